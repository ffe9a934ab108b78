package unnamed;

// A tap on a result's action: the result's id.
public final class ResultId implements PassportClickEvent {
    public final String id;

    public ResultId(String id) {
        this.id = id;
    }
}
