/*
 * Wraps a version-check payload read from JSON "data"; data stays null if that key is absent.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class KotlinVersionResponse(
    @field:SerializedName("data")
    var data: KotlinVersionData? = null
) : GeneralApiResponse()
