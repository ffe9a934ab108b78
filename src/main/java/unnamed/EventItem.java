/*
 * Holds one event's display texts and its tap click in final fields, each set once by the
 * constructor, so the values never change after it is built.
 */
package unnamed;

// An event of Find events, with the click its tap sends.
public final class EventItem {
    public final String id;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence date;
    /**
     * The time is kept apart from the date, each as text.
     */
    public final CharSequence time;
    public final FindEventsClick click;

    public EventItem(String id, CharSequence title, CharSequence subtitle, CharSequence date, CharSequence time, FindEventsClick click) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.time = time;
        this.click = click;
    }
}
