/*
 * Declares the Retrofit service for the student app's worksheet, question, answer, badge, streak,
 * hint and A/B group endpoints, all sent as POST. Each method takes the api-key and UID headers
 * first, then form-encoded fields or, for the image upload, multipart parts. Paths are relative,
 * so the base URL comes from the Retrofit instance that builds the implementation. A method only
 * returns an unexecuted Call: nothing is sent until the caller executes or enqueues it, and that
 * instance's converter parses the reply.
 */
package com.belritec.student.geniesmart.data.store.remote.api

import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.geniesmart.data.NetworkResponse
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupResponse
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgeResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintAvailableResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintDefaultResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintEligibleVoteResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintGetTrackResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.HintLevelSkillResponse
import com.belritec.student.geniesmart.data.store.remote.model.hint.StoreHintResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.DictionaryResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.ExplainRecsysCounter
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionLiteResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionMarkingStatusResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionSaveAnswerResponse
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionUploadAnswerResponse
import com.belritec.student.geniesmart.data.store.remote.model.streak.LastUnfinishedWsResponse
import com.belritec.student.geniesmart.data.store.remote.model.streak.StreakData
import com.belritec.student.geniesmart.data.store.remote.model.topic.AbuseData
import com.belritec.student.geniesmart.data.store.remote.model.topic.CustomisedMasteryTopicResponse
import com.belritec.student.geniesmart.data.store.remote.model.topic.GenerateGenieWorksheetResponse
import com.belritec.student.geniesmart.data.store.remote.model.topic.RevisionTopicResponse
import com.belritec.student.geniesmart.data.store.remote.model.topic.StarterTopicResponse
import com.belritec.student.geniesmart.data.store.remote.model.topic.StatisticResponse
import com.belritec.student.geniesmart.data.store.remote.model.topic.StudentAbGroupInfo
import com.belritec.student.geniesmart.data.store.remote.model.topic.WorksheetGenerateData
import com.belritec.student.geniesmart.data.store.remote.model.topic.WorksheetGenerateResponse
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetData
import com.belritec.student.geniesmart.data.store.remote.model.worksheet.WorksheetDetailData

import java.util.ArrayList

import retrofit2.Call

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Retrofit builds this implementation at runtime. A null header or field value is left out of the
 * request rather than sent empty, so every nullable parameter acts as an optional input.
 */
interface GenieSmartAPI {
    /**
     * last_update and array_update are sent only when non-null. array_update is one String, so the
     * caller must serialise any structured content into it before the call.
     */
    @FormUrlEncoded
    @POST("student/get_worksheet_list/json")
    fun getWorksheets(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String?,
        @Field("subject_id") subjectId: String,
        @Field("last_update") lastUpdate: String?,
        @Field("array_update") jsonUpdatedWorksheets: String?,
    ): Call<NetworkResponse<ArrayList<WorksheetData>>>

    /**
     * Shares its path with generateRevisionWorksheet; this variant sends topic_ids and
     * auto_generate where that one sends personalised_revision_id. Nullable flags are dropped when
     * null, but is_timed_worksheet is non-null and always goes out as true or false.
     */
    @FormUrlEncoded
    @POST("student/generate_revision_ws/json")
    fun generateCustomisedWorksheet(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String?,
        @Field("subject_id") subjectId: String?,
        @Field("topic_ids") topicIds: String?,
        @Field("study_plan") isStudyPlan: Boolean?,
        @Field("study_plan_week_id") studyPlanWeekId: String?,
        @Field("auto_generate") isAutoGenerate: Boolean?,
        @Field("generate_as_abused") generateAsAbused: Boolean?,
        @Field("is_timed_worksheet") isTimedWs: Boolean)
        :Call<WorksheetGenerateResponse>

    /**
     * Version-prefixed form of the same request, with the result wrapped in NetworkResponse. It
     * adds abuse_warning_code and disallowed_topic_ids; an abuse code of 2 is sent as
     * abuse_warning_code=2, and null omits the field.
     */
    @FormUrlEncoded
    @POST("v2/student/generate_revision_ws/json")
    fun generateCustomisedWorksheetV2(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String?,
        @Field("subject_id") subjectId: String?,
        @Field("topic_ids") topicIds: String?,
        @Field("personalised_revision_id") revisionId: String?,
        @Field("abuse_warning_code") abuseCode: Int?,
        @Field("disallowed_topic_ids") disAllowTopics: String?,
        @Field("is_timed_worksheet") isTimedWs: Boolean)
        :Call<NetworkResponse<WorksheetGenerateData>>

