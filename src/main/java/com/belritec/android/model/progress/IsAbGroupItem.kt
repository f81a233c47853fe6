/*
 * Wraps the is_ab_group JSON flag, which defaults to false.
 */
package com.belritec.android.model.progress

import com.google.gson.annotations.SerializedName

data class IsAbGroupItem(
    @SerializedName("is_ab_group")
    val isAbGroup: Boolean = false,
)
