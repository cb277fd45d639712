/*
 * Checks ForYouAllActivity after CourseScreens.signIn. The recommended list shows both a bundle
 * and a course title, and exactly one recommended row is stored locally. Tapping the last row
 * starts a screen with bundle 201 in its bundledataModel extra.
 */
package yml.fs.com.learningapp.dashboard.explore.foryou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yml.fs.com.learningapp.CourseScreens.texts;
import static yml.fs.com.learningapp.CourseScreens.waitFor;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import unnamed.DatabaseManager;
import yml.fs.com.learningapp.CourseScreens;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;

@RunWith(RobolectricTestRunner.class)
public class ForYouAllActivityTest {

  @Before
  public void setUp() throws Exception {
    CourseScreens.signIn();
  }

  @After
  public void tearDown() {
    StandInServer.stop();
  }

  @Test
  public void listsWhatIsRecommendedAndOpensIt() throws Exception {
    ForYouAllActivity activity = Robolectric.buildActivity(ForYouAllActivity.class).setup().get();
    waitFor(() -> texts(activity).contains("Primeiro emprego"));
    assertTrue(texts(activity).contains("Planilhas do zero"));
    // The recommended table holds exactly one row, even though both a bundle and a course title
    // are listed.
    assertEquals(1, DatabaseManager.getInstance().getDaoSession().getDbRecommendedDao().count());

    ViewGroup list = activity.findViewById(R.id.list_items);
    // The last child is the bundle row, so its click passes a BundleDetails rather than a course.
    list.getChildAt(list.getChildCount() - 1).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(201, ((BundleDetails) next.getSerializableExtra("bundledataModel")).getBundleId());
  }
}
