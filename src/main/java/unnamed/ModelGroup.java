package unnamed;

import co.cyvevel.R;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyModelGroup;

// Rows drawn together as one item of a list, one under the other: Epoxy's model group, with its id.
public final class ModelGroup extends EpoxyModelGroup {
    public ModelGroup(String id, EpoxyModel<?>... models) {
        super(R.layout.row_group, models);
        id(id);
    }
}
