/*
 * Runs a signed-in path from course 102's details through a video's hotspot list to a question,
 * and checks that the answer reaches the server. The details list is filled from the server, so
 * the test waits for the video row's text before tapping it. Each tap records the next activity
 * intent, which the test builds itself. The local answer table emptying is taken as the sign the
 * answer was synced, after which the server's course data is read back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yml.fs.com.learningapp.CourseScreens.server;
import static yml.fs.com.learningapp.CourseScreens.texts;
import static yml.fs.com.learningapp.CourseScreens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import yml.fs.com.learningapp.CourseScreens;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.CourseDetailsActivity;
import yml.fs.com.learningapp.activities.HotspotActivity;
import yml.fs.com.learningapp.models.Course;

@RunWith(RobolectricTestRunner.class)
public class HotspotDrawerTest {

  @After
  public void tearDown() {
    StandInServer.stop();
  }

  @Test
  public void videoListsItsHotspotsAndAnAnsweredRowReachesTheServer() throws Exception {
    CourseScreens.signIn();
    Course course = new Course();
    course.setCourseId("102");
    Activity details = Robolectric.buildActivity(CourseDetailsActivity.class,
        new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("dataModel", course)).setup().get();
    // Waits until the course data has loaded and the video row is shown.
    waitFor(() -> texts(details).contains("▶ Ouvir antes de falar"));
    ((LinearLayout) details.findViewById(R.id.detail_list)).getChildAt(1).performClick();
    Activity video = Robolectric.buildActivity(HotspotActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
    String rows = texts(video);
    // Each hotspot appears as its name followed by a time and type line, in list order; the full
    // text is the failure message.
    assertTrue(rows, rows.contains("Escuta ativa\n00:30 · Informação\nPrimeira pergunta\n01:30 · Pergunta\n"));

    ((LinearLayout) video.findViewById(R.id.hotspot_list)).getChildAt(1).performClick();
    Activity question = Robolectric.buildActivity(HotspotActivity.class, shadowOf(video).getNextStartedActivity()).setup().get();
    ((LinearLayout) question.findViewById(R.id.quiz_options)).getChildAt(1).performClick();
    // Child index 1 of the options is the right answer for this question.
    assertEquals("Resposta certa!", ((TextView) question.findViewById(R.id.quiz_feedback)).getText().toString());
    // The row is queued locally and removed once sent, so a count of zero means the server has it.
    waitFor(() -> DatabaseManager.getInstance().getDaoSession().getDbHotspotAnswerDao().count() == 0);
    // Walks the server's copy of the course down to the first question hotspot of the first video
    // of the first chapter; the option tapped at index 1 is stored as answer 2.
    assertEquals(2, server("courses/102").getAsJsonObject("coursesInfo").getAsJsonArray("chapters_info").get(0).getAsJsonObject()
        .getAsJsonArray("chapterVideos").get(0).getAsJsonObject().getAsJsonObject("hotspotInformation")
        .getAsJsonArray("questionHotspotData").get(0).getAsJsonObject().get("userAnswer").getAsInt());
  }
}
