package unnamed;

import java.util.List;

// My events: its sections, then the preferred venues.
public final class MyEventsData {
    public final List<SectionData> sections;
    public final PreferredVenuesSection preferred;

    public MyEventsData(List<SectionData> sections, PreferredVenuesSection preferred) {
        this.sections = sections;
        this.preferred = preferred;
    }
}
