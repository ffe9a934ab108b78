/*
 * Kodein TypeReference subclass that keeps the nested generic type n13<tA1> readable at runtime.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class WrappedItemTypeToken extends TypeReference<n13<tA1>> { }
