package unnamed;

// A testing location offered by the location picker.
public final class LocationItem {
    public final String id;
    public final String name;
    public final String address;

    public LocationItem(String id, String name, String address) {
        this.id = id;
        this.name = name;
        this.address = address;
    }
}
