/*
 * Draws a signature screen's header, where each of the signer, title, subtitle and footer hides
 * its view when null. The four values also decide whether two headers are equal.
 */
package unnamed;

import android.view.View;

import co.cyvevel.R;

import kotlinx.serialization.json.JsonPrimitive;

// A signature screen's header: the signer's name when known, then its optional title, subtitle and footer.
public final class SignatureHeaderModel extends RowModel {
    private final JsonPrimitive signer;
    private final String title;
    private final String subtitle;
    private final String footer;

    public SignatureHeaderModel(JsonPrimitive signer, String title, String subtitle, String footer) {
        // The id is fixed, so a new header with different content is diffed as a change to the
        // same row rather than as another row.
        super("signature-header", R.layout.row_signature_header, signer, title, subtitle, footer);
        this.signer = signer;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
    }

    @Override
    public void bind(View view) {
        // With no signer the name view is gone; otherwise the primitive's content is shown.
        show(view.findViewById(R.id.name), signer != null ? signer.getContent() : null);
        show(view.findViewById(R.id.title), title);
        show(view.findViewById(R.id.subtitle), subtitle);
        show(view.findViewById(R.id.footer), footer);
    }
}
