/*
 * Specializes ListAdapterBase for Slot items; neither constructor adds any state.
 */
package unnamed;

public final class SlotProvider extends ListAdapterBase<Slot> {
    public SlotProvider() {
    }

    public SlotProvider(int i) {
    }
}
