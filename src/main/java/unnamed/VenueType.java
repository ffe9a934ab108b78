package unnamed;

// What a venue is: an event venue (with live events) or a place.
public enum VenueType {
    Event,
    Place
}
