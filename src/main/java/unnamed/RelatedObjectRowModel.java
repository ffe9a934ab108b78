package unnamed;

import co.cyvevel.R;

// A related object to pick: a check box, taking input only while the survey does; changes go to the channel.
public final class RelatedObjectRowModel extends CheckRowModel {
    private final QuestionRow row;
    private final EventChannel<CheckedChange> checkedChanges;

    public RelatedObjectRowModel(boolean enabled, QuestionRow row, String title, String subtitle, boolean selected, EventChannel<CheckedChange> checkedChanges) {
        super(row.key, R.layout.row_choice_multiple, title, subtitle, selected, enabled, checkedChanges);
        this.row = row;
        this.checkedChanges = checkedChanges;
    }

    @Override
    protected void onCheckedChanged(boolean isChecked) {
        checkedChanges.send(new CheckedChange(row.key, isChecked));
    }
}
