/*
 * Declares a list adapter over ListItemModel items; both constructors do nothing.
 */
package unnamed;

public final class ItemListAdapter extends ListAdapterBase<ListItemModel> {

    public ItemListAdapter() {
    }

    public ItemListAdapter(int ignored) {
    }
}
