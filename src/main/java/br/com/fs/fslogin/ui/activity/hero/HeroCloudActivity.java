/*
 * Login screen for a phone-number sign-in flow. A PhoneFieldController checks the field as the
 * user types, and the login button passes the digits-only number to startLogin.
 * checkCarrierAndProduct accepts the flow only when the config from authHelper names the expected
 * carrier and product. startTrialLogin sends the trial reply to onLoginSuccess or
 * onProvisioningError, and setLoading swaps the form for a progress frame. setupViews must run
 * before any tap or setLoading call, because those read the fields it assigns.
 */
package br.com.fs.fslogin.ui.activity.hero;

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
import br.com.fs.fslogin.ui.activity.hero.automatic.AutomaticHeroCloudActivity;
import br.com.fs.core.views.GothamTextView;

import br.com.fs.fslogin.R;
import androidx.lifecycle.Observer;
import unnamed.LoginResponse;
import unnamed.PhoneFieldController;
import unnamed.ResultCode;
import unnamed.StringChecks;

public class HeroCloudActivity extends BaseActivity {

	private EditText phoneField;
	private PhoneFieldController phoneController;
	private FrameLayout componentsFrame;
	private FrameLayout progressFrame;

	@Override
	public void setupViews() {

		setContentView(R.layout.fslogin_hero_cloud_activity_mainsdk);

		phoneField = findViewById(R.id.fslogin_hero_cloud_edt_phone_number);

		componentsFrame = findViewById(R.id.fslogin_hero_cloud_components_frame);
		progressFrame = findViewById(R.id.fslogin_hero_cloud_progress_frame);

		TextView fieldErrorMessage = findViewById(R.id.fslogin_hero_cloud_error_phone_field);
		FrameLayout fieldErrorLayout = findViewById(R.id.fslogin_hero_cloud_lyt_error_phone_field);
		Button submitButton = findViewById(R.id.fslogin_hero_cloud_btn_login);
		GothamTextView doubtsText = findViewById(R.id.fslogin_hero_cloud_doubts);

		// One controller builds the field's watcher and also answers the click handler's checks,
		// so both must share this instance.
		phoneController = new PhoneFieldController(getApplicationContext());
		TextWatcher listener = phoneController.createPhoneWatcher(fieldErrorLayout, phoneField, fieldErrorMessage);
		phoneField.addTextChangedListener(listener);

		submitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Removes every run of non-digits, so "(11) 1234-5678" becomes "1112345678" before
				// it reaches startLogin.
				String phoneNumber = phoneField.getText().toString().replaceAll("\\D+", "");

				// The busy check comes first, so a tap while a request is pending cancels that
				// request rather than starting a second login.
				if (phoneController.isBusy()) {
					phoneController.cancelRequest();
					return;
				}

				if (phoneController.hasPhoneError()) {
					phoneController.showPhoneError();
					return;
				}

				// When the controller reports neither an error nor a valid number, the tap does
				// nothing.
				if (phoneController.isPhoneValid()) {
					startLogin(phoneNumber);
				}
			}
		});

		doubtsText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(ChatActivity.createIntent(HeroCloudActivity.this));
			}
		});
	}

	@Override
	public Intent getAutomaticLoginIntent() {
		// Gives the intent for the automatic-login screen that pairs with this one.
		return AutomaticHeroCloudActivity.createIntent(this);
	}

	@Override
	public void onProvisioningError() {
		String errorMessage = getApplicationContext().getString(R.string.error_message_provisioning_user);
		// Reports the failure with the provisioning result code, then signs out through
		// authHelper.
		showError(errorMessage, LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR);
		authHelper.signOut();
	}

	@Override
	public boolean checkCarrierAndProduct() {
		// Check the carrier and product contained in the config
		Config config = authHelper.getConfig();

		String carrier = config.getCarrier();
		String product = config.getProduct();

		// The carrier must be non-empty and match ignoring case, so an upper-case spelling also
		// passes. A carrier mismatch is reported before the product is looked at. Each failure
		// shows its message with RESULT_CODE_ERROR and returns false.
		if(StringChecks.isNotEmpty(carrier) && "hero".equalsIgnoreCase(carrier)) {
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
	public void startTrialLogin(String idToken, boolean isLandingPhone) {
		// Tags the trial request with this screen's carrier string and the landing-phone flag. The
		// LiveData is observed with this activity as lifecycle owner, so replies are delivered
		// only while the activity is active.
		loginRepository.requestTrial(idToken, "hero", isLandingPhone)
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
