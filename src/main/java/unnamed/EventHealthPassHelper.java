/*
 * Returns every event health pass row from the database by running the selectAll query afresh on
 * each call, on the caller's thread, with no caching.
 */
package unnamed;

import java.util.List;

// The event health passes the user holds.
public final class EventHealthPassHelper {
    private final TwentyDatabase database;

    public EventHealthPassHelper(TwentyDatabase database) {
        this.database = database;
    }

    public final List<EventHealthPass> getEventHealthPasses() {
        return database.getEventHealthPassQueries().selectAll().executeAsList();
    }
}
