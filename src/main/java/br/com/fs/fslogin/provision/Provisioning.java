package br.com.fs.fslogin.provision;

import androidx.annotation.Keep;
import androidx.lifecycle.LiveData;

import br.com.fs.fslogin.rest.TokenModel;

import unnamed.AuthHelper;
import unnamed.ExtRefRepository;
import unnamed.Injector;
import androidx.lifecycle.Observer;
import unnamed.LoginResponse;
import unnamed.ResultCode;
import unnamed.TokenUtils;

/**
 * Runs the provisioning flow: refresh the token, read this vendor's ext ref from it, and if it is
 * absent ask the backend to provision, then refresh again. Every path ends in exactly one callback
 * call; a refresh response that is null or not TOKEN reports TOKEN_PARSE_ERROR.
 */
@Keep
public abstract class Provisioning {

    public static final int TOKEN_PARSE_ERROR = 30;
    public static final int PROVISIONING_ERROR = 40;
    public static final int TRY_PROVISION_EXCEED = 50;
    public static final int PROVISIONING_CARRIER_ERROR = 60;
    public static final int EXT_REF_FIELD_ERROR = 70;
    private static final int MAX_ATTEMPT_BACKEND_CALL = 3;

    private static final String EXT_REF_FIELD_ERROR_MSG =
            "Should provide a non empty field for getSpecificVendorExtRefField() method";
    private static final String TOKEN_PARSE_ERROR_MSG = "Token parse has failed";
    private static final String PROVISIONING_ERROR_MSG = "Backend verify user error";
    private static final String TRY_PROVISION_EXCEED_MSG = "Call to provision has exceeded, try again later";
    private static final String PROVISIONING_CARRIER_ERROR_MSG = "Carrier config is null or empty";
    private LiveData<LoginResponse> liveDataRefreshToken;
    private LiveData<LoginResponse> liveDataTrial;
    //Counts the backend provisioning calls made when the refreshed token has no ext ref.
    private int tryProvisionCount = 0;

    //These interfaces and callback are injected manually
    private final AuthHelper authHelper = Injector.getAuthHelper();
    private final ExtRefRepository repository = Injector.getRepository();

    Provisioning() {
    }

    // This method should define which specific field will be return
    protected abstract String getSpecificVendorExtRefField();

    /**
     * With a limit of 3, the third successful backend call ends the flow with
     * TRY_PROVISION_EXCEED, so only two refresh retries follow a provisioning call.
     */
    private boolean hasExceededMaxCalls() {

        return (tryProvisionCount >= MAX_ATTEMPT_BACKEND_CALL);
    }

    private Observer<LoginResponse> idTokenObserver(final ProvisionCallback callback) {
        return new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse response) {
                // Removes itself first, so one refresh answers once and a newer refresh started
                // from the callback keeps its own observer.
                liveDataRefreshToken.removeObserver(this);
                if (response != null && response.getResultCode() == ResultCode.TOKEN) {
                    String token = response.getData();
                    TokenModel tokenModel = TokenUtils.parseToken(token);
                    boolean injectSource = authHelper.isInjectSource();
                    String extRefField = getSpecificVendorExtRefField();
                    // The field check comes before the parse check, so a subclass with an empty
                    // field name gets EXT_REF_FIELD_ERROR even when the token is also unparseable.
                    if (extRefField != null && extRefField.length() > 0) {
                        if (tokenModel != null) {
                            String extRef = TokenUtils.getExtRef(tokenModel, extRefField, injectSource);
                            if (extRef != null && extRef.length() > 0) {
                                callback.onSuccess(extRef);
                            } else {
                                callBackendExtRefProvisioning(token, callback, injectSource);
                            }
                        } else {
                            callback.onError(TOKEN_PARSE_ERROR, TOKEN_PARSE_ERROR_MSG);
                        }
                    } else {
                        callback.onError(EXT_REF_FIELD_ERROR, EXT_REF_FIELD_ERROR_MSG);
                    }
                } else {
                    callback.onError(TOKEN_PARSE_ERROR, TOKEN_PARSE_ERROR_MSG);
                }
            }

        };
    }

    private Observer<LoginResponse> callProvisioningObserver(final ProvisionCallback callback) {
        return new Observer<LoginResponse>() {
            @Override
            public void onChanged(LoginResponse response) {
                liveDataTrial.removeObserver(this);
                // Anything other than TRIAL_SUCCESS, including null, counts as a provisioning
                // failure and does not increase the attempt count.
                if (response != null && response.getResultCode() == ResultCode.TRIAL_SUCCESS) {
                    tryProvisionCount++; //increase the trying call to backend
                    if (hasExceededMaxCalls()) {
                        callback.onError(TRY_PROVISION_EXCEED, TRY_PROVISION_EXCEED_MSG);
                    } else {
                        // Starts a new refresh, which assigns liveDataRefreshToken again.
                        refreshTokenCheckForVendorExtRefAndProvisionIfNeeded(callback);
                    }
                } else {
                    callback.onError(PROVISIONING_ERROR, PROVISIONING_ERROR_MSG);
                }
            }

        };
    }

    /**
     * Needs a non-empty carrier from the config; without it no backend call is made and the error
     * is reported at once.
     */
    private void callBackendExtRefProvisioning(final String idToken, final ProvisionCallback callback, final boolean injectSource) {
        String carrier = authHelper.getConfig().getCarrier();
        if (carrier != null && carrier.length() > 0) {
            liveDataTrial = repository.requestTrial(idToken, carrier, injectSource);
            // observeForever is not tied to a lifecycle, so the observer removes itself when it
            // gets its answer.
            liveDataTrial.observeForever(callProvisioningObserver(callback));
        } else {
            callback.onError(PROVISIONING_CARRIER_ERROR, PROVISIONING_CARRIER_ERROR_MSG);
        }
    }

    /**
     * Entry point. Runs are not meant to overlap: the LiveData fields are shared, so a second run
     * started before the first finishes replaces them.
     */
    public void refreshTokenCheckForVendorExtRefAndProvisionIfNeeded(final ProvisionCallback callback) {
        liveDataRefreshToken = authHelper.refreshToken();
        liveDataRefreshToken.observeForever(idTokenObserver(callback));
    }
}
