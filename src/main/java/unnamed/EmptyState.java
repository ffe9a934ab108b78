package unnamed;

// What a section with nothing in it shows: an image and an action.
public final class EmptyState {
    public final MediaImage image;
    public final ActionButton action;

    public EmptyState(MediaImage image, ActionButton action) {
        this.image = image;
        this.action = action;
    }
}
