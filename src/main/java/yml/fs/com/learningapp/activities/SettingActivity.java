/*
 * Hosts the settings fragment in the second container, and a session expiry sends the expiry extra
 * to the shared navigation handler. push and replace both perform replace transactions tagged with
 * the request code, differing only in the back-stack entry.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.NavigationUtils;
import unnamed.SettingsFragment;

import yml.fs.com.learningapp.R;

public class SettingActivity extends UserSessionActivity {

	@Override
	protected void onSessionExpired(Intent loginActivityIntent) {
		Intent data = new Intent();
		data.putExtra("yml.fs.com.learningapp.USER_SESSION_EXPIRED", 401);
		NavigationUtils.handleSessionExpired(this, data);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		Bundle data = new Bundle();
		// Replaced, not pushed, so the settings screen adds no back-stack entry.
		replaceFragment(300, SettingsFragment.newInstance(data));

	}

	@Override
	public void replaceFragment(int requestCode, BaseFragment fragment) {
		super.replaceFragment(requestCode, fragment);
		fragmentManager().beginTransaction().replace(R.id.activity_container2, fragment, String.valueOf(requestCode)).commit();
	}

	@Override
	public void pushFragment(int requestCode, BaseFragment fragment) {
		super.pushFragment(requestCode, fragment);
		fragmentManager().beginTransaction().replace(R.id.activity_container2, fragment, String.valueOf(requestCode)).addToBackStack(null).commit();
	}

}
