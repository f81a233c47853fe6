/*
 * Converts each LiveKitChat in a list to a ChatMessage, keeping the original order.
 */
@file:JvmName("FetchChatResponseKt")

package com.belritec.student.genieclass.model.chat

import com.belritec.student.genieclass.ui.model.chat.ChatMessage

fun ArrayList<LiveKitChat>.convertToChatMessage(): ArrayList<ChatMessage> {
    // The input list is left unchanged, and empty input yields an empty new list.
    val chats = arrayListOf<ChatMessage>()
    this.forEach { liveKitChat ->
        chats.add(liveKitChat.convertToChatMessage())
    }
    return chats
}
