package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.LogUtils;

import yml.fs.com.learningapp.application.LearningApp;

/**
 * Trampoline for notification taps: it brings the app's current activity forward, or else opens
 * HomeActivity, and then closes itself.
 */
public class NotificationActivity extends AppCompatActivity {

    public static final String TAG = "NotificationActivity";

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        relaunchApp(getIntent());
        finish();
    }

    private void relaunchApp(Intent intent) {
        // Current activity is held as a reference and may already be cleared, so a null result
        // falls back to HomeActivity.
        Object currentActivity = LearningApp.getInstance().getCurrentActivity() != null ? LearningApp.getInstance().getCurrentActivity().get() : null;
        // Excluding itself stops a tap from reopening this trampoline in a loop.
        if(currentActivity != null && !(currentActivity instanceof  NotificationActivity)) {

            LogUtils.debug(TAG, "NotificationActivity:" + currentActivity.getClass());

            Intent intent1 = new Intent(this, currentActivity.getClass());
            intent1.setAction("android.intent.action.MAIN");
            intent1.addCategory("android.intent.category.LAUNCHER");
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // REORDER_TO_FRONT brings an existing instance forward instead of creating a new one.
            intent1.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

            startActivity(intent1);
        } else {
            Intent intent1 = new Intent().setClassName(this, "yml.fs.com.learningapp.activities.HomeActivity");
            intent1.addCategory(Intent.CATEGORY_DEFAULT);
            intent1.setAction(Intent.ACTION_MAIN);
            intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent1.setAction(Intent.ACTION_MAIN);
            intent1.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(intent1);
        }
    }
}
