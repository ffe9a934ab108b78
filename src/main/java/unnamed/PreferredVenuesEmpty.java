package unnamed;

// No preferred venues: an image and an action.
public final class PreferredVenuesEmpty implements PreferredVenues {
    public final MediaImage image;
    public final ActionButton action;

    public PreferredVenuesEmpty(MediaImage image, ActionButton action) {
        this.image = image;
        this.action = action;
    }
}
