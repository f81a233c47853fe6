/*
 * Per-channel read state where every field defaults to null except unread, which callers must
 * always supply.
 */
package com.belritec.android.model.microservices

data class LastSeenMsgResponse(
        val channel_id: String? = null,
        val last_seen_message_id: String? = null,
        val channel_type: String? = null,
        val unread: Int
)
