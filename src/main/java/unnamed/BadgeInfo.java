package unnamed;

// A card's badge: its image, label and text.
public final class BadgeInfo {
    public final MediaImage image;
    public final CharSequence label;
    public final CharSequence text;

    public BadgeInfo(MediaImage image, CharSequence label, CharSequence text) {
        this.image = image;
        this.label = label;
        this.text = text;
    }
}
