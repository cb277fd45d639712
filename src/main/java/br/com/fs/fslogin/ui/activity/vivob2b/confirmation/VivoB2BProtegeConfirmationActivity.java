/*
 * Phone-number login screen for B2B Protege, always shown in its landing form with the signup
 * alert and merge frame visible. setupViews wires the login and merge buttons, logs the screen and
 * attaches a PhoneFieldController watcher to the phone field. The login button logs an event, then
 * either shows the primary error or starts loginWithPhoneNumber with a digits-only number. After
 * that it separately shows any secondary error. The merge screen returns a custom token through
 * request code 1000.
 */
package br.com.fs.fslogin.ui.activity.vivob2b.confirmation;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.fs.fslogin.ui.activity.vivo.confirmation.ConfirmationLauncher;
import br.com.fs.fslogin.ui.activity.vivob2b.merge.VivoB2BProtegeMergeActivity;

import unnamed.AnalyticsTracker;
import br.com.fs.fslogin.R;
import unnamed.PhoneFieldController;

public class VivoB2BProtegeConfirmationActivity extends ConfirmationLauncher {

    private EditText phoneInput;
    private TextWatcher phoneWatcher;
    private PhoneFieldController loginHelper;
    private TextView errorText;

    @Override
    protected int getLayoutId() {
        return R.layout.fslogin_vivo_b2b_security_dialog_interface_login;
    }

    @Override
    protected void setupViews() {

        this.phoneInput = findViewById(R.id.et_phone_number);
        this.errorText = findViewById(R.id.error_phone_output);

        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackEvent("login ui",  "button pressed", "enter");
                // A primary error returns early. Otherwise the secondary check below runs whether
                // or not the phone was valid and login started.
                if (loginHelper.hasPrimaryError()) {
                    loginHelper.showPrimaryError();
                    return;
                } else if(loginHelper.isPhoneValid()){
                    // Non-digits are dropped, so "(11) 98765-4321" becomes "11987654321".
                    final String phoneDigits = phoneInput.getText().toString().replaceAll("\\D+", "");
                    loginWithPhoneNumber(phoneDigits);
                }

                if(loginHelper.hasSecondaryError()){
                    loginHelper.showSecondaryError();
                }
            }
        });

        findViewById(R.id.btn_merge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackEvent("login ui", "button pressed", "cadastrar informacoes");
                openMergeScreen();
            }
        });

        AnalyticsTracker.trackScreen("login msisdn");
        findViewById(R.id.tv_signup_alert).setVisibility(View.VISIBLE);
        findViewById(R.id.frm_landing_merge).setVisibility(View.VISIBLE);

        // Removing the old watcher before adding the new one keeps repeated setupViews calls from
        // stacking listeners.
        if (this.phoneWatcher != null) {
            this.phoneInput.removeTextChangedListener(this.phoneWatcher);
        }
        this.loginHelper = new PhoneFieldController(this);
        this.phoneWatcher = this.loginHelper.createPhoneWatcher(this.errorText, this.phoneInput, this.errorText);
        this.phoneInput.addTextChangedListener(this.phoneWatcher);
    }

    @Override
    protected void openMergeScreen() {
        Intent mergeIntent = new Intent(this, VivoB2BProtegeMergeActivity.class);
        startActivityForResult(mergeIntent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Code 1000 matches openMergeScreen. A null data intent skips the login, and resultCode is
        // ignored.
        if (requestCode == 1000 && intent != null) {
            final String customToken = intent.getStringExtra("custom_token");
            loginWithCustomToken(customToken);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

}
