package unnamed;

// A note under a list's items.
public final class NoteModel extends TextRowModel {
    public NoteModel(CharSequence note) {
        super("note", note);
    }
}
