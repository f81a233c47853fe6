package com.belritec.android.viewmodel.pricing

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import builders.ParamsBuilder
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.a
import com.android.billingclient.api.b0_2
import com.android.billingclient.api.b_2
import com.android.billingclient.api.d_2
import com.android.billingclient.api.e_2
import com.android.billingclient.api.f
import com.android.billingclient.api.g_2
import com.android.billingclient.api.k
import com.android.billingclient.api.m_2
import com.android.billingclient.api.s_2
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

class PricingViewModelImpl(private val purchaseRepo: PurchaseSubscriptionRepository) : PricingViewModel(), b0_2, g_2 {

    /**
     * Set only by startBillingClientConnection; any method that reaches it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: d_2

    /**
     * Starts in the loading state, so observers see loading until a result is posted.
     */
    private val mLiveDataPurchaseState = MutableLiveData<DataState<PaymentResult>>(DataState(true))
    private val mLiveDataWorksheetTopUpData = MutableLiveData<DataState<List<WorksheetTopupData>>>(DataState(true))
    private val mLiveDataPaymentChecking = MutableLiveData<DataState<Purchase>>(DataState(true))
    private val mLiveDataLastPaymentDetail = MutableLiveData<LastPaymentDetail>(null)
    private val mLiveDataSkuDetails = MutableLiveData<SkuDetails>(null)
    private val mLiveDataBillingClientSetup = MutableLiveData<Boolean>(null)

    override val liveDataPurchaseState: LiveData<DataState<PaymentResult>> = mLiveDataPurchaseState
    override val liveDataWorksheetTopUpList: LiveData<DataState<List<WorksheetTopupData>>> = mLiveDataWorksheetTopUpData
    override val liveDataPaymentChecking: LiveData<DataState<Purchase>> = mLiveDataPaymentChecking
    override val liveDataLastPaymentDetail: LiveData<LastPaymentDetail> = mLiveDataLastPaymentDetail
    override val liveDataSkuDetails: LiveData<SkuDetails> = mLiveDataSkuDetails
    override val liveDataBillingClientSetup: LiveData<Boolean> = mLiveDataBillingClientSetup

