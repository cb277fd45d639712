/*
 * Lists every item of one home section: the section's string-resource id arrives in the intent,
 * titles the screen, and selects the items that HomeFragment.showItems lays out in the page list.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.HomeFragment;
import unnamed.HomePresenter;

import yml.fs.com.learningapp.R;

/** One home section in full; the extra "viewAllTitle" is the section's title (a string resource). */
public class ViewAllActivity extends UserSessionActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass registers the session-expiry receiver here, so this call has to stay
        // first.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all);
        // The extra defaults to 0 when it is absent. The same id is used both as the title's
        // string resource and as the key for HomePresenter.getSection.
        int titleRes = getIntent().getIntExtra("viewAllTitle", 0);
        ((TextView) findViewById(R.id.view_all_title)).setText(titleRes);
        HomeFragment.showItems((LinearLayout) findViewById(R.id.page_list), HomePresenter.getSection(titleRes));
    }

    @Override
    protected void onSessionExpired(Intent loginActivityIntent) {
        // The screen just closes itself and leaves the supplied login intent unused.
        finish();
    }
}
