/*
 * Stand-in for me.zhanghai.android.materialprogressbar's MaterialProgressBar (served only as an
 * .aar): the platform ProgressBar under the library's name, so the layouts that name it inflate.
 */
package me.zhanghai.android.materialprogressbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Plain platform drawing; the library's own drawables and mpb_ attributes take no effect.
 */
public class MaterialProgressBar extends ProgressBar {
  public MaterialProgressBar(Context context) {
    super(context);
  }

  public MaterialProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public MaterialProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
