package unnamed;

// An item of a contact-details screen, by its key and label; its kind is its class.
public abstract class ContactItem {
    public final String id;
    public final TextSpec label;

    protected ContactItem(String id, TextSpec label) {
        this.id = id;
        this.label = label;
    }
}
