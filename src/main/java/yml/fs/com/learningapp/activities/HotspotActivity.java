/*
 * Shows a single hotspot in a full-screen container. The launch extras go unchanged to either a
 * video fragment or a content fragment, chosen by the type in the hotspotData extra. hideHotspot
 * slides the container out and closes the activity with a fade.
 */
package yml.fs.com.learningapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import unnamed.BaseFragment;
import unnamed.HotspotContentFragment;
import unnamed.HotspotVideoFragment;
import unnamed.NavigationUtils;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.HotspotDrawer;

public class HotspotActivity extends UserSessionActivity {
	
	private FrameLayout fragmentContainer;

	@Override
	protected void onSessionExpired(Intent loginActivityIntent) {
		Intent data = new Intent();
		data.putExtra("yml.fs.com.learningapp.USER_SESSION_EXPIRED", 401);
		NavigationUtils.handleSessionExpired(this, data);
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotspotcontainer);
        
        Bundle bundle = getIntent().getExtras();
        
        fragmentContainer = (FrameLayout) findViewById(R.id.fragment_hotspot);
        HotspotDrawer hotspotDrawer = null;
        
        // A missing hotspotData extra leaves hotspotDrawer null, which selects the content
        // fragment.
        if (bundle.get("hotspotData") != null) {
        	hotspotDrawer = (HotspotDrawer) bundle.get("hotspotData");
        }
        
        // Only on first creation. After recreation the fragment manager restores the shown
        // fragment, so it is not rebuilt here.
        if (savedInstanceState == null) {
        	// Type 2 selects the video fragment with code 600. Any other type, or no drawer,
        	// selects content with code 601.
        	if ((hotspotDrawer != null) && (hotspotDrawer.getHotspotType() == 2)) {
        		pushFragment(600, HotspotVideoFragment.newInstance(bundle));
        	} else {
        		pushFragment(601, HotspotContentFragment.newInstance(bundle));
        	}
        }
    }

	@Override
	protected void pushFragment(int requestCode, BaseFragment fragment) {
		super.pushFragment(requestCode, fragment);
		// Replaces without a back-stack entry, so hotspot screens never stack.
		fragmentManager().beginTransaction().replace(R.id.fragment_hotspot, fragment, String.valueOf(requestCode)).commit();
	}
	
	public void hideHotspot() {
		Animation slideDown = AnimationUtils.loadAnimation(this, R.anim.quiz_result_slide_out_down);
		fragmentContainer.startAnimation(slideDown);
		// Hidden right after the slide starts. finish then uses a fade-in enter animation and no
		// exit transition.
		fragmentContainer.setVisibility(View.INVISIBLE);
		finish();
		overridePendingTransition(R.anim.fade_in, R.anim.no_transition);
	}
	
}
