package unnamed;

// A tap on a venue of the preferred venues selector.
public final class PreferredVenueClick {
    public final Venue venue;

    public PreferredVenueClick(Venue venue) {
        this.venue = venue;
    }
}
