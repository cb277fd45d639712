/*
 * Hosts the detail screen for one course bundle in the shared network container. On creation, it
 * takes the bundle model from the launching intent and shows it in a detail fragment. All fragment
 * changes go through replaceFragment (swap, no back-stack entry) or pushFragment (stack on top,
 * with a back-stack entry), and onBackPressed undoes those pushes one at a time. An expired
 * session closes the screen.
 */
package yml.fs.com.learningapp.coursebundledetail;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.CourseBundleDetailFragment;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.UserSessionActivity;
import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;
import yml.fs.com.learningapp.models.IDataModel;

public class CourseBundleDetailActivity extends UserSessionActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_container);
        showBundleDetail();
    }

    @Override
    public void onSessionExpired(Intent intent) {
        finish();
    }

    @Override
    public void onBackPressed() {
        // With nothing on the back stack, Back closes the activity; otherwise it pops one entry.
        if (fragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }else {
            fragmentManager().popBackStack();
        }
    }

    /**
     * Nothing is shown unless the intent extra is a BundleDetails: a missing extra fails
     * instanceof as null, and the container stays empty. The model goes to the fragment under the
     * same "bundledataModel" key.
     */
    private void showBundleDetail() {
        IDataModel model = (IDataModel) getIntent().getSerializableExtra("bundledataModel");
        if (model instanceof BundleDetails){
            Bundle bundle = new Bundle();
            bundle.putSerializable("bundledataModel", model);
            replaceFragment(604, CourseBundleDetailFragment.newInstance(bundle));
        }
    }

    /**
     * Replace fragment
     *  @param action   Replacement action
     * @param fragment Incoming fragment
     */
    @Override
    public void replaceFragment(int action, BaseFragment fragment) {
        // The base class sees each change first. The action number becomes the fragment tag, for
        // example 604 becomes "604". This adds no back-stack entry, so Back from here finishes the
        // activity.
        super.replaceFragment(action, fragment);
        // Create transaction object with the fragment manager
        fragmentManager().beginTransaction().replace(R.id.fragment_network, fragment, String.valueOf(action)).commit();
    }

    /**
     * push new fragment
     */
    @Override
    public void pushFragment(int action, BaseFragment fragment) {
        // Because this adds rather than replaces, the earlier fragment stays underneath. The
        // back-stack entry is what lets onBackPressed pop this one off.
        super.pushFragment(action, fragment);
        // Create transaction object with the fragment manager
        fragmentManager().beginTransaction().add(R.id.fragment_network, fragment, String.valueOf(action)).addToBackStack(null).commit();
    }

    @Override
    public void showFragment(BaseFragment fragment, int action, boolean addToBackStack) {
        if (addToBackStack) {
            pushFragment(action, fragment);
        } else {
            replaceFragment(action, fragment);
        }
    }
}
