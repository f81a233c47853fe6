/*
 * Tests the subscription plan view model over a fake repository that records each call name and
 * answers null. Each test feeds it a subject parsed from JSON and idles the main looper before
 * reading the screen state. A plan paid outside the app shows its own price and a renewal date
 * moved earlier by the grace period. A plan sold in the app fails with a billing error when Google
 * Play is absent. Neither case calls the repository.
 */
package com.belritec.android.viewmodel.pricing

import android.os.Looper
import com.belritec.android.config.BelritecApplication
import com.belritec.android.repository.subject.PurchaseSubscriptionRepository
import com.belritec.android.testutil.fake
import com.belritec.android.util.KochavaUtils
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModel.RecurringBilling
import com.belritec.android.viewmodel.pricing.SubscriptionPlanViewModel.SubscribeState
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.google.gson.Gson
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The subscription plan screen's state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionPlanViewModelImplTest {

    private val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }
    /**
     * Every repository call is recorded here, so the tests can assert that none was made.
     */
    private val requests = ArrayList<String>()
    private val viewModel = SubscriptionPlanViewModelImpl(app,
        fake<PurchaseSubscriptionRepository> { name, _ -> requests += name; null }, KotlinDateUtil(app), KochavaUtils(), "u1")

    private fun subject(json: String) = Gson().fromJson(json, SubscriptionSubject::class.java)

    @Test
    fun aPlanPaidOutsideGooglePlayShowsItsOwnPriceAndRenewalBeforeTheGracePeriod() {
        viewModel.initSubscriptionData(subject("""{"subject_id":"7","subscription_plan_id":42,"subscription_type":"bank",
            "is_auto_renewal":true,"currency_code":"SGD","billing_price":"25","billing_period":"Month",
            "expiry_date":"2030-03-20 00:00:00","subscription_grace_period":"3","display_name":"Maths"}"""))
        shadowOf(Looper.getMainLooper()).idle()

        val plan = viewModel.subjectPlanUiState.value!!
        assertEquals(SubscribeState.SUBSCRIBED_NOT_IAP, plan.subscribeState)
        // The displayed price is "$25" for a billing price of 25 in SGD.
        assertEquals("$25", plan.planPrice)
        assertEquals(RecurringBilling.MONTHLY, plan.recurringBilling)
        // Renewal is the 20 Mar 2030 expiry less the 3-day grace period: 17 Mar 2030.
        assertEquals("17 Mar 2030", plan.renewalDate)
        assertFalse(viewModel.uiState.value!!.isShowLoading)
        assertEquals(emptyList<String>(), requests)
    }

    @Test
    fun withoutGooglePlayAPlanSoldInTheAppIsNotOffered() {
        viewModel.initSubscriptionData(subject("""{"subject_id":"7","subscription_plan_id":0}"""))
        // The billing connection is given 11 s of Robolectric time to fail before the error is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11))

        // The error carries the billing failure message, and loading ends.
        assertEquals("Failed to connect with Google Play Billing", viewModel.errorState.value!!.exception!!.message)
        assertFalse(viewModel.uiState.value!!.isShowLoading)
        assertEquals(emptyList<String>(), requests)
    }
}
