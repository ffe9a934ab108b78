/*
 * Packs two objects into an unmodifiable two-element list.
 */
package j$.time.zone;

import java.util.List;

public abstract class ZoneOffsetTransition$$ExternalSyntheticBackport0 {
    /**
     * List.of throws NullPointerException if either argument is null.
     */
    public static List m(Object first, Object second) {
        return List.of(first, second);
    }
}
