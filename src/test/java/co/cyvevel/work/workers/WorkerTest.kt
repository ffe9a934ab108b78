/*
 * Base for the worker tests. Each instance starts a StubServer on a free port over a fresh temp
 * folder, points ApiClient at it, and installs a WorkManager whose executors run tasks on the
 * calling thread. run enqueues a worker and await polls its WorkInfo until it ends. Helpers write
 * SQL and served files, read query results, and set or read the saved session. stopServer tears
 * down the server and folder after each test.
 */
package co.cyvevel.work.workers

import android.os.Looper
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import co.cyvevel.covid.TwentyCovidApp
import co.cyvevel.stubs.StubServer
import java.nio.file.Files
import java.nio.file.Path
import java.util.UUID
import java.util.concurrent.Executor
import org.junit.After
import org.junit.runner.RunWith
import org.kodein.di.direct
import org.kodein.di.instance
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApiClient
import unnamed.TwentyDatabase

/** The app with WorkManager running its work on the calling thread, and the stub server on this machine. */
@RunWith(RobolectricTestRunner::class)
abstract class WorkerTest {
    val app = RuntimeEnvironment.getApplication() as TwentyCovidApp
    /**
     * Files written by file are served by the stub for GET requests at the same relative path.
     */
    val data: Path = Files.createTempDirectory("stub")
    /**
     * Port 0 lets the system pick a free port, and port() reads back the one bound.
     */
    val server = StubServer(0, data)
    /**
     * Lazy, so the database comes from the app's DI component only on first use.
     */
    val database: TwentyDatabase by lazy { app.component.direct.instance() }
    val workManager: WorkManager

    init {
        // Set before any worker runs, so API calls go to the stub.
        ApiClient.baseUrl = "http://localhost:${server.port()}/"
        val sameThread = Executor { it.run() }
        val configuration = Configuration.Builder().setExecutor(sameThread).setTaskExecutor(sameThread).build()
        // setDelegate makes WorkManager.getInstance return this instance, so work that the workers
        // enqueue lands on the same manager.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, configuration, WorkManagerTaskExecutor(sameThread), true))
        workManager = WorkManager.getInstance(app)
    }

    @After
    fun stopServer() {
        server.stop()
        data.toFile().deleteRecursively()
    }

    /**
     * commit writes synchronously, so the session is stored before the next worker reads it.
     */
    fun signIn(session: String) = app.getSharedPreferences("twenty_auth", 0).edit().putString("session", session).commit()

    fun session(): String? = app.getSharedPreferences("twenty_auth", 0).getString("session", null)

    /**
     * Each statement runs as written, with no bound arguments.
     */
    fun sql(vararg statements: String) = statements.forEach { app.component.direct.instance<SqlDriver>().execute(null, it, 0) }

    /** The first column of a query's rows. */
    fun strings(query: String): List<String?> = app.component.direct.instance<SqlDriver>().executeQuery(null, query, { cursor ->
        QueryResult.Value(buildList { while (cursor.next().value) add(cursor.getString(0)) })
    }, 0).value

    /**
     * Creates missing parent folders so nested names such as files/acme.json can be written.
     */
    fun file(name: String, text: String) = data.resolve(name).toFile().apply { parentFile.mkdirs() }.writeText(text)

    inline fun <reified W : ListenableWorker> run(vararg input: Pair<String, Any?>): WorkInfo {
        // The input pairs become the worker's Data, and W names the worker class to build.
        val request = OneTimeWorkRequestBuilder<W>().setInputData(workDataOf(*input)).build()
        workManager.enqueue(request)
        return await(request.id)
    }

    /** The work of that worker that was enqueued, once each has finished. */
    inline fun <reified W : ListenableWorker> enqueued(): List<WorkInfo> =
        workManager.getWorkInfosByTag(W::class.java.name).get().map { await(it.id) }

    /** The work's info once it has finished, or is enqueued again after a retry. */
    fun await(id: UUID): WorkInfo {
        // Polls up to 1000 times with 10ms sleeps, about ten seconds, idling the main looper each
        // time so posted callbacks run.
        repeat(1000) {
            shadowOf(Looper.getMainLooper()).idle()
            val info = workManager.getWorkInfoById(id).get()
            // ENQUEUED with a run attempt means the worker asked for a retry; returning then
            // avoids waiting out its backoff.
            if (info.state.isFinished || info.state == WorkInfo.State.ENQUEUED && info.runAttemptCount > 0) return info
            Thread.sleep(10)
        }
        throw AssertionError("work $id did not finish")
    }
}
