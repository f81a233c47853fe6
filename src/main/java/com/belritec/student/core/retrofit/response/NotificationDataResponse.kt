/*
 * Wraps the notification list read from the "data" key as a shared API response; the mutable
 * ArrayList defaults to empty.
 */
package com.belritec.student.core.retrofit.response

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.model.notificaiton.NotificationData
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class NotificationDataResponse(
		@SerializedName("data")
		var notifications: ArrayList<NotificationData> = arrayListOf()) : GeneralApiResponse()
