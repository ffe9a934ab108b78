package unnamed;

// A tap on a question in a result's responses.
public final class ResponseClickEvent {
    public final ResponseKey key;

    public ResponseClickEvent(ResponseKey key) {
        this.key = key;
    }
}
