package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The login library's one preferences file: LoginProvider writes the carrier, product and flags,
 * the screens and the REST client read them.
 */
public class SessionPreferences {

    private static final String FILE_NAME = "fslogin_session";

    private final SharedPreferences preferences;

    public SessionPreferences(Context context) {
        // Uses the application context, so holding this object keeps no activity alive.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public void put(String key, String value) {
        // apply() writes in the background, but reads made right after already see the value.
        preferences.edit().putString(key, value).apply();
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** A missing flag reads as false. */
    public boolean get(String key) {
        // Reading a key that was stored as the other type throws ClassCastException.
        return preferences.getBoolean(key, false);
    }

    public String getString(String key) {
        // A missing key reads as "".
        return preferences.getString(key, "");
    }
}
