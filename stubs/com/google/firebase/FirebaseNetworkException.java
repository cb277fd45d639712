/* Stand-in for Firebase's FirebaseNetworkException (Firebase is not rebuilt): the auth service could not be reached. */
package com.google.firebase;

public class FirebaseNetworkException extends FirebaseException {
  public FirebaseNetworkException(String message) {
    super(message);
  }
}
