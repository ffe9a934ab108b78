package unnamed;

// A text section above or below a choice screen's choices.
public final class ChoiceSection {
    public final String id;
    public final TextSpec text;
    public final TextSpec subtext;
    public final Addendum addendum;

    public ChoiceSection(String id, TextSpec text, TextSpec subtext, Addendum addendum) {
        this.id = id;
        this.text = text;
        this.subtext = subtext;
        this.addendum = addendum;
    }
}
