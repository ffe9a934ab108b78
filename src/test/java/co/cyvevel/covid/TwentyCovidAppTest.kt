package co.cyvevel.covid

import android.content.Context
import android.widget.RadioButton
import co.cyvevel.covid.survey.segments.choice.SurveyChoiceRadioButton
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TwentyCovidAppTest {
    @Test
    fun appStartsFromTheManifestWithItsComponent() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TwentyCovidApp)
        val context: Context = (app as TwentyCovidApp).component.direct.instance()
        assertSame(app, context)
    }

    @Test
    fun choiceRadioButtonUnchecksOnASecondTap() {
        val button: RadioButton = SurveyChoiceRadioButton(RuntimeEnvironment.getApplication(), null)
        button.performClick()
        assertTrue(button.isChecked)
        button.performClick()
        assertFalse(button.isChecked)
    }
}
