package unnamed;

// An event's card: its texts, its badge and the venue the badge links to (if any), and the clicks its
// tap and its long press send.
public final class CardEvent {
    public final String id;
    public final MediaImage image;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence date;
    public final BadgeInfo badgeInfo;
    public final MyEventsClick venue;
    public final MyEventsClick click;
    public final MyEventsClick longClick;

    /**
     * The image and any of the three clicks may be null. The tests build one card with no image
     * and no clicks at all.
     */
    public CardEvent(String id, MediaImage image, CharSequence title, CharSequence subtitle, CharSequence date, BadgeInfo badgeInfo, MyEventsClick venue, MyEventsClick click, MyEventsClick longClick) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.badgeInfo = badgeInfo;
        this.venue = venue;
        this.click = click;
        this.longClick = longClick;
    }
}
