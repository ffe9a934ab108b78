/*
 * Tests the passport tab's per-item controller and the pager controller that gives each passport
 * item its own list. Every result comes from one ResultData with three next steps, answers for two
 * keys and titles for three questions. Each test varies only the status kind, the expanded flag or
 * the hidden flag. Clicks go to the EventChannels given to the controller and are read back
 * through clickEvents(), responseClickEvents() or the channel's flow, each with a one second
 * timeout. Rows are found by model id.
 */
package co.cyvevel.covid.passport_tab

import android.graphics.Color
import android.os.Looper
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import co.cyvevel.R
import co.cyvevel.epoxy.Row
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.render
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.StepUrlClick
import unnamed.DetailsFooterClickEvent
import unnamed.EventChannel
import unnamed.ItemId
import unnamed.ItemKey
import unnamed.MediaApi
import unnamed.PassportClickEvent
import unnamed.PassportItem
import unnamed.PassportResult
import unnamed.PassportState
import unnamed.PassportTabData
import unnamed.ResponseClickEvent
import unnamed.ResponseParser
import unnamed.ResponsesBuilderImpl
import unnamed.ResultData
import unnamed.ResultId
import unnamed.ResultStatusInfo
import unnamed.SurveyNextStep
import unnamed.ToggleAction
import unnamed.ToggleState

@RunWith(RobolectricTestRunner::class)
class PassportTabControllersTest {
    private val app = RuntimeEnvironment.getApplication()
    private val clicks = EventChannel<PassportClickEvent>()
    private val responseClicks = EventChannel<ResponseClickEvent>()
    private val item = PassportItem("pass-1", "Campus pass", "Show at the gate", "Spring term", "media/pass.png")
    /**
     * The result time is derived from this local time in the system zone, so the rendered date
     * matches it in any zone.
     */
    private val taken = LocalDateTime.of(2021, 3, 2, 9, 30)

    private fun controller() = PassportTabPassportController(
        app, clicks, responseClicks, null, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"), MediaApi(),
        ResponsesBuilderImpl(responseClicks), LinkMovementMethod.getInstance(), ResponseParser(), null,
    )

    /**
     * s1 is a RESULT step, s2 a SURVEY step with a subtitle and an address, and s3 a SURVEY step
     * with neither. The answers hold false for fever, null for travel and nothing for cough.
     */
    private fun result(kind: ResultStatusInfo.Kind = ResultStatusInfo.Kind.POSITIVE, hidden: Boolean = false) = PassportResult(ResultData(
        "r-1", ResultStatusInfo(kind, "Cleared", "You may enter", "Share", "Valid for a day"),
        taken.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
        listOf(SurveyNextStep("s1", SurveyNextStep.Type.RESULT, "Wear a mask", null, null),
            SurveyNextStep("s2", SurveyNextStep.Type.SURVEY, "Daily check", "Before noon", "https://example.org/survey"),
            SurveyNextStep("s3", SurveyNextStep.Type.SURVEY, "Weekly check", null, null)),
        Json.parseToJsonElement("""{"fever": false, "travel": null}""").jsonObject,
        Json.parseToJsonElement("""[{"key": "fever", "title": "Fever?"}, {"key": "cough", "title": "Cough?"}, {"key": "travel", "title": "Travel?"}]""").jsonArray,
        hidden,
    ))

    /**
     * The trailing strings are the texts the assertions look for. The last four are the words the
     * responses text uses for a yes, a no, a skipped answer and a missing one.
     */
    private fun state(result: PassportResult?, expanded: Boolean = true) = PassportState(
        item, result, expanded, "Add a result", "It takes a minute", "Last result", "Your pass", "Responses", "Details",
        "Yes", "No", "Skipped", "Not answered",
    )

    /**
     * Reads the next value of a flow, failing after one second if none comes.
     */
    private fun <T> Flow<T>.next(): T = runBlocking { withTimeout(1000) { first() } }

    /**
     * single fails when no row, or more than one, has that id.
     */
    private fun List<Row>.row(key: String) = single { it.model.id() == idOf(key) }

    @Test
    fun withoutResultThePassportCard() {
        val controller = controller()
        // With no result, the state renders to one passport card row.
        val card = controller.render(state(null)).single()
        assertEquals(idOf("passport-card"), card.model.id())
        assertEquals("media/pass.png", card.find<ImageView>(R.id.image).tag)
        assertEquals(listOf("Campus pass", "Spring term", "Show at the gate", "Add a result", "It takes a minute"),
            listOf(R.id.title, R.id.subtitle, R.id.details, R.id.primary, R.id.secondary).map(card::text))
        card.view.performClick()
        assertEquals("pass-1", (controller.clickEvents().next() as ItemId).id)
    }

