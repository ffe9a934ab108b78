/*
 * Sends the one stored answer for a survey id to the event health pass API, either as a new
 * submission or as an edit, and turns the response into a WorkManager result. The stored answer is
 * deleted after success or after a non-retryable failure. It is kept when the work retries or when
 * the user is signed out.
 */
package co.cyvevel.work.workers

import android.content.Context

import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import org.kodein.di.instance

import unnamed.ApiSuccess
import unnamed.ApiUnauthorized
import unnamed.EventHealthPassApi
import unnamed.LogLevel
import unnamed.TwentyAuth
import unnamed.TwentyDatabase
import unnamed.TwentyLog
import unnamed.errorMessage
import unnamed.isRetryable
import unnamed.logError
import unnamed.suspendTransaction

class SubmitEventHealthPassSurveyWorker(context: Context, workerParameters: WorkerParameters) : TwentyWorker(context, workerParameters) {

    private val auth: TwentyAuth by instance()
    private val database: TwentyDatabase by instance()
    private val eventHealthPassApi: EventHealthPassApi by instance()
    private val log: TwentyLog by instance(arg = "SubmitEventHealthPassSurveyWorker")

    override suspend fun doWork(): Result {
        // A missing survey id or a missing stored answer ends in success, so the work is never
        // retried for input it cannot send.
        val surveyId = inputData.getString("survey_id") ?: return Result.success()
        val answer = database.surveyQueries.getSurveyAnswers(surveyId).executeAsOneOrNull()?.answer ?: return Result.success()
        // An absent or non-Boolean flag falls back to false, which means a new submission rather
        // than an edit.
        val isEditingSurvey = inputData.keyValueMap["is_editing_survey"] as? Boolean ?: false
        val response = if (!isEditingSurvey) eventHealthPassApi.submitSurvey(answer) else eventHealthPassApi.editSurvey(surveyId, answer)

        return when {
            response is ApiSuccess -> {
                val result = Result.success()
                // The answer is removed only after the API accepted it, so later runs do not send
                // it again.
                database.surveyQueries.suspendTransaction { deleteSurveyAnswers(surveyId) }
                result
            }
            // This is checked before the unauthorized branch, so a response that counts as
            // retryable is retried even if it is unauthorized.
            response.isRetryable() -> Result.retry()
            response is ApiUnauthorized -> {
                // Signing out ends the work as failed but keeps the stored answer.
                auth.signOut(true)
                Result.failure()
            }
            else -> {
                val result = Result.failure()
                log.logError(response.errorMessage(), true, LogLevel.ERROR)
                // Any other failure is logged and the answer is dropped, so it is not left for
                // later runs.
                database.surveyQueries.suspendTransaction { deleteSurveyAnswers(surveyId) }
                result
            }
        }
    }
}
