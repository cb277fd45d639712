package unnamed

import java.io.Serializable

/**
 * The subscription package the purchase screen offers, passed as the "iap_model" extra.
 */
data class IapModel(val productId: String) : Serializable
