package unnamed;

// A health connection's details screen: the header of the connection and its details.
public final class ConnectionDetails {
    public final HeaderData header;
    public final DetailsData details;

    /**
     * Both parts are stored as given and neither is checked.
     */
    public ConnectionDetails(HeaderData header, DetailsData details) {
        this.header = header;
        this.details = details;
    }
}
