/*
 * Runs the login-choice screen for the "vivob2b" carrier and "security" product. Two buttons, one
 * for mobile and one for landline login, store the choice and launch
 * VivoB2BProtegeConfirmationActivity through ConfirmationLauncher with request code 3001.
 * handleResult then routes by result code: a phone number with result 100 goes to startLogin, and
 * a custom token with result 200 goes to loginWithCustomToken. When the top view is first laid
 * out, its screen position is saved in topViewLocation and the brand image slides up by the
 * distance between the two views, after which the login controls are shown. The other overrides
 * check configuration, map trial responses, handle request code 100 and swap the loading frames.
 */
package br.com.fs.fslogin.ui.activity.vivob2b

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.lifecycle.Observer

import br.com.fs.fslogin.login.provider.LoginProvider
import br.com.fs.fslogin.ui.activity.BaseActivity
import br.com.fs.fslogin.ui.activity.ChatActivity
import br.com.fs.fslogin.ui.activity.LoginProviderActivityHelper
import br.com.fs.fslogin.ui.activity.vivob2b.automatic.AutomaticLoginVivoB2BProtegeActivity
import br.com.fs.fslogin.ui.activity.vivo.confirmation.ConfirmationLauncher
import br.com.fs.fslogin.ui.activity.vivob2b.confirmation.VivoB2BProtegeConfirmationActivity
import br.com.fs.core.views.GothamButton
import br.com.fs.core.views.GothamTextView

import unnamed.AnalyticsTracker
import br.com.fs.fslogin.R as AppResources
import unnamed.LoginResponse
import unnamed.ResultCode
import unnamed.ProtegeFlowController
import unnamed.StringChecks

class VivoB2BProtegeActivity : BaseActivity() {

    /**
     * Holds the top view's screen x and y. The layout listener fills it once, and
     * computeBrandOffset reads the y value, so it must be filled before that runs.
     */
    private val topViewLocation = IntArray(2)

