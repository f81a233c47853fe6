/*
 * Declares the billing contract a pricing screen works against. Read-only LiveData covers SKU
 * details, purchase state, payment checking, worksheet top-up offers, billing client readiness and
 * the last subscription payment. Abstract actions cover starting and stopping the billing
 * connection, requesting SKUs and top-ups, purchasing, and handling or verifying a purchase.
 * Purchases are described with the Play Billing library's Purchase and SkuDetails types. Only
 * starting the connection, making a purchase and requesting the last payment take a Context.
 */
package com.belritec.android.viewmodel.pricing

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.belritec.android.model.LastPaymentDetail
import com.belritec.android.model.PaymentResult
import com.belritec.android.model.WorksheetTopupData
import com.belritec.android.viewmodel.DataState

abstract class PricingViewModel : ViewModel() {

    abstract val liveDataSkuDetails: LiveData<SkuDetails?>

    abstract val liveDataPurchaseState: LiveData<DataState<PaymentResult>>

    abstract val liveDataPaymentChecking: LiveData<DataState<Purchase?>>

    /**
     * Entries in the list may be null, so any consumer has to handle a null WorksheetTopupData
     * item.
     */
    abstract val liveDataWorksheetTopUpList: LiveData<DataState<List<WorksheetTopupData?>>>

    abstract val liveDataBillingClientSetup: LiveData<Boolean>

    abstract val liveDataLastPaymentDetail: LiveData<LastPaymentDetail?>

    abstract fun requestSkuDetails(
        purchaseType: String,
        skuList: List<String>
    )

    abstract fun requestWorksheetTopUpList()

    abstract fun startBillingClientConnection(context: Context)

    abstract fun stopBillingClientConnection()

    abstract fun makePurchase(context: Context, skuDetails: SkuDetails?)

    /**
     * Takes only the user id and a purchase token rather than a Purchase object, and
     * handleConsumePurchase has the same parameters.
     */
    abstract fun handleSubscriptionPurchase(userId: String, purchaseToken: String)

    abstract fun handleConsumePurchase(userId: String, purchaseToken: String)

    abstract fun requestLastSubscriptionPayment(context: Context, subjectId: String)

    abstract fun verifyPurchaseWs(
        userId: String,
        subjectId: String,
        purchaseData: Purchase,
        skuDetail: SkuDetails
    )

    /**
     * Has the same parameters as verifyPurchaseWs plus subscriptionPlanId, which comes between
     * subjectId and the purchase data.
     */
    abstract fun verifySubscriptionPlan(
        userId: String,
        subjectId: String,
        subscriptionPlanId: String,
        purchaseData: Purchase,
        skuDetail: SkuDetails
    )

}
