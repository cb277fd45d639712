/*
 * Drives CourseDetailsActivity against StandInServer with u1 signed in, starting from a Course
 * that holds only an id and a name, as the lists pass it. The screen fetches the details and
 * builds the step list. The tests then check enrolment on the server and in the local database,
 * the download request passed on to DownloadService and then to DownloadManager, the intents that
 * the video and quiz steps start, the error toast for an unknown course, and back on an empty
 * screen. Server replies come on other threads, so each check waits with waitFor.
 */
package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yml.fs.com.learningapp.CourseScreens.server;
import static yml.fs.com.learningapp.CourseScreens.texts;
import static yml.fs.com.learningapp.CourseScreens.waitFor;

import android.app.DownloadManager;
import android.content.Intent;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;
import unnamed.DBVideoDownloadStatus;
import unnamed.DatabaseManager;
import yml.fs.com.learningapp.CourseScreens;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.CurriculumQuizzDetails;
import yml.fs.com.learningapp.models.HotspotDrawer;
import yml.fs.com.learningapp.network.DownloadService;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailsActivityTest {

  @Before
  public void setUp() throws Exception {
    CourseScreens.signIn();
  }

  @After
  public void tearDown() {
    StandInServer.stop();
  }

  /** As the lists give it: the course id and name only. */
  private static Intent course(String id, String name) {
    Course course = new Course();
    course.setCourseId(id);
    course.setCourseName(name);
    // The course travels under "dataModel"; everything else must come from the server.
    return new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("dataModel", course);
  }

  @Test
  public void showsTheCourseAndEnrolsOnTheServer() throws Exception {
    CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class, course("101", "Planilhas do zero")).setup().get();
    // "Primeiros passos" appears only once the details reply has been shown.
    waitFor(() -> texts(activity).contains("Primeiros passos"));
    String screen = texts(activity);
    // Video steps carry a "▶ " prefix and quiz steps a "Quiz: " prefix.
    assertTrue(screen, screen.contains("Marta Lima") && screen.contains("▶ A primeira planilha")
        && screen.contains("▶ Fórmulas (assinantes)") && screen.contains("Quiz: Revisão"));

    Button enroll = activity.findViewById(R.id.detail_enroll);
    enroll.performClick();
    // The button is disabled only after the server accepts the enrolment, so this waits for the
    // round trip.
    waitFor(() -> !enroll.isEnabled());
    assertEquals("Matriculado", enroll.getText().toString());
    // Reads the server's own enrolled list for u1, to show that the enrolment reached the server
    // and not just the screen.
    assertEquals("101", server("user/courses/enrolled").getAsJsonArray("userEnrolledCourses").get(0).getAsJsonObject().get("courseId").getAsString());
    assertTrue(DatabaseManager.getInstance().getCourseDao().load("101").getIsEnrolled());
    // Exactly one enrolled-course row is stored locally after one tap.
    assertEquals(1, DatabaseManager.getInstance().getDaoSession().getDbEnrolledCoursesDao().count());
  }

  @Test
  public void downloadControlRequestsTheCourseFromTheService() throws Exception {
    CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class, course("101", "Planilhas do zero")).setup().get();
    Button download = activity.findViewById(R.id.detail_download);
    // The download button becomes visible only after the details have arrived.
    waitFor(() -> download.isShown());
    download.performClick();
    waitFor(() -> "Cancelar download".contentEquals(download.getText()));
    // One status row is written per video, keyed by the video id "111", with status 0 and the
    // video's name.
    DBVideoDownloadStatus row = DatabaseManager.getInstance().getVideoStatusDao().load("111");
    assertEquals(Integer.valueOf(0), row.getDownloadStatus());
    assertEquals("A primeira planilha", row.getVideoName());

    // The activity does not enqueue the download itself; it starts a service with a
    // DOWNLOAD_REQUEST intent, captured here.
    Intent request = shadowOf(activity.getApplication()).getNextStartedService();
    assertEquals("yml.fs.com.learningapp.DOWNLOAD_REQUEST", request.getAction());
    // Runs the service on that intent with flags 0 and start id 1, so that it reaches
    // DownloadManager.
    Robolectric.buildService(DownloadService.class, request).create().startCommand(0, 1);
    DownloadManager.Request enqueued = shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0);
    // The enqueued request must use the URL stored in the status row and take the course name as
    // its title.
    assertEquals(row.getDownloadUrl(), shadowOf(enqueued).getUri().toString());
    assertEquals("Planilhas do zero", shadowOf(enqueued).getTitle().toString());
  }

  @Test
  public void stepsOpenThePlayerAndTheQuiz() throws Exception {
    CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class, course("102", "Vendas na prática")).setup().get();
    waitFor(() -> texts(activity).contains("O cliente"));
    android.widget.LinearLayout steps = activity.findViewById(R.id.detail_list);

    // In course 102's list, child 1 is the video step and child 2 the quiz step.
    steps.getChildAt(1).performClick();
    Intent video = shadowOf(activity).getNextStartedActivity();
    assertEquals("yml.fs.com.learningapp.activities.HotspotActivity", video.getComponent().getClassName());
    // The player receives a HotspotDrawer under "hotspotData" that carries the video id "211".
    HotspotDrawer drawer = (HotspotDrawer) video.getSerializableExtra("hotspotData");
    assertEquals(2, drawer.getHotspotType());
    assertEquals("211", drawer.getVideoId());

    steps.getChildAt(2).performClick();
    Intent quiz = shadowOf(activity).getNextStartedActivity();
    assertEquals("yml.fs.com.learningapp.activities.QuizActivity", quiz.getComponent().getClassName());
    CurriculumQuizzDetails selected = (CurriculumQuizzDetails) quiz.getSerializableExtra("selectedQuiz");
    assertEquals("212", selected.getQuizId());
    // The quiz gets the course id as the Long 102, while the Course extra keeps it as the string
    // "102".
    assertEquals(Long.valueOf(102), selected.getCourseDetailsId());
    assertEquals("102", ((Course) quiz.getSerializableExtra("dataModel")).getCourseId());
  }

  @Test
  public void unknownCourseReportsTheServerError() throws Exception {
    // Course 999 is unknown to the server, and the failed reply surfaces as a toast.
    Robolectric.buildActivity(CourseDetailsActivity.class, course("999", "?")).setup();
    waitFor(() -> ShadowToast.getLatestToast() != null);
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Não foi possível concluir"));
  }

  @Test
  public void withoutCourseBackClosesTheEmptyScreen() {
    CourseDetailsActivity activity = Robolectric.buildActivity(CourseDetailsActivity.class).setup().get();
    // Without "dataModel", activity_container gets no children, and back must still close the
    // screen.
    assertEquals(0, ((android.view.ViewGroup) activity.findViewById(R.id.activity_container)).getChildCount());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
