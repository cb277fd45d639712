/*
 * Drives the phone-number step of the learning login. setupViews inflates the layout, attaches a
 * watcher from the shared PhoneFieldController to the phone field, adjusts the headline for
 * premium entries and wires the buttons. The next button and the Enter key both format the typed
 * text and pass it to submitPhone, where the controller's empty, valid or invalid state chooses
 * between an error and startLogin. The trial response, the carrier and product check and
 * provisioning failures lead either to onLoginSuccess or to an error with a result code. Every
 * view access goes through getViewById, which remembers views by id.
 */
package br.com.fs.fslogin.ui.activity.learning.fs

import android.app.Activity
import android.content.Intent
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import br.com.fs.fslogin.ui.activity.BaseActivity
import br.com.fs.fslogin.ui.activity.LoginProviderActivityHelper
import br.com.fs.core.views.GothamButton
import br.com.fs.core.views.GothamEditText
import br.com.fs.core.views.GothamTextView
import unnamed.AnalyticsEvents
import unnamed.AnalyticsTracker
import br.com.fs.fslogin.R as AppResources
import androidx.lifecycle.Observer
import unnamed.PhoneFieldController
import unnamed.PhoneFormatter
import unnamed.ResultCode
import unnamed.StringChecks

/**
 * Phone-entry screen for the "learning" carrier. The next step is opened through
 * startLogin, not through getAutomaticLoginIntent.
 */
class FSLearningActivity : BaseActivity() {

    // Views looked up by id
    private val viewCache = HashMap<Int, View?>()
    /**
     * Built on the first read of securityHelper with this activity as its argument; every later
     * read returns the same instance, so the watcher set up in setupViews and the flags checked in
     * submitPhone come from one controller.
     */
    private val securityHelperLazy = lazy { PhoneFieldController(this) }
    /**
     * Assigned only in setupViews; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var textWatcher: TextWatcher

    /**
     * Name of the boolean intent extra that switches the headline texts to their paid variants.
     */
    private val premiumLoginExtraKey = "isPremiumLogin"

    val securityHelper: PhoneFieldController
        get() = securityHelperLazy.value

    override fun getAutomaticLoginIntent(): Intent? = null

    override fun setupViews() {
        setContentView(AppResources.layout.activity_ensina_security)
        AnalyticsTracker.track(AnalyticsEvents.screen())

        // The controller gets the error container, the field and the error text, and the watcher
        // it returns is attached to that same field, so the field and its error views stay paired.
        textWatcher = securityHelper.createPhoneWatcher(
            getViewById(AppResources.id.fsloginHeroSecurityPhoneError) as LinearLayout,
            getViewById(AppResources.id.editTextPhoneNumber) as GothamEditText,
            getViewById(AppResources.id.fsloginSecurityTextPhoneError) as GothamTextView
        )
        (getViewById(AppResources.id.editTextPhoneNumber) as GothamEditText).addTextChangedListener(textWatcher)

        // Both calls come after setContentView because they look up views in this layout.
        setupTrialMessage()
        setupClickListeners()
    }

    private fun setupTrialMessage() {
        // The ?. chain with the false default turns a missing intent, missing extras or an absent
        // key into false, which leaves the default texts in place.
        val isPremiumLogin = intent?.extras?.getBoolean(premiumLoginExtraKey, false) ?: false
        if (isPremiumLogin == true) {
            val bigText = getViewById(AppResources.id.ensinaBigText) as GothamTextView?
            bigText?.setText(AppResources.string.fs_learning_phone_number_title_paid)

            val bigSubText = getViewById(AppResources.id.ensinaBigSubText) as GothamTextView?
            bigSubText?.setText(AppResources.string.fs_learning_phone_number_subtext_paid)

            // The already-client link appears only on the premium path, and tapping its text goes
            // back just as the back button does.
            val alreadyClientContainer = getViewById(AppResources.id.alreadyClientContainer) as LinearLayout?
            alreadyClientContainer?.visibility = View.VISIBLE

            val alreadyClientText = getViewById(AppResources.id.alreadyClientText) as TextView?
            alreadyClientText?.setOnClickListener { onBackPressed() }
        }
    }

