package customviews;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.AppUtils;

/**
 * Holds the badge cards as a pile: each card flies to the stack point and lies straight there;
 * the cards under the top one keep a slight tilt of their card view so their edges show.
 */
public class StackViewContainer extends FrameLayout {
  /**
   * Degrees, set on the inner card view so it survives the outer view being straightened.
   */
  private static final float UNDER_CARD_TILT = 4;
  private int cardWidth;
  private int cardHeight;
  private int cardLayoutId;

  public StackViewContainer(Context context) {
    super(context);
  }

  public StackViewContainer(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Must be called before animating; with zero sizes a card's top-left corner, not its centre,
   * lands on the point.
   */
  public void setCardDimension(int widthDp, int heightDp) {
    cardWidth = AppUtils.dpToPx(widthDp);
    cardHeight = AppUtils.dpToPx(heightDp);
  }

  /** The id of the card view inside each card. */
  public void setCardLayoutId(int cardLayoutId) {
    this.cardLayoutId = cardLayoutId;
  }

  /**
   * Moves the card so that its centre lands on (x, y) and straightens it; position is "lastItem"
   * for the card that ends on top, "notLastItem" for one that ends under it.
   */
  public void animateCardToStack(View card, int x, int y, Animator.AnimatorListener listener, String position) {
    if ("notLastItem".equals(position)) {
      // Alternates by child index: index 2 tilts +4 degrees, index 3 tilts -4 degrees.
      card.findViewById(cardLayoutId).setRotation(indexOfChild(card) % 2 == 0 ? UNDER_CARD_TILT : -UNDER_CARD_TILT);
    }
    AnimatorSet animator = new AnimatorSet();
    // Example: a 200 px card with x 540 gets translationX 440. The outer rotation goes to 0 while
    // the inner tilt stays.
    animator.playTogether(ObjectAnimator.ofFloat(card, "translationX", x - cardWidth / 2f),
        ObjectAnimator.ofFloat(card, "translationY", y - cardHeight / 2f),
        ObjectAnimator.ofFloat(card, "rotation", 0));
    animator.setDuration(600);
    if (listener != null) {
      animator.addListener(listener);
    }
    animator.start();
  }

  /** Drops the top card; the one under it becomes the top and lies straight. */
  public void removeLastCard() {
    // Must not be called on an empty container; index -1 throws.
    removeViewAt(getChildCount() - 1);
    if (getChildCount() > 0) {
      // The new top card's inner view straightens over 100 ms.
      getChildAt(getChildCount() - 1).findViewById(cardLayoutId).animate().rotation(0).setDuration(100).start();
    }
  }
}
