/*
 * Read-only teacher details filled by Gson; is_moderator is an integer defaulting to 0, and both
 * names default to empty strings.
 */
package com.belritec.student.genieclass.retrofit.model

import com.google.gson.annotations.SerializedName

data class TeacherUserDetail(
    @SerializedName("is_moderator") val isModerator: Int = 0,
    @SerializedName("username") val username: String = "",
    @SerializedName("display_name") val displayName: String = "",
)
