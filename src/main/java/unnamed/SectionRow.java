package unnamed;

// A text section above or below a related-object screen's rows.
public final class SectionRow {
    public final String key;
    public final TextSpec title;
    public final TextSpec subtitle;
    public final Addendum addendum;

    public SectionRow(String key, TextSpec title, TextSpec subtitle, Addendum addendum) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.addendum = addendum;
    }
}
