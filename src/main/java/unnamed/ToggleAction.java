package unnamed;

// A tap on a passport's responses toggle: the passport and whether its responses are to be shown or hidden.
public final class ToggleAction implements PassportClickEvent {
    public final String itemId;
    public final ToggleState state;

    public ToggleAction(String itemId, ToggleState state) {
        this.itemId = itemId;
        this.state = state;
    }
}
