/*
 * Drives AccountViewModelImpl, EditContactInfoViewModelImpl and AccountDeletionViewModelImpl
 * against a GcServer. Its answer lambda picks a body per path, and its sent method returns the
 * form bodies posted to a path. Each view model gets a fresh AccountRepositoryImpl whose remote
 * data store uses CoreAPI and CoreUserAPI built on the server's Retrofit, with other parts from
 * fake(). Tests start an action, wait on the main looper with awaitMain until the UI state
 * settles, then check the state and what was sent. The default uncaught-exception handler is saved
 * at construction and restored after each test.
 */
package com.belritec.student.core.viewmodel.account

import android.app.Application
import com.belritec.android.Start
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.sharedpreferences.NotificationSession
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl
import com.belritec.student.core.exception.SensitiveApiExceptionGB
import com.belritec.student.core.repository.account.AccountRepositoryImpl
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.api.CoreUserAPI
import com.belritec.student.core.util.AppUtil
import com.belritec.student.core.viewmodel.account.EditContactInfoViewModel.EditContactState
import com.belritec.student.core.viewmodel.accountdeletion.AccountDeletionViewModelImpl
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.google.firebase.messaging.FirebaseMessaging
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account tab's bubbles, editing the e-mail and phone and requesting or cancelling the
 * account's deletion and logging out: the view models over AccountRepositoryImpl, CoreAPI and CoreUserAPI on MockWebServer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelsTest {

    /**
     * One server per test instance, shut down in tearDown; anUnreachableServerShowsADashAndNoStore
     * shuts it earlier.
     */
    private val server = GcServer()

    // Crashlytics, started with the default FirebaseApp, makes itself the JVM's default uncaught-exception handler
    private val jvmHandler = Thread.getDefaultUncaughtExceptionHandler()

    @After
    fun tearDown() {
        server.shutdown()
        // Restores the handler saved at construction, so one installed during a test does not
        // carry into later tests in the same JVM.
        Thread.setDefaultUncaughtExceptionHandler(jvmHandler)
    }

    private fun repository(): AccountRepositoryImpl {
        val app: Application = RuntimeEnvironment.getApplication()
        // Only the remote data store is real; the first two dependencies come from fake(), and a
        // new EventBus is used rather than a shared one.
        return AccountRepositoryImpl(fake(), fake(), AccountRemoteDataStoreImpl(server.retrofit.create(CoreAPI::class.java),
            server.retrofit.create(CoreUserAPI::class.java), "key", app, UserSession(app), AppUtil(), NotificationSession(app)), EventBus())
    }

    // No subject is selected (the subject repository answers null).
    private fun account() = AccountViewModelImpl(repository(), fake(), "42").apply {
        // Waits until the bubbles were updated or the "-" fallback was set, then until loading
        // ends, so the returned view model has finished its first bubble load either way.
        awaitMain { config.isBubblesUpdated || config.userBubbles == "-" }
        awaitMain { !bubblesUiState.value!!.isLoading }
    }

    /**
     * Waits until the deletion state stops loading and returns that settled state.
     */
    private fun AccountDeletionViewModelImpl.await() = awaitMain { !uiState.value!!.isLoading }.let { uiState.value!! }

    @Test
    fun theBalanceIsEarntLessSpentAndOpensTheStoreAboveTwenty() {
        // Every path gets the same body: 50 bubbles earned and 8 spent.
        server.answer = { _, _ -> """{"error":false,"data":{"bubble_earned":"50","bubble_spent":"8"}}""" }
        val vm = account()

        // 50 earned less 8 spent gives 42, and since that is above twenty, showBubbleStore is
        // true.
        assertEquals("42", vm.config.userBubbles)
        assertEquals("8", vm.config.bubblesSpent)
        assertTrue(vm.config.isJcui)
        assertTrue(vm.bubblesUiState.value!!.showBubbleStore)
        // The bubble transaction endpoint is called exactly once while the view model loads.
        assertEquals(1, server.sent("v2/student/get_bubble_transaction/json").size)
    }

    @Test
    fun aLogoutSendsTheDevicesPushTokenFromPlayServicesAndSucceeds() {
        val app: Application = RuntimeEnvironment.getApplication()
        // The app's push service, told of a new token, needs the app's own Application, which this test leaves out
        shadowOf(app).declareActionUnbindable("com.google.firebase.MESSAGING_EVENT")
        Start.installPlayServices(app)
        Start.installProviders(app)
        val vm = account()

        vm.logout()
        awaitMain { server.sent("user/logout/json").isNotEmpty() && !vm.uiState.value!!.isLoading }

        // Reads the device's push token, waiting on the main looper until the task completes, to
        // compare with what logout sent.
        val token = FirebaseMessaging.getInstance().token.apply { awaitMain { isComplete } }.result
        assertTrue(token.isNotEmpty())
        val form = server.sent("user/logout/json").single()
        // The trailing & shows another field follows device_id, so the whole token was sent and
        // not just a prefix of it.
        assertTrue(form, form.contains("device_id=$token&"))
        assertNull(vm.uiState.value!!.error)
        assertFalse(vm.uiState.value!!.isLogoutFailed)
    }

    @Test
    fun anUnreachableServerShowsADashAndNoStore() {
        // Shutting the server before the view model is built makes every call fail to connect.
        server.shutdown()
        val vm = account()

        // A failed load shows "-" as the balance and keeps the store closed.
        assertEquals("-", vm.config.userBubbles)
        assertFalse(vm.bubblesUiState.value!!.showBubbleStore)
    }

    @Test
    fun theNewContactIsSentWithTheRestOfTheProfileAndAWrongPhoneIsRejected() {
        // Only me/info gets a body, carrying first name, login and contact; every other path is
        // answered with null.
        server.answer = { path, _ -> if (path == "me/info") """{"data":{"first_name":"Ana","user_login":"ana1","contact":"80000000"}}""" else null }
        val vm = EditContactInfoViewModelImpl(repository())
        // With "+65" as the country code, the seven-digit 8123456 is rejected and the eight-digit
        // 81234567 accepted.
        vm.config = vm.config.copy(countryCode = "+65")

        vm.updateContactInfo("b@c.example", "8123456")
        awaitMain { vm.uiState.value!!.state != null }
        assertEquals(EditContactState.INVALID_PHONE_NUMBER, vm.uiState.value!!.state)
        // The phone is rejected before any request is made, not even the me/info fetch.
        assertTrue(server.requests.isEmpty())

        vm.updateContactInfo("b@c.example", "81234567")
        awaitMain { vm.uiState.value!!.success || vm.uiState.value!!.error != null }
        assertTrue(vm.uiState.value!!.success)
        val form = server.sent("user/change_profile_data/json").single()
        // The form merges first_name and user_login from me/info with the new contact and e-mail,
        // so the profile is read before the update is posted.
        listOf("first_name=Ana", "contact=81234567", "email_address=b@c.example", "user_login=ana1").forEach { assertTrue(form, form.contains(it)) }
    }

    @Test
    fun aDeletionRequestShowsTheCancelButtonAndACancelBringsTheRequestButtonBack() {
        val vm = AccountDeletionViewModelImpl(repository())
        vm.requestDeleteAccount()
        var state = vm.await()
        assertTrue(state.isShowingCancelRequestButton && state.isShowingRequestHasBeenSentPopUp)
        assertFalse(state.isShowingRequestButton)

        vm.cancelRequestDeleteAccount()
        state = vm.await()
        assertTrue(state.isShowingRequestButton)
        assertFalse(state.isShowingCancelRequestButton || state.isShowingRequestHasBeenSentPopUp)
        // The request sends request_type=1 and the cancel sends request_type=2, in that order.
        assertEquals(listOf("request_type=1", "request_type=2"), server.sent("user/account_deletion_request/json"))
    }

    @Test
    fun theProfileTellsWhetherADeletionRequestIsPending() {
        // The answer lambda captures pending, so changing it changes later me/info replies without
        // touching the server.
        var pending = 0
        server.answer = { path, _ -> if (path == "me/info") """{"data":{"request_account_deletion":$pending}}""" else null }
        val vm = AccountDeletionViewModelImpl(repository())
        vm.checkAccountDeletionStatus()
        // A request_account_deletion of 0 means nothing is pending, so the request button shows.
        assertTrue(vm.await().isShowingRequestButton)

        pending = 1
        vm.checkAccountDeletionStatus()
        val state = vm.await()
        assertTrue(state.isShowingCancelRequestButton)
        assertFalse(state.isShowingRequestButton)
    }

    @Test
    fun aRefusedDeletionRequestKeepsTheRequestButtonAndGivesTheError() {
        // Every path answers error true with code E-4.
        server.answer = { _, _ -> """{"error":true,"error_code":"E-4"}""" }
        val vm = AccountDeletionViewModelImpl(repository())
        vm.requestDeleteAccount()
        val state = vm.await()

        // The refusal reaches state.error as SensitiveApiExceptionGB, and the buttons stay as they
        // were before the request.
        assertTrue(state.error is SensitiveApiExceptionGB)
        assertTrue(state.isShowingRequestButton)
        assertFalse(state.isShowingCancelRequestButton || state.isShowingRequestHasBeenSentPopUp)
    }
}
