/*
 * Drives SurveyChoiceController under Robolectric by rendering a choice state into rows and
 * asserting on their ids, texts, checked marks and the events their taps send. The state helper
 * builds one fixed question keyed "symptoms" with three choices, with or without a leading and a
 * trailing section. The checked helper renders it without sections against a stored answer and
 * reads back which choices are checked. Taps are read from the two EventChannel fields with
 * next(), and the first test serves the media request from a local HttpServer to watch the image
 * row load.
 */
package co.cyvevel.covid.survey.segments

import android.os.Looper
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import co.cyvevel.R
import co.cyvevel.covid.survey.segments.choice.SurveyChoiceController
import co.cyvevel.covid.survey.segments.choice.SurveyChoiceRadioButton
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.next
import co.cyvevel.epoxy.render
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClient
import unnamed.Addendum
import unnamed.CheckedChange
import unnamed.ChoiceItem
import unnamed.ChoiceSection
import unnamed.EventChannel
import unnamed.Interview
import unnamed.MediaApi
import unnamed.MediaInfo
import unnamed.SurveyChoiceState
import unnamed.TextSpec

@RunWith(RobolectricTestRunner::class)
class SurveyChoiceControllerTest {
    private val checks = EventChannel<CheckedChange>()
    private val addenda = EventChannel<Addendum>()
    /**
     * Attached only to the intro section, so a tap on that row's addendum must send back an object
     * equal to this one.
     */
    private val more = Addendum("Why we ask")

    /**
     * With sections false, the header subtitle is null and both section lists are empty, so the
     * rows are the header followed by the three choices. The "none" choice gets no subtitle.
     */
    private fun state(media: MediaInfo? = null, sections: Boolean = true) = SurveyChoiceState(
        "symptoms", TextSpec("Hello {{name}}"), if (sections) TextSpec("Pick what applies") else null, media,
        if (sections) listOf(ChoiceSection("intro", TextSpec("In the last 14 days"), null, more)) else emptyList(),
        listOf("fever", "cough", "none").map { ChoiceItem(it, TextSpec(it.uppercase()), if (it == "none") null else TextSpec("a $it")) },
        if (sections) listOf(ChoiceSection("outro", TextSpec("Thanks"), TextSpec("Next: {{symptoms}}"), null)) else emptyList(),
    )

    /**
     * Stores answer under "symptoms", or nothing when null. It then drops the header row, keeps
     * the rows whose check is on, and maps each to its subtitle, using "-" for the subtitle-less
     * "none" choice. For example, an array of fever and none yields "a fever" and "-".
     */
    private fun checked(answer: JsonElement?, single: Boolean = false): List<String> {
        val interview = Interview(listOfNotNull(answer?.let { "symptoms" to it }).toMap())
        return SurveyChoiceController(single, interview, checks, addenda, MediaApi())
            .render(state(sections = false)).drop(1).filter { it.find<CompoundButton>(R.id.check).isChecked }
            .map { it.text(R.id.subtitle) ?: "-" }
    }

    @Test
    fun buildsTheScreenAndSendsItsChecksAndAddendumClicks() {
        // Port 0 lets the system pick a free port, which is read back from server.address when
        // setting ApiClient.baseUrl.
        val server = HttpServer.create(InetSocketAddress(0), 0)
        val asked = mutableListOf<String>()
        // Records each requested path and answers 200 with a four-byte body. The recorded paths
        // show that the media URL template was filled from the interview before the request.
        server.createContext("/") { exchange ->
            asked += exchange.requestURI.path
            exchange.sendResponseHeaders(200, 4); exchange.responseBody.use { it.write(byteArrayOf(1, 2, 3, 4)) }
        }
        server.start()
        try {
            val interview = Interview(mapOf("name" to JsonPrimitive("Ana"), "symptoms" to JsonArray(listOf(JsonPrimitive("cough")))))
            // Set before MediaApi is built, so the image request goes to the local server.
            ApiClient.baseUrl = "http://localhost:${server.address.port}/"
            val api = MediaApi()
            val rows = SurveyChoiceController(false, interview, checks, addenda, api)
                .render(state(MediaInfo(TextSpec("/img/{{name}}.png"), 2f)))

            // Row order is the header, the media row, a header per leading section, the choices,
            // then a footer per trailing section. Section ids are the section key with a -header
            // or -footer suffix.
            assertEquals(listOf("header", "media", "intro-header", "fever", "cough", "none", "outro-footer").map(::idOf), rows.ids())
            assertEquals("Hello Ana", rows[0].text(R.id.title))
            assertEquals("Pick what applies", rows[0].text(R.id.subtitle))
            assertEquals("Why we ask", rows[2].text(R.id.addendum))
            assertNull(rows[2].text(R.id.subtitle))
            // The footer template {{symptoms}} is filled from the stored answer, an array holding
            // only cough, which gives "Next: cough".
            assertEquals("Next: cough", rows[6].text(R.id.subtitle))
            assertNull(rows[6].text(R.id.addendum))
            // A first constructor argument of false means multi-select, so each choice is a
            // CheckBox labelled with its uppercased text.
            assertTrue(rows[4].find<CompoundButton>(R.id.check) is CheckBox)
            assertEquals("COUGH", rows[4].find<CompoundButton>(R.id.check).text.toString())
            assertNull(rows[5].text(R.id.subtitle))

            // Fever starts unchecked, so the tap reports a change keyed fever with isChecked true.
            rows[3].find<CompoundButton>(R.id.check).performClick()
            checks.next().let { assertEquals("fever", it.key); assertTrue(it.isChecked) }
            rows[2].find<android.view.View>(R.id.addendum).performClick()
            assertEquals(more, addenda.next())

            val image = rows[1].find<ImageView>(R.id.image)
            // The image loads off the main thread. The loop polls up to 100 times, sleeping 20 ms
            // and idling the main looper so posted results are run, which waits about two seconds
            // at most.
            for (i in 0 until 100) {
                if (image.drawable != null) break
                Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle()
            }
            assertNotNull(image.drawable)
            assertEquals(listOf("/img/Ana.png"), asked)
        } finally {
            // Stopping in finally frees the port even when an assertion above fails.
            server.stop(0)
        }
    }

    @Test
    fun theStoredAnswerChecksItsChoices() {
        // A single string answer checks one choice, an array checks each listed choice, and both
        // null and an empty array check none.
        assertEquals(listOf("a cough"), checked(JsonPrimitive("cough")))
        assertEquals(listOf("a fever", "-"), checked(JsonArray(listOf(JsonPrimitive("fever"), JsonPrimitive("none")))))
        assertEquals(emptyList<String>(), checked(null))
        assertEquals(emptyList<String>(), checked(JsonArray(emptyList())))
    }

    @Test
    fun aSingleChoiceIsARadioButtonThatUnchecksOnASecondTap() {
        // A first argument of true selects single-choice mode, with fever stored as a plain
        // primitive.
        val rows = SurveyChoiceController(true, Interview(mapOf("symptoms" to JsonPrimitive("fever"))), checks, addenda, MediaApi())
            .render(state(sections = false))
        assertEquals(listOf("header", "fever", "cough", "none").map(::idOf), rows.ids())
        val fever = rows[1].find<CompoundButton>(R.id.check)
        assertTrue(fever is SurveyChoiceRadioButton && fever.isChecked)
        // Tapping an already checked SurveyChoiceRadioButton unchecks it, and the event reports
        // isChecked false.
        fever.performClick()
        checks.next().let { assertEquals("fever", it.key); assertFalse(it.isChecked) }
    }
}
