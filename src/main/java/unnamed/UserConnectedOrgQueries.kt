package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/** A connected org's passport survey [id] that the user has locked: its answers are to be sent. */
data class LockedPassport(val orgId: String, val id: String)

/** Its [driver] is public: the workers build their own queries of the UserConnectedOrg table on it. */
class UserConnectedOrgQueries(val driver: SqlDriver) {
    fun lockedPassport(): Query<LockedPassport> = Query(
        -1236311735,
        arrayOf("UserConnectedOrg"),
        driver,
        "UserConnectedOrg.sq",
        "lockedPassport",
        "SELECT orgId, passportSurveyId FROM UserConnectedOrg WHERE passportSurveyId IS NOT NULL AND passportLocked",
    ) { cursor: SqlCursor -> LockedPassport(cursor.getString(0)!!, cursor.getString(1)!!) }
}

object QueryMappers {
    val count = { cursor: SqlCursor -> cursor.getLong(0)!! }
}
