/*
 * Shows the badges the user has just earned as a stack of cards, then lets the user drag and fling
 * each top card away until none are left and the activity finishes. setupViews loads the badges
 * from the intent and finishes at once if there is nothing to show. Otherwise animateMessage runs,
 * and its end calls showBadgeCards, which flies the cards onto the stack one by one. When the last
 * card lands, bindTopCard attaches a CardTouchListener to the top card and starts the chain of
 * icon, ribbon and star animations. The touch listener shares the drag fields and isFlying with
 * the activity: ACTION_DOWN must set the drag fields before the MOVE and UP events read them.
 */
package yml.fs.com.learningapp.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import customviews.FSTextView;
import customviews.StackViewContainer;

import java.util.List;

import unnamed.AppUtils;
import unnamed.DbBadge;
import unnamed.BadgeHelper;
import unnamed.LogUtils;
import unnamed.UiUtils;

import yml.fs.com.learningapp.R;

/**
 * 获得的徽章动画
 */
public class BadgeAnimationActivity extends AppCompatActivity {
  private final static String TAG = BadgeAnimationActivity.class.getName();
  private ImageView closeButton;
  private StackViewContainer stackContainer;
  private FSTextView messageText;
  ImageView cardIcon;
  ImageView starImage;
  ImageView ribbonImage;
  private CardView draggedCard;
  private int dragOffsetX;
  private int dragOffsetY;
  private int cardOriginalX;
  private int cardOriginalY;
  /**
   * Placeholder only: setupViews overwrites it with 25 dp before any touch can happen. It is the
   * distance a drag must pass before the card tilts.
   */
  private int rotateThreshold = 200;
  /**
   * Replaced in setupViews by a quarter of the screen width, e.g. 270 px on a 1080 px screen. A
   * release farther than that from the touch start flings the card away.
   */
  private int dropThreshold = 200;
  private int touchStartRawX;
  private int touchStartRawY;
  private List<View> cardViews;
  /**
   * Set while a fling animation runs and cleared in removeTopCard, so a second release during a
   * fling is ignored.
   */
  private boolean isFlying = false;
  private BadgeHelper badgeHelper = new BadgeHelper();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    //去掉标题栏
    super.onCreate(savedInstanceState);
    // requestWindowFeature has to come before setContentView, or the framework throws.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    setContentView(R.layout.activity_badge_animation);
    setupViews();
  }

  private void setupViews() {
    closeButton = findViewById(R.id.close_button);
    // This first finds the star in the activity layout; bindTopCard later points the field at the
    // star inside the current top card.
    starImage = findViewById(R.id.star_image);
    stackContainer = findViewById(R.id.stack_container);
    messageText = findViewById(R.id.msg_text);
    // loadBadges returns true when there is nothing to show, not when loading succeeded.
    boolean empty = loadBadges();
    rotateThreshold = AppUtils.dpToPx(25);
    dropThreshold = getScreenWidth() / 4;
    closeButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
        overridePendingTransition(0, R.anim.slide_down_out);
      }
    });
    // Uses the same 230 by 200 dp size that showBadgeCards gives each card's layout params.
    stackContainer.setCardDimension(230, 200);
    if (empty) {
      /**
       * 加载失败，直接关闭此窗口
       */
      finish();
    } else {
      startAnimations();
    }
  }

  /**
   * 动态加载UI
   */
  private boolean loadBadges() {
    // Any of the three null-or-empty checks below makes the screen close without showing anything.
    List<Long> badgeIds = badgeHelper.getBadgeIds(getIntent());
    if (badgeIds == null || badgeIds.isEmpty()) {
      return true;
    }
    List<DbBadge> usersBadges = badgeHelper.getBadges(badgeIds);
    if (usersBadges == null || usersBadges.isEmpty()) {
      return true;
    }
    List<DbBadge> badges = badgeHelper.getBadges(badgeIds);
    // The update and the broadcast happen before the views are built, so they still take place
    // even if createBadgeViews then returns no views.
    badgeHelper.updateBadges(badges);
    broadcastBadgeAchieved();
    cardViews = badgeHelper.createBadgeViews(stackContainer.getContext(), badges);
    if (cardViews == null || cardViews.isEmpty()) {
      return true;
    }
    stackContainer.setCardLayoutId(R.id.badge_card_view);
    return false;
  }

  /**
   * 发送广播，通知各种更新
   */
  private void broadcastBadgeAchieved() {
    // Sends a local broadcast with no extras. Only receivers registered with LocalBroadcastManager
    // in this process for "user_achieved_badge" get it.
    Intent intent = new Intent("user_achieved_badge");
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
  }

  private void showBadgeCards() {
    final int maxItems = 5;
    // Caps the stack at five cards: with 7 badges, count is 5.
    int count = cardViews.size() > maxItems ? maxItems
        : cardViews.size();
    // The message uses the untrimmed size, so with 7 badges it reports 7 even though only 5 cards
    // are shown. With a single badge no text is set.
    if (cardViews.size() > 1) {
      String text = String.format(UiUtils.getString(R.string.yml_badges_received_badge_message),
          cardViews.size());
      messageText.setText(text);
    }
    // Only the cards laid out below stay in cardViews, so its last card is the top of the stack.
    cardViews.subList(count, cardViews.size()).clear();
    for (int i = 0; i < count; i++) {
      final View card = cardViews.get(i);
      final float density = getResources().getDisplayMetrics().density;
      int cardWidth = (int) (230 * density);
      int cardHeight = (int) (200 * density);
      FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, cardHeight);
      params.width = cardWidth;
      params.height = cardHeight;
      stackContainer.addView(card, params);
      // Each card starts tilted, two card widths off the left edge and about halfway down the
      // screen, before it animates onto the stack.
      card.setRotation(-30);
      card.setTranslationX(-2 * cardWidth);
      card.setTranslationY(getScreenHeight() / 2f - cardHeight);
      final int currentIndex = i;
      // Cards leave 500 ms apart (0, 500 and 1000 ms for three cards). Only the last one, which
      // ends up on top, gets an end listener that binds it and reveals the close button.
      stackContainer.postOnAnimationDelayed(new Runnable() {
        @Override
        public void run() {
          if (currentIndex == count - 1) {
            stackContainer.animateCardToStack(card, AppUtils.getStackTargetX(), AppUtils.getStackTargetY(),
                new EmptyAnimatorListener() {
              @Override
              public void onAnimationEnd(Animator animation) {
                bindTopCard();
                animateCloseButton();
              }
            }, "lastItem");
          } else {
            stackContainer.animateCardToStack(card, AppUtils.getStackTargetX(), AppUtils.getStackTargetY(),
                null, "notLastItem");
          }
        }
      }, i * 500);
    }
  }

  private void bindTopCard() {
    if (!(cardViews == null || cardViews.isEmpty())) {
      // The top card is the last view in cardViews (which holds only the cards in the stack), and
      // removeTopCard drops that same end after each fling.
      View view = cardViews.get(cardViews.size() - 1);
      draggedCard = view.findViewById(R.id.badge_card_view);
      // Each call makes a new listener, so lastZone starts back at NORMAL_ZONE for every new top
      // card.
      draggedCard.setOnTouchListener(new CardTouchListener());
      cardIcon = view.findViewById(R.id.icon_image);
      ribbonImage = view.findViewById(R.id.ribbon_image);
      starImage = view.findViewById(R.id.star_image);
      // Starts the per-card chain: the icon pops in, then the ribbon, then the star.
      animateCardIn();
    }
  }

  private void startAnimations() {
    animateMessage();
  }

  /**
   * 展现badge时的动画效果
   */
  private void animateCardIn() {
    // The scale is zeroed first, so the icon stays invisible through the 500 ms start delay until
    // the keyframes begin at 0.8.
    cardIcon.setScaleX(0);
    cardIcon.setScaleY(0);
    ObjectAnimator expandX = ObjectAnimator.ofFloat(cardIcon, "scaleX",
        0.8f,
        0.9f,
        1.0f,
        1.2f,
        1.3f,
        1.4f,
        1.5f,
        1.4f,
        1.3f);
    ObjectAnimator expandY = ObjectAnimator.ofFloat(cardIcon, "scaleY",
        0.8f,
        0.9f,
        1.0f,
        1.2f,
        1.3f,
        1.4f,
        1.5f,
        1.4f,
        1.3f);
    AnimatorSet animator = new AnimatorSet();
    animator.setStartDelay(500);
    animator.playTogether(expandX, expandY);
    animator.setDuration(1000);
    animator.setInterpolator(new AccelerateInterpolator());
    animator.addListener(new EmptyAnimatorListener());
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        cardIcon.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        // Chains to the ribbon only when the icon animation ends.
        animateRibbon();
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    animator.start();
  }

  /**
   * 展现奖牌时的动画效果
   */
  final void animateRibbon() {
    // The ribbon grows from 0 to 1.2 and shrinks back to 0 while turning a full circle, then is
    // hidden and hands off to the star.
    ribbonImage.setScaleX(0);
    ribbonImage.setScaleY(0);
    ObjectAnimator animationX = ObjectAnimator.ofFloat(ribbonImage, "scaleX",
        0.0f,
        0.8f,
        1.0f,
        1.2f,
        1.0f,
        0.8f,
        0.0f
    );
    ObjectAnimator animationY = ObjectAnimator.ofFloat(ribbonImage, "scaleY",
        0.0f,
        0.8f,
        1.0f,
        1.2f,
        1.0f,
        0.8f,
        0.0f
    );
    ObjectAnimator rotate = ObjectAnimator.ofFloat(ribbonImage, "rotation", 0, 360);
    AnimatorSet animator = new AnimatorSet();
    animator.setDuration(1000);
    animator.playTogether(animationX, animationY, rotate);
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        ribbonImage.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        ribbonImage.setVisibility(View.GONE);
        animateStar();
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    animator.start();
  }

  /**
   * 展现五角星时动画效果
   */
  final void animateStar() {
    starImage.setScaleX(0);
    starImage.setScaleY(0);
    ObjectAnimator animationX = ObjectAnimator.ofFloat(starImage, "scaleX",
        0,
        0.8f,
        1.0f,
        1.2f,
        1.0f,
        0.8f,
        0.0f
    );
    ObjectAnimator animationY = ObjectAnimator.ofFloat(starImage, "scaleY",
        0,
        0.8f,
        1.0f,
        1.2f,
        1.0f,
        0.8f,
        0.0f
    );
    ObjectAnimator rotate = ObjectAnimator.ofFloat(starImage, "rotation", 0, 360);
    AnimatorSet animator = new AnimatorSet();
    // Starts 200 ms after the ribbon ends, with the same pop-and-spin, and is hidden again when
    // done.
    animator.setStartDelay(200);
    animator.setDuration(1000);
    animator.playTogether(animationX, animationY, rotate);
    animator.addListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
        starImage.setVisibility(View.VISIBLE);
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        starImage.setVisibility(View.GONE);
      }

      @Override
      public void onAnimationCancel(Animator animation) {

      }

      @Override
      public void onAnimationRepeat(Animator animation) {

      }
    });
    animator.start();
  }

  private void animateCloseButton() {
    // The close button appears only after the last card lands, growing from nothing to full size
    // in 300 ms.
    closeButton.setScaleY(0);
    closeButton.setScaleX(0);
    ObjectAnimator scaleX = ObjectAnimator.ofFloat(closeButton, "scaleX", 0, 0.8f, 0.9f, 1);
    ObjectAnimator scaleY = ObjectAnimator.ofFloat(closeButton, "scaleY", 0, 0.8f, 0.9f, 1);
    AnimatorSet animator = new AnimatorSet();
    animator.playTogether(scaleX, scaleY);
    animator.setDuration(300);
    closeButton.setVisibility(View.VISIBLE);
    animator.start();
  }

  private void animateMessage() {
    // The message stays hidden for one second, then scales from 0.8 to 1 over 500 ms while a 1200
    // ms fade-in runs. The cards follow only after the scale ends, about 1.5 s after start.
    messageText.setVisibility(View.INVISIBLE);
    messageText.setScaleX(0.8f);
    messageText.setScaleY(0.8f);
    messageText.postDelayed(new Runnable() {
      @Override
      public void run() {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(messageText, "scaleX", 0.8f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(messageText, "scaleY", 0.8f, 1f);
        AnimatorSet animator = new AnimatorSet();
        animator.playTogether(scaleX, scaleY);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(500);
        animator.addListener(new EmptyAnimatorListener() {
          @Override
          public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(1200);
            messageText.startAnimation(alphaAnimation);
            messageText.setVisibility(View.VISIBLE);
          }

          @Override
          public void onAnimationEnd(Animator animation) {
            super.onAnimationEnd(animation);
            showBadgeCards();
          }
        });
        animator.start();

      }
    }, 1000);
  }

  private int getScreenWidth() {
    return getResources().getDisplayMetrics().widthPixels;
  }

  private int getScreenHeight() {
    return getResources().getDisplayMetrics().heightPixels;
  }

  /**
   * A do-nothing listener, so callers override only the callbacks they need.
   */
  public class EmptyAnimatorListener implements Animator.AnimatorListener {

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
  }

  final class CardTouchListener implements View.OnTouchListener {
    private int lastZone = NORMAL_ZONE;

    private CardTouchListener() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
      // Records where the finger and the card start. The offset keeps the card from jumping so
      // that its corner sits under the finger.
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        dragOffsetX = (int) (v.getX() - event.getRawX());
        dragOffsetY = (int) (v.getY() - event.getRawY());
        touchStartRawX = (int) (event.getRawX());
        touchStartRawY = (int) (event.getRawY());
        cardOriginalX = (int) draggedCard.getX();
        cardOriginalY = (int) draggedCard.getY();
        scaleUpCard();
        Log.d(TAG, "onTouch." + "ACTION_DOWN:" + "(" + touchStartRawX + "," + touchStartRawY + ")");
      } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
        dragCard(event);
      } else if (event.getAction() == MotionEvent.ACTION_CANCEL ||
          event.getAction() == MotionEvent.ACTION_UP) {
        draggedCard.setVisibility(View.VISIBLE);
        returnCardToStart();
        Log.d(TAG, "onTouch." + "ACTION_UP:" + "(" + event.getRawX() + "," + event.getRawY() + ")");
        int dropZone = getDragZone((int) (event.getRawX()), (int) (event.getRawY()), dropThreshold);
        if (dropZone != NORMAL_ZONE) {
          flingCardAway((int) (event.getRawX()), (int) (event.getRawY()));
        } else {
          returnCardToStart();
        }
      }
      // Returning true consumes every event, so this listener keeps receiving MOVE and UP for the
      // gesture.
      return true;
    }

    private void scaleUpCard() {
      ObjectAnimator scaleX = ObjectAnimator.ofFloat(draggedCard, "scaleX", 1.0f, 1.05f);
      ObjectAnimator scaleY = ObjectAnimator.ofFloat(draggedCard, "scaleY", 1.0f, 1.05f);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(scaleX, scaleY);
      animatorSet.setDuration(400);
      animatorSet.start();
    }

    private void returnCardToStart() {
      draggedCard.animate()
          .x(cardOriginalX)
          .y(cardOriginalY)
          .scaleX(1)
          .scaleY(1)
          .rotation(0)
          .setDuration(100)
          .start();
    }

    private void dragCard(MotionEvent event) {
      // A duration of 0 makes the card follow the finger at once.
      draggedCard.animate()
          .x(event.getRawX() + dragOffsetX)
          .y(event.getRawY() + dragOffsetY)
          .setDuration(0)
          .start();
      int newZone = getDragZone((int) (event.getRawX()), (int) (event.getRawY()), rotateThreshold);
      // Rotation only changes when the zone changes, so small moves inside a zone don't restart
      // the tilt animation. Right zones tilt +30 degrees and left zones tilt -30.
      if (newZone != lastZone) {
        lastZone = newZone;
        int rotation = 0;
        switch (newZone) {
          case UPPER_RIGHT_ZONE:
          case LOWER_RIGHT_ZONE:
            rotation = 30;
            break;
          case UPPER_LEFT_ZONE:
          case LOWER_LEFT_ZONE:
            rotation = -30;
            break;
          case NORMAL_ZONE:
            rotation = 0;
            break;
          default:
            LogUtils.debug(TAG, "Unexpected case.");
            break;
        }
        draggedCard.animate()
            .rotation(rotation)
            .setDuration(100)
            .start();
      }
    }

    private int getDragZone(int x, int y, int threshold) {
      int distanceX = x - touchStartRawX;
      int distanceY = y - touchStartRawY;
      int absDistanceX = distanceX < 0 ? distanceX * -1 : distanceX;
      int absDistanceY = distanceY < 0 ? distanceY * -1 : distanceY;
      // The zone stays NORMAL until either axis passes the threshold. Up or down is then chosen by
      // comparing distanceY with the threshold, not with zero. Example: start (500,800), release
      // (800,820), threshold 270 gives absX 300 > 270 and distanceY 20 < 270, so UPPER_RIGHT_ZONE.
      if (absDistanceX > threshold || absDistanceY > threshold) {
        return distanceY < threshold ? getUpperZone(distanceX) : getLowerZone(distanceX);
      }
      return NORMAL_ZONE;
    }

    private void flingCardAway(int x, int y) {
      if (isFlying) {
        return;
      }
      isFlying = true;
      float yDistance = y - touchStartRawY;
      float xDistance = x - touchStartRawX;
      // The distance is never zero here, because a fling needs a zone other than NORMAL, which
      // means movement past dropThreshold.
      float distance = (float) Math.sqrt(yDistance * yDistance + xDistance * xDistance);
      // Extends the drag direction by a screen size. Example: start (500,800), release (800,1200),
      // screen 1080x1920: dx 300, dy 400, distance 500, so finalX = 800+1080*0.6 = 1448 and finalY
      // = 1200+1920*0.8 = 2736.
      double finalX = x + getScreenWidth() * (xDistance / distance);
      double finalY = y + getScreenHeight() * (yDistance / distance);
      ObjectAnimator translateX = ObjectAnimator.ofFloat(draggedCard, "translationX", (float) finalX);
      ObjectAnimator translateY = ObjectAnimator.ofFloat(draggedCard, "translationY", (float) finalY);
      AnimatorSet animatorSet = new AnimatorSet();
      animatorSet.playTogether(translateY, translateX);
      animatorSet.setDuration(700);
      animatorSet.addListener(new EmptyAnimatorListener() {
        @Override
        public void onAnimationEnd(Animator animation) {
          super.onAnimationEnd(animation);
          removeTopCard();
        }
      });
      animatorSet.start();
    }

    private void removeTopCard() {
      // Drops the same last card from both the container and the list, keeping the two in step.
      // bindTopCard then binds the new last card, or does nothing if the list is empty.
      stackContainer.removeLastCard();
      cardViews.remove(cardViews.size() - 1);
      bindTopCard();
      isFlying = false;
      if (cardViews.isEmpty()) {
        finish();
      }
    }

    /**
     * These values are only compared with each other; NORMAL_ZONE means neither axis has passed
     * the threshold.
     */
    private static final int NORMAL_ZONE = -1;
    private static final int LOWER_LEFT_ZONE = 4;
    private static final int LOWER_RIGHT_ZONE = 3;
    private static final int UPPER_RIGHT_ZONE = 2;
    private static final int UPPER_LEFT_ZONE = 1;

    private int getLowerZone(int distanceX) {
      return distanceX > 0 ? LOWER_RIGHT_ZONE : LOWER_LEFT_ZONE;
    }

    private int getUpperZone(int distanceX) {
      return distanceX > 0 ? UPPER_RIGHT_ZONE : UPPER_LEFT_ZONE;
    }
  }
}
