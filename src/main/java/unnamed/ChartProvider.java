/*
 * Specializes ListAdapterBase for Chart items; neither constructor adds any state.
 */
package unnamed;

public final class ChartProvider extends ListAdapterBase<Chart> {
    public ChartProvider() {
    }

    public ChartProvider(int i) {
    }
}
