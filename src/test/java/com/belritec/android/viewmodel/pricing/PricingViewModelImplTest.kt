/*
 * Tests the pricing view model over a fake purchase repository that returns canned top-ups or
 * payment history, or throws a given error. The first two tests read each LiveData right after the
 * call without idling the main looper, so the work there has to finish before the request method
 * returns. The tests cover top-up ordering and failure, subscribe eligibility from the last
 * payment, and billing setup when Google Play is not available.
 */
package com.belritec.android.viewmodel.pricing

import com.belritec.android.model.LastPaymentDetail
import com.belritec.android.model.SubscriptionPaymentHistory
import com.belritec.android.model.SubscriptionPaymentHistoryData
import com.belritec.android.model.WorksheetTopupData
import com.belritec.android.repository.subject.PurchaseSubscriptionRepository
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import android.os.Looper

/**
 * Runs under Robolectric because the billing test needs an Application context and a main looper.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PricingViewModelImplTest {

    private class FakeRepo(
        private val topUps: List<WorksheetTopupData>? = null,
        private val history: SubscriptionPaymentHistory? = null,
        private val error: Exception? = null
    ) : PurchaseSubscriptionRepository {
        /**
         * A set error is thrown; otherwise the given top-ups, possibly null, are returned.
         */
        override suspend fun getWsTopUpList(): List<WorksheetTopupData>? = error?.let { throw it } ?: topUps
        override suspend fun requestSubjectPaymentHistory(subjectId: String): SubscriptionPaymentHistory? = history
        override suspend fun isExpired(date: String?) = TODO()
        override suspend fun requestSubjects(isNeedGeniePod: Boolean) = TODO()
        override suspend fun requestSubjectPlans(subjectId: String, currencyCode: String) = TODO()
        override suspend fun verifySubscriptionPayment(studentId: String, subjectId: String, subscriptionPlanId: String, token: String,
                                                       productId: String, paidAmount: String, paidCurrencyCode: String) = TODO()
        override suspend fun verifyPurchaseWorksheet(studentId: String, subjectId: String, token: String, productId: String,
                                                     paidAmount: String, paidCurrencyCode: String) = TODO()
        override suspend fun requestSubjectName(userId: String, subjectId: String) = TODO()
    }

    /**
     * A history holding a single payment with the given payment type and expiry date.
     */
    private fun payment(type: Int, expiry: String) = SubscriptionPaymentHistory().apply {
        data = listOf(SubscriptionPaymentHistoryData().apply { paymentType = type; expiryDate = expiry })
    }

    @Test
    fun theTopUpListComesSortedByOrderAndAFailureEndsLoadingWithTheError() {
        // Given out of order: order_no 3, then 1, then 2.
        val json = """[{"android_product_id":"ws_30","order_no":3},{"android_product_id":"ws_10","order_no":1},{"android_product_id":"ws_20","order_no":2}]"""
        val topUps = Gson().fromJson(json, Array<WorksheetTopupData>::class.java).toList()
        val viewModel = PricingViewModelImpl(FakeRepo(topUps = topUps))

        viewModel.requestWorksheetTopUpList()

        val state = viewModel.liveDataWorksheetTopUpList.value!!
        assertFalse(state.loading)
        // Sorted by order_no, from 1 to 3.
        assertEquals(listOf("ws_10", "ws_20", "ws_30"), state.data!!.map { it!!.productId })

        val failure = IllegalStateException("offline")
        val failing = PricingViewModelImpl(FakeRepo(error = failure))
        failing.requestWorksheetTopUpList()
        assertFalse(failing.liveDataWorksheetTopUpList.value!!.loading)
        // The very exception the repository threw is passed through, and loading ends without
        // data.
        assertSame(failure, failing.liveDataWorksheetTopUpList.value!!.error)
        assertNull(failing.liveDataWorksheetTopUpList.value!!.data)
    }

    @Test
    fun theLastPaymentDecidesWhetherTheStudentMaySubscribe() {
        val context = RuntimeEnvironment.getApplication()
        // Builds a fresh view model for each history and returns the detail it publishes.
        fun detail(history: SubscriptionPaymentHistory?) = PricingViewModelImpl(FakeRepo(history = history)).run {
            requestLastSubscriptionPayment(context, "subject-1")
            liveDataLastPaymentDetail.value
        }

        // Type 56 with a future expiry counts as IAP and not eligible to subscribe.
        assertEquals(LastPaymentDetail(isIAP = true, isEligibleToSubscribe = false), detail(payment(56, "2999-01-01 00:00:00")))
        // Type 57 with a past expiry counts as IAP and eligible.
        assertEquals(LastPaymentDetail(isIAP = true, isEligibleToSubscribe = true), detail(payment(57, "2000-01-01 00:00:00")))
        // Type 58 counts as not IAP even with a future expiry, and so is eligible.
        assertEquals(LastPaymentDetail(isIAP = false, isEligibleToSubscribe = true), detail(payment(58, "2999-01-01 00:00:00")))
        // A history with no payments counts as not IAP and eligible.
        assertEquals(LastPaymentDetail(isIAP = false, isEligibleToSubscribe = true), detail(SubscriptionPaymentHistory()))
    }

    @Test
    fun withoutGooglePlayTheBillingClientIsNotReadyAndNothingIsBought() {
        val viewModel = PricingViewModelImpl(FakeRepo())

        viewModel.startBillingClientConnection(RuntimeEnvironment.getApplication())
        // Lets the billing client's setup callback run on the main looper before the states are
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(false, viewModel.liveDataBillingClientSetup.value)
        // With billing not set up, the purchase state stays loading.
        assertEquals(true, viewModel.liveDataPurchaseState.value!!.loading)
        viewModel.stopBillingClientConnection()
    }
}
