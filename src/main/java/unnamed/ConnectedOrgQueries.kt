/*
 * Reads and updates the connected-org table through the SQLDelight driver and maps each row, in
 * column order, to a ConnectedOrg. Each write runs its SQL and then notifies the table keys it
 * touched, so queries listening on those keys re-run. Purging clears the passport answers and
 * passport links of orgs whose purge date has come and keeps the org rows themselves.
 */
package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** An org the user is connected to: its files are the names of JSON files the server holds. */
data class ConnectedOrg(
    val id: String,
    val name: String,
    val configFile: String?,
    val contentFile: String?,
    val extraFile: String?,
    val purgeDate: Long?,
    val logo: String?,
)

class ConnectedOrgQueries(driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * Columns are read by position, so this relies on SELECT * giving id, name, configFile,
     * contentFile, extraFile, purgeDate and logo in that order. A null id or name makes the !!
     * throw.
     */
    private val mapper = { cursor: SqlCursor ->
        ConnectedOrg(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2),
            cursor.getString(3),
            cursor.getString(4),
            cursor.getLong(5),
            cursor.getString(6),
        )
    }

    fun selectById(id: String): Query<ConnectedOrg> = SelectByIdQuery(id, mapper)

    /**
     * Listens on the ConnectedOrg key, so updateLogo and updateProperties make it re-run. The
     * number is the statement's identifier, which this driver does not use.
     */
    fun selectAll(): Query<ConnectedOrg> =
        Query(-1401208498, arrayOf("ConnectedOrg"), driver, "ConnectedOrg.sq", "selectAll", "SELECT * FROM ConnectedOrg", mapper)

    /** The passport data of the orgs whose purge date has come by [date]: their passport and its answers. */
    fun purgeDataAfterDate(date: Long) {
        // The answers are deleted first, because their survey ids are found through the passport
        // links that the next statement clears; in the other order no answer would match. With
        // date 1000, an org whose purge date is 900 loses its data, while one with 1100 or with no
        // date keeps it, since NULL <= ? is never true.
        driver.execute(
            -2034171233,
            "DELETE FROM SurveyAnswer WHERE surveyId IN (SELECT passportSurveyId FROM UserConnectedOrg " +
                "JOIN ConnectedOrg ON ConnectedOrg.id = UserConnectedOrg.orgId WHERE purgeDate <= ?)",
            1,
        ) { bindLong(0, date) }
        // Setting passportLocked to 0 also unlocks the org's passport once its link is gone.
        driver.execute(
            -2034171232,
            "UPDATE UserConnectedOrg SET passportSurveyId = NULL, passportLocked = 0 " +
                "WHERE orgId IN (SELECT id FROM ConnectedOrg WHERE purgeDate <= ?)",
            1,
        ) { bindLong(0, date) }
        // One notification after both statements covers both tables.
        notifyQueries(-2034171233) { emit ->
            emit("SurveyAnswer")
            emit("UserConnectedOrg")
        }
    }

    fun updateLogo(logo: String?, id: String) {
        // A null logo is bound as SQL NULL.
        driver.execute(1466391925, "UPDATE ConnectedOrg SET logo = ? WHERE id = ?", 2) {
            bindString(0, logo)
            bindString(1, id)
        }
        notifyQueries(1466391925) { emit -> emit("ConnectedOrg") }
    }

    fun updateProperties(
        name: String,
        configFile: String?,
        contentFile: String?,
        extraFile: String?,
        purgeDate: Long?,
        id: String,
    ) {
        driver.execute(
            -1094307337,
            "UPDATE ConnectedOrg SET name = ?, configFile = ?, contentFile = ?, extraFile = ?, purgeDate = ? WHERE id = ?",
            6,
        ) {
            bindString(0, name)
            bindString(1, configFile)
            bindString(2, contentFile)
            bindString(3, extraFile)
            // A null purge date is stored as NULL, which purgeDataAfterDate never matches.
            bindLong(4, purgeDate)
            bindString(5, id)
        }
        notifyQueries(-1094307337) { emit -> emit("ConnectedOrg") }
    }

    /**
     * Holds its id so that execute can bind it each time the query runs or re-runs on a
     * ConnectedOrg notification.
     */
    private inner class SelectByIdQuery<out T : Any>(val id: String, mapper: (SqlCursor) -> T) : Query<T>(mapper) {
        override fun addListener(listener: Listener) {
            driver.addListener("ConnectedOrg", listener = listener)
        }

        override fun removeListener(listener: Listener) {
            driver.removeListener("ConnectedOrg", listener = listener)
        }

        override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
            driver.executeQuery(1813575491, "SELECT * FROM ConnectedOrg WHERE id = ?", mapper, 1) { bindString(0, id) }

        override fun toString() = "ConnectedOrg.sq:selectById"
    }
}
