package unnamed;

import kotlinx.serialization.json.JsonObject;

// A tap on a live event.
public final class LiveEventClick implements VenueDetailsClick {
    public final JsonObject json;

    public LiveEventClick(JsonObject json) {
        this.json = json;
    }
}
