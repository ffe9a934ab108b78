package unnamed;

// A venue's details screen: the venue, its type and, for an event venue, its live events.
public final class VenueDetailsState {
    public final VenueDetails venue;
    public final VenueType type;
    public final LiveEventsSection liveEvents;

    public VenueDetailsState(VenueDetails venue, VenueType type, LiveEventsSection liveEvents) {
        this.venue = venue;
        this.type = type;
        this.liveEvents = liveEvents;
    }
}
