/*
 * Gson-mapped reply carrying a hint tracker id, empty when the key is absent.
 */
package com.belritec.student.geniesmart.data.store.remote.model.hint

import com.google.gson.annotations.SerializedName

data class HintGetTrackResponse(
    @SerializedName("hint_tracker_id")
    val hintTrackerId: String = ""
)
