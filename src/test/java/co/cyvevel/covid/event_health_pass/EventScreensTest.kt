/*
 * Robolectric tests of three event screen controllers: My events, Find events and event health
 * pass details. Each test renders a data object into rows, then checks the row ids in order and
 * the texts and image tags read from the views. It also checks that taps on rows, badges and
 * buttons come out as the click objects placed in the data. Clicks go either to a controller's own
 * flows or to the EventChannel passed in, which the test reads with next(). Shared helpers build
 * images, empty states and sections whose title and subtitle derive from the section id.
 */
package co.cyvevel.covid.event_health_pass

import android.view.View
import android.widget.ImageView
import co.cyvevel.R
import co.cyvevel.covid.event_health_pass.details.EventHealthPassDetailsListController
import co.cyvevel.covid.event_health_pass.event_list.find_events.FindEventsListController
import co.cyvevel.covid.event_health_pass.event_list.my_events.MyEventsListController
import co.cyvevel.epoxy.Row
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.next
import co.cyvevel.epoxy.render
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class EventScreensTest {
    // Carries only a name, so assertions can compare the exact instance a view sends; it serves as
    // both a My events and a Find events click.
    private class Tap(val name: String) : MyEventsClick, FindEventsClick

    private val api = MediaApi()
    private val findEvents = Tap("find")

    // Every test image uses the same request settings, so only its address tells images apart.
    private fun image(address: String) = MediaImage(address, ImageRequest(ImageSize.ORIGINAL, null, null, false, 62), api)
    // Gives the image view's tag, which the assertions compare to the image address, or null when
    // the view is not visible; this is how a missing image is checked.
    private fun Row.image(id: Int = R.id.image) = find<ImageView>(id).takeIf { it.visibility == View.VISIBLE }?.tag
    private fun empty(image: String?) = EmptyState(image?.let(::image), ActionButton("Find events", findEvents))
    // Titles and subtitles are built as "Title <id>" and "Sub <id>", so an assertion can tell
    // which section a row came from.
    private fun section(id: String, type: SectionType, events: List<EventRow>, cards: List<CardEvent>, others: List<CardEvent>) =
        SectionData(id, "Title $id", "Sub $id", type, events, EventGroup(cards, others), empty(null))

    @Test
    fun myEventsBuildsItsSectionsAndSendsTapsAndLongPresses() {
        val (tap, press, venue, open) = listOf("tap", "press", "venue", "open").map(::Tap)
        fun event(id: String) = EventRow(id, image("/$id.png"), "Concert", "Row 5", "May 1", image("/pass.png"), "Pass", "Status", "Valid", tap, press)
        val card = CardEvent("c1", image("/c1.png"), "Game", "Gate B", "May 2", BadgeInfo(image("/v.png"), "At", "Arena"), venue, tap, null)
        val other = CardEvent("c2", null, "Fair", "Hall", "May 3", BadgeInfo(null, "By", "City"), null, null, null)
        val clicks = EventChannel<MyEventsClick>()
        val controller = MyEventsListController(clicks)
        val preferred = PreferredVenuesSection(PreferredVenuesHeader("Venues", null, ActionButton("Edit", open)),
            PreferredVenuesList(listOf(PreferredVenue("p1", image("/p1.png"), "Arena", "Austin", VenueDetailsLink("p1")))))
        val rows = controller.render(MyEventsData(listOf(
            section("Mine", SectionType.Event, listOf(event("e1")), listOf(card), emptyList()),
            section("Past", SectionType.Past, listOf(event("e2")), emptyList(), listOf(other)),
            SectionData("My Passes!", "Passes", "Sub", SectionType.Past, emptyList(), EventGroup(emptyList(), emptyList()), empty("/none.png")),
            section("Later", SectionType.Event, emptyList(), emptyList(), emptyList()),
        ), preferred))

        // Each section gives its header, then its event rows, cards and others. A section with
        // none of these gives its empty image when its empty state has one (My Passes!), and
        // otherwise a find events button (Later). The preferred venues header and one row per
        // venue come last.
        assertEquals(listOf("Mine", "e1", "c1", "Past", "e2", "c2", "My Passes!", "image-my-passes", "Later",
            "go-to-find-events-button-later", "preferred-venues-section", "preferred-venue-p1").map(::idOf), rows.ids())
        // In the Past section the header, event row and card all read null for subtitle, while the
        // Event section shows them; subtitles therefore follow the section type.
        assertEquals(listOf("Sub Mine", "Row 5", "Gate B", null, null, null), (0..5).map { rows[it].text(R.id.subtitle) })
        assertEquals(listOf("/e1.png", "/pass.png", "Pass", "Valid"),
            listOf(rows[1].image(), rows[1].image(R.id.badge_image), rows[1].text(R.id.badge_title), rows[1].text(R.id.badge_text)))
        // The card badge shows its text but no title, and the card row has a background set.
        assertEquals(listOf("Arena", null, true), listOf(rows[2].text(R.id.badge_text), rows[2].text(R.id.badge_title), rows[2].view.background != null))
        // The other card has no image and no badge image, so both read null through the image
        // helper.
        assertEquals(listOf("City", null, null), listOf(rows[5].text(R.id.badge_text), rows[5].image(), rows[5].image(R.id.badge_image)))
        assertEquals(listOf("/none.png", "Title Later"), listOf(rows[7].image(), rows[8].text(R.id.title)))
        assertEquals(listOf("Venues", null, "Edit"), listOf(R.id.title, R.id.subtitle, R.id.addendum).map(rows[10]::text))
        assertEquals(listOf("/p1.png", "Arena", "Austin"), listOf(rows[11].image(), rows[11].text(R.id.title), rows[11].text(R.id.subtitle)))

        // The long press goes to longClicks() and the plain taps go to clicks(), two separate
        // flows. The four clicks read back follow tap order: the event row, c1's badge venue, the
        // find events button and the header's edit action. The c2 badge has no click, and the
        // preferred venue tap goes to the channel as a VenueLink.
        rows[1].view.performLongClick()
        rows[1].view.performClick()
        rows[2].find<View>(R.id.badge).performClick()
        rows[5].find<View>(R.id.badge).performClick()
        rows[9].find<View>(R.id.button).performClick()
        rows[10].find<View>(R.id.addendum).performClick()
        rows[11].view.performClick()
        runBlocking {
            withTimeout(1000) {
                assertSame(press, controller.longClicks().first())
                assertEquals(listOf(tap, venue, findEvents, open), (1..4).map { controller.clicks().first() })
            }
        }
        assertEquals("p1", (clicks.next() as VenueLink).link.venueId)

        // With no sections and the empty form of preferred venues, only the header, empty image
        // and add button rows are rendered. The header shows its subtitle, its null action leaves
        // the addendum empty, and the add button sends its click to the channel.
        val none = controller.render(MyEventsData(emptyList(), PreferredVenuesSection(
            PreferredVenuesHeader("Venues", "Pick some", null), PreferredVenuesEmpty(image("/empty.png"), ActionButton("Add venues", open)))))
        assertEquals(listOf("preferred-venues-section", "preferred-venues-empty-image", "preferred-venues-empty-button").map(::idOf),
            none.ids())
        assertEquals(listOf("Pick some", null), listOf(none[0].text(R.id.subtitle), none[0].text(R.id.addendum)))
        none[2].find<View>(R.id.button).performClick()
        assertSame(open, clicks.next())
    }

    @Test
    fun findEventsShowsItsVenueGroupsAndLocalVenues() {
        val clicks = EventChannel<FindEventsClick>()
        val pick = Tap("event")
        // The loading item adds no row. A group gives a header, a row per venue, a row per event
        // and a view details button for its link, so g2, with no title, items or link, adds
        // nothing. Local venues add a section and a row per venue.
        val rows = FindEventsListController(clicks).render(FindEventsData(listOf(
            FindEventsLoading(),
            VenueGroup("g1", "Near you", listOf(VenueItem("v1", "Arena", "1 Main St", "2 mi", VenueDetailsLink("v1"))),
                listOf(EventItem("e1", "Game", "Arena", "May 2", "7 PM", pick)), "View venue", VenueDetailsLink("g1")),
            VenueGroup("g2", null, emptyList(), emptyList(), "View venue", null),
        ), LocalVenues("Local", listOf(VenueItem("v2", "Hall", "2 Oak Ave", "5 mi", VenueDetailsLink("v2"))))))

        assertEquals(listOf("g1", "venue-v1", "e1", "view-venue-details-g1", "local-venues-section", "local-venue-v2").map(::idOf),
            rows.ids())
        assertEquals(listOf("Near you", "Arena", "2 mi", "7 PM", "Local", "5 mi"), listOf(rows[0].text(R.id.title), rows[1].text(R.id.title),
            rows[1].text(R.id.caption), rows[2].text(R.id.time), rows[4].text(R.id.title), rows[5].text(R.id.caption)))
        val res = rows[1].view.resources
        // Venue rows are padded with spacing_large at the start and spacing_row at the top.
        assertEquals(listOf(R.dimen.spacing_large, R.dimen.spacing_row).map(res::getDimensionPixelSize),
            listOf(rows[1].view.paddingStart, rows[1].view.paddingTop))
        // Neither the venue row nor the event row shows a visible image.
        assertEquals(listOf(null, null), listOf(rows[1].image(), rows[2].image()))

        // The channel receives, in tap order, a VenueLink to the venue's own id, the event's click
        // instance, then a VenueLink to the group's details link.
        rows[1].view.performClick()
        rows[2].view.performClick()
        rows[3].find<View>(R.id.button).performClick()
        assertEquals("v1", (clicks.next() as VenueLink).link.venueId)
        assertSame(pick, clicks.next())
        assertEquals("g1", (clicks.next() as VenueLink).link.venueId)
    }

    @Test
    fun eventHealthPassDetailsShowsItsDetailsAndOnlyVisibleNotes() {
        // Notes flagged false are left out of the rows.
        val notes = listOf(DetailNote("Bring ID", true), DetailNote("Hidden", false), DetailNote("No bags", true))
        val rows = EventHealthPassDetailsListController(api).render(
            EventHealthPassDetailsData("/event.png", "Concert", "Date", "May 1", "Place", "Arena", "Show this pass at the door", notes))
        // Detail row ids are built from the drawable ids of their icons, one for each of the two
        // label and value pairs.
        val details = listOf(R.drawable.ic_detail_first, R.drawable.ic_detail_second).map { "detail-$it" }
        assertEquals((listOf("event-header") + details + listOf("footer", "note-Bring ID", "note-No bags")).map(::idOf), rows.ids())
        assertEquals(listOf("/event.png", "Concert"), listOf(rows[0].image(), rows[0].text(R.id.title)))
        assertEquals(listOf("Place", "Arena"), listOf(rows[2].text(R.id.label), rows[2].text(R.id.value)))
        // The footer row shows the footer text, and each note row shows its own note.
        assertEquals(listOf("Show this pass at the door", "No bags"), listOf(rows[3].text(R.id.text), rows[5].text(R.id.text)))
        assertNull(rows[0].text(R.id.subtitle))
    }
}
