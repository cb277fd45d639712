/*
 * Retrofit endpoints, each a POST that returns the raw JSON body as a Gson JsonObject; the caller
 * enqueues or executes the returned Call.
 */
package unnamed;

import com.google.gson.JsonObject;

import br.com.fs.fslogin.rest.pin.PinRequest;
import br.com.fs.fslogin.rest.pin.ResendRequest;
import br.com.fs.fslogin.rest.pin.ValidatePincodeRequest;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/** The login backend: PIN by SMS and provisioning. */
public interface LoginApi {

    @POST("pin/request")
    Call<JsonObject> requestPin(@Body PinRequest request);

    @POST("pin/resend")
    Call<JsonObject> resendPin(@Body ResendRequest request);

    @POST("pin/validate")
    Call<JsonObject> validatePin(@Body ValidatePincodeRequest request);

    /**
     * Only the trial request sends an Authorization header, and the caller passes the whole header
     * value.
     */
    @POST("trial")
    Call<JsonObject> requestTrial(@Header("Authorization") String authorization, @Body JsonObject request);
}
