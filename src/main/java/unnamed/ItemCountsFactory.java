/*
 * Specializes ListAdapterBase for ItemCounts; both constructors are empty, and the int is ignored.
 */
package unnamed;

public final class ItemCountsFactory extends ListAdapterBase<ItemCounts> {
    public ItemCountsFactory() {}

    public ItemCountsFactory(int i) {}
}
