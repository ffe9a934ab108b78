package unnamed;

import co.cyvevel.R;

// A blank venue row, shown while the venues load.
public final class VenuePlaceholderModel extends RowModel {
    public VenuePlaceholderModel(String id) {
        super(id, R.layout.row_venue);
    }
}
