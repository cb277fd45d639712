/*
 * Opens HotspotActivity with hotspots of types 1, 0 and 2 and checks the result of each in the
 * local database or on the server. Type 1 records the tapped option and shows feedback naming the
 * right one. Type 0 shows its text and marks itself seen in two places. Type 2 with a course
 * queues a pending video update on completion and syncs it, while type 2 without one plays a video
 * URL from the server. Rows are seeded through the DaoSession from DatabaseManager before each
 * screen opens.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import yml.fs.com.learningapp.CourseScreens;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.HotspotActivity;
import yml.fs.com.learningapp.models.Course;
import yml.fs.com.learningapp.models.HotspotDrawer;

@RunWith(RobolectricTestRunner.class)
public class HotspotFragmentTest {

  /**
   * Builds the hotspotData extra with the given id, hotspot id and type; name and video id "111"
   * are the same for all callers.
   */
  private static Activity open(String id, long hotspotId, int type) {
    HotspotDrawer hotspot = new HotspotDrawer();
    hotspot.setId(id);
    hotspot.setHotspotId(hotspotId);
    hotspot.setHotspotType(type);
    hotspot.setHotspotName("Atalho");
    hotspot.setVideoId("111");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), HotspotActivity.class).putExtra("hotspotData", hotspot);
    return Robolectric.buildActivity(HotspotActivity.class, intent).setup().get();
  }

  private static DaoSession session() {
    return DatabaseManager.getInstance().getDaoSession();
  }

  @Test
  public void questionHotspotAnswerRecorded() {
    // Seeds question h7 and its two options, both linked by q7; the feedback below names option 1
    // as the right one.
    session().getDBQuestionHotspotDao().insert(new DBQuestionHotspot("h7", 5L, "Qual tecla soma?", "7", 1, 12f, "q7",
        "Atalho", "Alt+= soma a coluna.", null, "111", "111"));
    session().getDbHotspotOptionsDao().insert(new DbHotspotOptions("q7_1", 1, "Alt+=", "q7"));
    session().getDbHotspotOptionsDao().insert(new DbHotspotOptions("q7_2", 2, "Ctrl+S", "q7"));
    Activity activity = open("h7", 7, 1);

    ((LinearLayout) activity.findViewById(R.id.quiz_options)).getChildAt(1).performClick();
    // Tapping child index 1 stores answer 2 under the hotspot id 7 passed to open.
    assertEquals(Integer.valueOf(2), session().getDbHotspotAnswerDao().load(7L).getUserAnswer());
    assertEquals("Resposta errada. A certa é: Alt+=", ((TextView) activity.findViewById(R.id.quiz_feedback)).getText().toString());

    activity.findViewById(R.id.quiz_next).performClick();
    // The next button closes the screen.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void informationHotspotMarkedSeen() {
    session().getDBInfoHotspotDao().insert(new DBInfoHotspot("i8", 5L, "Use F4 para fixar a célula.", "8", 80L, 30f,
        "Dica", false, "111", "111"));
    // Opened with hotspot id 8, which the seen record below is keyed by.
    Activity activity = open("i8", 8, 0);

    assertEquals("Use F4 para fixar a célula.", ((TextView) activity.findViewById(R.id.quiz_question)).getText().toString());
    // Seen is kept both in the separate seen table under the hotspot id and on the info row
    // itself, keyed by its string id.
    assertTrue(session().getDbInfoHotspotSeenDao().load(8L).getIsSeen());
    assertTrue(session().getDBInfoHotspotDao().load("i8").getIsSeen());
  }

  @Test
  public void watchedCourseVideoIsSyncedSoTheServerCountsIt() throws Exception {
    CourseScreens.signIn();
    // The finally block stops the server whether or not the assertions pass.
    try {
      // Seeds video 211 with the "21" and 240.0 that the pending update is expected to carry.
      session().getDbVideoDao().insert(new DbVideo("211", "211", 240.0, "Ouvir antes de falar", 0.0, false, 1, true, "video",
          null, null, null, 1024L, null, "21", "21"));
      Course course = new Course();
      course.setCourseId("102");
      // Supplies the 102 that appears in the pending update.
      course.setCourseDetailsId(102);
      HotspotDrawer hotspot = new HotspotDrawer();
      hotspot.setId("211");
      hotspot.setVideoId("211");
      hotspot.setHotspotType(2);
      Activity activity = Robolectric.buildActivity(HotspotActivity.class, new Intent(RuntimeEnvironment.getApplication(),
          HotspotActivity.class).putExtra("hotspotData", hotspot).putExtra("dataModel", course)).setup().get();

      // Completion is simulated by calling the registered listener directly, with no real player.
      shadowOf((VideoView) activity.findViewById(R.id.hotspot_video)).getOnCompletionListener().onCompletion(null);
      DbPendingVideoUpdate pending = session().getDbPendingVideoUpdateDao().load("211");
      // The three fields are compared as one string, so a failure shows all of them at once.
      assertEquals("21 102 240.0", pending.getCurriculumId() + " " + pending.getCourseDetailsId() + " " + pending.getLastKnownPosition());
      // The pending row is removed once sent, so an empty table means the update was synced.
      CourseScreens.waitFor(() -> session().getDbPendingVideoUpdateDao().count() == 0);
      assertEquals(240.0, CourseScreens.server("courses/102").getAsJsonObject("userInfo").getAsJsonArray("userVideoInfo")
          .get(0).getAsJsonObject().getAsJsonArray("videoUpdateInfo").get(0).getAsJsonObject().get("videoLengthWatched").getAsDouble(), 0);
      // Finishing the video also closes the screen.
      assertTrue(activity.isFinishing());
    } finally {
      StandInServer.stop();
    }
  }

  @Test
  public void videoHotspotPlaysServerVideo() throws Exception {
    // This test starts its own server, as the class has no setUp.
    StandInServer.start();
    try {
      AppPreferences.getInstance().putString("userId", "u1");
      Activity activity = open("v9", 9, 2);
      VideoView video = activity.findViewById(R.id.hotspot_video);
      // Polls up to 100 times at 50 ms for the video URI to be set once the server has answered.
      for (int i = 0; i < 100 && shadowOf(video).getVideoURIString() == null; i++) {
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
      }
      // The expected URI is the media path for video id 111 under the server's API base.
      assertEquals("http://127.0.0.1:8765/api/media/111.mp4", shadowOf(video).getVideoURIString());
      assertTrue(video.isPlaying());
    } finally {
      StandInServer.stop();
    }
  }
}
