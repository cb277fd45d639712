/*
 * Phone-number login screen that opens with an intro animation. After the first layout pass, the
 * logo slides up by the distance between its position and the top view's position. The animation's
 * end listener then shows the phone field, login button, help links, pager and page indicator. A
 * PhoneFieldController checks the field as the user types and answers the login button's checks
 * before startLogin receives the digits-only number. checkCarrierAndProduct gates the flow on the
 * config from authHelper, startTrialLogin turns the trial reply into success or a provisioning
 * error, and setLoading swaps the form for a progress frame.
 */
package br.com.fs.fslogin.ui.activity.learning.tim;

import android.content.Intent;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import br.com.fs.fslogin.config.Config;
import br.com.fs.fslogin.ui.activity.BaseActivity;
import br.com.fs.fslogin.ui.activity.ChatActivity;
import br.com.fs.fslogin.ui.activity.LoginProviderActivityHelper;

import unnamed.AnalyticsTracker;
import br.com.fs.fslogin.R;
import unnamed.ProtegeFlowController;
import androidx.lifecycle.Observer;
import unnamed.LoginResponse;
import unnamed.PhoneFieldController;
import unnamed.ResultCode;
import unnamed.StringChecks;

public class TimLearningActivity extends BaseActivity {

	private Button loginButton;
	private EditText phoneField;

	private PhoneFieldController phoneController;

	/**
	 * Digits-only number from the latest login tap.
	 */
	private String phoneNumber;

	private LinearLayout indicatorLayout;
	private FrameLayout componentsFrame;
	private FrameLayout progressFrame;

	// Tracking
	private static String TRACK_CATEGORY = "login ui";
	private static String TRACK_ACTION = "button pressed";
	private static String TRACK_LABEL = "enter";

	/**
	 * Screen x and y of the top view, filled once by the layout listener in setupViews and read by
	 * computeLogoOffset.
	 */
	private int[] topViewLocation = new int[2];

	// Animation related
	private View topView;
	private ImageView logoView;
	private ImageView doubtsIcon;
	private TextView doubtsText;
	private ViewPager viewPager;

