package unnamed;

// A choice row (or a venue's preferred check) checked or unchecked by the user.
public final class CheckedChange implements VenueDetailsClick {
    public final String key;
    public final boolean isChecked;

    public CheckedChange(String key, boolean isChecked) {
        this.key = key;
        this.isChecked = isChecked;
    }
}
