package com.belritec.android.repository.genieask

import com.belritec.android.model.microservices.LastSeenMsgResponse

/**
 * Executed when remote API update last seen event success and return the last seen event from remote server.
 * Logic:
 *  1. Check LastSeenMsgResponse has Channel ID and Message ID
 *  2. If yes, then save new message ID and unread number
 */
suspend fun GenieAskRepositoryImpl.onChannelUpdatedLastSeenMsgId(response: LastSeenMsgResponse)
{
    // Both IDs must be non-null and non-empty, otherwise the response is ignored and nothing
    // stored changes.
    if (!response.channel_id.isNullOrEmpty() && !response.last_seen_message_id.isNullOrEmpty()) {
        localStore.updateLastSeenMsgId(response.channel_id, response.last_seen_message_id)
        // The unread count is saved only together with a valid last seen message ID.
        localStore.updateUnreadNumber(response.channel_id, response.unread)
    }
}
