/*
 * Runs one quiz. A quiz fragment is built, given the course model and the chosen quiz when the
 * selectedQuiz extra is a quiz details object, and pushed into the fourth container. On back, the
 * current fragment is asked first. The activity finishes only if the fragment declines and the
 * active request code is still 400.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.QuizFragment;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.CurriculumQuizzDetails;

public class QuizActivity extends UserSessionActivity{

	@Override
	protected void onSessionExpired(Intent loginActivityIntent) {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);

		loadQuiz();

	}

	private void loadQuiz() {
		QuizFragment quizFragment = new QuizFragment();
		Object selectedQuiz = getIntent().getSerializableExtra("selectedQuiz");

		// For any other selectedQuiz value, the fragment is shown with no arguments.
		if (selectedQuiz instanceof CurriculumQuizzDetails) {
			Bundle data = new Bundle();
			// The dataModel extra is copied as it is, with no type check.
			data.putSerializable("dataModel", getIntent().getSerializableExtra("dataModel"));
			data.putSerializable("selectedQuiz", getIntent().getSerializableExtra("selectedQuiz"));
			quizFragment.setArguments(data);
		}

		// Pushed, so even the first quiz screen has a back-stack entry.
		showFragment(quizFragment, 400, true);
	}

	@Override
	protected void pushFragment(int requestCode, BaseFragment fragment) {
		super.pushFragment(requestCode, fragment);
		fragmentManager().beginTransaction().replace(R.id.activity_container4, fragment, String.valueOf(requestCode)).addToBackStack(null).commit();

	}

	@Override
	protected void replaceFragment(int requestCode, BaseFragment fragment) {
		super.replaceFragment(requestCode, fragment);
		fragmentManager().beginTransaction().replace(R.id.activity_container4, fragment, String.valueOf(requestCode)).commit();

	}

	@Override
	public void showFragment(BaseFragment fragment, int requestCode, boolean shouldPushFragment) {

		if (shouldPushFragment) {
			pushFragment(requestCode, fragment);
		}else{
			replaceFragment(requestCode, fragment);
		}
	}

	@Override
	public void onBackPressed() {
		// If the fragment handles back, or another request code is active, nothing more happens;
		// this method never pops the back stack.
		if (!currentFragment.handleBackPressed() &&( getRequestCode() == 400)) {
			finish();
		}
	}
}
