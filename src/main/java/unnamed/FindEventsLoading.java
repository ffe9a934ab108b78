package unnamed;

// An item of Find events still loading: it shows nothing.
public final class FindEventsLoading implements FindEventsItem {
}
