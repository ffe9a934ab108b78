package unnamed;

// A choice row checked or unchecked by the user.
public final class CheckedChange {
    public final String key;
    public final boolean isChecked;

    public CheckedChange(String key, boolean isChecked) {
        this.key = key;
        this.isChecked = isChecked;
    }
}
