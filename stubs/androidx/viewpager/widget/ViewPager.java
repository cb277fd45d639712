/*
 * Stand-in for androidx.viewpager's ViewPager (served only as an .aar): shows the adapter's
 * current page and moves one page on a horizontal fling, telling the listeners; no scroll
 * animation.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
  public interface OnPageChangeListener {
    void onPageSelected(int position);
  }

  private final List<OnPageChangeListener> listeners = new ArrayList<>();
  private final GestureDetector gestures;
  private PagerAdapter adapter;
  private Object page;
  private int current;

  public ViewPager(Context context) {
    this(context, null);
  }

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
    gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        setCurrentItem(current + (velocityX < 0 ? 1 : -1));
        return true;
      }
    });
  }

  public void setAdapter(PagerAdapter adapter) {
    this.adapter = adapter;
    current = -1;
    setCurrentItem(0);
  }

  public void addOnPageChangeListener(OnPageChangeListener listener) {
    listeners.add(listener);
  }

  public void setCurrentItem(int item) {
    // Out-of-range items are ignored here; androidx ViewPager clamps them to the first or last
    // page.
    if (adapter == null || item == current || item < 0 || item >= adapter.getCount()) {
      return;
    }
    // Only one page is kept; androidx ViewPager also keeps a neighbour on each side by default.
    if (page != null) {
      adapter.destroyItem(this, current, page);
    }
    current = item;
    page = adapter.instantiateItem(this, item);
    for (OnPageChangeListener listener : listeners) {
      listener.onPageSelected(item);
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    return gestures.onTouchEvent(event);
  }
}
