package unnamed;

// A note of an event's health pass details.
public final class DetailNoteModel extends TextRowModel {
    public DetailNoteModel(CharSequence text) {
        super("note-" + text, text);
    }
}
