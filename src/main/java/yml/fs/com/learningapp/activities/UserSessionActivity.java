package yml.fs.com.learningapp.activities;

import android.app.FragmentManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base of the screens that need a signed-in user: when the backend reports the session expired
 * (the local broadcast {@link #ACTION_SESSION_EXPIRED}), the screen is told through
 * {@link #onSessionExpired(Intent)} with the intent of the logged-out entry.
 */
public abstract class UserSessionActivity extends BaseActivity {
  public static final String ACTION_SESSION_EXPIRED = "yml.fs.com.learningapp.USER_SESSION_EXPIRED";

  /**
   * A field, so the same receiver object is registered and later unregistered.
   */
  private final BroadcastReceiver sessionReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      // Each live screen builds its own logged-out intent; the subclass decides whether to start
      // it.
      onSessionExpired(new Intent(UserSessionActivity.this, WelcomeActivity.class));
    }
  };

  /**
   * Runs on the main thread once per broadcast.
   */
  protected abstract void onSessionExpired(Intent loginActivityIntent);

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Registered for the whole created lifetime, so screens in the back stack hear the expiry too.
    LocalBroadcastManager.getInstance(this).registerReceiver(sessionReceiver, new IntentFilter(ACTION_SESSION_EXPIRED));
  }

  @Override
  public void onDestroy() {
    // Pairs with onCreate; without it the manager keeps this activity alive.
    LocalBroadcastManager.getInstance(this).unregisterReceiver(sessionReceiver);
    super.onDestroy();
  }

  protected FragmentManager fragmentManager() {
    return getFragmentManager();
  }
}
