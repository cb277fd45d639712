/*
 * Vivo cloud sync login screen. Two buttons open the confirmation screen under request code 3001,
 * differing only in whether landline login is flagged, and the doubts text opens chat.
 * handleResult turns result codes into either a phone login with the +55 prefix or a custom-token
 * login. Trial login runs a separate screen under request code 100, and onActivityResult maps its
 * result to success or provisioning error. checkCarrierAndProduct admits only carrier vivo with
 * product funambol, and setLoading swaps the content and progress frames bound in setupViews.
 */
package br.com.fs.fslogin.ui.activity.vivo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.ui.activity.BaseActivity;
import br.com.fs.fslogin.ui.activity.ChatActivity;
import br.com.fs.fslogin.ui.activity.LoginProviderActivityHelper;
import br.com.fs.fslogin.ui.activity.vivo.automatic.AutomaticLoginVivoSyncActivity;
import br.com.fs.fslogin.ui.activity.vivo.confirmation.ConfirmationLauncher;
import br.com.fs.fslogin.ui.activity.vivo.confirmation.VivoCloudSyncConfirmationActivity;
import br.com.fs.fslogin.ui.activity.vivo.trial.TrialLauncher;
import br.com.fs.fslogin.ui.activity.vivo.trial.VivoCloudSyncTrialActivity;
import br.com.fs.core.views.GothamTextView;

import br.com.fs.fslogin.R;
import unnamed.StringChecks;

public class VivoCloudSyncActivity extends BaseActivity {

    /**
     * Holds the screen content; setLoading shows it or hides it, always opposite to progressFrame.
     */
    private FrameLayout componentsFrame;
    private FrameLayout progressFrame;

    @Override
    public void setupViews() {
        setContentView(R.layout.fslogin_vivo_cloud_sync_activity_mainsdk);
        final Button bt_landing_login = (Button) findViewById(R.id.btn_landing_login);
        final Button bt_mobile_login = (Button) findViewById(R.id.btn_mobile_login);
        componentsFrame = (FrameLayout) findViewById(R.id.fslogin_vivo_cloud_components_frame);
        progressFrame = (FrameLayout) findViewById(R.id.fslogin_vivo_cloud_progress_frame);
        final GothamTextView doubtsText = (GothamTextView) findViewById(R.id.fslogin_vivo_cloud_doubts);
        // Landline choice: the flag goes both into the confirmation bundle as landing_login and
        // into persistence as isLandingPhone, before the confirmation screen starts under request
        // code 3001.
        bt_landing_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickView) {
                final Bundle bundle = new Bundle();
                bundle.putBoolean("landing_login", true);
                persistence.put("isLandingPhone", true);
                startActivityForResult(getConfirmationIntent(bundle), 3001);
            }
        });

        // Same as the landline handler but with the flag false; both buttons share request code
        // 3001, so it is the stored flag, not the request code, that records which one was
        // pressed.
        bt_mobile_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Bundle bundle = new Bundle();
                bundle.putBoolean("landing_login", false);
                persistence.put("isLandingPhone", false);
                startActivityForResult(getConfirmationIntent(bundle), 3001);
            }
        });

        doubtsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChatActivity.createIntent(VivoCloudSyncActivity.this));
            }
        });
    }

    /**
     * Shows the provisioning error message with its own result code, then signs out through
     * authHelper.
     */
    @Override
    public void onProvisioningError() {
        showError(getApplicationContext().getString(R.string.error_message_provisioning_user), LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR);
        authHelper.signOut();
    }

    @Override
    public Intent getAutomaticLoginIntent() {
        return AutomaticLoginVivoSyncActivity.newIntent(this);
    }

    @Override
    public void startTrialLogin(final String token, final boolean isLandingPhone) {
        // Request code 100 ties the trial screen's answer to onActivityResult below.
        final Bundle bundle = new Bundle();
        bundle.putString("token", token);
        bundle.putBoolean("isLandingPhone", isLandingPhone);
        startActivityForResult(TrialLauncher.createIntent(this, bundle, VivoCloudSyncTrialActivity.class), 100);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the trial request is interpreted here: result 300 counts as success and any other
        // code, a cancelled screen included, as a provisioning error. super is called for every
        // request, so other results, such as those for 3001, still reach the base class.
        if (requestCode == 100) {
              switch (resultCode) {
                case 300:
                    onLoginSuccess();
                    break;
                default:
                    onProvisioningError();
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void handleResult(final Intent intent, final int resultCode, final int requestCode) {
        // Result 100 carries a phone number and result 200 a custom token; other codes are
        // ignored. Example: "1133334444" is passed to startLogin as "+551133334444", while an
        // empty string is passed on unchanged.
        switch (resultCode) {
            case 100:
                final String phoneNumber = intent.getStringExtra("phone_number");
                // Non-empty numbers get the Brazilian country code
                if (phoneNumber.length() == 0) {
                    startLogin(phoneNumber);
                } else {
                    startLogin("+55" + phoneNumber);
                }
                break;

            case 200:
                final String customToken = intent.getStringExtra("custom_token");
                loginWithCustomToken(customToken);
                break;

            default:
                break;
        }
    }

    @Override
    public boolean checkCarrierAndProduct() {
            // The carrier is checked first, so at most one error is shown. Matching ignores case,
            // so carrier "VIVO" with product "Funambol" returns true, while a wrong carrier
            // reports only the carrier error whatever the product is.
            boolean isSupported = true;

            final Config config = authHelper.getConfig();
            final String carrier = config.getCarrier();
            final String product = config.getProduct();

            if (! StringChecks.hasText(carrier) || !"vivo".equalsIgnoreCase(carrier)) {
                showError("Carrier not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
                isSupported = false;
            } else if (! StringChecks.isNotEmpty(product) || !"funambol".equalsIgnoreCase(product)) {
                showError("Product not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
                isSupported = false;
            }

            return isSupported;
    }

    private Intent getConfirmationIntent(final Bundle bundle) {
        return ConfirmationLauncher.createIntent(getApplicationContext(), bundle, VivoCloudSyncConfirmationActivity.class);
    }

    /**
     * Exactly one of the two frames is visible: true hides the content and shows progress, false
     * does the reverse. The frames are assigned in setupViews, so it must run first.
     */
    @Override
    public void setLoading(boolean active) {
        if (active) {
            componentsFrame.setVisibility(View.GONE);
            progressFrame.setVisibility(View.VISIBLE);
        } else {
            componentsFrame.setVisibility(View.VISIBLE);
            progressFrame.setVisibility(View.GONE);
        }
    }
}
