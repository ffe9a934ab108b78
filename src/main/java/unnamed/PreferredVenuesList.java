/*
 * The PreferredVenues shape that holds actual venues, unlike PreferredVenuesEmpty's image and
 * action.
 */
package unnamed;

import java.util.List;

// The user's preferred venues.
public final class PreferredVenuesList implements PreferredVenues {
    public final List<PreferredVenue> venues;

    public PreferredVenuesList(List<PreferredVenue> venues) {
        this.venues = venues;
    }
}
