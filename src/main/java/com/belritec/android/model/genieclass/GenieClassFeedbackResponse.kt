/*
 * Maps a class-feedback record nested under "data", with a thumbs rating and an enum naming two
 * source pages.
 */
package com.belritec.android.model.genieclass

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class GenieClassFeedbackResponse : GeneralApiResponse() {

    @SerializedName("data")
    var data: Feedback? = null

    class Feedback {
        @SerializedName("genieclass_feedback_id")
        var feedbackId = 0

        @SerializedName("rating")
        var rating = 0

        @SerializedName("feedback_type")
        var type = 1

        /**
         * Four integer slots, all zero by default; Gson replaces the whole array with whatever
         * length the JSON holds.
         */
        @SerializedName("technical_issues")
        var techIssues = IntArray(4)

        @SerializedName("teaching_material")
        var teachingMaterial = ""
    }

    enum class SourceType {
        GENIECLASS_MAIN_PAGE, POST_CLASS_QUIZ_PAGE
    }

    companion object {
        /**
         * Rating codes are +1 for thumbs up, -1 for thumbs down and 0 for no action, which matches
         * rating's default of 0.
         */
        const val RATING_THUMBS_UP = 1
        const val RATING_THUMBS_DOWN = -1
        const val RATING_NO_ACTION = 0
    }
}
