/*
 * Declares the Retrofit contract for account, login, OTP, profile, settings, notification, bubble,
 * worksheet and subject calls on the JSON routes. Each method returns an unexecuted Call, so
 * nothing is sent until the caller executes or enqueues it. Every method sends the api-key header.
 * Most methods post application/x-www-form-urlencoded bodies built from their @Field parameters.
 * The user identifier travels as a UID header on some endpoints and as a UID form field on others.
 * Retrofit drops null header and field values, so nullable parameters act as optional keys, and
 * Kotlin default arguments fill fields the caller leaves out.
 */
package com.belritec.student.core.retrofit.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.model.CountryCodeResponse
import com.belritec.student.core.retrofit.model.bubbles.BubblesResponse
import com.belritec.student.core.retrofit.model.login.LoginResponse
import com.belritec.student.core.retrofit.model.notificationsettings.DictionaryNotificationSettingResponse
import com.belritec.student.core.retrofit.model.notificationsettings.NotificationSettingsResponse
import com.belritec.student.core.retrofit.model.smart2class.Smart2ClassWorksheetResponse
import com.belritec.student.core.retrofit.model.subject.SubjectDataResponse
import com.belritec.student.core.retrofit.model.time.ServerTimeResponse
import com.belritec.student.core.retrofit.response.AcademicDataResponse
import com.belritec.student.core.retrofit.response.CreateAccountDataResponse
import com.belritec.student.core.retrofit.response.ForgotPasswordResponse
import com.belritec.student.core.retrofit.response.GetOTPDataResponse
import com.belritec.student.core.retrofit.response.NotificationDataResponse
import com.belritec.student.core.retrofit.response.ProfileResponse
import com.belritec.student.core.retrofit.response.RefreshAuthTokenResponse
import com.belritec.student.core.retrofit.response.SignUpWithLeadDataResponse
import com.belritec.student.core.retrofit.response.SubjectSubscriptionResponse

import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

interface CoreAPI {

    /**
     * With only the required arguments, ten form keys are posted: the eight required fields plus
     * server, which defaults to "google", and parent_id. The device fields default to null and are
     * then left out. academic_level_id is written as decimal text, so 5 becomes "5".
     */
    @FormUrlEncoded
    @POST("user/create_account/json")
    fun createAccount(
        @Header("api-key") apiKey: String,
        @Field("subject_ids") subjectIds: String,
        @Field("country_code") countryCode: String,
        @Field("mobile_number") mobilePhone: String,
        @Field("first_name") firstName: String,
        @Field("last_name") lastName: String,
        @Field("academic_level_id") academicLevel: Int,
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("device_id") deviceId: String? = null,
        @Field("device_unique_id") deviceUniqueId: String? = null,
        @Field("server") server: String = "google",
        @Field("parent_id") parentId: String = ""
    ): Call<CreateAccountDataResponse>

    /**
     * Every parameter is nullable, and any null value, including the api-key header, is omitted
     * from the request. multiple_account is written as "true" or "false", and account_index as
     * decimal text.
     */
    @FormUrlEncoded
    @POST("user/login/json")
    fun login(
        @Header("api-key") apiKey: String?,
        @Field("username") username: String?,
        @Field("password") password: String?,
        @Field("device_id") token: String?,
        @Field("device_unique_id") deviceUniqueId: String?,
        @Field("server") server: String?,
        @Field("user_type") userType: String?,
        @Field("version") version: String?,
        @Field("multiple_account") multiAccount: Boolean?,
        @Field("account_index") accountIndex: Int?
    ): Call<LoginResponse>

    /**
     * Unlike login, every value here is non-null, so all three form fields and both headers are
     * always sent; UID travels as a header.
     */
    @FormUrlEncoded
    @POST("user/logout/json")
    fun logout(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("device_id") deviceId: String,
        @Field("device_unique_id") deviceUniqueId: String,
        @Field("server") server: String
    ): Call<GeneralApiResponse>

    @POST("user/get_level_list/json")
    fun getAcademicLevel(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String
    ): Call<AcademicDataResponse>

    /**
     * Sends no UID; is_vn_student defaults to false and is then posted as "false".
     */
    @FormUrlEncoded
    @POST("user/get_subject_signup_list/json")
    fun getLevelSubjectList(
        @Header("api-key") apiKey: String,
        @Field("is_vn_student") isVNStudent: Boolean = false
    ): Call<AcademicDataResponse>

