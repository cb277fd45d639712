package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppPreferences;

import yml.fs.com.learningapp.R;

/** The launcher and the logged-out entry. */
public class WelcomeActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome);
    // Signed in: on with the onboarding (interests, goals, profile) until the profile step sets 200, home.
    if (!AppPreferences.getInstance().getString("userId").isEmpty()) {
      startActivity(new Intent().setClassName(this, AppPreferences.getInstance().getInt("launchScreenName") == 200
          ? "yml.fs.com.learningapp.activities.HomeActivity" : InterestActivity.class.getName()));
      finish();
    }
  }
}
