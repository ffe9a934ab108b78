/*
 * Kodein TypeReference subclass that keeps the generic argument nd2 readable at runtime; its
 * constructors are empty.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class ItemTypeToken extends TypeReference<nd2> {
    public ItemTypeToken() { }

    public ItemTypeToken(int i) { }
}
