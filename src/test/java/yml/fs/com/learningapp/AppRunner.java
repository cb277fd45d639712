package yml.fs.com.learningapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Service;
import android.content.Intent;
import android.database.Cursor;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.HashSet;
import java.util.Set;

import br.com.fs.fslogin.login.provider.LoginProvider;
import standin.CarrierApp;
import standin.StandInServer;

/**
 * The device for a start of the app (README): with the stand-in server running, it builds the
 * Application and the manifest's launcher activity (or -Dactivity=class with -Dextras=k=v,k=v, or
 * the login flow of -Dcarrier=c -Dproduct=p as a host app starts it, printing its result),
 * starts every activity the app starts and hands results back, taps the views named in
 * -Dtaps=id,id (a view id or the text on a view, in a shown dialog first; id=text types the text into that view,
 * id=N on a rating bar touches its Nth star; back presses back; on a web page, a link's or a button's
 * text, or name=text for a field), then prints the texts on the screen and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
  /**
   * Screens as a device keeps them. The top is the one shown and taking taps.
   */
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  /**
   * Starts not launched yet, oldest first. settle launches one per round.
   */
  private final Deque<Intent> starts = new ArrayDeque<>();
  private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
  /** Implicit intents the app started, by the resolved ones the device launched. */
  private final Map<Intent, Intent> implicit = new HashMap<>();
  /**
   * Videos already played to their end, so each reports completion only once.
   */
  private final Set<View> played = new HashSet<>();
  private boolean resultPrinted;

  @Test
  public void start() throws Exception {
    StandInServer.start();
    Application app = RuntimeEnvironment.getApplication();
    String name = System.getProperty("activity", "");
    String carrier = System.getProperty("carrier", "");
    Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
        : new Intent().setClassName(app, name);
    if (!carrier.isEmpty()) {
      // As a host app starts a carrier's login flow.
      LoginProvider.init(app, false, System.getProperty("product", ""), carrier, "start-runner");
      intent = LoginProvider.getConfig().getIntent(app);
    }
    // Splits at commas outside braces, so a class{json} value keeps its own commas:
    // a=1,b=x.Y{"p":1,"q":2} gives two pairs.
    for (String pair : System.getProperty("extras", "").split(",(?![^{]*})")) {
      // A pair without = is skipped. The key ends at the first =, so the value may hold more.
      if (pair.contains("=")) {
        putExtra(intent, pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
      }
    }
    installCarrierApp(app);
    launch(intent);
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (!tap.isEmpty()) {
        String id = tap.split("=")[0];
        // This is 0 when the app has no such id, and find then looks for the text instead.
        int resId = app.getResources().getIdentifier(id, "id", app.getPackageName());
        View view = find(id, resId);
        // Videos are played only when nothing matched, and never for back, which names no view.
        if (view == null && !tap.equals("back") && playVideos(top().getWindow().getDecorView())) {
          // What the user waits for shows once the video has played to its end.
          settle();
          view = find(id, resId);
        }
        boolean onPage = view == null && Browser.tap(top().getWindow().getDecorView(), tap);
        System.out.println("> " + tap + (view == null && !onPage && !tap.equals("back") ? " (not on screen)" : ""));
        if (tap.equals("back")) {
          top().onBackPressed();
        } else if (view instanceof RatingBar && tap.contains("=")) {
          // The text after = must be a whole number, or parseInt throws.
          touchStar((RatingBar) view, Integer.parseInt(tap.substring(tap.indexOf('=') + 1)));
        } else if (view instanceof TextView && tap.contains("=")) {
          ((TextView) view).setText(tap.substring(tap.indexOf('=') + 1));
        } else if (view != null) {
          // A touch on a view that takes no clicks goes to the clickable view around it.
          while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
          }
          view.performClick();
        }
        // Settles after every tap, back included, so started screens and results are handled
        // before the next tap.
        settle();
      }
    }
    Activity top = top();
    System.out.println("== " + top.getClass().getName());
    printTexts(top.getWindow().getDecorView());
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("== dialog");
      printTexts(dialog.getWindow().getDecorView());
    }
    View root = top.getWindow().getDecorView();
    // At least 1×1, because createBitmap rejects a zero width or height, as a view not yet laid
    // out has.
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // FileOutputStream does not create the target directory, so it must exist.
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    StandInServer.stop();
  }

  private Activity top() {
    // Never empty once launched, because settle pops only while another screen is below.
    return stack.peek().get();
  }

  private void launch(Intent intent) throws Exception {
    stack.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
    settle();
  }

  /** Lets the app run (its main looper, the clock, network replies) and does what a device does. */
  private void settle() throws Exception {
    // Up to 60 rounds, each 100 ms of looper time plus 30 ms of real time for network replies. A
    // new screen ends the rounds, as its own launch settles again.
    for (int i = 0; i < 60; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Browser.load(top().getWindow().getDecorView());
      Thread.sleep(30);
      runServices();
      deviceFetches();
      // Robolectric hands the latest start first; a device shows the screens in the order they were started.
      Deque<Intent> latest = new ArrayDeque<>();
      for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
        latest.push(started);
      }
      starts.addAll(latest);
      // One start per round. A start that resolves to no activity is polled and dropped.
      Intent next = resolve(starts.poll());
      if (next != null && next.getComponent() != null) {
        // The shown screen is paused and stopped before the new one is built, as on a device.
        stack.peek().pause().stop();
        launch(next);
        return;
      }
      printResult();
      ActivityController<? extends Activity> current = stack.peek();
      // The first screen is never popped, and printResult reports its finish instead.
      if (current.get().isFinishing() && stack.size() > 1) {
        stack.pop();
        current.pause().stop().destroy();
        // As on a device, the caller is started again before its result comes, and resumed after it.
        Activity caller = stack.peek().restart().get();
        // receiveResult finds the request code by the intent the app started, so an implicit start
        // is mapped back from the resolved one.
        shadowOf(caller).receiveResult(started(current.getIntent()), shadowOf(current.get()).getResultCode(),
            shadowOf(current.get()).getResultIntent());
        stack.peek().resume();
      }
    }
  }

  /** Starts the services the app starts (one instance each, as a device keeps) and ends those that stopped themselves. */
  private void runServices() throws Exception {
    // destroy() returns its controller, so the && only chains the destroy onto services that
    // stopped themselves.
    services.values().removeIf(service -> shadowOf(service.get()).isStoppedBySelf() && service.destroy() != null);
    for (Intent start; (start = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
      String name = start.getComponent().getClassName();
      // A second start of the same class reaches the running instance with its new intent.
      if (!services.containsKey(name)) {
        services.put(name, Robolectric.buildService(Class.forName(name).asSubclass(Service.class), start).create());
      }
      services.get(name).withIntent(start).startCommand(0, 1);
    }
  }

  /**
   * The device's DownloadManager: each request the app enqueued is fetched from its URL into its
   * destination and reported successful, or failed when the fetch fails. A request that the active
   * network (mobile, on this device) is not allowed for waits, paused.
   */
  public static void deviceFetches() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    DownloadManager manager = app.getSystemService(DownloadManager.class);
    // Any network other than Wi-Fi counts as mobile.
    int network = app.getSystemService(ConnectivityManager.class).getActiveNetworkInfo().getType() == ConnectivityManager.TYPE_WIFI
        ? DownloadManager.Request.NETWORK_WIFI : DownloadManager.Request.NETWORK_MOBILE;
    try (Cursor cursor = manager.query(new DownloadManager.Query())) {
      while (cursor.moveToNext()) {
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID))));
        // Finished requests are left alone, so each URL is fetched once.
        if (request.getStatus() == DownloadManager.STATUS_SUCCESSFUL || request.getStatus() == DownloadManager.STATUS_FAILED) {
          continue;
        } else if ((request.getAllowedNetworkTypes() & network) == 0) {
          // A paused request is looked at again on the next call, so it runs once an allowed
          // network is active.
          request.setStatus(DownloadManager.STATUS_PAUSED);
          continue;
        }
        try (InputStream in = new URL(request.getUri().toString()).openStream()) {
          byte[] bytes = in.readAllBytes();
          File file = new File(request.getDestination().getPath());
          file.getParentFile().mkdirs();
          Files.write(file.toPath(), bytes);
          request.setTotalSize(bytes.length);
          request.setBytesSoFar(bytes.length);
          request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
          System.out.println("(download done: " + request.getUri() + " -> " + file + ", " + file.length() + " bytes)");
        } catch (IOException failed) {
          request.setStatus(DownloadManager.STATUS_FAILED);
          System.out.println("(download failed: " + request.getUri() + ")");
        }
      }
    }
  }

  /** A value written class{json} is that class read with Gson, a plain number an int, any other a string. */
  private static void putExtra(Intent intent, String key, String value) throws ClassNotFoundException {
    // A class name of word characters, dots or $ followed by {...}, such as x.Y{"a":1}. The class
    // must be Serializable, or the cast throws.
    if (value.matches("[\\w.$]+\\{.*}")) {
      Class<?> type = Class.forName(value.substring(0, value.indexOf('{')));
      intent.putExtra(key, (Serializable) new Gson().fromJson(value.substring(value.indexOf('{')), type));
    } else if (value.matches("-?\\d{1,9}")) {
      intent.putExtra(key, Integer.parseInt(value));
    } else {
      intent.putExtra(key, value);
    }
  }

  /** When the first screen (a host's login flow) finishes: its result code and extras, as its starter gets them. */
  private void printResult() {
    Activity first = stack.peek().get();
    // Printed once, and only when the first screen is alone and finishing.
    if (stack.size() == 1 && first.isFinishing() && !resultPrinted) {
      resultPrinted = true;
      System.out.println("<< result " + shadowOf(first).getResultCode());
      Intent data = shadowOf(first).getResultIntent();
      // No result intent, or one without extras, prints the code alone.
      for (String key : data == null || data.getExtras() == null ? Collections.<String>emptySet() : data.getExtras().keySet()) {
        Object value = data.getExtras().get(key);
        System.out.println(key + "=" + (value instanceof String ? value : new Gson().toJson(value)));
      }
    }
  }

  /** The stand-in carrier app beside this one, for the SIM line -Dcarrierapp (none leaves it out). */
  public static void installCarrierApp(Application app) {
    CarrierApp.line = System.getProperty("carrierapp", CarrierApp.line);
    if (!CarrierApp.line.equals("none")) {
      shadowOf(app.getPackageManager()).installPackage(CarrierApp.packageInfo());
      shadowOf(app.getPackageManager()).addActivityIfNotPresent(CarrierApp.COMPONENT);
      shadowOf(app.getPackageManager()).addIntentFilterForActivity(CarrierApp.COMPONENT, new IntentFilter(CarrierApp.ACTION));
    }
  }

  /** An intent without a component goes to the activity the package manager resolves it to. */
  private Intent resolve(Intent intent) {
    // Null and explicit intents pass unchanged, and so does an implicit one that nothing resolves.
    ResolveInfo info = intent == null || intent.getComponent() != null ? null
        : RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
    if (info == null) {
      return intent;
    }
    Intent resolved = new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
    // Kept so started() can hand back the app's own intent when the result comes.
    implicit.put(resolved, intent);
    return resolved;
  }

  /** The intent the app started, for the one the device launched. */
  private Intent started(Intent launched) {
    return implicit.getOrDefault(launched, launched);
  }

  /** A started VideoView that the user waits on plays to its end: its player reports the completion, once. */
  private boolean playVideos(View view) {
    boolean ended = false;
    // played.add comes before the listener check, so a video without a listener is marked played
    // and never reported.
    if (view instanceof VideoView && shadowOf((VideoView) view).getCurrentVideoState() == ShadowVideoView.START && played.add(view)
        && shadowOf((VideoView) view).getOnCompletionListener() != null) {
      shadowOf((VideoView) view).getOnCompletionListener().onCompletion(null);
      ended = true;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      ended |= playVideos(((ViewGroup) view).getChildAt(i));
    }
    return ended;
  }

  /** The view a tap names (an id or a text): in the shown dialog first, then on the screen. */
  private View find(String id, int resId) {
    Dialog dialog = ShadowDialog.getLatestDialog();
    for (View root : dialog != null && dialog.isShowing() ? new View[] {dialog.getWindow().getDecorView(), top().getWindow().getDecorView()}
        : new View[] {top().getWindow().getDecorView()}) {
      // A number such as a score is a text: getIdentifier takes it for a resource number.
      View view = resId != 0 && root.findViewById(resId) != null ? root.findViewById(resId) : withText(root, id);
      if (view != null) {
        return view;
      }
    }
    return null;
  }

  /** A finger on a rating bar's Nth star: down and up there. */
  private static void touchStar(RatingBar bar, int star) {
    // A quarter star short of the Nth star's end, so inside that star. With 5 stars over 500 px
    // and no padding, star 3 gives x = 2.75 × 100 = 275.
    float x = bar.getPaddingLeft() + (star - 0.25f) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / bar.getNumStars();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
    }
  }

  /** The shown view whose text is the given one. */
  private static View withText(View view, String text) {
    // Matches the exact text of a shown view. The search is depth-first and the first match wins.
    if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = withText(((ViewGroup) view).getChildAt(i), text);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  private static void printTexts(View view) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof WebView) {
      System.out.println(Browser.text((WebView) view));
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      System.out.println(((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        printTexts(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
