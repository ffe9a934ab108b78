/*
 * Checks the two location-picker controllers. The locations list renders a checkable row per
 * location and reports taps together with the state and ZIP carried in its data. The tab list
 * renders a row per tab and exposes ZIP text from zipChanges() only after StateAndZipValidator
 * accepts it.
 */
package co.cyvevel.covid.survey.segments

import android.widget.CompoundButton
import android.widget.EditText
import co.cyvevel.R
import co.cyvevel.covid.survey.segments.location_picker.SurveyLocationPickerLocationsController
import co.cyvevel.covid.survey.segments.location_picker.SurveyLocationPickerTabController
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.next
import co.cyvevel.epoxy.render
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EventChannel
import unnamed.LocationItem
import unnamed.LocationPickerEvent
import unnamed.LocationTab
import unnamed.LocationsData
import unnamed.StateAndZipValidator

@RunWith(RobolectricTestRunner::class)
class SurveyLocationPickerControllersTest {
    @Test
    fun aRowPerLocationSelectedOnesCheckedAndSelectionsSent() {
        val events = EventChannel<LocationPickerEvent>()
        val clinic = LocationItem("c1", "Clinic", "1 Main St")
        val rows = SurveyLocationPickerLocationsController(events)
            .render(LocationsData(listOf(clinic, LocationItem("c2", "Pharmacy", "2 Oak Ave")), setOf("c2"), "CA", "94110"))
        assertEquals(listOf("c1", "c2").map(::idOf), rows.ids())
        assertEquals(listOf("1 Main St", "2 Oak Ave"), rows.map { it.text(R.id.subtitle) })
        assertEquals(listOf(false, true), rows.map { it.find<CompoundButton>(R.id.check).isChecked })
        // Clinic starts unchecked, so the tap reports selected as true.
        rows[0].find<CompoundButton>(R.id.check).performClick()
        val event = events.next()
        assertEquals(listOf(clinic, true, "CA", "94110"), listOf(event.location, event.selected, event.state, event.zip))
    }

    @Test
    fun onlyAZipTheValidatorTakesReachesZipChanges() {
        val controller = SurveyLocationPickerTabController(StateAndZipValidator())
        val rows = controller.render(listOf(LocationTab("zip", "By ZIP"), LocationTab("near", "Near me")))
        assertEquals(listOf("zip", "near").map(::idOf), rows.ids())
        assertEquals("Near me", rows[1].text(R.id.label))
        val input = rows[0].find<EditText>(R.id.input)
        // A four-digit ZIP is refused, so the value stays at its initial empty string.
        input.setText("9411")
        assertEquals("", controller.zipChanges().value)
        // The ZIP+4 form is accepted and published.
        input.setText("94110-1234")
        assertEquals("94110-1234", controller.zipChanges().value)
        // A value with a letter in it is refused, so the last accepted ZIP remains.
        input.setText("9411O")
        assertEquals("94110-1234", controller.zipChanges().value)
    }
}
