/*
 * Builds the list rows for a venue details screen from a VenueDetailsState. It always adds one
 * header row for the venue. Only when the state's type is Event does it add a live-events section
 * header, followed by either one empty-state row or one row per live event. The header and each
 * event row receive the same clicks channel given to the constructor, and clicks() exposes that
 * channel as a Flow.
 */
package co.cyvevel.covid.venue.details;

import co.cyvevel.R;
import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import unnamed.EventChannel;
import unnamed.EventRowModel;
import unnamed.HeaderModel;
import unnamed.ImageSize;
import unnamed.ItemStyle;
import unnamed.LiveEvent;
import unnamed.LiveEventClick;
import unnamed.LiveEventsSection;
import unnamed.MediaApi;
import unnamed.MediaImage;
import unnamed.NoLiveEventsModel;
import unnamed.StringExtensions;
import unnamed.ImageRequest;
import unnamed.VenueDetails;
import unnamed.VenueDetailsClick;
import unnamed.VenueDetailsHeaderModel;
import unnamed.VenueDetailsState;
import unnamed.VenueType;

public final class VenueDetailsListController extends TwentyListController<VenueDetailsState> {
    public static final int $stable = 8;
    private final MediaApi mediaApi;
    private final EventChannel<VenueDetailsClick> clicks;

    public VenueDetailsListController(MediaApi mediaApi, EventChannel<VenueDetailsClick> clicks) {
        Intrinsics.checkNotNullParameter(mediaApi, "mediaApi");
        Intrinsics.checkNotNullParameter(clicks, "clicks");
        this.mediaApi = mediaApi;
        this.clicks = clicks;
    }

    @Override
    public void buildModels(ModelCollector builder, VenueDetailsState data) {
        MediaImage mediaImage;
        Intrinsics.checkNotNullParameter(builder, "builder");
        Intrinsics.checkNotNullParameter(data, "data");
        VenueDetails venue = data.venue;
        String id = venue.id;
        String imageUrl = venue.imageUrl;
        // A header image is built only when imageUrl passes nonBlankOrNull; otherwise the header
        // model receives null for its image.
        if (StringExtensions.nonBlankOrNull(imageUrl) != null) {
            mediaImage = new MediaImage(imageUrl, new ImageRequest(ImageSize.ORIGINAL, null, null, false, 62), this.mediaApi);
        } else {
            mediaImage = null;
        }
        VenueType type = data.type;
        // The boolean argument is true exactly for Event venues, the same test that adds the
        // live-events section below.
        builder.add(new VenueDetailsHeaderModel(id, mediaImage, venue.title, venue.subtitle, venue.details, venue.isPreferred, type == VenueType.Event, this.clicks));
        if (type == VenueType.Event) {
            LiveEventsSection liveEvents = data.liveEvents;
            builder.add(new HeaderModel("live-events-section", liveEvents.title, R.style.TextAppearance_Twenty_Title, null, R.dimen.spacing_none, R.dimen.spacing_none, R.dimen.spacing_none, R.dimen.spacing_section, 0, 264));
            List<LiveEvent> events = liveEvents.events;
            // With no events, a single NoLiveEventsModel takes the place of the rows, and the
            // return skips only the now-empty loop.
            if (events.isEmpty()) {
                builder.add(NoLiveEventsModel.INSTANCE);
                return;
            }
            for (LiveEvent event : events) {
                // Each event image is requested at list_icon_size on both sides, and the row's
                // click value wraps that event's json.
                builder.add(new EventRowModel(event.id, ItemStyle.Plain, new MediaImage(event.imageUrl, new ImageRequest(new ImageSize(R.dimen.list_icon_size, R.dimen.list_icon_size), null, null, false, 62), this.mediaApi), event.title, event.subtitle, event.caption, null, new LiveEventClick(event.json), null, this.clicks));
            }
        }
    }

    public final Flow<VenueDetailsClick> clicks() {
        return this.clicks.asFlow();
    }
}
