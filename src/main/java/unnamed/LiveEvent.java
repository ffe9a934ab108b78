package unnamed;

import kotlinx.serialization.json.JsonObject;

// A live event: its texts, image address and the event as the server gives it.
public final class LiveEvent {
    public final String id;
    public final String imageUrl;
    public final CharSequence title;
    public final CharSequence subtitle;
    public final CharSequence caption;
    public final JsonObject json;

    public LiveEvent(String id, String imageUrl, CharSequence title, CharSequence subtitle, CharSequence caption, JsonObject json) {
        this.id = id;
        this.imageUrl = imageUrl;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.json = json;
    }
}
