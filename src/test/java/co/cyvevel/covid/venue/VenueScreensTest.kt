/*
 * Covers two venue list controllers. VenueDetailsListController renders a venue header and, for
 * event venues, a live-events section. PreferredVenuesSelectorListController lists venues split by
 * the region state in its data and marks the selected ones. Both send taps through an
 * EventChannel, and image views are checked through their tag, which holds the image path. Venues
 * are built from JsonObject fields, and a venue's row id is its id or, when that is absent, its
 * live_event_venue_id.
 */
package co.cyvevel.covid.venue

import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import co.cyvevel.R
import co.cyvevel.covid.preferred.venues.selector.PreferredVenuesSelectorListController
import co.cyvevel.covid.venue.details.VenueDetailsListController
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.next
import co.cyvevel.epoxy.render
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.*

@RunWith(RobolectricTestRunner::class)
class VenueScreensTest {
    private val api = MediaApi()
    private fun json(vararg pairs: Pair<String, String>) = JsonObject(pairs.associate { it.first to JsonPrimitive(it.second) })
    // Only VISIBLE counts, so both GONE and INVISIBLE read as false.
    private fun shown(view: View) = view.visibility == View.VISIBLE

    @Test
    fun venueDetailsShowsTheHeaderAndAnEventVenuesLiveEvents() {
        val clicks = EventChannel<VenueDetailsClick>()
        val controller = VenueDetailsListController(api, clicks)
        val game = json("name" to "Game")
        // The second event has no location or time and an empty JSON payload.
        val live = LiveEventsSection("Live events",
            listOf(LiveEvent("e1", "/e1.png", "Game", "Arena", "7 PM", game), LiveEvent("e2", "/e2.png", "Fair", null, null, json())))
        val arena = VenueDetails("v1", "/arena.png", "Arena", "1 Main St", "Open late", true)
        val rows = controller.render(VenueDetailsState(arena, VenueType.Event, live))

        assertEquals(listOf("venue-header-v1", "live-events-section", "e1", "e2").map(::idOf), rows.ids())
        // For an event venue, the preferred check is hidden.
        assertEquals(listOf("/arena.png", "Arena", "Open late", false),
            listOf(rows[0].find<ImageView>(R.id.image).tag, rows[0].text(R.id.title), rows[0].text(R.id.details), shown(rows[0].find(R.id.check))))
        assertEquals(listOf("Live events", "/e1.png", "7 PM"),
            listOf(rows[1].text(R.id.title), rows[2].find<ImageView>(R.id.image).tag, rows[2].text(R.id.date)))
        rows[2].view.performClick()
        // assertSame shows the click carries the event's own JsonObject instance.
        assertSame(game, (clicks.next() as LiveEventClick).json)

        // An empty event list is replaced by a single no-live-events row with a fixed text.
        val none = controller.render(VenueDetailsState(arena, VenueType.Event, LiveEventsSection("Live events", emptyList())))
        assertEquals(listOf("venue-header-v1", "live-events-section", "no-live-events").map(::idOf), none.ids())
        assertEquals("No live events right now", none[2].text(R.id.text))

        // A Place venue renders only its header and ignores the live section. A blank image URL
        // hides the image.
        val place = controller.render(VenueDetailsState(VenueDetails("v2", "  ", "Cafe", null, null, true), VenueType.Place, live))
        assertEquals(listOf(idOf("venue-header-v2")), place.ids())
        assertEquals(false, shown(place[0].find(R.id.image)))
        val preferred = place[0].find<CompoundButton>(R.id.check)
        assertEquals(listOf(true, true), listOf(shown(preferred), preferred.isChecked))
        // The check started on, so the tap sends a CheckedChange keyed by the venue id with false.
        preferred.performClick()
        (clicks.next() as CheckedChange).let { assertEquals(listOf("v2", false), listOf(it.key, it.isChecked)) }
    }

    // Omits "id" when it is null and derives image_url from the name. Key order is id,
    // location_name, city, state, image_url, then the extras, and the error message asserted later
    // lists keys in this order.
    private fun venue(id: String?, name: String, state: String, vararg more: Pair<String, String>) = Venue(json(*listOfNotNull(
        id?.let { "id" to it }, "location_name" to name, "city" to "City", "state" to state, "image_url" to "/$name.png", *more).toTypedArray()))

