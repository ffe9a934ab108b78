/*
 * Kodein TypeReference subclass that keeps the nested generic type N50<K52.P> readable at runtime.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class WrappedEntryTypeToken extends TypeReference<N50<K52.P>> {
    public WrappedEntryTypeToken() { }

    public WrappedEntryTypeToken(int i) { }
}