    override fun setupViews() {
        setContentView(AppResources.layout.fslogin_vivo_b2b_security_activity_mainsdk)

        AnalyticsTracker.trackScreen("login_movel_fixo")

        // The two buttons differ only in the landing flag. Each stores it in the bundle under
        // "landing_login" and in persistence under "isLandingPhone", then launches the
        // confirmation screen with request code 3001.
        findViewById<GothamButton>(AppResources.id.btn_mobile_login).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val bundle = Bundle()
                    bundle.putBoolean("landing_login", false)
                    persistence.put("isLandingPhone", false)
                    val intent = buildConfirmationIntent(bundle)
                    startActivityForResult(intent, 3001)
                }
            }
        )

        findViewById<GothamButton>(AppResources.id.btn_landing_login).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    val bundle = Bundle()
                    bundle.putBoolean("landing_login", true)
                    persistence.put("isLandingPhone", true)
                    val intent = buildConfirmationIntent(bundle)
                    startActivityForResult(intent, 3001)
                }
            }
        )

        val topView = findViewById<View>(AppResources.id.lyt_top_view)!!
        topView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Global layout fires on every layout pass, so the listener removes itself
                    // first; without this the position would be re-read and the animation
                    // restarted on each relayout.
                    topView.viewTreeObserver.removeOnGlobalLayoutListener(this)

                    // The position is captured before startBrandAnimation is called, and the
                    // offset is only computed later inside the posted runnable.
                    topView.getLocationOnScreen(topViewLocation)

                    startBrandAnimation()

                    // INVISIBLE rather than GONE keeps the top view's space, so the layout does
                    // not shift after its position has been recorded.
                    topView.visibility = View.INVISIBLE
                }
            }
        )

        initHelper()

        findViewById<GothamTextView>(AppResources.id.fslogin_vivo_b2b_security_text_view_doubts)!!.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    startChat()
                }
            }
        )
    }

    private fun startChat() {
        val intent = ChatActivity.createIntent(this)
        startActivity(intent)
    }

    /**
     * The error is shown with the provisioning result code before the current user is signed out.
     */
    override fun onProvisioningError() {
        showError(applicationContext.getString(AppResources.string.error_message_provisioning_user), LoginProviderActivityHelper.RESULT_CODE_PROVISIONING_ERROR)
        LoginProvider.signOutCurrentUser(null)
    }

    override fun getAutomaticLoginIntent(): Intent {
        return AutomaticLoginVivoB2BProtegeActivity.newIntent(this)
    }

    /**
     * This is the same trial flow under the carrier name "vivob2b": TRIAL_SUCCESS leads to
     * onLoginSuccess and anything else to onProvisioningError.
     */
    override fun startTrialLogin(firebaseToken: String, isLandingPhone: Boolean) {
        loginRepository.requestTrial(firebaseToken, "vivob2b", isLandingPhone)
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
        when (resultCode) {
            // An empty "phone_number" value is passed on unchanged, and any other value gets the
            // prefix, so "11912345678" becomes "+5511912345678".
            100 -> {
                val phoneNumber = data?.getStringExtra(
                    "phone_number"
                )

                if (phoneNumber != null && phoneNumber.length == 0) {
                    startLogin(phoneNumber)
                } else {
                    // Prefix with the Brazilian country code
                    startLogin("+55$phoneNumber")
                }
            }
            // Result 200 passes the "custom_token" extra straight on. It is null if no data or
            // extra came back.
            200 -> {
                val customToken = data?.getStringExtra(
                    "custom_token"
                )
                loginWithCustomToken(customToken)
            }
        }
    }

    private fun startBrandAnimation() {
        val brand = findViewById<ImageView>(AppResources.id.iv_brand)!!
        // Posting defers the work until the brand view has been laid out, so its screen position
        // is measured.
        brand.post(object : Runnable {
            override fun run() {
                brand.visibility = View.VISIBLE

                val brandOffset = computeBrandOffset()
                // For example, a brand at screen y 900 and a top view at y 300 give an offset of
                // 600, so the brand moves from 0 to -600 pixels and ends level with where the top
                // view was.
                val translateAnimation = TranslateAnimation(0f, 0f, 0f, -brandOffset.toFloat())
                translateAnimation.interpolator = DecelerateInterpolator()
                translateAnimation.duration = 2000L
                // The slide waits 2 seconds and then runs for 2 seconds, so the controls appear
                // about 4 seconds after it starts; fillAfter keeps the brand at its end position
                // instead of snapping back.
                translateAnimation.startOffset = 2000L
                translateAnimation.fillAfter = true

                translateAnimation.setAnimationListener(
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        // The login buttons, image pager and chat link are made visible only here,
                        // after the slide has finished.
                        override fun onAnimationEnd(animation: Animation) {
                            val loginButtons =
                                findViewById<LinearLayout>(AppResources.id.layout_login_btns)!!
                            loginButtons.visibility = View.VISIBLE

                            val loginImages =
                                findViewById<LinearLayout>(AppResources.id.layout_view_pager)!!
                            loginImages.visibility = View.VISIBLE

                            val chatBubble = findViewById<GothamTextView>(
                                AppResources.id.fslogin_vivo_b2b_security_text_view_doubts
                            )!!
                            chatBubble.visibility = View.VISIBLE
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }
                    }
                )

                brand.startAnimation(translateAnimation)
            }
        })
    }

    /**
     * For request code 100, result code 300 counts as success, and any other result, a cancel
     * included, leads to onProvisioningError. The base onActivityResult is still called afterwards
     * for every request, this one included.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 100) {
            if (resultCode != 300) {
                onProvisioningError()
            } else {
                onLoginSuccess()
            }
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The result is positive when the brand sits below the top view.
     */
    private fun computeBrandOffset(): Int {
        val brand = findViewById<ImageView>(AppResources.id.iv_brand)!!
        val brandLocation = IntArray(2)
        brand.getLocationOnScreen(brandLocation)
        return brandLocation[1] - topViewLocation[1]
    }

    private fun initHelper() {
        // The controller is created with this activity and is not kept in any field.
        ProtegeFlowController(this)
    }

    private fun buildConfirmationIntent(bundle: Bundle): Intent {
        // The intent is built from the application context, with the bundle carrying the landing
        // flag to the confirmation activity.
        return ConfirmationLauncher.createIntent(
            applicationContext,
            bundle,
            VivoB2BProtegeConfirmationActivity::class.java
        )
    }

    override fun checkCarrierAndProduct(): Boolean {
        val authConfig = authHelper.config

        val carrier = authConfig.carrier
        val product = authConfig.product

        // The carrier must be non-blank and equal "vivob2b" ignoring case, and the product must
        // equal "security"; the first failed check shows its error and returns false.
        if (!(StringChecks.isNotBlank(carrier) && "vivob2b".equals(carrier, ignoreCase = true))) {
            showError("Carrier not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR)
            return false
        }

        if (!(StringChecks.isNotEmpty(product) && "security".equals(product, ignoreCase = true))) {
            showError("Product not supported", LoginProviderActivityHelper.RESULT_CODE_ERROR)
            return false
        }

        return true
    }

    /**
     * Shows either the components frame or the progress frame, never both.
     */
    override fun setLoading(isShowingProgress: Boolean) {
        if (isShowingProgress) {
            findViewById<FrameLayout>(AppResources.id.fslogin_vivo_security_components_frame)
                .visibility = View.GONE
            findViewById<FrameLayout>(AppResources.id.fslogin_vivob2b_security_progress_frame)
                .visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(AppResources.id.fslogin_vivo_security_components_frame)
                .visibility = View.VISIBLE
            findViewById<FrameLayout>(AppResources.id.fslogin_vivob2b_security_progress_frame)
                .visibility = View.GONE
        }
    }
}
