/*
 * Hosts profile editing. A user passed in the userInfo extra is copied into new arguments for the
 * edit-profile fragment, which fills the third container. Opening the screen also stores 200 as
 * the launch screen preference. The close icon opens the welcome screen and finishes this one.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import customviews.FSTextView;

import unnamed.AppPreferences;
import unnamed.BaseFragment;
import unnamed.EditProfileFragment;
import unnamed.LogUtils;
import unnamed.NavigationUtils;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.User;

public class ProfileActivity extends UserSessionActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		FSTextView headerText = (FSTextView) findViewById(R.id.edit_profile_header);
		headerText.setText(R.string.title_edit_profile);
		ImageView crossIcon = (ImageView)findViewById(R.id.cross_iv);
		Bundle args = getIntent().getExtras();
		final User user ;
		Bundle data = null;

		// Without extras, or without a user in them, the fragment gets null arguments.
		if (args != null && (user =(User)args.getSerializable("userInfo")) != null ) {
			data = new Bundle();
			data.putSerializable("userInfo", user);
			LogUtils.info("UserName",""+user.getFirstName());
		}
		crossIcon.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent welcomeIntent = new Intent(ProfileActivity.this, WelcomeActivity.class);
				ProfileActivity.this.startActivity(welcomeIntent);
				// Finishing after the start leaves the welcome screen in place of this one.
				finish();
			}
		});
		if(AppPreferences.getInstance() != null){
			// InterestActivity opens its detail screen only for 603, so storing 200 sends it to
			// the interest list.
			AppPreferences.getInstance().putInt("launchScreenName",200);
		}
		replaceFragment(200, EditProfileFragment.newInstance(data));
	}
	@Override
	protected void onSessionExpired(Intent loginActivityIntent) {
		Intent data = new Intent();
		data.putExtra("yml.fs.com.learningapp.USER_SESSION_EXPIRED", 401);
		NavigationUtils.handleSessionExpired(this, data);
	}

	@Override
	protected void replaceFragment(int requestCode, BaseFragment fragment) {
		super.replaceFragment(requestCode, fragment);
		// Replaces without a back-stack entry and tags the fragment with the request code.
		fragmentManager().beginTransaction().replace(R.id.activity_container3, fragment, String.valueOf(requestCode)).commit();

	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

}
