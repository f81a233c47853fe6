/*
 * Declares Retrofit endpoints for the live streaming side of a lesson: access tokens, stream
 * metadata, chat, traffic-light ratings, RTC statistics, issue reports and event triggers. Unlike
 * GenieClassAPI, none of these methods declares an api-key or UID header parameter. Each returns
 * an unexecuted Call that the caller must run.
 */
package com.belritec.student.genieclass.retrofit.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.model.chat.FetchChatResponse
import com.belritec.student.genieclass.retrofit.model.livelesson.FetchMetaDataResponse
import com.belritec.student.genieclass.retrofit.model.livelesson.LiveLessonTokenResponse
import com.belritec.student.genieclass.retrofit.model.trafficlight.FetchTrafficLightResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface StreamAPI {

    /**
     * Both IDs are substituted into path segments rather than sent as fields, so this GET has no
     * body.
     */
    @GET("feedback/traffic-light/student/{online_lesson_id}/{session_id}")
    fun fetchTrafficLightAttempt(
        @Path("online_lesson_id") onlineLessonId: String,
        @Path("session_id") sessionId: String
    ): Call<FetchTrafficLightResponse>

    /**
     * The lesson ID goes as the online_class_id query parameter of a GET, the same key sendMessage
     * posts as a form field.
     */
    @GET("chat/student")
    fun getAllChatMessages(
        @Query("online_class_id") onlineLessonID: String
    ): Call<FetchChatResponse>

    @GET("stream/{online_lesson_id}")
    fun getLatestLiveLessonMetaData(
        @Path("online_lesson_id") onlineLessonId: String
    ): Call<FetchMetaDataResponse>

    /**
     * All six fields are non-null, so each one is always present in the form; duration is an int
     * and the two flags are booleans.
     */
    @FormUrlEncoded
    @POST("stream/generate-token")
    fun getLiveLessonToken(
        @Field("room_id") roomId: String,
        @Field("user_type") userType: String,
        @Field("name") name: String,
        @Field("duration") duration: Int,
        @Field("is_small_class") isSmallClass: Boolean,
        @Field("admitted") admitted: Boolean
    ): Call<LiveLessonTokenResponse>

    /**
     * Takes the class ID as an Int, while the chat and traffic-light calls take it as a String;
     * the stats arrive as ready-made strings that this declaration does not format.
     */
    @FormUrlEncoded
    @POST("stream/rtc-stats")
    fun logRTCStats(
        @Field("online_class_id") onlineLessonId: Int,
        @Field("user_type") userType: String,
        @Field("room_id") roomId: String,
        @Field("video_stats") videoStats: String,
        @Field("audio_stats") audioStats: String,
        @Field("type") type: String
    ): Call<GeneralApiResponse>

    @FormUrlEncoded
    @POST("chat/send")
    fun sendMessage(
        @Field("online_class_id") onlineLessonID: String,
        @Field("room_id") roomId: String,
        @Field("content_type") contentType: String,
        @Field("type") type: String,
        @Field("content") content: String
    ): Call<GeneralApiResponse>

    /**
     * teacherId and deviceType are nullable and omitted when null; the same session_id name
     * appears as a path segment in fetchTrafficLightAttempt.
     */
    @FormUrlEncoded
    @POST("feedback/traffic-light")
    fun setTrafficLightAttempt(
        @Field("online_class_id") onlineLessonId: String,
        @Field("room_id") roomId: String,
        @Field("student_id") studentId: String,
        @Field("teacher_id") teacherId: String?,
        @Field("session_id") sessionId: String,
        @Field("rating") rating: Int,
        @Field("device_type") deviceType: String?
    ): Call<GeneralApiResponse>

    /**
     * The class ID is an Int here too; rtts is one string, so any structure must be encoded into
     * it by the caller.
     */
    @FormUrlEncoded
    @POST("stream/report")
    fun submitLiveClassIssueReport(
        @Field("online_class_id") onlineLessonId: Int,
        @Field("report") report: String,
        @Field("rtts") rtts: String
    ): Call<GeneralApiResponse>

    /**
     * stream_id is a Long filled from the meetingRoomId argument, and metadata is one string
     * carrying whatever the caller has already encoded.
     */
    @FormUrlEncoded
    @POST("event/trigger")
    fun triggerLiveKitEvent(
        @Field("online_class_id") onlineLessonId: Int,
        @Field("stream_id") meetingRoomId: Long,
        @Field("event_name") eventName: String,
        @Field("metadata") metadata: String
    ): Call<GeneralApiResponse>
}
