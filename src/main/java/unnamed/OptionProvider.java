/*
 * Specializes ListAdapterBase for Option items; neither constructor adds any state.
 */
package unnamed;

public final class OptionProvider extends ListAdapterBase<Option> {
    public OptionProvider() {
    }

    public OptionProvider(int i) {
    }
}
