/*
 * Specializes ListAdapterBase for Zone items; neither constructor adds any state.
 */
package unnamed;

public final class ZoneProvider extends ListAdapterBase<Zone> {
    public ZoneProvider() {
    }

    public ZoneProvider(int i) {
    }
}
