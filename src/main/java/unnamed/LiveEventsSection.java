package unnamed;

import java.util.List;

// The live events of an event venue.
public final class LiveEventsSection {
    public final CharSequence title;
    public final List<LiveEvent> events;

    public LiveEventsSection(CharSequence title, List<LiveEvent> events) {
        this.title = title;
        this.events = events;
    }
}
