package unnamed;

// The button of My events' preferred venues when there are none.
public final class EmptyVenuesModel extends ButtonModel {
    public EmptyVenuesModel(CharSequence label, MyEventsClick click, EventChannel<MyEventsClick> clicks) {
        super("preferred-venues-empty-button", label, click, clicks);
    }
}
