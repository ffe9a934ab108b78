/*
 * Stores each venue id in Venue, replacing any row with that id.
 */
package unnamed

import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.SqlDriver

@JvmInline
value class VenueId(val id: String)

class VenueQueries(driver: SqlDriver) : TransacterImpl(driver) {
    fun massInsert(ids: Set<VenueId>) {
        ids.forEach { venueId ->
            driver.execute(-505617029, "INSERT OR REPLACE INTO Venue (id) VALUES (?)", 1) { bindString(0, venueId.id) }
        }
        // Runs once after the loop, even for an empty set.
        notifyQueries(-505617029) { emit -> emit("Venue") }
    }
}
