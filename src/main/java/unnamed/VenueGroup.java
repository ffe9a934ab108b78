package unnamed;

import java.util.List;

// A venue group of Find events: its title, venues and events, and the link to its details.
public final class VenueGroup implements FindEventsItem {
    public final String id;
    public final CharSequence title;
    public final List<VenueItem> venues;
    public final List<EventItem> events;
    public final CharSequence detailsLabel;
    public final VenueDetailsLink detailsLink;

    public VenueGroup(String id, CharSequence title, List<VenueItem> venues, List<EventItem> events, CharSequence detailsLabel, VenueDetailsLink detailsLink) {
        this.id = id;
        this.title = title;
        this.venues = venues;
        this.events = events;
        this.detailsLabel = detailsLabel;
        this.detailsLink = detailsLink;
    }
}
