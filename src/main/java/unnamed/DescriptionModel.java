package unnamed;

// A description under a result; none shows when there is none.
public final class DescriptionModel extends TextRowModel {
    public DescriptionModel(CharSequence description) {
        super("description", description);
    }
}
