/*
 * Builds the subscription detail view model over the real PurchaseSubscriptionRepositoryImpl,
 * whose remote stores are fakes answering by call name. It initialises for subject "7" and waits
 * until the top-up dialog config holds top-ups or an error. Online, the detail shows Maths rather
 * than the GeniePod entry of the same subject, along with its credits and sorted top-ups. Offline,
 * every part reports NoInternetException.
 */
package com.belritec.android.viewmodel.pricing

import com.belritec.android.config.BelritecApplication
import com.belritec.android.datastore.studentsubject.PurchaseSubscriptionRemoteDataStore
import com.belritec.android.model.WorksheetTopupData
import com.belritec.android.repository.subject.PurchaseSubscriptionRepositoryImpl
import com.belritec.android.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.belritec.android.testutil.goOnline
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.datastore.subscription.SubscriptionRemoteDataStore
import com.belritec.student.core.exception.NoInternetException
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.ConnectionUtil
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The subscription detail and its worksheet top-ups: the view model over PurchaseSubscriptionRepositoryImpl. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SubscriptionDetailViewModelImplTest {

    /**
     * An app instance whose base context is Robolectric's application, so code expecting
     * BelritecApplication can run.
     */
    private val app = BelritecApplication().apply { attachBaseContext(RuntimeEnvironment.getApplication()) }

    private fun viewModel(): SubscriptionDetailViewModelImpl {
        // Two entries share subject_id "7": GeniePod, and Maths with genie_credit "30".
        val subjects = Gson().fromJson("""[{"subject_id":"7","subject":"GeniePod","subscription_plan_id":128},
            {"subject_id":"7","subject":"Maths","genie_credit":"30","subscription_plan_id":42}]""", Array<SubscriptionSubject>::class.java)
        val topUps = Gson().fromJson("""[{"android_product_id":"ws_20","order_no":2},{"android_product_id":"ws_10","order_no":1}]""",
            Array<WorksheetTopupData>::class.java).toList()
        // The subscription store answers every call with both subjects. The purchase store answers
        // only getWorksheetTopUpList, and null for anything else.
        val repo = PurchaseSubscriptionRepositoryImpl(
            fake<SubscriptionRemoteDataStore> { _, _ -> arrayListOf(*subjects) },
            fake<PurchaseSubscriptionRemoteDataStore> { name, _ -> if (name == "getWorksheetTopUpList") topUps else null },
            ConnectionUtil(app), KotlinDateUtil(app), fake())
        return SubscriptionDetailViewModelImpl(repo, FirebaseAnalyticUtil(FirebaseAnalytics.getInstance(app)), "u1").apply {
            // Only subjectId changes in the config; the rest keeps its defaults.
            config = config.copy(subjectId = "7")
            initViewModelData()
            // The top-ups come last, after the subject.
            awaitMain { wsPriceDialogConfig.value!!.let { it.exception != null || it.listTopupData.isNotEmpty() } }
        }
    }

    @Test
    fun theSubjectsPlanWithoutGeniePodAndItsTopUpsInOrder() {
        // Online must be set before the view model is built, because initViewModelData starts the
        // requests.
        RuntimeEnvironment.getApplication().goOnline()
        val online = viewModel()
        assertEquals("Maths", online.subjectDetailState.value!!.detailSubject!!.subject)
        val dialog = online.wsPriceDialogConfig.value!!
        // genie_credit "30" arrives as the number 30.
        assertEquals("Maths" to 30, dialog.subjectName to dialog.creditsRemaining)
        // ws_10 comes first by its order_no of 1, although it was given second.
        assertEquals(listOf("ws_10", "ws_20"), dialog.listTopupData.map { it.productId })
    }

    @Test
    fun offlineTheDetailReportsNoInternet() {
        // With no goOnline call, ConnectionUtil reports no connection.
        val offline = viewModel()
        assertNull(offline.subjectDetailState.value!!.detailSubject)
        assertTrue(offline.errorState.value!!.error is NoInternetException)
        assertTrue(offline.wsPriceDialogConfig.value!!.exception is NoInternetException)
    }
}