    /**
     * student_id, subject_id and get_topic_details are non-null, so they are always present; for
     * example, passing false yields get_topic_details=false.
     */
    @FormUrlEncoded
    @POST("student/generate_genie_ws/json")
    fun getGenieWorksheet(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String,
        @Field("subject_id") subjectId: String,
        @Field("study_plan_week_id") studyPlanWeekId: String?,
        @Field("auto_generate") isAutoGenerate: Boolean?,
        @Field("get_topic_details") getTopicDetails: Boolean
    ): Call<GenerateGenieWorksheetResponse>

    /**
     * last_oW and last_group_date are omitted when null; total_group is a non-null Int and is
     * always sent, e.g. total_group=5.
     */
    @FormUrlEncoded
    @POST("student/get_personalised_revision_groups/json")
    fun getRevisionWorksheet(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String,
        @Field("last_oW") lastOw: String?,
        @Field("last_group_date") lastGroupDate: String?,
        @Field("total_group") totalGroup: Int
    ): Call<RevisionTopicResponse>

    /**
     * Only subject_id goes in the body, so the student is identified solely by the two headers.
     */
    @FormUrlEncoded
    @POST("student/get_latest_unfinished_worksheet/json")
    fun getLastUnFinishWsId(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String
    ): Call<LastUnfinishedWsResponse>

    /**
     * Both headers are nullable here, and a null value drops that header entirely. type and
     * is_from_student_create_worksheet are Ints, so they go out as digits, not true or false.
     */
    @FormUrlEncoded
    @POST("parents/preset_worksheet/json")
    fun getStarterTopics(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("student_id") studentId: String?,
        @Field("subject_id") subjectId: String?,
        @Field("type") type: Int,
        @Field("is_from_student_create_worksheet") isFromCreateWorksheet: Int
    ): Call<StarterTopicResponse>

    /**
     * Every field except is_timed_worksheet is skipped when null. A call with only wsId set
     * therefore sends worksheet_id together with is_timed_worksheet.
     */
    @FormUrlEncoded
    @POST("parents/assign_worksheet/json")
    fun assignWorksheet(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("worksheet_id") wsId: String?,
        @Field("study_plan_week_id") studyPlanWeekID: String?,
        @Field("student_id") studentId: String?,
        @Field("due_date") dueTime: String?,
        @Field("is_timed_worksheet") isTimedWs: Boolean
    ): Call<GeneralApiResponse>

    /**
     * Sends the student, subject and auto_generate fields of getGenieWorksheet without its week or
     * topic-detail fields, and parses the shared GeneralApiResponse.
     */
    @FormUrlEncoded
    @POST("student/check_generate_genie_ws/json")
    fun isHasGenieTopics(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("student_id") studentId: String?,
        @Field("subject_id") subjectId: String?,
        @Field("auto_generate") isAutoGenerate: Boolean?
    ): Call<GeneralApiResponse>

    /**
     * Same path as generateCustomisedWorksheet, but it sends personalised_revision_id and no
     * topic_ids or auto_generate. Which fields are present is the only request difference between
     * the two.
     */
    @FormUrlEncoded
    @POST("student/generate_revision_ws/json")
    fun generateRevisionWorksheet(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String?,
        @Field("subject_id") subjectId: String?,
        @Field("personalised_revision_id") revisionId: String?,
        @Field("study_plan") isStudyPlan: Boolean?,
        @Field("study_plan_week_id") studyPlanWeekId: String?,
        @Field("generate_as_abused") generateAsAbused: Boolean?,
        @Field("is_timed_worksheet") isTimedWs: Boolean)
    :Call<WorksheetGenerateResponse>

    /**
     * All six Boolean flags are non-null, so every request states each flag explicitly.
     */
    @FormUrlEncoded
    @POST("worksheet/question_list/json")
    fun getQuestionList(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("worksheet_id") worksheetId: String?,
        @Field("all_answer") allAnswer: Boolean,
        @Field("get_statistic") getStatistic: Boolean,
        @Field("get_question_solution") getQuestSolution: Boolean,
        @Field("load_topic") loadTopics: Boolean,
        @Field("gcs") isGCS: Boolean,
        @Field("full_question") fullQuestion: Boolean
    ): Call<QuestionLiteResponse>

