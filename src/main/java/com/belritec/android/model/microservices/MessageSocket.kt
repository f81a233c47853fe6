/*
 * Holds a chat message as it arrives over the socket, with snake_case fields and string
 * timestamps, plus two checks on its content.
 */
package com.belritec.android.model.microservices

import java.util.ArrayList

class MessageSocket {
    var id: String = ""
    var req_id: String = ""
    var channel_id: String = ""
    var sender_id: String = ""
    var sent_at: String = ""
    var updated_at: String = ""
    var description: String = ""
    var reply_message_id: String? = null
    var pinned_at: String = ""
    var reacts: ArrayList<ChatMsgReact>? = null
    var status: String = ""
    var is_edited: Boolean = false
    var is_deleted: Boolean = false
    var is_pinned: Boolean = false
    var content: ChatMsgContent? = null
    var sender_type: String = ""
    var limit_action: ChatMsgUserAction? = null
    var limit_users: List<String>? = null

    /**
     * Returns true only when metadata is non-null, the content has non-empty question part and
     * worksheet ids, and both ids and the submitted flag match; equal ids with differing submitted
     * flags give false.
     */
    fun hasTheSameMetadataGSM(metadata: GSmartMetadata?): Boolean {
        if (metadata == null) return false
        val question_part_id: String = content?.genie_smart_detail?.question_part_id ?: ""
        val sw_id: String = content?.genie_smart_detail?.worksheet_id ?: ""
        val is_submitted: Boolean = content?.genie_smart_detail?.is_submitted ?: false
        if (question_part_id.isEmpty() || sw_id.isEmpty()) return false
        return question_part_id == metadata.question_part_id
                && sw_id == metadata.sw_id
                && is_submitted == metadata.is_submitted
    }

    fun isGStoGAMessages(): Boolean {
        // Null content yields false.
        return content?.type == "GS-GA"
    }
}
