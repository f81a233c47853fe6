/*
 * Declares the Retrofit endpoints for online lessons: schedules, details, topics, quizzes,
 * feedback, worksheets, reminders, messages and activity logging. Every method is a form-encoded
 * POST whose path is resolved against the client's base URL, and each takes an API key and a user
 * ID as headers plus lesson-specific form fields. Each method returns an unexecuted Call, so
 * nothing is sent until the caller executes or enqueues it, and a Call can be run only once.
 * Nullable parameters are left out of the request when null rather than sent as empty values.
 */
package com.belritec.student.genieclass.retrofit.api

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.genieclass.model.feedback.LiveLessonFeedbackResponse
import com.belritec.student.genieclass.model.feedback.SetLiveLessonFeedbackResponse
import com.belritec.student.genieclass.model.livelesson.ClassDetailResponse
import com.belritec.student.genieclass.model.livelesson.ClassScheduleResponse
import com.belritec.student.genieclass.model.livelesson.JoinedLiveLessonResponse
import com.belritec.student.genieclass.model.livelesson.LevelFilterResponse
import com.belritec.student.genieclass.model.recordedlesson.TopicsLessonResponse
import com.belritec.android.model.AssignWorksheetResponse
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuizResponse
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerResponse
import com.belritec.student.genieclass.retrofit.model.prepostquiz.PerformanceReportResponse
import com.belritec.student.genieclass.retrofit.model.prepostquiz.QuestionListResponse
import com.belritec.student.genieclass.retrofit.model.prepostquiz.SaveAnswerResponse
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

interface GenieClassAPI {

    /**
     * Sends only the lesson ID to check_student_connected; how the reply is read is left to
     * JoinedLiveLessonResponse.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/check_student_connected/json")
    fun anotherDeviceHasJoinedLiveLesson(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("online_lesson_id") onlineLessonId: String
    ): Call<JoinedLiveLessonResponse>

    /**
     * time_answer is sent as a plain integer in whatever unit the caller measured; this
     * declaration does no conversion.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/answer_question/json")
    fun answerInClassQuiz(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("online_lesson_id") onlineLessonID: String,
        @Field("question_id") questionID: String,
        @Field("answer") answer: String,
        @Field("time_answer") timeAnswer: Int
    ): Call<AnswerInClassQuizResponse>

    /**
     * Both fields are nullable and dropped from the form when null; the meetingId argument travels
     * under the meeting_room_id key.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/assign_worksheet/json")
    fun assignWorksheetLiveLesson(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String?,
        @Field("meeting_room_id") meetingId: String?
    ): Call<AssignWorksheetResponse>

    /**
     * Sends the same lesson and question pair that answerInClassQuiz sends, but without the answer
     * or timing fields.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/check_duplicated_answer/json")
    fun checkDuplicateAnswerQuiz(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("online_lesson_id") onlineLessonID: String,
        @Field("question_id") questionID: String
    ): Call<CheckDuplicateAnswerResponse>

    @FormUrlEncoded
    @POST("v2/online_lesson/lesson_detail/json")
    fun fetchClassDetail(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String,
        @Field("online_lesson_id") onlineLessonId: String
    ): Call<ClassDetailResponse>

    /**
     * Paging uses limit and load_page here, whereas getTopics sends load_limit, so the two calls
     * are not interchangeable. Only the two paging ints are required; type, shorten, section,
     * topic and both ID filters are omitted when null.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/schedule/json")
    fun fetchClassesSchedule(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("level_id") levelId: String?,
        @Field("subject_id") subjectId: String?,
        @Field("limit") loadLimit: Int,
        @Field("load_page") loadPage: Int,
        @Field("type") type: String?,
        @Field("shorten") shorten: Boolean?,
        @Field("section") section: Int?,
        @Field("topic_id") topicId: String?
    ): Call<ClassScheduleResponse>

    /**
     * Both the subject and the student level are required, non-null fields.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/get_level_filter/json")
    fun getLevels(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String,
        @Field("student_level") studentLevel: String
    ): Call<LevelFilterResponse>

    /**
     * Some methods name the header uid and others UID; HTTP header names are case-insensitive, so
     * both reach the server as the same header.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/get_genieclass_feedback/json")
    fun getLiveLessonFeedback(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("online_lesson_id") onlineLessonId: String
    ): Call<LiveLessonFeedbackResponse>

    @FormUrlEncoded
    @POST("v2/online_lesson/get_performance_data/json")
    fun getPerformanceReport(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("online_lesson_id") onlineLessonId: String
    ): Call<PerformanceReportResponse>

    /**
     * Unlike most methods, the api-key and UID headers are nullable here, and Retrofit skips a
     * header whose value is null, so a null key sends the request without that header. The lesson
     * ID may also be null and is then left out, while subject and question_type are always sent.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/get_quiz_questions/json")
    fun getPrePostQuizData(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("online_lesson_id") onlineLessonId: String?,
        @Field("subject_id") subjectId: String,
        @Field("question_type") questionType: Int
    ): Call<QuestionListResponse>

    /**
     * Level and subject filters are optional; paging is sent as load_limit plus load_page.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/topics/json")
    fun getTopics(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("level_id") levelId: String?,
        @Field("subject_id") subjectId: String?,
        @Field("load_limit") limit: Int,
        @Field("load_page") page: Int
    ): Call<TopicsLessonResponse>

    /**
     * Shares the log_activity path with logOnlineLessonWatchedTrack; the two differ in the form
     * fields sent, this one carrying student_id and no watch progress.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/log_activity/json")
    fun logLiveLessonActivity(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("mode") mode: Int?,
        @Field("student_id") studentId: String?,
        @Field("online_lesson_id") onlineLessonId: String?
    ): Call<GeneralApiResponse>

    /**
     * This path has no v2/ prefix, unlike the other paths in this interface, so it resolves to a
     * different route under the same base URL.
     */
    @FormUrlEncoded
    @POST("online_lesson/set_log_tracker/json")
    fun logLiveLessonScreenActivityTrack(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("online_lesson_id") onlineLessonId: String?,
        @Field("tracker_type") trackerType: Int?
    ): Call<GeneralApiResponse>

