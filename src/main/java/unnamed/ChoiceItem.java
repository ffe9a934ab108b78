package unnamed;

// One choice of a choice screen: its key (the value stored when it is chosen) and its texts.
public final class ChoiceItem {
    public final String id;
    public final TextSpec text;
    public final TextSpec subtext;

    public ChoiceItem(String id, TextSpec text, TextSpec subtext) {
        this.id = id;
        this.text = text;
        this.subtext = subtext;
    }
}
