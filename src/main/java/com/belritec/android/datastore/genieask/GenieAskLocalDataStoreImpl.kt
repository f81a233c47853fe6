/*
 * Serves as the local chat store by forwarding nearly every call to the injected GenieAskDao. A
 * few methods do more than forward: they build entities from request or socket models, filter
 * incoming messages, or check a room's state. An outgoing message is first saved as a temporary
 * row keyed by its requestId with status "Request_Send", and later calls refer to that row by
 * req_id or msgId. The application context is used only to read the current user id from
 * preferences, which the message-view flows need. Apart from the DAO, the class holds no state
 * between calls, so any ordering comes from the DAO and from callers.
 */
package com.belritec.android.datastore.genieask

import timber.log.Timber

import androidx.lifecycle.LiveData
import android.content.Context
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.model.microservices.AttachmentView
import com.belritec.android.model.microservices.AudioMessageRequest
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.CategoryLevelItem
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.ChannelSettingEntity
import com.belritec.android.model.microservices.ChannelSettingsView
import com.belritec.android.model.microservices.ChatMessageEntity
import com.belritec.android.model.microservices.ChatMessageIndex
import com.belritec.android.model.microservices.ChatMessageReplyEntity
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.ChatMsgFileEntity
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.FileMessageRequest
import com.belritec.android.model.microservices.ImageMessageRequest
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
import com.belritec.android.model.microservices.StickerMessageRequest
import com.belritec.android.model.microservices.TextMessageRequest
import com.belritec.android.model.microservices.VideoMessageRequest
import com.belritec.android.model.response.api.ParticipantModel
import com.belritec.android.model.response.api.SystemStatusResponse
import com.belritec.android.util.KotlinDateUtil
import kotlinx.coroutines.flow.Flow

/**
 * Implements GenieAskLocalDataStore over a GenieAskDao. The Context is kept only so the
 * message-view flows can look up the signed-in user id.
 */
