/*
 * A row on the row_divider layout; the layout alone draws the line, so there is nothing to bind.
 */
package unnamed;

import android.view.View;

import co.cyvevel.R;

// A line between rows.
public final class DividerModel extends RowModel {
    public DividerModel() {
        super("divider", R.layout.row_divider);
    }

    @Override
    public void bind(View view) {
    }
}
