/*
 * Stores reactions as Room rows linked to an existing chat message.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.ForeignKey

/**
 * The composite key allows one row per message, code and user, and msgId must match a
 * ChatMessageEntity row.
 */
@Entity(
        tableName = "message_react",
        primaryKeys = ["msgId", "code", "userId"],
        foreignKeys = [
            ForeignKey(entity = ChatMessageEntity::class, parentColumns = ["msgId"], childColumns = ["msgId"])
        ]
)
class ChatMsgReactEntity {
    var isOffline: Boolean = false

    var msgId: String = ""

    var code: String = ""

    var userId: String = ""
}
