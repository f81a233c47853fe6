/*
 * Gson response whose "data" key holds a nullable list of subscription payment records.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class SubscriptionPaymentHistory: GeneralApiResponse() {
    @SerializedName("data")
    var data: List<SubscriptionPaymentHistoryData>? = null
}
