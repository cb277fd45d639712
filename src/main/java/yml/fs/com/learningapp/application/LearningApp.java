package yml.fs.com.learningapp.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.UUID;

import br.com.fs.fslogin.login.provider.LoginProvider;
import br.com.fs.fsuicomponents.base.ProductConstant;

import unnamed.ApiClient;
import unnamed.AppPreferences;
import unnamed.DatabaseManager;
import unnamed.DeepLinkManager;
import unnamed.NpsManager;
import unnamed.SessionTracker;
import unnamed.SyncManager;
import unnamed.UserManager;

/**
 * The application: keeps itself reachable for receivers and services, tracks the resumed
 * activity, and creates the app's singletons before any screen runs.
 */
public class LearningApp extends Application implements Application.ActivityLifecycleCallbacks {
  private static LearningApp instance;
  private WeakReference<Activity> currentActivity;

  public static LearningApp getInstance() {
    // Null until onCreate has run.
    return instance;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Set before the inits, so anything they reach through getInstance sees this application.
    instance = this;
    AppPreferences.init(this);
    SessionTracker.init();
    DatabaseManager.init(this);
    ApiClient.init(this);
    // The getInstance calls come after the inits, so these singletons start with preferences,
    // database and API client ready.
    UserManager.getInstance();
    SyncManager.getInstance();
    NpsManager.getInstance();
    DeepLinkManager.getInstance();
    // Registered here, before any activity exists, so every resume is seen.
    registerActivityLifecycleCallbacks(this);
    // A fresh random UUID on every process start.
    LoginProvider.init(this, false, ProductConstant.LEARNING, "learning", UUID.randomUUID().toString());
  }

  /** The resumed activity, or null when none has been resumed since it was cleared. */
  public WeakReference<Activity> getCurrentActivity() {
    return currentActivity;
  }

  /** Forgets the current activity when it is the given one; null forgets any. */
  public void clearCurrentActivity(Activity activity) {
    // Only the recorded activity is forgotten: after A then B resumes, A's destruction leaves B in
    // place.
    if (activity == null || (currentActivity != null && currentActivity.get() == activity)) {
      currentActivity = null;
    }
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Held weakly so a destroyed screen is not kept in memory.
    currentActivity = new WeakReference<>(activity);
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    clearCurrentActivity(activity);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityStopped(Activity activity) {
  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }
}
