/*
 * Exercises NewNpsActivity against StandInServer: a score tapped in the survey dialog is read back
 * from the server's answer list with its score, number and entry point; a recreated activity holds
 * a single dialog fragment; and an intent missing a required extra makes startup throw. The server
 * is started before and stopped after every test. survey builds the complete intent each test
 * starts from.
 */
package br.com.fs.nps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class NewNpsActivityTest {

  @Before
  public void setUp() throws Exception {
    StandInServer.start();
  }

  @After
  public void tearDown() {
    StandInServer.stop();
  }

  /**
   * Carries every extra the activity reads; missingRequiredExtraThrows removes one from it to
   * trigger the failure.
   */
  private Intent survey() {
    return new Intent(RuntimeEnvironment.getApplication(), NewNpsActivity.class)
        .putExtra("EXTRA_CARRIER", "vivo")
        .putExtra("EXTRA_APP_NAME", "Ensina")
        .putExtra("EXTRA_MSISDN", "5511999990000")
        .putExtra("EXTRA_APP_VERSION", "1.0")
        .putExtra("EXTRA_INTERACTION_ENTRY", 3)
        .putExtra("EXTRA_PHONE_MODEL", "Pixel");
  }

  @Test
  public void answerReachesServer() throws Exception {
    NewNpsActivity activity = Robolectric.buildActivity(NewNpsActivity.class, survey()).setup().get();
    // The survey is a platform DialogFragment added under the tag "dialog", hence
    // getFragmentManager rather than a support manager.
    DialogFragment dialog = (DialogFragment) activity.getFragmentManager().findFragmentByTag("dialog");
    ViewGroup scores = dialog.getDialog().findViewById(R.id.npsScores);

    // The assertion below ties child index 9 of the score row to a stored score of 9.
    scores.getChildAt(9).performClick();
    View next = dialog.getDialog().findViewById(R.id.npsNext);
    // Polls up to 100 times at 50 ms for the next button to show, the sign that the answer was
    // handled.
    for (int i = 0; i < 100 && next.getVisibility() != View.VISIBLE; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(View.VISIBLE, next.getVisibility());

    URL url = new URL(activity.getString(R.string.api_base_url) + "nps/answers");
    try (InputStreamReader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
      JsonArray answers = JsonParser.parseReader(in).getAsJsonArray();
      // The last element of the list is taken as the answer just sent.
      JsonObject answer = answers.get(answers.size() - 1).getAsJsonObject();
      assertEquals(9, answer.get("score").getAsInt());
      assertEquals("5511999990000", answer.get("msisdn").getAsString());
      assertEquals(3, answer.get("interactionEntry").getAsInt());
    }
  }

  @Test
  public void recreatedSurveyShowsOneDialog() {
    NewNpsActivity activity = Robolectric.buildActivity(NewNpsActivity.class, survey()).setup().recreate().get();
    // Recreation must not add a second dialog on top of the restored one.
    assertEquals(1, activity.getFragmentManager().getFragments().size());
  }

  @Test
  public void missingRequiredExtraThrows() {
    Intent intent = survey();
    intent.removeExtra("EXTRA_MSISDN");
    RuntimeException e = assertThrows(RuntimeException.class,
        () -> Robolectric.buildActivity(NewNpsActivity.class, intent).setup());
    // The error message lists missing fields as lines starting "- ", here the msisdn one.
    assertTrue(e.getMessage().contains("- msisdn"));
  }
}
