package unnamed;

// A tap on a passport's card: the passport's id.
public final class ItemId implements PassportClickEvent {
    public final String id;

    /**
     * No equals or hashCode, so two ItemIds with the same id are unequal.
     */
    public ItemId(String id) {
        this.id = id;
    }
}
