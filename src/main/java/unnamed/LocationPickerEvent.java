package unnamed;

// A location selected or unselected by the user, with the state and ZIP it was found for.
public final class LocationPickerEvent {
    public final LocationItem location;
    public final boolean selected;
    public final String state;
    public final String zip;

    public LocationPickerEvent(LocationItem location, boolean selected, String state, String zip) {
        this.location = location;
        this.selected = selected;
        this.state = state;
        this.zip = zip;
    }
}
