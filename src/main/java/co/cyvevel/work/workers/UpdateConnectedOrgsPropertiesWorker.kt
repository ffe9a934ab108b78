/*
 * Fetches the connected orgs' properties from the server and writes each org's name, file names
 * and purge date over its stored row, all in one transaction. A failed or refused call ends the
 * work before anything is written. It is retried when the server was unreachable or answered 5xx,
 * and fails otherwise, an unauthorized answer included. Orgs the server lists but that are not
 * stored change no row.
 */
package co.cyvevel.work.workers

import android.content.Context
import androidx.work.WorkerParameters
import org.kodein.di.instance
import unnamed.ApiSuccess
import unnamed.ConnectedOrgApi
import unnamed.TwentyDatabase
import unnamed.isRetryable
import unnamed.suspendTransaction

/** Updates the connected orgs' stored properties (name, files, purge date) from the server's. */
class UpdateConnectedOrgsPropertiesWorker(context: Context, workerParameters: WorkerParameters) :
    TwentyWorker(context, workerParameters) {

    private val database: TwentyDatabase by instance()
    private val connectedOrgApi: ConnectedOrgApi by instance()

    override suspend fun doWork(): Result {
        val result = connectedOrgApi.connectedOrgs()
        if (result !is ApiSuccess) return if (result.isRetryable()) Result.retry() else Result.failure()
        database.connectedOrgQueries.suspendTransaction {
            result.value.forEach { updateProperties(it.name, it.configFile, it.contentFile, it.extraFile, it.purgeDate, it.id) }
        }
        return Result.success()
    }
}
