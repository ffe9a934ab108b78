package unnamed;

// A survey text as the survey gives it: words with {{key}} slots for the interview's answers.
public final class TextSpec {
    public final String text;

    public TextSpec(String text) {
        this.text = text;
    }
}
