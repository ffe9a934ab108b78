package co.cyvevel.covid.venue.details;

import co.cyvevel.epoxy.TwentyListController;

import java.util.List;

import unnamed.ClickChannel;
import unnamed.ClickFlow;
import unnamed.HeaderModel;
import unnamed.ImageSize;
import unnamed.ListItemModel;
import unnamed.ListItemStyle;
import unnamed.LiveEvent;
import unnamed.LiveEventClick;
import unnamed.LiveEventsSection;
import unnamed.MediaApi;
import unnamed.MediaImage;
import unnamed.ModelBuilder;
import unnamed.ModelCollector;
import unnamed.NoLiveEventsModel;
import unnamed.OriginalImageSize;
import unnamed.StringExtensions;
import unnamed.V2IconRequest;
import unnamed.VenueDetails;
import unnamed.VenueDetailsClick;
import unnamed.VenueDetailsHeaderModel;
import unnamed.VenueDetailsState;
import unnamed.VenueType;
import unnamed.cY0;
import unnamed.hd5;

public final class VenueDetailsListController extends TwentyListController<VenueDetailsState> {
    public static final int $stable = 8;
    private final MediaApi mediaApi;
    private final ClickChannel<VenueDetailsClick> clicks;

    public VenueDetailsListController(MediaApi mediaApi, ClickChannel<VenueDetailsClick> clicks) {
        cY0.q(mediaApi, "mediaApi");
        cY0.q(clicks, "clicks");
        this.mediaApi = mediaApi;
        this.clicks = clicks;
    }

    @Override
    public void buildModels(ModelBuilder builder, VenueDetailsState data) {
        MediaImage mediaImage;
        cY0.q(builder, "builder");
        cY0.q(data, "data");
        VenueDetails venue = data.venue;
        String id = venue.id;
        String imageUrl = venue.imageUrl;
        if (StringExtensions.nonBlankOrNull(imageUrl) != null) {
            mediaImage = new MediaImage(imageUrl, new V2IconRequest(OriginalImageSize.INSTANCE, null, null, false, 62), this.mediaApi);
        } else {
            mediaImage = null;
        }
        VenueType type = data.type;
        ModelCollector collector = (ModelCollector) builder;
        collector.b(new VenueDetailsHeaderModel(id, mediaImage, venue.title, venue.subtitle, venue.details, venue.isPreferred, type == VenueType.Event, this.clicks));
        if (type == VenueType.Event) {
            LiveEventsSection liveEvents = data.liveEvents;
            collector.b(new HeaderModel("live-events-section", liveEvents.title, 2131952189, null, 2131165271, 2131165271, 2131165271, 2131165925, 0, 264));
            List<LiveEvent> events = liveEvents.events;
            if (events.isEmpty()) {
                collector.b(NoLiveEventsModel.INSTANCE);
                return;
            }
            for (LiveEvent event : events) {
                collector.b(new ListItemModel(event.id, ListItemStyle.Plain, new MediaImage(event.imageUrl, new V2IconRequest(new ImageSize(2131165399, 2131165399), null, null, false, 62), this.mediaApi), event.title, event.subtitle, event.caption, null, new LiveEventClick(event.json), null, this.clicks));
            }
        }
    }

    public final ClickFlow clicks() {
        return hd5.b(this.clicks);
    }
}
