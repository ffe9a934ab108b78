package unnamed;

public final class LocaleTag {
    private LocaleTag() {
    }

    // The language code ("en", "es", ...) the built-in texts are chosen by.
    public static String language(LocaleSettings locale) {
        return locale.locale().getLanguage();
    }
}
