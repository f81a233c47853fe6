/*
 * Declares local persistence for chat channels, members, messages, replies, attachments, stickers,
 * settings, system status and PM options. Writes and one-shot reads suspend, while ongoing reads
 * are Flow or LiveData streams that callers observe for updates; a few list reads are plain
 * functions that return on the calling thread. Messages are written as MessageSocket or request
 * batches and read back as views, and several calls address a message by request id instead of
 * message id.
 */
package com.belritec.android.datastore.genieask

import androidx.lifecycle.LiveData
import com.belritec.android.model.microservices.AttachmentView
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.CategoryLevelItem
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.ChannelSettingsView
import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.model.microservices.ChatMessageIndex
import com.belritec.android.model.microservices.ChatMessageReplyEntity
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.Member
import com.belritec.android.model.microservices.MemberView
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.MessageView
import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.microservices.StickerCollectionView
import com.belritec.android.model.response.api.ParticipantModel
import com.belritec.android.model.response.api.SystemStatusResponse
import kotlinx.coroutines.flow.Flow

interface GenieAskLocalDataStore {

    suspend fun deleteAllChannels()
    suspend fun deleteAllChannelsWithTheirMessage()

    suspend fun saveMembers(members: ArrayList<Member>)
    /**
     * Nullable result: callers must handle an id with no stored member.
     */
    suspend fun getMemberById(userId: String): MemberView?

    suspend fun saveRoom(rooms: ArrayList<RoomModel>, allowClearAll: Boolean = true)
    suspend fun updateRoom(rooms: ArrayList<RoomModel>)
    suspend fun getRoom(): ArrayList<RoomModel>
    /**
     * Returns a nullable RoomView, as observerRoom's stream does, so callers handle a missing
     * channel.
     */
    suspend fun getChannelById(channelId: String): RoomView?
    fun observeRoomViews(isArchived: Boolean): Flow<List<RoomView>>
    fun observerRoom(channelId: String): Flow<RoomView?>

    suspend fun saveChatMessages(messages: ArrayList<MessageSocket>)
    suspend fun saveChatReplyMessages(messages: ArrayList<MessageSocket>)
    suspend fun getReplyMsg(msgId : String) : ChatMessageReplyEntity?
    suspend fun removeChannelMembers(rooms: ArrayList<RoomModel>)
    /**
     * Callers that omit allowFailedMsg pass false.
     */
    suspend fun deleteMessagesByChannelId(channelId: String, allowFailedMsg: Boolean = false)
    /**
     * Not suspending, unlike most reads here: it returns its list synchronously on the caller's
     * thread, as getFailedMessages and getMessagesByRoomId do.
     */
    fun getSendingMessagesByChannelId(channelId: String): List<ChatMessageView>
    fun getFailedMessages(channelId: String): List<ChatMessageView>

    fun observeAllRoomViews(): Flow<List<RoomView>>
    fun flowStickers(): Flow<List<StickerCollectionView>>
    /**
     * Nullable: a room may have no index stored.
     */
    suspend fun getChatMessageIndex(roomId: String): ChatMessageIndex?

    suspend fun updateUnreadNumber(channelId: String, unreadCount: Int)
    suspend fun updateLastSeenMsgId(channelId: String, lastSeenMsgId: String)
    suspend fun saveSubjectCompact(items: ArrayList<CategoryLevelItem>)
    suspend fun saveStickerList(stickers: ResponseStickerService)
    suspend fun updateSystemStatus(systemStatusResponse: SystemStatusResponse)
    suspend fun isChannelHasFailedSendingMessage(roomId: String): Boolean
    suspend fun isChannelHasTheLatestMsg(channelId: String): Boolean
    suspend fun isChannelHasUnreadMsg(channelId: String): Boolean

    /**
     * Message views for a room as LiveData; the next method returns the same element type as a
     * Flow.
     */
    fun liveDataMessageViewByChannelId(roomId: String): LiveData<List<MessageView>>
    fun flowMessageViewByChannelId(roomId: String): Flow<List<MessageView>>
    fun flowReplyMessageViewByChannelId(roomId: String): Flow<List<ChatMessageReplyEntity>>
    suspend fun saveChannelSettings(
        channelId: String, key: String, value: String, userId: String, duration: String
    )

