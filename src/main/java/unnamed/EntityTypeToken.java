package unnamed;

public final class EntityTypeToken extends qT4<L71> {
    public EntityTypeToken() { }

    public EntityTypeToken(int i) { }
}
