/*
 * Phone-number login screen for cloud sync that shows either a landing or a mobile view tree,
 * depending on the inherited isLanding flag. setupViews binds the phone field, error frame and
 * error text from the visible tree and attaches a PhoneFieldController watcher to them. onClick
 * asks that controller for errors before sending a digits-only number to loginWithPhoneNumber. The
 * merge screen is opened with request code 1000, and its returned custom token is used for login.
 */
package br.com.fs.fslogin.ui.activity.vivo.confirmation;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.fs.fslogin.ui.activity.vivo.merge.VivoCloudSyncMergeActivity;

import br.com.fs.fslogin.R;
import unnamed.PhoneFieldController;

public class VivoCloudSyncConfirmationActivity extends ConfirmationLauncher
        implements View.OnClickListener {

    private EditText phoneInput;
    private TextWatcher phoneWatcher;
    private PhoneFieldController loginHelper;
    private FrameLayout errorFrame;
    private TextView errorText;

    @Override
    public void onClick(View v) {
        // Errors are checked in order, primary first and then secondary. Login runs only when
        // neither exists and the controller reports the phone as valid.
        if (v.getId() == R.id.btn_login) { // submit
            if (this.loginHelper.hasPrimaryError()) {
                this.loginHelper.showPrimaryError();
            } else if(this.loginHelper.hasSecondaryError()){
                this.loginHelper.showSecondaryError();
            } else if(this.loginHelper.isPhoneValid()){
                // Strips every non-digit, so "(11) 98765-4321" becomes "11987654321"; an empty
                // field gives an empty string.
                final String phoneDigits = this.phoneInput.getText().toString().replaceAll("\\D+", "");
                loginWithPhoneNumber(phoneDigits);
            }
        } else if (v.getId() == R.id.btn_merge) {
            openMergeScreen();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fslogin_vivo_cloud_sync_dialog_interface_login;
    }

    @Override
    protected void setupViews() {

        View mobile = findViewById(R.id.mobile_root_view);
        View landing = findViewById(R.id.landing_root_view);

        // Only the chosen tree's views are kept, so the watcher and the submit read the visible
        // input.
        if(isLanding) {

            mobile.setVisibility(View.GONE);
            landing.setVisibility(View.VISIBLE);

            this.phoneInput = landing.findViewById(R.id.et_phone_number);
            this.errorFrame = landing.findViewById(R.id.dialog_error_phone);
            this.errorText = landing.findViewById(R.id.error_phone_output);

        } else {

            mobile.setVisibility(View.VISIBLE);
            landing.setVisibility(View.GONE);

            this.phoneInput = mobile.findViewById(R.id.et_phone_number);
            this.errorFrame = mobile.findViewById(R.id.dialog_error_phone);
            this.errorText = mobile.findViewById(R.id.error_phone_output);

        }
        
        // Login listeners go on both trees, but only the landing tree's merge button is wired.
        mobile.findViewById(R.id.btn_login).setOnClickListener(this);
        landing.findViewById(R.id.btn_login).setOnClickListener(this);
        landing.findViewById(R.id.btn_merge).setOnClickListener(this);

        if (phoneWatcher != null) {
            this.phoneInput.removeTextChangedListener(phoneWatcher);
        }

        this.loginHelper = new PhoneFieldController(this);

        this.phoneWatcher = this.loginHelper.createPhoneWatcher(this.errorFrame, this.phoneInput, this.errorText);
        this.phoneInput.addTextChangedListener(this.phoneWatcher);
    }

    @Override
    protected void openMergeScreen() {
        Intent mergeIntent = new Intent(this, VivoCloudSyncMergeActivity.class);
        startActivityForResult(mergeIntent, 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Request code 1000 must match openMergeScreen. A result with no data intent is ignored,
        // and resultCode is not checked.
        if (requestCode == 1000 && intent != null) {
            String customToken = intent.getStringExtra("custom_token");
            loginWithCustomToken(customToken);
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

}
