/* Stand-in for Firebase's GetTokenResult (Firebase is not rebuilt). */
package com.google.firebase.auth;

/**
 * Holds only the token; Firebase's result also gives expiry and claims.
 */
public class GetTokenResult {
  private final String token;

  GetTokenResult(String token) {
    this.token = token;
  }

  public String getToken() {
    return token;
  }
}
