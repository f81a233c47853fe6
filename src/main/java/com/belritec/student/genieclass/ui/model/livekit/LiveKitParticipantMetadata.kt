/*
 * Participant metadata read by Gson, with two derived role checks.
 */
package com.belritec.student.genieclass.ui.model.livekit

import com.google.gson.annotations.SerializedName

data class LiveKitParticipantMetadata(
    @SerializedName("user_type")
    val userType: String? = null,
    @SerializedName("is_moderator")
    val moderator: Boolean = false,
    val admitted: Boolean = false
) {
    /**
     * True only for userType "2" with the moderator flag set, while userType "2" without the flag
     * counts as a teacher below.
     */
    val isModerator: Boolean
        get() = userType == "2" && moderator

    val isTeacher: Boolean
        get() = userType == "2" && !moderator
}
