/*
 * Turns a contact item into a row. The label is resolved once, when the row is built, from the
 * item's label and the interview in the default text context. The row reads and writes its item's
 * value in the shared store under the item's key. The resolved label goes to the row's super
 * constructor together with the other values.
 */
package unnamed;

// A row of a contact-details screen: it shows its item's resolved label and keeps its item's value in the store.
public abstract class ContactItemModel extends RowModel {
    protected final String label;
    private final ContactItem item;
    private final ContactItemStore store;
    private final boolean isSingleChoice;

    protected ContactItemModel(ContactItem item, int layout, ContactItemStore store, Interview interview, boolean isSingleChoice, Object... content) {
        this(item, layout, store, TextResolver.resolve(item.label, interview, TextContext.DEFAULT), isSingleChoice, content);
    }

    private ContactItemModel(ContactItem item, int layout, ContactItemStore store, String label, boolean isSingleChoice, Object[] content) {
        super(item.id, layout, item, store, label, isSingleChoice, content);
        this.label = label;
        this.item = item;
        this.store = store;
        this.isSingleChoice = isSingleChoice;
    }

    protected final String stored() {
        return store.get(item.id);
    }

    protected final void keep(String value) {
        // On a single-choice screen the store then holds at most one item's value, since keeping
        // one clears the rest.
        store.put(item.id, value, isSingleChoice);
    }
}
