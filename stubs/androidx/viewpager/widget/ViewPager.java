/*
 * Replacement for androidx's ViewPager (not served from Maven Central): the adapter's pages are
 * created once and the current one is shown; no swipe animation.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
  private PagerAdapter adapter;
  private Object[] pages = new Object[0];
  private int currentItem;

  public ViewPager(Context context) {
    super(context);
  }

  public ViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdapter(PagerAdapter adapter) {
    removeAllViews();
    this.adapter = adapter;
    pages = new Object[adapter.getCount()];
    for (int i = 0; i < pages.length; i++) {
      pages[i] = adapter.instantiateItem(this, i);
    }
    setCurrentItem(Math.min(currentItem, Math.max(pages.length - 1, 0)));
  }

  public void setCurrentItem(int item) {
    currentItem = item;
    for (int i = 0; i < getChildCount(); i++) {
      View child = getChildAt(i);
      child.setVisibility(item < pages.length && adapter.isViewFromObject(child, pages[item]) ? VISIBLE : GONE);
    }
  }

  public int getCurrentItem() {
    return currentItem;
  }
}
