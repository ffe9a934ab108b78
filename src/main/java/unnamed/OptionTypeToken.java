package unnamed;

public final class OptionTypeToken extends qT4<oA2> {
    public OptionTypeToken() { }

    public OptionTypeToken(int i) { }
}
