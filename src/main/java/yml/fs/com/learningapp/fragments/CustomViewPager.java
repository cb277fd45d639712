/*
 * A ViewPager that ignores touch input until paging is switched on, because both touch hooks
 * return false while the flag is off. setPagingEnabled can change the flag at any time, and the
 * next touch event reads the new value.
 */
package yml.fs.com.learningapp.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    // Swiping between pages is ignored unless enabled; disabled by default
    private boolean pagingEnabled;

    public CustomViewPager(Context context) {
        super(context);
    }

    /**
     * Android layout inflation calls this two-argument constructor when the pager is declared in
     * XML.
     */
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The && short-circuits, so while paging is disabled super never sees the event, the pager
        // does not track a drag, and the touch is reported as not consumed.
        return this.pagingEnabled && super.onTouchEvent(event);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false while disabled keeps the pager from stealing the gesture, so child views
        // still receive it.
        return this.pagingEnabled && super.onInterceptTouchEvent(event);

    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}