    /**
     * duration and last_watched_second are Longs and watch_percentage an Int; no range check is
     * applied here, so values arrive exactly as the caller computed them.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/log_activity/json")
    fun logOnlineLessonWatchedTrack(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("mode") mode: Int?,
        @Field("online_lesson_id") onlineLessonId: String?,
        @Field("duration") duration: Long,
        @Field("last_watched_second") lastWatchedSecond: Long,
        @Field("watch_percentage") watchPercentage: Int
    ): Call<GeneralApiResponse>

    /**
     * Needs only the lesson ID and replies with the shared GeneralApiResponse rather than a
     * lesson-specific body.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/initiate_rewatch_log/json")
    fun logStartWatchRecordedLesson(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("online_lesson_id") onlineLessonId: String
    ): Call<GeneralApiResponse>

    /**
     * Posts message content through the lesson API; StreamAPI.sendMessage is a separate chat
     * endpoint with its own fields.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/send_message/json")
    fun sendMessageOnlineLesson(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("online_lesson_id") onlineLessonId: String,
        @Field("content") content: String
    ): Call<GeneralApiResponse>

    /**
     * rating and source_type are required ints, while the issue text, feedback text and version
     * fields are optional and dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/set_genieclass_feedback/json")
    fun setLiveLessonFeedback(
        @Header("api-key") apiKey: String,
        @Header("uid") uid: String,
        @Field("online_lesson_id") onlineLessonId: String,
        @Field("rating") rating: Int,
        @Field("technical_issues") technicalIssues: String?,
        @Field("feedback_content") feedbackContent: String?,
        @Field("device_version") deviceVersion: String?,
        @Field("app_version") appVersion: String?,
        @Field("source_type") sourceType: Int
    ): Call<SetLiveLessonFeedbackResponse>

    /**
     * reminder_status is sent as an int flag; its allowed values are not defined in this
     * interface.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/set_reminder_online_lesson/json")
    fun setReminderLiveLesson(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String,
        @Field("online_lesson_id") onlineLessonId: String,
        @Field("reminder_status") reminderStatus: Int
    ): Call<GeneralApiResponse>

    /**
     * The submit flag is sent alongside the answers in one save_quiz_answer request; answers is a
     * single string, so any set of answers must be encoded into it by the caller. Headers are
     * nullable here as in getPrePostQuizData.
     */
    @FormUrlEncoded
    @POST("v2/online_lesson/save_quiz_answer/json")
    fun submitAnswerPrePostQuiz(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("online_lesson_id") onlineLessonId: String,
        @Field("subject_id") subjectId: String,
        @Field("submit") submit: Boolean,
        @Field("question_type") questionType: Int,
        @Field("answers") answer: String?
    ): Call<SaveAnswerResponse>
}
