/*
 * Uploads the stored quizzes one at a time and deletes each quiz's row only after the server
 * accepted it, so a run stopped partway keeps just the unsent quizzes. The first failed upload
 * ends the run: it retries when the server was unreachable or answered 5xx, and fails otherwise.
 */
package co.cyvevel.work.workers

import android.content.Context
import androidx.work.WorkerParameters
import org.kodein.di.instance
import unnamed.ApiSuccess
import unnamed.QuizApi
import unnamed.TwentyDatabase
import unnamed.isRetryable
import unnamed.suspendTransaction

/** Uploads the quizzes the user has answered; each one the server has taken is deleted. */
class UploadQuizzesWorker(context: Context, workerParameters: WorkerParameters) : TwentyWorker(context, workerParameters) {

    private val database: TwentyDatabase by instance()
    private val quizApi: QuizApi by instance()

    override suspend fun doWork(): Result {
        for (quiz in database.quizQueries.selectAll().executeAsList()) {
            val result = quizApi.uploadQuiz(quiz.id, quiz.answer)
            if (result !is ApiSuccess) return if (result.isRetryable()) Result.retry() else Result.failure()
            database.quizQueries.suspendTransaction { delete(quiz.id) }
        }
        return Result.success()
    }
}
