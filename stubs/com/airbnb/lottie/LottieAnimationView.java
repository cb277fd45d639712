/*
 * Replacement for Lottie's LottieAnimationView (Lottie is served only as an .aar built on androidx
 * AppCompat): a plain ImageView that loads the animation file it is given from the assets and renders
 * no frames.
 */
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

public class LottieAnimationView extends ImageView {
  public LottieAnimationView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAnimation(String assetName) {
    try (InputStream in = getContext().getAssets().open(assetName)) {
      in.readAllBytes();
    } catch (IOException e) {
      throw new IllegalStateException("Unable to load animation " + assetName, e);
    }
  }

  /** This view draws no frames of the animation. */
  public void playAnimation() {
  }
}
