package unnamed;

// A result's status: its kind (which sets its icon and colour), its name and message, and its action's label and
// hint.
public final class ResultStatusInfo {
    public enum Kind {
        POSITIVE,
        PENDING,
        NEGATIVE,
        EXPIRED
    }

    public final Kind kind;
    public final String name;
    public final String message;
    public final String label;
    public final String hint;

    public ResultStatusInfo(Kind kind, String name, String message, String label, String hint) {
        this.kind = kind;
        this.name = name;
        this.message = message;
        this.label = label;
        this.hint = hint;
    }
}
