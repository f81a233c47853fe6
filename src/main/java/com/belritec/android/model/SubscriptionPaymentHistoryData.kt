/*
 * One subscription payment record that Gson maps from snake_case keys. When a key is absent,
 * strings stay null and numbers stay 0.
 */
package com.belritec.android.model

import com.google.gson.annotations.SerializedName

class SubscriptionPaymentHistoryData {
    @SerializedName("subscription_id")
    var subscriptionId: String? = null

    @SerializedName("expiry_date")
    var expiryDate: String? = null

    @SerializedName("genie_credit")
    var genieCredit: Int = 0

    @SerializedName("payment_type")
    var paymentType: Int = 0

    /**
     * This is a numeric flag rather than a Boolean, and so is autoRenewal.
     */
    @SerializedName("allow_unsubscribe")
    var allowUnsubscribe: Int = 0

    @SerializedName("student_id")
    var studentId: String? = null

    @SerializedName("subject_id")
    var subjectId: String? = null

    @SerializedName("subscription_plan_id")
    var subscriptionPlanId: String? = null

    @SerializedName("auto_renewal")
    var autoRenewal: Int = 0

    @SerializedName("subscription_type")
    var subscriptionType: String? = null
}
