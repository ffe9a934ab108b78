package unnamed;

import java.util.List;

// A signature screen of a survey: its signer, its optional texts and its signatures.
public final class SignatureListData {
    public final SignerRef signer;
    public final TextSpec title;
    public final TextSpec subtitle;
    public final TextSpec footer;
    public final List<SignatureRow> rows;

    public SignatureListData(SignerRef signer, TextSpec title, TextSpec subtitle, TextSpec footer, List<SignatureRow> rows) {
        this.signer = signer;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.rows = rows;
    }
}
