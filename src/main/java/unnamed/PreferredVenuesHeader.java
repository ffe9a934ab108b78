package unnamed;

// The header of the preferred venues, with its action if any.
public final class PreferredVenuesHeader {
    public final CharSequence title;
    public final CharSequence subtitle;
    public final ActionButton action;

    public PreferredVenuesHeader(CharSequence title, CharSequence subtitle, ActionButton action) {
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
    }
}