class GenieAskLocalDataStoreImpl(
    private val gaDao: GenieAskDao,
    private val application: Context
) : GenieAskLocalDataStore {

    override fun liveDataAttachmentMessagesByTypes(
        channelId: String,
        types: List<String>
    ): LiveData<List<ChatMessageView>> {
        return gaDao.liveDataAttachmentMessagesByTypes(channelId, types)
    }

    override suspend fun flowAttachments(channelId: String): Flow<List<AttachmentView>> {
        return gaDao.flowAttachments(channelId)
    }

    /**
     * Overloads the single-argument flowAttachments. It adds a list of attachment types that is
     * passed to the DAO to narrow the stream.
     */
    override suspend fun flowAttachments(
        channelId: String,
        types: List<String>
    ): Flow<List<AttachmentView>> {
        return gaDao.flowAttachments(channelId, types)
    }

    override suspend fun flowGalleryAttachments(channelId: String): Flow<List<AttachmentView>> {
        return gaDao.flowGalleryAttachments(channelId)
    }

    override suspend fun getMsgByMsgId(msgId: String): ChatMessageView? {
        return gaDao.getMessageByMessageId(msgId)
    }

    override suspend fun clearAttachment(channelId: String) {
        gaDao.clearAttachments(channelId)
    }

    override suspend fun saveAttachment(attachments: FetchAttachmentsResponse) {
        // Each attachment is converted with the response-level channelId, so every saved entity
        // belongs to that one channel. An empty attachments list still results in a
        // saveAttachments call with an empty list.
        val attachmentEntities = attachments.attachments.map {
            it.toEntity(channelId = attachments.channelId)
        }
        gaDao.saveAttachments(attachmentEntities)
    }

    override suspend fun searchMembersByChannelId(
        channelId: String,
        searchString: String
    ): List<ChannelMemberView> {
        return gaDao.searchMembersByChannelId(channelId, searchString)
    }

    override suspend fun updateStatusMessageByReqId(newStatus: String, req_id: String) {
        gaDao.updateStatusMessageByReqId(newStatus, req_id)
    }

    override suspend fun updatePinMessageStatus(msgId: String, isPinned: Boolean, pinnedAt: Long) {
        gaDao.updatePinMessageStatus(msgId = msgId, isPinned = isPinned, pinnedAt = pinnedAt)
    }

    override suspend fun updateMessageReqIdForMsgIdWithStatus(
        reqId: String,
        newMsgId: String,
        newStatus: String
    ) {
        gaDao.updateMessageReqIdForMsgId(reqId, newMsgId, newStatus)
    }

    override suspend fun updateStatusMessage(newStatus: String, msgId: String) {
        gaDao.updateStatusMessage(newStatus, msgId)
    }

    override suspend fun insertMessagesAndDeleteReqId(
        messages: ArrayList<MessageSocket>,
        reqId: String
    ) {
        // Converts each socket message with ChatMessageEntity.from, keeping input order. The
        // converted list and reqId are then handed to the DAO in a single call. An empty input
        // still reaches the DAO with reqId.
        val mapList = ArrayList<ChatMessageEntity>()
        messages.forEach { msg ->
            mapList.add(ChatMessageEntity.from(msg))
        }
        gaDao.saveMessagesAndDeleteByReqId(mapList, reqId)
    }

    /**
     * This is a plain, non-suspending read that returns the DAO's list directly. The caller
     * decides which thread it runs on.
     */
    override fun getSendingMessagesByChannelId(channelId: String): List<ChatMessageView> {
        return gaDao.getSendingMessages(channelId)
    }

    /**
     * Returns a Flow from the DAO for the channel's pinned message. The element is nullable, so
     * collectors must handle null.
     */
    override suspend fun getTheLatestPinnedMsg(channelId: String): Flow<ChatMessageView?> {
        return gaDao.getObserverPinnedMsgByChannelId(channelId)
    }

    override fun getFailedMessages(channelId: String): List<ChatMessageView> {
        return gaDao.getFailedMessages(channelId)
    }

    override suspend fun saveStickerList(stickers: ResponseStickerService) {
        gaDao.saveStickers(stickers)
    }

    override fun flowStickers(): Flow<List<StickerCollectionView>> {
        return gaDao.flowStickers()
    }

    override suspend fun saveTempMessageBeforeSend(message: BaseMessageRequest, senderId: String) {
        // One timestamp is read and used for both sentAt and updatedAt, so a new temporary row
        // starts with equal sent and updated times.
        val currentMsTime = KotlinDateUtil.getUTCTimeStampMillis();
        Timber.d("currentMsTime")
        val tmpMsg = ChatMessageEntity()
        // msgId and req_id are both set to the requestId, so the temporary row can be found by
        // either id. For example, requestId "r1" gives msgId "r1" and req_id "r1".
        tmpMsg.msgId = message.requestId
        tmpMsg.req_id = message.requestId
        tmpMsg.sentAt = currentMsTime
        tmpMsg.roomId = message.channelId
        tmpMsg.senderId = senderId
        tmpMsg.updatedAt = currentMsTime
        // A null reply_message_id is stored as an empty string instead of null.
        tmpMsg.replyMsgId = message.reply_message_id ?: ""
        tmpMsg.type = message.getType()
        // This status string marks the row as a message still being sent.
        tmpMsg.status = "Request_Send"
        // Text and sticker requests fill fields on tmpMsg and yield null. Image, video, audio and
        // file requests yield a file entity built from the first file only, and any further files
        // are not stored. Other request types, or a request with null content or no files, also
        // yield null.
        val fileMsg = when (message) {
            is TextMessageRequest -> {
                tmpMsg.text = message.content.text
                null
            }
            is StickerMessageRequest -> {
                // Each missing link in content, sticker or code falls back to an empty string, so
                // a sticker request always stores non-null sticker fields.
                tmpMsg.sticker_code = message.content?.sticker?.sticker_code ?: ""
                tmpMsg.sticker_collection_id = message.content?.sticker?.collection_id ?: ""
                null
            }
            is ImageMessageRequest -> {
                message.content?.files?.firstOrNull()?.let {
                    ChatMsgFileEntity().apply {
                        this.size = it.size
                        this.ext = it.ext
                        this.url = it.url
                        // An empty thumbnail_url falls back to the file url. For example,
                        // thumbnail_url "" with url "u" gives thumbnailUrl "u", while a non-empty
                        // thumbnail_url is kept as it is.
                        this.thumbnailUrl = it.thumbnail_url.takeIf { str ->
                            str.isNotEmpty()
                        } ?: it.url
                        this.name = it.name
                        this.mimetype = it.mime_type
                        this.msgId = message.requestId
                        // A null width or height is stored as 0.
                        this.width = it.width ?: 0
                        this.height = it.height ?: 0
                    }
                }
            }
            is VideoMessageRequest -> {
                message.content?.files?.firstOrNull()?.let {
                    ChatMsgFileEntity().apply {
                        this.size = it.size
                        // Unlike the image branch, video also copies thumbnail size, extension and
                        // MIME type, and turns duration into a Float. Width and height are not set
                        // here.
                        this.thumbSize = it.thumbnailSize
                        this.ext = it.ext
                        this.thumbExt = it.thumbnailExt
                        this.url = it.url
                        this.thumbnailUrl =
                            it.thumbnail_url.takeIf { str -> str.isNotEmpty() } ?: it.url
                        this.name = it.name
                        this.mimetype = it.mime_type
                        this.thumbMimeType = it.thumbnailMimeType
                        this.msgId = message.requestId
                        // Duration is converted with toFloat to match the entity's field type.
                        this.duration = it.duration.toFloat()
                    }
                }
            }
            is AudioMessageRequest -> {
                message.content?.files?.firstOrNull()?.let {
                    ChatMsgFileEntity().apply {
                        this.size = it.size
                        this.ext = it.ext
                        this.url = it.url
                        this.name = it.name
                        this.mimetype = it.mime_type
                        this.msgId = message.requestId
                        this.duration = it.duration.toFloat()
                    }
                }
            }
            is FileMessageRequest -> {
                message.content?.files?.firstOrNull()?.let {
                    ChatMsgFileEntity().apply {
                        this.size = it.size
                        this.ext = it.ext
                        this.url = it.url
                        this.name = it.name
                        this.mimetype = it.mime_type
                        this.msgId = message.requestId
                        this.duration = it.duration.toFloat()
                    }
                }
            }
            else -> {
                null
            }
        }?.let {
            arrayListOf<ChatMsgFileEntity>(it)
        }
        gaDao.saveTempMessage(message = tmpMsg, fileEntities = fileMsg)
    }

    override suspend fun saveChannelSettings(
        channelId: String,
        key: String,
        value: String,
        userId: String,
        duration: String
    ) {
        // Builds a new settings entity from the arguments on every call. Whether an existing row
        // for the same channel and key gets replaced is up to the DAO.
        val settings = ChannelSettingEntity()
        settings.channelId = channelId
        settings.key = key
        settings.value = value
        settings.userId = userId
        settings.duration = duration
        gaDao.saveChannelSettings(settings)
    }

    override fun flowPmOption(): Flow<List<ChatPMOptionsView>> {
        return gaDao.flowPMChatOptionsView()
    }

    override suspend fun savePMOptions(options: ResponsePMOptions) {
        gaDao.savePMOptions(options)
    }

    override suspend fun updateReactMessage(messageSocket: MessageSocket) {
        gaDao.updateReaction(messageSocket)
    }

    /**
     * Returns the whole latest message view, or null when the DAO finds none, not just an id.
     */
    override suspend fun getTheLatestMessageId(roomId: String): ChatMessageView? {
        return gaDao.getTheLatestMessage(roomId)
    }

    override suspend fun isChannelHasFailedSendingMessage(roomId: String): Boolean {
        // Reuses the failed-message query and only checks that the list is non-empty. For example,
        // one failed row gives true and none gives false.
        return gaDao.getFailedMessages(roomId).isNotEmpty()
    }

    /**
     * Like getTheLatestMessageId, this returns the full view of the oldest message, or null.
     */
    override suspend fun getOldMessageId(roomId: String): ChatMessageView? {
        return gaDao.getOldestMessageId(roomId)
    }

    override suspend fun saveMembers(members: ArrayList<Member>) {
        gaDao.saveMember(members)
    }

    override suspend fun getMemberById(userId: String): MemberView? {
        return gaDao.getMember(userId)
    }

    override fun observeAllRoomViews(): Flow<List<RoomView>> {
        return gaDao.getObserveRooms()
    }

    override fun observeRoomViews(isArchived: Boolean): Flow<List<RoomView>> {
        return gaDao.getObserveRooms(isArchived)
    }

    override suspend fun getRoom(): ArrayList<RoomModel> {
        return gaDao.getRoom()
    }

    override suspend fun updateUnreadNumber(channelId: String, unreadCount: Int) {
        gaDao.updateUnreadCount(channelId, unreadCount)
    }

    override suspend fun saveRoom(rooms: ArrayList<RoomModel>, allowClearAll: Boolean) {
        // When allowClearAll is true, every room is removed first, so the given list becomes the
        // full set of rooms. When it is false, the rooms are saved alongside the existing rows.
        if (allowClearAll) {
            gaDao.clearAllRooms()
        }
        gaDao.saveRoom(rooms)
    }

    override suspend fun updateRoom(rooms: ArrayList<RoomModel>) {
        gaDao.updateRoom(rooms)
    }

    override suspend fun saveChatMessages(messages: ArrayList<MessageSocket>) {
        gaDao.saveChatMessages(messages)
    }

    override suspend fun saveOnNewChatMessages(messages: ArrayList<MessageSocket>) {
        // Keeps a message only when no row already has its req_id, or when isGStoGAMessages
        // returns true. For example, a message with req_id "r1" whose temporary row exists and for
        // which isGStoGAMessages is false is skipped. This runs one DAO lookup per message, in
        // order, then saves the survivors in a single batch.
        val list = ArrayList<MessageSocket>()
        messages.forEach { msg ->
            val exitingMessage = gaDao.getMessageByReqId(msg.req_id)
            if (exitingMessage == null || msg.isGStoGAMessages()) {
                list.add(msg)
            }
        }
        gaDao.saveChatMessages(list)
    }

    override suspend fun saveChatReplyMessages(messages: ArrayList<MessageSocket>) {
        gaDao.saveChatReplyMessages(messages)
    }

    override suspend fun getReplyMsg(msgId: String): ChatMessageReplyEntity? {
        return gaDao.getReplyMessage(msgId)
    }

    override suspend fun deleteMessageByStatusSending(status: String) {
        gaDao.deleteMessageByStatusSending(status)
    }

    override suspend fun deleteMessagesByChannelId(channelId: String, allowFailedMsg: Boolean) {
        gaDao.deleteMessagesByChannelId(channelId, allowFailedMsg)
    }

    override suspend fun deleteMessageByReqIdWithIdTheSame(reqId: String) {
        // The DAO call returns Unit, so this return only passes that value through.
        return gaDao.deleteMessageByReqIdWithIdTheSame(reqId)
    }

    override suspend fun getMsgById(msgId: String): ChatMessageEntity? {
        return gaDao.getMessageById(msgId)
    }

    override suspend fun deleteAllChannelsWithTheirMessage() {
        // Messages are deleted room by room with allowFailedMsg false, which uses the room ids
        // from getRoom before deleteAllChannels removes the rooms themselves. Calling
        // deleteAllChannels first would leave no rooms from which to read those ids.
        gaDao.getRoom().forEach {
            deleteMessagesByChannelId(it.id, false)
        }
        gaDao.deleteAllChannels()
    }

    override suspend fun deleteAllChannels() {
        gaDao.deleteAllChannels()
    }

    override suspend fun deleteMessageByReqId(reqId: String) {
        gaDao.deleteMessageByReqId(reqId)
    }

    override suspend fun cancelSendingMessage(reqId: String, msgId: String) {
        gaDao.cancelSendingMessage(reqId, msgId)
    }

    override suspend fun updateSystemStatus(systemStatusResponse: SystemStatusResponse) {
        gaDao.updateSystemStatus(systemStatusResponse)
    }

    override suspend fun observerChannelMembers(channelId: String): Flow<List<ChannelMemberView>> {
        return gaDao.flowChannelMembers(channelId)
    }

    override suspend fun saveChannelMembers(channelId: String, members: ArrayList<ParticipantModel>) {
        gaDao.saveChannelMembers(channelId, members)
    }

    override suspend fun getMembersByChannelId(channelId: String): List<ChannelMemberView> {
        return gaDao.getMembersByChannelId(channelId)
    }

    override suspend fun removeChannelMembers(rooms: ArrayList<RoomModel>) {
        gaDao.removeChannelMembers(rooms)
    }

    override suspend fun saveSubjectCompact(items: ArrayList<CategoryLevelItem>) {
        gaDao.saveSubjectCompact(items)
    }

    override suspend fun getChatMessageIndex(roomId: String) : ChatMessageIndex? {
        return gaDao.getMessageIndex(roomId)
    }

    override fun flowMessageViewByChannelId(roomId: String): Flow<List<MessageView>> {
        // The user id is read once, when the flow is created. A missing id becomes an empty
        // string, and the returned flow keeps using the id captured here.
        val userId = KotlinAppPreferencesManager.getUserId(application) ?: ""
        return gaDao.flowMessageView(roomId, userId)
    }

    override fun flowReplyMessageViewByChannelId(roomId: String): Flow<List<ChatMessageReplyEntity>> {
        // Uses the same lookup as flowMessageViewByChannelId: the user id is captured when the
        // flow is built, with an empty string if none is stored.
        val userId = KotlinAppPreferencesManager.getUserId(application) ?: ""
        return gaDao.flowReplyMessageView(roomId, userId)
    }

    override fun liveDataMessageViewByChannelId(roomId: String): LiveData<List<MessageView>> {
        // The LiveData variant captures the user id the same way, at the moment this method is
        // called.
        val userId = KotlinAppPreferencesManager.getUserId(application) ?: ""
        return gaDao.liveDataMessageView(roomId, userId)
    }

    override fun getMessagesByRoomId(roomId: String, currentUserID: String): List<ChatMessageView> {
         // Takes the user id from the caller instead of reading it from preferences.
         return gaDao.getMessagesByRoomId(roomId, currentUserID)
    }

    override fun liveDataMessagesByChannelId(channelId: String): LiveData<List<ChatMessageView>> {
        return gaDao.liveDataMessagesByChannelId(channelId)
    }

    override fun liveDataPinnedMsg(channelId: String): LiveData<List<ChatMessageView>> {
        return gaDao.liveDataPinnedMsg(channelId)
    }

    override suspend fun getChannelById(channelId: String): RoomView? {
        return gaDao.getRoomById(channelId)
    }

    override suspend fun updateMessageDeleted(channelId: String, msgId: String) {
        gaDao.updateMessageDeleted(msgId)
    }

    override suspend fun updateLastSeenMsgId(channelId: String, lastSeenMsgId: String) {
        gaDao.updateLastSeenMsgId(channelId, lastSeenMsgId)
    }

    override fun observerChannelSettings(): Flow<List<Setting>> {
        return gaDao.flowChannelSettings()
    }

    override suspend fun observerChannelSettings(channelId: String): Flow<List<ChannelSettingsView>> {
        return gaDao.flowChannelSettings(channelId)
    }

    override suspend fun isChannelHasTheLatestMsg(channelId: String): Boolean {
        // Returns false when the room is not stored. Otherwise it is true only when the room's
        // recorded messageId has a matching local message row. For example, a room with messageId
        // "m9" and no "m9" row gives false.
        val room = gaDao.getChannelById(channelId) ?: return false
        val lastMsgId = room.messageId
        return (gaDao.getMessageById(lastMsgId) != null)
    }

    override suspend fun isChannelHasUnreadMsg(channelId: String): Boolean {
        // A room counts as unread when its latest messageId differs from last_seen_message_id, or
        // when its unread count is above zero. For example, messageId "m5", last_seen "m3" and
        // unread 0 gives true. A missing room gives false.
        gaDao.getChannelById(channelId)?.let {
            return (it.messageId != it.last_seen_message_id) || (it.unread > 0)
        } ?: return false
    }

    /**
     * Emits the room's view, or null when no room with that id is stored.
     */
    override fun observerRoom(roomId: String): Flow<RoomView?> {
        return gaDao.getObserveRoomById(roomId)
    }
}
