package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

/** App-wide helpers of the screens. */
public final class AppUtils {
  private AppUtils() {
  }

  /** True when no process of the app is in the foreground. */
  public static boolean isAppInBackground(Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
    if (processes != null) {
      for (ActivityManager.RunningAppProcessInfo process : processes) {
        if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            && process.processName.equals(context.getPackageName())) {
          return false;
        }
      }
    }
    return true;
  }

  /** Releases what an activity that is going away left behind; safe to repeat. */
  public static void cleanUp() {
    UiUtils.releaseGoneOwner();
  }
}
