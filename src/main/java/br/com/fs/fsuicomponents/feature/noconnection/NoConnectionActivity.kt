package br.com.fs.fsuicomponents.feature.noconnection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import br.com.fs.fsuicomponents.R
import com.airbnb.lottie.LottieAnimationView

class NoConnectionActivity : AppCompatActivity(), NoConnectionListener, NoConnectionView {

    private val presenter: NoConnectionPresenter = NoConnectionPresenterImpl(this, this, this)
    private var carrierTheme: NoConnectionTheme? = null

    fun getPresenter(): NoConnectionPresenter {
        return presenter
    }

    companion object {

        /**
         * Held statically until this screen closes, and replaced by each start or setCallback
         * call; only the latest listener is notified.
         */
        private var callback: NoConnectionListener? = null

        /**
         * Sets the listener notified when this screen is closed.
         * @param listener listener to handle buttons clicks
         */
        fun setCallback(listener: NoConnectionListener) {
            callback = listener
        }

        /**
         * Registers the listener and starts this screen without animation.
         *
         * @param context         context instance
         * @param listener        task actions flow
         */
        fun start(context: Context, listener: NoConnectionListener): Intent {
            // The callback is stored before the activity launches so it is set when the screen
            // closes.
            setCallback(listener)
            val intent = Intent(context, NoConnectionActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            context.startActivity(intent)

            // The returned intent has already been used to start the activity; changing it
            // afterwards has no effect.
            return intent
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is only inflated when the presenter calls setup, so no view may be touched
        // before attach runs it.
        presenter.attach()
    }

    override fun setup(carrier: String, product: String) {
        // The factory may return null, in which case the activity keeps its default theme.
        carrierTheme = NoConnectionThemeFactory.create(carrier, product)
        carrierTheme?.let {
            setTheme(it.themeResId())
        }
        // Content is set after setTheme so the chosen theme applies to the inflated views.
        setContentView(R.layout.activity_no_connection_new)
    }

    override fun showNoConnection() {
        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.lottieAnimationView)
        val buttonRetry = findViewById<Button>(R.id.buttonRetry)
        val container = findViewById<View>(R.id.container)
        lottieAnimationView.setAnimation("no_connection.json")
        lottieAnimationView.playAnimation()
        buttonRetry.setOnClickListener {
            presenter.onRetryClicked()
        }
        container.visibility = View.VISIBLE
    }

    override fun onConnectionRestored() {
        // finish runs before the callback, so the listener sees this screen already closing.
        finish()
        // Zero transitions keep the close as instant as the launch without animation.
        overridePendingTransition(0, 0)
        callback.also { callback = null }?.onConnectionRestored()
    }

    override fun onConnectionDismissed() {
        finish()
        overridePendingTransition(0, 0)
        callback.also { callback = null }?.onConnectionDismissed()
    }

    override fun onConnectionCheckRequested() {
        presenter.checkConnection()
    }

    // Back is swallowed on purpose so the screen closes only through the presenter's restored or
    // dismissed flow.
    override fun onBackPressed() {
        // Bloquear back button
    }
}
