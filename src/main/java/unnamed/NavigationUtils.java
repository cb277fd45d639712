package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import yml.fs.com.learningapp.activities.WelcomeActivity;

/**
 * Navigation shared by the screens: the way out on an expired session, the badge screen, and the
 * home screen's deep-link bookkeeping.
 */
public class NavigationUtils {

    private static final String BADGE_SCREEN = "yml.fs.com.learningapp.activities.BadgeAnimationActivity";

    private static WeakReference<Activity> homeActivity;

    /** Signs the user out and returns to the welcome screen, which gets the extras of data. */
    public static void handleSessionExpired(Activity activity, Intent data) {
        if (AppPreferences.getInstance() != null) {
            AppPreferences.getInstance().putString("userId", "");
        }
        UserManager.releaseInstance();
        UiUtils.hideProgressDialog();
        Intent intent = new Intent(activity, WelcomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (data != null) {
            intent.putExtras(data);
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /** Opens the "you earned badges" screen for the badge ids in data ("BadgeID"). */
    public static void showBadgeDialog(Activity activity, Bundle data) {
        Intent intent = new Intent().setClassName(activity, BADGE_SCREEN);
        intent.putExtras(data);
        activity.startActivity(intent);
    }

    public static boolean isInitialized(Activity activity) {
        return homeActivity != null && homeActivity.get() == activity;
    }

    /** Makes activity the home screen whose deep link ("screenId") is consumed once handled. */
    public static void initialize(Activity activity) {
        homeActivity = new WeakReference<>(activity);
    }

    /** The deep link ended at a tab: it is handled, so a later refresh does not repeat it. */
    public static void onTabSelected(Activity activity) {
        activity.getIntent().removeExtra("screenId");
    }

    static void consumeDeepLink() {
        Activity activity = homeActivity != null ? homeActivity.get() : null;
        if (activity != null) {
            onTabSelected(activity);
        }
    }
}
