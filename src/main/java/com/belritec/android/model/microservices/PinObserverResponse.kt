/*
 * Nullable fields naming a message, its channel and channel type, and its pin time.
 */
package com.belritec.android.model.microservices

data class PinObserverResponse(
    val channel_id: String? = null,
    val id: String? = null,
    val channel_type: String? = null,
    val pinned_at: String? = null
)
