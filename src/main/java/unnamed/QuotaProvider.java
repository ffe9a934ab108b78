/*
 * Specializes ListAdapterBase for Quota items; neither constructor adds any state.
 */
package unnamed;

public final class QuotaProvider extends ListAdapterBase<Quota> {
    public QuotaProvider() {
    }

    public QuotaProvider(int i) {
    }
}
