/*
 * Checks under Robolectric that NpsActivity's web view loads the address held in the nps_url
 * string resource. It then requests that address over HTTP while StandInServer is running, and
 * expects an HTML page that carries the survey heading. The @After hook stops the server after
 * each test.
 */
package yml.fs.com.learningapp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;
import yml.fs.com.learningapp.R;

@RunWith(RobolectricTestRunner.class)
public class NpsActivityTest {

  @After
  public void stopServer() {
    StandInServer.stop();
  }

  @Test
  public void surveyPageLoadsFromTheStandIn() throws Exception {
    StandInServer.start();
    NpsActivity activity = Robolectric.buildActivity(NpsActivity.class).setup().get();
    // Drains the tasks queued on the main looper, so the WebView has been handed its URL before
    // getLastLoadedUrl is read.
    shadowOf(Looper.getMainLooper()).idle();
    String url = shadowOf((WebView) activity.findViewById(R.id.web_page_view)).getLastLoadedUrl();
    assertEquals(activity.getString(R.string.nps_url), url);

    // This is a real HTTP request from the JVM, so it passes only while the server started at the
    // top of the test answers at the configured address.
    HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
    assertEquals(200, page.getResponseCode());
    assertTrue(page.getContentType().startsWith("text/html"));
    try (InputStream in = page.getInputStream()) {
      assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Pesquisa de satisfação</h1>"));
    }
  }
}
