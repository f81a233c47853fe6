/*
 * Holds the server's live lesson feedback reply as parsed by Gson: the shared GeneralApiResponse
 * fields plus an optional Feedback record.
 */
package com.belritec.student.genieclass.model.feedback

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class LiveLessonFeedbackResponse : GeneralApiResponse() {
    companion object {
        /**
         * Codes stored in Feedback.rating; its default of 0 equals RATING_NO_ACTION.
         */
        const val RATING_THUMBS_DOWN = -1
        const val RATING_NO_ACTION = 0
        const val RATING_THUMBS_UP = 1
    }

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
         * Keeps four zero entries when the JSON omits the field; otherwise Gson replaces the array
         * with whatever length is sent.
         */
        @SerializedName("technical_issues")
        var techIssues = intArrayOf(0, 0, 0, 0)

        @SerializedName("teaching_material")
        var teachingMaterial = ""
    }
}
