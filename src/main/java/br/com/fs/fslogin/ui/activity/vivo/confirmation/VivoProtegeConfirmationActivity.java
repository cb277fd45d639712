/*
 * Phone-number login screen for Protege that uses one layout; its title, hint and signup and merge
 * areas change with the inherited isLanding flag. setupViews wires the login, merge and doubts
 * buttons, logs the screen to AnalyticsTracker and attaches a PhoneFieldController watcher to the
 * phone field. The login button and the Enter key both go through submitLogin. That method logs an
 * event, stores the digits-only number and lets the controller's error checks gate
 * loginWithPhoneNumber. The merge screen is opened with request code 1000, and its returned custom
 * token is used for login.
 */
package br.com.fs.fslogin.ui.activity.vivo.confirmation;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.fs.fslogin.ui.activity.ChatActivity;
import br.com.fs.fslogin.ui.activity.vivo.merge.VivoProtegeMergeActivity;

import unnamed.AnalyticsTracker;
import br.com.fs.fslogin.R;
import unnamed.PhoneFieldController;

public class VivoProtegeConfirmationActivity extends ConfirmationLauncher {

    private EditText phoneInput;
    private TextWatcher phoneWatcher;
    private PhoneFieldController loginHelper;
    private TextView errorText;
    private TextView doubtsView;
    /**
     * Digits-only number from the latest submitLogin call; it is set even when an error blocks the
     * login.
     */
    private String phoneDigits;

    @Override
    protected int getLayoutId() {
        return R.layout.fslogin_vivo_security_dialog_interface_login;
    }

    @Override
    protected void setupViews() {

        this.phoneInput = findViewById(R.id.et_phone_number);
        this.errorText = findViewById(R.id.error_phone_output);
        this.doubtsView = findViewById(R.id.fslogin_vivo_security_text_view_doubts);

        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitLogin();
            }
        });

        findViewById(R.id.btn_merge).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackEvent("login ui",  "button pressed", "cadastrar informacoes");
                openMergeScreen();
            }
        });

        AnalyticsTracker.trackScreen("login msisdn");

        if (isLanding) {
            final TextView loginTitle = findViewById(R.id.tv_login_title);
            loginTitle.setText(getString(R.string.login_title_landing));
            final TextView loginHint = findViewById(R.id.tv_login_hint);
            loginHint.setText(getString(R.string.login_hint_landing));

            findViewById(R.id.tv_signup_alert).setVisibility(View.VISIBLE);
            findViewById(R.id.frm_landing_merge).setVisibility(View.VISIBLE);
        } else {
            final TextView loginTitle = findViewById(R.id.tv_login_title);
            loginTitle.setText(getString(R.string.login_title_mobile));
            final TextView loginHint = findViewById(R.id.tv_login_hint);
            loginHint.setText(getString(R.string.vivo_security_login_hint_mobile));

            findViewById(R.id.tv_signup_alert).setVisibility(View.GONE);
            // INVISIBLE keeps the merge frame's space in the layout, unlike the GONE signup alert.
            findViewById(R.id.frm_landing_merge).setVisibility(View.INVISIBLE);
        }

        // Removing the earlier watcher before a new controller's watcher is added keeps repeated
        // setupViews calls from stacking listeners on the field.
        if (this.phoneWatcher != null) {
            this.phoneInput.removeTextChangedListener(this.phoneWatcher);
        }
        this.loginHelper = new PhoneFieldController(this);
        this.phoneWatcher = this.loginHelper.createPhoneWatcher(this.errorText, this.phoneInput, this.errorText);
        this.phoneInput.addTextChangedListener(this.phoneWatcher);

        this.doubtsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openChat();
            }
        });
    }

    private void openChat(){
        Intent intent = ChatActivity.createIntent(this);
        startActivity(intent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Enter is consumed on key release and submits the same way as the login button; other
        // keys fall through to the default handling.
        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            submitLogin();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    void submitLogin() {
        AnalyticsTracker.trackEvent("login ui",  "button pressed", "enter");
        // For example, "(11) 98765-4321" becomes "11987654321".
        phoneDigits = phoneInput.getText().toString().replaceAll("\\D+", "");

        // A primary or a secondary error stops the submit; otherwise login runs if the phone is
        // valid.
        if (this.loginHelper.hasPrimaryError()) {
            this.loginHelper.showPrimaryError();
            return;
        }else if(this.loginHelper.hasSecondaryError()){
            // No return is needed here, because the else-if chain already ends the method.
            this.loginHelper.showSecondaryError();
        }else if(this.loginHelper.isPhoneValid()){
            loginWithPhoneNumber(phoneDigits);
        }
    }

    @Override
    protected void openMergeScreen() {
        // Request code 1000 must match the check in onActivityResult.
        Intent mergeIntent = new Intent(this, VivoProtegeMergeActivity.class);
        startActivityForResult(mergeIntent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A missing data intent skips the login. resultCode is not checked, and getStringExtra
        // gives null if the extra is absent.
        if (requestCode == 1000 && intent != null) {
            final String customToken = intent.getStringExtra("custom_token");
            loginWithCustomToken(customToken);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

}
