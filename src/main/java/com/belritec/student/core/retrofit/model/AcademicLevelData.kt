/*
 * Holds one academic level parsed by Gson from snake_case JSON keys; defaults give zero, empty
 * names and no subjects.
 */
package com.belritec.student.core.retrofit.model

import com.google.gson.annotations.SerializedName

data class AcademicLevelData(
    @SerializedName("level_id")
    var levelId: Int = 0,
    @SerializedName("level_name")
    var levelName: String = "",
    @SerializedName("short_level_name")
    var shortLevelName: String = "",
    @SerializedName("subjects")
    var subjects: List<LevelSubjectData> = ArrayList()
)
