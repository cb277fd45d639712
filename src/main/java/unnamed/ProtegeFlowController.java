/*
 * All the work happens in the constructor: it reads the login_slides string array, adds one
 * indicator dot per slide, registers the page listener and only then sets the adapter. Both the
 * dot count and the page count come from slides.length, so dot i always stands for page i. Nothing
 * is kept on the instance; the listener and the adapter capture the activity, the dot layout and
 * the slide texts.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.fs.fslogin.R;

/**
 * Fills the login screen's pager with the product's slides and keeps its dots on the slide shown.
 */
public class ProtegeFlowController {

    public ProtegeFlowController(final Activity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager_login);
        final LinearLayout dots = activity.findViewById(R.id.layout_login_viewpager_indicator);
        final String[] slides = activity.getResources().getStringArray(R.array.login_slides);

        // Each dot is size by size pixels with half a size of margin on each side, e.g. size 8
        // gives 4 px on each side and 8 px between neighbours.
        for (int i = 0; i < slides.length; i++) {
            View dot = new View(activity);
            dot.setBackgroundResource(R.drawable.fslogin_indicator_dot);
            int size = activity.getResources().getDimensionPixelSize(R.dimen.fslogin_indicator_dot);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dots.addView(dot, params);
        }
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Selects only the dot at the shown position and clears every other one.
                for (int i = 0; i < dots.getChildCount(); i++) {
                    dots.getChildAt(i).setSelected(i == position);
                }
            }
        });
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return slides.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Inflated without attaching, then added by hand; the root of fslogin_login_slide
                // must be a TextView for this cast.
                TextView slide = (TextView) activity.getLayoutInflater()
                        .inflate(R.layout.fslogin_login_slide, container, false);
                slide.setText(slides[position]);
                container.addView(slide);
                return slide;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Removes the same view that instantiateItem returned as the page's key.
                container.removeView((View) object);
            }
        });
    }
}
