package unnamed;

import java.util.Locale;

// The app's current language: the default locale at the moment it is read.
public final class LocaleSettings {
    public static final LocaleSettings current = new LocaleSettings();

    private LocaleSettings() {
    }

    public Locale locale() {
        return Locale.getDefault();
    }
}
