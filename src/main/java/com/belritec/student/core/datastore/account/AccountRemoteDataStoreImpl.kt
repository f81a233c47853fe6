/*
 * Account operations go to the backend through two Retrofit interfaces: api handles login, OTP,
 * sign-up, password, deletion, bubbles and country codes, and userApi handles the token login and
 * profile reads. Each method uses one of three error styles. Some subclass NetworkHandler, build a
 * Call in call() and read the result of its execute property. Some execute the Call directly and
 * convert failures into typed exceptions. The OTP, account-creation and academic methods never
 * rethrow and instead return a response with isError set. Session uid, tokens and device id are
 * read when each request is built, so there is no cached state between calls.
 */
package com.belritec.student.core.datastore.account

import android.app.Application

import com.belritec.student.core.account.UserSession
import com.belritec.student.core.database.sharedpreferences.NotificationSession
import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.exception.SensitiveApiExceptionGB
import com.belritec.student.core.network.handler.NetworkHandler
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.api.CoreAPI
import com.belritec.student.core.retrofit.api.CoreUserAPI
import com.belritec.student.core.retrofit.model.CountryCode
import com.belritec.student.core.retrofit.model.CreateAccountRequest
import com.belritec.student.core.retrofit.model.bubbles.BubbleItemData
import com.belritec.student.core.retrofit.model.login.LoginData
import com.belritec.student.core.retrofit.model.login.LoginRequest
import com.belritec.student.core.retrofit.model.login.LoginResponse
import com.belritec.student.core.retrofit.response.AcademicDataResponse
import com.belritec.student.core.retrofit.response.CreateAccountDataResponse
import com.belritec.student.core.retrofit.response.ForgotPasswordResponse
import com.belritec.student.core.retrofit.response.GetOTPDataResponse
import com.belritec.student.core.retrofit.response.ProfileData
import com.belritec.student.core.retrofit.response.ProfileResponse
import com.belritec.student.core.retrofit.response.SignUpWithLeadDataResponse
import com.belritec.student.core.util.AppUtil
import com.google.gson.Gson

import java.io.IOException
import java.util.ArrayList

import retrofit2.Call

import timber.log.Timber

/**
 * apiKey goes first in every api call and in userApi.login, while userApi.getUserProfile receives
 * only a bearer token; app is needed only because AppUtil reads device id and version name from
 * it.
 */
