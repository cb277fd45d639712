/*
 * Builds one shared HTTP stack and turns Retrofit callbacks into ResponseCallback calls, with an
 * ApiError on failure. init must run before getInstance returns anything. It creates one
 * OkHttpClient whose interceptor stamps the stored user id on every request and broadcasts
 * ACTION_SESSION_EXPIRED on a 401. createService caches one ApiService per base URL over that
 * client, and enqueue delivers results through the same main-thread executor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import yml.fs.com.learningapp.R;
import yml.fs.com.learningapp.activities.UserSessionActivity;

/**
 * The REST client: Retrofit on OkHttp with Gson. Every request carries the signed-in user, every
 * callback runs on the main thread, and an HTTP 401 is broadcast (locally) as an expired session,
 * which UserSessionActivity turns into onSessionExpired.
 */
public class ApiClient {

    /**
     * Null until init runs; getInstance returns whatever init stored last.
     */
    private static ApiClient instance;

    private final Context context;
    private final Executor mainThread;
    private final OkHttpClient httpClient;
    /**
     * Cache keyed by the exact base URL string; two spellings of the same address build two
     * services.
     */
    private final Map<String, ApiService> services = new HashMap<>();

    private ApiClient(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        final Handler handler = new Handler(Looper.getMainLooper());
        // Posts each task to the main looper; it serves both as Retrofit's callback executor and
        // for the expiry broadcast.
        mainThread = handler::post;
        httpClient = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder request = chain.request().newBuilder();
            // The header is added only once AppPreferences.init has run; with no stored userId it
            // carries "", since AppPreferences.getString defaults to that.
            if (AppPreferences.getInstance() != null) {
                request.header("userId", AppPreferences.getInstance().getString("userId"));
            }
            okhttp3.Response response = chain.proceed(request.build());
            // The 401 response is still returned, so the caller's callback also receives an
            // ApiError with code 401 after the broadcast is queued.
            if (response.code() == 401) {
                mainThread.execute(() -> LocalBroadcastManager.getInstance(this.context)
                        .sendBroadcast(new Intent(UserSessionActivity.ACTION_SESSION_EXPIRED)));
            }
            return response;
        }).build();
    }

    /**
     * Each call replaces the instance and its cache, so services built by an earlier instance are
     * no longer returned.
     */
    public static void init(Context context) {
        instance = new ApiClient(context);
    }

    public static ApiClient getInstance() {
        return instance;
    }

    /** The backend's address, from the setting R.string.api_base_url. */
    public String getBaseUrl() {
        return context.getString(R.string.api_base_url);
    }

    /**
     * Synchronized so concurrent callers share the plain HashMap safely; a repeated base URL
     * returns the cached service instead of building another.
     */
    public synchronized ApiService createService(String baseUrl) {
        ApiService service = services.get(baseUrl);
        if (service == null) {
            service = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(httpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .callbackExecutor(mainThread)
                    .build()
                    .create(ApiService.class);
            services.put(baseUrl, service);
        }
        return service;
    }

    /** The API at the default base URL. */
    public ApiService getService() {
        return createService(getBaseUrl());
    }

    /** Runs the call; its body, or the error, reaches the callback (which may be null) on the main thread. */
    public <T> void enqueue(Call<T> call, final ResponseCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // A null callback still lets the request run; only its result is discarded.
                if (callback == null) {
                    return;
                }
                if (response.isSuccessful()) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onFailure(new ApiError(response.code(), errorMessage(response)));
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                if (callback != null) {
                    // Code 0 marks a transport failure with no HTTP response; a null exception
                    // message becomes the text "null" through String.valueOf.
                    callback.onFailure(new ApiError(0, String.valueOf(t.getMessage())));
                }
            }
        });
    }

    /**
     * For an error body {"message":"Bad token"} this returns "Bad token". Any failure, such as a
     * non-JSON body, a missing field or a null error body, falls back to the HTTP reason phrase.
     */
    private static String errorMessage(Response<?> response) {
        try {
            return JsonParser.parseString(response.errorBody().string()).getAsJsonObject().get("message").getAsString();
        } catch (Exception e) {
            return response.message();
        }
    }
}
