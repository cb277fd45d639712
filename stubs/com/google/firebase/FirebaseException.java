/* Stand-in for Firebase's FirebaseException (Firebase is not rebuilt). */
package com.google.firebase;

public class FirebaseException extends Exception {
  public FirebaseException(String message) {
    super(message);
  }
}
