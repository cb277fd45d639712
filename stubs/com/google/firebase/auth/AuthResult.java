/* Stand-in for Firebase's AuthResult (Firebase is not rebuilt). */
package com.google.firebase.auth;

public interface AuthResult {
  FirebaseUser getUser();
}
