package unnamed;

// The footer of an event's health pass details.
public final class DetailFooterModel extends TextRowModel {
    public DetailFooterModel(CharSequence footer) {
        super("footer", footer);
    }
}
