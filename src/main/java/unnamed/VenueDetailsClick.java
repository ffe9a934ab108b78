package unnamed;

// What a venue's details send: a tap on a live event, or the preferred check changed.
public interface VenueDetailsClick {
}
