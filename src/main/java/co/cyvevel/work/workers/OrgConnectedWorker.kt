/*
 * Finishes setting up a connected org: it reads the org row named by the "org_id" input, shows a
 * notification for it, loads the org's config, content and extra files, and stores the ids of the
 * fetched venues. It then marks the connection started and queues quiz uploads. Every early exit
 * (signed out, no id, no row) returns success, so WorkManager does not retry it.
 */
package co.cyvevel.work.workers

import android.content.Context
import androidx.work.WorkerParameters
import app.cash.sqldelight.Query
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonPrimitive
import org.kodein.di.instance
import unnamed.ConnectedOrgApi
import unnamed.JsonFileManager
import unnamed.LocalNotificationsManager
import unnamed.Outcomes
import unnamed.QueryMappers
import unnamed.Reminders
import unnamed.TwentyAuth
import unnamed.TwentyDatabase
import unnamed.VenueId
import unnamed.VenuesApi
import unnamed.WorkQueue
import unnamed.suspendTransaction

class OrgConnectedWorker(context: Context, workerParameters: WorkerParameters) :
    TwentyWorker(context, workerParameters) {

    private val auth: TwentyAuth by instance()
    private val database: TwentyDatabase by instance()
    private val localNotificationsManager: LocalNotificationsManager by instance()
    private val reminders: Reminders by instance()
    private val jsonFileManager: JsonFileManager by instance()
    private val workQueue: WorkQueue by instance()
    private val connectedOrgApi: ConnectedOrgApi by instance()
    private val venuesApi: VenuesApi by instance()

    override suspend fun doWork(): Result {
        if (auth.isSignedOut()) return Result.success()

        val orgId = inputData.getString("org_id") ?: return Result.success()
        // The blocking lookup runs on the IO dispatcher, and a missing row ends the work as a
        // success.
        val org = withContext(Dispatchers.IO) {
            database.connectedOrgQueries.selectById(orgId).executeAsOneOrNull()
        } ?: return Result.success()

        localNotificationsManager.showNotification(org)

        val withPassportCount = Query(
            -1059505056,
            arrayOf("ConnectedOrg", "ConnectedOrgConnection"),
            database.userConnectedOrgQueries.driver,
            "UserConnectedOrg.sq",
            "countAllWithPassport",
            "SELECT COUNT(*) FROM UserConnectedOrg\nWHERE passportSurveyId IS NOT NULL",
            QueryMappers.count,
        ).executeAsOneOrNull()
        // A null count is read as 0. Only a count of exactly one passport-linked org turns
        // reminder creation on, and any other count leaves the flag unchanged.
        if ((withPassportCount ?: 0L) == 1L) {
            reminders.createNewReminderWhereApplicable = true
        }

        org.configFile?.let { configFile ->
            jsonFileManager.saveConfigFile(configFile)
            // Logos are queued only when a config file exists, and only after it has been saved.
            workQueue.putOrgLogos()
        }
        org.contentFile?.let { jsonFileManager.loadContentFile(it) }
        org.extraFile?.let { jsonFileManager.loadExtraFile(it) }

        // A failed venues outcome becomes null, so the venue step is skipped without failing the
        // work.
        val venues = Outcomes.valueOrNull(venuesApi.venues(false))
        if (venues != null) {
            // Collecting into a set drops duplicate ids. An id that is JSON null or not a
            // primitive falls back to live_event_venue_id, e.g. {"id": null,
            // "live_event_venue_id": 7} gives VenueId("7").
            venues
                .mapTo(HashSet(venues.size)) { venue ->
                    val id = venue.json["id"]?.let { element ->
                        runCatching { element.jsonPrimitive }
                            .getOrNull()
                            ?.let { it.contentOrNull }
                    }
                    // Venues without a readable "id" are identified by their live event venue id
                    VenueId(
                        id ?: run {
                            // A venue with no usable id and no non-null live_event_venue_id throws
                            // here, and doWork does not catch the exception.
                            val element = requireNotNull(venue.json["live_event_venue_id"]) {
                                "The key \"live_event_venue_id\" does not exist in ${venue.json.keys}"
                            }
                            require(element !is JsonNull) { "The key \"live_event_venue_id\" must not be null" }
                            element.jsonPrimitive.content
                        }
                    )
                }
                .takeIf { it.isNotEmpty() }
                ?.let { ids -> database.venueQueries.suspendTransaction { massInsert(ids) } }
        }

        connectedOrgApi.setConnectionStarted()

        workQueue.uploadQuizzes()

        return Result.success()
    }
}
