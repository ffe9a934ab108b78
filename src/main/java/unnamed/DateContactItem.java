package unnamed;

// A date, typed in the display format.
public final class DateContactItem extends ContactItem {
    /**
     * Holds only an id and a label. The display format is not stored here.
     */
    public DateContactItem(String id, TextSpec label) {
        super(id, label);
    }
}
