/*
 * Vivo Protege login screen built like the cloud sync one, with analytics and an intro animation
 * added. After the first layout it records where the top view sits, slides the brand image up to
 * that spot after a delay, and only then reveals the login buttons, pager and chat link. The two
 * login buttons open the confirmation screen under request code 3001 with a landline flag.
 * handleResult starts phone or custom-token login, and the trial screen's result under request
 * code 100 becomes success or provisioning error. Only carrier vivo with product security passes
 * checkCarrierAndProduct.
 */
package br.com.fs.fslogin.ui.activity.vivo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.login.provider.LoginProvider;
import br.com.fs.fslogin.ui.activity.BaseActivity;
import br.com.fs.fslogin.ui.activity.ChatActivity;
import br.com.fs.fslogin.ui.activity.LoginProviderActivityHelper;
import br.com.fs.fslogin.ui.activity.vivo.automatic.AutomaticLoginVivoProtegeActivity;
import br.com.fs.fslogin.ui.activity.vivo.confirmation.ConfirmationLauncher;
import br.com.fs.fslogin.ui.activity.vivo.confirmation.VivoProtegeConfirmationActivity;
import br.com.fs.fslogin.ui.activity.vivo.trial.TrialLauncher;
import br.com.fs.fslogin.ui.activity.vivo.trial.VivoProtegeTrialActivity;

import unnamed.AnalyticsTracker;
import br.com.fs.fslogin.R;
import unnamed.ProtegeFlowController;
import unnamed.StringChecks;

public class VivoProtegeActivity extends BaseActivity {

    private ImageView brandImage;
    private LinearLayout loginButtonsLayout;
    private LinearLayout viewPagerLayout;
    private View topView;
    private LinearLayout questionLoginLayout;
    /**
     * Screen position (x, y) of topView, filled once after the first layout pass and read by
     * computeAnimationOffset.
     */
    private int[] topViewLocation = new int[2];
    private FrameLayout componentsFrame;
    private FrameLayout progressFrame;

