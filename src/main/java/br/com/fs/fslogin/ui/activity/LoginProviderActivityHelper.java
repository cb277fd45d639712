/*
 * Shared result codes and intent extra keys that describe the login provider's result, with codes
 * 200 to 205 kept distinct.
 */
package br.com.fs.fslogin.ui.activity;

import androidx.annotation.Keep;

@Keep
public class LoginProviderActivityHelper {

    /**
     * Starting at 200, these never equal Activity's RESULT_OK (-1) or RESULT_CANCELED (0).
     */
    public static final int RESULT_CODE_SUCCESS = 200;
    public static final int RESULT_CODE_ERROR = 201;
    public static final int RESULT_CODE_NETWORK_CONNECTION_ERROR = 202;
    public static final int RESULT_CODE_PROVISIONING_ERROR = 203;
    public static final int RESULT_CODE_PLAY_SERVICE_UPDATE_CANCELLED = 204;
    public static final int RESULT_CODE_BACK_PRESS = 205;
    public static final String EXTRA_OUTPUT_FIREBASE_TOKEN = "firebaseToken";
    public static final String EXTRA_OUTPUT_FIREBASE_AUTHORIZATION = "firebaseAuthorization";
    public static final String EXTRA_OUTPUT_ERROR_MESSAGE = "errorMessage";
    /**
     * Same strings as TokenModel's JSON keys for its two ext ref objects.
     */
    public static final String EXT_REF = "extref";
    public static final String EXT_REF_FIXO = "extref_fixo";

}
