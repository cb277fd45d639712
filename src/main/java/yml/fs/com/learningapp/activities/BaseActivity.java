/*
 * Base for the app's activities. For the whole lifetime of an activity it keeps a receiver
 * registered for connectivity and Wi-Fi state changes, and while the activity is started it
 * listens for custom notifications and shows each as a dialog. Fragment navigation here only
 * records the current fragment, its request code and whether it should count as on the back stack;
 * subclasses override pushFragment or replaceFragment to commit the real transaction. When the app
 * returns from the background it refreshes the session tracker's last active time, and one
 * activity result opens NpsActivity.
 */
package yml.fs.com.learningapp.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppUtils;
import unnamed.BaseFragment;
import unnamed.LogUtils;
import unnamed.SessionTracker;

import yml.fs.com.learningapp.customnotification.CustomNotificationDialog;
import yml.fs.com.learningapp.customnotification.CustomNotificationReciever;
import yml.fs.com.learningapp.receivers.NetworkStateReceiver;

public class BaseActivity extends AppCompatActivity implements CustomNotificationReciever.CustomNotificationListener,
    NetworkStateReceiver.NetworkStateListener {
  private static final String TAG = BaseActivity.class.getSimpleName();
  protected BaseFragment currentFragment;
  /**
   * Stays -1 until pushFragment or replaceFragment stores a code.
   */
  private int requestCode = -1;
  protected boolean addedToBackStack = false;
  /**
   * Created once and reused if registerNetworkReceiver runs again.
   */
  BroadcastReceiver networkReceiver = null;
  /**
   * Set in onPause when the app has gone to the background and used up in the next onResume.
   */
  private boolean pendingSessionUpdate;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered here and released in onDestroy; the notification listener follows onStart/onStop.
    registerNetworkReceiver();
    NetworkStateReceiver.addListener(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    CustomNotificationReciever.addListener(this);
  }

  private void registerNetworkReceiver() {
    if (networkReceiver == null) {
      networkReceiver = new NetworkStateReceiver();
    }
    IntentFilter filter = new IntentFilter();
    filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    filter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
    registerReceiver(networkReceiver, filter);
  }

  /**
   * Only records state; it does not touch the FragmentManager.
   */
  protected void pushFragment(int requestCode, BaseFragment fragment) {
    this.requestCode = requestCode;
    currentFragment = fragment;
    addedToBackStack = true;
  }

  protected void replaceFragment(int requestCode, BaseFragment fragment) {
    this.requestCode = requestCode;
    currentFragment = fragment;
    addedToBackStack = false;
  }

  public BaseFragment getCurrentFragment() {
    return currentFragment;
  }

  public int getRequestCode() {
    return requestCode;
  }

  @Override
  public void onResume() {
    super.onResume();
    LogUtils.debug(TAG, "onResume");
    // The flag is cleared only when a tracker exists. If getInstance returns null, the update is
    // retried on the next resume.
    if (pendingSessionUpdate && SessionTracker.getInstance() != null) {
      pendingSessionUpdate = false;
      SessionTracker.getInstance().setLastActiveTime(System.currentTimeMillis());
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    if (AppUtils.isAppInBackground(this)) {
      pendingSessionUpdate = true;
    }
    LogUtils.debug(TAG, "onPause" + AppUtils.isAppInBackground(this));
  }

  @Override
  public void onStop() {
    // The listener is removed before super.onStop, so no dialog is requested once the activity is
    // no longer started.
    CustomNotificationReciever.removeListener(this);
    super.onStop();
  }

  private void unregisterNetworkReceiver() {
    // unregisterReceiver throws IllegalArgumentException for a receiver that isn't registered. Any
    // exception here is swallowed so onDestroy can go on.
    try {
      if (networkReceiver != null) {
        unregisterReceiver(networkReceiver);
      }
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onDestroy() {
    AppUtils.cleanUp();
    unregisterNetworkReceiver();
    NetworkStateReceiver.removeListener(this);
    super.onDestroy();
  }

  /**
   * canNavigateBack chooses between the push and replace bookkeeping, which subclasses may turn
   * into real transactions.
   */
  public void showFragment(BaseFragment fragment, int requestCode, boolean canNavigateBack) {
    if (canNavigateBack) {
      pushFragment(requestCode, fragment);
    } else {
      replaceFragment(requestCode, fragment);
    }
  }

  @Override
  public void onNetworkStateChanged(boolean isConnected) {
    LogUtils.debug(BaseActivity.TAG, String.valueOf(isConnected));

  }

  protected void showNotificationDialog(Bundle data) {
    CustomNotificationDialog dialog = CustomNotificationDialog.newInstance(data);
    dialog.setCancelable(true);
    dialog.show(getFragmentManager(), CustomNotificationDialog.TAG);
  }

  @Override
  public void onNotification(Intent data) {
    // A null intent or one without extras still gives the dialog a non-null, empty Bundle.
    Bundle args = data != null && data.getExtras() != null ? data.getExtras() : new Bundle();
    showNotificationDialog(args);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Opens NpsActivity only for request 210 with RESULT_OK and a contact channel extra of 2. A
    // missing extra reads as -1 and does nothing.
    if (requestCode == 210
        && resultCode == Activity.RESULT_OK) {
      if (data != null) {
        int contactChannel = data.getIntExtra("EXTRA_CONTACT_CHANNEL_RETURN", -1);
        if (contactChannel == 2) {
          startActivity(new Intent(BaseActivity.this, NpsActivity.class));
        }
      }
    }
  }
}
