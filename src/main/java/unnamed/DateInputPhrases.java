package unnamed;

// The texts of date fields: the format shown in an empty one, the message for what is not a date.
public final class DateInputPhrases {
    public final String hint;
    public final String invalidDate;

    public DateInputPhrases(String hint, String invalidDate) {
        this.hint = hint;
        this.invalidDate = invalidDate;
    }
}
