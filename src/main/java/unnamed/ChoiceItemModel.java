package unnamed;

import co.cyvevel.R;

// A survey choice: a radio button for a single choice, a check box for several; changes go to the channel.
public final class ChoiceItemModel extends CheckRowModel {
    private final ChoiceItem item;
    private final EventChannel<CheckedChange> checkedChanges;

    public ChoiceItemModel(boolean isSingleChoice, ChoiceItem item, String text, String subtext, boolean checked, EventChannel<CheckedChange> checkedChanges) {
        super(item.id, isSingleChoice ? R.layout.row_choice_single : R.layout.row_choice_multiple, text, subtext, checked, true, checkedChanges);
        this.item = item;
        this.checkedChanges = checkedChanges;
    }

    @Override
    protected void onCheckedChanged(boolean isChecked) {
        checkedChanges.send(new CheckedChange(item.id, isChecked));
    }
}
