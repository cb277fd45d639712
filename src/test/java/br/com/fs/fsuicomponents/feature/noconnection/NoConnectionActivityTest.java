/*
 * Checks that NoConnectionActivity, started from a host while Wi-Fi is disconnected, stays open on
 * a retry tap and finishes once connectivity returns, calling onConnectionRestored. Since
 * Robolectric only records activity starts, the test takes the intent that Companion.start
 * recorded and builds the activity from it. A CONNECTIVITY_ACTION broadcast after the network info
 * is switched to connected triggers the close.
 */
package br.com.fs.fsuicomponents.feature.noconnection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import br.com.fs.fsuicomponents.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class NoConnectionActivityTest {

  private static NetworkInfo network(NetworkInfo.State state) {
    // A Wi-Fi NetworkInfo marked available, in whichever state the caller passes.
    return ShadowNetworkInfo.newInstance(null, ConnectivityManager.TYPE_WIFI, 0, true, state);
  }

  @Test
  public void closesWhenNetworkReturns() {
    Application app = RuntimeEnvironment.getApplication();
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    shadowOf(connectivity).setActiveNetworkInfo(network(NetworkInfo.State.DISCONNECTED));
    boolean[] restored = new boolean[1];

    Activity host = Robolectric.buildActivity(Activity.class).setup().get();

    NoConnectionActivity.Companion.start(host, new NoConnectionListener() {
      @Override
      public void onConnectionRestored() {
        restored[0] = true;
      }

      @Override
      public void onConnectionDismissed() {
      }
    });
    Intent started = shadowOf(host).getNextStartedActivity();
    NoConnectionActivity activity = Robolectric.buildActivity(NoConnectionActivity.class, started).setup().get();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.container).getVisibility());

    activity.findViewById(R.id.buttonRetry).performClick();
    // A retry while the network is still disconnected must leave the screen open.
    assertFalse(activity.isFinishing());

    shadowOf(connectivity).setActiveNetworkInfo(network(NetworkInfo.State.CONNECTED));
    // The broadcast reaches receivers through the main looper, so it is idled before the finish
    // and callback are checked.
    app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    assertTrue(restored[0]);
  }
}
