/*
 * Keeps one reminder setting in a private preferences file named "reminders". The setting reads
 * false until it has been set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The user's reminder settings, kept in the app's preferences.
public final class Reminders {
    private final SharedPreferences preferences;

    public Reminders(Context context) {
        this.preferences = context.getSharedPreferences("reminders", Context.MODE_PRIVATE);
    }

    public final boolean getCreateNewReminderWhereApplicable() {
        return this.preferences.getBoolean("create_new_reminder_where_applicable", false);
    }

    public final void setCreateNewReminderWhereApplicable(boolean create) {
        // apply updates the in-memory value at once and writes to disk in the background, so a get
        // right after this call already sees the new value.
        this.preferences.edit().putBoolean("create_new_reminder_where_applicable", create).apply();
    }
}
