/*
 * Drives a subscription-plan screen: it loads one subject's subscription record, decides whether
 * the plan can be bought through Google Play Billing, and publishes the result through three
 * LiveData streams for UI state, plan details and errors. initSubscriptionData builds the shared
 * config and calls setUpSubjectPlanState. That step either connects a BillingClient, fetches plans
 * priced in the store currency and derives a SubscribeState, or fills the plan from the server
 * record alone. subscribePlanProcess and resubscribePlanProcess open the billing flow, and its
 * outcome returns through onPurchasesUpdated, which acknowledges and verifies the purchase. The
 * billing client is built only during plan setup, so purchase calls rely on that step having run
 * first, and onCleared closes it.
 */
package com.belritec.android.viewmodel.pricing

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.acknowledgePurchase
import com.android.billingclient.api.queryProductDetails
import com.android.billingclient.api.querySkuDetails
import com.belritec.android.config.Constant
import com.belritec.android.config.BelritecApplication
import com.belritec.android.exception.GoogleBillingUserCancelException
import com.belritec.android.repository.subject.PurchaseSubscriptionRepository
import com.belritec.android.util.KochavaUtils
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.retrofit.model.SubscriptionSubject

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

import timber.log.Timber

/**
 * Acts as its own BillingClient listener for both connection setup and purchase updates, so every
 * billing callback lands in this instance and writes to the same LiveData holders.
 */
