package unnamed;

import android.net.Uri;

import java.util.List;

// The header of a health connection: the organisation's logo and title, what is shared with it and the items shared.
public final class HeaderData {
    public final Uri logo;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final List<SharedItem> items;

    public HeaderData(Uri logo, CharSequence title, CharSequence subtitle, List<SharedItem> items) {
        this.logo = logo;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }
}
