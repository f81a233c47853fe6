/*
 * Stores chat messages in the message table with Room and finds them by msgId or by req_id. Rows
 * are written with REPLACE inserts, and the update methods set them to the status strings in the
 * companion object. Callers observe LiveData or Flow queries that Room re-runs whenever the table
 * changes. Channel reads skip type 'UNSPECIFIED', and the user-aware ones also hide rows whose
 * limitUser does not match the user.
 */
package com.belritec.android.database.dao.microservices

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.MessageView
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatMessageDao {

    /**
     * The WorkerThread marks are lint hints; Room itself rejects main-thread queries unless the
     * database is built to allow them.
     */
    @WorkerThread
    @Query("UPDATE message SET status = :newStatus WHERE msgId = :msgId ")
    fun updateStatusMessage(newStatus: String, msgId: String)

    @WorkerThread
    @Query("UPDATE message SET updatedAt = :updatedAt WHERE msgId = :msgId ")
    fun updateMessageUpdatedAt(updatedAt: Long, msgId: String)

    /**
     * Matches on req_id, so every row carrying that request id gets the new status.
     */
    @WorkerThread
    @Query("UPDATE message SET status = :newStatus WHERE req_id = :req_id ")
    fun updateStatusMessageByReqId(newStatus: String, req_id: String)

    /**
     * Sets msgId and status together on rows found by req_id, so each row keeps its req_id after
     * gaining a msgId.
     */
    @WorkerThread
    @Query("UPDATE message SET msgId = :newMsgId, status = :newStatus WHERE req_id = :req_id ")
    fun updateMessageReqIdWithMsgIdAndTheirStatus(req_id: String, newMsgId: String, newStatus: String)

    /**
     * REPLACE removes any row that clashes on the table's keys and inserts the new one, so every
     * column takes the passed value.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertMessage(message: ChatMessageEntity)

    @Query("SELECT * from message where status = :status")
    fun getMessageByStatus(status: String): List<ChatMessageEntity>

    /**
     * A message with an empty limitUser is visible to everyone; otherwise it shows only when
     * limitUser matches userId, which acts as a LIKE pattern. Ties on sentAt go by type
     * descending, so at equal times a TEXT row comes before an IMAGE row.
     */
    @Query(
        "SELECT M.* FROM message M  " + "LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId " +
            "WHERE M.roomId = :channelId AND (M.limitUser = '' OR M.limitUser LIKE :userId ) AND M.type != 'UNSPECIFIED' " +
            "ORDER BY M.sentAt ASC , M.type DESC"
    )
    fun liveDataMessagesViewByChannelId(channelId: String, userId: String): LiveData<List<MessageView>>

    /**
     * Unlike the user-aware queries, this one ignores limitUser and returns every non-UNSPECIFIED
     * row of the channel.
     */
    @Query(
        "SELECT M.* FROM message M " + "LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId " +
            "  WHERE M.roomId = :channelId AND M.type != 'UNSPECIFIED' ORDER BY M.sentAt ASC , M.type DESC"
    )
    fun liveDataMessagesByChannelId(channelId: String): LiveData<List<ChatMessageView>>


    @Query(
        "SELECT M.* FROM message M LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId " +
            "  WHERE M.roomId = :roomId AND M.type != 'UNSPECIFIED' AND (M.limitUser = '' OR M.limitUser LIKE :userId ) " +
            "ORDER BY M.sentAt ASC, M.type DESC"
    )
    fun flowAllMessageById(roomId: String, userId: String): Flow<List<MessageView>>

    /**
     * Newest first; the UNSPECIFIED check still excludes that type even if types contains it.
     */
    @Query(
        "SELECT M.* FROM message M " + "LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId " +
            "  WHERE M.roomId = :channelId AND M.type IN (:types) AND M.type != 'UNSPECIFIED' ORDER BY M.sentAt DESC"
    )
    fun liveDataAttachmentMessagesByType(channelId: String, types: List<String>): LiveData<List<ChatMessageView>>

    @Query("SELECT * FROM message WHERE msgId = :msgId ") fun queryMessage(msgId: String): ChatMessageEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertMessages(listRoom: ArrayList<ChatMessageEntity>)

    @Insert(onConflict = OnConflictStrategy.REPLACE) fun insertMessages(message: List<ChatMessageEntity>)

    /**
     * Returns the row with the latest updatedAt, or null for a room with no messages.
     */
    @Query("SELECT * FROM message WHERE roomId = :roomId ORDER BY updatedAt DESC LIMIT 1 ")
    fun getMessageIndex(roomId: String): ChatMessageView?

    @Query("SELECT * FROM message where roomId = :roomId ORDER BY sentAt ASC LIMIT 1 ")
    fun getOldestMessage(roomId: String): ChatMessageView?

    @Query("SELECT * FROM message where roomId = :roomId ORDER BY sentAt DESC LIMIT 1 ")
    fun getTheLatestMessage(roomId: String): ChatMessageView?

    @Transaction
    fun insertMessagesAndDeleteByReqId(messages: ArrayList<ChatMessageEntity>, deleteMsg: ChatMessageEntity) {
        // Runs inside the @Transaction above, so the database work done in this call commits or
        // rolls back as one.
        replaceMessagesForwarded(this, messages, deleteMsg)
    }

    /**
     * A one-shot read that breaks sentAt ties by type ascending, so an IMAGE row comes before a
     * TEXT row sent at the same time.
     */
    @Query("SELECT * FROM message WHERE roomId = :channelId AND (limitUser = '' OR limitUser LIKE:currentUserID ) AND type != 'UNSPECIFIED' ORDER BY sentAt ASC, type ASC")
    fun getMessagesByChannelId(channelId: String, currentUserID: String): List<ChatMessageView>?

    @Query("SELECT * FROM message WHERE roomId = :channelId AND type != 'UNSPECIFIED' ORDER BY sentAt ASC, type DESC")
    fun getMessagesViewByChannelId(channelId: String): List<MessageView>

    @Query("SELECT * FROM message M  WHERE status = :status AND roomId = :channelId AND type != 'UNSPECIFIED' ")
    fun getMessagesByStatusAndRoomId(channelId: String, status: String): List<ChatMessageView>

    @Query("SELECT * FROM message M  WHERE status in(:statusList) AND roomId = :channelId AND type != 'UNSPECIFIED' ")
    fun getMessageByStatusAndRoomIDs(channelId: String, statusList: List<String>): List<ChatMessageView>

    @Query("SELECT req_id FROM message WHERE status = :status AND roomId = :channelId AND type != 'UNSPECIFIED' ")
    fun getListRequestIdByStatusAndChannelId(channelId: String, status: String): List<String>

    /**
     * Returns only ids that exist and whose status differs. For ids [a, b, c] with a SENT, b
     * FAILED and c absent, passing notStatus MESSAGE_STATUS_SENT gives [b].
     */
    @Query("SELECT msgId FROM message WHERE msgId in (:ids) AND status != :notStatus AND type != 'UNSPECIFIED' ")
    fun getListMessageIdByNotStatus(ids: List<String>, notStatus: String): List<String>

    @Query("SELECT msgId FROM message WHERE msgId in (:ids) AND status = :status")
    fun getListMessageIdByStatus(ids: List<String>, status: String): List<String>

    @Query("SELECT * FROM message WHERE msgId = :msgId ") fun getMessageById(msgId: String): ChatMessageView?

    @Delete fun deleteMessage(entity: ChatMessageEntity)

    @Query("DELETE from message where req_id = :req_id") fun deleteMessageByReqId(req_id: String)

    /**
     * Deletes only rows whose msgId still equals req_id; a row already given another msgId by
     * updateMessageReqIdWithMsgIdAndTheirStatus stays.
     */
    @Query("DELETE from message where req_id = :req_id AND msgId = :req_id")
    fun deleteMessageByReqIdWithIdTheSame(req_id: String)

    @Query("DELETE FROM message") fun removeAll()

    /**
     * If several rows share a req_id, only one of them is returned.
     */
    @Query("SELECT * FROM message WHERE req_id= :req_id ")
    fun getMessageEntityByReqId(req_id: String): ChatMessageEntity?

    @Query("SELECT * FROM message WHERE msgId = :msgId ")
    fun getMessageEntityById(msgId: String): ChatMessageEntity?

    @Query("DELETE FROM message WHERE msgId in (:ids)")
    fun deleteMessageById(ids: List<String>)

    /**
     * Compares the argument with msgId, not req_id, and deletes only when the status also matches.
     */
    @Query("DELETE FROM message WHERE msgId = :req_id and status = :status")
    fun deleteMessageByReqIdAndStatus(req_id: String, status: String)

    @Query("DELETE FROM message WHERE msgId IN (:reqIds) and status = :status")
    fun deleteMessagesByReqIdAndStatus(reqIds: List<String>, status: String)

    /**
     * Soft delete: only the pinned queries below filter on isDeleted, so the message stays in the
     * channel lists.
     */
    @Query("UPDATE  message SET isDeleted = 1 WHERE msgId = :msgId ")
    fun setMessageDeleted(msgId: String)

    @Query(
        "SELECT * FROM message " +
            "WHERE roomId = :channelId AND type != 'UNSPECIFIED' AND isPinned = 1 AND isDeleted = 0 ORDER BY sentAt DESC"
    )
    fun liveDataPinnedMsg(channelId: String): LiveData<List<ChatMessageView>>

    /**
     * Emits the single pinned row with the highest pinAt, or null when the channel has none.
     */
    @Query(
        "SELECT M.* FROM message M LEFT JOIN message_reply MR ON M.replyMsgId = MR.msgId " +
            "  WHERE M.roomId = :channelId AND M.type != 'UNSPECIFIED' AND M.isPinned = 1 AND M.isDeleted = 0 ORDER BY M.pinAt DESC LIMIT 1"
    )
    fun flowLatestPinMsg(channelId: String): Flow<ChatMessageView?>

    /**
     * Upserts the whole entity rather than updating one column, so every field is written and an
     * entity with no stored row is inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) fun updatePinMessageStatus(msg: ChatMessageEntity)

    companion object {
        // These are the status strings stored in the status column and compared by the status
        // queries.
        const val MESSAGE_STATUS_SENT = "MESSAGE_STATUS_SENT"
        const val MESSAGE_STATUS_SENDING = "MESSAGE_STATUS_SENDING"
        const val MESSAGE_STATUS_REQUEST_SENDING = "Request_Send"
        const val MESSAGE_STATUS_FAILED = "MESSAGE_STATUS_FAILED"

        const val MESSAGE_CONTENT_TYPE_TEXT = "TEXT"
        const val MESSAGE_CONTENT_TYPE_FILE = "FILE"
        const val MESSAGE_CONTENT_TYPE_STICKER = "STICKER"
        // IMAGE and AUDIO are inlined into the AttachmentDao gallery query, so changing them
        // changes which attachments it returns.
        const val MESSAGE_CONTENT_TYPE_IMAGE = "IMAGE"
        const val MESSAGE_CONTENT_TYPE_AUDIO = "AUDIO"
        const val MESSAGE_CONTENT_TYPE_VIDEO = "VIDEO"
        const val MESSAGE_CONTENT_TYPE_GS_GA = "GS-GA"
        const val MESSAGE_CONTENT_TYPE_GC_GA = "GC-GA"
        const val MESSAGE_CONTENT_TYPE_NOTIFICATION = "NOTIFICATION"
        const val LIMIT = 20
    }
}
