package co.cyvevel.covid.venue.details;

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
import unnamed.V2IconRequest;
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
        if (StringExtensions.nonBlankOrNull(imageUrl) != null) {
            mediaImage = new MediaImage(imageUrl, new V2IconRequest(ImageSize.ORIGINAL, null, null, false, 62), this.mediaApi);
        } else {
            mediaImage = null;
        }
        VenueType type = data.type;
        ModelCollector collector = (ModelCollector) builder;
        collector.add(new VenueDetailsHeaderModel(id, mediaImage, venue.title, venue.subtitle, venue.details, venue.isPreferred, type == VenueType.Event, this.clicks));
        if (type == VenueType.Event) {
            LiveEventsSection liveEvents = data.liveEvents;
            collector.add(new HeaderModel("live-events-section", liveEvents.title, 2131952189, null, 2131165271, 2131165271, 2131165271, 2131165925, 0, 264));
            List<LiveEvent> events = liveEvents.events;
            if (events.isEmpty()) {
                collector.add(NoLiveEventsModel.INSTANCE);
                return;
            }
            for (LiveEvent event : events) {
                collector.add(new EventRowModel(event.id, ItemStyle.Plain, new MediaImage(event.imageUrl, new V2IconRequest(new ImageSize(2131165399, 2131165399), null, null, false, 62), this.mediaApi), event.title, event.subtitle, event.caption, null, new LiveEventClick(event.json), null, this.clicks));
            }
        }
    }

    public final Flow<VenueDetailsClick> clicks() {
        return this.clicks.asFlow();
    }
}
