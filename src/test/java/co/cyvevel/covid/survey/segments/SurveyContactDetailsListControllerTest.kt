/*
 * Exercises SurveyContactDetailsListController, which turns a list of contact items into a header
 * plus one row per item and validates what is typed into each row. The controller receives the
 * ContactItemStore, the error and hint phrases, validators, a letters-only check, a dialog
 * supplier and two date formatters. Input that passes is written to the store and the item is sent
 * on the event channel, while failing input sets the field's error and stores nothing. The state's
 * last flag selects single-choice mode, where storing one item's value clears the others.
 */
package co.cyvevel.covid.survey.segments

import android.app.Dialog
import android.widget.Button
import android.widget.EditText
import co.cyvevel.R
import co.cyvevel.covid.survey.segments.contact_details.SurveyContactDetailsListController
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.next
import co.cyvevel.epoxy.render
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.ModelCollector
import java.time.format.DateTimeFormatter
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ActionContactItem
import unnamed.ChoiceContactItem
import unnamed.ContactDetailsState
import unnamed.ContactItem
import unnamed.ContactItemStore
import unnamed.ContactKind
import unnamed.DateContactItem
import unnamed.DateInputPhrases
import unnamed.EmailValidator
import unnamed.EventChannel
import unnamed.Interview
import unnamed.PhoneHelper
import unnamed.StateAndZipValidator
import unnamed.TextFieldPhrases
import unnamed.TextSpec
import unnamed.YearMonthContactItem

@RunWith(RobolectricTestRunner::class)
class SurveyContactDetailsListControllerTest {
    /**
     * The same store is read by the controller when rendering and by the assertions afterwards.
     */
    private val store = ContactItemStore()
    private val events = EventChannel<ContactItem>()
    /**
     * Returned by the dialog supplier, so a tap on the phone row's info view should show it.
     */
    private val sheet = Dialog(RuntimeEnvironment.getApplication())
    /**
     * Row index is item index plus one, because the header row comes first.
     */
    private val items = listOf(
        DateContactItem("dob", TextSpec("Birth date of {{name}}")), YearMonthContactItem("since", TextSpec("Moved in")),
        ActionContactItem("none", TextSpec("No contact")), ChoiceContactItem("phone", TextSpec("Phone"), ContactKind.PHONE),
        ChoiceContactItem("email", TextSpec("Email"), ContactKind.EMAIL), ChoiceContactItem("state", TextSpec("State"), ContactKind.STATE),
        ChoiceContactItem("zip", TextSpec("ZIP"), ContactKind.ZIP), ChoiceContactItem("nick", TextSpec("Nickname"), ContactKind.TEXT),
    )

    /**
     * The lambda is the check for TEXT items and accepts only letters. Its rejection phrase is the
     * fourth TextFieldPhrases entry.
     */
    private fun controller() = SurveyContactDetailsListController(
        store, TextFieldPhrases("Bad email", "Bad state", "Bad ZIP", "Letters only"), DateInputPhrases("MM/DD/YYYY", "Not a date"),
        Interview(mapOf("name" to JsonPrimitive("Ana"))), events, PhoneHelper(), EmailValidator(), StateAndZipValidator(),
        { text: String -> text.all(Char::isLetter) }, { sheet }, DateTimeFormatter.ofPattern("MM/dd/yyyy"), DateTimeFormatter.ofPattern("MM/yyyy"), null,
    )

    /**
     * Sets the field's text and returns its error text, or null when accepted. This relies on
     * validation running synchronously on the text change.
     */
    private fun type(row: co.cyvevel.epoxy.Row, text: String): String? =
        row.find<EditText>(R.id.input).run { setText(text); error?.toString() }

    @Test
    fun aRowPerItemByKindWithTypedValuesCheckedAndKept() {
        // A bare ten-digit phone is stored before rendering, so the phone row must show it
        // formatted.
        store.put("phone", "6505551234", false)
        val rows = controller().render(ContactDetailsState(TextSpec("How can we reach you?"), items, false))
        assertEquals((listOf("header") + items.map { it.id }).map(::idOf), rows.ids())
        assertEquals("How can we reach you?", rows[0].text(R.id.title))
        assertEquals("Birth date of Ana", rows[1].text(R.id.label))
        assertEquals("MM/DD/YYYY", rows[1].find<EditText>(R.id.input).hint.toString())
        assertEquals("(650) 555-1234", rows[4].find<EditText>(R.id.input).text.toString())

        // An out-of-range month and day gives the date phrase error and leaves "dob" unstored.
        assertEquals("Not a date", type(rows[1], "13/40/1990"))
        assertNull(store.get("dob"))
        assertNull(type(rows[1], "03/04/1990"))
        // A valid MM/dd/yyyy entry is stored in ISO form and the item itself is sent as the event.
        // The year-month row stores yyyy-MM in the same way.
        assertEquals("1990-03-04" to items[0], store.get("dob") to events.next())
        assertNull(type(rows[2], "07/2019"))
        assertEquals("2019-07" to items[1], store.get("since") to events.next())
        // For each kind, the first value is refused with that kind's phrase and the second is
        // accepted. The state check accepts lowercase, and the ZIP check refuses four digits.
        assertEquals(listOf("Bad email", null), listOf("ana@", "ana@example.org").map { type(rows[5], it) })
        assertEquals(listOf("Bad state", null), listOf("ZZ", "ca").map { type(rows[6], it) })
        assertEquals(listOf("Bad ZIP", null), listOf("9411", "94110").map { type(rows[7], it) })
        assertEquals(listOf("Letters only", null), listOf("ana1", "Nina").map { type(rows[8], it) })
        // Accepted values are stored exactly as typed, so the state stays lowercase.
        assertEquals(listOf("ana@example.org", "ca", "94110", "Nina"), listOf("email", "state", "zip", "nick").map(store::get))

        rows[4].find<android.view.View>(R.id.info).performClick()
        assertTrue(sheet.isShowing)
        // The action item's button stores the item's own label text and sends the item.
        rows[3].find<Button>(R.id.button).performClick()
        assertEquals(items[2], events.next())
        assertEquals("No contact", store.get("none"))
    }

    @Test
    fun aSingleChoiceKeepsOneValueAndAnUnknownItemIsRefused() {
        // Dropping two items leaves none, phone, email, state, zip and nick, so rows[1] is the
        // none button, rows[3] is email and rows[6] is nick.
        val rows = controller().render(ContactDetailsState(TextSpec("One way to reach you"), items.drop(2), true))
        type(rows[3], "ana@example.org")
        type(rows[6], "Nina")
        assertEquals(listOf(null, "Nina"), listOf("email", "nick").map(store::get))
        rows[1].find<Button>(R.id.button).performClick()
        assertEquals(listOf(null, "No contact"), listOf("nick", "none").map(store::get))

        val unknown = object : ContactItem("x", TextSpec("?")) {}
        // Calls buildModels directly with a collector that discards models. An item subclass
        // matched by no known kind is expected to fail with NoWhenBranchMatchedException.
        val failure = runCatching { controller().buildModels(object : ModelCollector { override fun add(model: EpoxyModel<*>) {} }, ContactDetailsState(TextSpec("?"), listOf(unknown), false)) }
        assertTrue(failure.exceptionOrNull() is NoWhenBranchMatchedException)
    }
}