    /**
     * Overloaded: this suspending form takes a channel and yields ChannelSettingsView lists, while
     * the parameterless form below yields Setting lists without suspending.
     */
    suspend fun observerChannelSettings(channelId: String): Flow<List<ChannelSettingsView>>
    fun observerChannelSettings(): Flow<List<Setting>>
    /**
     * Takes ParticipantModel entries, while the observe, get and search methods below return
     * ChannelMemberView.
     */
    suspend fun saveChannelMembers(channelId: String, members: ArrayList<ParticipantModel>)
    suspend fun observerChannelMembers(channelId: String): Flow<List<ChannelMemberView>>
    suspend fun getMembersByChannelId(channelId: String): List<ChannelMemberView>
    suspend fun searchMembersByChannelId(
        channelId: String, searchString: String
    ): List<ChannelMemberView>

    fun getMessagesByRoomId(roomId: String, currentUserID: String): List<ChatMessageView>
    fun liveDataMessagesByChannelId(channelId: String): LiveData<List<ChatMessageView>>
    fun liveDataPinnedMsg(channelId: String): LiveData<List<ChatMessageView>>
    /**
     * Nullable, as is getOldMessageId, so callers must handle a room without a match.
     */
    suspend fun getTheLatestMessageId(roomId: String): ChatMessageView?
    suspend fun getOldMessageId(roomId: String): ChatMessageView?
    suspend fun savePMOptions(options: ResponsePMOptions)
    suspend fun deleteMessageByReqId(reqId: String)
    suspend fun cancelSendingMessage(reqId: String, msgId: String)
    fun flowPmOption(): Flow<List<ChatPMOptionsView>>
    /**
     * Overloaded: the second form also takes a list of attachment type strings, as
     * liveDataAttachmentMessagesByTypes does.
     */
    suspend fun flowAttachments(channelId: String): Flow<List<AttachmentView>>
    suspend fun flowAttachments(
        channelId: String, types: List<String>
    ): Flow<List<AttachmentView>>

    fun liveDataAttachmentMessagesByTypes(
        channelId: String, types: List<String>
    ): LiveData<List<ChatMessageView>>

    suspend fun clearAttachment(channelId: String)
    suspend fun saveAttachment(attachments: FetchAttachmentsResponse)
    suspend fun flowGalleryAttachments(channelId: String): Flow<List<AttachmentView>>
    suspend fun deleteMessageByReqIdWithIdTheSame(reqId: String)
    /**
     * One call both inserts the batch and deletes by reqId, rather than calling saveChatMessages
     * and deleteMessageByReqId separately.
     */
    suspend fun insertMessagesAndDeleteReqId(messages: ArrayList<MessageSocket>, reqId: String)
    suspend fun updateStatusMessage(newStatus: String, msgId: String)
    suspend fun updateStatusMessageByReqId(newStatus: String, req_id: String)
    /**
     * Returns a Flow of nullable views, so collectors must handle null.
     */
    suspend fun getTheLatestPinnedMsg(channelId: String,): Flow<ChatMessageView?>
    /**
     * Returns the stored entity, while getMsgByMsgId below returns a view; both results are
     * nullable.
     */
    suspend fun getMsgById(msgId: String): ChatMessageEntity?
    suspend fun getMsgByMsgId(msgId: String): ChatMessageView?
    suspend fun deleteMessageByStatusSending(status: String)
    /**
     * Takes the request id plus the new message id and status to apply.
     */
    suspend fun updateMessageReqIdForMsgIdWithStatus(reqId: String, newMsgId: String, newStatus: String)
    suspend fun updateMessageDeleted(channelId: String, msgId: String)
    suspend fun updateReactMessage(messageSocket: MessageSocket)
    /**
     * Takes a BaseMessageRequest rather than a MessageSocket, plus the sender's id.
     */
    suspend fun saveTempMessageBeforeSend(
        message: BaseMessageRequest, senderId: String
    )

    suspend fun updatePinMessageStatus(msgId: String, isPinned: Boolean, pinnedAt: Long)
    suspend fun saveOnNewChatMessages(messages: ArrayList<MessageSocket>)
}
