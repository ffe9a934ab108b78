/*
 * Specializes ListAdapterBase for Cell items; neither constructor adds any state.
 */
package unnamed;

public final class CellProvider extends ListAdapterBase<Cell> {
    public CellProvider() {
    }

    public CellProvider(int i) {
    }
}