class SubscriptionPlanViewModelImpl(
    private val app: BelritecApplication,
    private val purchaseRepo: PurchaseSubscriptionRepository,
    private val dateUtil: KotlinDateUtil,
    private val kochavaUtils: KochavaUtils,
    private val userId: String
) : SubscriptionPlanViewModel(), PurchasesUpdatedListener, BillingClientStateListener {

    /**
     * The private mutable holders start from default state objects and are exposed read-only
     * through the overrides below. Each update copies the current value and changes only the named
     * fields.
     */
    private val mUiState = MutableLiveData(UiState())
    private val mSubjectPlanUiState = MutableLiveData(SubjectPlanUiState())
    private val mErrorState = MutableLiveData(ErrorState())
    /**
     * Null until startBillingClientConnection runs. Every use goes through a safe call, so calls
     * made before setup yield null instead of throwing.
     */
    private var billingClient: BillingClient? = null

    /**
     * Replaced as a whole by initSubscriptionData. Product lookups, purchase verification and the
     * cancel page all read subjectId, userId or getProductId from it.
     */
    override var config: Configuration = Configuration()
    override var uiState: LiveData<UiState> = mUiState
    override var subjectPlanUiState: LiveData<SubjectPlanUiState> = mSubjectPlanUiState
    override var errorState: LiveData<ErrorState> = mErrorState

    /**
     * Queries the store for one fixed subscription SKU and returns its currency code. It falls
     * back to an empty string when the client is missing, the response is not OK or the list is
     * empty, and the repository then receives that value when requesting plans.
     */
    private suspend fun getCurrentCurrency() = withContext(Dispatchers.IO) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf("42.1"))
            .setType(BillingClient.SkuType.SUBS)
            .build()
        val res = withContext(Dispatchers.IO) {
            val result = billingClient?.querySkuDetails(params)
            if (result != null && result.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                result.skuDetailsList?.firstOrNull()?.priceCurrencyCode ?: ""
            } else ""
        }
        return@withContext res
    }

    /**
     * Looks up config.getProductId as a subscription product and returns the first details entry,
     * or null when the client is not yet built or the store returns nothing.
     */
    private suspend fun getProductDetail(): ProductDetails? {
        val products = arrayListOf(
            QueryProductDetailsParams.Product.newBuilder().setProductId(config.getProductId).setProductType("subs").build()
        )

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(products)
            .build()

        return withContext(Dispatchers.IO) {
            billingClient?.queryProductDetails(params)?.productDetailsList?.firstOrNull()
        }
    }

    /**
     * Chooses the store purchase path when the record has no plan id or plan id 0, is a trial that
     * does not auto-renew, or has plan id 97 and either the Android payment code or no
     * auto-renewal. Every other record takes the display-only path.
     */
    private fun isAllowAndroidPurchase(subjectSubscriptionPlan: SubscriptionSubject): Boolean {
        return subjectSubscriptionPlan.subscriptionPlanId == null ||
                subjectSubscriptionPlan.subscriptionPlanId == 0 ||
                (subjectSubscriptionPlan.subscriptionPlanId == 97 &&
                        subjectSubscriptionPlan.subscriptionType == Constant.SubscriptionPayment.ANDROID.code) ||
                (subjectSubscriptionPlan.isTrialPlan && !subjectSubscriptionPlan.isAutoRenewal) ||
                (subjectSubscriptionPlan.subscriptionPlanId == 97 &&
                        !subjectSubscriptionPlan.isAutoRenewal)
    }

    // Waits until the billing client is ready; null when it does not connect within 10 seconds
    private suspend fun isBillingConnected() : Boolean? {
        // Polls every 500 ms, so about 20 checks fit before the timeout gives null. When
        // billingClient is null, null == false is false and the wait returns true at once.
        return withTimeoutOrNull(10_000L) {
            while (billingClient?.isReady == false) {
                delay(500L)
            }
            true
        }
    }

    private fun isExpiredSubject(subject: SubscriptionSubject): Boolean {
        return dateUtil.isSubscriptionExpired(subject.expiryDate)
    }

    /**
     * Opens a fresh billing connection, waits for it, then maps the first plan returned for
     * config.subjectId, together with the local record, into the plan UI state. It throws when the
     * connection is not ready or no plan comes back, and initSubscriptionData turns those throws
     * into error state.
     */
    private suspend fun setUpIAPPlanState(subscriptionRecord: SubscriptionSubject) {
        startBillingClientConnection()
        val isConnected = isBillingConnected()
        // isConnected is null on timeout, so only a finished wait continues.
        if (isConnected == true) { // init IAP process
            val resp = purchaseRepo.requestSubjectPlans(config.subjectId, getCurrentCurrency())

            resp?.data?.resultList?.firstOrNull()?.let {
                val isExpired = isExpiredSubject(subscriptionRecord)
                val isAutoRenewal = subscriptionRecord.isAutoRenewal
                // isNoPlan is stored as isNewSubscription at the end, so the next setup on this
                // instance takes the NO_SUBSCRIPTION branch unless the record is a signup trial.
                val isNoPlan = subscriptionRecord.expiryDate.isNullOrEmpty()
                val isSubscribed = !subscriptionRecord.expiryDate.isNullOrEmpty() && isAutoRenewal
                // SGD shows a dollar sign and other currencies prefix their code: currencyCode SGD
                // with amount 9.90 gives "$9.90", while USD gives "USD9.90".
                val price = "${if (it.currencyCode == "SGD") "$" else it.currencyCode}${it.amount}"
                // The shown renewal date is the expiry date moved back by the grace period in
                // days. For example, an expiry on the 20th with grace period "3" shows the 17th. A
                // missing or non-numeric grace period counts as 0, and an unparsable expiry gives
                // an empty string.
                val renewalDate = KotlinDateUtil.convertStringToDate(
                    app, subscriptionRecord.expiryDate, KotlinDateUtil.DATE_FORMAT_2
                ).let { rawDate ->
                    if (rawDate != null) {
                        val gracePeriod = Calendar.getInstance().apply {
                            time = rawDate
                        }
                        val subscriptionGracePeriod = subscriptionRecord.subscriptionGracePeriod?.toIntOrNull() ?: 0
                        gracePeriod.add(Calendar.DAY_OF_YEAR, (subscriptionGracePeriod) * -1)
                        KotlinDateUtil.convertDateToString(app, gracePeriod.time, KotlinDateUtil.DATE_FORMAT_29)
                    } else ""
                }

                Timber.d("setUpIAPPlanState")
                // Branch order matters: a signup trial wins first, then a record flagged new by
                // the previous setup, then an expired non-renewing record, then any auto-renewing
                // one. What remains is a non-expired record that does not renew.
                val subscribeState = if (subscriptionRecord.isSignupTrial){
                    SubscribeState.TRIAL
                } else if (mUiState.value?.isNewSubscription == true) {
                    SubscribeState.NO_SUBSCRIPTION
                } else if (isExpired && !isAutoRenewal){
                    SubscribeState.EXPIRED
                } else if (isAutoRenewal){
                    SubscribeState.SUBSCRIBED_IAP
                } else {
                    SubscribeState.SUBSCRIBE_IAP_CANCELLED
                }

                // Here isAutoRenewal needs both an expiry date and auto-renewal, unlike the
                // display-only path, which copies the flag unchanged.
                mSubjectPlanUiState.value = mSubjectPlanUiState.value?.copy(
                    subjectName = config.subjectName,
                    planId = it.subscriptionPlanId,
                    recurringBilling = if (it.billingPeriod.lowercase() == "month") {
                        RecurringBilling.MONTHLY
                    } else {
                        RecurringBilling.YEARLY
                    },
                    planName = it.description,
                    planPrice = price,
                    subscribeState = subscribeState,
                    genredit = it.genieCredit.toString(),
                    renewalDate = renewalDate,
                    isAutoRenewal = isSubscribed,
                    isAllowSubscribe = true,
                    recurringId = subscriptionRecord.subscriptionId ?: ""
                )
                // Clears the loading and in-progress flags that setUpSubjectPlanState raised.
                mUiState.value = mUiState.value?.copy(isShowLoading = false, isResubscribeStart = false, isNewSubscription = isNoPlan)
            } ?: throw RuntimeException("Can't find any subscription plan available")
        } else {
            throw RuntimeException("Failed to connect with Google Play Billing")
        }
    }

    /**
     * Builds the plan view from the server record alone, without billing. Records with the Android
     * payment code show SUBSCRIBED_IAP; the rest show SUBSCRIBED_NOT_IAP or
     * SUBSCRIBE_NOT_IAP_CANCELLED depending on auto-renewal. Price and renewal date follow the
     * same rules as the store path.
     */
    private fun setUpPlanWithDisabledIAPState(subscriptionRecord: SubscriptionSubject){
        val price = "${if (subscriptionRecord.currencyCode == "SGD") "$" else subscriptionRecord.currencyCode}${subscriptionRecord.billingPrice}"
        val renewalDate = KotlinDateUtil.convertStringToDate(
            app, subscriptionRecord.expiryDate, KotlinDateUtil.DATE_FORMAT_2
        ).let { rawDate ->
            if (rawDate != null) {
                val gracePeriod = Calendar.getInstance().apply {
                    time = rawDate
                }
                val subscriptionGracePeriod =subscriptionRecord.subscriptionGracePeriod?.toIntOrNull() ?: 0
                gracePeriod.add(Calendar.DAY_OF_YEAR, (subscriptionGracePeriod) * -1)
                KotlinDateUtil.convertDateToString(app, gracePeriod.time, KotlinDateUtil.DATE_FORMAT_29)
            } else ""
        }
        val subscribeState = if (subscriptionRecord.subscriptionType == Constant.SubscriptionPayment.ANDROID.code) {
            SubscribeState.SUBSCRIBED_IAP
        } else if (subscriptionRecord.isAutoRenewal){
            SubscribeState.SUBSCRIBED_NOT_IAP
        } else {
            SubscribeState.SUBSCRIBE_NOT_IAP_CANCELLED
        }
        mSubjectPlanUiState.value = mSubjectPlanUiState.value?.copy(
            subjectName = subscriptionRecord.displayName?: "",
            planId = (subscriptionRecord.subscriptionPlanId ?: 0).toString(),
            recurringBilling = if (subscriptionRecord.billingPeriod?.lowercase() == "month") {
                RecurringBilling.MONTHLY
            } else {
                RecurringBilling.YEARLY
            },
            planName = subscriptionRecord.planDescription ?: "",
            planPrice = price,
            subscribeState = subscribeState,
            genredit = (subscriptionRecord.renewalCredit ?: 0).toString(),
            renewalDate = renewalDate,
            isAutoRenewal = subscriptionRecord.isAutoRenewal,
            isHaveGenieSmart = subscriptionRecord.isHaveGenieSmart,
            isHaveGenieClass = subscriptionRecord.isHaveGenieClass,
            isAllowSubscribe = true,
            isHaveGenieAsk = subscriptionRecord.isHaveGenieAsk
        )
        // Resets isNewSubscription to false, so a later store-path setup does not treat this
        // record as new.
        mUiState.value = mUiState.value?.copy(isShowLoading = false, isResubscribeStart = false, isNewSubscription = false)
    }

    /**
     * Raises the loading flags before picking a path. Both paths clear them on success, and
     * exceptions propagate to the catch blocks in initSubscriptionData.
     */
    private suspend fun setUpSubjectPlanState(subscriptionRecord: SubscriptionSubject) {
        mUiState.value = mUiState.value?.copy(isShowLoading = true, isResubscribeStart = true)
        if (isAllowAndroidPurchase(subscriptionRecord)) {
            // setUp Plan With Enable IAP
            setUpIAPPlanState(subscriptionRecord)
        } else {
            // Setup Plan Without IAP
            setUpPlanWithDisabledIAPState(subscriptionRecord)
        }
    }

    /**
     * Builds a new client with pending purchases enabled and this instance as purchase listener,
     * then stores it in the field and starts connecting. Readiness arrives asynchronously through
     * onBillingSetupFinished, which is why isBillingConnected polls isReady afterwards.
     */
    private fun startBillingClientConnection() {
        var billingClientBuilder = BillingClient.newBuilder(app)
        billingClientBuilder.enablePendingPurchases()
        billingClientBuilder = billingClientBuilder.setListener(this)

        billingClient = billingClientBuilder.build()
        billingClient?.startConnection(this)
    }

    /**
     * Called from onCleared to end the connection of the client currently in the field.
     */
    private fun stopBillingClientConnection() {
        if (billingClient != null) {
            billingClient!!.endConnection()
        }
    }

    /**
     * Acknowledges the purchase with the store and reports a completed-payment event when the
     * acknowledgement is OK. It then sends the token, product id, price and currency to the
     * repository. It returns null when the product has no pricing phase; otherwise it returns the
     * repository's error flag, treating a missing response as an error (true).
     */
    private suspend fun verifySubsPurchase(
        purchase: Purchase,
        skuDetails: ProductDetails): Boolean? {
        val pricingPhase = skuDetails.subscriptionOfferDetails?.firstOrNull()
            ?.pricingPhases?.pricingPhaseList?.firstOrNull() ?: return null

        val purchaseToken = purchase.purchaseToken
        // Takes the last SKU on the purchase as the product id sent for verification.
        val productId = purchase.skus.last()
        // Integer division of micros by 1,000,000 drops the fraction: 9,990,000 micros becomes
        // "9".
        val price = (pricingPhase.priceAmountMicros / 1000000).toString()
        val skuCurrencyCode = pricingPhase.priceCurrencyCode

        val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val res = billingClient?.acknowledgePurchase(params)

        if (res?.responseCode == BillingClient.BillingResponseCode.OK) {
            kochavaUtils.reqSendEventPaymentCompleted(config.userId)
        }

        // Verification runs whatever the acknowledgement result; only the analytics event depends
        // on it.
        val response = purchaseRepo.verifySubscriptionPayment(
            config.userId,
            config.subjectId,
            mSubjectPlanUiState.value?.planId ?: "",
            purchaseToken,
            productId,
            price,
            skuCurrencyCode
        )

        return response?.isError ?: true
    }

    /**
     * OK only logs the result. User cancel and every other code clear isResubscribeStart so the
     * screen stops waiting, while readiness is read separately through isReady.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when (billingResult.responseCode) {
            BillingClient.BillingResponseCode.OK -> {
                Timber.d("onBillingSetupFinished")
            }
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                Timber.d("onBillingSetupFinished")
                mUiState.value = mUiState.value?.copy(
                    isResubscribeStart = false
                )
            }
            else -> {
                mUiState.value = mUiState.value?.copy(
                    isResubscribeStart = false
                )
                Timber.d("onBillingSetupFinished")
            }
        }
    }

    /**
     * Only logs. The client stays disconnected until the next plan setup builds a new one.
     */
    override fun onBillingServiceDisconnected() {
        Timber.d("onBillingServiceDisconnected")
    }

    /**
     * Runs in viewModelScope because verification suspends. On OK it takes the first purchase,
     * reloads product details and verifies. A false result (no error) triggers
     * refreshSubscription, and isSubscriptionSuccess is then set for any result. A missing
     * purchase or product returns early without changing state.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        viewModelScope.launch {
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    try {
                        val purchase = purchases?.firstOrNull()
                            ?: return@launch
                        val productDetails = getProductDetail()
                            ?: return@launch
                        val isRequestSuccess = verifySubsPurchase(purchase, productDetails)
                        if (isRequestSuccess == false) {
                            refreshSubscription()
                        }
                        mUiState.value = mUiState.value?.copy(
                            isResubscribeStart = false,
                            isSubscriptionSuccess = true
                        )

                    } catch (e: Exception) {
                        mUiState.value = mUiState.value?.copy(
                            isResubscribeStart = false
                        )
                        // copy(false, e) fills the first two ErrorState fields by position. The
                        // flag is false for purchase-flow errors and true for load errors in
                        // initSubscriptionData and refreshSubscription.
                        mErrorState.value = mErrorState.value?.copy(false, e)
                        Timber.e("onPurchasesUpdated")
                    }
                }
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    // Handle an error caused by a user cancelling the purchase flow.
                    mUiState.value = mUiState.value?.copy(
                        isResubscribeStart = false
                    )
                    // A dedicated exception type lets observers tell a user cancel apart from a
                    // failed payment.
                    mErrorState.value = mErrorState.value?.copy(false, GoogleBillingUserCancelException())
                }
                else -> {
                    // Handle any other error codes.
                    mUiState.value = mUiState.value?.copy(
                        isResubscribeStart = false
                    )
                    mErrorState.value = mErrorState.value?.copy(false, Exception("Payment failed"))
                    Timber.e("onPurchasesUpdated")
                }
            }
        }
    }

    /**
     * Rebuilds config from the record, replacing nulls with empty strings or plan id 0, then sets
     * up the plan state. ApiException and any other exception are handled the same way: loading is
     * cleared and the error is posted with the flag true.
     */
    override fun initSubscriptionData(subscriptionSubjectPlan: SubscriptionSubject) {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(isShowLoading = true)
                config = Configuration(
                    userId = userId,
                    subjectId = subscriptionSubjectPlan.subjectId ?: "",
                    subjectName = subscriptionSubjectPlan.subject ?: "",
                    planDescription = subscriptionSubjectPlan.planDescription ?: "",
                    currentPlanID = (subscriptionSubjectPlan.subscriptionPlanId ?: 0).toString(),
                    paymentMethod = subscriptionSubjectPlan.subscriptionType ?: ""
                ).also { it.subjectIcon = subscriptionSubjectPlan.smallIcon; it.subjectColor=  subscriptionSubjectPlan.colorCode}

                setUpSubjectPlanState(subscriptionSubjectPlan)

            } catch (e: ApiException) {
                mUiState.value = mUiState.value?.copy(
                    isShowLoading = false
                )
                mErrorState.value = mErrorState.value?.copy(true, e)
            } catch (e: Exception) {
                mUiState.value = mUiState.value?.copy(
                    isShowLoading = false
                )
                mErrorState.value = mErrorState.value?.copy(true, e)
            }
        }
    }

    /**
     * Reloads the subject list with false passed to the repository, picks the entry whose
     * subjectId matches config, and reruns initSubscriptionData on it. No match ends silently.
     * Because that call launches its own coroutine, failures during setup are handled there, not
     * in these catch blocks.
     */
    override fun refreshSubscription() {
        viewModelScope.launch {
            try {
                val subscriptionList = purchaseRepo.requestSubjects(false) ?: ArrayList()
                // update subscription data
                val subject = subscriptionList.firstOrNull { it.subjectId == config.subjectId }
                    ?: return@launch
                initSubscriptionData(subject)
            } catch (e: ApiException) {
                mUiState.value = mUiState.value?.copy(
                    isShowLoading = false
                )
                mErrorState.value = mErrorState.value?.copy(true, e)
                Timber.e("refreshSubscription")
            } catch (e: Exception) {
                mUiState.value = mUiState.value?.copy(
                    isShowLoading = false
                )
                mErrorState.value = mErrorState.value?.copy(true, e)
                Timber.e("refreshSubscription")
            }
        }
    }

    /**
     * Opens the store purchase sheet for the configured product using the first offer's token, or
     * an empty token when there is no offer. launchBillingFlow only opens the flow; the outcome
     * arrives later in onPurchasesUpdated, which clears isResubscribeStart.
     */
    override fun subscribePlanProcess(activity: Activity) {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(
                    isResubscribeStart = true
                )
                val productDetails = getProductDetail()

                if (productDetails == null) {
                    mUiState.value = mUiState.value?.copy(
                        isResubscribeStart = false
                    )
                    mErrorState.value = mErrorState.value?.copy(true, Exception("Can't Find Subscription Related in Google Play Store"))
                    return@launch
                }

                val offerToken = productDetails.subscriptionOfferDetails
                    ?.getOrNull(0)
                    ?.offerToken ?: ""

                val billingParams = arrayListOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(billingParams).build()
                billingClient?.launchBillingFlow(activity, billingFlowParams)

            } catch (e: Exception) {
                mUiState.value = mUiState.value?.copy(
                    isResubscribeStart = false
                )
                mErrorState.value = mErrorState.value?.copy(false, e)
                Timber.e("subscribePlanProcess")
            }
        }
    }

    /**
     * Performs the same steps as subscribePlanProcess; only the log message differs.
     */
    override fun resubscribePlanProcess(activity: Activity) {
        viewModelScope.launch {
            try {
                mUiState.value = mUiState.value?.copy(
                    isResubscribeStart = true
                )
                val productDetails = getProductDetail()

                if (productDetails == null) {
                    mUiState.value = mUiState.value?.copy(
                        isResubscribeStart = false
                    )
                    mErrorState.value = mErrorState.value?.copy(true, Exception("Can't Find Subscription Related in Google Play Store"))
                    return@launch
                }

                val offerToken = productDetails.subscriptionOfferDetails
                    ?.getOrNull(0)
                    ?.offerToken ?: ""

                val billingParams = arrayListOf(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails)
                        .setOfferToken(offerToken)
                        .build()
                )

                val billingFlowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(billingParams).build()
                billingClient?.launchBillingFlow(activity, billingFlowParams)

            } catch (e: Exception) {
                mUiState.value = mUiState.value?.copy(
                    isResubscribeStart = false
                )
                mErrorState.value = mErrorState.value?.copy(false, e)
                Timber.e("resubscribePlanProcess")
            }
        }
    }

    /**
     * Ends the billing connection before the base class finishes clearing the view model.
     */
    override fun onCleared() {
        stopBillingClientConnection()
        super.onCleared()
    }

    /**
     * Opens the store's subscription-management page for the configured product through a view
     * intent. When no app can handle it, the exception is only logged. The request code is passed
     * through to the activity's result callback.
     */
    override fun cancelSubscriptionPlanProcess(activity: Activity) {
        try {
            val sku = config.getProductId
            val url = "https://play.google.com/store/account/subscriptions?sku=${sku}&package=com.belritec.android"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            activity.startActivityForResult(intent, 777)
        } catch (e: ActivityNotFoundException){
            Timber.d(e)
        }
    }

    /**
     * Built as planId.subjectId, so plan "12" and subject "5" give "12.5". A null plan state
     * prints "null" in place of the plan id.
     */
    override val productIdToSubscribe: String
        get() = "${mSubjectPlanUiState.value?.planId}.${config.subjectId}"

    /**
     * Uses the plan id captured in initSubscriptionData, not the one in the current plan state.
     */
    override val productIdToUnsubscribe: String
        get() = "${config.currentPlanID}.${config.subjectId}"

    /**
     * Lets the screen dismiss the success notice after showing it once.
     */
    override fun hideSuccessSubscribe() {
        mUiState.value = mUiState.value?.copy(isSubscriptionSuccess = false)
    }

    /**
     * Marks a request as in progress without opening the billing flow.
     */
    override fun setRequestSubscriptionStatus() {
        mUiState.value = mUiState.value?.copy(isResubscribeStart = true)
    }

    /**
     * Resets the flag and the exception, so observers stop showing the last error.
     */
    override fun hideError() {
        mErrorState.value = mErrorState.value?.copy(false, null)
    }
}
