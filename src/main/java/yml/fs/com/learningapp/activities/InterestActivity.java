/*
 * Runs an interest flow in a single container, picking its first screen from a stored preference.
 * Every screen is pushed with a back-stack entry and tagged with the fragment's own tag. Back pops
 * screens until one remains, then closes the activity.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;

import unnamed.AppPreferences;
import unnamed.BaseFragment;
import unnamed.InterestDetailFragment;
import unnamed.InterestFragment;
import unnamed.NavigationUtils;

import yml.fs.com.learningapp.R;

public class InterestActivity extends UserSessionActivity { 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interest);
		// A recreated activity gets its screens back from the fragment manager.
		if (savedInstanceState == null) {
			checkLaunchScreen();
		}
	}
	@Override
	protected void onSessionExpired(Intent loginActivityIntent) {
		Intent data = new Intent();
		data.putExtra("yml.fs.com.learningapp.USER_SESSION_EXPIRED", 401);
		NavigationUtils.handleSessionExpired(this, data);
	}

	private void checkLaunchScreen() {
		if(AppPreferences.getInstance() != null){
			// A stored value of 603 opens the detail screen directly; any other value opens the
			// interest list. With no preferences instance, nothing is shown.
			if(AppPreferences.getInstance().getInt("launchScreenName") == 603) {
				openDefaultScreen();
			} else {
				pushFragment(603, InterestFragment.newInstance(new Bundle()));
			}
		}
	}

	@Override
	protected void pushFragment(int requestCode, BaseFragment fragment) {
		super.pushFragment(requestCode, fragment);

		// The tag comes from the fragment itself, not from the request code.
		fragmentManager().beginTransaction().replace(R.id.initial_profile_container, fragment, fragment.getFragmentTag()).
		addToBackStack(null).commit();
	}

	public void openDefaultScreen() {
		pushFragment(101, InterestDetailFragment.newInstance(new Bundle()));
	}

	@Override
	public void onBackPressed() {
		// With one entry left, popping would empty the container, so the activity finishes
		// instead.
		if(fragmentManager().getBackStackEntryCount() == 1){
			finish();
		}else {
			super.onBackPressed();
		}

	}
}
