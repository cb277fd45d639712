package unnamed;

import android.content.Context;

import br.com.fs.fslogin.R;
import br.com.fs.fslogin.login.provider.LoginProvider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The login backend client, at the address of the setting fslogin_api_url. Each request carries the
 * session's carrier, product, correlation id and stage, read when the client is built.
 */
public final class RetrofitClient {

    private static LoginApi api;

    private RetrofitClient() {
    }

    /**
     * Synchronized so that concurrent first calls build only one client.
     */
    public static synchronized LoginApi getApi() {
        if (api == null) {
            Context context = LoginProvider.getContext();
            SessionPreferences session = new SessionPreferences(context);
            final String carrier = session.getString("carrier");
            final String product = session.getString("product");
            final String correlationId = session.getString("correlationId");
            // A missing flag is sent as "false". A missing string is sent as "".
            final String stage = String.valueOf(session.get("isStage"));
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                            .header("carrier", carrier)
                            .header("product", product)
                            .header("correlationId", correlationId)
                            .header("isStage", stage)
                            .build()))
                    .build();
            // Retrofit rejects a base URL that does not end with "/".
            api = new Retrofit.Builder()
                    .baseUrl(context.getString(R.string.fslogin_api_url))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(LoginApi.class);
        }
        return api;
    }

    /** Drops the client, so the next one reads the session again. */
    public static synchronized void reset() {
        api = null;
    }
}
