package unnamed;

import android.view.View;

import co.cyvevel.R;

// A text item of the user info: the value entered, else the one the organization has; what is typed is kept.
public final class TextUserInfoModel extends RowModel {
    private final String label;
    private final String value;
    private final UserInfoStore store;

    public TextUserInfoModel(String label, String value, UserInfoStore store) {
        super(label, R.layout.row_input, value, store);
        this.label = label;
        this.value = value;
        this.store = store;
    }

    @Override
    public void bind(View view) {
        String entered = store.get(label);
        bindInput(view, label, entered != null ? entered : value, null, text -> {
            store.put(label, text);
            return null;
        });
    }
}
