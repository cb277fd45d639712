package yml.fs.com.learningapp.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import yml.fs.com.learningapp.R;

/** The launcher and the logged-out entry. */
public class WelcomeActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welcome);
  }
}
