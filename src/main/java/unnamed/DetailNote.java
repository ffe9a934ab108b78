package unnamed;

// A note of the details, shown when visible.
public final class DetailNote {
    public final CharSequence text;
    public final boolean visible;

    public DetailNote(CharSequence text, boolean visible) {
        this.text = text;
        this.visible = visible;
    }
}
