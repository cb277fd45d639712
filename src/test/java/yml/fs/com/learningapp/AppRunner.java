package yml.fs.com.learningapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;

import br.com.fs.fslogin.login.provider.LoginProvider;
import standin.StandInServer;

/**
 * The device for a start of the app (README): with the stand-in server running, it builds the
 * Application and the manifest's launcher activity (or -Dactivity=class with -Dextras=k=v,k=v, or
 * the login flow of -Dcarrier=c -Dproduct=p as a host app starts it),
 * starts every activity the app starts and hands results back, taps the views named in
 * -Dtaps=id,id (a view id or the text on a view; id=text types the text into that view; back
 * presses back), then prints the texts on the screen and
 * writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppRunner {
  private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
  private final Set<View> played = new HashSet<>();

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
    for (String pair : System.getProperty("extras", "").split(",")) {
      if (pair.contains("=")) {
        intent.putExtra(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
      }
    }
    launch(intent);
    for (String tap : System.getProperty("taps", "").split(",")) {
      if (!tap.isEmpty()) {
        String id = tap.split("=")[0];
        int resId = app.getResources().getIdentifier(id, "id", app.getPackageName());
        View view = resId != 0 ? top().findViewById(resId) : withText(top().getWindow().getDecorView(), id);
        System.out.println("> " + tap + (view == null ? " (not on screen)" : ""));
        if (tap.equals("back")) {
          top().onBackPressed();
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
      playVideos(stack.peek().get().getWindow().getDecorView());
      Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (next != null && next.getComponent() != null) {
        stack.peek().pause().stop();
        launch(next);
        return;
      }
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

  /** A started VideoView plays to its end: its player reports the completion, once. */
  private void playVideos(View view) {
    if (view instanceof VideoView && shadowOf((VideoView) view).getCurrentVideoState() == ShadowVideoView.START && played.add(view)
        && shadowOf((VideoView) view).getOnCompletionListener() != null) {
      shadowOf((VideoView) view).getOnCompletionListener().onCompletion(null);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      playVideos(((ViewGroup) view).getChildAt(i));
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
