/*
 * Robolectric tests of the application class. They check that the manifest starts it and that its
 * dependency component returns the application itself as the Context. They also check that the
 * work queue it builds runs the quiz upload worker to success, and that the survey choice radio
 * button unchecks when tapped again. The only state the tests share is the process-wide
 * WorkManager, which the second test resets before use.
 */
package co.cyvevel.covid

import android.content.Context
import android.os.Looper
import android.widget.RadioButton
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import co.cyvevel.covid.survey.segments.choice.SurveyChoiceRadioButton
import co.cyvevel.work.workers.UploadQuizzesWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.WorkQueue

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
    fun appInitializesWorkManagerForTheWorkItQueues() {
        WorkManagerImpl.setDelegate(null) // not the instance a worker test set
        val app = RuntimeEnvironment.getApplication() as TwentyCovidApp
        app.component.direct.instance<WorkQueue>().uploadQuizzes()
        val workManager = WorkManager.getInstance(app)
        // Polls at most 1000 rounds, idling the main looper and sleeping 10 ms each time, until
        // the one work item tagged with the worker's class name has finished. single() fails if
        // the tag matches no item or more than one.
        val info = generateSequence {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
            workManager.getWorkInfosByTag(UploadQuizzesWorker::class.java.name).get().single()
        }.take(1000).first { it.state.isFinished }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
    }

    @Test
    fun choiceRadioButtonUnchecksOnASecondTap() {
        // A plain RadioButton stays checked on a second click, so the last assertion is what tells
        // this subclass apart.
        val button: RadioButton = SurveyChoiceRadioButton(RuntimeEnvironment.getApplication(), null)
        button.performClick()
        assertTrue(button.isChecked)
        button.performClick()
        assertFalse(button.isChecked)
    }
}
