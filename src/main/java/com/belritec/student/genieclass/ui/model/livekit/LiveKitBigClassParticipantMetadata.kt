/*
 * Gson-mapped big-class participant metadata, with each field falling back to its default.
 */
package com.belritec.student.genieclass.ui.model.livekit

import com.google.gson.annotations.SerializedName

data class LiveKitBigClassParticipantMetadata(
    @SerializedName("user_type")
    private val userType: String? = null,

    @SerializedName("is_dashboard")
    val isTeacherDashboardOpened: Boolean = false,

    @SerializedName("chat_muted")
    val chatMuted: Boolean = false
) {

    /**
     * Matches only the exact string "2", so a null user_type is not a teacher.
     */
    fun isTeacher() = userType == "2"
}
