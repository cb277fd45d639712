/*
 * Runs the phone-number step of the oi security login. setupViews inflates the layout, attaches
 * the PhoneFieldController watcher to the phone field and wires the next button, the Enter key and
 * the doubts link. A valid number does not start login directly: submitPhone opens
 * SecurityConfirmationActivity with request code 3001, and only an OK result for that request
 * carries a phone through handleResult into startLogin. The trial response then leads to
 * onLoginSuccess, to an exit dialog on status 503, or to a provisioning error followed by
 * sign-out.
 */
package br.com.fs.fslogin.ui.activity.oi

import android.app.Activity
import android.content.Intent
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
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
import unnamed.ExitDialog
import androidx.lifecycle.Observer
import unnamed.PhoneFieldController
import unnamed.PhoneFormatter
import unnamed.ResultCode
import unnamed.StringChecks

class OiSecurityActivity : BaseActivity() {

    // Views looked up by id
    private val viewCache = HashMap<Int, View?>()
    /**
     * Created on the first read of securityHelper, and the same instance is reused afterwards, so
     * the watcher and submitPhone share one controller's state.
     */
    private val securityHelperLazy = lazy { PhoneFieldController(this) }
    private lateinit var textWatcher: TextWatcher

    val securityHelper: PhoneFieldController
        get() = securityHelperLazy.value

    override fun getAutomaticLoginIntent(): Intent? = AutomaticLoginTimSecurityActivity.newIntent(this)

    override fun setupViews() {
        setContentView(AppResources.layout.activity_oi_security)
        AnalyticsTracker.track(AnalyticsEvents.screen())

        textWatcher = securityHelper.createPhoneWatcher(
            getViewById(AppResources.id.fsloginHeroSecurityPhoneError) as LinearLayout,
            getViewById(AppResources.id.editTextPhoneNumber) as GothamEditText,
            getViewById(AppResources.id.fsloginSecurityTextPhoneError) as GothamTextView
        )
        (getViewById(AppResources.id.editTextPhoneNumber) as GothamEditText).addTextChangedListener(textWatcher)

        setupClickListeners()
    }

    fun setupClickListeners() {
        (getViewById(AppResources.id.nextButton) as GothamButton).setOnClickListener {
            val phone = (getViewById(AppResources.id.editTextPhoneNumber) as GothamEditText).text.toString()
            submitPhone(PhoneFormatter.format(phone))
        }

        (getViewById(AppResources.id.textViewDoubts) as GothamTextView).setOnClickListener {
            // The doubts text opens ChatActivity with a plain startActivity, so no result comes
            // back to handleResult.
            startActivity(ChatActivity.createIntent(this))
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        // Enter submits the same formatted text as the next button and is consumed; other keys
        // fall through to the default handler.
        return when (keyCode) {
            // Enter key
            KeyEvent.KEYCODE_ENTER -> {
                val phone = (getViewById(AppResources.id.editTextPhoneNumber) as GothamEditText).text.toString()
                submitPhone(PhoneFormatter.format(phone))
                true
            }

            else -> super.onKeyUp(keyCode, event)
        }
    }

    fun submitPhone(phone: String) {
        AnalyticsTracker.track(
            AnalyticsEvents.phoneStep(),
            AnalyticsEvents.phoneStepAction(),
            AnalyticsEvents.phoneStepSubmit()
        )
        
        // Branch order lets the empty check run first; if no flag holds, only the analytics event
        // is sent.
        when {
            securityHelper.isEmpty -> securityHelper.showEmptyError()
            securityHelper.isValid -> {
                // The formatted phone is passed as the "phone" extra under request 3001.
                // handleResult reads "phone" from the returned data instead of reusing this
                // argument.
                val intent = Intent(this@OiSecurityActivity, SecurityConfirmationActivity::class.java)
                intent.putExtra("phone", phone)
                startActivityForResult(intent, 3001)
            }
            securityHelper.isInvalid -> securityHelper.showInvalidError()
        }
    }

    override fun startTrialLogin(firebaseToken: String, isLandingPhone: Boolean) {
        // The trial is requested under the "oi" label and observed with this activity as lifecycle
        // owner.
        loginRepository.requestTrial(
            firebaseToken,
            "oi",
            isLandingPhone
        ).observe(this, Observer { response ->
            when {
                // Cases are checked in order: TRIAL_SUCCESS wins even when the status is 503, a
                // 503 without success opens the exit dialog, and anything else goes to
                // onProvisioningError. The !! throws on a null emission.
                response!!.resultCode == ResultCode.TRIAL_SUCCESS -> onLoginSuccess()
                response.statusCode == 503 -> handleServiceUnavailable()
                else -> onProvisioningError()
            }
        })
    }

    override fun handleResult(data: Intent?, resultCode: Int, requestCode: Int) {
        // Any other result code or request code is ignored; a result without the extra passes null
        // to startLogin.
        if (resultCode == Activity.RESULT_OK && requestCode == 3001) {
            val phone = data?.getStringExtra("phone")
            startLogin(phone)
        }
    }

    override fun checkCarrierAndProduct(): Boolean {
        val config = authHelper.config
        val carrier = config.carrier
        val product = config.product

        // Requires carrier "oi" and product "security", each compared ignoring case. For example,
        // carrier "OI" with product "learning" fails with "Product not supported", while a wrong
        // carrier is reported without the product being checked.
        return if (StringChecks.isNotEmpty(carrier) && "oi".equals(carrier, ignoreCase = true)) {
            if (StringChecks.isPresent(product) && "security".equals(product, ignoreCase = true)) {
                true
            } else {
                showError("Product not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR)
                false
            }
        } else {
            showError("Carrier not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR)
            false
        }
    }

    override fun onProvisioningError() {
        // Shows the provisioning error with its result code first, then signs out through
        // authHelper.
        showError(
            applicationContext.getString(AppResources.string.error_message_provisioning_user),
            LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR
        )
        authHelper.signOut()
    }

    override fun setLoading(show: Boolean) {
        // true hides the form and shows the progress frame, false does the reverse, so exactly one
        // of them is visible.
        if (show) {
            (getViewById(AppResources.id.fslogin_oi_security_components_frame) as FrameLayout).visibility = View.GONE
            (getViewById(AppResources.id.fslogin_oi_security_progress_frame) as FrameLayout).visibility = View.VISIBLE
        } else {
            (getViewById(AppResources.id.fslogin_oi_security_components_frame) as FrameLayout).visibility = View.VISIBLE
            (getViewById(AppResources.id.fslogin_oi_security_progress_frame) as FrameLayout).visibility = View.GONE
        }
    }

    private fun handleServiceUnavailable() {
        // When the dialog's callback fires, the form is shown again and then the activity
        // finishes.
        ExitDialog.show(this@OiSecurityActivity) { _, _ ->
            setLoading(false)
            finish()
        }
    }

    // Caches view lookups by id
    fun getViewById(viewId: Int): View? {
        // Found views are served from the map, but a stored null counts as a miss, so that id is
        // looked up again next time.
        return viewCache[viewId] ?: run {
            val view = findViewById<View>(viewId)
            viewCache[viewId] = view
            view
        }
    }
}
