/*
 * Holds one reaction on a chat message and converts it into a stored reaction row.
 */
package com.belritec.android.model.microservices

class ChatMsgReact {
    var isOffline: Boolean = false
    var code: String = ""
    var user_id: String = ""
    var react_at: String = ""

    /**
     * The caller supplies the message id, and react_at is not copied.
     */
    fun toEntity(msgId: String): ChatMsgReactEntity {
        val entity = ChatMsgReactEntity()
        entity.code = code
        entity.userId = user_id
        entity.msgId = msgId
        entity.isOffline = isOffline

        return entity
    }
}