class AccountRemoteDataStoreImpl(private val api: CoreAPI,
                                 private val userApi: CoreUserAPI,
                                 private val apiKey: String,
                                 private val app : Application,
                                 private val session : UserSession,
                                 private val appUtil : AppUtil,
                                 private val notificationSession: NotificationSession
                                 ): AccountRemoteDataStore {
    @Suppress("UNCHECKED_CAST")
    override suspend fun login(username: String, password: String): LoginData = object : NetworkHandler<LoginResponse>() {
        // The push token comes from notificationSession.token and the device id from appUtil, so a
        // login made before the push token is stored sends whatever that property holds at the
        // time.
        override fun call(): Call<LoginResponse> = api.login(
            apiKey,
            username,
            password,
            notificationSession.token,
            appUtil.getUniqueDeviceId(app),
            "google",
            "1",
            appUtil.getVersionName(app),
            true,
            null
        )
    }.execute.data[0]

    @Suppress("UNCHECKED_CAST")
    override suspend fun loginMCS(username: String, password: String): LoginData = object : NetworkHandler<LoginResponse>() {
        override fun call(): Call<LoginResponse> = userApi.login(
            apiKey,
            LoginRequest(
                username,
                password,
                appUtil.getUniqueDeviceId(app),
                notificationSession.token,
                version = appUtil.getVersionName(app)
            )
        )
    }.execute.data[0]

    /**
     * Returns the response's message field, not a data payload.
     */
    override suspend fun forgotPassword(username: String): String = object : NetworkHandler<ForgotPasswordResponse>() {
        override fun call(): Call<ForgotPasswordResponse> = api.forgotPassword(
            apiKey,
            username
        )
    }.execute.message

    /**
     * Either returns true or throws, so callers never see false.
     */
    override suspend fun signUp(countryId: String, phoneNumber: String): Boolean = try {
        val call = api.signUp(
            apiKey,
            phoneNumber,
            countryId,
            "google",
            "google",
            "",
            "",
            "",
            "google"
        )
        // A null body makes !! throw NullPointerException, which the final catch turns into
        // ProcessApiResponseException.
        val response = call.execute().body()!!
        // The server's isError flag is turned into an exception that carries the original request.
        if (response.isError) throw SensitiveApiExceptionGB(call.request(), response)
        true
    } catch (e: IOException) {
        // IOException from execute() marks a transport failure and becomes NetworkErrorException.
        throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
        // This catch must come before the Exception catch, because otherwise API errors thrown
        // above would be wrapped as ProcessApiResponseException.
        throw e
    } catch (e: Exception) {
        throw ProcessApiResponseException(e)
    }

    /**
     * The "+" is stripped from the country code, so "+84" is sent as "84", and the flow flag is
     * sent as 1 or 0.
     */
    override suspend fun verifyOTP(countryCode: String, mobilePhone: String, otpCode: String, isFromNewSignUpFlow: Boolean): GeneralApiResponse = try {
        api.verifyOTPCode(
                apiKey,
                countryCode.replace("+", ""),
                mobilePhone,
                otpCode,
                if (isFromNewSignUpFlow) 1 else 0
        ).execute().body()
                ?: GeneralApiResponse().apply { isError = true; errorMessage = "Unknown error" }
    }catch (e: Exception){
        // Any failure, including a network error, becomes an error response whose message may be
        // null when the exception has none.
        GeneralApiResponse().apply { isError = true; errorMessage = e.message }
    }

    override suspend fun getOTP(countryCode: String, mobilePhone: String, isFromNewSignUpFlow: Boolean): GetOTPDataResponse = try {
        // A null body is replaced by an error response, so r is never null when logged.
        val r = api.getOtpCode(
                apiKey,
                countryCode.replace("+", ""),
                mobilePhone,
                if (isFromNewSignUpFlow) 1 else 0).execute().body()
                ?: GetOTPDataResponse().apply { isError = true; errorMessage = "Unknown Error" }
        // debug log of the response
        Timber.d(Gson().toJson(r))
        r
        }catch (e: Exception){
        // Returns an error response instead of throwing, as verifyOTP does.
        GetOTPDataResponse().apply { isError = true; errorMessage = e.message }
    }

    /**
     * deviceUniqueId, server and parentId are passed by name, while the remaining fields go in
     * positional order, which must match the CoreAPI signature.
     */
    override suspend fun createAccount(request: CreateAccountRequest): CreateAccountDataResponse = try {
        api.createAccount( apiKey,
                request.subjectIds,
                request.countryCode,
                request.mobileNumber,
                request.firstName,
                request.lastName,
                request.academicLevelId,
                request.email,
                request.password,
                deviceUniqueId = request.deviceUniqueId,
                server = "google",
                parentId = request.parentId).execute().body()
                ?: CreateAccountDataResponse().apply { isError = true; errorMessage = "Unknown error" }
    }catch (e: Exception){
        // The exception is logged before being folded into an error response, so the stack trace
        // is not lost.
        Timber.e(e)
        CreateAccountDataResponse().apply { isError = true; errorMessage = e.message }
    }


    override suspend fun getLevelSubjectList(isVNStudent: Boolean): AcademicDataResponse = try {
        api.getLevelSubjectList(apiKey, isVNStudent).execute().body()
                ?: AcademicDataResponse().apply { isError = true; errorMessage = "Unknown error" }
    }catch (e: Exception){
        Timber.e(e)
        AcademicDataResponse().apply { isError = true; errorMessage = e.message }
    }

    override suspend fun getAcademicLevel(): AcademicDataResponse    = try {
        // A missing session uid is sent as an empty string rather than null.
        api.getAcademicLevel(apiKey, session.uid?: "").execute().body()?: AcademicDataResponse().apply { isError = true; errorMessage = "Unknown error" }
    }catch (e: Exception){
        Timber.e(e)
        AcademicDataResponse().apply { isError = true; errorMessage = e.message }
    }

    override suspend fun signUpLeadWithMobileNumber(countryCode: String, mobilePhone: String): SignUpWithLeadDataResponse = try {
        // Both failure paths set errorCode to "???", so callers always get a non-null code on this
        // response.
        api.signUpLeadWithMobileNumber(apiKey, session.uid?: "", countryCode, mobilePhone, "google")
            .execute().body()?: SignUpWithLeadDataResponse().apply { isError = true; errorMessage = "Unknown Error"; errorCode = "???" }
    }catch (e: Exception){SignUpWithLeadDataResponse().apply { isError = true; errorMessage = e.message; errorCode = "???" } }

    /**
     * Returns true whenever execute completes, and the GeneralApiResponse content is ignored.
     */
    override suspend fun logout(): Boolean = object: NetworkHandler<GeneralApiResponse>() {
        // An absent FCM token is sent as an empty string.
        override fun call(): Call<GeneralApiResponse> = api.logout(apiKey, session.uid?: "", appUtil.getFcmTokenKey()?: "",appUtil.getUniqueDeviceId(app), "google")
    }.execute.run { true }

    override suspend fun changePassword(oldPass: String, newPass: String, isLogoutOtherDevice: Boolean): Boolean = object: NetworkHandler<GeneralApiResponse>() {
        // The logout-other-devices choice is sent as 1 or 0.
        override fun call(): Call<GeneralApiResponse> = api.changePassword(apiKey, session.uid?: "", oldPass, newPass, if (isLogoutOtherDevice) 1 else 0)
    }.execute.run { true }

    /**
     * Session uid is passed as-is here, without the empty-string fallback used elsewhere.
     */
    override suspend fun changeUserProfileDetail(profileData: ProfileData): Boolean = try {
        val call = api.changeUserDetail(
                apiKey,
                session.uid,
                profileData.firstName,
                profileData.lastName,
                profileData.phone,
                profileData.email,
                profileData.userLogin,
                profileData.dob,
                profileData.gender
        )
        val response = call.execute().body()!!
        // Raises the plain ApiExceptionGB type, unlike signUp and the deletion methods.
        if (response.isError) throw ApiExceptionGB(call.request(), response)
        true
    } catch (e: IOException) {
        throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
        throw e
    } catch (e: Exception) {
        throw ProcessApiResponseException(e)
    }

    override suspend fun getUserDetail(token: String?): ProfileData = object : NetworkHandler<ProfileResponse>() {
        // An explicit token takes priority, and a null token falls back to the session's bearer
        // MCS token.
        override fun call(): Call<ProfileResponse> = userApi.getUserProfile(token ?: session.bearerMcsToken)
    }.execute.data!!

    override suspend fun checkAccountDeletionStatus(): Boolean  = object: NetworkHandler<ProfileResponse>() {
        override fun call(): Call<ProfileResponse> = userApi.getUserProfile(session.bearerMcsToken)
    }.execute.data?.requestAccountDeletion == 1

    override suspend fun requestDeleteAccount(): Boolean = try {
        // The request and its cancellation share deleteAccountRequest and differ only in the third
        // argument, 1 here and 2 in cancelRequestDeleteAccount.
        val call = api.deleteAccountRequest(
                apiKey,
                session.uid?: "",
                1)
        val response = call.execute().body()!!
        if (response.isError) throw SensitiveApiExceptionGB(call.request(), response)
        true
    } catch (e: IOException) {
        throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
        throw e
    } catch (e: Exception) {
        throw ProcessApiResponseException(e)
    }

    override suspend fun cancelRequestDeleteAccount(): Boolean = try {
        // This has the same flow as requestDeleteAccount but sends 2 as the third argument.
        val call = api.deleteAccountRequest(
                apiKey,
                session.uid?: "",
                2)
        val response = call.execute().body()!!
        if (response.isError) throw SensitiveApiExceptionGB(call.request(), response)
        true
    } catch (e: IOException) {
        throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
        throw e
    } catch (e: Exception) {
        throw ProcessApiResponseException(e)
    }

    override suspend fun getBubblesTransaction(): BubbleItemData = try {
        val call = api.getBubbleTransaction(
            apiKey,
            session.uid?: "")
        val response = call.execute().body()!!
        if (response.isError) throw ApiExceptionGB(call.request(), response)
        // The data is returned only after the isError check passes.
        response.data
    } catch (e: IOException) {
        throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
        throw e
    } catch (e: Exception) {
        throw ProcessApiResponseException(e)
    }

    override suspend fun getListCountryCode(): ArrayList<CountryCode> = try {
        val call = api.getListCountryCode(
            apiKey
        )
        val response = call.execute().body()!!
        if (response.isError) throw ApiExceptionGB(call.request(), response)
        // The country list is returned directly from the response, and an isError response never
        // reaches this line.
        response.data
    } catch (e: IOException) {
        throw NetworkErrorException(e)
    } catch (e: ApiExceptionGB) {
        throw e
    } catch (e: Exception) {
        throw ProcessApiResponseException(e)
    }
}
