/*
 * Declares Retrofit endpoints that post the caller's api-key and UID headers. Retrofit builds the
 * implementation at runtime. One method returns a Call to execute or enqueue; the others return an
 * RxJava Single, which needs an RxJava call adapter on the Retrofit instance that creates this
 * interface. The Singles wrap Response, so an HTTP error status arrives as a normal emission that
 * the caller must check.
 */
package com.belritec.android.api

import com.belritec.android.model.KotlinNotificationSettingResponse
import com.belritec.android.model.WeeklyReportResponse
import com.belritec.android.model.response.api.UpdateStatusNpsResponse
import com.belritec.student.core.retrofit.GeneralApiResponse
import io.reactivex.Single
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface ApiInterface {
    @POST("user/get_notification_setting/json")
    fun getNotificationSetting(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?
    ): Call<KotlinNotificationSettingResponse>

    /**
     * return_url goes out as the text "true" or "false". A null field or header is left out of the
     * request rather than sent empty.
     */
    @FormUrlEncoded
    @POST("student/progress_report_view/json")
    fun getRedirectWeeklyProgress(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("subject_id") subjectId: String?,
        @Field("student_id") studentId: String?,
        @Field("return_url") returnUrl: Boolean?
    ): Single<Response<WeeklyReportResponse>>?

    @FormUrlEncoded
    @POST("user/update_status_nps_survey/json")
   fun updateStatusNPSSurvey(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("action_type") actionType: Int
    ): Single<Response<UpdateStatusNpsResponse>>

    @FormUrlEncoded
    @POST("study_plan/update_topic_week/json")
    fun updateStudyPlanTopic(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("subject_id") subjectId: String?,
        @Field("student_id") studentId: String?,
        @Field("study_plan_id") spId: String?,
        @Field("study_plan_week_id") spWeekId: String?,
        @Field("topic_ids") topicIds: String?
    ): Single<Response<GeneralApiResponse>>

}
