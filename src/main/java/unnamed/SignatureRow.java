package unnamed;

// A signature the survey asks for: whose it is, its label and status texts, and what it waits for (none once signed).
public final class SignatureRow {
    public final SignerRef key;
    public final TextSpec label;
    public final TextSpec status;
    public final SignatureAction action;

    public SignatureRow(SignerRef key, TextSpec label, TextSpec status, SignatureAction action) {
        this.key = key;
        this.label = label;
        this.status = status;
        this.action = action;
    }
}
