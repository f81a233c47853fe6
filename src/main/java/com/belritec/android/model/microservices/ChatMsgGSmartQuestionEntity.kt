/*
 * Holds question content, order and type as Room rows linked by msgId to a ChatMessageEntity row;
 * the deferred key lets a question be inserted before its parent within one transaction.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(
    tableName = "gsm_ga_question",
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
 * q_order is stored as text, so a text ordering ranks "10" before "2".
 */
data class ChatMsgGSmartQuestionEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    var msgId: String = "",  // Links to the parent ChatMessageEntity

    var question_content: String = "",
    var q_order: String = "",
    var type: String = ""
)
