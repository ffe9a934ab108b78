package unnamed;

// A passport of the passport tab: its id, title, subtitle, details and image address.
public final class PassportItem {
    public final String id;
    public final String title;
    public final CharSequence details;
    public final String subtitle;
    public final String image;

    public PassportItem(String id, String title, CharSequence details, String subtitle, String image) {
        this.id = id;
        this.title = title;
        this.details = details;
        this.subtitle = subtitle;
        this.image = image;
    }
}
