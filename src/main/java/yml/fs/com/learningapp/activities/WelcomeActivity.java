package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import br.com.fs.fslogin.login.provider.LoginProvider;
import br.com.fs.fslogin.rest.TokenModel;
import br.com.fs.fslogin.ui.activity.LoginProviderActivityHelper;
import unnamed.AppPreferences;
import yml.fs.com.learningapp.R;

/**
 * The launcher and the logged-out entry: a user with a stored {@code userId} goes on into the app;
 * any other signs in through the login library (learning product), whose ext ref is the user id.
 */
public class WelcomeActivity extends AppCompatActivity {
  private static final int REQUEST_LOGIN = 1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome);
    // A stored learning ext ref from an earlier sign-in skips the login.
    if (!AppPreferences.getInstance().getString("userId").isEmpty()) {
      enterApp();
      return;
    }
    // Reached only without a stored user, so the button opens login.
    findViewById(R.id.welcome_login).setOnClickListener(
        v -> startActivityForResult(LoginProvider.getConfig().getIntent(this), REQUEST_LOGIN));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Back from the login screen comes with no data and is ignored.
    if (requestCode != REQUEST_LOGIN || data == null) {
      return;
    }
    TokenModel.ExtRefBase extRef = (TokenModel.ExtRefBase) data.getSerializableExtra(LoginProviderActivityHelper.EXT_REF);
    // Success is not enough: without a learning ext ref there is no user id to store.
    if (resultCode == LoginProviderActivityHelper.RESULT_CODE_SUCCESS && extRef != null && extRef.getLearning() != null) {
      // Stored before leaving, so the next launch goes straight in.
      AppPreferences.getInstance().putString("userId", extRef.getLearning());
      enterApp();
    } else if (data.hasExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_ERROR_MESSAGE)) {
      ((TextView) findViewById(R.id.welcome_message)).setText(
          data.getStringExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_ERROR_MESSAGE));
    }
  }

  /** Goes on to the app's first screen for a signed-in user. */
  private void enterApp() {
    // On with the onboarding (interests, goals, profile) until the profile step sets 200, home.
    boolean onboarded = AppPreferences.getInstance().getInt("launchScreenName") == 200;
    startActivity(new Intent(this, onboarded ? HomeActivity.class : InterestActivity.class));
    // Finished so back from the next screen leaves the app instead of returning here.
    finish();
  }
}
