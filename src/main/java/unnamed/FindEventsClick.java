package unnamed;

// What a row of Find events sends when tapped.
public interface FindEventsClick {
}
