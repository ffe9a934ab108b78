package unnamed;

// The preferred venues of My events: the section's header and its venues. (Not final: My events' controller keeps a
// leftover test of its PreferredVenues against this class, which compiles only so.)
public class PreferredVenuesSection {
    public final PreferredVenuesHeader header;
    public final PreferredVenues venues;

    public PreferredVenuesSection(PreferredVenuesHeader header, PreferredVenues venues) {
        this.header = header;
        this.venues = venues;
    }
}
