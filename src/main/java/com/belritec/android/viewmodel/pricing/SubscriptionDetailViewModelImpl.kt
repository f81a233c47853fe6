/*
 * Runs a Google Play Billing purchase of worksheet credits for one subject and publishes subject,
 * price list, error and payment results as LiveData. startBillingClientConnection builds and
 * connects the client with this object as both listeners. requestSkuDetails then queries products
 * and passes the last one to makePurchase, which opens the billing flow. onPurchasesUpdated
 * receives the outcome and hands the purchase to verifyPurchaseWs, which checks it through the
 * repository, consumes it and reloads the subject. All callbacks share config, and while its
 * isRequestingPurchase flag is set, getSubject and startBillingClientConnection do nothing.
 */
package com.belritec.android.viewmodel.pricing

import android.app.Activity
import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope


import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.consumePurchase
import com.belritec.android.exception.GoogleBillingException
import com.belritec.android.exception.GoogleBillingUserCancelException
import com.belritec.android.model.PaymentResult
import com.belritec.android.repository.subject.PurchaseSubscriptionRepository
import com.belritec.android.util.KochavaUtils
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.tracker.FirebaseAnalyticUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class SubscriptionDetailViewModelImpl(
	private val purchaseSubscriptionRepo: PurchaseSubscriptionRepository,
	private val analyticUtil: FirebaseAnalyticUtil,
	private val userId: String,
) : SubscriptionDetailViewModel(), PurchasesUpdatedListener, BillingClientStateListener {

	/**
	 * Shared state for every callback: the billing client, the chosen SKU, the last purchase and
	 * the in-flight flag. Each change replaces the whole value through copy.
	 */
	override var config: Config = Config(userId = userId)

	private val mUiState = MutableLiveData(UiState())
	override val uiState: LiveData<UiState> = mUiState
	/**
	 * Unlike the other backing fields this one is internal, so other code in the module can write
	 * errors into it directly.
	 */
	internal val mErrorState = MutableLiveData(ErrorState())
	override val errorState: LiveData<ErrorState> = mErrorState
	private val mWsPriceDialogConfig = MutableLiveData(SubscriptionDialogConfig())
	override val wsPriceDialogConfig: LiveData<SubscriptionDialogConfig> = mWsPriceDialogConfig
	private val mSubjectDetailState = MutableLiveData(SubjectDetailUiState())
	override val subjectDetailState: LiveData<SubjectDetailUiState> = mSubjectDetailState
	private val mPaymentWsCreditState = MutableLiveData(PaymentWsCreditState())
	override val paymentWsCreditState: LiveData<PaymentWsCreditState> = mPaymentWsCreditState

	override fun disconnectBilling() {
		config.billingClient?.endConnection()
	}

	override suspend fun getSubject() {
		// During a purchase the whole body is skipped, including the finally block, so isLoading
		// is not cleared here.
		if (!config.isRequestingPurchase) {
			try {
				val data = mSubjectDetailState.value
				// A null result from the repository becomes an empty list, so no match leaves
				// detailSubject null instead of throwing.
				val subjects = purchaseSubscriptionRepo.requestSubjects(data?.isGeniePodSubs ?: false)
					?: arrayListOf()
				val filteredSubject = subjects.filter { it.subjectId == config.subjectId }
				mSubjectDetailState.value =
					mSubjectDetailState.value?.copy(detailSubject = filteredSubject.firstOrNull())
			} catch (error: Exception) {
				mErrorState.value = mErrorState.value?.copy(error = error)
			} finally {
				// Runs on success and on failure, so the spinner is cleared either way.
				mUiState.value = mUiState.value?.copy(isLoading = false)
			}
		}
	}

	override fun handleConsumePurchase(userId: String, purchaseToken: String) {
		viewModelScope.launch {
			val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
			// The suspending consumePurchase extension is used here. With no client, consumeResult
			// is null and no event is sent, though the log line below still runs.
			val consumeResult = config.billingClient?.consumePurchase(consumeParams)
			consumeResult?.let {
				// Code 0 is the OK response; only a successful consume counts as a completed
				// payment.
				if (it.billingResult.responseCode == 0) {
					KochavaUtils.sendEventPaymentCompleted(userId)
				}
			}
			Timber.d("handleConsumePurchase")
		}
	}

	override fun initViewModelData() {
		viewModelScope.launch {
			mUiState.value = mUiState.value?.copy(isLoading = true)
			// getSubject runs first so requestWorksheetTopUpList can reuse the loaded
			// detailSubject instead of fetching subjects again.
			getSubject()
			requestWorksheetTopUpList(subjectId = config.subjectId)
			mUiState.value = mUiState.value?.copy(isLoading = false)
		}
	}

	override fun makePurchase(context: Context, skuDetails: SkuDetails?) {
		viewModelScope.launch {
			if (skuDetails != null) {
				val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetails).build()
				// The context must be an Activity, otherwise the cast throws inside the coroutine.
				config.billingClient?.launchBillingFlow(context as Activity, flowParams)
				// The flag is set only when skuDetails is non-null, and only after launchBillingFlow has been
				// called.
				config = config.copy(isRequestingPurchase = true)
			}
		}
	}

	override fun onBillingServiceDisconnected() {
		Timber.d("onBillingServiceDisconnected")
	}

	override fun onBillingSetupFinished(billingResult: BillingResult) {
		viewModelScope.launch {
			when (billingResult.responseCode) {
				// connected
				0 -> {
					Timber.d("onBillingSetupFinished")
				}
				// billing unavailable
				3 -> {
					Timber.d("onBillingSetupFinished")
					// Only this setup result reaches the UI as an error; other codes are just
					// logged.
					mErrorState.value = mErrorState.value?.copy(error = GoogleBillingException(
						"Failed to connect to Google Play Billing. Make sure you are connected and logged in to Google Play"))
				}
				else -> {
					Timber.d("onBillingSetupFinished")
				}
			}
		}
	}

	override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
		viewModelScope.launch {
			when (billingResult.responseCode) {
				// purchase completed
				0 -> {
					// Only the last purchase in the list is stored and verified. A null or empty
					// list does nothing here, but the flag is still reset below.
					purchases?.lastOrNull()?.let {
						config = config.copy(purchaseData = it)
						verifyPurchaseWs(it)
					}
				}
				// user cancelled
				1 -> {
					mErrorState.value =
						mErrorState.value?.copy(error = GoogleBillingUserCancelException())
				}
				else -> {
					mErrorState.value = mErrorState.value?.copy(error = Exception(billingResult.debugMessage))
				}
			}
			// For 300 ms after the billing flow returns, the flag stays set, so getSubject and
			// startBillingClientConnection calls made in that window are still skipped.
			delay(300)
			config = config.copy(isRequestingPurchase = false)
		}
	}


	override fun requestSkuDetails(context: Context, purchaseType: String, skuList: List<String>) {
		viewModelScope.launch {
			config.billingClient?.let { client ->
				if (client.isReady) {
					// SkuDetails params
					val params = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(purchaseType).build()
					withContext(Dispatchers.IO) {
						// querySkuDetailsAsync returns at once and the callback runs later, so
						// this block does not wait for the result.
						config.billingClient?.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
							if (billingResult.responseCode == 0 && skuDetailsList != null) {
								// The last returned SKU becomes the selection that
								// verifyPurchaseWs later needs, and the purchase starts
								// immediately. An empty list stops here.
								skuDetailsList.lastOrNull()?.let {
									config = config.copy(selectedSkuDetails = it)
									makePurchase(context, it)
								}
							}
						}
					}
				}
			}
		}
	}

	override suspend fun requestWorksheetTopUpList(subjectId: String?) {
		try {
			// get subject
			val subject: SubscriptionSubject? = when {
				// This reuses the subject already loaded by getSubject. Otherwise all subjects are
				// requested with false and matched by subjectId.
				mSubjectDetailState.value?.detailSubject != null -> mSubjectDetailState.value?.detailSubject!!
				else -> {
					val availableSubjects =
						purchaseSubscriptionRepo.requestSubjects(false) ?: arrayListOf()
					availableSubjects.firstOrNull { it.subjectId == subjectId }
				}
			}
			// get worksheet list
			val worksheetUnitTopupListing =
				purchaseSubscriptionRepo.getWsTopUpList().orEmpty().sortedBy { it.orderNo }
			// genieCredit is a string: "12" gives 12, while null or "abc" gives 0.
			mWsPriceDialogConfig.value = mWsPriceDialogConfig.value?.copy(
				subjectId = subject?.subjectId ?: "",
				subjectName = subject?.subject ?: "",
				creditsRemaining = subject?.genieCredit?.toIntOrNull() ?: 0,
				listTopupData = worksheetUnitTopupListing,
				exception = null,
			)
		} catch (e: Exception) {
			// Any failure blanks the dialog data and keeps the exception for the UI to show.
			mWsPriceDialogConfig.value = mWsPriceDialogConfig.value?.copy(
				subjectId = "",
				subjectName = "",
				creditsRemaining = 0,
				listTopupData = arrayListOf(),
				exception = e,
			)
		} finally {
			mUiState.value = mUiState.value?.copy(isLoading = false)
		}
	}

	override fun resetError() {
		mErrorState.value = mErrorState.value?.copy(error = null)
	}

	override fun startBillingClientConnection(context: Context) {
		if (!config.isRequestingPurchase) {
			// The client is created once and reused. Later calls only reach the isReady check.
			if (config.billingClient == null) {
				val billingOptions = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
				config = config.copy(
					billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases(billingOptions).build())
			}
			// Connects only when the client is not ready. The result arrives in
			// onBillingSetupFinished on this object.
			if (config.billingClient?.isReady != true) {
				config.billingClient?.startConnection(this)
			}
		}
	}

	private fun verifyPurchaseWs(purchaseData: Purchase) {
		viewModelScope.launch {
			// selectedSkuDetails is only set in requestSkuDetails. Without it, verification is
			// skipped entirely and loading is never shown.
			val skuDetails = config.selectedSkuDetails ?: return@launch
			mUiState.value = mUiState.value?.copy(isLoading = true)
			var paymentMessage = ""
			var paymentSucess = false
			val token = purchaseData.purchaseToken
			// The last SKU of the purchase is sent as the product id, and an empty skus list would
			// throw here.
			val skuId = purchaseData.skus.last()
			val price =
				(skuDetails.priceAmountMicros / 1000000).toString()
			val priceCurrencyCode = skuDetails.priceCurrencyCode
			val response = purchaseSubscriptionRepo.verifyPurchaseWorksheet(
				studentId = userId,
				subjectId = config.subjectId,
				token = token,
				productId = skuId,
				paidAmount = price,
				paidCurrencyCode = priceCurrencyCode
			)
			// A null response leaves success false and an empty message.
			if (response != null) {
				paymentSucess = !response.isError
				paymentMessage = when (response.isError) {
					true -> response.errorMessage ?: ""
					else -> {
						// success, log to firebase
						val subject = mSubjectDetailState.value?.detailSubject
						val bundle = Bundle().apply {
							putString("student_id", userId)
							putString("last_subscription_plan",
								subject?.subscriptionPlanId?.toString())
						}
						// The analytics event is sent only on a successful verification, before
						// the server message is handed on.
						analyticUtil.sendFirebaseEvent(
							"in_app_purchase_worksheet",
							bundle)
						// delegate message to UI
						response.data.message!!
					}
				}
			}
			val paymentResult = PaymentResult(paymentSucess, userId, token, paymentMessage)
			// Consume and reload happen only when the result is valid. If the in-flight flag has
			// not yet been cleared, getSubject returns without reloading.
			if (paymentResult.isValid) {
				// handleConsumePurchase launches its own coroutine, so getSubject does not wait
				// for the consume to finish.
				handleConsumePurchase(paymentResult.userId, paymentResult.token)
				getSubject()
			}
			// The payment state is published whether or not the payment succeeded, carrying the
			// result for the UI.
			mPaymentWsCreditState.value = mPaymentWsCreditState.value?.copy(
				hasPurchasedWsCredit = paymentResult.isValid,
				paymentResult = paymentResult,
			)
			mUiState.value = mUiState.value?.copy(isLoading = false)
		}
	}
}