    /**
     * Uses the same country_code, mobile and is_from_new_signup_flow keys as verifyOTPCode. A null
     * mobile drops that key, and the flow flag defaults to 0, posted as "0".
     */
    @FormUrlEncoded
    @POST("user/get_otp_code/json")
    fun getOtpCode(
        @Header("api-key") apiKey: String,
        @Field("country_code") countryCode: String,
        @Field("mobile") mobilePhone: String?,
        @Field("is_from_new_signup_flow") isFromNewSignUpFlow: Int = 0
    ): Call<GetOTPDataResponse>

    /**
     * UID is posted as a form field here, not as a header.
     */
    @FormUrlEncoded
    @POST("user/sign_up_lead_with_mobile_number/json")
    fun signUpLeadWithMobileNumber(
            @Header("api-key") apiKey: String,
            @Field("UID") uid: String,
            @Field("country_code") countryCode: String,
            @Field("mobile_number") mobilePhone: String?,
            @Field("server") server: String = "google"
    ): Call<SignUpWithLeadDataResponse>

    /**
     * A null mobile or otp_code is omitted, while country_code is always sent.
     */
    @FormUrlEncoded
    @POST("user/verify_otp_code/json")
    fun verifyOTPCode(
        @Header("api-key") apiKey: String,
        @Field("country_code") countryCode: String,
        @Field("mobile") mobilePhone: String?,
        @Field("otp_code") otpCode: String?,
        @Field("is_from_new_signup_flow") isFromNewSignUpFlow: Int = 0
    ): Call<GeneralApiResponse>

    @FormUrlEncoded
    @POST("user/forgot_password/json")
    fun forgotPassword(
        @Header("api-key") apiKey: String,
        @Field("username") username: String?
    ): Call<ForgotPasswordResponse>

    /**
     * The form key is the camelCase refreshToken, unlike the snake_case keys elsewhere. A null
     * api-key drops that header.
     */
    @FormUrlEncoded
    @POST("user/refresh_token/json")
    fun refreshAuthToken(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String,
        @Field("refreshToken") currentToken: String
    ): Call<RefreshAuthTokenResponse>

    /**
     * GET with no body; either header is omitted when its value is null.
     */
    @GET("v2/student/get_server_time/json")
    fun getServerTime(@Header("api-key") apiKey: String?, @Header("UID") uid: String?): Call<ServerTimeResponse>

    /**
     * The route has no /json suffix. worksheet_name, online_lesson_id, time_limit and
     * disable_time_checking are omitted when null. generate_ws_mode and the two lesson plan fields
     * are always posted.
     */
    @FormUrlEncoded
    @POST("v2/student/generate_class_to_smart_worksheet")
    fun generateSmart2ClassWs(
            @Header("api-key") apiKey: String,
            @Header("UID") uid: String,
            @Field("subject_id") subjectId: String,
            @Field("worksheet_name") worksheetName: String?,
            @Field("lesson_plan_topics") lessonPlanTopics: String,
            @Field("lesson_plan_knowledges") lessonPlanKnowledges: String,
            @Field("generate_ws_mode") generateWsMode: Int,
            @Field("online_lesson_id") onlineLessonId: Int?,
        @Field("time_limit") timeLimit: String?,
        @Field("disable_time_checking") disableTimeChecking: String?
        ): Call<Smart2ClassWorksheetResponse>

    /**
     * UID is posted as a form field rather than a header.
     */
    @FormUrlEncoded
    @POST("v2/student/get_bubble_transaction/json")
    fun getBubbleTransaction(@Header("api-key") apiKey: String, @Field("UID") uid: String): Call<BubblesResponse>

    /**
     * is_whitelist defaults to true and is then posted as "true".
     */
    @FormUrlEncoded
    @POST("user/get_country_list/json")
    fun getListCountryCode(
        @Header("api-key") apiKey: String,
        @Field("is_whitelist") isWhiteListOtp: Boolean = true
    ): Call<CountryCodeResponse>