	@Override
	public void setupViews() {

		setContentView(R.layout.fslogin_tim_learning_activity_mainsdk);

		logoView = findViewById(R.id.fslogin_tim_learning_logo);
		topView = findViewById(R.id.fslogin_tim_learning_lyt_top_view);
		viewPager = findViewById(R.id.view_pager_login);
		phoneField = findViewById(R.id.fslogin_tim_learning_edt_phone_number);

		doubtsText = findViewById(R.id.fslogin_tim_learning_text_view_doubts);
		TextView fieldErrorMessage = findViewById(R.id.fslogin_tim_learning_error_phone_field);
		loginButton = findViewById(R.id.fslogin_tim_learning_btn_login);
		doubtsIcon = findViewById(R.id.fslogin_tim_learning_image_view_doubts);
		indicatorLayout = findViewById(R.id.layout_login_viewpager_indicator);
		componentsFrame = findViewById(R.id.fslogin_tim_cloud_components_frame);
		progressFrame = findViewById(R.id.fslogin_tim_cloud_progress_frame);

		phoneController = new PhoneFieldController(getApplicationContext());
		// The same controller builds the watcher and answers the click handler's checks, so both
		// must use this instance.
		TextWatcher listener = phoneController.createPhoneWatcher(fieldErrorMessage, phoneField, fieldErrorMessage);
		phoneField.addTextChangedListener(listener);

		loginButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The event is tracked before any check, so taps that cancel a request or hit an
				// error are counted too.
				AnalyticsTracker.track(TRACK_CATEGORY, TRACK_ACTION, TRACK_LABEL);
				// Keeps only digits, so "(11) 1234-5678" is stored as "1112345678".
				phoneNumber = phoneField.getText().toString().replaceAll("\\D+", "");

				// A tap while a request is pending cancels it instead of starting another login.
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

		// Screen positions only hold real values after layout, so the position capture waits for
		// the first global layout pass.
		topView.getViewTreeObserver()
				.addOnGlobalLayoutListener(
						new ViewTreeObserver.OnGlobalLayoutListener() {
							@Override
							public void onGlobalLayout() {
								// The listener removes itself at once, so the capture and
								// animation run a single time and not on every later layout.
								topView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
								// The top view's position must be stored before animateLogoUp,
								// whose offset reads it. The top view is then hidden, and only its
								// recorded position stays in use.
								topView.getLocationOnScreen(topViewLocation);
								animateLogoUp();
								topView.setVisibility(View.INVISIBLE);
							}
						});

		initLearningTracker();

		// Setup doubts
		doubtsText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				openChat();
			}
		});

	}

	private void openChat() {
		startActivity(ChatActivity.createIntent(this));
	}

	private void animateLogoUp() {
		// The animation setup runs from the logo's message queue rather than inside the layout
		// callback itself.
		logoView.post(new Runnable() {
			@Override
			public void run() {
				logoView.setVisibility(View.VISIBLE);

				// For example, a logo at y 600 and a top view at y 150 give 450, so the logo moves
				// up 450 pixels.
				final int offset = computeLogoOffset();

				TranslateAnimation animation = new TranslateAnimation(
						0,
						0,
						0,
						-offset);

				animation.setInterpolator(new DecelerateInterpolator());
				// Starts after a 2000 ms delay and then runs for 2000 ms, slowing toward the end.
				// With fillAfter the logo stays at its end position instead of snapping back.
				animation.setDuration(2000);
				animation.setStartOffset(2000);
				animation.setFillAfter(true);
				animation.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {}

					@Override
					public void onAnimationEnd(Animation animation) {
						// The login controls appear only once the slide has finished.
						phoneField.setVisibility(View.VISIBLE);
						loginButton.setVisibility(View.VISIBLE);
						doubtsText.setVisibility(View.VISIBLE);
						doubtsIcon.setVisibility(View.VISIBLE);
						viewPager.setVisibility(View.VISIBLE);
						doubtsText.setVisibility(View.VISIBLE);
						indicatorLayout.setVisibility(View.VISIBLE);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {}
				});

				logoView.startAnimation(animation);

			}

		});
	}

	/**
	 * The distance on screen from the top view down to the logo.
	 */
	private int computeLogoOffset() {
		int[] logoViewLocation = new int[2];
		logoView.getLocationOnScreen(logoViewLocation);
		// Needs topViewLocation to be set already; a logo lower on screen than the top view gives
		// a positive value.
		return logoViewLocation[1] - topViewLocation[1];
	}

	private void initLearningTracker() {
		new ProtegeFlowController(this);
	}

	@Override
	public void startTrialLogin(String idToken, boolean isLandingPhone) {
		// Tags the trial request with this screen's carrier string and the landing-phone flag,
		// observed with this activity as lifecycle owner.
		loginRepository.requestTrial(idToken, "tim", isLandingPhone)
				.observe(this, new Observer<LoginResponse>() {
					@Override
					public void onChanged(LoginResponse response) {

						// Only TRIAL_SUCCESS leads to onLoginSuccess; any other result code is
						// treated as a provisioning error.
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
		if(StringChecks.isNotEmpty(carrier) && "tim".equalsIgnoreCase(carrier)) {
			if(StringChecks.isNotBlank(product) && "learning".equalsIgnoreCase(product)) {
				return true;
			}
			showError("Product not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
		} else {
			showError("Carrier not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR);
		}
		return false;
	}

	@Override
	public void onProvisioningError() {
		String errorMessage = getApplicationContext().getString(R.string.error_message_provisioning_user);
		// Shows the message with the provisioning result code, then signs out through authHelper.
		showError(errorMessage, LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR);
		authHelper.signOut();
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

	@Override
	public Intent getAutomaticLoginIntent() {
		return null;
	}
}
