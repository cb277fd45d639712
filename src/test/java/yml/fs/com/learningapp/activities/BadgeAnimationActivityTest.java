/*
 * Robolectric tests that store badges in the local database, open BadgeAnimationActivity with one
 * id or an array of ids under the "BadgeID" extra, and run the main looper through ten seconds of
 * queued work. They then check the card stack, the message text, the stored achieved flag and the
 * count of "user_achieved_badge" local broadcasts. Every test goes through start, which registers
 * the counting receiver before the activity is built. After a swipe, fling calls settle so that
 * the card's animation ends before the stack is inspected.
 */
package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DatabaseManager;
import unnamed.DbBadge;
import yml.fs.com.learningapp.R;

@RunWith(RobolectricTestRunner.class)
public class BadgeAnimationActivityTest {
  /**
   * Counts "user_achieved_badge" broadcasts. It is a one-element array so the anonymous receiver
   * in start can increment it, and JUnit makes a new instance for each test, so each test begins
   * at zero.
   */
  private final int[] broadcasts = new int[1];

  @Test
  public void earnedBadgeIsShownStoredAndAnnounced() {
    // The badge row must exist before the screen opens; unknownBadgeClosesTheScreen shows what
    // happens when it does not.
    storeBadges(15);
    Bundle data = new Bundle();
    data.putLong("BadgeID", 15L);
    BadgeAnimationActivity activity = start(data);

    ViewGroup stack = activity.findViewById(R.id.stack_container);
    assertEquals(1, stack.getChildCount());
    // storeBadges names each badge "Um dia " plus its id, so id 15 reads "Um dia 15".
    assertEquals("Um dia 15", ((TextView) stack.getChildAt(0).findViewById(R.id.badge_name)).getText().toString());
    assertEquals(activity.getString(R.string.yml_badges_received_single_badge_message),
        ((TextView) activity.findViewById(R.id.msg_text)).getText().toString());
    // Showing the badge sets isAchieved on its stored row, which storeBadges left false.
    assertTrue(DatabaseManager.getInstance().getDaoSession().getDbBadgeDao().load(15L).getIsAchieved());
    // One badge shown gives exactly one broadcast.
    assertEquals(1, broadcasts[0]);

    View close = activity.findViewById(R.id.close_button);
    assertEquals(View.VISIBLE, close.getVisibility());
    close.performClick();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void moreThanFiveBadgesStackFiveAndFlingingShowsTheNext() {
    long[] ids = storeBadges(1, 2, 3, 4, 5, 6, 7);
    Bundle data = new Bundle();
    data.putLongArray("BadgeID", ids);
    BadgeAnimationActivity activity = start(data);

    ViewGroup stack = activity.findViewById(R.id.stack_container);
    // Seven badges are passed, but the stack holds only five cards at a time.
    assertEquals(5, stack.getChildCount());
    // The message is formatted with the full count, 7, not with the five cards on screen.
    assertEquals(String.format(activity.getString(R.string.yml_badges_received_badge_message), 7),
        ((TextView) activity.findViewById(R.id.msg_text)).getText().toString());
    View top = topCard(stack);
    // The swipe listener is checked on the top card, the one the user can drag.
    assertNotNull(shadowOf(top).getOnTouchListener());

    // Drags the top card sideways by half the display width.
    fling(top, activity.getResources().getDisplayMetrics().widthPixels / 2f);
    // After the fling the stack drops from 5 to 4 cards, the new top card gets the listener, and
    // the screen stays open because badges remain.
    assertEquals(4, stack.getChildCount());
    assertNotNull(shadowOf(topCard(stack)).getOnTouchListener());
    assertFalse(activity.isFinishing());
  }

  @Test
  public void unknownBadgeClosesTheScreen() {
    Bundle data = new Bundle();
    data.putLong("BadgeID", 99L);
    // Id 99 was never stored, so the activity finishes itself during setup.
    assertTrue(start(data).isFinishing());
  }

  private BadgeAnimationActivity start(Bundle data) {
    // The receiver is registered before the activity is built, so a broadcast sent while the
    // screen starts is counted.
    LocalBroadcastManager.getInstance(RuntimeEnvironment.getApplication()).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        broadcasts[0]++;
      }
    }, new IntentFilter("user_achieved_badge"));
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), BadgeAnimationActivity.class).putExtras(data);
    BadgeAnimationActivity activity = Robolectric.buildActivity(BadgeAnimationActivity.class, intent).setup().get();
    // Lets the entry animation and any delayed callbacks run before the caller inspects the
    // screen.
    settle();
    return activity;
  }

  private static long[] storeBadges(long... ids) {
    for (long id : ids) {
      DbBadge badge = new DbBadge();
      badge.setBadgeId(id);
      badge.setBadgeName("Um dia " + id);
      badge.setIsAchieved(false);
      DatabaseManager.getInstance().getDaoSession().getDbBadgeDao().insert(badge);
    }
    // Returns the ids so that a test can pass them straight to putLongArray.
    return ids;
  }

  private static View topCard(ViewGroup stack) {
    // The last child is drawn on top of the stack; the card view inside it is the one that gets
    // the touch listener.
    return stack.getChildAt(stack.getChildCount() - 1).findViewById(R.id.badge_card_view);
  }

  private static void fling(View card, float distance) {
    long now = SystemClock.uptimeMillis();
    // Down at (100, 100), a move by distance after 50 ms, then up at the same point after 100 ms;
    // y never changes, so the gesture is a purely horizontal swipe.
    card.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0));
    card.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 100 + distance, 100, 0));
    card.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, 100 + distance, 100, 0));
    settle();
  }

  private static void settle() {
    // idleFor advances the paused main looper's clock by 10 seconds and runs every task that falls
    // due, so animations and postDelayed callbacks complete.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
  }
}
