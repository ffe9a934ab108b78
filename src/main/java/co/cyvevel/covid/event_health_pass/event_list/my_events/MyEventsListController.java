package co.cyvevel.covid.event_health_pass.event_list.my_events;

import co.cyvevel.epoxy.TwentyListController;

import com.airbnb.epoxy.ModelCollector;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;

import unnamed.ActionButton;
import unnamed.BadgeInfo;
import unnamed.ButtonModel;
import unnamed.CardBadge;
import unnamed.CardEvent;
import unnamed.EmptyState;
import unnamed.EmptyVenuesModel;
import unnamed.EventChannel;
import unnamed.EventGroup;
import unnamed.EventRow;
import unnamed.EventRowModel;
import unnamed.ImageRowModel;
import unnamed.ItemStyle;
import unnamed.MediaImage;
import unnamed.MyEventsClick;
import unnamed.MyEventsData;
import unnamed.PreferredVenue;
import unnamed.PreferredVenues;
import unnamed.PreferredVenuesEmpty;
import unnamed.PreferredVenuesHeader;
import unnamed.PreferredVenuesList;
import unnamed.PreferredVenuesSection;
import unnamed.SectionData;
import unnamed.SectionHeaderModel;
import unnamed.SectionType;
import unnamed.SlugUtils;
import unnamed.SurveyHeaderModel;
import unnamed.VenueLink;
import unnamed.VenueRowModel;

public final class MyEventsListController extends TwentyListController<MyEventsData> {

    private final EventChannel<MyEventsClick> clicks;

    public MyEventsListController(EventChannel<MyEventsClick> clicks) {
        this.clicks = clicks;
    }

    public final Flow<MyEventsClick> clicks() {
        return clicks.asFlow();
    }

    public final Flow<MyEventsClick> longClicks() {
        return clicks.longClicks();
    }

    @Override
    public void buildModels(ModelCollector builder, MyEventsData data) {
        for (SectionData section : (List<SectionData>) data.sections) {
            String sectionId;
            CharSequence sectionTitle;
            CharSequence sectionSubtitle;

            sectionId = section.id;
            sectionTitle = section.title;
            SectionType type = section.type;
            // only the first section type carries a subtitle
            int ordinal = type.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                sectionSubtitle = null;
            } else {
                sectionSubtitle = section.subtitle;
            }
            ModelCollector models = (ModelCollector) builder;
            models.add(new SectionHeaderModel(sectionId, sectionTitle, sectionSubtitle, null, null));
            List<EventRow> events = section.eventRows;
            boolean hasEvents = !events.isEmpty();
            EventGroup eventGroup = section.group;
            boolean hasPublicEvents = !eventGroup.cards.isEmpty();
            List<CardEvent> groupCards = eventGroup.otherCards;
            boolean hasOtherGroups = hasPublicEvents || groupCards.isEmpty() ^ true;
            if (!hasEvents && !hasOtherGroups) {
                EmptyState empty = section.empty;
                MediaImage image = empty.image;
                if (image != null) {
                    models.add(new ImageRowModel(Intrinsics.stringPlus("image-", SlugUtils.slugify(sectionId)),
                            empty.image));
                }
                if (type == SectionType.Event) {
                    ActionButton action = empty.action;
                    models.add(new ButtonModel(
                            Intrinsics.stringPlus("go-to-find-events-button-", SlugUtils.slugify(sectionId)),
                            action.label, action.click, clicks));
                }
            } else {
                for (EventRow eventRow : events) {
                    int rowOrdinal = type.ordinal();
                    if (rowOrdinal != 0) {
                        if (rowOrdinal != 1 && rowOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        sectionSubtitle = null;
                    } else {
                        sectionSubtitle = eventRow.subtitle;
                    }
                    CardBadge surveyInfo = new CardBadge(
                        eventRow.badgeImage,
                        eventRow.badge,
                        eventRow.badgeLabel,
                        eventRow.badgeText
                    );
                    models.add(new SurveyHeaderModel(eventRow.id, eventRow.image, eventRow.title,
                            sectionSubtitle, eventRow.date, null, surveyInfo, eventRow.key, eventRow.click,
                            clicks));
                }
                for (CardEvent cardEvent : (List<CardEvent>) eventGroup.cards) {
                    int rowOrdinal = type.ordinal();
                    if (rowOrdinal != 0) {
                        if (rowOrdinal != 1 && rowOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        sectionSubtitle = null;
                    } else {
                        sectionSubtitle = cardEvent.subtitle;
                    }
                    MyEventsClick venue = cardEvent.venue;
                    CardBadge cardBadge;
                    if (venue != null) {
                        BadgeInfo badgeInfo = cardEvent.badgeInfo;
                        cardBadge = new CardBadge(
                            badgeInfo.image,
                            badgeInfo.label,
                            badgeInfo.text,
                            true,
                            venue
                        );
                    } else {
                        cardBadge = null;
                    }
                    models.add(new EventRowModel(cardEvent.id, ItemStyle.Card, cardEvent.image,
                            cardEvent.title, sectionSubtitle, cardEvent.date, cardBadge, cardEvent.left,
                            cardEvent.right, clicks));
                }
                for (CardEvent cardEvent : groupCards) {
                    int rowOrdinal = type.ordinal();
                    if (rowOrdinal != 0) {
                        if (rowOrdinal != 1 && rowOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        sectionSubtitle = null;
                    } else {
                        sectionSubtitle = cardEvent.subtitle;
                    }
                    BadgeInfo badgeInfo = cardEvent.badgeInfo;
                    CardBadge cardBadge = new CardBadge(
                        badgeInfo.image,
                        badgeInfo.label,
                        badgeInfo.text,
                        false,
                        null
                    );
                    models.add(new EventRowModel(cardEvent.id, ItemStyle.Card, cardEvent.image,
                            cardEvent.title, sectionSubtitle, cardEvent.date, cardBadge, cardEvent.left,
                            cardEvent.right, clicks));
                }
            }
        }

        PreferredVenuesSection sectionData = data.preferred;
        PreferredVenuesHeader header = sectionData.header;
        ActionButton action = header.action;
        ActionButton actionModel;
        if (action != null) {
            actionModel = new ActionButton(action.label, action.click);
        } else {
            actionModel = null;
        }
        ModelCollector models = (ModelCollector) builder;
        models.add(new SectionHeaderModel("preferred-venues-section", header.title, header.subtitle,
                actionModel, clicks));
        PreferredVenues venues = sectionData.venues;
        if (venues instanceof PreferredVenuesList) {
            for (PreferredVenue venue : (List<PreferredVenue>) ((PreferredVenuesList) venues).venues) {
                models.add(new VenueRowModel(Intrinsics.stringPlus("preferred-venue-", venue.id), venue.image,
                        venue.title, venue.subtitle, 0, 0, 0, 0, new VenueLink(venue.link), clicks));
            }
        } else if (venues instanceof PreferredVenuesEmpty) {
            PreferredVenuesEmpty preferredVenuesEmpty = (PreferredVenuesEmpty) venues;
            MediaImage emptyImage = preferredVenuesEmpty.image;
            if (emptyImage != null) {
                models.add(new ImageRowModel("preferred-venues-empty-image", emptyImage));
            }
            ActionButton emptyAction = preferredVenuesEmpty.action;
            models.add(new EmptyVenuesModel(emptyAction.label, emptyAction.click, clicks));
        } else {
            boolean isSection = venues instanceof PreferredVenuesSection;
        }
    }
}