    /**
     * All nine values are nullable, so only the non-null profile fields and headers reach the
     * request.
     */
    @FormUrlEncoded
    @POST("user/change_profile_data/json")
    fun changeUserDetail(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("first_name") firstName: String?,
        @Field("last_name") lastName: String?,
        @Field("contact") phoneNumber: String?,
        @Field("email_address") email: String?,
        @Field("user_login") username: String?,
        @Field("dob") dob: String?,
        @Field("gender") gender: String?
    ): Call<ProfileResponse>

    @FormUrlEncoded
    @POST("student/get_dictionary_setting/json")
    fun getDictionaryNotificationSettingData(@Header("api-key") apiKey: String, @Field("UID") uid: String): Call<DictionaryNotificationSettingResponse>

    /**
     * The on/off state travels as the integer form field setting, not as a boolean.
     */
    @FormUrlEncoded
    @POST("student/update_dictionary_setting/json")
    fun updateDictionaryNotificationSetting(@Header("api-key") apiKey: String, @Field("UID") uid: String, @Field("setting") isActivated: Int): Call<GeneralApiResponse>

    /**
     * The type, channel and status are posted as integer codes, each written as decimal text.
     */
    @FormUrlEncoded
    @POST("user/set_notification_setting/json")
    fun updateNotificationSetting(
        @Header("api-key") apiKey: String,
        @Field("UID") uid: String,
        @Field("notif_type") type: Int,
        @Field("notif_channel") channel: Int,
        @Field("notif_status") status: Int
    ): Call<GeneralApiResponse>

    @FormUrlEncoded
    @POST("user/get_notification_setting/json")
    fun getNotificationSettingsData(@Header("api-key") apiKey: String, @Field("UID") uid: String): Call<NotificationSettingsResponse>

    /**
     * load_limit is always sent. older_id and load_until_notif_id are omitted when null, so
     * passing null for both posts only load_limit.
     */
    @FormUrlEncoded
    @POST("v2/user/get_notifications/json")
    fun getNotifications(
            @Header("api-key") apiKey: String,
            @Header("UID") uid: String,
            @Field("load_limit") limit: Int,
            @Field("older_id") olderId: String?,
            @Field("load_until_notif_id") loadUntilNotifID: String?
    ): Call<NotificationDataResponse>

    /**
     * Sends no UID, and every value is nullable, so only the non-null fields are posted.
     */
    @FormUrlEncoded
    @POST("homepage/create_lead_mobile/json")
    fun signUp(
        @Header("api-key") apiKey: String?,
        @Field("user_mobile") phoneNumber: String?,
        @Field("country_id") countryId: String?,
        @Field("lead_source") leadSource: String?,
        @Field("campaign") campaign: String?,
        @Field("email_address") email: String?,
        @Field("level_id") levelId: String?,
        @Field("parent_name") parentName: String?,
        @Field("server") server: String?
    ): Call<GeneralApiResponse>

    /**
     * logout_other_devices is posted as an integer, not a boolean.
     */
    @FormUrlEncoded
    @POST("user/change_password/json")
    fun changePassword(
            @Header("api-key") apiKey: String,
            @Header("UID") uid: String,
            @Field("old_password") oldPassword: String,
            @Field("new_password") newPassword: String,
            @Field("logout_other_devices") logOutOtherDevices: Int
    ): Call<GeneralApiResponse>

    @FormUrlEncoded
    @POST("user/account_deletion_request/json")
    fun deleteAccountRequest(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("request_type") type: Int
    ): Call<GeneralApiResponse>

    /**
     * UID and platform are form fields; platform is posted as decimal text.
     */
    @FormUrlEncoded
    @POST("user/track_notification/json")
    fun updateNotificationTracking(
        @Header("api-key") apiKey: String,
        @Field("UID") uid: String,
        @Field("notification_id") notificationId: String,
        @Field("platform") platform: Int
    ): Call<GeneralApiResponse>

    /**
     * Like getAcademicLevel, this posts an empty body, and either header is dropped when null.
     */
    @POST("v2/student/subject_menu_list/json")
    fun getSubjectMenuList(
            @Header("api-key") apiKey: String?,
            @Header("UID") uid: String?
    ): Call<SubjectDataResponse>

    @POST("v2/subscription/subject_subscription/json")
    fun getSubscriptionSubjects(
            @Header("api-key") apiKey: String,
            @Header("UID") uid: String
    ): Call<SubjectSubscriptionResponse>
}
