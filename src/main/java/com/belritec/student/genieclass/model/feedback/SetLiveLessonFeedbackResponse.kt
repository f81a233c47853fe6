/*
 * Models the reply to submitting live lesson feedback, where data reports whether the server
 * inserted, updated or did nothing.
 */
package com.belritec.student.genieclass.model.feedback

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class SetLiveLessonFeedbackResponse : GeneralApiResponse() {
    @SerializedName("data")
    var data =
        SetAction(
            SetAction.ACTION_NONE
        )

    data class SetAction(
        @SerializedName("action")
        val action: String = ""
    ) {
        companion object {
            const val ACTION_INSERTED = "inserted"
            const val ACTION_UPDATED = "updated"
            const val ACTION_NONE = "none"
        }
    }
}
