/*
 * Hosts the full "for you" list in the shared network container. On creation, it replaces the
 * container with the list fragment. Later changes go through replaceFragment (swap, no back-stack
 * entry) or pushFragment (stack on top, with a back-stack entry). Back pops pushed fragments one
 * at a time and finishes the activity once none are left.
 */
package yml.fs.com.learningapp.dashboard.explore.foryou;

import android.content.Intent;
import android.os.Bundle;

import unnamed.BaseFragment;
import unnamed.ForYouAllFragment;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.UserSessionActivity;

public class ForYouAllActivity extends UserSessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network_container);
        showForYouList();
    }

    private void showForYouList() {
        // The list fragment gets an empty arguments bundle. Action 605 becomes its tag, "605".
        replaceFragment(605, ForYouAllFragment.newInstance(new Bundle()));
    }
    /**
     * Replace fragment
     * @param action   Replacement action
     * @param fragment Incoming fragment
     */
    @Override
    public void replaceFragment(int action, BaseFragment fragment) {
        super.replaceFragment(action, fragment);
        // Create transaction object with the fragment manager
        fragmentManager().beginTransaction().replace(R.id.fragment_network, fragment, String.valueOf(action)).commit();
    }

    /**
     * push new fragment
     */
    @Override
    public void pushFragment(int action, BaseFragment fragment) {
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

    @Override
    public void onBackPressed() {
        // With no pushed fragments, Back finishes the activity. Otherwise it pops only the top
        // fragment.
        if (fragmentManager().getBackStackEntryCount() == 0) {
            finish();
        }else {
            fragmentManager().popBackStack();
        }
    }

    @Override
    public void onSessionExpired(Intent intent) {
    }
}
