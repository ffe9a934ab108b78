package unnamed;

import java.util.List;
import java.util.Set;

// The locations found for the state and ZIP chosen, and the ids of those the user has selected.
public final class LocationsData {
    public final List<LocationItem> locations;
    public final Set<String> selectedLocationIds;
    public final String selectedState;
    public final String selectedZip;

    public LocationsData(List<LocationItem> locations, Set<String> selectedLocationIds, String selectedState, String selectedZip) {
        this.locations = locations;
        this.selectedLocationIds = selectedLocationIds;
        this.selectedState = selectedState;
        this.selectedZip = selectedZip;
    }
}
