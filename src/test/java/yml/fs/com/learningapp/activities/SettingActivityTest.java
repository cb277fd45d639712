/*
 * Exercises SettingActivity's notification and mobile-data switches under Robolectric. One test
 * runs with StandInServer up and userId u1 set: it flips both switches, then checks the local
 * settings row, the server profile and a fresh activity. The other test flips notifications
 * without starting the server and expects the switch to end up unchecked. Polling uses
 * OnboardingTest.await.
 */
package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static yml.fs.com.learningapp.activities.OnboardingTest.await;

import android.widget.Switch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import unnamed.ApiClient;
import unnamed.AppPreferences;
import unnamed.DatabaseManager;
import yml.fs.com.learningapp.R;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

  @After
  public void stopServer() {
    StandInServer.stop();
  }

  @Test
  public void changedSettingsAreKept() throws Exception {
    StandInServer.start();
    AppPreferences.getInstance().putString("userId", "u1");
    SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    Switch notifications = activity.findViewById(R.id.settings_notification_switch);
    // Waits for the loaded settings to check the notifications switch, so the click below turns it
    // off rather than on.
    await(notifications::isChecked);
    notifications.performClick();
    ((Switch) activity.findViewById(R.id.settings_mobile_data_switch)).performClick();
    // Waiting on the local row confirms the change was stored, and the server value is read only
    // after that.
    await(() -> Integer.valueOf(0).equals(DatabaseManager.getInstance().getUserSettingsDao().load("u1").getPushNotifications()));

    assertEquals(0, ApiClient.getInstance().getService().getProfile().execute().body().getData().getPushNotificationStatus());
    SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
    assertFalse(((Switch) again.findViewById(R.id.settings_notification_switch)).isChecked());
    assertTrue(((Switch) again.findViewById(R.id.settings_mobile_data_switch)).isChecked());
  }

  @Test
  public void refusedNotificationSettingIsUndone() throws Exception {
    SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    Switch notifications = activity.findViewById(R.id.settings_notification_switch);
    notifications.performClick();
    await(() -> !notifications.isChecked());
    assertFalse(notifications.isChecked());
  }
}
