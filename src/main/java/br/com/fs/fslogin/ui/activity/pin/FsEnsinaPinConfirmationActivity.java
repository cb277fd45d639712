/*
 * Screen that asks the server to send a PIN by SMS to the number passed in the intent, then
 * confirms the code the user types or the SMS listener fills in. onCreate sets up the session,
 * theme, view model and views, and onResume sends the PIN request. Every server call goes through
 * RequirementChecker first and shows the no-connection message on failure. Each call returns a
 * LiveData whose observer removes itself on the first value, and showLoading/hideLoading disable
 * submit and resend while a call is running. A SUCCESS_AUTHENTICATED confirmation ends the
 * activity with RESULT_OK, and some error statuses open a dialog or the Vivo trial screen instead
 * of the inline error text.
 */
package br.com.fs.fslogin.ui.activity.pin;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LiveData;

import br.com.fs.fslogin.ui.activity.vivo.trial.TrialLauncher;
import br.com.fs.fslogin.ui.activity.vivo.trial.VivoProtegeTrialActivity;
import br.com.fs.fslogin.utils.SpacedEditText;

import java.util.List;
import java.util.Locale;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import unnamed.AnalyticsTracker;
import unnamed.AppSignatureHelper;
import br.com.fs.fslogin.R;
import unnamed.CarrierTheme;
import unnamed.RequirementCallback;
import unnamed.RequirementChecker;
import unnamed.CountdownEvent;
import unnamed.ViewHelper;
import unnamed.EditorActionHelper;
import androidx.lifecycle.Observer;
import unnamed.LoginDialogs;
import unnamed.SessionPreferences;
import unnamed.AuthHelper;
import unnamed.Injector;
import unnamed.LoginResult;
import unnamed.LoginStatus;
import unnamed.PinConfirmationViewModel;
import unnamed.PinConfirmationViewModelFactory;
import unnamed.PincodeSmsListener;
import unnamed.SpacedTextWatcher;
import unnamed.CarrierThemeResolver;
import androidx.lifecycle.ViewModelProviders;

public class FsEnsinaPinConfirmationActivity extends AppCompatActivity {

    private TextView ensinaBigSubTextView;
    private TextView ensinaBigTextView;
    private ImageView ensinaBigLogoView;
    private TextView changeNumberView;
    private TextView talkToUsView;
    private TextView resendCodeView;
    private String phoneNumber;
    private TextView errorView;
    SpacedEditText confirmationCodeInput;
    TextView countDownRetryView;
    Button submitButton;
    private Locale locale;
    MaterialProgressBar topProgressBar;
    private AuthHelper session;
    private CarrierTheme carrierTheme;
    private PinConfirmationViewModel pinViewModel;
    /**
     * Digits of the code without separators, taken again from the input before each submit.
     */
    private String pinCode;
    private SessionPreferences preferences;
    private boolean isLandingPhone;
    /**
     * Starts false and is set only when requestPin gets SUCCESS_REQUEST_PIN, so a failed or
     * unanswered request makes the next onResume ask again.
     */
    private boolean pinSent;

    /**
     * The "app_version" extra is only put when non-null; this screen does not show it.
     */
    public static Intent createIntent(Context context, String phoneNumber, String appVersion) {
        Bundle extras = new Bundle();
        extras.putString("phone_number", phoneNumber);

        if (appVersion != null) {
            extras.putString("app_version", appVersion);
        }

        Intent intent = new Intent(context, FsEnsinaPinConfirmationActivity.class);
        intent.putExtras(extras);

        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The session must exist before applyTheme, which reads the carrier and product from its
        // config.
        initSession();
        applyTheme();
        // The theme is set before super.onCreate and setContentView so the layout inflates with
        // the carrier theme.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fslogin_fsensina_pin_confirmation_activity);
        AnalyticsTracker.trackScreen("login_pincode");

        initViewModel();
        initLandingState();
        // Views are bound before showLoading and the setup calls below, because all of them touch
        // these fields.
        bindViews();
        // stays busy until the pin request made in onResume answers
        showLoading();
        setProgressStyle();
        // phoneNumber and locale must be set here, because the first requestPin in onResume reads
        // both.
        showPhoneNumber();
        setupCodeInput();
        observeCountDown();
        readLocale();
        listenForPincode();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register calls made in listenForPincode, both from onCreate and on each
        // resend.
        PincodeSmsListener.INSTANCE.unregister(this);
    }

