package unnamed;

public final class LocaleTag {
    private LocaleTag() {
    }

    // The language code ("en", "es", ...) the built-in texts are chosen by.
    public static String language(LocaleSettings locale) {
        return locale.locale().getLanguage();
    }

    // The same code, as the health-connection screen asks for it.
    public static String tagOf(LocaleSettings locale) {
        return language(locale);
    }
}
