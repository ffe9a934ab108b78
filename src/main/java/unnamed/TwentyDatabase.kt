/*
 * Creates the six tables on a fresh store and gives each table's query object the same driver, so
 * every query runs through it. Schema reports version 1, and migrate returns without running a
 * statement. suspendTransaction runs a block of queries as one transaction on the IO dispatcher.
 */
package unnamed

import app.cash.sqldelight.Transacter
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.AfterVersion
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlSchema
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app's database, in the form SQLDelight's generator gives it. */
class TwentyDatabase(driver: SqlDriver) : TransacterImpl(driver) {
    val surveyQueries = SurveyQueries(driver)
    val connectedOrgQueries = ConnectedOrgQueries(driver)
    val userConnectedOrgQueries = UserConnectedOrgQueries(driver)
    val eventHealthPassQueries = EventHealthPassQueries(driver)
    val venueQueries = VenueQueries(driver)
    val quizQueries = QuizQueries(driver)

    object Schema : SqlSchema<QueryResult.Value<Unit>> {
        override val version = 1L

        override fun create(driver: SqlDriver): QueryResult.Value<Unit> {
            // There is no primary key here, so one surveyId can have several rows.
            driver.execute(null, "CREATE TABLE SurveyAnswer (surveyId TEXT NOT NULL, answer TEXT)", 0)
            driver.execute(
                null,
                "CREATE TABLE ConnectedOrg (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, configFile TEXT, " +
                    "contentFile TEXT, extraFile TEXT, purgeDate INTEGER, logo TEXT)",
                0,
            )
            // lockedPassport picks rows whose passportLocked is nonzero and whose passportSurveyId
            // is set; the flag starts at 0.
            driver.execute(
                null,
                "CREATE TABLE UserConnectedOrg (orgId TEXT NOT NULL PRIMARY KEY, passportSurveyId TEXT, " +
                    "passportLocked INTEGER NOT NULL DEFAULT 0)",
                0,
            )
            driver.execute(null, "CREATE TABLE EventHealthPass (id TEXT NOT NULL PRIMARY KEY)", 0)
            driver.execute(null, "CREATE TABLE Venue (id TEXT NOT NULL PRIMARY KEY)", 0)
            // Unlike the other tables that hold only an id, each quiz row needs an answer.
            driver.execute(null, "CREATE TABLE Quiz (id TEXT NOT NULL PRIMARY KEY, answer TEXT NOT NULL)", 0)
            return QueryResult.Unit
        }

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Long,
            newVersion: Long,
            vararg callbacks: AfterVersion,
        ) = QueryResult.Unit
    }
}

/** Runs [body] in a transaction, off the calling thread. */
suspend fun <T : Transacter> T.suspendTransaction(body: T.() -> Unit) = withContext(Dispatchers.IO) {
    // The qualified call runs body on the receiver rather than on the transaction scope; if body
    // throws, the transaction is rolled back and the exception reaches the caller.
    transaction { this@suspendTransaction.body() }
}
