/*
 * Gson model of a class performance report, with pre-class quiz, post-class quiz, pop quiz,
 * attendance and concept results mapped from snake_case JSON keys. The pre- and post-class quizzes
 * share the PrePostQuiz shape. The other sections each use their own nested class. A key missing
 * from the JSON keeps its initializer value, so numbers read 0, flags false, text empty and
 * concepts an empty list. The quiz and attendance sections stay null.
 */
package com.belritec.android.model.performanceReport

import com.google.gson.annotations.SerializedName

class PerformanceReportData {
    @SerializedName("class_name")
    var className: String = ""

    @SerializedName("preclass_quiz")
    var preClassQuiz: PrePostQuiz? = null

    @SerializedName("postclass_quiz")
    var postClassQuiz: PrePostQuiz? = null

    @SerializedName("pop_quiz")
    var popQuiz: PopQuiz? = null

    @SerializedName("attendance")
    var attendance: Attendance? = null

    /**
     * The singular JSON key "concept" holds an array, mapped to this list.
     */
    @SerializedName("concept")
    var concepts: ArrayList<Concept> = ArrayList()

    class PrePostQuiz {
        @SerializedName("attempt")
        var attempt: Int = 0

        @SerializedName("question")
        var question: Int = 0

        @SerializedName("correct")
        var correct: Int = 0
    }

    class PopQuiz {
        @SerializedName("attempt")
        var attempt: Int = 0

        @SerializedName("correct")
        var correct: Int = 0

        @SerializedName("bubble")
        var bubble: Int = 0

        @SerializedName("total_question")
        var totalQuestion: Int = 0
    }

    class Attendance {
        @SerializedName("student_duration")
        var studentDuration: Int = 0

        @SerializedName("student_duration_percentage")
        var studentDurationPercentage: Float = 0.0f
    }

    class Concept {
        @SerializedName("is_improved")
        var isImproved: Boolean = false

        @SerializedName("title")
        var title: String = ""
    }
}
