package unnamed;

// The kinds of My events' sections; only the first's header and rows have subtitles.
public enum SectionType {
    /**
     * Event is the kind whose rows keep subtitles. In the test, Past rows show none.
     */
    Event,
    Upcoming,
    Past
}
