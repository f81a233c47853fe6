/*
 * Drives SignUpViewModelImpl through the real AccountRepositoryImpl and
 * AccountRemoteDataStoreImpl, whose CoreAPI and CoreUserAPI come from GcServer's retrofit. Each
 * test sets server.answer to a block that picks a JSON body from the request path and form, or
 * returns null for paths it ignores. The test then calls one view model action and waits with
 * awaitMode until signUpMode reaches one of the listed modes. Afterwards it checks the resulting
 * state and the exact form bodies recorded by server.sent. The selected country code is set before
 * any action, because the lead and OTP requests read it.
 */
package com.belritec.student.core.viewmodel.account

import android.app.Application
import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.sharedpreferences.NotificationSession
import com.belritec.student.core.database.sharedpreferences.TooltipSession
import com.belritec.student.core.datastore.account.AccountRemoteDataStoreImpl
import com.belritec.student.core.repository.account.AccountRepositoryImpl
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.api.CoreUserAPI
import com.belritec.student.core.retrofit.model.CountryCode
import com.belritec.student.core.retrofit.model.CreateAccountRequest
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.AppUtil
import com.belritec.student.core.viewmodel.account.SignUpViewModel.SignUpMode
import com.belritec.student.genieclass.testutil.GcServer
import com.belritec.student.genieclass.testutil.awaitMain
import com.belritec.android.testutil.fake
import com.google.firebase.analytics.FirebaseAnalytics
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sign-up: the view model over AccountRepositoryImpl and AccountRemoteDataStoreImpl, CoreAPI on MockWebServer. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignUpViewModelImplTest {

    /**
     * A new server for each test instance; tearDown shuts it down.
     */
    private val server = GcServer()
    private val app: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = server.shutdown()

    /**
     * The default "+62" includes the plus sign. The lead request sends it as given, while the OTP
     * requests send it without the plus.
     */
    private fun viewModel(phoneCode: String = "+62"): SignUpViewModelImpl {
        val remote = AccountRemoteDataStoreImpl(server.retrofit.create(CoreAPI::class.java), server.retrofit.create(CoreUserAPI::class.java),
            "key", app, UserSession(app), AppUtil(), NotificationSession(app))
        return SignUpViewModelImpl(AccountRepositoryImpl(fake(), fake(), remote, EventBus()),
            TooltipSession(app), FirebaseAnalyticUtil(FirebaseAnalytics.getInstance(app))).apply {
            setSelectedCountryCode(CountryCode(phoneCode = phoneCode))
        }
    }

    /**
     * Waits until signUpMode is any of the given modes and then returns that state. The tests pass
     * the error mode along with the expected one so that the wait also ends on failure and the
     * assertion shows which mode was reached.
     */
    private fun SignUpViewModelImpl.awaitMode(vararg modes: SignUpMode) =
        awaitMain { uiState.value!!.signUpMode in modes }.let { uiState.value!! }

    @Test
    fun createAccountSendsTheProfileAndGivesTheNewLogin() {
        // Only the create-account path gets a body; every other path answers null.
        server.answer = { path, _ -> if (path == "user/create_account/json") """{"error":false,"data":{"user_login":"ana1"}}""" else null }
        val vm = viewModel()
        // The positional values map onto the form fields checked below: subject ids "3,7", country
        // code "62", number "81234567", names, academic level 4, password, email and parent id.
        vm.createAccount(CreateAccountRequest("3,7", "62", "81234567", "Ana", "Lee", 4, "pw123", "a@b.example", parentId = "p-1"))
        val state = vm.awaitMode(SignUpMode.CREATE_NEW_ACCOUNT_SUCCESS, SignUpMode.SIGN_UP_ERROR)

        assertEquals(SignUpMode.CREATE_NEW_ACCOUNT_SUCCESS, state.signUpMode)
        // The screen logs in with this user name (auto-login).
        assertEquals("ana1", state.account!!.userLogin)
        // single() also fails if the endpoint was called more than once.
        val form = server.sent("user/create_account/json").single()
        listOf("subject_ids=3,7", "country_code=62", "mobile_number=81234567", "academic_level_id=4", "email=a@b.example",
            "password=pw123", "parent_id=p-1").forEach { assertTrue(form, form.contains(it)) }
    }

    @Test
    fun aRegisteredStudentOrAFormErrorIsReportedWithItsFields() {
        // Every path answers with error code "100-12". The test expects that code to become
        // PHONE_NUMBER_ALREADY_REGISTERED, with error_msg as the error message and the one-element
        // error_form as a one-entry errorFormList.
        server.answer = { _, _ -> """{"error":true,"error_code":"100-12","error_msg":"exists","error_form":[{}]}""" }
        val vm = viewModel()
        // An empty request is enough, since the answer does not depend on the form.
        vm.createAccount(CreateAccountRequest())
        val state = vm.awaitMode(SignUpMode.PHONE_NUMBER_ALREADY_REGISTERED, SignUpMode.SIGN_UP_ERROR)

        assertEquals(SignUpMode.PHONE_NUMBER_ALREADY_REGISTERED, state.signUpMode)
        assertEquals("exists", state.error!!.message)
        assertEquals(1, state.errorFormList!!.size)
    }

    @Test
    fun aLeadWithTheSelectedCodeSkipsOrAsksForTheOtp() {
        server.answer = { path, _ ->
            if (path == "user/sign_up_lead_with_mobile_number/json") """{"error":false,"data":{"parent_id":"p-2","can_request_otp":0}}""" else null
        }
        val vm = viewModel()
        // The dashes are removed before sending: "812-3456-7" becomes mobile_number=81234567.
        vm.signUpLeadWithMobileNumber("812-3456-7")
        val state = vm.awaitMode(SignUpMode.SIGN_UP_BY_PASS, SignUpMode.SIGN_UP_SUCCESS, SignUpMode.SIGN_UP_ERROR)

        assertEquals(SignUpMode.SIGN_UP_BY_PASS, state.signUpMode)
        assertEquals("p-2", state.parentId)
        val form = server.sent("user/sign_up_lead_with_mobile_number/json").single()
        // Here country_code keeps the plus sign of the selected "+62".
        assertTrue(form, form.contains("country_code=+62") && form.contains("mobile_number=81234567"))
    }

    @Test
    fun aPhoneNumberOfTheWrongLengthForSingaporeIsRejectedBeforeAnyRequest() {
        // With country code "65", the seven-digit number below is the wrong length.
        val vm = viewModel("65")
        vm.signUpLeadWithMobileNumber("8123456")
        // Both actions are expected to stop at INVALID_PHONE_NUMBER.
        vm.requestCodeOTP("8123456")

        assertEquals(SignUpMode.INVALID_PHONE_NUMBER, vm.awaitMode(SignUpMode.INVALID_PHONE_NUMBER).signUpMode)
        // Checked after the wait: neither action reached the server.
        assertTrue(server.requests.isEmpty())
    }

    @Test
    fun anOtpRequestStripsThePlusAndAnOtpNotYetExpiredIsReported() {
        // Every path answers error code "100-07", which the test expects to map to
        // SIGN_UP_OTP_NOT_EXPIRED.
        server.answer = { _, _ -> """{"error":true,"error_code":"100-07","error_msg":"wait"}""" }
        val vm = viewModel()
        vm.requestCodeOTP("81234567")

        assertEquals(SignUpMode.SIGN_UP_OTP_NOT_EXPIRED, vm.awaitMode(SignUpMode.SIGN_UP_OTP_NOT_EXPIRED, SignUpMode.SIGN_UP_ERROR).signUpMode)
        // The selected "+62" is sent as country_code=62, followed by the number and the
        // new-sign-up flag, in exactly this order.
        assertEquals(listOf("country_code=62&mobile=81234567&is_from_new_signup_flow=1"), server.sent("user/get_otp_code/json"))
    }

    @Test
    fun theEnteredOtpIsVerifiedAndARejectedOneFails() {
        // The answer depends on the form: only otp_code=1234 succeeds, and any other code gets
        // error_msg "wrong".
        server.answer = { _, form -> if (form.contains("otp_code=1234")) """{"error":false}""" else """{"error":true,"error_msg":"wrong"}""" }
        val vm = viewModel()
        vm.verifyCodeOTP("+62", "81234567", "1234")
        val state = vm.awaitMode(SignUpMode.VERIFY_OTP_SUCCESS, SignUpMode.VERIFY_OTP_FAILED)
        assertEquals(SignUpMode.VERIFY_OTP_SUCCESS, state.signUpMode)
        // The state keeps the country code exactly as passed to verifyCodeOTP, with the plus sign.
        assertEquals("+62", state.countryCode)

        // The state is still VERIFY_OTP_SUCCESS at this point, so the wait lists only
        // VERIFY_OTP_FAILED; listing success would let it return at once.
        vm.verifyCodeOTP("+62", "81234567", "9999")
        assertEquals("wrong", vm.awaitMode(SignUpMode.VERIFY_OTP_FAILED).error!!.message)
        // first() is the accepted attempt. startsWith is used because the form may carry further
        // fields after the OTP code.
        assertTrue(server.sent("user/verify_otp_code/json").first().startsWith("country_code=62&mobile=81234567&otp_code=1234"))
    }
}