    fun setupClickListeners() {
        (getViewById(AppResources.id.backButton) as ImageView?)?.setOnClickListener { onBackPressed() }

        (getViewById(AppResources.id.nextButton) as GothamButton).setOnClickListener {
            // A click records two events in order: first the submit event inside submitPhone, then
            // the button-label event below. The Enter key path records only the submit event.
            submitPhone(
                PhoneFormatter.format(
                    (getViewById(AppResources.id.editTextPhoneNumber) as GothamEditText).text.toString()
                )
            )
            AnalyticsTracker.track(
                AnalyticsEvents.phoneStep(),
                AnalyticsEvents.phoneStepAction(),
                AnalyticsEvents.phoneStepButtonLabel()
            )
        }
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Enter runs the same format-and-submit as the next button and is consumed by returning
        // true; every other key goes to the default handling.
        return when (keyCode) {
            // Enter key
            KeyEvent.KEYCODE_ENTER -> {
                submitPhone(
                    PhoneFormatter.format(
                        (getViewById(AppResources.id.editTextPhoneNumber) as GothamEditText).text.toString()
                    )
                )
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

        // Branches are tried in order, so an empty field shows the empty error before validity is
        // looked at; if none of the three flags holds, the submit sends only the analytics event.
        // The checks read the controller's state, not the phone argument, which is used only for
        // startLogin.
        when {
            securityHelper.isEmpty -> securityHelper.showEmptyError()
            securityHelper.isValid -> startLogin(phone)
            securityHelper.isInvalid -> securityHelper.showInvalidError()
        }
    }

    /**
     * The message is reformatted through errorMessages with this activity and carrierTheme before
     * the base class shows it.
     */
    override fun showErrorMessage(message: String?) {
        super.showErrorMessage(errorMessages.format(this, message, carrierTheme))
    }

    override fun onProvisioningError() {
        // The error is shown with the provisioning result code before authHelper signs the user
        // out.
        showError(
            applicationContext.getString(AppResources.string.error_message_provisioning_user),
            LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR
        )
        authHelper.signOut()
    }

    override fun startTrialLogin(token: String?, isLandingPhone: Boolean) {
        // Requests the trial under the "learning" label and observes it with this activity as
        // lifecycle owner. Any result code other than TRIAL_SUCCESS ends in onProvisioningError,
        // and a null emission throws at the !!.
        loginRepository.requestTrial(
            token,
            "learning",
            isLandingPhone
        ).observe(
            this,
            Observer {
                if (it!!.resultCode == ResultCode.TRIAL_SUCCESS) {
                    onLoginSuccess()
                } else {
                    onProvisioningError()
                }
            }
        )
    }

    override fun handleResult(data: Intent?, resultCode: Int, requestCode: Int) {
        // Only an OK result for request 3001 continues. A missing "phone" extra passes null on to
        // startLogin.
        if (resultCode == Activity.RESULT_OK && requestCode == 3001) {
            val phone = data?.getStringExtra("phone")
            startLogin(phone)
        }
    }

    override fun checkCarrierAndProduct(): Boolean {
        val config = authHelper.config
        val carrier = config.carrier
        val product = config.product

        // The carrier is checked before the product, so carrier "oi" reports "Carrier not
        // supported" whatever the product is. Carrier "LEARNING" with product "Learning" passes
        // because both comparisons ignore case.
        return if (StringChecks.isNotEmpty(carrier) && "learning".equals(carrier, ignoreCase = true)) {
            if (StringChecks.isPresent(product) && "learning".equals(product, ignoreCase = true)) {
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

    override fun setLoading(show: Boolean) {
        // After each call exactly one of the two frames is visible: true hides the form and shows
        // the progress frame, and false does the reverse.
        if (show) {
            (getViewById(AppResources.id.fslogin_fs_learning_security_components_frame) as FrameLayout).visibility =
                View.GONE
            (getViewById(AppResources.id.fslogin_learning_security_progress_frame) as FrameLayout).visibility =
                View.VISIBLE
            return
        }
        (getViewById(AppResources.id.fslogin_fs_learning_security_components_frame) as FrameLayout).visibility =
            View.VISIBLE
        (getViewById(AppResources.id.fslogin_learning_security_progress_frame) as FrameLayout).visibility =
            View.GONE
    }

    // Caches view lookups by id
    fun getViewById(viewId: Int): View? {
        // A view is found once and then served from the map. A lookup that finds nothing stores
        // null, but the ?: treats that null as a miss, so findViewById runs again on the next
        // call.
        return viewCache[viewId] ?: run {
            val view = findViewById<View>(viewId)
            viewCache[viewId] = view
            view
        }
    }
}
