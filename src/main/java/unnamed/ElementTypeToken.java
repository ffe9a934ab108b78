/*
 * Kodein TypeReference subclass that keeps the type ZA visible at runtime; both constructors are
 * empty.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class ElementTypeToken extends TypeReference<ZA> {
    public ElementTypeToken() { }

    public ElementTypeToken(int i) { }
}
