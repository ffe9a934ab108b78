package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

// The user's session, as the app stores it and sends it to the server. Signing in is not part of this code.
public final class TwentyAuth {
    private final SharedPreferences preferences;

    public TwentyAuth(Context context) {
        this.preferences = context.getSharedPreferences("twenty_auth", Context.MODE_PRIVATE);
    }

    public final String getSession() {
        return this.preferences.getString("session", null);
    }

    public final boolean isSignedOut() {
        return getSession() == null;
    }

    // sessionExpired: the server ended the session, rather than the user.
    public final void signOut(boolean sessionExpired) {
        this.preferences.edit().remove("session").apply();
    }
}