    /**
     * Takes the flags of getQuestionList plus question_part_ids. That is a single String, so the
     * caller must join several part ids into one value.
     */
    @FormUrlEncoded
    @POST("worksheet/question_list_by_part_ids/json")
    fun getQuestionListByPartIds(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("worksheet_id") worksheetId: String?,
        @Field("question_part_ids") partIds: String?,
        @Field("all_answer") allAnswer: Boolean,
        @Field("get_statistic") getStatistic: Boolean,
        @Field("get_question_solution") getQuestSolution: Boolean,
        @Field("load_topic") loadTopics: Boolean,
        @Field("gcs") isGCS: Boolean,
        @Field("full_question") fullQuestion: Boolean
    ): Call<QuestionLiteResponse>

    /**
     * Despite its name, this posts subject_id and student_id to the statistics endpoint and parses
     * a StatisticResponse.
     */
    @FormUrlEncoded
    @POST("student/get_statistics/json")
    fun getCustomised(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("subject_id") subjectId: String?,
        @Field("student_id") studentId: String?
    ): Call<StatisticResponse>

    /**
     * submit is always sent as true or false. answers is a single String, so all answers must be
     * packed into one value before the call.
     */
    @FormUrlEncoded
    @POST("student/save_answers/json")
    fun saveAnswer(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("worksheet_id") worksheetId: String?,
        @Field("submit") isSubmit: Boolean,
        @Field("answers") answer: String?
    ): Call<QuestionSaveAnswerResponse>

    /**
     * part_ids and worksheet_ids each take one String, so the caller combines multiple ids. All
     * seven flags are non-null and always present, e.g. encrypt=false.
     */
    @FormUrlEncoded
    @POST("question/download/json")
    fun getQuestionBatch(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("part_ids") partIds: String?,
        @Field("student_id") studentId: String?,
        @Field("worksheet_ids") worksheetId: String?,
        @Field("load_answer") loadAnswer: Boolean,
        @Field("load_solution") loadSolution: Boolean,
        @Field("show_solution") showSolution: Boolean,
        @Field("load_statistic") loadStatistic: Boolean,
        @Field("load_topic") loadTopic: Boolean,
        @Field("force_load_answer") forceLoadAnswer: Boolean,
        @Field("encrypt") isEncrypt: Boolean,
        @Field("gcs") isGCS: Boolean
    ): Call<QuestionBatchResponse>

    /**
     * Uses multipart so the image bytes travel with the ids. The three named parts are
     * caller-built RequestBody values. The unnamed image part must be a MultipartBody.Part that
     * carries its own name and filename. Null parts are skipped.
     */
    @Multipart
    @POST("student/upload_image_answer/json")
    fun uploadImageAnswer(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Part("worksheet_id") worksheetId: RequestBody?,
        @Part("part_id") partId: RequestBody?,
        @Part("answer_time") answerTime: RequestBody?,
        @Part image: MultipartBody.Part?
    ): Call<QuestionUploadAnswerResponse>

    /**
     * id is a non-null Int and is always sent, e.g. image_answer_id=42, alongside gcs as true or
     * false.
     */
    @FormUrlEncoded
    @POST("student/delete_image_answer/json")
    fun deleteImage(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("worksheet_id") worksheetId: String?,
        @Field("part_id") partId: String?,
        @Field("image_answer_id") id: Int,
        @Field("gcs") isGCS: Boolean
    ): Call<GeneralApiResponse>

    /**
     * Pairs with reduceExplainRecsysCounter, which posts the same single subject_id field to the
     * reducing endpoint.
     */
    @FormUrlEncoded
    @POST("student/get_explain_recsys_counter/json")
    fun getExplainRecsysCounter(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("subject_id") subjectId: String
    ): Call<NetworkResponse<ExplainRecsysCounter>>

    /**
     * Wraps a bare Int in NetworkResponse, whereas the read call wraps an ExplainRecsysCounter.
     */
    @FormUrlEncoded
    @POST("student/reduce_explain_recsys_counter/json")
    fun reduceExplainRecsysCounter(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("subject_id") subjectId: String
    ): Call<NetworkResponse<Int>>

