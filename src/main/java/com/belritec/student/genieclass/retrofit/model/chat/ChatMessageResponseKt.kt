/*
 * Turns received chat messages into display messages. The list version passes each element through
 * the single-message version. That version picks a sender label from the message type, the sender
 * name, and the sender or recipient compared with the current user id. It then picks a subclass
 * from the content type and copies the shared fields into it, with the timestamp formatted as hour
 * and minute.
 */
@file:JvmName("ChatMessageResponseKt")

package com.belritec.student.genieclass.retrofit.model.chat

import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.genieclass.ui.model.chat.AudioMessage
import com.belritec.student.genieclass.ui.model.chat.ChatMessage
import com.belritec.student.genieclass.ui.model.chat.StickerMessage
import com.belritec.student.genieclass.ui.model.chat.TextMessage

/**
 * Keeps the input order and size; an empty list gives an empty result.
 */
fun ArrayList<ChatMessageResponse>.convertChatMsgResponseToChatMsg(userId: String): ArrayList<ChatMessage> {
    val viewItems = ArrayList<ChatMessage>()
    for (i in this)
        viewItems.add(i.convertChatMsgResponseToChatMsg(userId))
    return viewItems
}

/**
 * Formats with the default timezone from DateTimeUtil; the expected timestamp unit is whatever
 * that utility expects.
 */
private fun convertTimeChat(time: Long): String {
    val dateTimeUtil = DateTimeUtil()
    val timezone = dateTimeUtil.defaultTimezone
    return dateTimeUtil.convertTimestampToDateString(time, "HH:mm", timezone)

}

fun ChatMessageResponse.convertChatMsgResponseToChatMsg(userId: String) : ChatMessage{
    // The label starts as "You:" and stays that way for any message that matches none of the
    // branches below.
    var senderName = "You:"
    if(this.messageType == ChatMessageType.StudentToAdmin.index && this.sender == userId)
        senderName = "You:"
    else if(this.messageType == ChatMessageType.AdminToStudent.index && this.senderName == "Teacher" && this.recipient == userId)
        // Example: type 3, senderName "Teacher" and recipient equal to userId give "Teacher to
        // You:". The name match is exact and case-sensitive.
        senderName = "Teacher to You:"
    else if(this.messageType == ChatMessageType.AdminToStudent.index && this.senderName == "Moderator" && this.recipient == userId)
        senderName = "Moderator to You:"
    else if(this.messageType == ChatMessageType.AdminToEveryone.index && this.senderName == "Teacher")
        senderName = "Teacher to Everyone:"
    else if(this.messageType == ChatMessageType.AdminToEveryone.index && this.senderName == "Moderator")
        senderName = "Moderator to Everyone:"


    // Only the exact strings "sticker" and "audio" choose special types; any other content type,
    // including empty, becomes a TextMessage. Inside apply, the this@ label reads the response,
    // because a bare id or content would refer to the message being built.
    val chatMsg = if(this.contentType == "sticker") StickerMessage().apply {
        id = this@convertChatMsgResponseToChatMsg.id
        content = this@convertChatMsgResponseToChatMsg.content
        timestamp = this@convertChatMsgResponseToChatMsg.timestamp
        timeMarker = convertTimeChat(this@convertChatMsgResponseToChatMsg.timestamp)
        // The left side is the new message's property; the right side is the local label chosen
        // above.
        this.senderName = senderName
    } else if(this.contentType == "audio") AudioMessage().apply {
        id = this@convertChatMsgResponseToChatMsg.id
        content = this@convertChatMsgResponseToChatMsg.content
        timestamp = this@convertChatMsgResponseToChatMsg.timestamp
        timeMarker = convertTimeChat(this@convertChatMsgResponseToChatMsg.timestamp)
        this.senderName = senderName
    }else TextMessage().apply {
        id = this@convertChatMsgResponseToChatMsg.id
        content = this@convertChatMsgResponseToChatMsg.content
        timestamp = this@convertChatMsgResponseToChatMsg.timestamp
        timeMarker = convertTimeChat(this@convertChatMsgResponseToChatMsg.timestamp)
        this.senderName = senderName
    }

    return chatMsg
}
