/*
 * Draws a shared item as an icon beside its text.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// An item shared over a connection: its icon beside its text.
public final class SharedItemModel extends RowModel {
    private final MediaImage icon;
    private final CharSequence text;

    public SharedItemModel(String id, MediaImage icon, CharSequence text) {
        super(id, R.layout.row_icon_text, icon, text);
        this.icon = icon;
        this.text = text;
    }

    @Override
    public void bind(View view) {
        // The icon must be present, because it is bound without the null check that
        // show(ImageView, MediaImage) makes.
        icon.bind(view.findViewById(R.id.image));
        ((TextView) view.findViewById(R.id.text)).setText(text);
    }
}
