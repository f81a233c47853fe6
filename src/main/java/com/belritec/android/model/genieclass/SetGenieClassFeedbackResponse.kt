/*
 * Reports under "data" which action a feedback save resulted in, naming none, inserted or updated.
 */
package com.belritec.android.model.genieclass

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

class SetGenieClassFeedbackResponse : GeneralApiResponse() {

    /**
     * Starts as SetAction(ACTION_NONE), so data reads "none" until deserialization replaces it.
     */
    @SerializedName("data")
    var data: SetAction = SetAction(SetAction.ACTION_NONE)

    data class SetAction(
        @SerializedName("action") val action: String = ""
    ) {
        companion object {
            const val ACTION_NONE = "none"
            const val ACTION_INSERTED = "inserted"
            const val ACTION_UPDATED = "updated"
        }
    }
}
