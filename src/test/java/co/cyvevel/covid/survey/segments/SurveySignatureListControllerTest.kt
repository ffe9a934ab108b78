/*
 * Tests SurveySignatureListController, which renders a header plus one row per signature and sends
 * taps from rows that can be signed. Action texts come from PhrasesHolder when the phrase key is
 * present. Otherwise they are built-in texts chosen by the default Locale, which each test changes
 * and restoreLanguage resets afterwards. The header's name line is read from the interview under
 * the signer key, so a signer with no answer leaves it null.
 */
package co.cyvevel.covid.survey.segments

import co.cyvevel.R
import co.cyvevel.covid.survey.segments.signature.SurveySignatureListController
import co.cyvevel.epoxy.idOf
import co.cyvevel.epoxy.ids
import co.cyvevel.epoxy.next
import co.cyvevel.epoxy.render
import java.util.Locale
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CurrentUser
import unnamed.EventChannel
import unnamed.Interview
import unnamed.LocaleResources
import unnamed.PhrasesHolder
import unnamed.SignatureAction
import unnamed.SignatureEvent
import unnamed.SignatureListData
import unnamed.SignatureRow
import unnamed.SignerRef
import unnamed.TextSpec

@RunWith(RobolectricTestRunner::class)
class SurveySignatureListControllerTest {
    /**
     * Captured when the test instance is created and restored after each test, so the changed
     * default does not leak into other tests in the same JVM.
     */
    private val language = Locale.getDefault()
    private val signs = EventChannel<SignatureEvent>()
    private val interview = Interview(mapOf("patient" to JsonPrimitive("Ana Diaz")))

    @After
    fun restoreLanguage() = Locale.setDefault(language)

    /**
     * The three rows cover a SIGN action, a PENDING action and no action. The second row also has
     * no label.
     */
    private fun render(phrases: Map<String, String>, signer: String) = SurveySignatureListController(
        interview, PhrasesHolder(LocaleResources(phrases), CurrentUser()), signs,
    ).render(
        SignatureListData(
            SignerRef(signer), TextSpec("Consent for {{patient}}"), null, TextSpec("Signed copies are emailed"),
            listOf(
                SignatureRow(SignerRef("patient"), TextSpec("Patient"), TextSpec("Not signed"), SignatureAction.SIGN),
                SignatureRow(SignerRef("guardian"), null, TextSpec("Awaiting guardian"), SignatureAction.PENDING),
                SignatureRow(SignerRef("witness"), TextSpec("Witness"), TextSpec("Signed"), null),
            ),
        ),
    )

    @Test
    fun buildsTheSignaturesWithPhrasesOrBuiltInTextsAndSendsTapsToSign() {
        Locale.setDefault(Locale.forLanguageTag("es"))
        // The tap-to-sign phrase overrides the built-in text, while the pending action has no
        // phrase and falls back to the Spanish built-in.
        val rows = render(mapOf("survey_signature_tap_to_sign" to "Sign here"), signer = "patient")
        assertEquals(listOf("signature-header", "patient", "guardian", "witness").map(::idOf), rows.ids())
        assertEquals(listOf("Ana Diaz", "Consent for Ana Diaz", null, "Signed copies are emailed"),
            listOf(R.id.name, R.id.title, R.id.subtitle, R.id.footer).map(rows[0]::text))
        assertEquals(listOf("Patient", "Not signed", "Sign here"), listOf(R.id.label, R.id.status, R.id.action).map(rows[1]::text))
        assertEquals(listOf(null, "Awaiting guardian", "Firma pendiente"), listOf(R.id.label, R.id.status, R.id.action).map(rows[2]::text))
        assertNull(rows[3].text(R.id.action))

        // The pending row is tapped first, yet the next event carries the patient key, so the
        // pending tap sent nothing ahead of it.
        rows[2].view.performClick()
        rows[1].view.performClick()
        assertEquals("patient", signs.next().key)
        // A row with a null action is not clickable.
        assertFalse(rows[3].view.isClickable)
    }

    @Test
    fun withoutPhrasesTheTextsFollowTheLanguageAndAnUnansweredSignerIsLeftOut() {
        Locale.setDefault(Locale.forLanguageTag("ht"))
        val rows = render(emptyMap(), signer = "guardian")
        // The interview has no "guardian" entry, so the header name is null.
        assertNull(rows[0].text(R.id.name))
        assertEquals("Tap pou siyen", rows[1].text(R.id.action))
        assertEquals("Siyati Annatandan", rows[2].text(R.id.action))
        // A language without built-in texts falls back to the English ones.
        Locale.setDefault(Locale.forLanguageTag("ru"))
        val fallback = render(emptyMap(), signer = "guardian")
        assertEquals(listOf("Tap to sign", "Pending Signature"), listOf(fallback[1], fallback[2]).map { it.text(R.id.action) })
    }
}
