/*
 * Sends every stored answer row for a survey id to the passport API in order, stopping at the
 * first response that is not a success, and turns that response into a WorkManager result. All
 * rows for the survey are cleared on full success, when no response arrives, and on a
 * non-retryable failure. They are kept on retry or sign-out.
 */
package co.cyvevel.work.workers

import android.content.Context

import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.transformWhile

import org.kodein.di.instance

import unnamed.ApiSuccess
import unnamed.ApiUnauthorized
import unnamed.PassportApi
import unnamed.ReadOnlyList
import unnamed.SurveyAnswer
import unnamed.TwentyAuth
import unnamed.TwentyDatabase
import unnamed.TwentyLog
import unnamed.isRetryable
import unnamed.suspendTransaction

class SubmitPassportSurveyWorker(context: Context, workerParameters: WorkerParameters) : TwentyWorker(context, workerParameters) {

    private val auth: TwentyAuth by instance()
    private val database: TwentyDatabase by instance()
    private val api: PassportApi by instance()
    private val log: TwentyLog by instance(arg = "SubmitPassportSurveyWorker")

    override suspend fun doWork(): Result {
        val surveyId = inputData.getString("survey_id") ?: return Result.success()
        val answers = ReadOnlyList(database.surveyQueries.getSurveyAnswers(surveyId).executeAsList())
        // With no stored rows there is nothing to send, so the work succeeds without calling the
        // API.
        if (answers.isEmpty()) return Result.success()
        return submitAnswers(answers, surveyId)
    }

    private suspend fun deleteSurvey(surveyId: String) {
        // One statement removes every answer row for the survey, not just the one that failed.
        database.suspendTransaction { surveyQueries.deleteSurveyAnswers(surveyId) }
    }

    /**
     * flatMapConcat collects each answer's response flow to completion before starting the next.
     * transformWhile emits the failing response and then stops collecting. For answers A, B and C
     * where B fails, the flow emits success for A and the failure for B, C is never submitted, and
     * B's failure is the result.
     */
    private suspend fun submitAnswers(answers: ReadOnlyList<SurveyAnswer>, surveyId: String): Result {
        // Submits the answers one after another until one fails, and takes that response or the last one
        val result = answers
            .asFlow()
            .flatMapConcat { answer -> api.submitSurveyAnswer(surveyId, answer) }
            .filterNotNull()
            .transformWhile { emit(it); it is ApiSuccess }
            .lastOrNull()

        return when {
            // The result is null when the response flows emitted only nulls or nothing at all.
            result == null -> {
                deleteSurvey(surveyId)
                Result.failure()
            }
            result is ApiSuccess -> {
                deleteSurvey(surveyId)
                Result.success()
            }
            // Unauthorized is tested before isRetryable, so it always signs out and keeps the
            // stored rows.
            result is ApiUnauthorized -> {
                auth.signOut(true)
                Result.failure()
            }
            // No rows are deleted, so the next run resends the whole list, including answers
            // accepted before the failure.
            result.isRetryable() -> Result.retry()
            else -> {
                deleteSurvey(surveyId)
                Result.failure()
            }
        }
    }
}
