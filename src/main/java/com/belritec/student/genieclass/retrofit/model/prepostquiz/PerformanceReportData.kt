package com.belritec.student.genieclass.retrofit.model.prepostquiz

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Models a class performance report parsed by Gson: the class name plus sections for pop quiz,
 * attendance, concepts, and pre- and post-class quizzes. The nested classes hold zero or empty
 * defaults, which stay in place for keys missing from the JSON. Section objects stay null when
 * their key is absent.
 */
class PerformanceReportData {
    @SerializedName("class_name")
    var className = ""

    @SerializedName("pop_quiz")
    var popQuiz: PopQuiz? = null

    @SerializedName("attendance")
    var attendance: Attendance? = null

    /**
     * Starts as an empty list, so callers can iterate it when the key is missing.
     */
    @SerializedName("concept")
    var concepts: ArrayList<Concept> = ArrayList()

    @SerializedName("preclass_quiz")
    var preClassQuiz: PrePostQuiz? = null

    @SerializedName("postclass_quiz")
    var postClassQuiz: PrePostQuiz? = null

    class PopQuiz {
        @SerializedName("correct")
        var correct = 0

        @SerializedName("attempt")
        var attempt = 0

        @SerializedName("bubble")
        var bubble = 0

        @SerializedName("total_question")
        var totalQuestion = 0
    }

    class Attendance {
        @SerializedName("student_duration")
        var studentDuration = 0

        /**
         * Parsed as a float, unlike the integer duration above it.
         */
        @SerializedName("student_duration_percentage")
        var studentDurationPercentage =
            0f
    }

    class Concept {
        @SerializedName("title")
        var title = ""

        @SerializedName("is_improved")
        var isImproved = false
    }

    /**
     * Shared shape for both preClassQuiz and postClassQuiz.
     */
    class PrePostQuiz {
        @SerializedName("correct")
        var correct = 0

        @SerializedName("attempt")
        var attempt = 0

        @SerializedName("question")
        var question = 0
    }
}
