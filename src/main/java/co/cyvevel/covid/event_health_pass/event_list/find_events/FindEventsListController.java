package co.cyvevel.covid.event_health_pass.event_list.find_events;

import co.cyvevel.epoxy.TwentyListController;

import java.util.List;

import unnamed.ButtonModel;
import unnamed.ClickChannel;
import unnamed.ClickFlow;
import unnamed.ClickFlows;
import unnamed.EventItem;
import unnamed.EventRowModel;
import unnamed.FindEventsClick;
import unnamed.FindEventsData;
import unnamed.FindEventsItem;
import unnamed.FindEventsLoading;
import unnamed.HeaderModel;
import unnamed.ImageFactory;
import unnamed.ItemStyle;
import unnamed.LocalVenues;
import unnamed.ModelAccumulator;
import unnamed.ModelBuilder;
import unnamed.Strings;
import unnamed.VenueDetailsLink;
import unnamed.VenueGroup;
import unnamed.VenueItem;
import unnamed.VenueRowModel;

public final class FindEventsListController extends TwentyListController<FindEventsData> {

    private final ClickChannel<FindEventsClick> clicks;

    public FindEventsListController(ClickChannel<FindEventsClick> clicks) {
        this.clicks = clicks;
    }

    public final ClickFlow clicks() {
        return ClickFlows.clicks(clicks);
    }

    @Override
    public void buildModels(ModelBuilder builder, FindEventsData data) {
        for (FindEventsItem item : (List<FindEventsItem>) data.items) {
            if (!(item instanceof FindEventsLoading) && item instanceof VenueGroup) {
                VenueGroup group = (VenueGroup) item;
                CharSequence title = group.title;
                if (title != null) {
                    ((ModelAccumulator) builder).add(new HeaderModel(group.id, title, 2131952197, null,
                            2131165896, 0, 2131165896, 0, 0, 424));
                }
                for (VenueItem venue : (List<VenueItem>) group.venues) {
                    ((ModelAccumulator) builder).add(new VenueRowModel(Strings.concat("venue-", venue.id),
                            venue.name, venue.address, venue.distance, 2131165896, 2131165936, 2131165896,
                            2131165936, new ImageFactory(venue.imageUrl), this.clicks));
                }
                for (EventItem event : (List<EventItem>) group.events) {
                    ((ModelAccumulator) builder).add(new EventRowModel(event.id, ItemStyle.Plain, event.title,
                            event.subtitle, event.date, event.time, null, event.badge, null, this.clicks));
                }
                CharSequence detailsLabel = group.detailsLabel;
                if (detailsLabel != null) {
                    VenueDetailsLink detailsLink = group.detailsLink;
                    if (detailsLink != null) {
                        ((ModelAccumulator) builder).add(new ButtonModel("view-venue-details-" + group.id,
                                detailsLabel, new ImageFactory(detailsLink), this.clicks));
                    }
                }
            }
        }
        LocalVenues localVenues = data.localVenues;
        if (localVenues != null) {
            ModelAccumulator models = (ModelAccumulator) builder;
            models.add(new HeaderModel("local-venues-section", localVenues.title, 0, null,
                    2131165896, 0, 2131165896, 0, 0, 428));
            for (VenueItem venue : (List<VenueItem>) localVenues.venues) {
                models.add(new VenueRowModel(Strings.concat("local-venue-", venue.id),
                        venue.name, venue.address, venue.distance, 2131165896, 2131165936, 2131165896,
                        2131165936, new ImageFactory(venue.imageUrl), this.clicks));
            }
        }
    }
}
