/*
 * Checks that a new token passed to FSFirebaseInstanceIdService.onNewToken ends up on user u1's
 * database row, in AppPreferences and in StandInServer's data, with the row's update status going
 * from 500 to 501.
 */
package yml.fs.com.learningapp.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import unnamed.AppPreferences;
import unnamed.DatabaseManager;
import unnamed.DbUser;

@RunWith(RobolectricTestRunner.class)
public class FSFirebaseInstanceIdServiceTest {

  @Before
  public void setUp() throws Exception {
    StandInServer.start();
  }

  @After
  public void tearDown() {
    StandInServer.stop();
  }

  @Test
  public void newTokenReachesServerAndIsMarkedSent() throws Exception {
    AppPreferences.getInstance().putString("userId", "u1");
    DbUser user = new DbUser();
    user.setUserId("u1");
    DatabaseManager.getInstance().getUserDao().insert(user);

    Robolectric.buildService(FSFirebaseInstanceIdService.class).create().get().onNewToken("token-42");
    // The row must already read 500 when onNewToken returns, before the loop below runs any queued
    // main-looper work.
    assertEquals(Integer.valueOf(500), DatabaseManager.getInstance().getUserDao().load("u1").getIdUpdateStatus());
    // Waits at most 100 rounds of 50 ms, about five seconds, running queued main-looper work each
    // round, and stops early once the inserted user object reads 501.
    for (int i = 0; i < 100 && user.getIdUpdateStatus() != 501; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }

    DatabaseManager.getInstance().getDaoSession().clear();
    DbUser stored = DatabaseManager.getInstance().getUserDao().load("u1");
    assertEquals(Integer.valueOf(501), stored.getIdUpdateStatus());
    assertEquals("token-42", stored.getNotificationId());
    assertEquals("token-42", AppPreferences.getInstance().getString("notificationId"));
    assertEquals("token-42", StandInServer.start().data("learning").getAsJsonObject("users")
        .getAsJsonObject("u1").get("notificationId").getAsString());
  }
}
