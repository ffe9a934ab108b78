/*
 * Registers the app's bindings with a Kodein builder: the application as Context, and the services
 * as singletons made on first use. Most services are built from other services the container
 * resolves. The SQL driver opens or creates the private file twenty.db and gets the TwentyDatabase
 * schema. TwentyLog is a factory that makes a new logger for each tag asked for.
 */
package unnamed

import android.app.Application
import android.content.Context
import app.cash.sqldelight.db.SqlDriver
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.singleton

/** The app's bindings. */
class ComponentFactory(
    private val app: Application,
    @Suppress("UNUSED_PARAMETER") id: Int,
) : (DI.MainBuilder) -> Unit {
    /**
     * Each instance() call is resolved by the type its constructor expects. For example, ApiClient
     * gets the TwentyAuth singleton, and ConnectedOrgApi gets the ApiClient.
     */
    override fun invoke(builder: DI.MainBuilder) = with(builder) {
        bind<Context>() with instance(app)
        // Background work
        bind<TwentyAuth>() with singleton { TwentyAuth(app) }
        bind<SqlDriver>() with singleton {
            // The driver creates the schema when the file is new, so the first TwentyDatabase use
            // works on an empty install.
            AndroidSqliteDriver(app.openOrCreateDatabase("twenty.db", Context.MODE_PRIVATE, null), TwentyDatabase.Schema)
        }
        bind<TwentyDatabase>() with singleton { TwentyDatabase(instance()) }
        bind<ApiClient>() with singleton { ApiClient(instance()) }
        bind<EventHealthPassApi>() with singleton { EventHealthPassApi(instance()) }
        bind<PassportApi>() with singleton { PassportApi(instance()) }
        bind<TwentyLog>() with factory { tag: String -> TwentyLog(tag) }
        bind<WorkQueue>() with singleton { WorkQueue(app) }
        bind<LockedPassportHelper>() with singleton { LockedPassportHelper(instance()) }
        bind<EventHealthPassHelper>() with singleton { EventHealthPassHelper(instance()) }
        bind<LocalNotificationsManager>() with singleton { LocalNotificationsManager(app) }
        bind<Reminders>() with singleton { Reminders(app) }
        bind<JsonFileManager>() with singleton { JsonFileManager(app, instance()) }
        bind<ConnectedOrgApi>() with singleton { ConnectedOrgApi(instance()) }
        bind<VenuesApi>() with singleton { VenuesApi(instance()) }
        bind<QuizApi>() with singleton { QuizApi(instance()) }
    }
}
