/*
 * Runs as background work that reads every stored connected org in one transaction. For each org
 * it reads the org's config file through the JSON file manager and sets the org's logo column from
 * that file's "logo" key. An org with no config file or no such key gets a null logo. The work
 * then reports success.
 */
package co.cyvevel.work.workers

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.kodein.di.instance
import unnamed.JsonFileManager
import unnamed.TwentyDatabase
import unnamed.suspendTransaction

/** Puts each connected org's logo, the address its saved config file gives, in the org's row. */
class PutOrgLogosWorker(context: Context, workerParameters: WorkerParameters) : TwentyWorker(context, workerParameters) {

    private val database: TwentyDatabase by instance()
    private val jsonFileManager: JsonFileManager by instance()

    override suspend fun doWork(): Result {
        database.connectedOrgQueries.suspendTransaction {
            selectAll().executeAsList().forEach { org ->
                val config = org.configFile?.let { jsonFileManager.readConfigFile(it) }
                updateLogo(config?.get("logo")?.jsonPrimitive?.contentOrNull, org.id)
            }
        }
        return Result.success()
    }
}
