package unnamed;

// An item of Find events: a venue group, or one still loading.
public interface FindEventsItem {
}
