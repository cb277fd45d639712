package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;

import java.util.List;

import yml.fs.com.learningapp.application.LearningApp;

/** App-wide helpers of the screens. */
public final class AppUtils {
  private AppUtils() {
  }

  /** True when no process of the app is in the foreground. */
  public static boolean isAppInBackground(Context context) {
    ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    // The list can be null; that case counts as background.
    List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
    if (processes != null) {
      for (ActivityManager.RunningAppProcessInfo process : processes) {
        // Only the main process counts; a process named with a suffix, like "pkg:remote", is
        // ignored.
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

  public static int dpToPx(int dp) {
    // E.g. 16 dp at density 2.75 gives 44 px; the value is rounded, not truncated.
    return Math.round(dp * getDisplayMetrics().density);
  }

  /** The point the badge cards pile on: the middle of the screen. */
  public static int getStackTargetX() {
    // Integer division, e.g. a screen 1081 px wide gives 540.
    return getDisplayMetrics().widthPixels / 2;
  }

  public static int getStackTargetY() {
    return getDisplayMetrics().heightPixels / 2;
  }

  private static DisplayMetrics getDisplayMetrics() {
    return LearningApp.getInstance().getResources().getDisplayMetrics();
  }
}
