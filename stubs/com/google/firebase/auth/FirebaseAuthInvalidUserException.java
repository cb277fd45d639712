/* Stand-in for Firebase's FirebaseAuthInvalidUserException (Firebase is not rebuilt): the auth service knows no such user. */
package com.google.firebase.auth;

import com.google.firebase.FirebaseException;

/**
 * Extends FirebaseException directly, unlike Firebase's class, which extends FirebaseAuthException
 * and carries an error code.
 */
public class FirebaseAuthInvalidUserException extends FirebaseException {
  public FirebaseAuthInvalidUserException(String message) {
    super(message);
  }
}
