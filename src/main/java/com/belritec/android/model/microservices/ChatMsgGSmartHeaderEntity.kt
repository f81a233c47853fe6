/*
 * Stores mark and topic header values per chat message in a Room table keyed on both id and msgId,
 * so one id may repeat across messages.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.ForeignKey

@Entity(
    tableName = "gsm_ga_header",
    primaryKeys = ["id", "msgId"],
    foreignKeys = [
        ForeignKey(
            entity = ChatMessageEntity::class,
            parentColumns = ["msgId"],
            childColumns = ["msgId"],
            deferred = true
        )
    ]
)
/**
 * Neither key column is generated, so callers supply both; mark_awarded is the only nullable
 * field.
 */
data class ChatMsgGSmartHeaderEntity(
    var id: String = "",
    var msgId: String = "",  // Links to the parent ChatMessageEntity

    var max_marks: String = "",
    var mark_awarded: String? = null,
    var topic: String = ""
)
