/*
 * Sends the carrier and a landline flag with the bearer token and returns LiveData that later
 * holds one LoginResponse: TRIAL_SUCCESS with the extref value, or TRIAL_ERROR.
 */
package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Asks the backend to provision (trial) the signed-in user for a carrier. */
public class ExtRefRepository {

    /**
     * Returns at once with empty LiveData; observers get a value only when the request completes.
     */
    public LiveData<LoginResponse> requestTrial(String idToken, String carrier, boolean injectSource) {
        final MutableLiveData<LoginResponse> result = new MutableLiveData<>();
        JsonObject body = new JsonObject();
        body.addProperty("carrier", carrier);
        // The landline property is set from injectSource.
        body.addProperty("landline", injectSource);
        // The token goes in the Authorization header as "Bearer " + idToken; a null token is sent
        // as "Bearer null".
        RetrofitClient.getApi().requestTrial("Bearer " + idToken, body).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // All three checks must pass: a 2xx status, a body, and an extref key. For
                // example, a 200 without extref posts TRIAL_ERROR with code 200.
                if (response.isSuccessful() && response.body() != null && response.body().has("extref")) {
                    // postValue is used because it works from any thread; observers receive the
                    // value later on the main thread.
                    result.postValue(new LoginResponse(ResultCode.TRIAL_SUCCESS,
                            response.body().get("extref").getAsString(), response.code()));
                } else {
                    result.postValue(new LoginResponse(ResultCode.TRIAL_ERROR, null, response.code()));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network or parse failure has no HTTP code, so 0 is posted, with the exception
                // message in the string slot.
                result.postValue(new LoginResponse(ResultCode.TRIAL_ERROR, t.getMessage(), 0));
            }
        });
        return result;
    }
}