    @Override
    public void setupViews() {
        setContentView(R.layout.fslogin_vivo_security_activity_mainsdk);
        brandImage = (ImageView) findViewById(R.id.iv_brand);
        loginButtonsLayout = (LinearLayout) findViewById(R.id.layout_login_btns);
        viewPagerLayout = (LinearLayout) findViewById(R.id.layout_view_pager);
        topView = findViewById(R.id.lyt_top_view);
        questionLoginLayout = (LinearLayout) findViewById(R.id.fslogin_vivo_security_question_login_layout);
        final Button bt_landing_login = (Button) findViewById(R.id.btn_landing_login);
        final Button bt_mobile_login = (Button) findViewById(R.id.btn_mobile_login);
        componentsFrame = (FrameLayout) findViewById(R.id.fslogin_vivo_security_components_frame);
        progressFrame = (FrameLayout) findViewById(R.id.fslogin_vivo_security_progress_frame);
        // The screen view is reported as soon as the views are bound, before any button event can
        // be tracked.
        AnalyticsTracker.trackScreen("login movel fixo");

        // Landline choice: records the analytics event, stores the flag both in the bundle
        // (landing_login) and in persistence (isLandingPhone), then opens the confirmation screen
        // under request code 3001.
        bt_landing_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickView) {
                AnalyticsTracker.trackEvent("login ui", "button pressed", "login fixo");
                final Bundle bundle = new Bundle();
                bundle.putBoolean("landing_login", true);
                persistence.put("isLandingPhone", true);
                startActivityForResult(getConfirmationIntent(bundle), 3001);
            }
        });

        // Mirror of the landline handler, with the flag false and its own analytics label.
        bt_mobile_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackEvent("login ui", "button pressed", "login movel");
                final Bundle bundle = new Bundle();
                bundle.putBoolean("landing_login", false);
                persistence.put("isLandingPhone", false);
                startActivityForResult(getConfirmationIntent(bundle), 3001);
            }
        });

        // Waits for the first layout so topView has a real screen position. The listener removes
        // itself first, so this runs only once. The location must be stored before
        // startBrandAnimation, whose offset subtracts it. topView is then made INVISIBLE, which
        // hides it but keeps its space, so the layout below does not shift.
        topView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                topView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                topView.getLocationOnScreen(topViewLocation);
                startBrandAnimation();
                topView.setVisibility(View.INVISIBLE);
            }
        });

        initPresenter();

        questionLoginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openChat();
            }
        });
    }

    private void openChat() {
        startActivity(ChatActivity.createIntent(VivoProtegeActivity.this));
    }

    @Override
    public void onProvisioningError() {
        showError(getApplicationContext().getString(R.string.error_message_provisioning_user), LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR);
        // Unlike the cloud sync screen, this screen signs out through LoginProvider rather than
        // authHelper.
        LoginProvider.signOutCurrentUser(null);
    }

    @Override
    public Intent getAutomaticLoginIntent() {
        return AutomaticLoginVivoProtegeActivity.newIntent(this);
    }

    /**
     * Request code 100 routes the trial screen's result to onActivityResult.
     */
    @Override
    public void startTrialLogin(final String trialToken, final boolean isLandingPhone) {
        final Bundle bundle = new Bundle();
        bundle.putString("token", trialToken);
        bundle.putBoolean("isLandingPhone", isLandingPhone);
        startActivityForResult(TrialLauncher.createIntent(this, bundle, VivoProtegeTrialActivity.class), 100);
    }

    @Override
    public void handleResult(Intent intent, final int resultCode, final int requestCode) {
        // A custom token (200) logs in directly. A phone number (100) goes to startLogin, so
        // "1133334444" becomes "+551133334444" and an empty string is passed unchanged. Other
        // codes do nothing.
        switch (resultCode) {
            case 200:
                final String customToken = intent.getStringExtra("custom_token");
                loginWithCustomToken(customToken);
                break;

            case 100:
                final String phoneNumber = intent.getStringExtra("phone_number");
                // Non-empty numbers get the Brazilian country code
                if (phoneNumber.length() == 0 ) {
                    startLogin(phoneNumber);
                } else {
                    startLogin("+55" + phoneNumber);
                }
                break;

            default:
                break;
        }
    }

    /**
     * The controller is constructed with this activity, and no reference to it is kept here.
     */
    private void initPresenter() {
        new ProtegeFlowController(this);
    }

    /**
     * Vertical distance on screen from topView down to the brand image. Example: the image at y
     * 900 and topView at y 200 give 700; if topViewLocation were still (0, 0), the result would be
     * the image's full y.
     */
    private int computeAnimationOffset() {
        int[] imageLocation = new int[2];
        brandImage.getLocationOnScreen(imageLocation);
        return imageLocation[1] - topViewLocation[1];
    }

    private void startBrandAnimation() {
        // Posting defers the work until the image has been laid out, so its screen position is
        // real.
        brandImage.post(new Runnable() {
            @Override
            public void run() {
                // The image is made visible just before its slide is set up and started.
                brandImage.setVisibility(View.VISIBLE);
                int animOffset = computeAnimationOffset();
                // Moving by the negative offset lifts the image to topView's recorded height, for
                // example 700 px up in the case above.
                TranslateAnimation slideUp = new TranslateAnimation(0, 0, 0, -animOffset);
                slideUp.setInterpolator(new DecelerateInterpolator());
                // After a 2000 ms start delay, the slide takes another 2000 ms, so it ends about 4
                // s after it starts; fillAfter keeps the image at the end point instead of letting
                // it snap back.
                slideUp.setDuration(2000);
                slideUp.setStartOffset(2000);
                slideUp.setFillAfter(true);
                slideUp.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}

                    @Override
                    public void onAnimationRepeat(Animation animation) {}

                    // The login buttons, pager and question link are made visible only once the
                    // slide has finished.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        loginButtonsLayout.setVisibility(View.VISIBLE);
                        viewPagerLayout.setVisibility(View.VISIBLE);
                        questionLoginLayout.setVisibility(View.VISIBLE);
                    }
                });

                brandImage.startAnimation(slideUp);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Only the trial request (100) is handled here: 300 means success, and any other code, a
        // cancelled screen included, triggers onProvisioningError. super still receives every
        // result.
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

    private Intent getConfirmationIntent(final Bundle bundle) {
        return ConfirmationLauncher.createIntent(getApplicationContext(), bundle, VivoProtegeConfirmationActivity.class);
    }

    @Override
    public boolean checkCarrierAndProduct() {
        boolean isSupported = true;

        final Config config = authHelper.getConfig();
        final String carrier = config.getCarrier();
        final String product = config.getProduct();

        // Same carrier rule as the cloud sync screen, but the product must be "security", with
        // case ignored. The carrier is checked first, so only one error is shown.
        if (! StringChecks.hasText(carrier) || !"vivo".equalsIgnoreCase(carrier)) {
            showError("Carrier not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
            isSupported = false;
        } else if (! StringChecks.isNotEmpty(product) || !"security".equalsIgnoreCase(product)) {
            showError("Product not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
            isSupported = false;
        }

        return isSupported;
    }

    @Override
    public void setLoading(final boolean active) {
        // Swaps the content for progress and back, keeping exactly one frame visible. The frames
        // are assigned in setupViews, so it must have run first.
        if (active) {
            componentsFrame.setVisibility(View.GONE);
            progressFrame.setVisibility(View.VISIBLE);
        } else {
            componentsFrame.setVisibility(View.VISIBLE);
            progressFrame.setVisibility(View.GONE);
        }
    }
}
