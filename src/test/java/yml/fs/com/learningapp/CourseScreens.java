package yml.fs.com.learningapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;
import unnamed.AppPreferences;

/** For the course screens' tests: the stand-in server with user u1 signed in, and waiting for replies. */
public final class CourseScreens {
  /**
   * Static helpers only; never instantiated.
   */
  private CourseScreens() {
  }

  /** The port is shared with other test runs on this machine: wait for it to be free. */
  public static void signIn() throws Exception {
    // Retries every 200 ms. After 600 failed retries, about 120 s, the BindException is thrown to
    // the test.
    for (int i = 0; ; i++) {
      try {
        StandInServer.start();
        break;
      } catch (java.net.BindException e) {
        if (i == 600) {
          throw e;
        }
        Thread.sleep(200);
      }
    }
    // The signed-in user is u1, the same id that server() sends with its requests.
    AppPreferences.getInstance().putString("userId", "u1");
  }

  /** Runs the main looper until the condition holds (the replies come on OkHttp's threads). */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Up to 200 rounds of 25 ms, about 5 s. The sleep comes first so replies from OkHttp's threads
    // can post to the main looper before it is idled.
    for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Checked once more so that a condition still false after the last round fails the test.
    assertTrue(condition.getAsBoolean());
  }

  /** The texts on the screen, one per line. */
  public static String texts(Activity activity) {
    StringBuilder out = new StringBuilder();
    collect(activity.getWindow().getDecorView(), out);
    return out.toString();
  }

  private static void collect(View view, StringBuilder out) {
    // isShown also checks the parents, so text under a hidden group is left out too.
    if (view instanceof TextView && view.isShown()) {
      out.append(((TextView) view).getText()).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** What the stand-in server now holds for u1 at the given API path. */
  public static JsonObject server(String path) throws Exception {
    URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + path);
    HttpURLConnection connection = (HttpURLConnection) url.openConnection();
    connection.setRequestProperty("userId", "u1");
    try (InputStreamReader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
      // Only the reply's "data" member is returned. An error status makes getInputStream throw
      // instead.
      return JsonParser.parseReader(in).getAsJsonObject().getAsJsonObject("data");
    }
  }
}
