/*
 * Kodein TypeReference subclass that captures aB2 so it survives erasure; its constructors are
 * empty.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class ValueTypeToken extends TypeReference<aB2> {
    public ValueTypeToken() { }

    public ValueTypeToken(int i) { }
}
