/*
 * Room table that holds at most one worksheet result per chat message.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
        tableName = "message_worksheet"
)
class ChatMsgWorksheetEntity {

    var studentMark: Int = 0

    var totalMark: Int = 0

    /**
     * msgId alone is the key, so each message can have only one worksheet row.
     */
    @PrimaryKey
    var msgId: String = ""

    var workbookId: String = ""

    var worksheetId: String = ""

    var topicId: String = ""

    var topicName: String = ""

    var questionId: String = ""

    var questionContent: String = ""

    var studentAnswer: String = ""


}
