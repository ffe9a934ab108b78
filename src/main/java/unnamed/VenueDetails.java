package unnamed;

// A venue: its id, image address, texts and whether it is a preferred one.
public final class VenueDetails {
    public final String id;
    public final String imageUrl;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence details;
    public final boolean isPreferred;

    public VenueDetails(String id, String imageUrl, CharSequence title, CharSequence subtitle, CharSequence details, boolean isPreferred) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.details = details;
        this.isPreferred = isPreferred;
    }
}
