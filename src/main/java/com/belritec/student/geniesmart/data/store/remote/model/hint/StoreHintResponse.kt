/*
 * Gson-mapped reply returning the id of a stored hint, empty if absent.
 */
package com.belritec.student.geniesmart.data.store.remote.model.hint

import com.google.gson.annotations.SerializedName

data class StoreHintResponse(
    @SerializedName("hint_id")
    val hintId: String = ""
)
