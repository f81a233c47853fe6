/*
 * Declares Retrofit endpoints that all return a Call, which the caller runs once with execute()
 * off the main thread, or with enqueue(). Most methods identify the user through api-key and UID
 * headers. Form-encoded methods put their fields in the request body, and Retrofit skips any null
 * header or field value instead of sending it empty. Int arguments go out as decimal text.
 * getVersion, createAccount, forgotPassword and requestCampaignPopupData send no UID header.
 */
package com.belritec.android.api

import com.belritec.android.model.DictionarySettingsResponse
import com.belritec.android.model.KotlinForgotPasswordResponse
import com.belritec.android.model.KotlinNotificationSettingResponse
import com.belritec.android.model.KotlinVersionResponse
import com.belritec.android.model.SubscriptionPaymentHistory
import com.belritec.android.model.SubscriptionPlanResponse
import com.belritec.android.model.SubscriptionSubmitResponse
import com.belritec.android.model.WorksheetPurchaseResponse
import com.belritec.android.model.WorksheetTopupResponse
import com.belritec.android.model.campaignpopup.BannerDataResponse
import com.belritec.android.model.examresult.ResponseExamResult
import com.belritec.android.model.examresult.ResponseExamResultImage
import com.belritec.android.model.examresult.ResponseExamResultSubmit
import com.belritec.android.model.examresult.ResponseExamResultType
import com.belritec.android.model.genieclass.CheckDuplicateAnswerResponse
import com.belritec.android.model.genieclass.GenieClassFeedbackResponse
import com.belritec.android.model.genieclass.SetGenieClassFeedbackResponse
import com.belritec.android.model.performanceReport.PerformanceReportResponse
import com.belritec.android.model.response.api.AnswerInClassQuizResponse
import com.belritec.android.model.response.api.ChangeUserProfileResponse
import com.belritec.android.model.response.api.LogoutResponse
import com.belritec.android.model.response.api.ProfileResponse
import com.belritec.android.model.response.api.RefreshTokenResponse
import com.belritec.android.model.response.api.SignupCreateAccountResponse
import com.belritec.android.model.response.api.UpdateStatusNpsResponse
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupResponse
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.Part
import retrofit2.http.POST

interface ApiInterfaceSync {

    /**
     * Sends no body, so the profile is chosen only by the two headers.
     */
    @POST("user/get_detail/json")
     fun getUserProfile(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?
    ): Call<ProfileResponse>

    /**
     * Unlike getUserProfile, uid and refreshToken are non-null, so Kotlin callers must hold both
     * before calling.
     */
    @POST("user/refresh_token/json")
    @FormUrlEncoded
    fun refreshAccessToken(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String,
        @Field("refreshToken") refreshToken: String
    ): Call<RefreshTokenResponse>

    /**
     * Both passwords travel as form fields in the request body, not in the URL.
     */
    @FormUrlEncoded
    @POST("user/change_password/json")
    fun changePassword(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("old_password") oldPassword: String,
        @Field("new_password") newPassword: String

    ): Call<GeneralApiResponse>

    /**
     * Same endpoint as ApiInterface.getNotificationSetting. This one returns a Call instead of the
     * Single wrapper.
     */
    @POST("user/get_notification_setting/json")
    fun getNotificationSetting(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?
    ): Call<KotlinNotificationSettingResponse>


    /**
     * Sends only headers, with no body, and returns the generic response.
     */
    @POST("student/calculate_mastery_level")
    fun calculateMasteryLevel(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String
    ): Call<GeneralApiResponse>

    /**
     * Takes no UID header, and the server's answer is parsed as KotlinVersionResponse. A null
     * version or appId drops that field.
     */
    @POST("user/get_version/json")
    @FormUrlEncoded
    fun getVersion(
            @Header("api-key") apiKey: String,
            @Field("version") version: String?,
            @Field("app_id") appId: String?
    ): Call<KotlinVersionResponse>

    /**
     * The header is spelled "uid" here, but HTTP header names are case-insensitive, so the server
     * sees the same header as "UID".
     */
    @POST("online_lesson/get_genieclass_feedback/json")
    @FormUrlEncoded
    fun getGCLiveLessonFeedback(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("online_lesson_id") onlineLessonId: String
    ): Call<GenieClassFeedbackResponse>

    /**
     * The message text is sent as the content field for the given online lesson.
     */
    @POST("online_lesson/send_message/json")
    @FormUrlEncoded
    fun sendMessageOnlineLesson(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("online_lesson_id") onlineLessonId: String,
        @Field("content") content: String
    ): Call<GeneralApiResponse>

