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
    if (!AppPreferences.getInstance().getString("userId").isEmpty()) {
      startActivity(new Intent(this, HomeActivity.class));
      finish();
      return;
    }
    setContentView(R.layout.activity_welcome);
  }
}
