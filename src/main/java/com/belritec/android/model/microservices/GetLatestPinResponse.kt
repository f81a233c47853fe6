/*
 * Carries a channel id, an optional message, a required integer code and untyped details.
 */
package com.belritec.android.model.microservices

data class GetLatestPinResponse(
        val channel_id: String? = null,
        val message: MessageSocket? = null,
        val code: Int,
        val details: Any? = null
)
