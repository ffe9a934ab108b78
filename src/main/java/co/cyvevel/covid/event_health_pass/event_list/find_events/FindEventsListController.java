/*
 * Builds the venue search list from data.items, followed by an optional local-venues section. Only
 * VenueGroup items produce rows. Each group adds an optional headline, one row per venue, one row
 * per event and an optional details button, in that order. Every row that can be tapped receives
 * the same click channel, and clicks() exposes that channel as a Flow for observers.
 */
package co.cyvevel.covid.event_health_pass.event_list.find_events;

import co.cyvevel.R;
import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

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

    /**
     * Each call returns a flow over the same channel that the models built below push their clicks
     * into.
     */
    public final Flow<FindEventsClick> clicks() {
        return clicks.asFlow();
    }

    @Override
    public void buildModels(ModelCollector builder, FindEventsData data) {
        for (FindEventsItem item : data.items) {
            // FindEventsLoading items and any other non-group items add nothing.
            if (!(item instanceof FindEventsLoading) && item instanceof VenueGroup) {
                VenueGroup group = (VenueGroup) item;
                CharSequence title = group.title;
                // A group with a null title still gets its venue, event and button rows, just
                // without a headline.
                if (title != null) {
                    builder.add(new HeaderModel(group.id, title, R.style.TextAppearance_Twenty_Headline, null,
                            R.dimen.spacing_large, 0, R.dimen.spacing_large, 0, 0, 424));
                }
                for (VenueItem venue : group.venues) {
                    // The "venue-" prefix keeps these ids apart from the "local-venue-" rows built
                    // below, so venue id 7 in both places gives "venue-7" and "local-venue-7".
                    builder.add(new VenueRowModel(Intrinsics.stringPlus("venue-", venue.id),
                            venue.name, venue.address, venue.distance, R.dimen.spacing_large, R.dimen.spacing_row, R.dimen.spacing_large,
                            R.dimen.spacing_row, new VenueLink(venue.detailsLink), this.clicks));
                }
                for (EventItem event : group.events) {
                    // Event rows use the event id unchanged, with plain styling and the event's
                    // own click.
                    builder.add(new EventRowModel(event.id, ItemStyle.Plain, event.title,
                            event.subtitle, event.date, event.time, null, event.click, null, this.clicks));
                }
                CharSequence detailsLabel = group.detailsLabel;
                // The button needs both a label and a link; if either is null there is no button.
                // For group id "g1" the button id becomes "view-venue-details-g1".
                if (detailsLabel != null) {
                    VenueDetailsLink detailsLink = group.detailsLink;
                    if (detailsLink != null) {
                        builder.add(new ButtonModel("view-venue-details-" + group.id,
                                detailsLabel, new VenueLink(detailsLink), this.clicks));
                    }
                }
            }
        }
        // Local venues come after every group and only when present; their header passes 0 as the
        // text style, unlike the group headlines.
        LocalVenues localVenues = data.localVenues;
        if (localVenues != null) {
            builder.add(new HeaderModel("local-venues-section", localVenues.title, 0, null,
                    R.dimen.spacing_large, 0, R.dimen.spacing_large, 0, 0, 428));
            for (VenueItem venue : localVenues.venues) {
                builder.add(new VenueRowModel(Intrinsics.stringPlus("local-venue-", venue.id),
                        venue.name, venue.address, venue.distance, R.dimen.spacing_large, R.dimen.spacing_row, R.dimen.spacing_large,
                        R.dimen.spacing_row, new VenueLink(venue.detailsLink), this.clicks));
            }
        }
    }
}
