package unnamed;

// The preferred venues of My events: a list of them, or none.
public interface PreferredVenues {
}
