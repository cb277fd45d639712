/*
 * Checks where a notification tap broadcast leads. A screen event opens HomeActivity with the
 * screen id when a user id is stored, and WelcomeActivity when none is. Any other action sent to
 * NotificationClickReceiver starts NotificationActivity, which brings the current screen to the
 * front and finishes.
 */
package yml.fs.com.learningapp.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppPreferences;
import yml.fs.com.learningapp.activities.NotificationActivity;
import yml.fs.com.learningapp.activities.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationClickReceiverTest {
  private final Application app = RuntimeEnvironment.getApplication();

  /**
   * Sends the broadcast and runs the main-looper work it queued so the receiver handles it. Then
   * returns the next activity intent the application started, or null if it started none.
   */
  private Intent tap(Intent broadcast) {
    app.sendBroadcast(broadcast);
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void screenEventOpensHomeForLoggedInUser() {
    AppPreferences.getInstance().putString("userId", "u1");
    Intent opened = tap(new Intent("ScreenEventNotificationClicked").setPackage(app.getPackageName()).putExtra("screenId", "7"));
    assertEquals("yml.fs.com.learningapp.activities.HomeActivity", opened.getComponent().getClassName());
    assertEquals("7", opened.getStringExtra("screenId"));
    // The flags must equal these three combined, with no others set.
    assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags());
  }

  @Test
  public void screenEventOpensWelcomeWhenLoggedOut() {
    Intent opened = tap(new Intent("ScreenEventNotificationClicked").setPackage(app.getPackageName()).putExtra("screenId", "7"));
    assertEquals(WelcomeActivity.class.getName(), opened.getComponent().getClassName());
  }

  @Test
  public void otherTapBringsTheCurrentScreenToFront() {
    // setup() takes the activity through create, start and resume, so it is the current screen
    // when the tap arrives.
    Activity current = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    Intent opened = tap(new Intent(app, NotificationClickReceiver.class).setAction("promo"));
    assertEquals(NotificationActivity.class.getName(), opened.getComponent().getClassName());

    NotificationActivity trampoline = Robolectric.buildActivity(NotificationActivity.class, opened).create().get();
    Intent front = shadowOf(app).getNextStartedActivity();
    assertEquals(current.getClass().getName(), front.getComponent().getClassName());
    assertTrue((front.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    assertTrue(trampoline.isFinishing());
  }
}
