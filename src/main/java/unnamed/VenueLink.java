package unnamed;

// A click that opens a venue's details.
public final class VenueLink implements MyEventsClick, FindEventsClick {
    public final VenueDetailsLink link;

    public VenueLink(VenueDetailsLink link) {
        this.link = link;
    }
}
