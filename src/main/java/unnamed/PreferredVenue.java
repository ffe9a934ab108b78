/*
 * Holds one preferred venue for My events: its id, its image as a MediaImage rather than an
 * address, its title and subtitle, and the link that opens its details.
 */
package unnamed;

// A preferred venue and the link to its details.
public final class PreferredVenue {
    public final String id;
    public final MediaImage image;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final VenueDetailsLink link;

    public PreferredVenue(String id, MediaImage image, CharSequence title, CharSequence subtitle, VenueDetailsLink link) {
        this.id = id;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.link = link;
    }
}
