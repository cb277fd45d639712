/*
 * Stand-in for Firebase Authentication (Firebase is not rebuilt): one auth object per app. It signs in
 * with a custom token and refreshes ID tokens through the auth service of the stand-in server, whose
 * address is the app's string setting "firebase_auth_url"; the user is kept in the app's preferences.
 */
package com.google.firebase.auth;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseNetworkException;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
  private static final Map<FirebaseApp, FirebaseAuth> INSTANCES = new HashMap<>();
  private final Context context;
  private final SharedPreferences store;
  private FirebaseUser currentUser;

  private FirebaseAuth(FirebaseApp app) {
    context = app.getApplicationContext();
    store = context.getSharedPreferences("firebase_auth_" + app.getName(), Context.MODE_PRIVATE);
    String refreshToken = store.getString("refreshToken", null);
    if (refreshToken != null) {
      currentUser = new FirebaseUser(this, refreshToken, store.getString("idToken", null));
    }
  }

  public static synchronized FirebaseAuth getInstance(FirebaseApp app) {
    FirebaseAuth auth = INSTANCES.get(app);
    if (auth == null) {
      auth = new FirebaseAuth(app);
      INSTANCES.put(app, auth);
    }
    return auth;
  }

  public synchronized FirebaseUser getCurrentUser() {
    return currentUser;
  }

  public synchronized void signOut() {
    currentUser = null;
    store.edit().clear().apply();
  }

  public Task<AuthResult> signInWithCustomToken(String token) {
    return Task.call(() -> {
      JsonObject answer = post("signInWithCustomToken", "token", token);
      FirebaseUser user = new FirebaseUser(this, answer.get("refreshToken").getAsString(),
          answer.get("idToken").getAsString());
      synchronized (this) {
        currentUser = user;
        save(user);
      }
      return () -> user;
    });
  }

  String refresh(FirebaseUser user) throws Exception {
    String idToken = post("token", "refreshToken", user.refreshToken).get("idToken").getAsString();
    synchronized (this) {
      user.idToken = idToken;
      if (user == currentUser) {
        save(user);
      }
    }
    return idToken;
  }

  private void save(FirebaseUser user) {
    store.edit().putString("refreshToken", user.refreshToken).putString("idToken", user.idToken).apply();
  }

  private JsonObject post(String path, String key, String value) throws FirebaseException {
    int id = context.getResources().getIdentifier("firebase_auth_url", "string", context.getPackageName());
    JsonObject body = new JsonObject();
    body.addProperty(key, value);
    int status;
    JsonObject answer;
    try {
      HttpURLConnection connection = (HttpURLConnection) new URL(context.getString(id) + path).openConnection();
      connection.setDoOutput(true);
      connection.setRequestProperty("Content-Type", "application/json");
      try (OutputStream out = connection.getOutputStream()) {
        out.write(body.toString().getBytes(StandardCharsets.UTF_8));
      }
      status = connection.getResponseCode();
      try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
        answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
      }
    } catch (IOException e) {
      throw new FirebaseNetworkException(String.valueOf(e.getMessage()));
    }
    if (status == 200) {
      return answer;
    }
    String message = answer.has("message") ? answer.get("message").getAsString() : "HTTP " + status;
    if ("USER_NOT_FOUND".equals(message)) {
      throw new FirebaseAuthInvalidUserException(message);
    }
    // Every error other than USER_NOT_FOUND is a plain FirebaseException here. Firebase
    // Authentication raises more specific subclasses, such as
    // FirebaseAuthInvalidCredentialsException for a bad custom token.
    throw new FirebaseException(message);
  }
}
