/*
 * Builds the "my events" list: one block per section, then a preferred-venues block that is always
 * present. Each section adds a header, then either an empty state or its survey rows, public cards
 * and other cards, in that order. The section type decides whether subtitles are shown and whether
 * an empty section gets a find-events button. All models share one click channel, which is exposed
 * through clicks() and longClicks().
 */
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

    /**
     * Long clicks are read from the same channel that the rows below receive as their click sink.
     */
    public final Flow<MyEventsClick> longClicks() {
        return clicks.longClicks();
    }

    @Override
    public void buildModels(ModelCollector builder, MyEventsData data) {
        for (SectionData section : data.sections) {
            String sectionId;
            CharSequence sectionTitle;
            CharSequence subtitle;

            sectionId = section.id;
            sectionTitle = section.title;
            SectionType type = section.type;
            // only the first section type carries a subtitle
            int ordinal = type.ordinal();
            // Ordinal 0 keeps the subtitle and ordinals 1 and 2 clear it. Any other ordinal throws
            // NoWhenBranchMatchedException, so a fourth SectionType constant fails here and in
            // each row loop below until it is handled.
            if (ordinal != 0) {
                if (ordinal != 1 && ordinal != 2) {
                    throw new NoWhenBranchMatchedException();
                }
                subtitle = null;
            } else {
                subtitle = section.subtitle;
            }
            builder.add(new SectionHeaderModel(sectionId, sectionTitle, subtitle, null, null));
            List<EventRow> events = section.eventRows;
            // A section counts as empty only when its event rows, its cards and its other cards
            // are all empty.
            boolean hasEvents = !events.isEmpty();
            EventGroup eventGroup = section.group;
            boolean hasPublicEvents = !eventGroup.cards.isEmpty();
            List<CardEvent> otherCards = eventGroup.otherCards;
            // XOR with true negates isEmpty, so hasCards is true when either card list has at
            // least one entry.
            boolean hasCards = hasPublicEvents || otherCards.isEmpty() ^ true;
            if (!hasEvents && !hasCards) {
                EmptyState empty = section.empty;
                MediaImage image = empty.image;
                // The image row id is built from the slugified section id; with no image, only the
                // button (if any) is shown.
                if (image != null) {
                    builder.add(new ImageRowModel(Intrinsics.stringPlus("image-", SlugUtils.slugify(sectionId)),
                            empty.image));
                }
                // Only the Event type gets a find-events button. Its action is read without a null
                // check, so an empty Event section must carry one.
                if (type == SectionType.Event) {
                    ActionButton action = empty.action;
                    builder.add(new ButtonModel(
                            Intrinsics.stringPlus("go-to-find-events-button-", SlugUtils.slugify(sectionId)),
                            action.label, action.click, clicks));
                }
            } else {
                for (EventRow eventRow : events) {
                    // Row subtitles follow the same ordinal rule as the header, but use the row's
                    // own subtitle.
                    int rowOrdinal = type.ordinal();
                    if (rowOrdinal != 0) {
                        if (rowOrdinal != 1 && rowOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        subtitle = null;
                    } else {
                        subtitle = eventRow.subtitle;
                    }
                    // Survey rows always get a badge built from their four badge fields.
                    CardBadge rowBadge = new CardBadge(
                        eventRow.badgeImage,
                        eventRow.badgeTitle,
                        eventRow.badgeLabel,
                        eventRow.badgeText
                    );
                    builder.add(new SurveyHeaderModel(eventRow.id, eventRow.image, eventRow.title,
                            subtitle, eventRow.date, null, rowBadge, eventRow.click, eventRow.longClick,
                            clicks));
                }
                for (CardEvent cardEvent : eventGroup.cards) {
                    int rowOrdinal = type.ordinal();
                    if (rowOrdinal != 0) {
                        if (rowOrdinal != 1 && rowOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        subtitle = null;
                    } else {
                        subtitle = cardEvent.subtitle;
                    }
                    MyEventsClick venue = cardEvent.venue;
                    CardBadge cardBadge;
                    // A card with a venue gets a badge flagged true that carries the venue click.
                    // Such a card must have non-null badgeInfo. A card without a venue gets no
                    // badge.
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
                    builder.add(new EventRowModel(cardEvent.id, ItemStyle.Card, cardEvent.image,
                            cardEvent.title, subtitle, cardEvent.date, cardBadge, cardEvent.click,
                            cardEvent.longClick, clicks));
                }
                // Other cards always get a badge flagged false with no venue, so each of them
                // needs non-null badgeInfo.
                for (CardEvent cardEvent : otherCards) {
                    int rowOrdinal = type.ordinal();
                    if (rowOrdinal != 0) {
                        if (rowOrdinal != 1 && rowOrdinal != 2) {
                            throw new NoWhenBranchMatchedException();
                        }
                        subtitle = null;
                    } else {
                        subtitle = cardEvent.subtitle;
                    }
                    BadgeInfo badgeInfo = cardEvent.badgeInfo;
                    CardBadge cardBadge = new CardBadge(
                        badgeInfo.image,
                        badgeInfo.label,
                        badgeInfo.text,
                        false,
                        null
                    );
                    builder.add(new EventRowModel(cardEvent.id, ItemStyle.Card, cardEvent.image,
                            cardEvent.title, subtitle, cardEvent.date, cardBadge, cardEvent.click,
                            cardEvent.longClick, clicks));
                }
            }
        }

        // The preferred-venues block is added after all sections; data.preferred and its header
        // are read without null checks.
        PreferredVenuesSection preferredSection = data.preferred;
        PreferredVenuesHeader header = preferredSection.header;
        ActionButton action = header.action;
        ActionButton headerAction;
        // The header's action is copied into a new ActionButton; when it is null, the header has
        // no action.
        if (action != null) {
            headerAction = new ActionButton(action.label, action.click);
        } else {
            headerAction = null;
        }
        builder.add(new SectionHeaderModel("preferred-venues-section", header.title, header.subtitle,
                headerAction, clicks));
        PreferredVenues venues = preferredSection.venues;
        // One row per preferred venue, with ids prefixed "preferred-venue-" and all four spacing
        // arguments set to 0.
        if (venues instanceof PreferredVenuesList) {
            for (PreferredVenue venue : ((PreferredVenuesList) venues).venues) {
                builder.add(new VenueRowModel(Intrinsics.stringPlus("preferred-venue-", venue.id), venue.image,
                        venue.title, venue.subtitle, 0, 0, 0, 0, new VenueLink(venue.link), clicks));
            }
        } else if (venues instanceof PreferredVenuesEmpty) {
            // The empty variant shows an optional image, then an empty-state model whose action
            // must be non-null.
            PreferredVenuesEmpty preferredVenuesEmpty = (PreferredVenuesEmpty) venues;
            MediaImage emptyImage = preferredVenuesEmpty.image;
            if (emptyImage != null) {
                builder.add(new ImageRowModel("preferred-venues-empty-image", emptyImage));
            }
            ActionButton emptyAction = preferredVenuesEmpty.action;
            builder.add(new EmptyVenuesModel(emptyAction.label, emptyAction.click, clicks));
        } else {
            // Any other PreferredVenues kind adds nothing beyond the header.
            boolean isSection = venues instanceof PreferredVenuesSection;
        }
    }
}
