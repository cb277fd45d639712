package yml.fs.com.learningapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.Serializable;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

import br.com.fs.fslogin.login.provider.LoginProvider;
import standin.StandInServer;

/**
 * The device for a start of the app (README): with the stand-in server running, it builds the
 * Application and the manifest's launcher activity (or -Dactivity=class with -Dextras=k=v,k=v, or
 * the login flow of -Dcarrier=c -Dproduct=p as a host app starts it, printing its result),
 * starts every activity the app starts and hands results back, taps the views named in
 * -Dtaps=id,id (a view id or the text on a view, in a shown dialog first; id=text types the text into that view,
 * id=N on a rating bar touches its Nth star; back
 * presses back), then prints the texts on the screen and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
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
    for (String pair : System.getProperty("extras", "").split(",(?![^{]*})")) {
      if (pair.contains("=")) {
        putExtra(intent, pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
      }
    }
    launch(intent);
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (!tap.isEmpty()) {
        String id = tap.split("=")[0];
        int resId = app.getResources().getIdentifier(id, "id", app.getPackageName());
        View view = find(id, resId);
        System.out.println("> " + tap + (view == null ? " (not on screen)" : ""));
        if (tap.equals("back")) {
          top().onBackPressed();
        } else if (view instanceof RatingBar && tap.contains("=")) {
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
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    StandInServer.stop();
  }

  private Activity top() {
    return stack.peek().get();
  }

  private void launch(Intent intent) throws Exception {
    stack.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup());
    settle();
  }

  /** Lets the app run (its main looper, the clock, network replies) and does what a device does. */
  private void settle() throws Exception {
    for (int i = 0; i < 60; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(30);
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        stack.peek().pause().stop();
        launch(next);
        return;
      }
      printResult();
      ActivityController<? extends Activity> current = stack.peek();
      if (current.get().isFinishing() && stack.size() > 1) {
        stack.pop();
        current.pause().stop().destroy();
        Activity caller = stack.peek().get();
        shadowOf(caller).receiveResult(current.getIntent(), shadowOf(current.get()).getResultCode(),
            shadowOf(current.get()).getResultIntent());
        stack.peek().restart().resume();
      }
    }
  }

  /** A value written class{json} is that class read with Gson, a plain number an int, any other a string. */
  private static void putExtra(Intent intent, String key, String value) throws ClassNotFoundException {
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
    if (stack.size() == 1 && first.isFinishing() && !resultPrinted) {
      resultPrinted = true;
      System.out.println("<< result " + shadowOf(first).getResultCode());
      Intent data = shadowOf(first).getResultIntent();
      for (String key : data == null || data.getExtras() == null ? Collections.<String>emptySet() : data.getExtras().keySet()) {
        Object value = data.getExtras().get(key);
        System.out.println(key + "=" + (value instanceof String ? value : new Gson().toJson(value)));
      }
    }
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
    float x = bar.getPaddingLeft() + (star - 0.25f) * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) / bar.getNumStars();
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
      bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, bar.getHeight() / 2f, 0));
    }
  }

  /** The shown view whose text is the given one. */
  private static View withText(View view, String text) {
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
