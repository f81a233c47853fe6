/*
 * One sign-up level with a numeric id, a full name and a short name, all required constructor
 * arguments.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

data class SignUpLevelResponse(
    @SerializedName("level_id") val levelId: Int,
    @SerializedName("level_name") val levelName: String,
    @SerializedName("short_level_name") val shortLevelName: String
)
