/*
 * Kodein TypeReference subclass that keeps the generic type Cz2 available at runtime; both
 * constructors do nothing.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class BackDispatcherTypeToken extends TypeReference<Cz2> {
    public BackDispatcherTypeToken() { }

    public BackDispatcherTypeToken(int i) { }
}
