/*
 * Keeps worksheet details and a submitted flag for a chat message as a Room row whose msgId must
 * match a ChatMessageEntity row by the end of each transaction.
 */
package com.belritec.android.model.microservices

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey

@Entity(tableName = "gsm_ga_message",
    foreignKeys = [
        ForeignKey(
            entity = ChatMessageEntity::class,
            parentColumns = ["msgId"],
            childColumns = ["msgId"],
            deferred = true
        )
    ])
/**
 * An id of 0 lets Room assign the next key on insert.
 */
data class ChatMsgGSmartEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0L,
    @ColumnInfo(name = "msgId")
    var msgId:String = "",
    var worksheet_id : String = "",
    var worksheet_name : String = "",
    var question_part_id : String = "",
    var is_submitted : Boolean = false
)
