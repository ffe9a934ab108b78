package unnamed;

public final class ValueTypeToken extends qT4<aB2> {
    public ValueTypeToken() { }

    public ValueTypeToken(int i) { }
}
