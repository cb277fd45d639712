/*
 * Forwards debug and info messages to android.util.Log under the caller's tag.
 */
package unnamed;

import android.util.Log;

/** The app's log calls. */
public final class LogUtils {
  private LogUtils() {
  }

  public static void debug(String tag, String message) {
    Log.d(tag, message);
  }

  public static void info(String tag, String message) {
    Log.i(tag, message);
  }
}
