package unnamed;

import co.cyvevel.R;

// A location: its name on a check box (checked when selected), its address under it; changes go to the channel.
public final class LocationRowModel extends CheckRowModel {
    private final LocationItem item;
    private final String selectedState;
    private final String selectedZip;
    private final EventChannel<LocationPickerEvent> events;

    public LocationRowModel(LocationItem item, boolean selected, String selectedState, String selectedZip, EventChannel<LocationPickerEvent> events) {
        super(item.id, R.layout.row_choice_multiple, item.name, item.address, selected, true, new Object[]{selectedState, selectedZip, events});
        this.item = item;
        this.selectedState = selectedState;
        this.selectedZip = selectedZip;
        this.events = events;
    }

    @Override
    protected void onCheckedChanged(boolean isChecked) {
        events.send(new LocationPickerEvent(item, isChecked, selectedState, selectedZip));
    }
}