    @POST("student/check_earned_badges/json")
    fun checkBadgesPopup(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String
    ): Call<BadgePopupResponse>

    /**
     * Same header-only shape as checkBadgesPopup, parsed into BadgeResponse.
     */
    @POST("student/get_badges/json")
    fun getBadges(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String
    ): Call<BadgeResponse>

    /**
     * accessible_topics is a non-null Int and is always sent, e.g. accessible_topics=1.
     */
    @FormUrlEncoded
    @POST("student/get_topic_list_mastery_level/json")
    fun getCustomizeMasteryTopics(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("subject_id") subjectId: String,
        @Field("accessible_topics") accessibleTopics: Int
    ): Call<CustomisedMasteryTopicResponse>

    /**
     * phrase is URL-encoded into the form body, so the caller does not have to escape spaces or
     * symbols in it.
     */
    @FormUrlEncoded
    @POST("worksheet/phrase_definitions/json")
    fun getDictionary(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("phrase") phrase: String
    ): Call<DictionaryResponse>

    /**
     * All fields are non-null, so student, worksheet and new name are always sent. The reply wraps
     * a Boolean.
     */
    @FormUrlEncoded
    @POST("worksheet/change_name/json")
    fun renameWorksheet(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String,
        @Field("worksheet_id") worksheetId: String,
        @Field("worksheet_name") worksheetName: String
    ): Call<NetworkResponse<Boolean>>

    /**
     * Same shape as renameWorksheet, with due_date in place of worksheet_name. The date is a plain
     * String in whatever format the caller produces.
     */
    @FormUrlEncoded
    @POST("worksheet/change_due_date/json")
    fun changeDueDateWorksheet(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String,
        @Field("worksheet_id") worksheetId: String,
        @Field("due_date") dueDate: String
    ): Call<NetworkResponse<Boolean>>

    /**
     * The headers are nullable and dropped when null, while the worksheet, student and subject ids
     * are always sent.
     */
    @FormUrlEncoded
    @POST("worksheet/force_close_worksheet/json")
    fun forceCloseWorksheet(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("worksheet_id") wsId: String,
        @Field("student_id") studentId: String,
        @Field("subject_id") subjectId: String
    ): Call<NetworkResponse<Boolean>>

    /**
     * Sends due_date under the same field name that changeDueDateWorksheet and assignWorksheet
     * use.
     */
    @FormUrlEncoded
    @POST("worksheet/re_open/json")
    fun reopenWorksheet(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String,
        @Field("worksheet_id") worksheetId: String,
        @Field("due_date") dueDate: String
    ): Call<NetworkResponse<Boolean>>

    @FormUrlEncoded
    @POST("student/get_streak_progress/json")
    fun getWorksheetStreaks(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String
    ): Call<NetworkResponse<StreakData>>


    /**
     * Posts only student_id and parses the shared GeneralApiResponse rather than a streak model.
     */
    @FormUrlEncoded
    @POST("student/update_streak_popup_state/json")
    fun changePopupStreakStatus(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("student_id") studentId: String,
    ): Call<GeneralApiResponse>

    /**
     * Fields and headers are nullable; with a null worksheetId, only student_id is posted.
     */
    @FormUrlEncoded
    @POST("worksheet/summary_student_answers/json")
    fun getMarkingStatusQuestions(
        @Header("api-key") apiKey: String?,
        @Header("UID") uid: String?,
        @Field("student_id") studentId: String?,
        @Field("worksheet_id") worksheetId: String?
    ): Call<QuestionMarkingStatusResponse>


    @FormUrlEncoded
    @POST("v2/worksheet/get_worksheet_detail/json")
    fun getWorksheetDetail(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("worksheet_id") worksheetId: String
    ): Call<NetworkResponse<WorksheetDetailData>>

    /**
     * Both fields are omitted when null, so passing only a subject sends subject_id alone.
     */
    @FormUrlEncoded
    @POST("v2/student/get_abused_worksheet_data")
    fun getAbusedWsData(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("subject_id") subjectId: String?,
        @Field("topic_ids") topicIds: String?,
    ):Call<NetworkResponse<AbuseData>>
    /**
     * remaining_time is a non-null Int and is always sent, e.g. remaining_time=300. This signature
     * does not fix its unit.
     */
    @FormUrlEncoded
    @POST("student/update_remaining_time_timed_ws")
    fun updateRemainingTimeTimedWS(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("worksheet_id") worksheetId: String,
        @Field("remaining_time") remainingTime: Int
    ):Call<NetworkResponse<Boolean>>

