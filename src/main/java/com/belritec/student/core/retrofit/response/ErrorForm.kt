/*
 * Pairs an id with a message for one form error entry.
 */
package com.belritec.student.core.retrofit.response

import com.google.gson.annotations.SerializedName

data class ErrorForm(
		@field:SerializedName("id") val id: String = "",
		@field:SerializedName("msg") val msg: String = ""
)
