package unnamed

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

/** An event health pass the user holds; [id] is the server's and that of its survey. */
data class EventHealthPass(val id: String)

class EventHealthPassQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun selectAll(): Query<EventHealthPass> = Query(
        -1869203917,
        arrayOf("EventHealthPass"),
        driver,
        "EventHealthPass.sq",
        "selectAll",
        "SELECT id FROM EventHealthPass",
    ) { cursor -> EventHealthPass(cursor.getString(0)!!) }
}
