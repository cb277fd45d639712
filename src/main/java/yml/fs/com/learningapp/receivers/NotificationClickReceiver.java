/*
 * Routes notification clicks to an activity: handleClick sends the
 * "ScreenEventNotificationClicked" action through buildLaunchIntent, and starts
 * NotificationActivity for any other action or a null intent. Every activity is started from the
 * LearningApp instance, not the receiving context.
 */
package yml.fs.com.learningapp.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import unnamed.AppPreferences;

import yml.fs.com.learningapp.activities.HomeActivity;
import yml.fs.com.learningapp.activities.NotificationActivity;
import yml.fs.com.learningapp.activities.WelcomeActivity;
import yml.fs.com.learningapp.application.LearningApp;

public class NotificationClickReceiver extends BroadcastReceiver {
	
	public static final String TAG = "NotificationClickReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		handleClick(context, intent);
	}

	private void handleClick(Context context, Intent intent) {
		if(intent != null) {
			final String action = intent.getAction();
			// Only this action reads a screenId; everything else falls through to the
			// NotificationActivity launch below.
			if("ScreenEventNotificationClicked".equals(action)) {
				final String screenId = intent.getStringExtra("screenId");
				final Intent targetIntent = buildLaunchIntent(context, screenId);
				// If AppPreferences has no instance, buildLaunchIntent returns null and
				// startActivity receives null.
				LearningApp.getInstance().startActivity(targetIntent);
				
				// Returning here keeps the fallback launch from also starting
				// NotificationActivity.
				return;
			}
		}
		final Intent trampolineIntent = new Intent(LearningApp.getInstance(), NotificationActivity.class);
		trampolineIntent.setAction(Intent.ACTION_MAIN);
        trampolineIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK is required because the start comes from the application context rather than an
        // activity.
        trampolineIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        trampolineIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        trampolineIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		LearningApp.getInstance().startActivity(trampolineIntent);
	}
	
	private Intent buildLaunchIntent(Context context, String screenId) {
		Intent intent = null;
		if(AppPreferences.getInstance() != null) {
			// A non-empty stored "userId" counts as logged in, and only then is screenId passed
			// on, to HomeActivity.
			boolean isLoggedIn = !TextUtils.isEmpty(AppPreferences.getInstance().getString("userId"));
			if(isLoggedIn) {
				intent = new Intent(context, HomeActivity.class);
				intent.putExtra("screenId", screenId);
			} else {
				intent = new Intent(context, WelcomeActivity.class);
			}
		}
		if(intent != null) {
			intent.setAction(Intent.ACTION_MAIN);
	        intent.addCategory(Intent.CATEGORY_LAUNCHER);
	        // setFlags replaces all earlier flags; CLEAR_TOP with SINGLE_TOP reuses an existing
	        // target instance and removes activities above it.
	        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP
		            | Intent.FLAG_ACTIVITY_NEW_TASK);
		}
        
        return intent;
	}

}
