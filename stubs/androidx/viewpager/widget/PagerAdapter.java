/*
 * Stand-in for androidx.viewpager's PagerAdapter (served only as an .aar): the members the
 * ViewPager stand-in calls.
 */
package androidx.viewpager.widget;

import android.view.ViewGroup;

public abstract class PagerAdapter {
  public abstract int getCount();

  public abstract Object instantiateItem(ViewGroup container, int position);

  public abstract void destroyItem(ViewGroup container, int position, Object object);
}
