/*
 * Kodein TypeReference subclass that keeps String available at runtime; both constructors are
 * empty.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class StringTypeToken extends TypeReference<String> {
    public StringTypeToken() { }

    public StringTypeToken(int i) { }
}
