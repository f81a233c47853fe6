/*
 * Gson model for an auth reply: a session token plus its session.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class ResponseAuthService(
	@SerializedName("session_token") var session_token : String = "",
	@SerializedName("session") val session: Session
)
