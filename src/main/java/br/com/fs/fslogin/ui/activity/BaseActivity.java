package br.com.fs.fslogin.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.rest.TokenModel;
import br.com.fs.fslogin.ui.activity.pin.FsEnsinaPinConfirmationActivity;
import br.com.fs.fslogin.ui.activity.pin.PinConfirmationActivity;

import com.google.firebase.FirebaseNetworkException;

import unnamed.AuthHelper;
import unnamed.CarrierTheme;
import unnamed.CarrierThemeResolver;
import unnamed.ExtRefRepository;
import unnamed.Injector;
import unnamed.ResultCode;
import unnamed.SessionPreferences;
import unnamed.TokenUtils;

/**
 * The flow every carrier entry screen shares: phone number, PIN screen, Firebase user, the screen's
 * trial (provisioning), then the result for the host with the codes and extras of
 * LoginProviderActivityHelper. A screen gives its views, checks and trial through the hooks below.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Codes this class acts on itself in onActivityResult. A screen's own request codes must
     * differ from these, because every result also reaches handleResult.
     */
    private static final int REQUEST_PIN = 2001;
    private static final int REQUEST_AUTOMATIC_LOGIN = 2002;

    protected AuthHelper authHelper;
    protected ExtRefRepository loginRepository;
    protected SessionPreferences persistence;
    protected final ErrorMessages errorMessages = new ErrorMessages();
    protected CarrierTheme carrierTheme;

    public abstract void setupViews();

    /** The screen's automatic login, or null when it has none. */
    public abstract Intent getAutomaticLoginIntent();

    public abstract void onProvisioningError();

    /** Reports error 201 itself when the config is not this screen's carrier and product. */
    public abstract boolean checkCarrierAndProduct();

    /** Provisions the signed-in user; the flag is the landline choice. */
    public abstract void startTrialLogin(String idToken, boolean isLandingPhone);

    /** Every result this screen gets, in the order (data, resultCode, requestCode). */
    public abstract void handleResult(Intent data, int resultCode, int requestCode);

    public abstract void setLoading(boolean loading);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        authHelper = Injector.getAuthHelper();
        loginRepository = Injector.getRepository();
        persistence = new SessionPreferences(this);
        Config config = authHelper.getConfig();
        carrierTheme = CarrierThemeResolver.resolve(config.getCarrier(), config.getProduct());
        // The carrier theme is set before super.onCreate so that the window and every inflated
        // view use it.
        setTheme(carrierTheme.getThemeResId());
        super.onCreate(savedInstanceState);

        // On a mismatch the screen has already reported error 201, so no views are set up and no
        // login starts.
        if (!checkCarrierAndProduct()) {
            return;
        }
        setupViews();

        Intent automaticLogin = getAutomaticLoginIntent();
        // Runs only on first creation, so a recreated screen does not launch it again. It also
        // needs an installed, authorized token provider; without one the user stays on the form.
        if (savedInstanceState == null && automaticLogin != null
                && BaseAutomaticLoginActivity.findTokenProvider(this, config) != null) {
            setLoading(true);
            startActivityForResult(automaticLogin, REQUEST_AUTOMATIC_LOGIN);
        }
    }

    /** Opens the PIN screen for the number; a confirmed PIN signs the user in to Firebase. */
    public void startLogin(String phoneNumber) {
        setLoading(true);
        // Stays null if the own package cannot be read; the PIN screen then gets a null version.
        String version = null;
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        // The carrier name is compared ignoring case, so "Learning" also gets the FsEnsina PIN
        // screen.
        Intent pin = "learning".equalsIgnoreCase(authHelper.getConfig().getCarrier())
                ? FsEnsinaPinConfirmationActivity.createIntent(this, phoneNumber, version)
                : PinConfirmationActivity.createIntent(this, phoneNumber, version);
        startActivityForResult(pin, REQUEST_PIN);
    }

    public void loginWithCustomToken(String customToken) {
        setLoading(true);
        authHelper.signInWithCustomToken(customToken).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                startTrial();
            } else {
                // A network failure gets its own code so the host can tell it from other sign-in
                // errors.
                showError(task.getException().getMessage(), task.getException() instanceof FirebaseNetworkException
                        ? LoginProviderActivityHelper.RESULT_CODE_NETWORK_CONNECTION_ERROR
                        : LoginProviderActivityHelper.RESULT_CODE_ERROR);
            }
        });
    }

    /**
     * Any refresh result other than TOKEN ends the screen with the network error code. The
     * response data is then shown as the message.
     */
    private void startTrial() {
        authHelper.refreshToken().observe(this, response -> {
            if (response.getResultCode() == ResultCode.TOKEN) {
                startTrialLogin(response.getData(), persistence.get("isLandingPhone"));
            } else {
                showError(response.getData(), LoginProviderActivityHelper.RESULT_CODE_NETWORK_CONNECTION_ERROR);
            }
        });
    }

    /** Returns the fresh ID token, which now carries the ext refs the trial gave, to the host. */
    public void onLoginSuccess() {
        authHelper.refreshToken().observe(this, response -> {
            if (response.getResultCode() != ResultCode.TOKEN) {
                showError(response.getData(), LoginProviderActivityHelper.RESULT_CODE_NETWORK_CONNECTION_ERROR);
                return;
            }
            // The token is parsed only for its ext refs. The raw token goes out both plain and as
            // "Bearer <token>".
            TokenModel token = TokenUtils.parseToken(response.getData());
            Intent data = new Intent();
            data.putExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_FIREBASE_TOKEN, response.getData());
            data.putExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_FIREBASE_AUTHORIZATION, "Bearer " + response.getData());
            data.putExtra(LoginProviderActivityHelper.EXT_REF, token.getExtref());
            data.putExtra(LoginProviderActivityHelper.EXT_REF_FIXO, token.getExtrefFixa());
            persistence.put("finishedSuccessful", true);
            setResult(LoginProviderActivityHelper.RESULT_CODE_SUCCESS, data);
            finish();
        });
    }

    /** Shows the message and ends the screen with the code and the message for the host. */
    public void showError(String message, int resultCode) {
        // The toast uses the application context so it stays visible after this screen finishes.
        showErrorMessage(message);
        setResult(resultCode, new Intent().putExtra(LoginProviderActivityHelper.EXTRA_OUTPUT_ERROR_MESSAGE, message));
        finish();
    }

    public void showErrorMessage(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result other than RESULT_OK only clears loading, which leaves the user on the form to
        // try again.
        if (requestCode == REQUEST_PIN || requestCode == REQUEST_AUTOMATIC_LOGIN) {
            if (resultCode != RESULT_OK) {
                setLoading(false);
            } else if (requestCode == REQUEST_PIN) {
                // A confirmed PIN has already signed the user in to Firebase, so the flow goes
                // straight to the trial.
                startTrial();
            } else {
                loginWithCustomToken(data.getStringExtra("custom_token"));
            }
        }
        // Called for every result, including the two handled above, and after their handling has
        // started.
        handleResult(data, resultCode, requestCode);
    }

    @Override
    public void onBackPressed() {
        // Set before super so the host sees a back press rather than the default RESULT_CANCELED.
        setResult(LoginProviderActivityHelper.RESULT_CODE_BACK_PRESS);
        super.onBackPressed();
    }
}
