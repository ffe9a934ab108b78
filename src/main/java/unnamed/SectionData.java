package unnamed;

import java.util.List;

// A section of My events: its header, its events and cards, and what it shows when it has none.
public final class SectionData {
    public final String id;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final SectionType type;
    public final List<EventRow> eventRows;
    public final EventGroup group;
    public final EmptyState empty;

    public SectionData(String id, CharSequence title, CharSequence subtitle, SectionType type, List<EventRow> eventRows, EventGroup group, EmptyState empty) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.eventRows = eventRows;
        this.group = group;
        this.empty = empty;
    }
}
