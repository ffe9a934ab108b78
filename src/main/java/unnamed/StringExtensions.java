package unnamed;

// Kotlin's checks of a text that may be null or blank.
public final class StringExtensions {
    private StringExtensions() {
    }

    // takeIf { !it.isNullOrBlank() }
    public static String nonBlankOrNull(String text) {
        return hasText(text) ? text : null;
    }

    // !isNullOrBlank()
    public static boolean hasText(String text) {
        return text != null && !text.isBlank();
    }
}
