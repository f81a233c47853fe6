/*
 * Holds one worksheet's detail as read from a JSON response, with Gson filling each property from
 * the snake_case key named in its annotation. The topic list nests further entries of
 * WorksheetTopicData. Callers read or overwrite the mutable properties directly.
 */
package com.belritec.student.geniesmart.data.store.remote.model.worksheet

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also gives the class a no-argument constructor. Keys
 * missing from the JSON therefore keep the empty string, zero or empty list, while an explicit
 * JSON null still yields null. Some count-like fields are String and others Int, so callers must
 * read each with its declared type.
 */
data class WorksheetDetailData(
    @SerializedName("access_end_date")
    var accessEndDate: String? = "",
    @SerializedName("access_start_date")
    var accessStartDate: String? = "",
    @SerializedName("bubble_awarded")
    var bubbleAwarded: Int? = 0,
    @SerializedName("bubbly_reward")
    var bubblyReward: String? = "",
    @SerializedName("due_date")
    var dueDate: String? = "",
    @SerializedName("teacher_time_limit")
    var teacherTimeLimit: Int? = 0,
    @SerializedName("timed_ws_limit")
    var timedWsLimit: Int? = 0,
    @SerializedName("hide_explanation")
    var hideExplanation: String? = "",
    @SerializedName("hide_smart_to_ask")
    var hideSmartToAsk: String? = "",
    @SerializedName("hide_solution")
    var hideSolution: String? = "",
    @SerializedName("marks_awarded")
    var marksAwarded: String? = "",
    @SerializedName("marks_total")
    var marksTotal: String? = "",
    @SerializedName("preset_worksheet_type")
    var presetWorksheetType: String? = "",
    @SerializedName("student_worksheet_id")
    var studentWorksheetId: String? = "",
    @SerializedName("submitted_questions")
    var submittedQuestions: String? = "",
    @SerializedName("mock_exam_end_datetime")
    var mockExamEndDate: String? = "",
    @SerializedName("time_taken")
    var timeTaken: Int? = 0,
    @SerializedName("topic_list")
    var topicList: List<WorksheetTopicData>? = listOf(),
    @SerializedName("total_questions")
    var totalQuestions: String? = "",
    @SerializedName("worksheet_level")
    var worksheetLevel: String? = "",
    @SerializedName("worksheet_name")
    var worksheetName: String? = "",
    @SerializedName("worksheet_type")
    var worksheetType: String? = ""
)