    /**
     * All five fields are non-null and always sent. skill_level is an Int, e.g. skill_level=3,
     * while the ids are Strings.
     */
    @FormUrlEncoded
    @POST("v2/hint/get_hint")
    fun getHintDefault(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("level_id") levelId: String,
        @Field("part_id") partId: String,
        @Field("skill_level") skillLevel: Int,
        @Field("subject_id") subjectId: String,
        @Field("worksheet_id") worksheetId: String
    ):Call<NetworkResponse<HintDefaultResponse>>

    @FormUrlEncoded
    @POST("v2/hint/is_hint_available")
    fun getIsHintAvailable(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("worksheet_id") worksheetId: String,
        @Field("subject_id") subjectId: String
    ):Call<NetworkResponse<HintAvailableResponse>>

    /**
     * One of two overloads on this path; this one sends only worksheet_id and part_id.
     */
    @FormUrlEncoded
    @POST("v2/hint/track_used_hint")
    fun getTrackHintId(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("worksheet_id") worksheetId: String,
        @Field("part_id") partId: String,
    ):Call<NetworkResponse<HintGetTrackResponse>>

    /**
     * hint_id is nullable, and null omits it. So getTrackHintId(k, u, "7", "3", null) posts the
     * same body as the two-field overload: worksheet_id=7&part_id=3.
     */
    @FormUrlEncoded
    @POST("v2/hint/track_used_hint")
    fun getTrackHintId(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("worksheet_id") worksheetId: String,
        @Field("part_id") partId : String,
        @Field("hint_id") hintId : String?,
    ):Call<NetworkResponse<HintGetTrackResponse>>

    /**
     * The field name contains [] but takes one String, so each call sends exactly one topic_ids[]
     * pair.
     */
    @FormUrlEncoded
    @POST("v2/hint/get_average_skill_level")
    fun getHintSkillLevel(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("topic_ids[]") topicIds: String,
    ):Call<NetworkResponse<HintLevelSkillResponse>>

    /**
     * Body order follows parameter order, so part_id precedes worksheet_id.
     */
    @FormUrlEncoded
    @POST("v2/hint/is_eligible_to_vote")
    fun getIsHintEligibleToVote(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("part_id") partId: String,
        @Field("worksheet_id") worksheetId: String,
    ):Call<NetworkResponse<HintEligibleVoteResponse>>

    /**
     * is_upvote is an Int, not a Boolean, so the body carries a number such as is_upvote=1 rather
     * than true.
     */
    @FormUrlEncoded
    @POST("v2/hint/vote_hint")
    fun voteHint(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("worksheet_id") worksheetId: String,
        @Field("part_id") partId: String,
        @Field("hint_id") hintId: String,
        @Field("is_upvote") isUpVote: Int,
    ):Call<NetworkResponse<Boolean>>

    /**
     * skill_level is nullable and omitted when null, whereas getHintDefault always sends it.
     */
    @FormUrlEncoded
    @POST("v2/hint/store_hint")
    fun storeHint(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("level_id") levelId: String,
        @Field("part_id") partId: String,
        @Field("skill_level") skillLevel: Int?,
        @Field("subject_id") subjectId: String,
        @Field("content") content: String,
    ):Call<NetworkResponse<StoreHintResponse>>

    /**
     * Both hint_tracker_id and hint_id are non-null and always sent. The reply wraps a Boolean.
     */
    @FormUrlEncoded
    @POST("v2/hint/add_hint_id_to_tracker")
    fun addHintIdToTracker(
        @Header("api-key") apiKey: String,
        @Header("UID") uid: String,
        @Field("hint_tracker_id") hintTrackerId : String,
        @Field("hint_id") hintId : String,
    ):Call<NetworkResponse<Boolean>>

    /**
     * ab_group_type is always sent; subject_id and both headers are dropped when null.
     */
    @FormUrlEncoded
    @POST("student/get_student_ab_group_info/json")
    fun checkAbGroupInfo(
        @Header("api-key") apiKey : String?,
        @Header("UID") uid : String?,
        @Field("subject_id") subjectId : String?,
        @Field("ab_group_type") abGroupType : Int) : Call<StudentAbGroupInfo>
}
