package unnamed;

// What a signature row waits for: the user's signature (the row is tapped to sign) or someone else's.
public enum SignatureAction {
    SIGN,
    PENDING
}
