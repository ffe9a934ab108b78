/*
 * Kodein TypeReference subclass that keeps oA2 available at runtime; its two constructors are
 * empty.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class OptionTypeToken extends TypeReference<oA2> {
    public OptionTypeToken() { }

    public OptionTypeToken(int i) { }
}
