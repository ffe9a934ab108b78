package unnamed;

// A passport's id as the key of its result and of its expanded state.
public final class ItemKey {
    public final String id;

    public ItemKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemKey && id.equals(((ItemKey) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
