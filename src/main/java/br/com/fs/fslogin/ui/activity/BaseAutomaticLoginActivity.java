/*
 * Subclasses supply only the layout. The static lookup is also called by BaseActivity before it
 * launches this screen, and it runs again here in onCreate, so both use the same rule to pick the
 * carrier app. The reply is passed on only when it holds a token. Any other outcome finishes the
 * screen without setting a result, which BaseActivity receives as a cancel.
 */
package br.com.fs.fslogin.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.login.provider.LoginProvider;

/**
 * Signs the user in without a PIN through the carrier's own app: the first installed app that
 * answers one of the config's token-provider actions and is signed with an authorized certificate
 * (SHA-1) is asked, with the config's client and carrier credentials, for a custom token. The
 * token comes back as "custom_token" with RESULT_OK; without such an app the screen is cancelled.
 */
public abstract class BaseAutomaticLoginActivity extends AppCompatActivity {

    /**
     * Request code for the carrier app. onActivityResult does not check it because this is the
     * only request the screen starts.
     */
    private static final int REQUEST_CARRIER_TOKEN = 1;

    public abstract int getLayoutId();

    /**
     * Tries the config's actions in order, and for each action the matching activities in the
     * order PackageManager lists them. Returns an explicit intent for the first authorized
     * package. Returns null when no action resolves to an authorized app, which includes an empty
     * action list.
     */
    static Intent findTokenProvider(Context context, Config config) {
        PackageManager packageManager = context.getPackageManager();
        for (String action : config.getTokenProviderByIntentName()) {
            for (ResolveInfo info : packageManager.queryIntentActivities(new Intent(action), 0)) {
                String packageName = info.activityInfo.packageName;
                if (isAuthorized(packageManager, packageName, config.getSHA1AuthorizedList())) {
                    return new Intent(action).setPackage(packageName);
                }
            }
        }
        return null;
    }

    /**
     * True when any signing certificate of the package hashes to an entry in the list. Each hash
     * is written as upper-case hex pairs with a colon before every pair but the first; for
     * example, bytes 0A and 1B give "0A:1B". List entries must use that exact form to match. A
     * missing package or a missing SHA-1 digest counts as not authorized.
     */
    private static boolean isAuthorized(PackageManager packageManager, String packageName, List<String> sha1List) {
        try {
            for (Signature signature : packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures) {
                StringBuilder sha1 = new StringBuilder();
                for (byte b : MessageDigest.getInstance("SHA-1").digest(signature.toByteArray())) {
                    sha1.append(sha1.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                if (sha1List.contains(sha1.toString())) {
                    return true;
                }
            }
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException ignored) {
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // On recreation the request to the carrier app is already out, so it is not sent again.
        // Its reply still arrives in onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        Config config = LoginProvider.getConfig();
        Intent provider = findTokenProvider(this, config);
        // No authorized app is installed now, so the screen finishes with the default cancelled
        // result.
        if (provider == null) {
            finish();
            return;
        }
        // The provider receives the config's client and carrier credentials as extras on the
        // explicit intent.
        provider.putExtra("client_id", config.getClientId())
                .putExtra("client_secret", config.getClientSecret())
                .putExtra("carrier_token", config.getCarrierToken());
        startActivityForResult(provider, REQUEST_CARRIER_TOKEN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply without data or without a token is treated like any failure.
        if (resultCode == RESULT_OK && data != null && data.getStringExtra("custom_token") != null) {
            setResult(RESULT_OK, new Intent().putExtra("custom_token", data.getStringExtra("custom_token")));
        }
        finish();
    }
}
