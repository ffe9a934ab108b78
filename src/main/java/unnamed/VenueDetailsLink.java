package unnamed;

// Where a venue's details are: its id.
public final class VenueDetailsLink {
    public final String venueId;

    public VenueDetailsLink(String venueId) {
        this.venueId = venueId;
    }
}
