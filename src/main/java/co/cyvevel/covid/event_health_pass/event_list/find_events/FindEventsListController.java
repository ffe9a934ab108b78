package co.cyvevel.covid.event_health_pass.event_list.find_events;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import unnamed.ButtonModel;
import unnamed.EventChannel;
import unnamed.EventItem;
import unnamed.EventRowModel;
import unnamed.FindEventsClick;
import unnamed.FindEventsData;
import unnamed.FindEventsItem;
import unnamed.FindEventsLoading;
import unnamed.HeaderModel;
import unnamed.ItemStyle;
import unnamed.LocalVenues;
import unnamed.VenueDetailsLink;
import unnamed.VenueGroup;
import unnamed.VenueItem;
import unnamed.VenueLink;
import unnamed.VenueRowModel;

public final class FindEventsListController extends TwentyListController<FindEventsData> {

    private final EventChannel<FindEventsClick> clicks;

    public FindEventsListController(EventChannel<FindEventsClick> clicks) {
        this.clicks = clicks;
    }

    public final Flow<FindEventsClick> clicks() {
        return clicks.asFlow();
    }

    @Override
    public void buildModels(ModelCollector builder, FindEventsData data) {
        for (FindEventsItem item : (List<FindEventsItem>) data.items) {
            if (!(item instanceof FindEventsLoading) && item instanceof VenueGroup) {
                VenueGroup group = (VenueGroup) item;
                CharSequence title = group.title;
                if (title != null) {
                    ((ModelCollector) builder).add(new HeaderModel(group.id, title, 2131952197, null,
                            2131165896, 0, 2131165896, 0, 0, 424));
                }
                for (VenueItem venue : (List<VenueItem>) group.venues) {
                    ((ModelCollector) builder).add(new VenueRowModel(Intrinsics.stringPlus("venue-", venue.id),
                            venue.name, venue.address, venue.distance, 2131165896, 2131165936, 2131165896,
                            2131165936, new VenueLink(venue.imageUrl), this.clicks));
                }
                for (EventItem event : (List<EventItem>) group.events) {
                    ((ModelCollector) builder).add(new EventRowModel(event.id, ItemStyle.Plain, event.title,
                            event.subtitle, event.date, event.time, null, event.badge, null, this.clicks));
                }
                CharSequence detailsLabel = group.detailsLabel;
                if (detailsLabel != null) {
                    VenueDetailsLink detailsLink = group.detailsLink;
                    if (detailsLink != null) {
                        ((ModelCollector) builder).add(new ButtonModel("view-venue-details-" + group.id,
                                detailsLabel, new VenueLink(detailsLink), this.clicks));
                    }
                }
            }
        }
        LocalVenues localVenues = data.localVenues;
        if (localVenues != null) {
            ModelCollector models = (ModelCollector) builder;
            models.add(new HeaderModel("local-venues-section", localVenues.title, 0, null,
                    2131165896, 0, 2131165896, 0, 0, 428));
            for (VenueItem venue : (List<VenueItem>) localVenues.venues) {
                models.add(new VenueRowModel(Intrinsics.stringPlus("local-venue-", venue.id),
                        venue.name, venue.address, venue.distance, 2131165896, 2131165936, 2131165896,
                        2131165936, new VenueLink(venue.imageUrl), this.clicks));
            }
        }
    }
}
