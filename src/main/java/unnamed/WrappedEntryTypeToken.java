package unnamed;

public final class WrappedEntryTypeToken extends qT4<N50<K52.P>> {
    public WrappedEntryTypeToken() { }

    public WrappedEntryTypeToken(int i) { }
}
