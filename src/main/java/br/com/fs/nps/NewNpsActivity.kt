/*
 * Hosts the NPS dialog: onCreate reads the launch extras into an NpsModel, applies a theme
 * resolved from its carrier, then builds the app and NPS dependency graphs to inject the view
 * model factory. The model has to exist before theming and injection, because both read its
 * carrier and bffMode, and NpsModule also receives it along with the custom token and
 * landing-login flag. Launching with no extras, or with any required extra blank or missing,
 * throws a RuntimeException from onCreate. The dialog is shown only on a first creation, never
 * after a recreation.
 */
package br.com.fs.nps

import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProviders
import javax.inject.Inject

class NewNpsActivity : AppCompatActivity() {

    @Inject
    lateinit var viewModelFactory: NpsViewModelFactory

    lateinit var viewModel: NpsViewModel

    private lateinit var npsModel: NpsModel

    /**
     * Assigned only inside buildNpsModel, so calling getCarrier before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var carrier : String

    fun getCarrier() : String {
        return carrier
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_nps)

        npsModel = buildNpsModel(intent.extras)

        val customToken = intent?.extras?.getString("EXTRA_NPS_CUSTOM_TOKEN") ?: ""

        val landingLogin = intent?.extras?.getBoolean("EXTRA_NPS_LANDING_LOGIN") ?: false

        applyTheme()

        val appComponent = AppComponent.builder()
            .module(AppModule(this, npsModel.bffMode))
            .build()

        val npsComponent = NpsComponent.builder()
            .appGraph(appComponent)
            .module(NpsModule(npsModel, customToken, landingLogin))
            .build()

        npsComponent.inject(this)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NpsViewModel::class.java)

        // After a recreation the fragment manager has restored the dialog already.
        if (savedInstanceState == null) {
            showNpsDialog()
        }
    }

    private fun applyTheme() {
        setTheme(ThemeResolver().resolve(npsModel.carrier).build())
    }

    private fun buildNpsModel(bundle: Bundle?): NpsModel {
        var npsModel: NpsModel? = null

        if (bundle != null) {
            carrier = bundle.getString("EXTRA_CARRIER", "")
            val appName = bundle.getString("EXTRA_APP_NAME", "")
            val msisdn = bundle.getString("EXTRA_MSISDN", "")
            val appVersion = bundle.getString("EXTRA_APP_VERSION", "")
            val packageName = bundle.getString("EXTRA_PACKAGE_NAME", "")
            val bffMode = bundle.getBoolean("EXTRA_BFFMODE", false)
            // A default of -1 marks the extra as absent, and validateFields rejects exactly that
            // value.
            val interactionEntry = bundle.getInt("EXTRA_INTERACTION_ENTRY", -1)
            val phoneModel = bundle.getString("EXTRA_PHONE_MODEL", "")
            // Unlike the other strings, which default to empty, soVersion falls back to the
            // running device's Android release.
            val soVersion = bundle.getString("EXTRA_SO_VERSION", Build.VERSION.RELEASE)

            if (validateFields(
                    carrier,
                    appName,
                    msisdn,
                    appVersion,
                    interactionEntry,
                    phoneModel
                )
            ) {
                npsModel = NpsModel(carrier, appName, msisdn)
                npsModel.appVersion = appVersion
                npsModel.packageName = packageName
                npsModel.bffMode = bffMode
                npsModel.interactionEntry = interactionEntry
                npsModel.phoneModel = phoneModel
                npsModel.soVersion = soVersion
            }
        }

        // Null can only remain here when the bundle itself was null, because validateFields throws
        // instead of returning false.
        if (npsModel == null) {
            throw RuntimeException("You should provide a bundle with correct parameters. Check documentation!")
        }

        return npsModel
    }

    private fun validateFields(
        carrier: String,
        appName: String,
        msisdn: String,
        appVersion: String,
        interactionEntry: Int,
        phoneModel: String
    ): Boolean {
        // The non-short-circuit or evaluates every check; for example, a blank msisdn alone makes
        // this true, and the thrown message lists all six fields rather than naming the failing
        // one.
        val invalidFields =
            carrier.isBlank() or appName.isBlank() or msisdn.isBlank() or appVersion.isBlank() or
                    (interactionEntry == -1) or phoneModel.isBlank()

        if (invalidFields) {
            throw RuntimeException(
                "Following fields cannot be empty cannot be empty:\n" +
                        "- carrier\n" +
                        "- app name\n" +
                        "- msisdn\n" +
                        "- app version\n" +
                        "- interaction entry\n" +
                        "- phone model\n"
            )
        }

        return true
    }

    private fun showNpsDialog() {
        this.fragmentManager.let {
            NpsDialog().show(it, "dialog")
        }
    }
}
