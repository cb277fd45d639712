/*
 * requestPincode stores smsHash, starts the countdown and sends the request; pinSent stores the
 * transaction id from the reply. resendPincode and confirmPincode send that stored id, so they
 * depend on an earlier request or resend having succeeded. Each call returns its own new LiveData,
 * which the backend answer or a local check later fills; Answer turns non-success replies into a
 * LoginStatus. The countdown LiveData is shared across calls and fed by one timer at a time.
 */
package unnamed;

import android.os.CountDownTimer;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import br.com.fs.fslogin.rest.pin.PinRequest;
import br.com.fs.fslogin.rest.pin.ResendRequest;
import br.com.fs.fslogin.rest.pin.ValidatePincodeRequest;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the backend for a PIN by SMS, resends it, and checks it; a right PIN gives a custom token
 * with which the user signs in to Firebase. Keeps the transaction id and runs the resend countdown.
 */
public class PinConfirmationViewModel extends ViewModel {

    /**
     * The resend wait of 60000 ms is reported through countdown in ticks of 1000 ms.
     */
    private static final long RESEND_MILLIS = 60000;
    private static final long TICK_MILLIS = 1000;

    private final MutableLiveData<CountdownEvent> countdown = new MutableLiveData<>();
    private CountDownTimer timer;
    /**
     * Set by pinSent after each successful request or resend, and null before the first one.
     */
    private String transactionId;
    /**
     * Kept from requestPincode so resendPincode can send the same hash again.
     */
    private String smsHash;

    public LiveData<LoginResult> requestPincode(String msisdn, String locale, String smsHash) {
        this.smsHash = smsHash;
        // The countdown starts when the request is sent, not when it is answered, so a failed
        // request still starts it.
        startCountdown();
        MutableLiveData<LoginResult> result = new MutableLiveData<>();
        RetrofitClient.getApi().requestPin(new PinRequest(msisdn, locale, smsHash)).enqueue(pinSent(result));
        return result;
    }

    public LiveData<LoginResult> resendPincode() {
        // Restarts the full wait, cancelling the running timer.
        startCountdown();
        MutableLiveData<LoginResult> result = new MutableLiveData<>();
        RetrofitClient.getApi().resendPin(new ResendRequest(transactionId, smsHash)).enqueue(pinSent(result));
        return result;
    }

    public LiveData<LoginResult> confirmPincode(String pincode, boolean isClaro, boolean isLandline) {
        final MutableLiveData<LoginResult> result = new MutableLiveData<>();
        // Checked before any network call: null or anything other than exactly six digits, e.g.
        // "12345" or "12a456", gives INVALID_COUNT_PINCODE.
        if (pincode == null || !pincode.matches("\\d{6}")) {
            // setValue delivers this result before the method returns; LiveData requires it on the
            // main thread, so confirmPincode must be called there.
            result.setValue(new LoginResult(LoginStatus.INVALID_COUNT_PINCODE));
            return result;
        }
        RetrofitClient.getApi().validatePin(new ValidatePincodeRequest(transactionId, pincode))
                .enqueue(new Answer(result) {
                    @Override
                    void onAnswer(JsonObject body) {
                        // A success body without custom_token gives ERROR_TOKEN and no sign-in
                        // attempt.
                        if (!body.has("custom_token")) {
                            result.postValue(new LoginResult(LoginStatus.ERROR_TOKEN));
                            return;
                        }
                        // The result becomes SUCCESS_AUTHENTICATED or ERROR_AUTHENTICATION_FAILED
                        // only once the sign-in with the token completes.
                        Injector.getAuthHelper().signInWithCustomToken(body.get("custom_token").getAsString())
                                .addOnCompleteListener(task -> result.setValue(new LoginResult(task.isSuccessful()
                                        ? LoginStatus.SUCCESS_AUTHENTICATED
                                        : LoginStatus.ERROR_AUTHENTICATION_FAILED)));
                    }
                });
        return result;
    }

    public LiveData<CountdownEvent> getCountdown() {
        return countdown;
    }

    /**
     * Shared by request and resend; each success overwrites transactionId, so confirmPincode
     * always sends the latest one.
     */
    private Answer pinSent(final MutableLiveData<LoginResult> result) {
        return new Answer(result) {
            @Override
            void onAnswer(JsonObject body) {
                // postValue works from any thread, unlike setValue.
                transactionId = body.get("transaction_id").getAsString();
                result.postValue(new LoginResult(LoginStatus.SUCCESS_REQUEST_PIN));
            }
        };
    }

    /**
     * Cancelling the old timer keeps a single timer feeding countdown: TICK events with the
     * remaining millis, then one FINISH with 0.
     */
    private void startCountdown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(RESEND_MILLIS, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdown.setValue(new CountdownEvent(CountdownEvent.Type.TICK, millisUntilFinished));
            }

            @Override
            public void onFinish() {
                countdown.setValue(new CountdownEvent(CountdownEvent.Type.FINISH, 0));
            }
        }.start();
    }

    @Override
    protected void onCleared() {
        if (timer != null) {
            timer.cancel();
        }
    }

    /** A backend answer: the body on success, else the status its error code or HTTP status names. */
    private abstract static class Answer implements Callback<JsonObject> {

        private final MutableLiveData<LoginResult> result;

        Answer(MutableLiveData<LoginResult> result) {
            this.result = result;
        }

        abstract void onAnswer(JsonObject body);

        @Override
        public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
            // A success with a null body falls through: its code is below 500, errorBody() is then
            // null, and the caught exception gives UNKNOWN_STATE, e.g. for a 204.
            if (response.isSuccessful() && response.body() != null) {
                onAnswer(response.body());
                return;
            }
            LoginStatus status = LoginStatus.ERROR_SERVER;
            // 5xx answers give ERROR_SERVER without reading the body; below 500 the JSON error
            // body's "error" string picks the status through LoginStatus.fromError.
            if (response.code() < 500) {
                try {
                    status = LoginStatus.fromError(JsonParser.parseString(response.errorBody().string())
                            .getAsJsonObject().get("error").getAsString());
                } catch (Exception e) {
                    // Covers a body that is not JSON, has no "error" field, or fails to read.
                    status = LoginStatus.UNKNOWN_STATE;
                }
            }
            result.postValue(new LoginResult(status));
        }

        @Override
        public void onFailure(Call<JsonObject> call, Throwable t) {
            // Transport failures such as no connection or a timeout report ERROR_SERVER, the same
            // status as a 5xx.
            result.postValue(new LoginResult(LoginStatus.ERROR_SERVER));
        }
    }
}
