package unnamed;

// A year and month, typed in the display format.
public final class YearMonthContactItem extends ContactItem {
    public YearMonthContactItem(String id, TextSpec label) {
        super(id, label);
    }
}
