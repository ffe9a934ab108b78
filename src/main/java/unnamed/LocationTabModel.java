package unnamed;

import android.view.View;

import co.cyvevel.R;

import kotlinx.coroutines.flow.MutableStateFlow;

// A location picker tab: its title over a ZIP field; a ZIP the validator takes becomes the picker's ZIP.
public final class LocationTabModel extends RowModel {
    private final LocationTab tab;
    private final StateAndZipValidator validator;
    private final MutableStateFlow<String> zipChanges;

    public LocationTabModel(LocationTab tab, StateAndZipValidator validator, MutableStateFlow<String> zipChanges) {
        super(tab.id, R.layout.row_input, tab.title, validator, zipChanges);
        this.tab = tab;
        this.validator = validator;
        this.zipChanges = zipChanges;
    }

    @Override
    public void bind(View view) {
        bindInput(view, tab.title, zipChanges.getValue(), null, zip -> {
            if (validator.isValidZip(zip)) {
                zipChanges.setValue(zip);
            }
            return null;
        });
    }
}
