/*
 * Kodein TypeReference subclass that captures sd2 so it survives erasure; its constructors are
 * empty.
 */
package unnamed;

import org.kodein.type.TypeReference;

public final class RecordTypeToken extends TypeReference<sd2> {
    public RecordTypeToken() { }

    public RecordTypeToken(int i) { }
}
