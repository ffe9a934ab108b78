/*
 * Holds one StateCallback, the only thing each entry carries.
 */
package unnamed;

// An entry of SlidingLayout.stateCallbacks.
public final class StateListenerHolder {
    public final StateCallback callback;

    public StateListenerHolder(StateCallback callback) {
        this.callback = callback;
    }
}