    override fun handleConsumePurchase(userId: String, purchaseToken: String) {
        viewModelScope.launch {
            if (purchaseToken == null) {
                throw IllegalArgumentException("Purchase token must be set")
            }
            val consumeParams = a(2)
            consumeParams.A = purchaseToken
            val consumeResult = com.facebook.imagepipeline.nativecode.b_2.m(billingClient, consumeParams)
            // The completion event is sent only on result code 0; other codes are just logged.
            if (consumeResult.a_4.a_4 == 0) { // OK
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
            val acknowledgeParams = b_2()
            acknowledgeParams.a = purchaseToken
            val deferred = CompletableDeferred<m_2>()
            billingClient.a(acknowledgeParams, f(deferred))
            // Suspends until deferred is completed; if it never is, the coroutine waits until
            // viewModelScope is cancelled.
            val acknowledgeResult = deferred.await()
            if (acknowledgeResult.a_4 == 0) { // OK
                KochavaUtils.sendEventPaymentCompleted(userId)
            }
            Timber.d("handleSubscriptionPurchase")
        }
    }

    override fun makePurchase(context: Context, skuDetails: SkuDetails?) {
        viewModelScope.launch {
            if (skuDetails != null) {
                val billingFlowParams = k.a().apply {
                    val skuDetailsList = ArrayList<SkuDetails>()
                    skuDetailsList.add(skuDetails)
                    d = skuDetailsList
                }.b()
                // Throws ClassCastException when context is not an Activity. A null skuDetails
                // makes the call a no-op.
                billingClient.d(context as Activity, billingFlowParams)
            }
        }
    }

    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    /**
     * Only code 0 yields true; every other code, BILLING_UNAVAILABLE included, yields false.
     */
    override fun onBillingSetupFinished(billingResult: m_2) {
        when (billingResult.a_4) {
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

    override fun onPurchasesUpdated(billingResult: m_2, purchases: List<Purchase>?) {
        viewModelScope.launch {
            if (billingResult.a_4 == 0) { // OK
                if (purchases.isNullOrEmpty()) {
                    // An OK result with no purchases still ends loading, with null data. A result
                    // code other than 0 posts nothing, so observers stay in the loading state.
                    mLiveDataPaymentChecking.value = DataState(false, data = null)
                } else {
                    // Only the last purchase is reported; earlier ones in the same update are
                    // dropped.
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
                val activeDate = response?.data?.lastOrNull()
                activeDate?.apply {
                    val paymentType = this.paymentType
                    val isExpired = KotlinDateUtil.isExpired(context, this.expiryDate)
                    val isSubscriptionPaid = paymentType == 56 || paymentType == 57
                    // A free account is either an expired paid subscription or payment type 58.
                    val isFreeAccount = (isExpired && isSubscriptionPaid) || paymentType == 58

                    val lastPayment = LastPaymentDetail(isSubscriptionPaid, isFreeAccount)
                    mLiveDataLastPaymentDetail.value = lastPayment
                }
                // No payment history at all is treated as an unpaid free account.
                if (activeDate == null) {
                    mLiveDataLastPaymentDetail.value = LastPaymentDetail(false, true)
                }
            } catch (e: Exception) {
                // Observers get null on failure and must tell it apart from a real detail.
                mLiveDataLastPaymentDetail.value = null
            }
        }
    }

    override fun requestSkuDetails(purchaseType: String, skuList: List<String>) {
        viewModelScope.launch {
            // When billingClient.c() returns false, nothing is requested or posted.
            if (billingClient.c()) {
                val params = ParamsBuilder(2, 0).apply {
                    this.skuList = ArrayList(skuList)
                    skuType = purchaseType
                }.build()
                withContext(Dispatchers.IO) {
                    billingClient.f(params) { billingResult, skuDetailsList ->
                        if (billingResult.a_4 == 0) { // OK
                            // postValue, because this callback is not guaranteed to run on the
                            // main thread. Only the last detail is kept, and a result code other
                            // than 0 leaves the previous value.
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
                // The sort is stable and ascending by orderNo, so entries with equal orderNo keep
                // their repository order.
                val topUpList = response.sortedBy { pricing -> pricing.orderNo }
                mLiveDataWorksheetTopUpData.value = DataState(isLoading = false, error = null, data = topUpList)
            } catch (e: Exception) {
                // Failure ends loading and carries the exception, with no data.
                mLiveDataWorksheetTopUpData.value = DataState(isLoading = false, error = e, data = null)
            }
        }
    }

    override fun startBillingClientConnection(context: Context) {
        val pendingPurchasesParams = s_2()
        pendingPurchasesParams.a = true
        pendingPurchasesParams.b = false
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        if (!pendingPurchasesParams.a) {
            throw IllegalArgumentException("Pending purchases for one-time products must be supported.")
        }
        val client = e_2(pendingPurchasesParams, context, this)
        billingClient = client
        client.h(this)
    }

    override fun stopBillingClientConnection() {
        // Must follow startBillingClientConnection, since billingClient is lateinit.
        billingClient.b()
    }

    override fun verifyPurchaseWs(userId: String, subjectId: String, purchaseData: com.android.billingclient.api.Purchase, skuDetail: SkuDetails) {
        viewModelScope.launch {
            val orderId = purchaseData.purchaseToken
            // last() throws NoSuchElementException when the purchase lists no skus, and no
            // purchase state is posted.
            val purchaseToken = purchaseData.skus.last()
            // Integer division drops the fraction before the value becomes text: 4,990,000 micros
            // becomes "4", and 500,000 becomes "0".
            val mLocPrice = skuDetail.b.optLong("price_amount_micros").div(1000000).toString()
            val mLocCurrency = skuDetail.b.optString("price_currency_code")
            val response = purchaseRepo.verifyPurchaseWorksheet(userId, subjectId, orderId, purchaseToken, mLocPrice, mLocCurrency)
            // A null response counts as a failure with an empty message.
            val result = PaymentResult(
                isSuccess = response?.isError()?.not() ?: false,
                subjectId = userId,
                orderId = orderId,
                message = if (response == null) {
                    ""
                } else if (response.isError()) {
                    response.errorMessage ?: ""
                } else {
                    // The !! throws when a successful response has no message, so the coroutine
                    // ends without posting a result.
                    response.data.message!!
                }
            )
            mLiveDataPurchaseState.value = DataState(false, data = result)
        }
    }

    override fun verifySubscriptionPlan(userId: String, subjectId: String, subscriptionPlanId: String, purchaseData: com.android.billingclient.api.Purchase, skuDetail: SkuDetails) {
        viewModelScope.launch {
            val orderId = purchaseData.purchaseToken
            val purchaseToken = purchaseData.skus.last()
            // Same truncation as in verifyPurchaseWs: 4,990,000 micros becomes "4".
            val mLocPrice = skuDetail.b.optLong("price_amount_micros").div(1000000).toString()
            val mLocCurrency = skuDetail.b.optString("price_currency_code")
            val response = purchaseRepo.verifySubscriptionPayment(userId, subjectId, subscriptionPlanId, orderId, purchaseToken, mLocPrice, mLocCurrency)
            val result = PaymentResult(
                isSuccess = response?.isError()?.not() ?: false,
                subjectId = userId,
                orderId = orderId,
                message = if (response == null) {
                    ""
                } else if (response.isError()) {
                    response.errorMessage ?: ""
                } else {
                    // Unlike verifyPurchaseWs, a missing message falls back to an empty string.
                    response.data.message ?: ""
                }
            )
            mLiveDataPurchaseState.value = DataState(false, data = result)
        }
    }
}
