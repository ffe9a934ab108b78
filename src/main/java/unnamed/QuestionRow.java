package unnamed;

// A related object the survey offers: its key (the value stored when it is picked) and its texts.
public final class QuestionRow {
    public final String key;
    public final TextSpec title;
    public final TextSpec subtitle;

    public QuestionRow(String key, TextSpec title, TextSpec subtitle) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
    }
}
