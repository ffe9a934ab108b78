package unnamed;

public final class BackDispatcherTypeToken extends qT4<Cz2> {
    public BackDispatcherTypeToken() { }

    public BackDispatcherTypeToken(int i) { }
}
