/*
 * Runs the pincode step of a phone login. On resume it asks the view model to send a pincode SMS
 * to the number from the intent, and it shows a countdown before a resend is allowed. It then
 * confirms a code that the user typed or that the SMS listener filled in. Each network action
 * first passes RequirementChecker, then observes a LiveData from PinConfirmationViewModel, stops
 * observing after the first value, clears the loading state and turns the LoginStatus into a
 * message, dialog or trial screen. The pincodeSent flag stops later resumes from requesting
 * another code, and SUCCESS_AUTHENTICATED closes the screen with RESULT_OK.
 */
package br.com.fs.fslogin.ui.activity.pin;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import br.com.fs.fslogin.ui.activity.ChatActivity;
import br.com.fs.fslogin.ui.activity.vivo.trial.TrialLauncher;
import br.com.fs.fslogin.ui.activity.vivo.trial.VivoProtegeTrialActivity;
import br.com.fs.fslogin.utils.SpacedEditText;

import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.AnalyticsTracker;
import br.com.fs.fslogin.R;
import unnamed.AppSignatureHelper;
import unnamed.CarrierTheme;
import unnamed.CarrierThemeResolver;
import unnamed.CountdownEvent;
import unnamed.EditorActionHelper;
import androidx.lifecycle.Observer;
import unnamed.LoginDialogs;
import unnamed.SessionPreferences;
import unnamed.LoginResult;
import unnamed.AuthHelper;
import unnamed.Injector;
import unnamed.LoginStatus;
import unnamed.PinConfirmationViewModel;
import unnamed.PinConfirmationViewModelFactory;
import unnamed.PincodeSmsListener;
import unnamed.RequirementCallback;
import unnamed.RequirementChecker;
import unnamed.SpacedTextWatcher;
import unnamed.ViewHelper;
import androidx.lifecycle.ViewModelProviders;

/**
 * Tela para confirmação do pincode pelo usuário.
 */
public class PinConfirmationActivity extends AppCompatActivity {

    TextView countDownText;
    SpacedEditText codeInput;
    MaterialProgressBar progressBar;
    TextView appVersionText,sdkVersionText;
    TextView resendButton;
    private TextView talkToUsText;
    Button submitButton;
    private TextView errorText;
    /**
     * Phone number from the intent extras with every '+' removed. It is sent when requesting a
     * pincode and passed on to the trial screen.
     */
    private String phoneNumber;
    /**
     * Last code read from the input without its spacing, written just before each submit.
     */
    private String pincode;
    private Locale locale;
    private PinConfirmationViewModel viewModel;
    private SessionPreferences preferences;
    private boolean landingPhoneFlag;
    private CarrierTheme carrierTheme;
    private AuthHelper session;
    /**
     * Set to true only when a request returns SUCCESS_REQUEST_PIN and never reset, so once a code
     * was sent onResume stops asking for another.
     */
    private boolean pincodeSent;

