/*
 * Reports a user info request: an error message with a code, or the user info plus an isLandline
 * string.
 */
package br.com.fs.fslogin.login.provider.callback;

import androidx.annotation.Keep;

@Keep
public interface LoginFirebaseUserInfoResponse {


    void userInfoError(String errorMessage, int code);
    void userInfoSuccess(String userInfo, String isLandline);

}
