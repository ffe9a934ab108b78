package unnamed;

public final class RecordTypeToken extends qT4<sd2> {
    public RecordTypeToken() { }

    public RecordTypeToken(int i) { }
}