    /**
     * @return Intent para esta tela.
     */
    public static Intent createIntent(Context context, String phoneNumber, String versionName) {
        Bundle bundle = new Bundle();
        bundle.putString("phone_number", phoneNumber);
        // With a null versionName the extra is left out, and bindViews then leaves the app version
        // label untouched.
        if (null != versionName) {
            bundle.putString("app_version", versionName);
        }
        Intent intent = new Intent(context, PinConfirmationActivity.class);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The session and theme are set before super.onCreate because setTheme has to run before
        // the window is built. The theme comes from the carrier and product in the session config.
        initSession();
        applyCarrierTheme();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fslogin_pin_confirmation_activity);
        AnalyticsTracker.trackScreen("login_pincode");
        initViewModel();
        initLandingFlags();
        bindViews();
        // Starts with the progress bar shown and both buttons disabled, which needs the views
        // bound just above. The first pincode request, started from onResume, clears this state.
        showLoading();
        setupProgressBar();
        readPhoneNumber();
        setupCodeInput();
        startCountdown();
        // phoneNumber and locale are both ready here because requestPincode, first reached from
        // onResume after onCreate, reads them.
        readLocale();
        listenForPincodeReceived();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the SMS callback registered in listenForPincodeReceived, so a late SMS no longer
        // reaches this activity's views.
        PincodeSmsListener.INSTANCE.unregister(this);
    }

    private void listenForPincodeReceived() {
        PincodeSmsListener.INSTANCE.register(this, new PincodeSmsListener.Callback() {
            @Override
            public void onPincodeReceived(String pincode) {
                // The received code goes through the spaced input and is read back with
                // getUnspacedText. The submitted value therefore has the same form as a typed one,
                // and the submit happens with no user action.
                codeInput.setText(pincode);
                PinConfirmationActivity.this.pincode = codeInput.getUnspacedText().toString();
                submitPincode(PinConfirmationActivity.this.pincode);
                AnalyticsTracker.trackEvent("login_ui", "button_pressed", "receive_pincode");
            }
        });
    }
    private void initSession() {
        session = Injector.getAuthHelper();
    }

    private void applyCarrierTheme() {
        carrierTheme = CarrierThemeResolver.resolve(session.getConfig().getCarrier(), session.getConfig().getProduct());
        this.setTheme(carrierTheme.getThemeResId());
    }

    private void initViewModel() {
        viewModel = ViewModelProviders.of(this, new PinConfirmationViewModelFactory()).get(PinConfirmationViewModel.class);
    }

    private void readPhoneNumber() {
        // Requires a non-null phone_number extra. replace removes every '+', so "+12345" becomes
        // "12345".
        phoneNumber = getIntent().getStringExtra("phone_number").replace("+", "");
    }

    private void readLocale() {
        locale = getResources().getConfiguration().locale;
    }

    private void initLandingFlags() {
        preferences = new SessionPreferences(this);
        // Read once at creation and passed unchanged to pincode confirmation and to the trial
        // screen.
        landingPhoneFlag = preferences.get("isLandingPhone");
    }

    /**
     * Disables the buttons for the whole request; they are re-enabled when a result arrives or
     * the requirement check fails.
     */
    public void submitPincode(final String pincode) {
        showLoading();
        // The carrier flag is read from preferences again on every submit and passed to the view
        // model with the code.
        final boolean isClaro = preferences.get("isClaro");

        RequirementChecker.Companion.getInstance().check(this, new RequirementCallback() {
            @Override
            public void onSuccess() {
                final LiveData<LoginResult> data = viewModel.confirmPincode(pincode, isClaro, landingPhoneFlag);
                AnalyticsTracker.trackEvent("login_ui", "button_pressed", "loading_pincode");

                data.observe(PinConfirmationActivity.this, new Observer<LoginResult>() {
                    @Override
                    public void onChanged(LoginResult result) {
                        // Removing the observer on the first value makes each LiveData answer one
                        // request. Without it, a later emission would run hideLoading and
                        // showError again.
                        data.removeObserver(this);
                        hideLoading();
                        if (result != null) {
                            // Runs for every status. SUCCESS_AUTHENTICATED has no message case, so
                            // the error text is hidden just before the screen finishes.
                            showError(result.getStatus());
                            if (result.getStatus() == LoginStatus.SUCCESS_AUTHENTICATED) {
                                finishWithSuccess();
                            }
                        }
                    }

                });
            }

            @Override
            public void onFailure() {
                // The requirement check failed, so no request was made. Loading is cleared and the
                // no-connection text is shown instead.
                showNoConnection();
            }
        });

    }

    /**
     * Procura os elementos de view.
     */
    private void bindViews() {
        countDownText = (TextView) findViewById(R.id.tv_count_down_retry);
        codeInput = (SpacedEditText) findViewById(R.id.confirmation_code);
        progressBar = (MaterialProgressBar) findViewById(R.id.top_progress_bar);
        errorText = (TextView) findViewById(R.id.error_view);
        talkToUsText = (TextView) findViewById(R.id.talkToUs);
        resendButton = (TextView) findViewById(R.id.resend_code);
        submitButton = (Button) findViewById(R.id.submit_confirmation_code);

        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The SMS callback is registered again before each resend so the new code can fill
                // the input and be submitted.
                listenForPincodeReceived();
                resendPincode();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsTracker.trackEvent("login_ui", "button_pressed", "confirm");
                pincode = codeInput.getUnspacedText().toString();
                submitPincode(pincode);
            }
        });

        talkToUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(ChatActivity.createIntent(getBaseContext()));
            }
        });

        // The app version label is filled only when the optional extra from createIntent is
        // present.
        Intent intent = getIntent();
        if (intent != null) {
            String appVersionName = intent.getStringExtra("app_version");
            if (appVersionName != null) {
                appVersionText = (TextView) findViewById(R.id.app_version_code);
                String appVersionLabel = getString(R.string.app_version_text, appVersionName);
                appVersionText.setText(appVersionLabel);
            }
        }

        sdkVersionText = findViewById(R.id.sdk_version_code);
        // The SDK label is built from a string resource holding the library version.
        String sdkVersionLabel = getString(R.string.sdk_version_text, getString(R.string.LIBRARY_VERSION));
        sdkVersionText.setText(sdkVersionLabel);
    }

    private void setupProgressBar() {
        ViewHelper.setElevation(progressBar, 5);
    }

    private void setupCodeInput() {
        codeInput.setText(getString(R.string.confirmation_place_holder));

        // The watcher gets a length of 6 and '-' as separator. Every submit path reads the code
        // through getUnspacedText, which leaves the spacing out.
        codeInput.addTextChangedListener(new SpacedTextWatcher(codeInput, 6, "-",
                new SpacedTextWatcher.Listener() {
                    @Override
                    public void onComplete() {
                        //callback desnecessario
                    }

                    @Override
                    public void onIncomplete() {
                        //callback desnecessario
                    }
                }));

        // The keyboard's done action submits exactly like the submit button.
        EditorActionHelper.setOnDoneListener(codeInput, new EditorActionHelper.OnDoneListener() {
            @Override
            public void onDone() {
                pincode = codeInput.getUnspacedText().toString();
                submitPincode(pincode);
            }
        });

        // Moves the cursor to position 0 after 100 ms on a main-thread Handler, after the
        // placeholder text set above.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                codeInput.setSelection(0);
            }
        }, 100);
    }

    /**
     * The countdown text and the resend button swap places: true shows only the resend button,
     * false shows only the countdown.
     */
    private void setResendVisible(boolean visible) {
        countDownText.setVisibility(visible ? View.GONE : View.VISIBLE);
        resendButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void updateCountdownText(long millisUntilFinished) {
        // Dividing the milliseconds by 1000 and casting truncates, so adding 1 rounds up: 4300 ms
        // gives 4 + 1 = 5 seconds, and 0 ms gives 1.
        int seconds = (int) (millisUntilFinished / 1E3) + 1;
        countDownText.setText(String.format(getString(R.string.resend_code_in), seconds));
    }

    private void startCountdown() {
        // The resend button stays hidden until the view model's countdown reports FINISH.
        setResendVisible(false);
        viewModel.getCountdown().observe(this, new Observer<CountdownEvent>() {
            @Override
            public void onChanged(CountdownEvent model) {
                handleCountdownState(model);
            }
        });
    }

    private void handleCountdownState(CountdownEvent model) {
        if (model != null) {
            switch (model.getType()) {
                case TICK:
                    updateCountdownText(model.getMillisUntilFinished());
                    break;
                case FINISH:
                    // FINISH refreshes the text one last time and then swaps the countdown for the
                    // resend button.
                    updateCountdownText(model.getMillisUntilFinished());
                    setResendVisible(true);
                    break;

            }
        }
    }

    /**
     * Reenvia o pincode para o usuário.
     */
    private void resendPincode() {
        AnalyticsTracker.trackEvent("login_ui", "button_pressed", "resend");
        showLoading();

        RequirementChecker.Companion.getInstance().check(this, new RequirementCallback() {
            @Override
            public void onSuccess() {
                // The countdown restarts only after the requirement check passes. On failure the
                // resend button stays visible and is enabled again by showNoConnection.
                startCountdown();
                final LiveData<LoginResult> resend = viewModel.resendPincode();

                resend.observe(PinConfirmationActivity.this, new Observer<LoginResult>() {
                    @Override
                    public void onChanged(LoginResult result) {
                        resend.removeObserver(this);
                        hideLoading();
                        if (result != null) {
                            // Only non-null results reach showError. Statuses without a mapped
                            // message, such as a successful resend, hide the error text.
                            showError(result.getStatus());
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                showNoConnection();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks again on a resume only while no pincode was sent, as after the trial screen; coming
        // back from the chat keeps the code already received.
        if (!pincodeSent) {
            requestPincode();
        }
    }

    private void requestPincode() {
        final AppSignatureHelper provider = new AppSignatureHelper(this);
        // Uses the first signature in the list, so the list must not be empty. It is sent with the
        // phone number and the locale string, such as "pt_BR".
        final String appSignature = provider.getAppSignatures().get(0);

        RequirementChecker.Companion.getInstance().check(this, new RequirementCallback() {
            @Override
            public void onSuccess() {
                final LiveData<LoginResult> data = viewModel.requestPincode(phoneNumber, locale.toString(), appSignature);

                data.observe(PinConfirmationActivity.this, new Observer<LoginResult>() {
                    @Override
                    public void onChanged(LoginResult result) {
                        data.removeObserver(this);
                        hideLoading();
                        if (result != null) {
                            // Any other status keeps pincodeSent false, so the next resume
                            // requests a code again.
                            if (result.getStatus() == LoginStatus.SUCCESS_REQUEST_PIN) {
                                pincodeSent = true;
                                AnalyticsTracker.trackEvent("login_ui", "request_permission", "granted");
                            } else {
                                AnalyticsTracker.trackEvent("login_ui", "request_permission", "denied");
                                showError(result.getStatus());
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure() {
                showNoConnection();
            }
        });
    }

    /**
     * Método que mostra erros na tela.
     *
     * @param codeError Código do erro.
     */
    private void showError(LoginStatus codeError) {
        // msg stays null for statuses handled by a dialog or the trial screen and for every
        // unlisted status, which hides the error text at the end.
        String msg = null;

        switch (codeError) {
            case ERROR_MSISDN:
                msg = getString(R.string.error_msisdn);
                break;
            case ERROR_TOKEN:
                msg = getString(R.string.error_token);
                break;
            case ERROR_INVALID_TRANSACTION_ID:
                msg = getString(R.string.error_invalid_transaction_id);
                break;
            case ERROR_EXPIRED_TRANSACTION_ID:
                msg = getString(R.string.error_expired_transaction_id);
                break;
            case ERROR_INVALID_TRANSACTION_ID_PINCODE:
                msg = getString(R.string.error_invalid_transaction_id_pincode);
                break;
            case ERROR_AUTHENTICATION_FAILED:
                msg = getString(R.string.error_authentication_failed);
                break;
            case ERROR_SERVER:
                msg = getString(R.string.error_server);
                break;
            case UNKNOWN_STATE:
                msg = getString(R.string.unknown_state);
                break;
            case INVALID_COUNT_PINCODE:
                msg = getString(R.string.incomplete_pincode);
                break;
            case ERROR_AUTHORIZATION:
                LoginDialogs.INSTANCE.showAuthorizationError(this);
                break;
            case LOGIN_NOT_AUTHORIZED:
                showPermissionDeniedDialog();
                break;
            case LOGIN_NOT_AUTHORIZED_VIVO:
                // After opening the trial screen, control reaches default, which only breaks, so
                // msg stays null.
                openVivoTrial();
            default:
                break;
        }

        if (null != msg) {
            errorText.setVisibility(TextView.VISIBLE);
            errorText.setText(msg);
        } else {
            errorText.setVisibility(TextView.GONE);
        }
    }

    private void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
        submitButton.setEnabled(false);
        resendButton.setEnabled(false);
    }

    private void hideLoading() {
        progressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
        resendButton.setEnabled(true);
    }

    private void showNoConnection() {
        // Re-enables both buttons so the user can retry the action that failed its requirement
        // check.
        hideLoading();
        errorText.setVisibility(TextView.VISIBLE);
        errorText.setText(R.string.no_connection_message);
    }

    private void showPermissionDeniedDialog() {
        LoginDialogs.INSTANCE.showNotAuthorizedDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any button on the not-authorized dialog closes this screen.
                finish();
            }
        });
    }

    private void openVivoTrial() {
        Bundle args = new Bundle();
        args.putString("phoneNumber", phoneNumber);
        args.putBoolean("isLandingPhone", landingPhoneFlag);

        Intent intentTrial = TrialLauncher.createIntent(this, args, VivoProtegeTrialActivity.class);
        // On return from the trial screen, onResume requests a pincode again while pincodeSent is
        // still false.
        startActivityForResult(intentTrial, 100);
    }

    private void finishWithSuccess() {
        // The result is set before finish so the caller receives RESULT_OK.
        super.setResult(Activity.RESULT_OK);
        finish();
    }

}
