package unnamed;

import android.view.View;
import android.widget.ImageView;

import co.cyvevel.R;

// A detail: its icon, label and value.
public final class DetailRowModel extends RowModel {
    private final CharSequence label;
    private final CharSequence value;
    private final int icon;

    public DetailRowModel(CharSequence label, CharSequence value, int icon) {
        super("detail-" + icon, R.layout.row_detail, label, value, icon);
        this.label = label;
        this.value = value;
        this.icon = icon;
    }

    @Override
    public void bind(View view) {
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(icon);
        show(view.findViewById(R.id.label), label);
        show(view.findViewById(R.id.value), value);
    }
}
