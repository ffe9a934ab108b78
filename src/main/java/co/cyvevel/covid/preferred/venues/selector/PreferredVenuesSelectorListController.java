package co.cyvevel.covid.preferred.venues.selector;

import co.cyvevel.R;
import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import unnamed.EventChannel;
import unnamed.HeaderModel;
import unnamed.ImageLoader;
import unnamed.MediaApi;
import unnamed.ImageLoaderById;
import unnamed.PreferredVenueClick;
import unnamed.PreferredVenueModel;
import unnamed.PreferredVenuesSelectorMode;
import unnamed.PreferredVenuesSelectorState;
import unnamed.StringExtensions;
import unnamed.Venue;
import unnamed.VenuePlaceholderModel;

/**
 * Builds the venue selector list: mode ordinal 0 lists available venues, ordinal 1 lists only the
 * selected ones.
 */
public final class PreferredVenuesSelectorListController extends TwentyListController<PreferredVenuesSelectorState> {
    private final PreferredVenuesSelectorMode mode;
    public final MediaApi mediaApi;
    private final EventChannel<PreferredVenueClick> clicks;
    private final ImageLoader venueImageLoader;

    public PreferredVenuesSelectorListController(PreferredVenuesSelectorMode mode, MediaApi mediaApi, EventChannel<PreferredVenueClick> clicks) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(mediaApi, "mediaApi");
        Intrinsics.checkNotNullParameter(clicks, "clicks");
        this.mode = mode;
        this.mediaApi = mediaApi;
        this.clicks = clicks;
        this.venueImageLoader = new ImageLoaderById(19, this);
    }

    /**
     * Throws IllegalArgumentException when location_name, city, state or image_url is missing or
     * JSON null. For address_1 "1 Main St", no address_2, city "Austin" and state "TX", the
     * address is "1 Main St, Austin, TX".
     */
    private final PreferredVenueModel createModel(Venue venue, boolean selected) {
        JsonObject json = venue.json;
        String id = optString(json, "id");
        // Venues without an "id" fall back to "live_event_venue_id", which is then required.
        if (id == null) {
            id = JsonElementKt.getJsonPrimitive(requireKey(json, "live_event_venue_id")).getContent();
        }
        Intrinsics.checkNotNullParameter(id, "raw");
        String locationName = JsonElementKt.getJsonPrimitive(requireKey(json, "location_name")).getContent();
        StringBuilder sb = new StringBuilder();
        String address1 = optString(json, "address_1");
        if (StringExtensions.hasText(address1)) {
            sb.append(optString(json, "address_1") + ", ");
        }
        String address2 = optString(json, "address_2");
        if (StringExtensions.hasText(address2)) {
            sb.append(optString(json, "address_2") + ", ");
        }
        String city = JsonElementKt.getJsonPrimitive(requireKey(json, "city")).getContent();
        String state = JsonElementKt.getJsonPrimitive(requireKey(json, "state")).getContent();
        sb.append(city + ", " + state);
        String address = sb.toString();
        Intrinsics.checkNotNullExpressionValue(address, "toString(...)");
        return new PreferredVenueModel(id, locationName, address, JsonElementKt.getJsonPrimitive(requireKey(json, "image_url")).getContent(), this.venueImageLoader, selected, venue, this.clicks);
    }

    /** Content of the primitive under the key, or null when the key is absent or not a primitive. */
    private static String optString(JsonObject json, String key) {
        JsonElement element = json.get(key);
        if (element == null) {
            return null;
        }
        Object result;
        try {
            // Objects and arrays throw here; the failure becomes a null result instead of
            // escaping.
            result = JsonElementKt.getJsonPrimitive(element);
        } catch (Throwable e) {
            result = ResultKt.createFailure(e);
        }
        JsonPrimitive primitive = (JsonPrimitive) (result instanceof Result.Failure ? null : result);
        // JsonNull is itself a primitive, so a null value also yields null here.
        return primitive != null ? JsonElementKt.getContentOrNull(primitive) : null;
    }

    /** Element under the key; throws when the key is missing or holds null. */
    private static JsonElement requireKey(JsonObject json, String key) {
        Object value = json.get(key);
        if (value == null) {
            String message = Intrinsics.stringPlus("The key \"" + key + "\" does not exist in ", json.keySet());
            throw new IllegalArgumentException(message.toString());
        }
        JsonElement element = (JsonElement) value;
        if (element instanceof JsonNull) {
            throw new IllegalArgumentException("The key \"" + key + "\" must not be null");
        }
        return element;
    }

    @Override
    public void buildModels(ModelCollector builder, PreferredVenuesSelectorState data) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(data, "data");
        // Selected venues are the default; any mode other than the two handled ordinals throws.
        int modeOrdinal = this.mode.ordinal();
        Set<Venue> selectedVenues = data.selectedVenues;
        Set<Venue> shownVenues = selectedVenues;
        if (modeOrdinal == 0) {
            shownVenues = data.availableVenues;
        } else if (modeOrdinal != 1) {
            throw new NoWhenBranchMatchedException();
        }
        // An empty list shows a message in mode 0. In mode 1 it shows placeholders only while
        // loading, and nothing otherwise.
        if (shownVenues.isEmpty()) {
            int emptyModeOrdinal = this.mode.ordinal();
            if (emptyModeOrdinal != 0) {
                if (emptyModeOrdinal == 1 && data.isLoading) {
                    // Placeholder ids "0", "1" and "2" keep the three models distinct.
                    for (int i = 0; i < 3; i++) {
                        VenuePlaceholderModel placeholder = new VenuePlaceholderModel(String.valueOf(i));
                        builder.add(placeholder);
                    }
                }
            } else {
                builder.add(new HeaderModel("empty-state-message", data.emptyMessage, R.style.TextAppearance_Twenty_Body, null, R.dimen.spacing_large, R.dimen.spacing_none, R.dimen.spacing_large, 0, 1, 136));
            }
        } else {
            // Splits by exact match of the venue's "state" against the region, keeping set
            // iteration order within each group. A venue without "state" throws here.
            ArrayList inRegion = new ArrayList();
            ArrayList outOfRegion = new ArrayList();
            Iterator venueIterator = shownVenues.iterator();
            while (venueIterator.hasNext()) {
                Object venue = venueIterator.next();
                JsonElement state = requireKey(((Venue) venue).json, "state");
                if (Intrinsics.areEqual(JsonElementKt.getJsonPrimitive(state).getContent(), data.region)) {
                    inRegion.add(venue);
                } else {
                    outOfRegion.add(venue);
                }
            }
            // Section headers only appear when both groups have venues.
            boolean showHeaders = !inRegion.isEmpty() && !outOfRegion.isEmpty();
            if (showHeaders) {
                builder.add(new HeaderModel("venues-in-region-header", data.inRegionTitle, R.style.TextAppearance_Twenty_Body, null, R.dimen.spacing_large, R.dimen.spacing_none, 0, R.dimen.spacing_none, 0, 328));
            }
            Iterator inRegionIterator = inRegion.iterator();
            while (inRegionIterator.hasNext()) {
                Venue venue = (Venue) inRegionIterator.next();
                // In mode 1 every shown venue comes from the selected set, so this is always true
                // there.
                builder.add(createModel(venue, selectedVenues.contains(venue)));
            }
            if (showHeaders) {
                builder.add(new HeaderModel("venues-not-in-region-header", data.outOfRegionTitle, R.style.TextAppearance_Twenty_Body, null, R.dimen.spacing_large, R.dimen.spacing_none, 0, R.dimen.spacing_none, 0, 328));
            }
            Iterator outOfRegionIterator = outOfRegion.iterator();
            while (outOfRegionIterator.hasNext()) {
                Venue venue = (Venue) outOfRegionIterator.next();
                builder.add(createModel(venue, selectedVenues.contains(venue)));
            }
        }
    }
}
