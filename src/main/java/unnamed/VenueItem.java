package unnamed;

// A venue of Find events, with the link to its details.
public final class VenueItem {
    public final String id;
    public final CharSequence name;
    public final CharSequence address;
    public final CharSequence distance;
    public final VenueDetailsLink detailsLink;

    public VenueItem(String id, CharSequence name, CharSequence address, CharSequence distance, VenueDetailsLink detailsLink) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.distance = distance;
        this.detailsLink = detailsLink;
    }
}
