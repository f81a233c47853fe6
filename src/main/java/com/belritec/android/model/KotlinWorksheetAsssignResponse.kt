/*
 * Worksheet-assignment reply whose JSON "msg" text lands in message, empty by default.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class KotlinWorksheetAsssignResponse(

    @field:SerializedName("msg")
    var message: String? = ""
) : GeneralApiResponse()
