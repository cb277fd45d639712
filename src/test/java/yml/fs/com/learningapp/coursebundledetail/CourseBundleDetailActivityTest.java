/*
 * Tests CourseBundleDetailActivity with the CourseScreens helpers: signIn runs before each test
 * and StandInServer is stopped after it. One test passes a BundleDetails with id 201 in the
 * bundledataModel extra and waits for its course titles. It then enrols, checks both the screen
 * and the server's bundles/201 record, and opens a listed course. The other test starts without
 * the extra and expects an empty screen that back closes.
 */
package yml.fs.com.learningapp.coursebundledetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yml.fs.com.learningapp.CourseScreens.server;
import static yml.fs.com.learningapp.CourseScreens.texts;
import static yml.fs.com.learningapp.CourseScreens.waitFor;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import yml.fs.com.learningapp.CourseScreens;
import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.coursebundledetail.models.BundleDetails;
import yml.fs.com.learningapp.models.Course;

@RunWith(RobolectricTestRunner.class)
public class CourseBundleDetailActivityTest {

  @Before
  public void setUp() throws Exception {
    CourseScreens.signIn();
  }

  @After
  public void tearDown() {
    StandInServer.stop();
  }

  @Test
  public void showsTheBundleAndEnrolsOnTheServer() throws Exception {
    // Only the id and name are set here, so the titles and description asserted below must come
    // from the server for bundle 201.
    BundleDetails bundle = new BundleDetails();
    bundle.setBundleId(201);
    bundle.setBundleName("Primeiro emprego");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseBundleDetailActivity.class).putExtra("bundledataModel", bundle);
    CourseBundleDetailActivity activity = Robolectric.buildActivity(CourseBundleDetailActivity.class, intent).setup().get();
    waitFor(() -> texts(activity).contains("Vendas na prática"));
    assertTrue(texts(activity).contains("Planilhas do zero"));
    assertTrue(texts(activity).contains("Planilhas e vendas."));

    Button enroll = activity.findViewById(R.id.detail_enroll);
    enroll.performClick();
    // The enrol button turning disabled marks the enrol call as done, and the count text and
    // server record are checked after that.
    waitFor(() -> !enroll.isEnabled());
    assertTrue(texts(activity).contains("41 matriculados"));
    assertEquals(201, server("bundles/201").getAsJsonObject("bundleDetails").get("bundleId").getAsInt());
    assertTrue(server("bundles/201").getAsJsonObject("userBundleStatus").get("isBundleEnrolled").getAsBoolean());

    ((ViewGroup) activity.findViewById(R.id.detail_list)).getChildAt(1).performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals("102", ((Course) next.getSerializableExtra("dataModel")).getCourseId());
  }

  @Test
  public void withoutBundleBackClosesTheEmptyScreen() {
    CourseBundleDetailActivity activity = Robolectric.buildActivity(CourseBundleDetailActivity.class).setup().get();
    assertEquals(0, ((ViewGroup) activity.findViewById(R.id.fragment_network)).getChildCount());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}
