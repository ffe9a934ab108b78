package unnamed;

import java.util.Map;

// The phrases: the app's translated strings by key. A key it lacks is left to the callers' built-in texts.
public final class LocaleResources {
    public static final Companion Companion = new Companion();

    public final Map<String, String> strings;

    /**
     * The map is stored as given. Map.get gives null for a key it lacks.
     */
    public LocaleResources(Map<String, String> strings) {
        this.strings = strings;
    }

    // Kotlin's companion object; it holds nothing: the callers keep their built-in texts themselves.
    public static final class Companion {
        private Companion() {
        }
    }
}
