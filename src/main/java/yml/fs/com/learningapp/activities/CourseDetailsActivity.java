/*
 * Hosts one course's detail screen. The serialized data model from the launching intent goes to a
 * course details fragment, which fills the activity container. showFragment then either replaces
 * that content or adds a fragment on top with a back-stack entry. Back presses go first to the
 * course details fragment, then pop the back stack, and finish the activity once the stack is
 * empty.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.CourseDetailsFragment;
import unnamed.FragmentNavigator;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.IDataModel;

public class CourseDetailsActivity extends UserSessionActivity implements FragmentNavigator {

    @Override
    protected void onSessionExpired(Intent loginActivityIntent) {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_details);
        loadCourse();

    }

    private void loadCourse() {
        // Runs on create and again on each new intent. If the extra is missing or is any model
        // other than Course, nothing is shown.
        IDataModel dataModel = (IDataModel) getIntent().getSerializableExtra("dataModel");
        if (dataModel instanceof Course) {
            Bundle data = new Bundle();
            data.putSerializable("dataModel", dataModel);
            replaceFragment(250, CourseDetailsFragment.newInstance(data));
        }
    }

    @Override
    protected void replaceFragment(int requestCode, BaseFragment fragment) {
        super.replaceFragment(requestCode, fragment);
        // The request code doubles as the fragment tag, so 250 becomes the tag "250".
        fragmentManager().beginTransaction().replace(R.id.activity_container, fragment, String.valueOf(requestCode)).commit();

    }

    @Override
    public void onBackPressed() {
        // The result is set before any early return, so the caller gets RESULT_OK however back is
        // handled.
        super.setResult(RESULT_OK, new Intent());
        BaseFragment currentFragment = getCurrentFragment();
        if (currentFragment != null && currentFragment.isAdded() && currentFragment instanceof CourseDetailsFragment) {
            if (currentFragment.handleBackPressed()) {
                return;
            }
        }
        if (fragmentManager().getBackStackEntryCount() == 0) {
            finish();
        } else {
            fragmentManager().popBackStack();
        }
    }

    public int getStatusBarHeight() {
        int result = 0;
        // getIdentifier gives 0 when the platform has no such dimension, and the method then
        // returns 0 pixels.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void pushFragment(int requestCode, BaseFragment fragment) {
        super.pushFragment(requestCode, fragment);
        // add, unlike replace, keeps the earlier fragment in the container under the new one, and
        // popping removes only the added one.
        fragmentManager().beginTransaction().add(R.id.activity_container, fragment, String.valueOf(requestCode)).addToBackStack(null).commit();

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, loadCourse would still read the original launch extras.
        setIntent(intent);
        loadCourse();
    }

    @Override
    public void showFragment(BaseFragment fragment, int requestCode, boolean shouldPushFragment) {

        if (shouldPushFragment) {
            pushFragment(requestCode, fragment);
        } else {
            replaceFragment(requestCode, fragment);
        }
    }


}
