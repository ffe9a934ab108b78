package unnamed;

public final class WrappedItemTypeToken extends qT4<n13<tA1>> { }