    /**
     * rating and sourceType are sent as decimal text. The four nullable fields are omitted when
     * null, so the feedback can carry a rating with no written detail.
     */
    @POST("online_lesson/set_genieclass_feedback/json")
    @FormUrlEncoded
    fun setGCLiveLessonFeedback(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("online_lesson_id") onlineLessonId: String,
        @Field("rating") rating: Int,
        @Field("technical_issues") technicalIssues: String?,
        @Field("feedback_content") feedbackContent: String?,
        @Field("device_version") deviceVersion: String?,
        @Field("app_version") appVersion: String?,
        @Field("source_type") sourceType: Int
    ): Call<SetGenieClassFeedbackResponse>

    /**
     * Asks for the performance data of one online lesson, keyed by its id.
     */
    @POST("online_lesson/get_performance_data/json")
    @FormUrlEncoded
    fun getPerformanceReport(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("online_lesson_id") onlineLessonId: String
    ): Call<PerformanceReportResponse>


    /**
     * The history is filtered by the one subject_id field.
     */
    @POST("subscription/subscription_list/json")
    @FormUrlEncoded
    fun getSubscriptionPaymentHistory(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String
    ): Call<SubscriptionPaymentHistory>

    /**
     * The Kotlin parameter apiVersion is sent under the field name "version", alongside subject
     * and currency.
     */
    @POST("subscription/list_android_plan/json")
    @FormUrlEncoded
    fun getSubscriptionPlans(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String,
        @Field("currency_code") currencyCode: String,
        @Field("version") apiVersion: Int
    ): Call<SubscriptionPlanResponse>


    /**
     * Sends no body, so the badge list depends only on the headers.
     */
    @POST("student/get_badges/json")
    fun getBadges(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String
    ): Call<BadgeResponse>

    /**
     * Also header-only, with a separate response type from getBadges.
     */
    @POST("student/check_earned_badges/json")
    fun checkBadgesPopup(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String
    ): Call<BadgePopupResponse>



    /**
     * Header-only request for the available worksheet top-ups.
     */
    @POST("subscription/worksheet_topup_list/json")
    fun getWorksheetTopUpList(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String
    ): Call<WorksheetTopupResponse>


    /**
     * All six fields are required here; the amount is passed as a String, so its format is up to
     * the caller.
     */
    @FormUrlEncoded
    @POST("subscription/purchase_worksheet_android")
    fun verifyPurchaseWorksheet(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String,
        @Field("subject_id") subjectId: String,
        @Field("user_paid_amount") paidAmount: String,
        @Field("user_paid_currency_code") paidCurrencyCode: String,
        @Field("token") token: String,
        @Field("product_id") productId: String
    ): Call<WorksheetPurchaseResponse>


    /**
     * Same shape as verifyPurchaseWorksheet plus a plan id, but productId may be null and is then
     * dropped.
     */
    @FormUrlEncoded
    @POST("subscription/submit_subscription_android")
    fun verifySubscriptionPayment(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String,
        @Field("subject_id") subjectId: String,
        @Field("subscription_plan_id") subscriptionPlanId: String,
        @Field("user_paid_amount") paidAmount: String,
        @Field("user_paid_currency_code") paidCurrencyCode: String,
        @Field("token") token: String,
        @Field("product_id") productId: String?
    ): Call<SubscriptionSubmitResponse>




    /**
     * Each call carries one type, channel and status triple as three decimal fields.
     */
    @POST("user/set_notification_setting/json")
    @FormUrlEncoded
     fun saveNotificationSetting(
            @Header("api-key") apiKey: String?,
            @Header("UID") uid: String?,
            @Field("notif_type") type: Int,
            @Field("notif_channel") channel: Int,
            @Field("notif_status") status: Int
    ): Call<GeneralApiResponse>

    /**
     * Header-only POST returning the generic response.
     */
    @POST("user/set_clear_cache/json")
    fun setClearCache(
            @Header("api-key") apiKey: String,
            @Header("UID") uid: String
    ): Call<GeneralApiResponse>

    /**
     * The device fields are non-null here, while registerDeviceId and deleteDeviceId accept nulls
     * and then omit them.
     */
    @POST("user/logout/json")
    @FormUrlEncoded
    fun logout(
            @Header("api-key") apiKey: String,
            @Header("UID") uid: String,
            @Field("device_id") deviceId: String,
            @Field("device_unique_id") deviceUniqueId: String,
            @Field("server") server: String
    ): Call<LogoutResponse>


