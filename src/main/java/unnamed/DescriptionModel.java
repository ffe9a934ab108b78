package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// A description under a result; none shows when there is none.
public final class DescriptionModel extends RowModel {
    private final CharSequence description;

    public DescriptionModel(CharSequence description) {
        super("description", R.layout.row_text, description);
        this.description = description;
    }

    @Override
    public void bind(View view) {
        show((TextView) view, description);
    }
}
