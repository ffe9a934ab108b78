/*
 * Tests TestResultsResultController by rendering with renderGroups and keying rows by model id, so
 * rows are looked up by name rather than position. Texts come from a PhrasesHolder for the test
 * name, from LocaleResources for the test type, and from built-in labels chosen by the default
 * Locale. The phone passes through PhoneHelper and dates through the MM/dd/yyyy formatter. A null
 * progress, empty steps, or a null note, phone or location drop their rows, while a null type only
 * clears the result subtitle.
 */
package co.cyvevel.covid.test_results

import android.widget.ProgressBar
import android.widget.TextView
import co.cyvevel.R
import co.cyvevel.covid.test_results.result.TestResultsResultController
import co.cyvevel.epoxy.Row
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.next
import co.cyvevel.epoxy.renderGroups
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ContactInfo
import unnamed.CurrentUser
import unnamed.EventChannel
import unnamed.LocaleResources
import unnamed.NameParser
import unnamed.NextStep
import unnamed.PhoneHelper
import unnamed.PhrasesHolder
import unnamed.TestResultInfo
import unnamed.TestResultsResultData

@RunWith(RobolectricTestRunner::class)
class TestResultsResultControllerTest {
    private val language = Locale.getDefault()
    private val stepClicks = EventChannel<NextStep>()
    /**
     * Counts calls of the header lambda passed into the data.
     */
    private var headerTaps = 0
    private val controller = TestResultsResultController(
        stepClicks, PhrasesHolder(LocaleResources(mapOf("test_result_test_name_covid" to "PCR test")), CurrentUser()),
        LocaleResources(mapOf("test_type_pcr" to "Nasal swab")), NameParser(), PhoneHelper(),
        DateTimeFormatter.ofPattern("MM/dd/yyyy"), null,
    )

    @After
    fun restoreLanguage() = Locale.setDefault(language)

    /**
     * The birth date is passed as an epoch day and the test date as a LocalDate. associateBy keeps
     * render order, because Kotlin builds a LinkedHashMap.
     */
    private fun render(progress: Int?, steps: List<NextStep>, notes: String?, phone: String?, location: String?, type: String?) =
        controller.renderGroups(TestResultsResultData(
            { headerTaps++ }, "Your result", progress,
            TestResultInfo("Ana", "Diaz", LocalDate.of(1990, 1, 31).toEpochDay(), location, LocalDate.of(2021, 3, 2), type),
            "Negative", steps, notes, ContactInfo(phone),
        )).associateBy { it.model.id() }

    /**
     * getValue throws for a missing key, so each lookup also asserts that the row exists.
     */
    private fun Map<Long, Row>.row(key: String) = getValue(idOf(key))

    @Test
    fun resultNextStepsAndPatientDetailsWithPhrasesOrBuiltInTexts() {
        Locale.setDefault(Locale.forLanguageTag("es"))
        val steps = listOf(NextStep("Stay home", "For 5 days"), NextStep("Tell your contacts", null))
        val rows = render(40, steps, "Call us with questions", "6505551234", "Main St Clinic", "pcr")

        rows.row("test-results-header").apply { assertEquals("Your result", text(R.id.title)); view.performClick() }
        assertEquals(1, headerTaps)
        rows.row("interview-progress").apply {
            // The progress value is shown with a percent sign and also sets the ProgressBar's
            // progress.
            assertEquals(listOf("Entrevista de seguimiento de contactos", "40%"), listOf(R.id.label, R.id.value).map(::text))
            assertEquals(40, find<ProgressBar>(R.id.progress).progress)
        }
        // The title comes from the covid test-name phrase. The type "pcr" is looked up as
        // test_type_pcr, and the date is formatted MM/dd/yyyy.
        assertEquals(listOf("PCR test", "03/02/2021", "Negative", "Nasal swab"),
            listOf(R.id.title, R.id.date, R.id.status, R.id.subtitle).map(rows.row("test-result-result")::text))
        assertEquals("Siguientes pasos", (rows.row("next-steps-header").view as TextView).text.toString())
        // Steps are numbered from 1, so the second step shows "2", and its null description leaves
        // the subtitle null.
        assertEquals(listOf("2", "Tell your contacts", null), listOf(R.id.number, R.id.title, R.id.subtitle).map(rows.row("next-step-2")::text))
        rows.row("next-step-2").view.performClick()
        assertEquals(steps[1], stepClicks.next())
        assertEquals("Call us with questions", (rows.row("note").view as TextView).text.toString())
        assertEquals("Datos del paciente", (rows.row("patient-details-header").view as TextView).text.toString())
        // The epoch-day birth date is formatted back through the same pattern, and the bare phone
        // digits come out formatted.
        assertEquals(
            listOf("Nombre" to "Ana Diaz", "Fecha de nacimiento" to "01/31/1990", "Número de teléfono" to "(650) 555-1234",
                "Probando ubicación" to "Main St Clinic"),
            listOf("patient-name", "patient-dob", "patient-phone", "location-name").map { rows.row(it).run { text(R.id.label) to text(R.id.value) } },
        )
    }

    @Test
    fun withoutProgressStepsPhoneOrLocationInAnotherLanguage() {
        Locale.setDefault(Locale.forLanguageTag("ht"))
        val rows = render(null, emptyList(), null, null, null, null)
        // This is the full key order with every optional input absent, including the spacer and
        // padding rows around each group.
        assertEquals(listOf("test-results-header", "test-result-result-group-top-space", "test-result-result-group-top-padding",
            "test-result-result", "patient-details-header-top-space", "patient-details-header", "patient-details-group-top-space",
            "patient-details-top-space", "patient-name", "patient-dob", "patient-details-bottom-space").map(::idOf), rows.keys.toList())
        assertNull(rows.row("test-result-result").text(R.id.subtitle))
        assertEquals(listOf("Non", "Dat ou Fèt"), listOf("patient-name", "patient-dob").map { rows.row(it).text(R.id.label) })
    }
}
