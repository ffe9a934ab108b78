package unnamed;

// A tab of the location picker, where the user types the ZIP to look for locations around.
public final class LocationTab {
    public final String id;
    public final String title;

    public LocationTab(String id, String title) {
        this.id = id;
        this.title = title;
    }
}
