package unnamed;

// A typed contact item; its kind says how it is entered and checked.
public final class ChoiceContactItem extends ContactItem {
    public final ContactKind kind;

    public ChoiceContactItem(String id, TextSpec label, ContactKind kind) {
        super(id, label);
        this.kind = kind;
    }
}
