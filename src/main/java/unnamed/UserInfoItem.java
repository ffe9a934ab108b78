package unnamed;

// An item of the user info a connected organization asks for: its type ("text", "date"), label and value.
public final class UserInfoItem {
    public final String type;
    public final String label;
    public final String value;

    public UserInfoItem(String type, String label, String value) {
        this.type = type;
        this.label = label;
        this.value = value;
    }
}
