/*
 * Specializes ListAdapterBase for Batch<Tile> items; neither constructor adds state.
 */
package unnamed;

public final class BatchListProvider extends ListAdapterBase<Batch<Tile>> {
    public BatchListProvider() {
    }

    public BatchListProvider(int i) {
    }
}
