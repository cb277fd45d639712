/*
 * Robolectric checks of behaviour that the app's screens share. The launcher intent must resolve
 * to WelcomeActivity. A local ACTION_SESSION_EXPIRED broadcast must finish an open screen, using
 * NpsActivity as the example. A "notification" intent delivered through CustomNotificationReciever
 * must make a resumed MainActivity show CustomNotificationDialog carrying the message.
 */
package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import yml.fs.com.learningapp.customnotification.CustomNotificationDialog;
import yml.fs.com.learningapp.customnotification.CustomNotificationReciever;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
  @Test
  public void appStartsOnItsLauncher() {
    Application app = RuntimeEnvironment.getApplication();
    // Resolves the launcher entry declared for the app's package, so the assertion below tests the
    // manifest and not just the class built here.
    Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    Activity activity = Robolectric.buildActivity(WelcomeActivity.class, launch).setup().get();
    assertEquals(WelcomeActivity.class.getName(), launch.getComponent().getClassName());
    assertTrue(activity.getWindow().getDecorView().isShown());
  }

  @Test
  public void expiredSessionReachesTheScreen() {
    NpsActivity activity = Robolectric.buildActivity(NpsActivity.class).setup().get();
    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(UserSessionActivity.ACTION_SESSION_EXPIRED));
    // Local broadcasts are delivered through the main looper, so it must idle before the screen
    // can react.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void notificationShowsItsDialog() {
    // Drives the screen through a full stop and restart so that the notification arrives at a
    // screen that came back to the foreground.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().pause().stop().restart().resume().get();
    // A listener that leaves when it is told.
    CustomNotificationReciever.addListener(new CustomNotificationReciever.CustomNotificationListener() {
      @Override
      public void onNotification(Intent intent) {
        // The listener removes itself on its first call, so the static listener list does not
        // carry it into later tests.
        CustomNotificationReciever.removeListener(this);
      }
    });
    // Calls onReceive directly with the activity as context, in place of a system delivery.
    new CustomNotificationReciever().onReceive(activity, new Intent("notification").putExtra("message", "Novo curso"));
    shadowOf(Looper.getMainLooper()).idle();
    Fragment dialog = activity.getFragmentManager().findFragmentByTag(CustomNotificationDialog.TAG);
    assertTrue(dialog.isAdded());
    // The dialog fragment's arguments carry the "message" extra from the notification intent.
    assertEquals("Novo curso", dialog.getArguments().getString("message"));
  }
}