    @Test
    fun expandedResultWithStepsResponsesAndTheirClicks() {
        val controller = controller()
        val rows = controller.render(state(result()))
        // Expanded with a result: the result row, its actions, the description, one row per next
        // step in order, then the responses and the details footer.
        assertEquals(listOf("passport-result", "result-actions", "description", "next-step-s1", "next-step-s2", "next-step-s3",
            "responses", "details-footer").map(::idOf), rows.ids())
        assertEquals(listOf("Spring term", "Campus pass", "Cleared", "You may enter", "2021-03-02 09:30", "Last result"),
            listOf(R.id.subtitle, R.id.title, R.id.status, R.id.message, R.id.date, R.id.details).map(rows.row("passport-result")::text))
        assertEquals("Your pass", (rows.row("description").view as TextView).text.toString())
        // The RESULT step shows no number, while the first SURVEY step, s2, reads 2.
        assertEquals(listOf(null, "Wear a mask"), listOf(R.id.number, R.id.title).map(rows.row("next-step-s1")::text))
        assertEquals(listOf("2", "Daily check", "Before noon"), listOf(R.id.number, R.id.title, R.id.subtitle).map(rows.row("next-step-s2")::text))

        rows.row("result-actions").find<Button>(R.id.button).performClick()
        assertEquals("r-1", (controller.clickEvents().next() as ResultId).id)
        // The s3 tap is made first, yet the next click read is s2's StepUrlClick, so the test
        // expects nothing from s3 ahead of it.
        rows.row("next-step-s3").view.performClick()
        rows.row("next-step-s2").view.performClick()
        assertEquals("https://example.org/survey", (controller.clickEvents().next() as StepUrlClick).url.toString())

        val responses = rows.row("responses").find<TextView>(R.id.details)
        // Each question title is followed by its answer: fever's false gives "No", the missing
        // cough key gives "Not answered", and travel's null gives "Skipped". Questions are
        // separated by blank lines.
        assertEquals("Fever?\nNo\n\nCough?\nNot answered\n\nTravel?\nSkipped", responses.text.toString())
        val spans = responses.text as Spanned
        // The second clickable span belongs to the cough question, so its response click carries
        // that key.
        spans.getSpans(0, spans.length, ClickableSpan::class.java)[1].onClick(responses)
        assertEquals("cough", controller.responseClickEvents().next().key.key)
        // The toggle of an expanded list shows the responses label and sends Collapse.
        rows.row("responses").find<TextView>(R.id.toggle).apply { assertEquals("Responses", text.toString()) }.performClick()
        assertEquals(ToggleState.Collapse, (controller.clickEvents().next() as ToggleAction).state)
        rows.row("details-footer").view.performClick()
        // The footer click carries both the item id and the result id.
        assertEquals("pass-1" to "r-1", (controller.clickEvents().next() as DetailsFooterClickEvent).let { it.itemId to it.resultId })
    }

    @Test
    fun statusColourByKindCollapsedAndHiddenResponses() {
        // Each status kind expects its own text colour, except PENDING and EXPIRED, which share
        // one.
        val colours = mapOf(ResultStatusInfo.Kind.POSITIVE to "#FF2E7D32", ResultStatusInfo.Kind.PENDING to "#FFF9A825",
            ResultStatusInfo.Kind.NEGATIVE to "#FFC62828", ResultStatusInfo.Kind.EXPIRED to "#FFF9A825")
        for ((kind, colour) in colours) {
            val status = controller().render(state(result(kind))).row("passport-result").find<TextView>(R.id.status)
            assertEquals(kind.name, Color.parseColor(colour), status.currentTextColor)
        }
        // Collapsed, the responses row has no details text and its toggle sends Expand. The test
        // reads that from the shared channel's flow, since this controller is a fresh one.
        val collapsed = controller().render(state(result(), expanded = false)).row("responses")
        assertNull(collapsed.text(R.id.details))
        collapsed.find<TextView>(R.id.toggle).performClick()
        assertEquals(ToggleState.Expand, (clicks.asFlow().next() as ToggleAction).state)
        // With the result hidden, the responses and details footer rows are gone, so step s3 is
        // the last row.
        assertEquals(idOf("next-step-s3"), controller().render(state(result(hidden = true))).last().model.id())
    }

    @Test
    fun pagerGivesEachPassportItsOwnList() {
        val controllers = mutableListOf<PassportTabPassportController>()
        val second = PassportItem("pass-2", "Event pass", null, "Concert", null)
        // The factory builds one controller per page, and the list keeps them in order so each can
        // be matched to its page.
        val pages = PassportTabPagerController { controller().also(controllers::add) }.render(PassportTabData(
            listOf(item, second), mapOf(ItemKey("pass-2") to result()), setOf(ItemKey("pass-2")),
            "Add a result", "It takes a minute", "Last result", "Your pass", "Responses", "Details", "Yes", "No", "Skipped", "Not answered",
        ))
        // Idles the main looper so the pages' lists are bound before their adapters are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("pass-1", "pass-2").map(::idOf), pages.ids())
        // Each page's RecyclerView holds the adapter of the controller built for it, in page
        // order.
        assertEquals(controllers.map { it.adapter }, pages.map { it.find<RecyclerView>(R.id.list).adapter })
        assertEquals(listOf(idOf("passport-card")), controllers[0].adapter.copyOfModels.map { it.id() })
        assertEquals(idOf("details-footer"), controllers[1].adapter.copyOfModels.last().id())
    }
}
