package br.com.fs.fslogin.ui.activity.vivo.confirmation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The Vivo phone dialog: a landline or mobile form ("landing_login") that returns the number
 * (result 100, "phone_number") or, through the merge screen, a custom token (result 200,
 * "custom_token") to the entry screen.
 */
public abstract class ConfirmationLauncher extends AppCompatActivity {

    /**
     * These differ from RESULT_OK (-1) and RESULT_CANCELED (0), so the caller knows which extra to
     * read. A back press still gives RESULT_CANCELED.
     */
    static final int RESULT_PHONE_NUMBER = 100;
    static final int RESULT_CUSTOM_TOKEN = 200;

    protected boolean isLanding;

    public static Intent createIntent(Context context, Bundle extras, Class<?> screen) {
        return new Intent(context, screen).putExtras(extras);
    }

    protected abstract int getLayoutId();

    protected abstract void setupViews();

    protected abstract void openMergeScreen();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, the mobile form is shown.
        isLanding = getIntent().getBooleanExtra("landing_login", false);
        setContentView(getLayoutId());
        setupViews();
    }

    /**
     * The number goes back to the entry screen as entered, under "phone_number".
     */
    protected void loginWithPhoneNumber(String phoneNumber) {
        setResult(RESULT_PHONE_NUMBER, new Intent().putExtra("phone_number", phoneNumber));
        finish();
    }

    protected void loginWithCustomToken(String customToken) {
        setResult(RESULT_CUSTOM_TOKEN, new Intent().putExtra("custom_token", customToken));
        finish();
    }
}
