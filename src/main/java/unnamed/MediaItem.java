/*
 * The address of a picture, built by MediaInfo.resolve only when the address is not blank.
 */
package unnamed;

public final class MediaItem {
    public final String url;

    public MediaItem(String url) {
        this.url = url;
    }
}
