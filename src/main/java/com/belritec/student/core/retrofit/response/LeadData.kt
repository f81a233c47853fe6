/*
 * Pairs a parent id with the integer "can_request_otp" value; neither field has a default.
 */
package com.belritec.student.core.retrofit.response

import com.google.gson.annotations.SerializedName

data class LeadData(
		@SerializedName("parent_id")
		var parentId: String,

		@SerializedName("can_request_otp")
		var canRequestOtp: Int
)