    private void listenForPincode() {
        PincodeSmsListener.INSTANCE.register(this, new PincodeSmsListener.Callback() {
            @Override
            public void onPincodeReceived(String code) {
                confirmationCodeInput.setText(code);
                // The code is read back through getUnspacedText, not used as received, so it is
                // submitted in the same form as a typed code.
                pinCode = confirmationCodeInput.getUnspacedText().toString();

                // A received code is submitted at once, with no button press.
                submitPin(pinCode);
                AnalyticsTracker.trackEvent("login_ui", "button_pressed", "receive_pincode");

            }
        });
    }

    private void initSession() {
        session = Injector.getAuthHelper();
    }

    private void applyTheme() {
        carrierTheme = CarrierThemeResolver.resolve(session.getConfig().getCarrier(),
                session.getConfig().getProduct());
        setTheme(carrierTheme.getThemeResId());
    }

    private void initViewModel() {
        pinViewModel = ViewModelProviders.of(this, new PinConfirmationViewModelFactory())
                .get(PinConfirmationViewModel.class);
    }

    private void showPhoneNumber() {
        // The "phone_number" extra is required, and createIntent always puts it. Only the plus
        // sign is removed, so "+551100000000" becomes "551100000000", which is shown and later
        // sent to the server.
        phoneNumber = getIntent().getStringExtra("phone_number").replace("+","");
        ensinaBigSubTextView.setText(getString(R.string.number_confirmation, phoneNumber));
    }

    private void readLocale() {
        // Stored so requestPin can send it as a string such as "pt_BR".
        locale = getResources().getConfiguration().locale;
    }

    private void initLandingState() {
        preferences = new SessionPreferences(this);
        isLandingPhone = preferences.get("isLandingPhone");
    }

    /**
     * Reads "isClaro" at submit time, while "isLandingPhone" is fixed in onCreate.
     */
    public void submitPin(final String code) {
        showLoading();
        // The flag is read again on every submit, so a change to it made elsewhere applies to the
        // next attempt.
        final boolean isClaro = preferences.get("isClaro");

        RequirementChecker.Companion.getInstance().check(this, new RequirementCallback() {
            @Override
            public void onSuccess() {
                // The confirmation starts only after the requirement check passes; onFailure shows
                // the no-connection text, which also ends the loading state.
                final LiveData<LoginResult> data = pinViewModel.confirmPincode(code, isClaro, isLandingPhone);
                AnalyticsTracker.trackEvent("login_ui", "button_pressed", "loading_pincode");
                data.observe(FsEnsinaPinConfirmationActivity.this,
                        new Observer<LoginResult>() {
                            @Override
                            public void onChanged(LoginResult state) {
                                // Removing the observer first limits the handling to one value per
                                // submit, since each submit attaches a new observer to a new
                                // LiveData.
                                data.removeObserver(this);
                                hideLoading();

                                if (state != null) {
                                    // Called for every status, success included; a success status
                                    // falls to the default case, so the error view is hidden
                                    // before the activity finishes.
                                    showError(state.getStatus());

                                    if (state.getStatus() == LoginStatus.SUCCESS_AUTHENTICATED) {
                                        finishWithSuccess();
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

    private void bindViews() {

        countDownRetryView = findViewById(R.id.tv_count_down_retry);
        confirmationCodeInput = findViewById(R.id.confirmation_code);
        topProgressBar = findViewById(R.id.top_progress_bar);
        errorView = findViewById(R.id.error_view);
        changeNumberView = findViewById(R.id.changeNumber);
        ensinaBigLogoView = findViewById(R.id.ensinaBigLogo);
        ensinaBigTextView = findViewById(R.id.ensinaBigText);
        ensinaBigSubTextView = findViewById(R.id.ensinaBigSubText);

        ensinaBigLogoView.setImageResource(R.drawable.fslearning_pin_confirm);
        ensinaBigTextView.setText(R.string.confirm_pin);
        talkToUsView = findViewById(R.id.talkToUs);
        resendCodeView = findViewById(R.id.resend_code);
        submitButton = findViewById(R.id.submit_confirmation_code);

        resendCodeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The SMS listener is registered again before asking for a new code, so the resent
                // code can be filled in automatically.
                listenForPincode();
                resendCode();
            }
        });


        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.trackEvent("login_ui", "button_pressed", "confirm");
                pinCode = confirmationCodeInput.getUnspacedText().toString();

                submitPin(pinCode);
            }
        });

        changeNumberView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves this screen through the default back handling so the user can enter
                // another number.
                FsEnsinaPinConfirmationActivity.super.onBackPressed();
            }
        });
    }

