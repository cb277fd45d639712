/*
 * Runs a purchase screen: it reads an IapModel from the launching intent, asks the view model to
 * load that package, then reacts to two LiveData streams. packageResult toggles the progress bar
 * and hands a successful action to processAction, which opens the success screen, offers account
 * recovery in a dialog, or wires the purchase button. purchaseResult shows a dialog whose confirm
 * on success opens the success screen with request code 200. When that screen returns, this
 * activity finishes with RESULT_OK; leaving otherwise goes only through goBack.
 */
package com.fs.inapp.features.iap.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import unnamed.IapAction
import unnamed.IapModel
import unnamed.IapResult
import unnamed.IapViewModel
import unnamed.IapViewModelFactory
import unnamed.InAppDialog
import unnamed.R
import unnamed.Status

class InAppActivity : AppCompatActivity() {

    companion object

    private lateinit var viewModel: IapViewModel
    private lateinit var packageInfo: IapModel
    /**
     * Stays null until the first findViewCached call creates the map.
     */
    private var viewCache: HashMap<Int, View>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inapp_start)

        // initData must come first, because the next two calls read viewModel and packageInfo,
        // which it assigns.
        initData()
        observeViewModel()
        bindPackageInfo()
    }

    private fun initData() {
        // The intent must carry an IapModel under "iap_model"; otherwise packageInfo is never set,
        // and reading it in bindPackageInfo throws.
        intent.extras?.also { extras ->
            packageInfo = extras.getSerializable("iap_model") as IapModel
        }

        viewModel = ViewModelProviders.of(this, IapViewModelFactory(this))
            .get(IapViewModel::class.java)
    }

    private fun observeViewModel() {
        viewModel.packageResult.observe(this, Observer {
            // Null emissions are ignored, so the progress bar keeps its current state.
            it ?: return@Observer

            when (it.status) {
                Status.LOADING -> setProgressVisible(true)
                Status.SUCCESS -> {
                    setProgressVisible(false)
                    it.data?.also { action ->
                        processAction(action)
                    }
                }
                Status.ERROR -> {
                    setProgressVisible(false)
                    // On error, the confirm listener takes no action, so the user stays on this
                    // screen.
                    val positiveButtonListener = DialogInterface.OnClickListener { dialog, which ->
                        // Do nothing
                    }

                    InAppDialog.show(
                        this,
                        it.status,
                        IapAction.PURCHASE_NOW,
                        it.message,
                        positiveButtonListener
                    )
                }
            }
        })

        viewModel.purchaseResult.observe(this, Observer {
            it ?: return@Observer

            when (it.status) {
                Status.LOADING -> setProgressVisible(true)
                Status.SUCCESS -> {
                    setProgressVisible(false)

                    // Confirming opens the success screen with code 200, which onActivityResult
                    // handles.
                    val positiveButtonListener = DialogInterface.OnClickListener { dialog, which ->
                        InAppSuccessActivity.launch(this, 200)
                    }

                    InAppDialog.show(
                        this,
                        it.status,
                        IapAction.PURCHASE_NOW,
                        it.message,
                        positiveButtonListener
                    )
                }
                Status.ERROR -> {
                    setProgressVisible(false)
                    val positiveButtonListener = DialogInterface.OnClickListener { dialog, which ->
                        // Do nothing
                    }

                    InAppDialog.show(
                        this,
                        it.status,
                        IapAction.PURCHASE_NOW,
                        it.message,
                        positiveButtonListener
                    )
                }
            }
        })
    }

    private fun processAction(action: IapResult) {
        when (action.type) {
            // HOME skips the purchase step and goes straight to the success screen.
            IapAction.HOME -> InAppSuccessActivity.launch(this, 200)
            IapAction.RECOVER -> {
                InAppDialog.show(
                    this,
                    Status.SUCCESS,
                    IapAction.RECOVER,
                    "Conta encontrada",
                    DialogInterface.OnClickListener { dialog, which ->
                        viewModel.recoverAccount()
                    },
                    false
                )
            }
            // The purchase button gets its click listener here, so it is wired only after the
            // loaded package yields PURCHASE_NOW.
            IapAction.PURCHASE_NOW -> bindPurchaseButton()
        }
    }

    private fun bindPackageInfo() {
        viewModel.loadPackage(packageInfo)
    }

    private fun bindPurchaseButton() {
        findViewCached<Button>(R.id.purchaseButton).setOnClickListener {
            viewModel.purchase()
        }
    }

    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            findViewCached<ProgressBar>(R.id.iapProgressBar).visibility = View.VISIBLE
        } else {
            // GONE, unlike INVISIBLE, also frees the bar's layout space.
            findViewCached<ProgressBar>(R.id.iapProgressBar).visibility = View.GONE
        }
    }

    /**
     * It calls super.onBackPressed because this class's own override does nothing; the View
     * parameter fits a layout onClick handler.
     */
    fun goBack(view: View) {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    /**
     * An empty override swallows the system back press.
     */
    override fun onBackPressed() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // resultCode is not checked, so any return from request 200 ends this screen with
        // RESULT_OK.
        if (requestCode == 200) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    fun <T : View> findViewCached(resId: Int): T {
        val cache = viewCache ?: HashMap<Int, View>().also { viewCache = it }

        // The first lookup of an id stores the view, and later calls return the stored one without
        // searching again; the cast to T is unchecked.
        return cache.getOrPut(resId) {
            findViewById<T>(resId)
        } as T
    }
}
