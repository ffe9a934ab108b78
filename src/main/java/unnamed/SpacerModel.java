/*
 * Draws blank space whose height is a dimension resource, resolved to pixels on each bind.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import co.cyvevel.R;

// Blank space between rows, as high as the given dimension.
public final class SpacerModel extends RowModel {
    private final int height;

    public SpacerModel(String id, int height) {
        super(id, R.layout.row_spacer, height);
        this.height = height;
    }

    @Override
    public void bind(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Unlike RowModel.setPaddings, there is no zero case here, so height must name a real
        // dimension.
        params.height = view.getResources().getDimensionPixelSize(height);
        view.setLayoutParams(params);
    }
}
