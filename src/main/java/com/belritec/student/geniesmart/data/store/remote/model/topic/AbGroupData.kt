/*
 * Maps the JSON flag is_ab_group; absent values deserialize as false.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.google.gson.annotations.SerializedName

data class AbGroupData(
    @SerializedName("is_ab_group")
    val isAbGroup: Boolean = false
)
