package unnamed;

// An event of Find events (badge: its click).
public final class EventItem {
    public final String id;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence date;
    public final CharSequence time;
    public final FindEventsClick badge;

    public EventItem(String id, CharSequence title, CharSequence subtitle, CharSequence date, CharSequence time, FindEventsClick badge) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.time = time;
        this.badge = badge;
    }
}
