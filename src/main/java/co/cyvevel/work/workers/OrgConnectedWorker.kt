package co.cyvevel.work.workers

import android.content.Context
import androidx.work.WorkerParameters
import kotlinx.serialization.json.JsonNull
import unnamed.AppDispatchers
import unnamed.ConnectedOrgApi
import unnamed.Coroutines
import unnamed.DiDelegates
import unnamed.InstanceTypeToken
import unnamed.JsonElements
import unnamed.JsonFileManager
import unnamed.JvmTypeToken
import unnamed.LocalNotificationsManager
import unnamed.Outcomes
import unnamed.QueryFactory
import unnamed.QueryMappers
import unnamed.Reminders
import unnamed.Transactions
import unnamed.TwentyAuth
import unnamed.TwentyDatabase
import unnamed.TypeToken
import unnamed.TypeTokens
import unnamed.Venue
import unnamed.VenueId
import unnamed.VenuesApi
import unnamed.WorkQueue
import unnamed.WorkResults

class OrgConnectedWorker(context: Context, workerParameters: WorkerParameters) :
    TwentyWorker(context, workerParameters) {

    private val auth: TwentyAuth by DiDelegates.instance(
        this,
        InstanceTypeToken(TypeTokens.typeToken(AuthTypeToken().type) as JvmTypeToken<TwentyAuth>, TwentyAuth::class.java),
    )
    private val database: TwentyDatabase by DiDelegates.instance(
        this,
        InstanceTypeToken(
            TypeTokens.typeToken(DatabaseTypeToken().type) as JvmTypeToken<TwentyDatabase>,
            TwentyDatabase::class.java,
        ),
    )
    private val localNotificationsManager: LocalNotificationsManager by DiDelegates.instance(
        this,
        InstanceTypeToken(
            TypeTokens.typeToken(LocalNotificationsManagerTypeToken().type) as JvmTypeToken<LocalNotificationsManager>,
            LocalNotificationsManager::class.java,
        ),
    )
    private val reminders: Reminders by DiDelegates.instance(
        this,
        InstanceTypeToken(TypeTokens.typeToken(RemindersTypeToken().type) as JvmTypeToken<Reminders>, Reminders::class.java),
    )
    private val jsonFileManager: JsonFileManager by DiDelegates.instance(
        this,
        InstanceTypeToken(
            TypeTokens.typeToken(JsonFileManagerTypeToken().type) as JvmTypeToken<JsonFileManager>,
            JsonFileManager::class.java,
        ),
    )
    private val workQueue: WorkQueue by DiDelegates.instance(
        this,
        InstanceTypeToken(TypeTokens.typeToken(WorkQueueTypeToken().type) as JvmTypeToken<WorkQueue>, WorkQueue::class.java),
    )
    private val connectedOrgApi: ConnectedOrgApi by DiDelegates.instance(
        this,
        InstanceTypeToken(
            TypeTokens.typeToken(ConnectedOrgApiTypeToken().type) as JvmTypeToken<ConnectedOrgApi>,
            ConnectedOrgApi::class.java,
        ),
    )
    private val venuesApi: VenuesApi by DiDelegates.instance(
        this,
        InstanceTypeToken(TypeTokens.typeToken(VenuesApiTypeToken().type) as JvmTypeToken<VenuesApi>, VenuesApi::class.java),
    )

    override suspend fun doWork(): Result {
        if (auth.isNotAuthorized()) return WorkResults.success()

        val orgId = inputData.getString("org_id") ?: return WorkResults.success()
        val org = Coroutines.withContext(AppDispatchers.background) {
            database.ConnectedOrgQueries.selectById(orgId).executeAsOneOrNull()
        } ?: return WorkResults.success()

        localNotificationsManager.showNotification(org)

        val withPassportCount = QueryFactory.create(
            -1059505056,
            arrayOf("ConnectedOrg", "ConnectedOrgConnection"),
            database.UserConnectedOrgQueries.driver,
            "UserConnectedOrg.sq",
            "countAllWithPassport",
            "SELECT COUNT(*) FROM UserConnectedOrg\nWHERE passportSurveyId IS NOT NULL",
            QueryMappers.count,
        ).executeAsOneOrNull()
        if ((withPassportCount ?: 0L) == 1L) {
            reminders.createNewReminderWhereApplicable = true
        }

        org.configFile?.let { configFile ->
            jsonFileManager.saveConfigFile(configFile)
            workQueue.putOrgLogos()
        }
        org.contentFile?.let { jsonFileManager.loadContentFile(it) }
        org.extraFile?.let { jsonFileManager.loadExtraFile(it) }

        val venues = Outcomes.valueOrNull(venuesApi.venues(false)) as List<Venue>?
        if (venues != null) {
            venues
                .mapTo(HashSet(venues.size)) { venue ->
                    val id = venue.json["id"]?.let { element ->
                        runCatching { JsonElements.primitive(element) }
                            .getOrNull()
                            ?.let { JsonElements.contentOrNull(it) }
                    }
                    // Venues without a readable "id" are identified by their live event venue id
                    VenueId(
                        id ?: run {
                            val element = requireNotNull(venue.json["live_event_venue_id"]) {
                                "The key \"live_event_venue_id\" does not exist in ${venue.json.keys}"
                            }
                            require(element !is JsonNull) { "The key \"live_event_venue_id\" must not be null" }
                            JsonElements.primitive(element).content
                        }
                    )
                }
                .takeIf { it.isNotEmpty() }
                ?.let { ids -> Transactions.execute(database.VenueQueries) { massInsert(ids) } }
        }

        connectedOrgApi.setConnectionStarted()

        workQueue.uploadQuizzes()

        return WorkResults.success()
    }

    class AuthTypeToken : TypeToken<TwentyAuth>()
    class DatabaseTypeToken : TypeToken<TwentyDatabase>()
    class LocalNotificationsManagerTypeToken : TypeToken<LocalNotificationsManager>()
    class RemindersTypeToken : TypeToken<Reminders>()
    class JsonFileManagerTypeToken : TypeToken<JsonFileManager>()
    class WorkQueueTypeToken : TypeToken<WorkQueue>()
    class ConnectedOrgApiTypeToken : TypeToken<ConnectedOrgApi>()
    class VenuesApiTypeToken : TypeToken<VenuesApi>()
}
