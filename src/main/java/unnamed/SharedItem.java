package unnamed;

import android.net.Uri;

// An item shared over a health connection: its icon and its text.
public final class SharedItem {
    public final Uri logo;
    public final CharSequence subtitle;

    /**
     * logo is a Uri stored as given, and neither field is checked.
     */
    public SharedItem(Uri logo, CharSequence subtitle) {
        this.logo = logo;
        this.subtitle = subtitle;
    }
}
