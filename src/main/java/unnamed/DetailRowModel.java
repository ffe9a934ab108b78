/*
 * Detail row on the row_detail layout: binding puts the label and value into their views and shows
 * the icon only when its resource id is nonzero.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import co.cyvevel.R;

// A detail: its label over its value, with its icon when it has one.
public final class DetailRowModel extends RowModel {
    private final CharSequence label;
    private final CharSequence value;
    private final int icon;

    public DetailRowModel(CharSequence label, CharSequence value, int icon) {
        // The id is built from the icon resource, so two details with the same icon get the same
        // id; the other constructor takes an explicit id for icon-less rows.
        super("detail-" + icon, R.layout.row_detail, label, value, icon);
        this.label = label;
        this.value = value;
        this.icon = icon;
    }

    public DetailRowModel(String id, CharSequence label, CharSequence value) {
        super(id, R.layout.row_detail, label, value, 0);
        this.label = label;
        this.value = value;
        this.icon = 0;
    }

    @Override
    public void bind(View view) {
        ImageView iconView = view.findViewById(R.id.icon);
        iconView.setImageResource(icon);
        // A zero icon means none; GONE removes it from the layout so it takes no space.
        iconView.setVisibility(icon == 0 ? View.GONE : View.VISIBLE);
        show(view.findViewById(R.id.label), label);
        show(view.findViewById(R.id.value), value);
    }
}
