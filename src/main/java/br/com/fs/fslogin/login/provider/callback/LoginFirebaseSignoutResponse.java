/*
 * Receives the outcome of a sign-out: an error message, or a success with no data.
 */
package br.com.fs.fslogin.login.provider.callback;

import androidx.annotation.Keep;

@Keep
public interface LoginFirebaseSignoutResponse {

    void signoutError(String errorMessage);

    void signoutSuccess();

}
