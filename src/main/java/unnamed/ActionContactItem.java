package unnamed;

// A choice made with a tap ("I have none", say): its label is kept as its value.
public final class ActionContactItem extends ContactItem {
    public ActionContactItem(String id, TextSpec label) {
        super(id, label);
    }
}
