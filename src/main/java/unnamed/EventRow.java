/*
 * Holds one My events row in final fields, each set once by the constructor: the event's image and
 * texts first, then its badge split into four fields, then two clicks.
 */
package unnamed;

// An event of a My events section, with its badge and the clicks its tap and its long press send.
public final class EventRow {
    public final String id;
    public final MediaImage image;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence date;
    /**
     * The badge lives in these separate fields rather than in a CardBadge, so this row has no
     * linked flag or venue click for its badge.
     */
    public final MediaImage badgeImage;
    public final CharSequence badgeTitle;
    public final CharSequence badgeLabel;
    public final CharSequence badgeText;
    public final MyEventsClick click;
    public final MyEventsClick longClick;

    public EventRow(String id, MediaImage image, CharSequence title, CharSequence subtitle, CharSequence date, MediaImage badgeImage, CharSequence badgeTitle, CharSequence badgeLabel, CharSequence badgeText, MyEventsClick click, MyEventsClick longClick) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.badgeImage = badgeImage;
        this.badgeTitle = badgeTitle;
        this.badgeLabel = badgeLabel;
        this.badgeText = badgeText;
        this.click = click;
        this.longClick = longClick;
    }
}
