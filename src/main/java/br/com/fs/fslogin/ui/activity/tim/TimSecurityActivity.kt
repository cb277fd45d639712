/*
 * Runs the phone-number step of login for the "tim" carrier and "security" product. setupViews
 * inflates the layout, gets a text watcher from a PhoneFieldController that is handed the phone
 * field and its two error views, and attaches that watcher to the field. The next button or the
 * Enter key formats the typed number and calls submitPhone, which asks the controller whether the
 * field is empty, valid or invalid, and starts SecurityConfirmationActivity with request code 3001
 * only for a valid one. handleResult reads the "phone" extra back from a RESULT_OK result for 3001
 * and calls startLogin, while the other overrides check configuration, map trial responses and
 * swap the loading frames.
 */
package br.com.fs.fslogin.ui.activity.tim

import android.app.Activity
import android.content.Intent
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import br.com.fs.fslogin.ui.activity.BaseActivity
import br.com.fs.fslogin.ui.activity.ChatActivity
import br.com.fs.fslogin.ui.activity.SecurityConfirmationActivity
import br.com.fs.fslogin.ui.activity.LoginProviderActivityHelper
import br.com.fs.fslogin.ui.activity.tim.automatic.AutomaticLoginTimSecurityActivity
import br.com.fs.core.views.GothamButton
import br.com.fs.core.views.GothamEditText
import br.com.fs.core.views.GothamTextView

import unnamed.AnalyticsEvents
import unnamed.AnalyticsTracker
import br.com.fs.fslogin.R as AppResources
import unnamed.LoginResponse
import unnamed.PhoneFieldController
import unnamed.PhoneFormatter
import unnamed.ResultCode
import unnamed.StringChecks

class TimSecurityActivity : BaseActivity() {
    /**
     * The controller is only created when `presenter` is first read, which is in `setupViews`
     * after `setContentView`, so the views it is handed already exist.
     */
    private val presenterHolder = lazy { PhoneFieldController(this) }
    /**
     * Assigned once in setupViews and null before that; the field holds the same watcher instance
     * that is attached to the phone field.
     */
    private var phoneWatcher: TextWatcher? = null

    override fun setupViews() {
        setContentView(AppResources.layout.activity_tim_security)

        AnalyticsTracker.trackScreen(AnalyticsEvents.screenName())

        // `setContentView` must run before this, or these `findViewById` calls return null. The
        // watcher has to exist before the phone field below is given it.
        phoneWatcher = presenter.createPhoneWatcher(
            findViewById(AppResources.id.fsloginHeroSecurityPhoneError),
            findViewById(AppResources.id.editTextPhoneNumber),
            findViewById(AppResources.id.fsloginSecurityTextPhoneError)
        )

        findViewById<GothamEditText>(AppResources.id.editTextPhoneNumber).addTextChangedListener(phoneWatcher)
        setupClickListeners()
    }

    fun setupClickListeners() {
        findViewById<GothamButton>(AppResources.id.nextButton).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val editText = findViewById<GothamEditText>(AppResources.id.editTextPhoneNumber)
                // Only this formatted string is passed on; submitPhone decides what to do from the
                // controller's isEmpty, isValid and isInvalid, not from the string.
                val text = PhoneFormatter.format(editText.text.toString())
                submitPhone(text)
            }
        })

        findViewById<GothamTextView>(AppResources.id.textViewDoubts).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                startActivity(ChatActivity.createIntent(this@TimSecurityActivity))
            }
        })
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Enter acts like the next button and returns true so the event is consumed; every other
        // key goes to the base handling.
        return if (keyCode == KeyEvent.KEYCODE_ENTER) {
            val editText = findViewById<GothamEditText>(AppResources.id.editTextPhoneNumber)
            val text = PhoneFormatter.format(editText.text.toString())
            submitPhone(text)
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    fun submitPhone(phone: String) {
        // The event is logged on every attempt, before any check, so rejected submissions are
        // counted too.
        AnalyticsTracker.trackEvent(
            AnalyticsEvents.eventCategory(),
            AnalyticsEvents.eventAction(),
            AnalyticsEvents.eventLabel()
        )

        // Checks run in the order empty, valid, invalid; if the controller reports none of them,
        // nothing happens. Request code 3001 and the "phone" key match what handleResult checks
        // and reads back.
        if (presenter.isEmpty()) {
            presenter.showEmptyError()
        } else if (presenter.isValid()) {
            val intent = Intent(this, SecurityConfirmationActivity::class.java)
            intent.putExtra("phone", phone)
            startActivityForResult(intent, 3001)
        } else if (presenter.isInvalid()) {
            presenter.showInvalidError()
        }
    }

    /**
     * The trial request names the carrier "tim" and is observed against this activity;
     * TRIAL_SUCCESS leads to onLoginSuccess, and any other result code leads to
     * onProvisioningError, which also signs out.
     */
    override fun startTrialLogin(firebaseToken: String, isLandingPhone: Boolean) {
        loginRepository.requestTrial(firebaseToken, "tim", isLandingPhone)
            .observe(this, object : Observer<LoginResponse?> {
                override fun onChanged(responseBody: LoginResponse?) {
                    if (responseBody!!.resultCode === ResultCode.TRIAL_SUCCESS) {
                        onLoginSuccess()
                    } else {
                        onProvisioningError()
                    }
                }
            })
    }

    override fun handleResult(data: Intent?, resultCode: Int, requestCode: Int) {
        // Any other result code or request code is ignored. The phone extra is null when no data
        // comes back, and it is passed to startLogin as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 3001) {
            val phone = data?.getStringExtra("phone")
            startLogin(phone)
        }
    }

    override fun checkCarrierAndProduct(): Boolean {
        val authConfig = authHelper.config

        val carrier = authConfig.carrier
        val product = authConfig.product

        // The carrier must be non-blank and equal "tim" ignoring case, so "TIM" passes but " tim "
        // fails because equals does not trim. The first failed check shows its error and returns
        // false, so at most one error is shown.
        if (!(StringChecks.isNotBlank(carrier) && "tim".equals(carrier, ignoreCase = true))) {
            showError("Carrier not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR)
            return false
        }

        if (!(StringChecks.isNotEmpty(product) && "security".equals(product, ignoreCase = true))) {
            showError("Product not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR)
            return false
        }

        return true
    }

    override fun onProvisioningError() {
        showError(applicationContext.getString(AppResources.string.error_message_provisioning_user), LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR)
        authHelper.signOut()
    }

    override fun getAutomaticLoginIntent(): Intent {
        return AutomaticLoginTimSecurityActivity.newIntent(this)
    }

    /**
     * Only one of the two frames is shown at a time; GONE also takes the hidden frame out of the
     * layout.
     */
    override fun setLoading(isShowingProgress: Boolean) {
        if (isShowingProgress) {
            findViewById<FrameLayout>(AppResources.id.fslogin_tim_security_components_frame).visibility = View.GONE
            findViewById<FrameLayout>(AppResources.id.fslogin_tim_security_progress_frame).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(AppResources.id.fslogin_tim_security_components_frame).visibility = View.VISIBLE
            findViewById<FrameLayout>(AppResources.id.fslogin_tim_security_progress_frame).visibility = View.GONE
        }
    }

    val presenter: PhoneFieldController
        get() = presenterHolder.value
}
