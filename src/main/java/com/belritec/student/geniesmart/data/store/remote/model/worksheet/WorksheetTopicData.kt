/*
 * Gson model for one worksheet topic from the remote API; every field starts as an empty string
 * and stays nullable.
 */
package com.belritec.student.geniesmart.data.store.remote.model.worksheet

import com.google.gson.annotations.SerializedName

data class WorksheetTopicData(
    @SerializedName("id")
    var id: String? = "",

    @SerializedName("level_id")
    var levelId: String? = "",

    @SerializedName("topic")
    var topic: String? = "",
)
