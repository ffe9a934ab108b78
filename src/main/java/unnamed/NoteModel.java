package unnamed;

import android.view.View;
import android.widget.TextView;

import co.cyvevel.R;

// A note under a list's items.
public final class NoteModel extends RowModel {
    private final CharSequence note;

    public NoteModel(CharSequence note) {
        super("note", R.layout.row_text, note);
        this.note = note;
    }

    @Override
    public void bind(View view) {
        ((TextView) view).setText(note);
    }
}
