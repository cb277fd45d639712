/*
 * Drives the onboarding screens under Robolectric against StandInServer. Before each test the
 * server starts and AppPreferences holds userId "u1", and after each test the server stops. The
 * tests follow WelcomeActivity's routing, interest and goal choices that must reach both the
 * server and the local database, and a profile edit that is saved and shown again. Results land
 * asynchronously, so the static await helper alternates short sleeps with main-looper idling until
 * a condition holds. SettingActivityTest imports that helper too.
 */
package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import unnamed.ApiClient;
import unnamed.AppPreferences;
import unnamed.DatabaseManager;
import unnamed.InterestDetailFragment;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.GoalData;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

  @Before
  public void signIn() throws Exception {
    StandInServer.start();
    AppPreferences.getInstance().putString("userId", "u1");
  }

  @After
  public void stopServer() {
    StandInServer.stop();
  }

  /**
   * Polls at most 400 times, 25 ms apart, which is about 10 seconds. It idles the main looper
   * after each sleep so posted callbacks run. It returns silently on timeout, so the caller's next
   * assertion is what fails.
   */
  static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Returns the class name of the activity most recently started from the given one. If nothing
   * was started, getNextStartedActivity returns null and the chained call throws
   * NullPointerException.
   */
  private static String next(Activity activity) {
    return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
  }

  /**
   * Waits until the step_options container exists and has at least one child, because the options
   * are added after setup returns, and then returns it.
   */
  private static ViewGroup options(Activity activity) throws InterruptedException {
    await(() -> activity.findViewById(R.id.step_options) != null
        && ((ViewGroup) activity.findViewById(R.id.step_options)).getChildCount() > 0);
    return activity.findViewById(R.id.step_options);
  }

  @Test
  public void welcomeLeadsThroughOnboardingUntilTheProfileStepThenHome() {
    // With an empty userId the welcome screen stays open instead of redirecting.
    AppPreferences.getInstance().putString("userId", "");
    Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    assertFalse(welcome.isFinishing());

    AppPreferences.getInstance().putString("userId", "u1");
    welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    assertEquals(InterestActivity.class.getName(), next(welcome));

    // Merely creating ProfileActivity changes the route, so the next WelcomeActivity goes to
    // HomeActivity.
    Robolectric.buildActivity(ProfileActivity.class).setup();
    welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    assertEquals("yml.fs.com.learningapp.activities.HomeActivity", next(welcome));
  }

  @Test
  public void chosenInterestReachesServerAndShowsAgain() throws Exception {
    // Recreated, as after a rotation, it still holds one screen.
    InterestActivity activity = Robolectric.buildActivity(InterestActivity.class).setup().recreate().get();
    assertEquals(1, activity.getFragmentManager().getBackStackEntryCount());
    ViewGroup options = options(activity);
    // Child 1 is the second option, and the server and database checks below expect its id to be
    // 2.
    CheckBox business = (CheckBox) options.getChildAt(1);
    assertEquals("Negócios", business.getText().toString());
    business.performClick();
    activity.findViewById(R.id.step_next).performClick();
    // Waits until AppPreferences holds 603 under launchScreenName, and the assertions below treat
    // that as the end of the submit.
    await(() -> AppPreferences.getInstance().getInt("launchScreenName") == 603);

    assertTrue(ApiClient.getInstance().getService().getInterests().execute().body()
        .getInterestData().getUserSelectedInterest().contains(2));
    assertTrue(DatabaseManager.getInstance().getDaoSession().getDbInterestDao().load(2L).getIsSelected());

    // A fresh InterestActivity now shows InterestDetailFragment with two rows, and row 1 repeats
    // the chosen option's label. Next then moves on to GoalsInterestActivity.
    InterestActivity again = Robolectric.buildActivity(InterestActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(again.getFragmentManager().findFragmentById(R.id.initial_profile_container) instanceof InterestDetailFragment);
    ViewGroup shown = again.findViewById(R.id.step_options);
    assertEquals(2, shown.getChildCount());
    assertEquals("Negócios", ((TextView) shown.getChildAt(1)).getText().toString());
    again.findViewById(R.id.step_next).performClick();
    assertEquals(GoalsInterestActivity.class.getName(), next(again));
  }

  @Test
  public void chosenGoalReachesServerAndLeadsToProfile() throws Exception {
    GoalsInterestActivity activity = Robolectric.buildActivity(GoalsInterestActivity.class).setup().get();
    ViewGroup options = options(activity);
    // Pressing Next with no goal chosen starts no activity.
    activity.findViewById(R.id.step_next).performClick();
    assertNull(shadowOf(activity).getNextStartedActivity());

    options.getChildAt(1).performClick();
    activity.findViewById(R.id.step_next).performClick();
    // The activity finishing marks the goal as sent, and the server's goal list should then flag
    // entry 1 as chosen.
    await(activity::isFinishing);

    assertEquals(ProfileActivity.class.getName(), next(activity));
    GoalData chosen = ApiClient.getInstance().getService().getGoals().execute().body().getData().get(1);
    assertTrue(chosen.isUserSelected());
  }

  @Test
  public void editedNameIsSavedAndShownAgain() throws Exception {
    ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    EditText firstName = activity.findViewById(R.id.first_name_input);
    // The first name is filled in after the profile loads, so the test waits for non-empty text
    // before reading it. "Ana" is what the server returns for u1.
    await(() -> firstName.getText().length() > 0);
    assertEquals("Ana", firstName.getText().toString());
    firstName.setText("Bia");
    activity.findViewById(R.id.save_profile_button).performClick();
    await(activity::isFinishing);

    // Saving finishes the screen and returns to WelcomeActivity. It writes the new name to the
    // local user row, and a new ProfileActivity shows that name.
    assertEquals(WelcomeActivity.class.getName(), next(activity));
    assertEquals("Bia", DatabaseManager.getInstance().getUserDao().load("u1").getFirstName());
    ProfileActivity again = Robolectric.buildActivity(ProfileActivity.class).setup().get();
    EditText shown = again.findViewById(R.id.first_name_input);
    await(() -> shown.getText().length() > 0);
    assertEquals("Bia", shown.getText().toString());
  }
}
