/*
 * Quiz event payload that Gson maps from snake_case JSON keys onto these fields.
 */
package com.belritec.student.genieclass.ui.model.livekit

import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuizModel
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing action key leaves it as start-quiz.
 */
data class LiveKitInClassQuiz(
    val duration: Int = 0,
    @SerializedName("quiz_type")
    val quizType: String = "",
    @SerializedName("question_id")
    val questionId: String = "",
    val action: String = LiveKitInClassQuizAction.StartQuiz.value,
    @SerializedName("start_time")
    val startTime: Long = 0,
    @SerializedName("is_cancel")
    val isCanceledByTeacher: Boolean = false
): InClassQuizModel()
