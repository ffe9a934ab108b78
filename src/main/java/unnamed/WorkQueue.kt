/*
 * Queues one one-time WorkManager job per call, with input built from key-value pairs: the two
 * survey jobs carry survey_id, and the health pass job also carries is_editing_survey. Nothing
 * keeps jobs unique, so two calls queue two jobs.
 */
package unnamed

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import co.cyvevel.work.workers.PutOrgLogosWorker
import co.cyvevel.work.workers.SubmitEventHealthPassSurveyWorker
import co.cyvevel.work.workers.SubmitPassportSurveyWorker
import co.cyvevel.work.workers.UpdateConnectedOrgsPropertiesWorker
import co.cyvevel.work.workers.UploadQuizzesWorker

/** Puts the app's background work into WorkManager. */
class WorkQueue(private val context: Context) {
    fun enqueueLockedPassport(id: String) = enqueue<SubmitPassportSurveyWorker>("survey_id" to id)

    fun enqueueEventHealthPass(id: String, isEditing: Boolean) =
        enqueue<SubmitEventHealthPassSurveyWorker>("survey_id" to id, "is_editing_survey" to isEditing)

    fun putOrgLogos() = enqueue<PutOrgLogosWorker>()

    fun uploadQuizzes() = enqueue<UploadQuizzesWorker>()

    fun updateConnectedOrgsProperties() = enqueue<UpdateConnectedOrgsPropertiesWorker>()

    private inline fun <reified W : ListenableWorker> enqueue(vararg input: Pair<String, Any?>) {
        // workDataOf takes only types that Data can hold, such as String and Boolean, and throws
        // IllegalArgumentException for any other.
        WorkManager.getInstance(context).enqueue(OneTimeWorkRequestBuilder<W>().setInputData(workDataOf(*input)).build())
    }
}
