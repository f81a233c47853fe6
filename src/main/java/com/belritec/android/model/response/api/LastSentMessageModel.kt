/*
 * Describes a conversation's latest message, with optional content, and can tell whether a teacher
 * sent it.
 */
package com.belritec.android.model.response.api

data class LastSentMessageModel(
    var id: String = "",
    var sent_at: String = "",
    var updated_at: String = "",
    var sender_id: String = "",
    var sender_type: String = "",
    var is_deleted: Boolean = false,
    var content: MessageContentModel? = null
) {
    /**
     * True only for the two teacher participant types; any other value, including empty, gives
     * false.
     */
    fun isSentByTeacher(): Boolean{
        return this.sender_type == "PARTICIPANT_TYPE_FORM_TEACHER"
            || this.sender_type == "PARTICIPANT_TYPE_ASSISTANT_TEACHER"
    }
}