    /**
     * Same path and fields as ApiInterface.updateStatusNPSSurvey, but returned as a Call instead
     * of a Single.
     */
    @POST("user/update_status_nps_survey/json")
    @FormUrlEncoded
    fun updateStatusNPSSurvey(
            @Header("api-key") apiKey: String?,
            @Header("UID") uid: String?,
            @Field("action_type") actionType: Int
    ): Call<UpdateStatusNpsResponse>


    /**
     * Sends the same device fields as deleteDeviceId plus the app version.
     */
    @POST("user/register_device_id/json")
    @FormUrlEncoded
    fun registerDeviceId(
            @Header("api-key") apiKey: String,
            @Header("UID") uid: String,
            @Field("device_id") deviceId: String?,
            @Field("device_unique_id") deviceUniqueId: String?,
            @Field("server") server: String?,
            @Field("version") version: String?
    ): Call<GeneralApiResponse>


    /**
     * Takes the same three device fields as registerDeviceId, minus the version.
     */
    @POST("user/delete_device_id/json")
    @FormUrlEncoded
    fun deleteDeviceId(
            @Header("api-key") apiKey: String,
            @Header("UID") uid: String,
            @Field("device_id") deviceId: String?,
            @Field("device_unique_id") deviceUniqueId: String?,
            @Field("server") server: String?
    ): Call<GeneralApiResponse>


    /**
     * The device id goes out under "device_uid", not "device_unique_id" as in the other device
     * calls.
     */
    @POST("user/set_log_version/json")
    @FormUrlEncoded
    fun logOSVersion(
            @Header("api-key") apiKey: String,
            @Header("UID") uid: String,
            @Field("device_uid") deviceUniqueId: String?,
            @Field("app_version") version: String?,
            @Field("os_version") osVersion: String?
    ): Call<GeneralApiResponse>

    @POST("user/change_profile/json")
    @Multipart
    fun changeProfilePicture(
            @Header("api-key") apiKey: String?,
            @Header("UID") uid: String?,
            @Part image: MultipartBody.Part?
    ): Call<ChangeUserProfileResponse>

    /**
     * Sends no UID header. Kotlin callers may leave out parentId, which is then null, so the
     * parent_id field is dropped. Java callers must pass every argument.
     */
    @FormUrlEncoded
    @POST("user/create_account/json")
    fun createAccount(
            @Header("api-key") apiKey: String,
            @Field("first_name") firstName: String,
            @Field("last_name") lastName: String,
            @Field("country_code") countryCode: String,
            @Field("mobile_number") mobileNumber: String,
            @Field("academic_level_id") levelId: String,
            @Field("subject_ids") subjectIds: String,
            @Field("email") email: String,
            @Field("password") password: String,
            @Field("device_id") deviceId: String?,
            @Field("device_unique_id") uniqueDeviceId: String?,
            @Field("server") server: String?,
            @Field("version") appVersion: String?,
            @Field("parent_id") parentId: Int? = null
    ): Call<SignupCreateAccountResponse>



    /**
     * Header-only request for the student's exam scores.
     */
    @POST("student/exam_score_list/json")
    fun getExamScoreList(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String
    ): Call<ResponseExamResult>

    /**
     * Header-only request for the exam types.
     */
    @POST("student/exam_type_list/json")
    fun getExamScoreTypeList(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String
    ): Call<ResponseExamResultType>

    /**
     * Named parts take RequestBody values that the caller builds. subjectId is required, while a
     * null image or examScoreId is left out.
     */
    @Multipart
    @POST("student/upload_exam_image/json")
    fun uploadExamScoreImage(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Part("subject_id") subjectId: RequestBody,
        @Part image: MultipartBody.Part?,
        @Part("student_exam_score_id") examScoreId: RequestBody?
    ): Call<ResponseExamResultSubmit>

    /**
     * Lists the images for one subject and exam score; both ids are required.
     */
    @FormUrlEncoded
    @POST("student/get_exam_image/json")
    fun getExamScoreImageList(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String,
        @Field("student_exam_score_id") examScoreId: String
    ): Call<ResponseExamResultImage>

    /**
     * Deletes one image by exam_image_id within a subject.
     */
    @FormUrlEncoded
    @POST("student/delete_exam_image/json")
    fun deleteExamScoreImage(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String,
        @Field("exam_image_id") examScoreImageId: String
    ): Call<GeneralApiResponse>


