package unnamed;

public final class StringTypeToken extends qT4<String> {
    public StringTypeToken() { }

    public StringTypeToken(int i) { }
}
