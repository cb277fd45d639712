/*
 * Replacement for androidx's PagerAdapter (not served from Maven Central): the members the
 * ViewPager replacement calls.
 */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
  public abstract int getCount();

  public abstract Object instantiateItem(ViewGroup container, int position);

  public abstract boolean isViewFromObject(View view, Object object);
}
