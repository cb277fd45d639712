/*
 * Shows the main layout on creation and adds nothing beyond the base activity.
 */
package yml.fs.com.learningapp.activities;

import android.os.Bundle;

import yml.fs.com.learningapp.R;

public class MainActivity extends BaseActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

	}

}
