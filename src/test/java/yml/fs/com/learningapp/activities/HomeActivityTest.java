/*
 * Robolectric tests of HomeActivity with userId u1 already saved in preferences. Offline tests
 * null the active network so that the screen is built at once from stored data. They check the
 * tabs chosen by the "screenId" extra, the score dialog's threshold, and the day-one streak badge.
 * Online tests start StandInServer themselves and stop it in finally, seed its data, then follow
 * the screens started from home: course details, certificate, and the NPS survey flow. Helpers
 * poll the main looper because replies arrive on other threads.
 */
package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.google.gson.JsonParser;

import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import br.com.fs.nps.NewNpsActivity;
import standin.StandInServer;
import unnamed.ApiClient;
import unnamed.AppPreferences;
import unnamed.DatabaseManager;
import unnamed.DbBadge;
import unnamed.HomeFragment;
import unnamed.ScoreDialogFragment;
import unnamed.ScoreRecord;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.CertificateDetails;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.EnrolledId;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
  private Application app;

  @Before
  public void signIn() {
    app = RuntimeEnvironment.getApplication();
    // Only the preference is written; offline tests never start a server.
    AppPreferences.getInstance().putString("userId", "u1");
  }

  /** Offline, the home screen is built at once from what is stored. */
  private HomeActivity startOffline(Intent intent) {
    // With no active network the activity takes its offline path and builds from the local
    // database.
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    // Runs the fragment transactions and posts queued during setup, so shown() sees the final
    // fragment.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private static Fragment shown(HomeActivity activity) {
    // The home container holds either HomeFragment or ScoreDialogFragment, and tests tell them
    // apart by type.
    return activity.getFragmentManager().findFragmentById(R.id.home_container);
  }

  @Test
  public void screenIdSelectsItsTab() {
    HomeActivity activity = startOffline(new Intent().putExtra("screenId", "Favoritos"));
    View home = shown(activity).getView();
    assertTrue(home.findViewById(R.id.tab_my_courses).isSelected());
    assertTrue(home.findViewById(R.id.my_courses_saved).isSelected());
    // The activity removes "screenId" once it has acted on it.
    assertFalse(activity.getIntent().hasExtra("screenId"));

    // A new intent while the screen is open also switches tabs, and back then returns to the home
    // tab instead of closing the screen.
    activity.onNewIntent(new Intent().putExtra("screenId", "Perfil"));
    assertTrue(home.findViewById(R.id.tab_profile).isSelected());
    activity.onBackPressed();
    assertTrue(home.findViewById(R.id.tab_home).isSelected());
  }

  @Test
  public void scoreDialogNeedsAnEligibleScoreAbove68() {
    // Record 1 with score 68 and its flag true: 68 is not enough, so HomeFragment is shown.
    DatabaseManager.getInstance().getScoreDao().insertOrReplace(new ScoreRecord(1L, 68, true));
    assertTrue(shown(startOffline(new Intent())) instanceof HomeFragment);

    // Score 69 with the same flag is enough to show the score dialog instead.
    DatabaseManager.getInstance().getScoreDao().insertOrReplace(new ScoreRecord(1L, 69, true));
    HomeActivity activity = startOffline(new Intent());
    assertTrue(shown(activity) instanceof ScoreDialogFragment);
    activity.findViewById(R.id.score_ok).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(shown(activity) instanceof HomeFragment);
    // Pressing OK clears the record's eligible flag, so the dialog is not offered again.
    assertFalse(DatabaseManager.getInstance().getScoreDao().load(1L).isEligible());
  }

  @Test
  public void dayOneStreakBadgeNeedsBadgeThree() {
    long now = System.currentTimeMillis();
    // The day number is days since the epoch in local time. For example, now = 86,400,000 ms with
    // an offset of −10,800,000 ms gives 75,600,000 ms, which is day 0.
    AppPreferences.getInstance().putInt("lastLaunchDay", (int) TimeUnit.MILLISECONDS.toDays(now + TimeZone.getDefault().getOffset(now)));
    // A streak of 1 with today saved as the last launch day.
    AppPreferences.getInstance().putInt("streakCount", 1);
    startOffline(new Intent());
    // Without badge 3 achieved, no badge screen is started.
    assertNull(shadowOf(app).getNextStartedActivity());

    DbBadge badge = new DbBadge();
    badge.setBadgeId(3L);
    badge.setIsAchieved(true);
    DatabaseManager.getInstance().getDaoSession().getDbBadgeDao().insert(badge);
    startOffline(new Intent());
    Intent started = shadowOf(app).getNextStartedActivity();
    assertEquals("yml.fs.com.learningapp.activities.BadgeAnimationActivity", started.getComponent().getClassName());
    // Once badge 3 is stored as achieved, the same start asks BadgeAnimationActivity to show badge
    // 15.
    assertEquals(15L, started.getLongExtra("BadgeID", 0));
  }

  @Test
  public void signedInStartShowsTheUsersCourses() throws Exception {
    StandInServer.start();
    try {
      EnrolledId enrol = new EnrolledId();
      enrol.setCourseDetailsId(101L);
      // Enrols u1 in course 101 with a blocking call, so the server's enrolled list holds it
      // before home loads.
      assertTrue(ApiClient.getInstance().getService().enrollCourse(enrol).execute().isSuccessful());

      // With this value, WelcomeActivity forwards to HomeActivity, and the test builds
      // HomeActivity from the forwarded intent.
      AppPreferences.getInstance().putInt("launchScreenName", 200);
      Robolectric.buildActivity(WelcomeActivity.class).setup();
      Intent next = shadowOf(app).getNextStartedActivity();
      assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
      HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
      // Waits for both the home fragment and the course row, since the list fills in only after
      // the server replies.
      await(() -> shown(home) instanceof HomeFragment && find(shown(home).getView(), "Planilhas do zero") != null);

      Intent details = tapRow(home, "Planilhas do zero", CourseDetailsActivity.class);
      assertEquals("101", ((Course) details.getSerializableExtra("dataModel")).getCourseId());
    } finally {
      StandInServer.stop();
    }
  }

  @Test
  public void profileCertificateOpensCertificateScreen() throws Exception {
    StandInServer server = StandInServer.start();
    try {
      // Adds a certificate for u1 to the server's in-memory data before home requests it.
      server.data("learning").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonArray("certificates").add(JsonParser.parseString(
          "{certificateId: 1, courseId: '102', courseName: 'Vendas na prática', firstName: 'Ana', lastName: 'Souza', certificateNumber: 100001}"));
      HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
      await(() -> shown(home) instanceof HomeFragment);
      shown(home).getView().findViewById(R.id.tab_profile).performClick();

      Intent started = tapRow(home, "Vendas na prática", CertificateActivity.class);
      CertificateDetails certificate = (CertificateDetails) started.getSerializableExtra("certificateData");
      // The first name and course name must arrive intact in the extra that CertificateActivity
      // receives.
      assertEquals("Ana Vendas na prática", certificate.getFirstName() + " " + certificate.getCourseName());
    } finally {
      StandInServer.stop();
    }
  }

  @Test
  public void surveyFromHomeGoesOnToTheNpsPage() throws Exception {
    StandInServer server = StandInServer.start();
    try {
      // The user earned badge 3 on the server; the survey asks after it.
      server.data("learning").getAsJsonObject("users").getAsJsonObject("u1").getAsJsonObject("badges").addProperty("3", 1L);
      HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
      ShadowActivity.IntentForResult survey = startedBy(home, NewNpsActivity.class);
      // Home starts the survey for a result with request code 210.
      assertEquals(210, survey.requestCode);

      NewNpsActivity nps = Robolectric.buildActivity(NewNpsActivity.class, survey.intent).setup().get();
      // The survey shows a DialogFragment tagged "dialog"; the tap below picks its tenth score
      // button, at index 9.
      Dialog dialog = ((DialogFragment) nps.getFragmentManager().findFragmentByTag("dialog")).getDialog();
      ((ViewGroup) dialog.findViewById(br.com.fs.nps.R.id.npsScores)).getChildAt(9).performClick();
      View goOn = dialog.findViewById(br.com.fs.nps.R.id.npsGoOn);
      // The go-on button is shown only after a score has been picked.
      await(goOn::isShown);
      goOn.performClick();
      // Robolectric does not route results between separately built activities, so the survey's
      // result is passed back to home by hand.
      shadowOf(home).receiveResult(survey.intent, shadowOf(nps).getResultCode(), shadowOf(nps).getResultIntent());
      // Once home has the result, it must go on to start NpsActivity.
      startedBy(home, NpsActivity.class);
    } finally {
      StandInServer.stop();
    }
  }

  /** Taps the row that shows the text and returns the screen that the tap started. */
  private Intent tapRow(HomeActivity home, String text, Class<?> screen) {
    ((View) find(shown(home).getView(), text).getParent().getParent()).performClick();
    // Intents started before the tap are also queued, so the loop discards them until one names
    // the wanted screen.
    Intent started;
    do {
      started = shadowOf(app).getNextStartedActivity();
    } while (!started.getComponent().getClassName().equals(screen.getName()));
    return started;
  }

  private static ShadowActivity.IntentForResult startedBy(Activity activity, Class<?> screen) throws InterruptedException {
    // Single-element array so the polling lambda can hand back the match.
    ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
    await(() -> {
      // Each poll takes one queued start-for-result, and non-matching ones are dropped.
      ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
      if (next != null && next.intent.getComponent().getClassName().equals(screen.getName())) {
        found[0] = next;
      }
      return found[0] != null;
    });
    return found[0];
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    // Idles before each sleep, for at most 200 rounds of 25 ms, about 5 seconds, before the final
    // assertion fails.
    for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(25);
    }
    assertTrue(done.getAsBoolean());
  }

  /** The shown text view with this text, or null. */
  private static TextView find(View view, String text) {
    // Matches exact text among shown views only; contentEquals compares with any CharSequence,
    // including styled text.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
      return (TextView) view;
    }
    // Depth-first in child order, so the first match found is returned.
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      TextView found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}
