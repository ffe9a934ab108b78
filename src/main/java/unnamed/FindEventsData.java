package unnamed;

import java.util.List;

// Find events: its items, then the local venues (if any).
public final class FindEventsData {
    public final List<FindEventsItem> items;
    public final LocalVenues localVenues;

    /**
     * Loading items render no rows, as the Find events test shows.
     */
    public FindEventsData(List<FindEventsItem> items, LocalVenues localVenues) {
        this.items = items;
        this.localVenues = localVenues;
    }
}
