package unnamed;

import android.view.View;

import co.cyvevel.R;

// A detail: its label over its value.
public final class DetailRowModel extends RowModel {
    private final CharSequence label;
    private final CharSequence value;

    public DetailRowModel(String id, CharSequence label, CharSequence value) {
        super(id, R.layout.row_detail, label, value);
        this.label = label;
        this.value = value;
    }

    @Override
    public void bind(View view) {
        show(view.findViewById(R.id.label), label);
        show(view.findViewById(R.id.value), value);
    }
}
