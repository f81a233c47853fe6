/*
 * Gson payload holding the is_connected integer, nullable and 0 by default.
 */
package com.belritec.student.genieclass.model.livelesson

import com.google.gson.annotations.SerializedName

data class AlreadyJoinedLiveLessonData(
    @SerializedName("is_connected")
    var isConnected: Int? = 0
)
