/*
 * Phone-number login screen in which the activity itself is the login button's click listener.
 * onClick strips the typed number to digits and runs the PhoneFieldController's busy, error and
 * validity checks before passing it to startLogin. checkCarrierAndProduct gates the flow on the
 * config from authHelper. startTrialLogin routes the trial reply to onLoginSuccess or
 * onProvisioningError. getAutomaticLoginIntent points at the matching automatic-login screen.
 * setupViews must run first, since the other members read the fields it assigns.
 */
package br.com.fs.fslogin.ui.activity.oi;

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
import br.com.fs.fslogin.ui.activity.oi.automatic.AutomaticLoginOiCloudActivity;
import br.com.fs.core.views.GothamTextView;

import br.com.fs.fslogin.R;
import androidx.lifecycle.Observer;
import unnamed.LoginResponse;
import unnamed.PhoneFieldController;
import unnamed.ResultCode;
import unnamed.StringChecks;

public class OiCloudActivity extends BaseActivity implements View.OnClickListener {

	private EditText phoneField;
	private PhoneFieldController phoneController;
	private Button loginButton;
	private FrameLayout componentsFrame;
	private FrameLayout progressFrame;

	@Override
	public void setupViews() {
		setContentView(R.layout.fslogin_oi_cloud_activity_mainsdk);

		phoneField = findViewById(R.id.fslogin_oi_cloud_edt_phone_number);
		loginButton = findViewById(R.id.fslogin_oi_cloud_btn_login);

		componentsFrame = findViewById(R.id.fslogin_oi_cloud_components_frame);
		progressFrame = findViewById(R.id.fslogin_oi_cloud_progress_frame);

		TextView fieldErrorMessage = findViewById(R.id.fslogin_oi_cloud_error_phone_field);
		GothamTextView doubtsText = findViewById(R.id.fslogin_oi_cloud_doubts);

		phoneController = new PhoneFieldController(getApplicationContext());
		// The controller that builds this watcher is the one onClick queries, so both must share
		// this instance.
		TextWatcher listener = phoneController.createPhoneWatcher(fieldErrorMessage, phoneField, fieldErrorMessage);
		phoneField.addTextChangedListener(listener);

		// Registers the activity itself, so login taps arrive in the onClick method below.
		loginButton.setOnClickListener(this);

		doubtsText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(ChatActivity.createIntent(OiCloudActivity.this));
			}
		});
	}

	@Override
	public void onProvisioningError() {
		String errorMessage = getApplicationContext().getString(R.string.error_message_provisioning_user);
		// Shows the message with the provisioning result code, then signs out through authHelper.
		showError(errorMessage, LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR);
		authHelper.signOut();
	}

	@Override
	public Intent getAutomaticLoginIntent() {
		return AutomaticLoginOiCloudActivity.createIntent(this);
	}

	@Override
	public void startTrialLogin(String idToken, boolean isLandingPhone) {
		// Tags the trial request with this screen's carrier string and the landing-phone flag. It
		// is observed with this activity as lifecycle owner, so replies arrive only while the
		// activity is active.
		loginRepository.requestTrial(idToken, "oi", isLandingPhone)
				.observe(this, new Observer<LoginResponse>() {
					@Override
					public void onChanged(LoginResponse response) {

						// Only TRIAL_SUCCESS counts as success; every other result code goes to
						// onProvisioningError.
						if (response.getResultCode() == ResultCode.TRIAL_SUCCESS) {
							onLoginSuccess();
						} else {
							onProvisioningError();
						}
					}
				});
	}

	@Override
	public boolean checkCarrierAndProduct() {
		// Check the carrier and product contained in the config
		Config config = authHelper.getConfig();

		String carrier = config.getCarrier();
		String product = config.getProduct();

		// The carrier must be non-empty and match ignoring case, and a carrier mismatch is
		// reported before the product is checked. Each failure shows its message with
		// RESULT_CODE_ERROR and returns false.
		if(StringChecks.isNotEmpty(carrier) && "oi".equalsIgnoreCase(carrier)) {
			if(StringChecks.isNotBlank(product) && "funambol".equalsIgnoreCase(product)) {
				return true;
			}
			showError("Product not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
		} else {
			showError("Carrier not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
		}
		return false;
	}

	@Override
	public void onClick(View view) {
		// Any view other than the login button is ignored here.
		if (view.getId() != R.id.fslogin_oi_cloud_btn_login) {
			return;
		}

		// Keeps only digits, so "(11) 1234-5678" becomes "1112345678".
		String phoneNumber = phoneField.getText().toString().replaceAll("\\D+", "");

		// A tap while a request is pending cancels that request rather than starting a second
		// login.
		if (phoneController.isBusy()) {
			phoneController.cancelRequest();
			return;
		}

		if (phoneController.hasPhoneError()) {
			phoneController.showPhoneError();
			return;
		}

		// When the controller reports neither an error nor a valid number, the tap does nothing.
		if (phoneController.isPhoneValid()) {
			startLogin(phoneNumber);
		}

	}

	@Override
	public void handleResult(Intent data, int resultCode, int requestCode) {

	}

	@Override
	public void setLoading(boolean loading) {
		// In either state exactly one of the two frames is visible.
		if (loading) {
			componentsFrame.setVisibility(View.GONE);
			progressFrame.setVisibility(View.VISIBLE);
		} else {
			componentsFrame.setVisibility(View.VISIBLE);
			progressFrame.setVisibility(View.GONE);
		}
	}

}
