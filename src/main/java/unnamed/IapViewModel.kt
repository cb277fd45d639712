/*
 * Publishes two LiveData streams for the purchase screen: packageResult answers loadPackage and
 * recoverAccount, and purchaseResult answers purchase. Each outcome is a Resource, and its message
 * string is read from the context.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import standin.StoreBilling

/**
 * Asks the store's billing whether the package is owned and buys it. A package already owned is
 * offered for recovery (RECOVER), then leads HOME; otherwise the screen offers PURCHASE_NOW.
 */
class IapViewModel(private val context: Context) : ViewModel() {

    private val packageData = MutableLiveData<Resource<IapResult>>()
    private val purchaseData = MutableLiveData<Resource<IapResult>>()
    /**
     * Only loadPackage sets this; calling purchase or recoverAccount before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var productId: String

    val packageResult: LiveData<Resource<IapResult>> = packageData
    val purchaseResult: LiveData<Resource<IapResult>> = purchaseData

    fun loadPackage(model: IapModel) {
        productId = model.productId
        // LOADING is overwritten in the same call, because the billing check returns
        // synchronously.
        packageData.value = Resource(Status.LOADING, null, null)
        val action = if (StoreBilling.isPurchased(productId)) IapAction.RECOVER else IapAction.PURCHASE_NOW
        packageData.value = Resource(Status.SUCCESS, IapResult(action), null)
    }

    fun purchase() {
        purchaseData.value = Resource(Status.LOADING, null, null)
        purchaseData.value = if (StoreBilling.purchase(productId)) {
            Resource(Status.SUCCESS, IapResult(IapAction.HOME), context.getString(R.string.iap_purchase_done))
        } else {
            Resource(Status.ERROR, null, context.getString(R.string.iap_purchase_unpaid))
        }
    }

    /**
     * Ownership is checked again rather than trusting the earlier answer, so a package that is no
     * longer owned yields ERROR.
     */
    fun recoverAccount() {
        packageData.value = if (StoreBilling.isPurchased(productId)) {
            Resource(Status.SUCCESS, IapResult(IapAction.HOME), null)
        } else {
            Resource(Status.ERROR, null, context.getString(R.string.iap_recover_failed))
        }
    }
}
