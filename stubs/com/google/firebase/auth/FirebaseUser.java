/* Stand-in for Firebase's FirebaseUser (Firebase is not rebuilt): the signed-in user and its last ID token. */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public class FirebaseUser {
  private final FirebaseAuth auth;
  final String refreshToken;
  String idToken;

  FirebaseUser(FirebaseAuth auth, String refreshToken, String idToken) {
    this.auth = auth;
    this.refreshToken = refreshToken;
    this.idToken = idToken;
  }

  /** The stored token, or a fresh one from the auth service when forced or none is stored. */
  public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
    // A stored token is returned however old; Firebase also refreshes an expired one.
    if (!forceRefresh && idToken != null) {
      return Task.forResult(new GetTokenResult(idToken));
    }
    return Task.call(() -> new GetTokenResult(auth.refresh(this)));
  }
}
