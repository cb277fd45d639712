/*
 * Wraps one private SharedPreferences file as a process-wide singleton; init must run before
 * getInstance returns non-null. Each getter returns a fixed default for a missing key ("", 0 or
 * false). Each put writes one key with apply, which updates memory at once and disk later.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value store (user id, notification id, launch screen, download state, ...). */
public final class AppPreferences {
  private static final String FILE = "app_preferences";
  private static AppPreferences instance;
  private final SharedPreferences preferences;

  private AppPreferences(Context context) {
    preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
  }

  public static void init(Context context) {
    // The application context is stored, so the singleton outlives any activity that called init.
    instance = new AppPreferences(context.getApplicationContext());
  }

  public static AppPreferences getInstance() {
    return instance;
  }

  /** The stored text, or "" when the key was never written. */
  public String getString(String key) {
    return preferences.getString(key, "");
  }

  public void putString(String key, String value) {
    // apply reports no disk-write failure, but a read right after sees the new value.
    preferences.edit().putString(key, value).apply();
  }

  public int getInt(String key) {
    return preferences.getInt(key, 0);
  }

  public void putInt(String key, int value) {
    preferences.edit().putInt(key, value).apply();
  }

  public boolean getBoolean(String key) {
    return preferences.getBoolean(key, false);
  }

  public void putBoolean(String key, boolean value) {
    preferences.edit().putBoolean(key, value).apply();
  }

  public void putLong(String key, long value) {
    preferences.edit().putLong(key, value).apply();
  }
}
