/*
 * Holds everything the preferred venues selector draws: the venues on offer and the ones picked,
 * whether loading is under way, the user's region, and the texts for an empty list and for the
 * in-region and out-of-region titles.
 */
package unnamed;

import java.util.Set;

// The preferred venues selector: the venues, the user's region and the texts.
public final class PreferredVenuesSelectorState {
    public final Set<Venue> availableVenues;
    /**
     * Selection is tested by set membership, so it depends on how Venue defines equals and
     * hashCode.
     */
    public final Set<Venue> selectedVenues;
    public final boolean isLoading;
    public final String region;
    public final CharSequence emptyMessage;
    public final CharSequence inRegionTitle;
    public final CharSequence outOfRegionTitle;

    public PreferredVenuesSelectorState(Set<Venue> availableVenues, Set<Venue> selectedVenues, boolean isLoading, String region, CharSequence emptyMessage, CharSequence inRegionTitle, CharSequence outOfRegionTitle) {
        this.availableVenues = availableVenues;
        this.selectedVenues = selectedVenues;
        this.isLoading = isLoading;
        this.region = region;
        this.emptyMessage = emptyMessage;
        this.inRegionTitle = inRegionTitle;
        this.outOfRegionTitle = outOfRegionTitle;
    }
}
