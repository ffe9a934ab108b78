package unnamed;

// An action: its label and the click it sends.
public final class ActionButton {
    public final CharSequence label;
    public final MyEventsClick click;

    public ActionButton(CharSequence label, MyEventsClick click) {
        this.label = label;
        this.click = click;
    }
}
