package unnamed;

import java.util.List;

// The local venues of Find events.
public final class LocalVenues {
    public final CharSequence title;
    public final List<VenueItem> venues;

    public LocalVenues(CharSequence title, List<VenueItem> venues) {
        this.title = title;
        this.venues = venues;
    }
}
