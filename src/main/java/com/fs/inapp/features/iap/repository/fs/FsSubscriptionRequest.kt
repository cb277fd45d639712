package com.fs.inapp.features.iap.repository.fs

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FsSubscriptionRequest(
    var transaction_id: String,
    var product_id: String,
    var business_type: String
) : Serializable
