/*
 * Purges connected org data after the "date" input in one transaction, then queues a refresh of
 * connected org properties. A signed-out user or a missing date ends with success without touching
 * the database.
 */
package co.cyvevel.work.workers

import android.content.Context
import androidx.work.WorkerParameters
import org.kodein.di.instance
import unnamed.TwentyAuth
import unnamed.TwentyDatabase
import unnamed.WorkQueue
import unnamed.suspendTransaction

class PurgePassportsAtMidnightWorker(context: Context, workerParameters: WorkerParameters) :
    TwentyWorker(context, workerParameters) {

    private val auth: TwentyAuth by instance()
    private val database: TwentyDatabase by instance()
    private val workQueue: WorkQueue by instance()

    override suspend fun doWork(): Result {
        if (auth.isSignedOut()) return Result.success()

        // Long.MIN_VALUE marks an absent key, so an input of exactly that value is also treated as
        // missing.
        val date = inputData.getLong("date", Long.MIN_VALUE).takeIf { it != Long.MIN_VALUE }
            ?: return Result.success()

        database.connectedOrgQueries.suspendTransaction { purgeDataAfterDate(date) }
        workQueue.updateConnectedOrgsProperties()

        return Result.success()
    }
}
