/*
 * Specializes ListAdapterBase for Group<Tile.Entry> items; neither constructor adds any state.
 */
package unnamed;

public final class GroupProvider extends ListAdapterBase<Group<Tile.Entry>> {
    public GroupProvider() {
    }

    public GroupProvider(int i) {
    }
}
