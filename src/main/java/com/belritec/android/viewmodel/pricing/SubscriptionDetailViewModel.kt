/*
 * Abstract view-model contract for a subscription detail screen. Observers read screen, subject,
 * error, worksheet-credit payment and price-dialog state through read-only LiveData.
 * Implementations load the subject and worksheet top-up list in suspend functions, and drive the
 * Play Billing flow: connect, query SKU details, purchase, consume, disconnect.
 */
package com.belritec.android.viewmodel.pricing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.belritec.android.model.PaymentResult
import com.belritec.android.model.WorksheetTopupData
import com.belritec.student.core.retrofit.model.SubscriptionSubject

/**
 * SubscriptionDetailViewModel is the interface of public methods that can be used to display
 * subscription detail data.
 */

abstract class SubscriptionDetailViewModel : ViewModel() {
    abstract val uiState: LiveData<UiState>
    abstract val subjectDetailState: LiveData<SubjectDetailUiState>
    abstract val errorState: LiveData<ErrorState>
    abstract val paymentWsCreditState: LiveData<PaymentWsCreditState>
    abstract val wsPriceDialogConfig: LiveData<SubscriptionDialogConfig>
    /**
     * Config is immutable, so changing any one field means assigning a whole new instance, for
     * example through copy.
     */
    abstract var config: Config

    /**
     * Handler function to perform initialization of SubscriptionDetailViewModel
     */
    abstract fun initViewModelData()

    /**
     * Being suspend, this can only be called from a coroutine.
     */
    suspend abstract fun getSubject()

    /**
     * subjectId is nullable, so implementations must handle a missing subject id.
     */
    suspend abstract fun requestWorksheetTopUpList(subjectId: String?)

    /**
     * purchaseType is a plain String because the Play Billing SKU type constants are strings.
     */
    abstract fun requestSkuDetails(context: Context, purchaseType: String, skuList: List<String>)

    abstract fun makePurchase(context: Context, skuDetails: SkuDetails?)

    abstract fun handleConsumePurchase(userId: String, purchaseToken: String)

    abstract fun resetError()

    abstract fun startBillingClientConnection(context: Context)

    abstract fun disconnectBilling()

    data class Config(
        val userId: String = "",
        val subjectId: String = "",
        val subjectName: String = "",
        val billingClient: BillingClient? = null,
        val isRequestingPurchase: Boolean = false,
        val selectedSkuDetails: SkuDetails? = null,
        val purchaseData: Purchase? = null
    )

    data class PaymentWsCreditState(
        val hasPurchasedWsCredit: Boolean = false,
        val paymentResult: PaymentResult? = null
    )

    /**
     * isGeniePodSubs is false when detailSubject is null, since null == 128 evaluates to false.
     */
    data class SubjectDetailUiState(
        val detailSubject: SubscriptionSubject? = null
    ) {
        // Subscription plan id 128 identifies a GeniePod subscription
        val isGeniePodSubs: Boolean get() = detailSubject?.subscriptionPlanId == 128
    }

    data class UiState(
        val isLoading: Boolean = false
    )

    data class ErrorState(val error: Exception? = null)

    /**
     * The default mutableListOf is exposed only as a read-only List to holders of this config.
     */
    data class SubscriptionDialogConfig(
        val subjectId: String = "",
        val subjectName: String = "",
        val creditsRemaining: Int = 0,
        val listTopupData: List<WorksheetTopupData> = mutableListOf(),
        val exception: Exception? = null
    )
}
