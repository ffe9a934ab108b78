/*
 * Specializes ListAdapterBase for Marker items; neither constructor adds any state.
 */
package unnamed;

public final class MarkerProvider extends ListAdapterBase<Marker> {
    public MarkerProvider() {
    }

    public MarkerProvider(int i) {
    }
}
