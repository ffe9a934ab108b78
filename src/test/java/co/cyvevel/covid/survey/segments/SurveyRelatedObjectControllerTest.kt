/*
 * Tests SurveyRelatedObjectController, which renders a header, headers for leading sections, one
 * checkable row per question and footers for trailing sections from RelatedObjectData. It checks
 * the rows named by the stored answer under "dependents". Check changes and section addendum taps
 * go out through the two EventChannel fields. The interactor's current state decides whether the
 * rows can be tapped.
 */
package co.cyvevel.covid.survey.segments

import android.widget.CompoundButton
import co.cyvevel.R
import co.cyvevel.covid.survey.segments.related_object.SurveyRelatedObjectController
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.next
import co.cyvevel.epoxy.render
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.Addendum
import unnamed.CheckedChange
import unnamed.EventChannel
import unnamed.Interview
import unnamed.QuestionRow
import unnamed.RelatedObjectData
import unnamed.SectionRow
import unnamed.SurveyInteractorImpl
import unnamed.SurveyInteractorState
import unnamed.TextSpec

@RunWith(RobolectricTestRunner::class)
class SurveyRelatedObjectControllerTest {
    private val checks = EventChannel<CheckedChange>()
    private val addenda = EventChannel<Addendum>()
    /**
     * Starts in the enabled state; the second test replaces states.value with a false state before
     * rendering, and the rows come out disabled.
     */
    private val interactor = SurveyInteractorImpl(SurveyInteractorState(true))
    private val note = Addendum("More")

    /**
     * Stores the answer only when it is non-null. The sections flag adds the kids section header
     * and the help footer.
     */
    private fun render(answer: JsonElement?, sections: Boolean) = SurveyRelatedObjectController(
        interactor, Interview(listOfNotNull(answer?.let { "dependents" to it }).toMap()), checks, addenda,
    ).render(
        RelatedObjectData(
            "dependents", TextSpec("Who is this for?"), null,
            if (sections) listOf(SectionRow("kids", TextSpec("Children"), TextSpec("Under 18"), note)) else emptyList(),
            listOf(QuestionRow("amy", TextSpec("Amy"), null), QuestionRow("bob", TextSpec("Bob"), TextSpec("Son"))),
            if (sections) listOf(SectionRow("help", TextSpec("Not listed?"), null, null)) else emptyList(),
        ),
    )

    /**
     * Rows without a check view are skipped through the safe call. Each checked row maps to its
     * subtitle, and amy has none, so it maps to "amy". For example, both questions checked give
     * "amy" and "Son".
     */
    private fun List<co.cyvevel.epoxy.Row>.checkedKeys() =
        filter { it.view.findViewById<CompoundButton>(R.id.check)?.isChecked == true }.map { it.text(R.id.subtitle) ?: "amy" }

    @Test
    fun buildsTheRowsFromTheStoredAnswerAndSendsChecks() {
        val rows = render(JsonPrimitive("bob"), sections = true)
        assertEquals(listOf("header", "kids-header", "amy", "bob", "help-footer").map(::idOf), rows.ids())
        assertEquals("Who is this for?", rows[0].text(R.id.title))
        assertNull(rows[0].text(R.id.subtitle))
        assertEquals("Under 18", rows[1].text(R.id.subtitle))
        // A single primitive answer checks only bob, whose subtitle is "Son".
        assertEquals(listOf("Son"), rows.checkedKeys())
        rows[1].find<android.view.View>(R.id.addendum).performClick()
        assertEquals(note, addenda.next())
        // Amy starts unchecked, so the tap reports true.
        rows[2].find<CompoundButton>(R.id.check).performClick()
        checks.next().let { assertEquals("amy", it.key); assertTrue(it.isChecked) }
    }

    @Test
    fun anArrayAnswerSelectsEachAndTheInteractorsStateEnablesTheRows() {
        interactor.states.value = SurveyInteractorState(false)
        val rows = render(JsonArray(listOf(JsonPrimitive("amy"), JsonPrimitive("bob"))), sections = false)
        assertEquals(listOf("header", "amy", "bob").map(::idOf), rows.ids())
        assertEquals(listOf("amy", "Son"), rows.checkedKeys())
        assertFalse(rows[1].find<CompoundButton>(R.id.check).isEnabled)
        // With no stored answer, no row is checked.
        assertEquals(emptyList<String>(), render(null, sections = false).checkedKeys())
    }
}
