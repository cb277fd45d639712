/* Stand-in for Firebase's FirebaseApp (Firebase is not rebuilt): a registry of named apps in this process. */
package com.google.firebase;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseApp {
  private static final Map<String, FirebaseApp> APPS = new LinkedHashMap<>();
  private final Context context;
  private final String name;
  private final FirebaseOptions options;

  private FirebaseApp(Context context, String name, FirebaseOptions options) {
    this.context = context;
    this.name = name;
    this.options = options;
  }

  public static synchronized FirebaseApp initializeApp(Context context, FirebaseOptions options, String name) {
    // Names are used as given here; Firebase trims them first, so names that differ only in outer
    // spaces clash there.
    if (APPS.containsKey(name)) {
      throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
    }
    FirebaseApp app = new FirebaseApp(context.getApplicationContext(), name, options);
    APPS.put(name, app);
    return app;
  }

  public static synchronized FirebaseApp getInstance(String name) {
    FirebaseApp app = APPS.get(name);
    if (app == null) {
      throw new IllegalStateException("FirebaseApp with name " + name + " doesn't exist.");
    }
    return app;
  }

  public static synchronized List<FirebaseApp> getApps(Context context) {
    return new ArrayList<>(APPS.values());
  }

  /** As in Firebase: forgets every app, for tests that start from a fresh process. */
  public static synchronized void clearInstancesForTest() {
    APPS.clear();
  }

  public Context getApplicationContext() {
    return context;
  }

  public String getName() {
    return name;
  }

  public FirebaseOptions getOptions() {
    return options;
  }
}
