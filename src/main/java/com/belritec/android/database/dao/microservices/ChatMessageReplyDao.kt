/*
 * Keeps copies of replied-to messages in message_reply, which the ChatMessageDao queries join by
 * replyMsgId. Rows are inserted with REPLACE, observed per room, flagged as deleted by msgId, or
 * removed.
 */
package com.belritec.android.database.dao.microservices

import androidx.annotation.WorkerThread
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.belritec.android.model.microservices.ChatMessageReplyEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatMessageReplyDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReplyMessages(listRoom: ArrayList<ChatMessageReplyEntity>)

    /**
     * Applies the same visibility rule as the message queries: rows with an empty limitUser show
     * for all, and others show only when limitUser matches the userId LIKE pattern.
     */
    @Query("SELECT * from message_reply WHERE roomId = :channelId AND (limitUser = '' OR limitUser LIKE :userId ) ")
    fun flowReplyAllMessageById(channelId: String, userId: String): Flow<List<ChatMessageReplyEntity>>

    @Query("DELETE FROM message_reply WHERE msgId in (:ids)")
    @WorkerThread
    fun deleteMessageReplyById(ids: List<String>)

    /**
     * Flags the row instead of deleting it; flowReplyAllMessageById does not filter on isDeleted,
     * so the row is still emitted.
     */
    @WorkerThread
    @Query("UPDATE message_reply SET isDeleted = 1 WHERE msgId = :msgId ")
    fun setMessageReplyDeleted(msgId: String)

    @Query("SELECT * from message_reply WHERE msgId = :msgId")
    fun getMessageReplyEntityById(msgId: String): ChatMessageReplyEntity?

    @Query("SELECT * from message_reply WHERE roomId = :roomId")
    fun getAllReplyMessages(roomId: String): List<ChatMessageReplyEntity>

    @Query("DELETE FROM message_reply") fun removeAll()
}
