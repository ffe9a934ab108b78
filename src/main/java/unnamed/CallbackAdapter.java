/*
 * Adapts an EventCallback into an EventListener by forwarding each received payload unchanged to
 * the callback's dispatch.
 */
package unnamed;

public final class CallbackAdapter extends BaseEventSource implements EventListener {

    public final EventCallback callback;

    public CallbackAdapter(EventCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onEvent(EventPayload ev) {
        callback.dispatch(ev);
    }

}
