package unnamed;

// What the preferred venues selector lists: the available venues to pick from, or the selected ones.
public enum PreferredVenuesSelectorMode {
    /**
     * The names are capitalised as they stand, and valueOf needs this exact case.
     */
    Available,
    Selected
}
