/*
 * Reports a token request: an error message with a code, or the token plus an isLandline string.
 */
package br.com.fs.fslogin.login.provider.callback;

import androidx.annotation.Keep;

@Keep
public interface LoginFirebaseTokenResponse {


    void tokenError(String errorMessage, int code);
    void tokenSuccess(String token, String isLandline);

}
