/*
 * Replaces a stored chat message by deleting it and then inserting new entities through
 * ChatMessageDao; nothing here wraps both calls in one transaction, so a failing insert leaves the
 * old message deleted.
 */
package com.belritec.android.database.dao.microservices

import com.belritec.android.model.microservices.ChatMessageEntity

/**
 * Deletes the replaced message, then inserts the new messages.
 */
fun replaceMessages(
    chatMessageDao: ChatMessageDao,
    messages: ArrayList<ChatMessageEntity>,
    deleteMsg: ChatMessageEntity
) {
    chatMessageDao.deleteMessage(deleteMsg)
    chatMessageDao.insertMessages(messages)
}

/**
 * Passes its arguments unchanged to replaceMessages.
 */
fun replaceMessagesForwarded(
    chatMessageDao: ChatMessageDao,
    messages: ArrayList<ChatMessageEntity>,
    deleteMsg: ChatMessageEntity
) = replaceMessages(chatMessageDao, messages, deleteMsg)
