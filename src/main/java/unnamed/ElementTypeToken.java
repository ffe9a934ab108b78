package unnamed;

public final class ElementTypeToken extends qT4<ZA> {
    public ElementTypeToken() { }

    public ElementTypeToken(int i) { }
}
