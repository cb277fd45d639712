/*
 * Opened from a notification tap, it shows no UI of its own. It brings back whichever activity the
 * app last recorded as current, or the home screen when there is none, and then finishes itself.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.LogUtils;

import yml.fs.com.learningapp.application.LearningApp;

public class NotificationActivity extends AppCompatActivity {

    public static final String TAG = "NotificationActivity";

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        relaunchApp(getIntent());
        finish();
    }

    private void relaunchApp(Intent intent) {
        // Both a missing reference and one whose get() yields null lead to the home branch.
        Object currentActivity = LearningApp.getInstance().getCurrentActivity() != null ? LearningApp.getInstance().getCurrentActivity().get() : null;
        // Excluding its own class keeps this activity from relaunching itself.
        if(currentActivity != null && !(currentActivity instanceof  NotificationActivity)) {

            LogUtils.debug(TAG, "NotificationActivity:" + currentActivity.getClass());

            Intent relaunchIntent = new Intent(this, currentActivity.getClass());
            relaunchIntent.setAction(Intent.ACTION_MAIN);
            relaunchIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // REORDER_TO_FRONT brings an existing instance of that class forward instead of
            // creating a new one. SINGLE_TOP delivers the intent through onNewIntent when that
            // instance is already on top.
            relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            relaunchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            startActivity(relaunchIntent);
        } else {
            // Without the reorder flag, a new home instance is created unless one is already on
            // top.
            Intent homeIntent = new Intent(this, HomeActivity.class);
            homeIntent.addCategory(Intent.CATEGORY_DEFAULT);
            homeIntent.setAction(Intent.ACTION_MAIN);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            homeIntent.setAction(Intent.ACTION_MAIN);
            homeIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(homeIntent);
        }
    }
}
