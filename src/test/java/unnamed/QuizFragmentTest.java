package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.QuizActivity;
import yml.fs.com.learningapp.models.CurriculumQuizzDetails;

@RunWith(RobolectricTestRunner.class)
public class QuizFragmentTest {

  /**
   * courseDetailsId is stored both as the numeric details id and, as text, as the course id; the
   * curriculum id "11" later appears as the pending row's chapter id.
   */
  private static CurriculumQuizzDetails quiz(String id, String quizId, long courseDetailsId) {
    CurriculumQuizzDetails quiz = new CurriculumQuizzDetails(id);
    quiz.setQuizId(quizId);
    quiz.setQuizName("Revisão");
    quiz.setCurriculumId("11");
    quiz.setCourseId(String.valueOf(courseDetailsId));
    quiz.setCourseDetailsId(courseDetailsId);
    return quiz;
  }

  /** Two cached questions, the right option of each being 1. */
  private static void cacheTwoQuestions() {
    // The quiz row's key "c11_9" is the unique id that the questions rows point back to and that
    // quiz("c11_9", ...) opens.
    DaoSession session = DatabaseManager.getInstance().getDaoSession();
    session.getDbQuizDao().insert(new DbQuiz(false, "c11_9", "9", "Revisão", false, 1, "11", "11"));
    for (int i = 1; i <= 2; i++) {
      // For i = 1 and 2 this gives question ids "91" and "92", each with the explanation "Porque
      // sim i".
      session.getDbQuizQuestionsDao().insert(new DbQuizQuestions("Pergunta " + i, 1, "9" + i, null, "9", i, "Porque sim " + i, "9" + i, "c11_9"));
      // Option order 1 ("Certa") is the right one; order 2 ("Errada") is the wrong one.
      session.getDbQuizOptionsDao().insert(new DbQuizOptions("9" + i + "_1", 1, "Certa", "9" + i));
      session.getDbQuizOptionsDao().insert(new DbQuizOptions("9" + i + "_2", 2, "Errada", "9" + i));
    }
  }

  private static Activity open(CurriculumQuizzDetails quiz) {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuizActivity.class).putExtra("selectedQuiz", quiz);
    return Robolectric.buildActivity(QuizActivity.class, intent).setup().get();
  }

  /**
   * Options are numbered from 1, so option 2 is the second child, at index 1, of the options
   * layout.
   */
  private static void choose(Activity activity, int option) {
    ((LinearLayout) activity.findViewById(R.id.quiz_options)).getChildAt(option - 1).performClick();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  /**
   * Polls at most 100 times at 50 ms, about five seconds, running queued main-looper work after
   * each sleep. On timeout it returns without failing.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void rightAndWrongAnswerScoredAndKeptPending() {
    cacheTwoQuestions();
    Activity activity = open(quiz("c11_9", "9", 101));

    assertEquals("Pergunta 1 de 2", text(activity, R.id.quiz_progress));
    choose(activity, 1);
    assertEquals("Resposta certa!", text(activity, R.id.quiz_feedback));
    activity.findViewById(R.id.quiz_next).performClick();
    // Picking option 2 on question "92" is wrong, so the feedback names the right option's text
    // and the explanation for that question is shown.
    choose(activity, 2);
    assertEquals("Resposta errada. A certa é: Certa", text(activity, R.id.quiz_feedback));
    assertEquals("Porque sim 2", text(activity, R.id.quiz_explanation));

    // Each answer adds one row, so index 1 holds the second answer: question "92" with the chosen
    // option number "2".
    List<DbPendingQuizUpdate> pending = DatabaseManager.getInstance().getDaoSession().getDbPendingQuizUpdateDao().loadAll();
    assertEquals(2, pending.size());
    assertEquals("101", pending.get(1).getCourseDetailsId());
    assertEquals("11", pending.get(1).getChapterId());
    assertEquals("92", pending.get(1).getQuestionId());
    assertEquals("2", pending.get(1).getUserAnswer());

    activity.findViewById(R.id.quiz_next).performClick();
    // After the last question the score replaces the question text: one right answer out of two.
    assertEquals("Você acertou 1 de 2 perguntas.", text(activity, R.id.quiz_question));
    assertTrue(DatabaseManager.getInstance().getDaoSession().getDbQuizDao().load("c11_9").getIsQuizCompleted());
  }

  @Test
  public void unansweredQuestionKeepsQuizOpen() {
    cacheTwoQuestions();
    Activity activity = open(quiz("c11_9", "9", 101));
    choose(activity, 1);
    activity.findViewById(R.id.quiz_next).performClick();

    assertEquals(View.GONE, activity.findViewById(R.id.quiz_next).getVisibility());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    // The single answer given stays pending, and leaving early does not mark the quiz completed.
    assertEquals(1, DatabaseManager.getInstance().getDaoSession().getDbPendingQuizUpdateDao().count());
    assertFalse(DatabaseManager.getInstance().getDaoSession().getDbQuizDao().load("c11_9").getIsQuizCompleted());
  }

  @Test
  public void fetchedQuizAnswerReachesServer() throws Exception {
    StandInServer.start();
    try {
      AppPreferences.getInstance().putString("userId", "u1");
      Activity activity = open(quiz("c11_113", "113", 101));
      // No questions are cached for "c11_113", so the text starting with "Qual" can only come from
      // the server's reply.
      await(() -> text(activity, R.id.quiz_question).startsWith("Qual"));
      assertEquals(1, DatabaseManager.getInstance().getDaoSession().getDbQuizQuestionsDao().findByUniqueId("c11_113").size());

      // In this fetched quiz option 2 is the right one, as the score of 1 of 1 confirms.
      choose(activity, 2);
      activity.findViewById(R.id.quiz_next).performClick();
      assertEquals("Você acertou 1 de 1 perguntas.", text(activity, R.id.quiz_question));
      DaoSession session = DatabaseManager.getInstance().getDaoSession();
      // The pending row drops to zero once the answer has been uploaded, which happens off the
      // main thread.
      await(() -> session.getDbPendingQuizUpdateDao().count() == 0);
      assertEquals(0, session.getDbPendingQuizUpdateDao().count());

      // The server's quiz list for course 101, read as user u1, must report the uploaded answer 2.
      HttpURLConnection connection = (HttpURLConnection) new URL(activity.getString(R.string.api_base_url) + "courses/101/quizzes").openConnection();
      connection.setRequestProperty("userId", "u1");
      try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
        assertEquals(2, JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("quizInfo")
            .get(0).getAsJsonObject().get("userAnswer").getAsInt());
      }
    } finally {
      // The server is stopped in finally because this class has no @After to do it.
      StandInServer.stop();
    }
  }
}