    private val arena = venue("v1", "Arena", "TX", "address_1" to "1 Main St")
    // Has no id, so its row id is the live_event_venue_id. Its blank first address line makes the
    // subtitle use address_2.
    private val hall = venue(null, "Hall", "CA", "live_event_venue_id" to "lv2", "address_1" to " ", "address_2" to "Suite 2")
    private val cafe = venue("v3", "Cafe", "TX")

    // The region is TX; the other strings are the empty-state message and the in-region and
    // not-in-region headers.
    private fun selector(
        mode: PreferredVenuesSelectorMode, available: Set<Venue>, selected: Set<Venue>, loading: Boolean = false,
        clicks: EventChannel<PreferredVenueClick> = EventChannel(),
    ) = PreferredVenuesSelectorListController(mode, api, clicks)
        .render(PreferredVenuesSelectorState(available, selected, loading, "TX", "No venues here", "In Texas", "Elsewhere"))

    @Test
    fun theSelectorListsVenuesInTheRegionFirstAndSendsTaps() {
        val clicks = EventChannel<PreferredVenueClick>()
        // In Available mode, venues in TX come under the first header and the rest under the
        // second, each group keeping input order. So hall, first in the input, ends up last. Only
        // cafe is selected.
        val rows = selector(PreferredVenuesSelectorMode.Available, linkedSetOf(hall, arena, cafe), setOf(cafe), clicks = clicks)
        assertEquals(listOf("venues-in-region-header", "v1", "v3", "venues-not-in-region-header", "lv2").map(::idOf), rows.ids())
        assertEquals(listOf("In Texas", "Elsewhere"), listOf(rows[0].text(R.id.title), rows[3].text(R.id.title)))
        // The subtitle joins the address, city and state with ", ".
        assertEquals(listOf("Arena", "1 Main St, City, TX", "/Arena.png"),
            listOf(rows[1].text(R.id.title), rows[1].text(R.id.subtitle), rows[1].find<ImageView>(R.id.image).tag))
        assertEquals("Suite 2, City, CA", rows[4].text(R.id.subtitle))
        assertEquals(listOf(false, true, false), listOf(1, 2, 4).map { rows[it].find<CompoundButton>(R.id.check).isChecked })
        rows[4].view.performClick()
        assertSame(hall, clicks.next().venue)

        // Selected mode lists only the selected venues, whatever is available, and shows them
        // checked.
        val mine = selector(PreferredVenuesSelectorMode.Selected, setOf(arena), setOf(hall))
        assertEquals(listOf(idOf("lv2")), mine.ids())
        assertEquals(true, mine[0].find<CompoundButton>(R.id.check).isChecked)
    }

    @Test
    fun emptyListsShowTheMessageOrPlaceholdersAndAVenueWithoutAnIdFails() {
        // An empty available set shows only the message row, even while loading.
        val empty = selector(PreferredVenuesSelectorMode.Available, emptySet(), setOf(arena), loading = true)
        assertEquals(listOf(idOf("empty-state-message")), empty.ids())
        assertEquals("No venues here", empty[0].text(R.id.title))
        // Selected mode with nothing selected shows three placeholder rows while loading and no
        // rows otherwise.
        val loading = selector(PreferredVenuesSelectorMode.Selected, setOf(arena), emptySet(), loading = true)
        assertEquals(listOf("0", "1", "2").map(::idOf), loading.ids())
        assertEquals(emptyList<Long>(), selector(PreferredVenuesSelectorMode.Selected, setOf(arena), emptySet()).ids())
        // A venue with neither an id nor a live_event_venue_id throws IllegalArgumentException.
        // The message names the missing key and the keys present.
        val error = assertThrows(IllegalArgumentException::class.java) {
            selector(PreferredVenuesSelectorMode.Available, setOf(venue(null, "Tent", "TX")), emptySet())
        }
        assertEquals("The key \"live_event_venue_id\" does not exist in [location_name, city, state, image_url]", error.message)
    }
}
