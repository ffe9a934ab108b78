/*
 * Specializes ListAdapterBase for Journal items; neither constructor adds any state.
 */
package unnamed;

public final class JournalProvider extends ListAdapterBase<Journal> {
    public JournalProvider() {
    }

    public JournalProvider(int i) {
    }
}
