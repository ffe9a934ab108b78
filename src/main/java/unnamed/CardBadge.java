package unnamed;

// The badge of an event's row: an image and texts; a linked badge sends its venue's click when tapped.
public final class CardBadge {
    public final MediaImage image;
    public final CharSequence title;
    public final CharSequence label;
    public final CharSequence text;
    public final boolean linked;
    public final MyEventsClick venue;

    public CardBadge(MediaImage image, CharSequence label, CharSequence text, boolean linked, MyEventsClick venue) {
        this(image, null, label, text, linked, venue);
    }

    public CardBadge(MediaImage image, CharSequence title, CharSequence label, CharSequence text) {
        this(image, title, label, text, false, null);
    }

    private CardBadge(MediaImage image, CharSequence title, CharSequence label, CharSequence text, boolean linked, MyEventsClick venue) {
        this.image = image;
        this.title = title;
        this.label = label;
        this.text = text;
        this.linked = linked;
        this.venue = venue;
    }
}