    /**
     * Every value, including marks and the date, is sent as a String, so formatting is the
     * caller's job. The id field here is "exam_score_id".
     */
    @FormUrlEncoded
    @POST("student/submit_score/json")
    fun submitExamScore(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String,
        @Field("subject_id") subjectId: String,
        @Field("exam_type_id") typeId: String,
        @Field("exam_grade_id") gradeId: String,
        @Field("exam_date") examDate: String,
        @Field("marks") marks: String,
        @Field("max_marks") maxMarks: String,
        @Field("remarks") remarks: String,
        @Field("exam_score_id") examScoreId: String
    ): Call<GeneralApiResponse>


    /**
     * This call keys the score as "student_exam_score_id", not "exam_score_id" as in
     * submitExamScore.
     */
    @FormUrlEncoded
    @POST("student/delete_exam_score/json")
    fun deleteExamScore(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_exam_score_id") examScoreId: String
    ): Call<GeneralApiResponse>

    /**
     * The parameter named examScoreId is sent under the field name "exam_date_id".
     */
    @FormUrlEncoded
    @POST("student/dismiss_exam_score/json")
    fun submitDismissExamScoreInput(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String,
        @Field("subject_id") subjectId: String,
        @Field("exam_date_id") examScoreId: String
    ): Call<GeneralApiResponse>

    /**
     * Sends no UID header; a null username drops the field.
     */
    @FormUrlEncoded
    @POST("user/forgot_password/json")
    fun forgotPassword(
            @Header("api-key") apiKey: String,
            @Field("username") username: String?
    ): Call<KotlinForgotPasswordResponse>

    /**
     * Several fields are renamed on the wire: phone → "contact", email → "email_address", username
     * → "user_login". Any null value is left out of the body.
     */
    @FormUrlEncoded
    @POST("user/change_profile_data/json")
    fun changeProfileData(
            @Header("api-key") apiKey: String?, @Header("UID") uid: String?,
            @Field("first_name") firstName: String?, @Field("last_name") lastName: String?,
            @Field("contact") phone: String?, @Field("email_address") email: String?,
            @Field("user_login") username: String?, @Field("dob") dob: String?,
            @Field("gender") gender: String?
    ): Call<GeneralApiResponse>

    /**
     * Pairs a lesson id with a question id; the reply type is CheckDuplicateAnswerResponse.
     */
    @FormUrlEncoded
    @POST("online_lesson/check_duplicated_answer/json")
    fun checkDuplicateAnswerQuiz(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("online_lesson_id") onlineLessonID: String,
        @Field("question_id") questionID: String
    ): Call<CheckDuplicateAnswerResponse>


    /**
     * timeAnswer is an Int sent as decimal text; its unit is set by the caller.
     */
    @FormUrlEncoded
    @POST("online_lesson/answer_question/json")
      fun answerInClassQuiz(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("online_lesson_id") onlineLessonID: String,
        @Field("question_id") questionID: String,
        @Field("answer") answer: String,
        @Field("time_answer") timeAnswer: Int
    ): Call<AnswerInClassQuizResponse>

    /**
     * The only GET in the interface, so it carries no body and relies on the headers alone.
     */
    @GET("student/get_dictionary_setting/json")
    fun getDictionarySettings(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?

    ): Call<DictionarySettingsResponse>

    /**
     * The whole setting is one Int, sent as the "setting" field.
     */
    @FormUrlEncoded
    @POST("student/update_dictionary_setting/json")
    fun updateDictionarySettings(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("setting") settings: Int
    ): Call<GeneralApiResponse>


    /**
     * pop up
     *
     */
    @POST("popup/get_banner")
    @FormUrlEncoded
    fun requestCampaignPopupData(
        @Field("student_id") studentId: String?
    ): Call<BannerDataResponse>


    //////////** ARENA***********/
    @POST("popup/get_arena_popup")
    @FormUrlEncoded
    fun requestArenaPopupData(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("device") device: Int,
        @Field("student_id") studentId: String?
    ): Call<BannerDataResponse>

    /**
     * Both banner id and action are passed as Strings in the form body.
     */
    @POST("genieask/record_banner_action/json")
    @FormUrlEncoded
    fun requestTrackingGenieAskBannerAction(@Header("api-key") apiKey: String, @Header("UID") uid: String,
                                                  @Field("banner_id") bannerId: String, @Field("banner_action") bannerAction: String): Call<GeneralApiResponse>

}
