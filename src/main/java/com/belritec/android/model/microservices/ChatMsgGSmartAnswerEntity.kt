/*
 * Holds answer text and image fields as Room rows, each tied by msgId to a ChatMessageEntity row;
 * nothing here stops several rows from sharing one msgId.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

/**
 * The foreign key is deferred, so the parent check waits until the transaction commits.
 */
@Entity(
    tableName = "gsm_ga_answer",
    foreignKeys = [
        ForeignKey(
            entity = ChatMessageEntity::class,
            parentColumns = ["msgId"],
            childColumns = ["msgId"],
            deferred = true
        )
    ]
)
data class ChatMsgGSmartAnswerEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var msgId: String = "",  // Links to the parent ChatMessageEntity

    var answer_text: String = "",
    var image_url: String = "",
    var image_order: String = ""
)
