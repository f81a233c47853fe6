package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

/**
 * Get notification settings
 */
data class KotlinNotificationSettingResponse(
        /**
         * list of notification settings
         */
        @SerializedName("data")
        var settings: ArrayList<KotlinNotificationSetting> = arrayListOf()
): GeneralApiResponse()
