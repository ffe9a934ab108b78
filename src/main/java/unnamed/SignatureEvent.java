package unnamed;

// A tap to sign: the screen creates the signature of this row's key.
public final class SignatureEvent {
    public final String key;

    public SignatureEvent(String key) {
        this.key = key;
    }
}
