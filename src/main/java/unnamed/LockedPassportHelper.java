/*
 * Loads the locked passports through the user connected org queries and indexes them by org id,
 * keeping the query's row order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

// The passports the user has locked, by org.
public final class LockedPassportHelper {
    private final TwentyDatabase database;

    public LockedPassportHelper(TwentyDatabase database) {
        this.database = database;
    }

    public final Map<String, LockedPassport> getLockedPassports() {
        Map<String, LockedPassport> passports = new LinkedHashMap<>();
        for (LockedPassport passport : database.getUserConnectedOrgQueries().lockedPassport().executeAsList()) {
            // If two rows share an org id, the later passport replaces the earlier one, but the
            // key keeps its first position in the LinkedHashMap.
            passports.put(passport.getOrgId(), passport);
        }
        return passports;
    }
}
