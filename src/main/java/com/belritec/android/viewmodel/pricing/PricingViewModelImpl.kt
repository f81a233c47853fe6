/*
 * Drives in-app purchases through the Play Billing client and publishes each outcome as LiveData.
 * startBillingClientConnection builds the client and registers this object as both purchase and
 * connection listener, so it must run before any method that reads billingClient. Setup results go
 * to liveDataBillingClientSetup, SKU queries to liveDataSkuDetails, and purchase updates to
 * liveDataPaymentChecking. A Purchase and SkuDetails passed to a verify method are sent to the
 * repository, and the outcome is published as a PaymentResult. Repository lookups also fill the
 * top-up list and the last-payment state.
 */
package com.belritec.android.viewmodel.pricing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.belritec.android.model.LastPaymentDetail
import com.belritec.android.model.PaymentResult
import com.belritec.android.model.WorksheetTopupData
import com.belritec.android.repository.subject.PurchaseSubscriptionRepository
import com.belritec.android.util.KochavaUtils
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.viewmodel.DataState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class PricingViewModelImpl(private val purchaseRepo: PurchaseSubscriptionRepository) : PricingViewModel(), PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * Assigned only in startBillingClientConnection; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient

    /**
     * The first DataState argument is the loading flag, so these states read as loading until a
     * request replaces them; the plain nullable ones start empty.
     */
    private val mLiveDataPurchaseState = MutableLiveData<DataState<PaymentResult>>(DataState(true))
    private val mLiveDataWorksheetTopUpData = MutableLiveData<DataState<List<WorksheetTopupData?>>>(DataState(true))
    private val mLiveDataPaymentChecking = MutableLiveData<DataState<Purchase?>>(DataState(true))
    private val mLiveDataLastPaymentDetail = MutableLiveData<LastPaymentDetail?>(null)
    private val mLiveDataSkuDetails = MutableLiveData<SkuDetails?>(null)
    /**
     * Stays null until onBillingSetupFinished posts true or false.
     */
    private val mLiveDataBillingClientSetup = MutableLiveData<Boolean>(null)

    override val liveDataPurchaseState: LiveData<DataState<PaymentResult>> = mLiveDataPurchaseState
    override val liveDataWorksheetTopUpList: LiveData<DataState<List<WorksheetTopupData?>>> = mLiveDataWorksheetTopUpData
    override val liveDataPaymentChecking: LiveData<DataState<Purchase?>> = mLiveDataPaymentChecking
    override val liveDataLastPaymentDetail: LiveData<LastPaymentDetail?> = mLiveDataLastPaymentDetail
    override val liveDataSkuDetails: LiveData<SkuDetails?> = mLiveDataSkuDetails
    override val liveDataBillingClientSetup: LiveData<Boolean> = mLiveDataBillingClientSetup

    override fun handleConsumePurchase(userId: String, purchaseToken: String) {
        viewModelScope.launch {
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
            // consumePurchase is the suspending extension, so the coroutine waits here for the
            // result.
            val consumeResult = billingClient.consumePurchase(consumeParams)
            // Any other code only reaches the log line; nothing is posted to LiveData.
            if (consumeResult.billingResult.responseCode == 0) { // OK
                KochavaUtils.sendEventPaymentCompleted(userId)
            }
            Timber.d("handleConsumePurchase")
        }
    }

    override fun handleSubscriptionPurchase(userId: String, purchaseToken: String) {
        viewModelScope.launch {
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
            // acknowledgePurchase only offers a callback, so a CompletableDeferred turns it into a
            // suspension point that resumes when the listener completes it.
            val deferred = CompletableDeferred<BillingResult>()
            billingClient.acknowledgePurchase(acknowledgeParams) { deferred.complete(it) }
            val acknowledgeResult = deferred.await()
            if (acknowledgeResult.responseCode == 0) { // OK
                KochavaUtils.sendEventPaymentCompleted(userId)
            }
            Timber.d("handleSubscriptionPurchase")
        }
    }

    override fun makePurchase(context: Context, skuDetails: SkuDetails?) {
        viewModelScope.launch {
            if (skuDetails != null) {
                val billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
                // The cast needs context to be an Activity or it throws ClassCastException; the
                // outcome of the flow arrives later in onPurchasesUpdated, not from this call.
                billingClient.launchBillingFlow(context as Activity, billingFlowParams)
            }
        }
    }

    /**
     * Nothing reconnects here, and liveDataBillingClientSetup keeps its last value after a
     * disconnect.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        // Code 0 posts true and every other code posts false; postValue is allowed from any
        // thread.
        when (billingResult.responseCode) {
            0 -> {
                Timber.d("onBillingSetupFinished")
                mLiveDataBillingClientSetup.postValue(true)
            }
            3 -> {
                // BILLING_UNAVAILABLE response code
                Timber.d("onBillingSetupFinished")
                mLiveDataBillingClientSetup.postValue(false)
            }
            else -> {
                Timber.d("onBillingSetupFinished")
                mLiveDataBillingClientSetup.postValue(false)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        viewModelScope.launch {
            // Other codes leave liveDataPaymentChecking unchanged, so it stays in whatever state
            // it held before.
            if (billingResult.responseCode == 0) { // OK
                if (purchases.isNullOrEmpty()) {
                    mLiveDataPaymentChecking.value = DataState(false, data = null)
                } else {
                    // Only the last purchase of the update is published; earlier ones in the same
                    // list are dropped.
                    val lastPair = purchases.last()
                    mLiveDataPaymentChecking.value = DataState(false, data = lastPair)
                }
            }
        }
    }

    override fun requestLastSubscriptionPayment(context: Context, subjectId: String) {
        viewModelScope.launch {
            try {
                val response = purchaseRepo.requestSubjectPaymentHistory(subjectId)
                // Only the last history entry is examined; a null response, null data or empty
                // list all give null here.
                val activeDate = response?.data?.lastOrNull()
                activeDate?.apply {
                    val paymentType = this.paymentType
                    val isExpired = KotlinDateUtil.isExpired(context, this.expiryDate)
                    val isSubscriptionPaid = paymentType == 56 || paymentType == 57
                    // Example: paymentType 57 and expired gives (true, true); 57 and not expired
                    // gives (true, false); 58 gives isFreeAccount true whatever the expiry.
                    val isFreeAccount = (isExpired && isSubscriptionPaid) || paymentType == 58

                    val lastPayment = LastPaymentDetail(isSubscriptionPaid, isFreeAccount)
                    mLiveDataLastPaymentDetail.value = lastPayment
                }
                // No entry to examine yields a non-subscribed, free account.
                if (activeDate == null) {
                    mLiveDataLastPaymentDetail.value = LastPaymentDetail(false, true)
                }
            } catch (e: Exception) {
                // Any repository or date failure publishes null, which differs from both computed
                // outcomes.
                mLiveDataLastPaymentDetail.value = null
            }
        }
    }

    override fun requestSkuDetails(purchaseType: String, skuList: List<String>) {
        viewModelScope.launch {
            // When billingClient.isReady is false, nothing is requested or posted.
            if (billingClient.isReady) {
                val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(purchaseType).build()
                // withContext covers only enqueuing the query; the callback can run after this
                // block returns, which is why it uses postValue.
                withContext(Dispatchers.IO) {
                    billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                        if (billingResult.responseCode == 0) { // OK
                            // Only the last SkuDetails is kept, and a null or empty list posts
                            // null.
                            mLiveDataSkuDetails.postValue(skuDetailsList?.lastOrNull())
                        }
                    }
                }
            }
        }
    }

    override fun requestWorksheetTopUpList() {
        viewModelScope.launch {
            try {
                val response = purchaseRepo.getWsTopUpList()
                // Sorted ascending by orderNo; a null response gives data null with no error, so
                // observers see neither a list nor a failure.
                val topUpList = response?.sortedBy { pricing -> pricing.orderNo }
                mLiveDataWorksheetTopUpData.value = DataState(loading = false, error = null, data = topUpList)
            } catch (e: Exception) {
                mLiveDataWorksheetTopUpData.value = DataState(loading = false, error = e, data = null)
            }
        }
    }

    override fun startBillingClientConnection(context: Context) {
        // Pending one-time purchases are enabled; the connection result arrives later in
        // onBillingSetupFinished.
        val pendingPurchasesParams = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
        val client = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases(pendingPurchasesParams).build()
        billingClient = client
        client.startConnection(this)
    }

    override fun stopBillingClientConnection() {
        // Another startBillingClientConnection call builds a fresh client rather than reopening
        // this one.
        billingClient.endConnection()
    }

    override fun verifyPurchaseWs(userId: String, subjectId: String, purchaseData: com.android.billingclient.api.Purchase, skuDetail: SkuDetails) {
        viewModelScope.launch {
            // The purchase token is sent to the repository as orderId, and the last SKU of the
            // purchase as purchaseToken.
            val orderId = purchaseData.purchaseToken
            val purchaseToken = purchaseData.skus.last()
            // priceAmountMicros counts millionths, and integer division truncates: 4990000 becomes
            // 4, sent as the string "4".
            val mLocPrice = skuDetail.priceAmountMicros.div(1000000).toString()
            val mLocCurrency = skuDetail.priceCurrencyCode
            val response = purchaseRepo.verifyPurchaseWorksheet(userId, subjectId, orderId, purchaseToken, mLocPrice, mLocCurrency)
            // isValid is true only when a response exists and isError is false; a null response
            // gives false with an empty message.
            val result = PaymentResult(
                isValid = response?.isError?.not() ?: false,
                userId = userId,
                token = orderId,
                message = if (response == null) {
                    ""
                } else if (response.isError) {
                    response.errorMessage ?: ""
                } else {
                    // On success the message is taken from the response data.
                    response.data.message!!
                }
            )
            // Loading is cleared, and each verification replaces whatever result was published
            // before.
            mLiveDataPurchaseState.value = DataState(false, data = result)
        }
    }

    override fun verifySubscriptionPlan(userId: String, subjectId: String, subscriptionPlanId: String, purchaseData: com.android.billingclient.api.Purchase, skuDetail: SkuDetails) {
        viewModelScope.launch {
            val orderId = purchaseData.purchaseToken
            val purchaseToken = purchaseData.skus.last()
            val mLocPrice = skuDetail.priceAmountMicros.div(1000000).toString()
            val mLocCurrency = skuDetail.priceCurrencyCode
            // Uses the same field mapping and price truncation as verifyPurchaseWs, plus the
            // subscription plan id.
            val response = purchaseRepo.verifySubscriptionPayment(userId, subjectId, subscriptionPlanId, orderId, purchaseToken, mLocPrice, mLocCurrency)
            val result = PaymentResult(
                isValid = response?.isError?.not() ?: false,
                userId = userId,
                token = orderId,
                message = if (response == null) {
                    ""
                } else if (response.isError) {
                    response.errorMessage ?: ""
                } else {
                    // A missing success message becomes an empty string here.
                    response.data.message ?: ""
                }
            )
            mLiveDataPurchaseState.value = DataState(false, data = result)
        }
    }
}
