/*
 * Collects a phone number for a carrier backup login on top of BaseActivity. setupViews builds the
 * screen and checks the input through PhoneFieldController. A valid number is passed to startLogin
 * as digits only. The other overrides answer BaseActivity's hooks: the carrier and product check,
 * loading state, the automatic-login intent and trial login. A trial response other than
 * TRIAL_SUCCESS is handled as a provisioning error, which shows a message and signs the user out.
 */
package br.com.fs.fslogin.ui.activity.tim;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.ui.activity.BaseActivity;
import br.com.fs.fslogin.ui.activity.ChatActivity;
import br.com.fs.fslogin.ui.activity.LoginProviderActivityHelper;
import br.com.fs.fslogin.ui.activity.tim.automatic.AutomaticLoginTimBackupActivity;
import br.com.fs.core.views.GothamTextView;

import br.com.fs.fslogin.R;
import androidx.lifecycle.Observer;
import unnamed.LoginResponse;
import unnamed.PhoneFieldController;
import unnamed.ResultCode;
import unnamed.StringChecks;

public class TimBackupActivity extends BaseActivity {

    /** Input phone. */
    private EditText phoneField;

    /** Phone validator. */
    private PhoneFieldController phoneValidator;

    /** Phone numbers only. */
    private String phoneDigits;
    /**
     * The form and the progress view are swapped by setLoading, so exactly one of them is visible
     * at a time.
     */
    private FrameLayout componentsFrame;
    private FrameLayout progressFrame;

    @Override
    public void setupViews() {
        setContentView(R.layout.fslogin_tim_protect_backup_activity_mainsdk);

        phoneField = findViewById(R.id.fslogin_tim_protect_edt_phone_number);
        View errorPhoneField = findViewById(R.id.fslogin_tim_protect_backup_lyt_error_phone_field_lyt_error_phone_field);
        TextView errorPhoneText = findViewById(R.id.fslogin_tim_protect_backup_error_phone_field);
        Button loginButton = findViewById(R.id.fslogin_tim_protect_backup_btn_login);
        componentsFrame = findViewById(R.id.fslogin_oi_cloud_components_frame);
        progressFrame = findViewById(R.id.fslogin_oi_cloud_progress_frame);

        GothamTextView doubtsView = findViewById(R.id.fslogin_tim_protect_doubts);

        //Phone validation
        phoneValidator = new PhoneFieldController(getApplicationContext());
        // The watcher updates the error views as the user types. The controller keeps the state
        // read by isEmpty, isIncomplete and isValid on click.
        TextWatcher watcher = phoneValidator.createPhoneWatcher(errorPhoneField, phoneField, errorPhoneText);
        phoneField.addTextChangedListener(watcher);

        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Strips every non-digit, so "(12) 3456-7890" becomes "1234567890".
                phoneDigits = phoneField.getText().toString().replaceAll("\\D+", "");

                // Checks run in order: empty, then incomplete, then valid. A complete number that
                // fails isValid starts nothing from this click.
                if (phoneValidator.isEmpty()) {
                    phoneValidator.showEmptyError();
                } else if (phoneValidator.isIncomplete()) {
                    phoneValidator.showIncompleteError();
                } else {
                    if (phoneValidator.isValid()) {
                        startLogin(phoneDigits);
                    }
                }
            }
        });

        doubtsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(ChatActivity.createIntent(TimBackupActivity.this));
            }
        });
    }

    @Override
    public void onProvisioningError() {
        showError(getApplicationContext().getString(R.string.error_message_provisioning_user), LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR);
        // Signs out after showing the provisioning message, so the failed session is not kept.
        authHelper.signOut();
    }

    @Override
    public Intent getAutomaticLoginIntent() {
        return AutomaticLoginTimBackupActivity.newIntent(this);
    }

    @Override
    public void startTrialLogin(String idToken, boolean landingPhone) {
        // Each call adds a lifecycle-bound observer. onChanged reads the result code directly, so
        // the LiveData is expected to deliver a non-null response.
        loginRepository.requestTrial(idToken, "tim", landingPhone)
                .observe(this, new Observer<LoginResponse>() {
                    @Override
                    public void onChanged(LoginResponse currentLoginResponse) {
                        if (currentLoginResponse.getResultCode() == ResultCode.TRIAL_SUCCESS) {
                            onLoginSuccess();

                        } else {
                            onProvisioningError();
                        }
                    }
                });
    }

    @Override
    public boolean checkCarrierAndProduct() {

        Config fsLoginConfig = authHelper.getConfig();
        String carrierConfig = fsLoginConfig.getCarrier();
        String productConfig = fsLoginConfig.getProduct();

        // The carrier must be non-blank and match the fixed value, ignoring case. Only then is the
        // product compared the same way. Either failure shows its message with RESULT_CODE_ERROR
        // and returns false.
        if (StringChecks.isNotBlank(carrierConfig) && "tim".equalsIgnoreCase(carrierConfig)) {
            if(StringChecks.isNotEmpty(productConfig) && "funambol".equalsIgnoreCase(productConfig)){
                return true;
            }else{
                showError("Product not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
                return false;
            }
        } else {
            showError("Carrier not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
            return false;
        }
    }

    @Override
    public void setLoading(boolean shouldLoad) {
        // true hides the form behind the progress frame, and false restores the form.
        if (shouldLoad) {
            componentsFrame.setVisibility(View.GONE);
            progressFrame.setVisibility(View.VISIBLE);
        } else {
            componentsFrame.setVisibility(View.VISIBLE);
            progressFrame.setVisibility(View.GONE);
        }
    }

    @Override
    public void handleResult(Intent data, int resultCode, int requestCode) {

    }
}