    private void setProgressStyle() {
        ViewHelper.setElevation(topProgressBar, 5F);
    }

    private void setupCodeInput() {
        // The placeholder is set before the watcher is attached, so the watcher does not react to
        // it.
        confirmationCodeInput.setText(getString(R.string.confirmation_place_holder));

        // Six characters with "-" as the separator; both callbacks are empty, so a complete code
        // is not submitted until the user presses submit or done.
        confirmationCodeInput.addTextChangedListener(new SpacedTextWatcher(confirmationCodeInput, 6,
                "-", new SpacedTextWatcher.Listener() {
            @Override
            public void onComplete() {
            }

            @Override
            public void onIncomplete() {
            }
        }));

        // The keyboard done action submits the code the same way as the submit button.
        EditorActionHelper.setOnDoneListener(confirmationCodeInput, new EditorActionHelper.OnDoneListener() {
            @Override
            public void onDone() {
                pinCode = confirmationCodeInput.getUnspacedText().toString();
                submitPin(pinCode);
            }
        });

        // After 100 ms, once the placeholder is in place, the cursor moves to the start of the
        // field.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                confirmationCodeInput.setSelection(0);
            }
        }, 100);
    }


    // true once the count-down is over: hides the timer and offers the resend link
    private void setCountDownVisible(boolean countDownVisible) {
        countDownRetryView.setVisibility(countDownVisible ?
                View.GONE :
                View.VISIBLE);
        resendCodeView.setVisibility(
                countDownVisible ?
                        View.VISIBLE :
                        View.GONE);

    }

    private void updateCountDown(long millisUntilFinished) {
        // Integer division drops the fraction and 1 is added, so 4500 ms shows 5 and 999 ms shows
        // 1. An exact multiple shows one more, so 5000 ms shows 6.
        int remainingSeconds = (int) (millisUntilFinished / 1000) + 1;
        countDownRetryView.setText(String.format(
                getString(R.string.fs_learning_count_down),
                remainingSeconds
        ));
    }

    private void observeCountDown() {
        // Passing false shows the timer and hides the resend link. This runs again from resendCode
        // to reset the views before the new count-down.
        setCountDownVisible(false);

        pinViewModel.getCountdown().observe(this,
                new Observer<CountdownEvent>() {
                    @Override
                    public void onChanged(CountdownEvent state) {
                        onCountdownEvent(state);
                    }
                });
    }

    private void onCountdownEvent(CountdownEvent state) {
        if (state != null) {
            // Only TICK and FINISH are handled; any other type leaves the views as they are.
            // FINISH updates the text before swapping the timer for the resend link.
            switch (state.getType()) {
                case TICK:
                    updateCountDown(state.getMillisUntilFinished());
                    break;
                case FINISH:
                    updateCountDown(state.getMillisUntilFinished());
                    setCountDownVisible(true);
                    break;
            }
        }
    }

    private void resendCode() {
        AnalyticsTracker.trackEvent("login_ui", "button_pressed", "resend");
        // Submit and resend stay disabled until a result or a connection failure calls
        // hideLoading, so repeated taps cannot start overlapping requests.
        showLoading();
        RequirementChecker.Companion.getInstance().check(this, new RequirementCallback() {
            @Override
            public void onSuccess() {
                observeCountDown();

                final LiveData<LoginResult> pinState = pinViewModel.resendPincode();

                pinState.observe(FsEnsinaPinConfirmationActivity.this,
                        new Observer<LoginResult>() {
                            @Override
                            public void onChanged(LoginResult state) {
                                pinState.removeObserver(this);

                                hideLoading();

                                if (state != null) {
                                    // A resend result only updates the error view; pinSent is not
                                    // changed here.
                                    showError(state.getStatus());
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
        // Asks again on a resume only while no pin was sent, as after the trial screen; coming
        // back from the messages app keeps the pin just read. Sent with the first SMS app hash.
        if (!pinSent) {
            requestPin();
        }
    }
    
    private void requestPin() {
        AppSignatureHelper reader = new AppSignatureHelper(this);
        List<String> signatures = reader.getAppSignatures();
        // The first signature from the helper is used. An empty list throws here, before any
        // request is made, and the loading state set in onCreate remains.
        final String appSignature = signatures.get(0);

        RequirementChecker.Companion.getInstance().check(this, new RequirementCallback() {
            @Override
            public void onSuccess() {
                final LiveData<LoginResult> data = pinViewModel.requestPincode(
                        phoneNumber,
                        locale.toString(),
                        appSignature
                );

                data.observe(FsEnsinaPinConfirmationActivity.this,
                        new Observer<LoginResult>() {
                            @Override
                            public void onChanged(LoginResult state) {
                                data.removeObserver(this);
                                hideLoading();

                                if (state != null) {
                                    // Only SUCCESS_REQUEST_PIN marks the PIN as sent; any other
                                    // status keeps pinSent false and shows its message or dialog.
                                    if (state.getStatus() == LoginStatus.SUCCESS_REQUEST_PIN) {
                                        pinSent = true;
                                        AnalyticsTracker.trackEvent("login_ui", "request_permission", "granted");
                                    } else {
                                        AnalyticsTracker.trackEvent("login_ui", "request_permission", "denied");
                                        showError(state.getStatus());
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

    private void showError(LoginStatus state) {
        // The message stays null for the dialog, trial and default cases, so those hide the inline
        // error view.
        String message = null;

        switch (state) {
            case ERROR_MSISDN:
                message = getString(R.string.error_msisdn);
                break;
            case ERROR_TOKEN:
                message = getString(R.string.error_token);
                break;
            case ERROR_INVALID_TRANSACTION_ID:
                message = getString(R.string.error_invalid_transaction_id);
                break;
            case ERROR_EXPIRED_TRANSACTION_ID:
                message = getString(R.string.error_expired_transaction_id);
                break;
            case ERROR_INVALID_TRANSACTION_ID_PINCODE:
                message = getString(R.string.error_invalid_transaction_id_pincode);
                break;
            case ERROR_AUTHENTICATION_FAILED:
                message = getString(R.string.error_authentication_failed);
                break;
            case ERROR_SERVER:
                message = getString(R.string.error_server);
                break;
            case UNKNOWN_STATE:
                message = getString(R.string.unknown_state);
                break;
            case INVALID_COUNT_PINCODE:
                message = getString(R.string.incomplete_pincode);
                break;
            case ERROR_AUTHORIZATION:
               // This case and the two below use other UI instead of errorView, which the null
               // message then hides.
               LoginDialogs.INSTANCE.showAuthorizationError(this);
                break;
            case LOGIN_NOT_AUTHORIZED:
                showNotAuthorizedDialog();
                break;
            case LOGIN_NOT_AUTHORIZED_VIVO:
                openVivoTrial();
                break;
            default:
                break;
        }

        if (message != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setText(message);

        } else {
            errorView.setVisibility(View.GONE);
        }
    }

    private void showLoading() {
        topProgressBar.setVisibility(View.VISIBLE);
        submitButton.setEnabled(false);
        resendCodeView.setEnabled(false);
    }

    private void hideLoading() {
        topProgressBar.setVisibility(View.GONE);
        submitButton.setEnabled(true);
        resendCodeView.setEnabled(true);
    }

    /**
     * Loading is cleared first so the user can retry with submit or resend.
     */
    private void showNoConnection() {
        hideLoading();
        errorView.setVisibility(View.VISIBLE);
        errorView.setText(R.string.no_connection_message);
    }

    private void showNotAuthorizedDialog() {
        LoginDialogs.INSTANCE.showNotAuthorizedDialog(this, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any button on the dialog closes this screen, with no result set.
                finish();
            }
        });
    }

    private void openVivoTrial() {

        Bundle data = new Bundle();
        // phoneNumber is passed without its plus sign, along with the landing flag read in
        // onCreate.
        data.putString("phoneNumber", this.phoneNumber);
        data.putBoolean("isLandingPhone", this.isLandingPhone);

        Intent intent = TrialLauncher.createIntent(this,
                data,
                VivoProtegeTrialActivity.class);

        // The request code is 100. No onActivityResult handling exists here, so on return only
        // onResume runs, and it requests the PIN again while pinSent is false.
        startActivityForResult(intent, 100);
    }

    private void finishWithSuccess() {
        // RESULT_OK tells the launching activity that authentication succeeded.
        super.setResult(RESULT_OK);
        finish();
    }

    /**
     * The method is public and takes a View, the form an android:onClick handler needs, and it
     * uses the default back handling.
     */
    public void goBack(View view) {
        super.onBackPressed();
    }
}
