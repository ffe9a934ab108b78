package unnamed;

public final class ItemTypeToken extends qT4<nd2> {
    public ItemTypeToken() { }

    public ItemTypeToken(int i) { }
}
