package unnamed;

import java.util.Locale;

public final class SlugUtils {
    private SlugUtils() {
    }

    // The text in lower case, each run of other characters than letters and digits a dash, none at the ends.
    public static String slugify(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }
}
