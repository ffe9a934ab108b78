/*
 * Kodein TypeReference subclass that captures L71 for runtime type lookup; its constructors are
 * empty.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class EntityTypeToken extends TypeReference<L71> {
    public EntityTypeToken() { }

    public EntityTypeToken(int i) { }
}
