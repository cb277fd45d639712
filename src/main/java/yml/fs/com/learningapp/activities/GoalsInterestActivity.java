/*
 * Shows the goals-and-interest fragment in the second container, but commits transactions only
 * while the activity is resumed. replaceFragment and pushFragment always call the base class first
 * and skip their own transaction when paused. onPostResume then reapplies the base class's
 * currentFragment using getRequestCode(). The resumed flag is the state that gates both
 * transactions.
 */
package yml.fs.com.learningapp.activities;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import unnamed.BaseFragment;
import unnamed.GoalsInterestFragment;
import unnamed.NavigationUtils;

import yml.fs.com.learningapp.R;

public class GoalsInterestActivity extends UserSessionActivity {
    
    private boolean resumed = false;
    
    @Override
    protected void onSessionExpired(Intent loginActivityIntent) {
        Intent data = new Intent();
        data.putExtra("yml.fs.com.learningapp.USER_SESSION_EXPIRED", 401);
        NavigationUtils.handleSessionExpired(this, data);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        replaceFragment(603, GoalsInterestFragment.newInstance(null));
        
    }
    
    @Override
    public void onPostResume() {
        super.onPostResume();
        // Set before refreshing so the transactions are not skipped. onPostResume runs after
        // fragments resume, when commit no longer fails on saved state.
        resumed = true;
        refreshFragment();
    }
    
    private void refreshFragment() {
        Fragment fragment = currentFragmentInContainer();
        // If the container shows a class other than the remembered fragment, it is pushed with a
        // back-stack entry. If the class names match, or the container is empty, it replaces
        // instead.
        if (currentFragment != null && fragment != null && !TextUtils.equals(fragment.getClass().getSimpleName(),
                currentFragment.getClass().getSimpleName())) {
            pushFragment(getRequestCode(), currentFragment);
        } else if (currentFragment != null) {
            replaceFragment(getRequestCode(), currentFragment);
        }
    }
    
    private Fragment currentFragmentInContainer() {
        return fragmentManager().findFragmentById(R.id.activity_container2);
    }
    
    @Override
    public void onPause() {
        // Cleared before super.onPause so no transaction is committed once pausing begins.
        resumed = false;
        super.onPause();
    }
    
    @Override
    public void replaceFragment(int requestCode, BaseFragment fragment) {
        super.replaceFragment(requestCode, fragment);
        if (resumed) {
            fragmentManager().beginTransaction().replace(R.id.activity_container2, fragment, String.valueOf(requestCode)).commit();
        }
    }
    
    @Override
    public void pushFragment(int requestCode, BaseFragment fragment) {
        super.pushFragment(requestCode, fragment);
        if (resumed) {
            fragmentManager().beginTransaction().replace(R.id.activity_container2, fragment, String.valueOf(requestCode)).addToBackStack(null).commit();
        }
        
    }
}
