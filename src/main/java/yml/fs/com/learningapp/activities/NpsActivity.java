/*
 * Shows a survey web page. A web fragment gets the configured survey URL and a title and fills the
 * survey container. push and replace run their own transactions directly, without calling the base
 * class versions. When the session ends, the screen just closes.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import unnamed.BaseFragment;
import unnamed.UiUtils;
import unnamed.WebPageFragment;

import yml.fs.com.learningapp.R;

public class NpsActivity extends UserSessionActivity {

    private FrameLayout fragmentContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nps);
        initViews();
        loadWebScreen();
    }

    private void initViews() {
        fragmentContainer = findViewById(R.id.nps_container);
    }

    @Override
    protected void onSessionExpired(Intent loginActivityIntent) {
        finish();
    }

    private void loadWebScreen() {
        // URL and title come from string resources and are passed as the webUrl and settingTitle
        // arguments.
        String npsUrl = UiUtils.getString(R.string.nps_url);
        Bundle data = new Bundle();
        data.putString("webUrl", npsUrl);
        data.putString("settingTitle", UiUtils.getString(R.string.label_tracking_consent));
        replaceFragment(704, WebPageFragment.newInstance(data));
    }

    @Override
    protected void pushFragment(int requestCode, BaseFragment fragment) {
        // Adds over the current page with a back-stack entry, so back removes only the added
        // fragment.
        fragmentManager().beginTransaction().add(R.id.nps_container, fragment, String.valueOf(requestCode)).addToBackStack(null).commit();
    }

    @Override
    public void showFragment(BaseFragment fragment, int requestCode, boolean shouldPushFragment) {
        if (shouldPushFragment) {
            pushFragment(requestCode, fragment);
        } else {
            replaceFragment(requestCode, fragment);
        }
    }

    @Override
    protected void replaceFragment(int requestCode, BaseFragment fragment) {
        // Replaces without a back-stack entry. The first page, with code 704, goes through here.
        fragmentManager().beginTransaction().replace(R.id.nps_container, fragment, String.valueOf(requestCode)).commit();
    }
}
