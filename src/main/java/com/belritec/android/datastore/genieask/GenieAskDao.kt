/*
 * Gives the chat layer one object for reading, observing and writing the app database: rooms,
 * channel settings, members, stickers, options, subjects, and chat messages with their files,
 * reactions, worksheets and smart-detail rows. Most methods pass one call straight to a single
 * DAO. They return that DAO's Flow or LiveData for observers, or a direct value for one-off reads.
 * The bulk writers, saveChatMessages and saveChatReplyMessages, first decide for each incoming
 * MessageSocket whether its parsed updated_at differs from the stored row. They then collect all
 * child rows into lists, clear files and reacts tied to unsent request ids, and write each table
 * in its own transaction. Delete methods remove child rows keyed by message id before the message
 * row itself.
 */
package com.belritec.android.datastore.genieask

import androidx.lifecycle.LiveData
import android.content.Context
import com.belritec.android.database.AppDatabase
import com.belritec.android.enum_.EnumReactionCode
import com.belritec.android.model.microservices.AttachmentEntity
import com.belritec.android.model.microservices.AttachmentView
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
import com.belritec.android.model.microservices.ChatMsgGSmartAnswerEntity
import com.belritec.android.model.microservices.ChatMsgGSmartEntity
import com.belritec.android.model.microservices.ChatMsgGSmartHeaderEntity
import com.belritec.android.model.microservices.ChatMsgGSmartQuestionEntity
import com.belritec.android.model.microservices.ChatMsgReactEntity
import com.belritec.android.model.microservices.ChatMsgWorksheetEntity
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.Member
import com.belritec.android.model.microservices.MemberView
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.MessageView
import com.belritec.android.model.microservices.PMOptionEntity
import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.microservices.StickerCollectionEntity
import com.belritec.android.model.microservices.StickerCollectionView
import com.belritec.android.model.microservices.StickerEntity
import com.belritec.android.model.microservices.SubjectCompactEntity
import com.belritec.android.model.response.api.ParticipantModel
import com.belritec.android.model.response.api.SystemStatusResponse
import com.belritec.android.util.KotlinDateUtil
import com.google.gson.Gson
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import timber.log.Timber

/**
 * Each instance fetches its database through AppDatabase.getDatabase when it is built. The
 * non-null assertion throws NullPointerException if that returns null, so the failure happens when
 * the DAO is created rather than on first use.
 */
class GenieAskDao(private val app: Context) {

    private val appDatabase: AppDatabase = AppDatabase.getDatabase(app)!!
    /**
     * Reaction codes for heart, clap and thumbs-up, taken from EnumReactionCode once per instance.
     */
    private val unicodeHeart = EnumReactionCode.HEART.code
    private val unicodeClap = EnumReactionCode.CLAP.code
    private val unicodeThumpUp = EnumReactionCode.THUMBSUP.code

    /**
     * Clears only the room table; channel settings and messages stay. deleteAllChannels also
     * empties channel settings.
     */
    fun clearAllRooms() {
        appDatabase.roomDao().removeAll()
    }

    /**
     * Matches either of two in-flight statuses, so one query returns both messages queued as
     * requests and messages that are mid-send.
     */
    fun getSendingMessages(channelId: String): List<ChatMessageView> {
        return appDatabase.messageDao().getMessageByStatusAndRoomIDs(channelId, listOf("Request_Send", "MESSAGE_STATUS_SENDING"))
    }

    /**
     * Only messages in the failed status are returned; in-flight ones are left to
     * getSendingMessages.
     */
    fun getFailedMessages(channelId: String): List<ChatMessageView> {
        return appDatabase.messageDao().getMessageByStatusAndRoomIDs(channelId, listOf("MESSAGE_STATUS_FAILED"))
    }

    /**
     * Works across all channels, not one. For each message, files and reacts keyed by req_id are
     * deleted before the message row. An exception on one message is logged and the loop
     * continues, so some messages may be only partly removed.
     */
    fun deleteMessageByStatusSending(status: String) {
        val listMessage = appDatabase.messageDao().getMessageByStatus(status)
        listMessage.forEach {
            try {
                appDatabase.messageFileDao().deleteFileByReqId(it.req_id)
                appDatabase.messageReactDao().deleteReacts(msgId = it.req_id)
                appDatabase.messageDao().deleteMessageByReqId(it.req_id)
            } catch (e: Exception) {
                e.message
                Timber.d(e)
            }
        }
    }

    /**
     * Empties rooms and channel settings; members and messages are untouched.
     */
    fun deleteAllChannels() {
        appDatabase.roomDao().removeAll()
        appDatabase.channelSettingDao().removeAll()
    }

    fun saveChannelSettings(channelSetting: ChannelSettingEntity) {
        appDatabase.channelSettingDao().saveChannelSetting(channelSetting)
    }

    fun flowChannelSettings(channelId: String): Flow<List<ChannelSettingsView>> {
        return appDatabase.channelSettingDao().flowChannelSettings(channelId)
    }

    /**
     * Rebuilds the list each time the underlying flow emits, mapping every stored setting of every
     * channel into a Setting field for field. An empty table yields an empty list.
     */
    fun flowChannelSettings(): Flow<List<Setting>> {
        return appDatabase.channelSettingDao().flowChannelSettings().map { settings ->
            settings.map {
                Setting(it.userId, it.channelId, it.key, it.value, it.duration)
            }
        }
    }

    /**
     * Reads all rooms once and converts each to RoomModel, returned as a new mutable ArrayList.
     */
    fun getRoom(): ArrayList<RoomModel> {
        return ArrayList(appDatabase.roomDao().getRooms().map { it.toRoom() })
    }

    /**
     * Returns the msgId held by the smart-detail entity of the channel's latest message. It is
     * null when the channel has no message or when that message has no smart-detail entity.
     */
    fun getLastSeenMsgId(roomId: String): String? {
        return appDatabase.messageDao().getTheLatestMessage(roomId)?.chatMsgGSmartEntity?.msgId
    }

    fun getObserveRooms(): Flow<List<RoomView>> {
        return appDatabase.roomDao().flowRooms()
    }

    /**
     * Same as the overload above, but only rooms whose archived flag equals isArchived.
     */
    fun getObserveRooms(isArchived: Boolean): Flow<List<RoomView>> {
        return appDatabase.roomDao().flowRoomByStatus(isArchived)
    }

    fun getObserveRoomById(roomId: String): Flow<RoomView> {
        return appDatabase.roomDao().flowRoomById(roomId)
    }

    /**
     * Substitutes an empty list when the DAO returns null, so callers never receive null.
     */
    fun getMessagesByRoomId(roomId: String, currentUserID: String): List<ChatMessageView> {
        return appDatabase.messageDao().getMessagesByChannelId(roomId, currentUserID) ?: arrayListOf()
    }

    fun liveDataMessagesByChannelId(channelId: String): LiveData<List<ChatMessageView>> {
        return appDatabase.messageDao().liveDataMessagesByChannelId(channelId)
    }

    /**
     * The user id is passed as a %-wrapped pattern: "u1" becomes "%u1%". Under a LIKE query that
     * pattern also matches ids such as "u12".
     */
    fun flowMessageView(
        channelId: String,
        userId: String
    ): Flow<List<MessageView>> {
        return appDatabase.messageDao().flowAllMessageById(channelId, "%$userId%")
    }

    fun liveDataMessageView(
        channelId: String,
        userId: String
    ): LiveData<List<MessageView>> {
        // Same %-wrapped user pattern as flowMessageView, delivered as LiveData instead of a Flow.
        return appDatabase.messageDao().liveDataMessagesViewByChannelId(channelId, "%$userId%")
    }

    /**
     * Restricts attachments to the given type list; the single-argument overload below applies no
     * type filter.
     */
    fun flowAttachments(
        channelId: String,
        types: List<String>
    ): Flow<List<AttachmentView>> {
        return appDatabase.attachmentDao().flowAttachments(channelId, types)
    }

    fun flowGalleryAttachments(channelId: String): Flow<List<AttachmentView>> {
        return appDatabase.attachmentDao().flowGalleryAttachments(channelId)
    }

    /**
     * Reply rows use the same %-wrapped user pattern as flowMessageView.
     */
    fun flowReplyMessageView(roomId: String, userId: String): Flow<List<ChatMessageReplyEntity>> {
        return appDatabase.messageReplyDao().flowReplyAllMessageById(roomId, "%$userId%")
    }

    fun flowAttachments(channelId: String): Flow<List<AttachmentView>> {
        return appDatabase.attachmentDao().flowAttachments(channelId)
    }

    /**
     * Returns whole messages rather than attachment views, limited to the given attachment types.
     */
    fun liveDataAttachmentMessagesByTypes(channelId: String, types: List<String>): LiveData<List<ChatMessageView>> {
        return appDatabase.messageDao().liveDataAttachmentMessagesByType(channelId, types)
    }

    suspend fun getMessageById(msgId: String): ChatMessageEntity? {
        return appDatabase.messageDao().queryMessage(msgId)
    }

    /**
     * Looks up by request id: the msgId argument is passed as req_id.
     */
    suspend fun getMessageByReqId(msgId: String): ChatMessageEntity? {
        return appDatabase.messageDao().getMessageEntityByReqId(req_id = msgId)
    }

    /**
     * The chosen id equals msgId in both branches, so files are deleted by msgId while the message
     * row is deleted by reqId. An exception is logged and swallowed; if the file delete throws,
     * the message delete is skipped.
     */
    fun cancelSendingMessage(reqId: String, msgId: String) {
        try {
            Timber.d("cancelSendingMessage")
            val listReqId = if(reqId == msgId) reqId else msgId
            appDatabase.messageFileDao().deleteFileById(listReqId)
            appDatabase.messageDao().deleteMessageByReqId(reqId)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Removes stored attachments for this channel only.
     */
    fun clearAttachments(channelId: String) {
        appDatabase.attachmentDao().removeAll(channelId)
    }

    suspend fun getTheLatestMessage(roomId: String): ChatMessageView? {
        return appDatabase.messageDao().getTheLatestMessage(roomId)
    }

    /**
     * Returns the whole oldest message view, despite the name, or null when the room has none.
     */
    suspend fun getOldestMessageId(roomId: String): ChatMessageView? {
        return appDatabase.messageDao().getOldestMessage(roomId)
    }

    fun getMessageByMessageId(msgId: String): ChatMessageView? {
        return appDatabase.messageDao().getMessageById(msgId)
    }

    /**
     * Converts each model to an entity and inserts it; updateRoom applies the same mapping through
     * the DAO's update call.
     */
    fun saveRoom(rooms: ArrayList<RoomModel>) {
        appDatabase.roomDao().saveRooms(rooms.map { it.toRoomEntity() })
    }

    /**
     * Stores msgId as the channel's last-seen message; getLastSeenMsgId reads from the latest
     * message instead.
     */
    fun updateLastSeenMsgId(channelId: String, msgId: String) {
        appDatabase.roomDao().updateLastSeenChannel(channelId, msgId)
    }

    fun updateRoom(rooms: ArrayList<RoomModel>) {
        appDatabase.roomDao().updateRoom(rooms.map { it.toRoomEntity() })
    }

    /**
     * Overwrites the stored unread count with the given value; it is not added to the stored
     * count.
     */
    fun updateUnreadCount(channelId: String, unreadCount: Int) {
        appDatabase.roomDao().updateUnreadCount(channelId, unreadCount)
    }


    /**
     * Runs the same query as getChannelById below; both names go to roomDao().getChannelById.
     */
    fun getRoomById(channelID: String): RoomView? {
        return appDatabase.roomDao().getChannelById(channelID)
    }

    fun getChannelById(roomId: String): RoomView? {
        return appDatabase.roomDao().getChannelById(roomId)
    }

    /**
     * LiveData of all pinned messages in the channel; the Flow below emits only the latest pinned
     * one, or null.
     */
    fun liveDataPinnedMsg(channelId: String): LiveData<List<ChatMessageView>> {
        return appDatabase.messageDao().liveDataPinnedMsg(channelId)
    }

    fun getObserverPinnedMsgByChannelId(channelID: String): Flow<ChatMessageView?> {
        return appDatabase.messageDao().flowLatestPinMsg(channelID)
    }

    /**
     * Keeps only the updatedAt of the index row's message, wrapped in ChatMessageIndex. Returns
     * null when the DAO finds no row for the room.
     */
    fun getMessageIndex(roomId: String): ChatMessageIndex? {
        return appDatabase.messageDao().getMessageIndex(roomId)?.let {
            ChatMessageIndex(
                it.message.updatedAt
            )
        }
    }

    /**
     * Returns early if no message has this request id. Child rows are keyed by the server msgId
     * when it differs from reqId, and by reqId otherwise. For example, req_id "r1" with msgId "m9"
     * removes the files and reacts of "m9", then the row found by "r1".
     */
    fun deleteMessageByReqId(reqId: String) {
        val message = appDatabase.messageDao().getMessageEntityByReqId(reqId) ?: return
        val msgId = if (message.req_id == message.msgId) reqId else message.msgId
        appDatabase.messageFileDao().deleteFileByReqId(reqId = msgId)
        appDatabase.messageReactDao().deleteReacts(msgId = msgId)

        // Failures in the smart tables are logged and do not stop the final message delete.
        // Failures in file or react deletion above propagate and leave the message row in place.
        try {
            appDatabase.chatMsgGSmartDao().removeAllByMsgIds(ArrayList<String>().apply { add(msgId) })
            appDatabase.chatMSgGSmartHeaderDao().removeAllByMsgIds(ArrayList<String>().apply { add(msgId) })
            appDatabase.chatMSgGSmartAnswerDao().removeAllByMsgIds(ArrayList<String>().apply { add(msgId) })
            appDatabase.chatMSgGSmartQuestionDao().removeAllByMsgIds(ArrayList<String>().apply { add(msgId) })
        }catch (e: Exception){
            Timber.e(e)
        }

        appDatabase.messageDao().deleteMessageByReqId(reqId)
    }

    /**
     * Changes the loaded view's message in memory, converts it back to an entity and writes it. A
     * msgId with no stored message is ignored without error.
     */
    fun updatePinMessageStatus(msgId: String, isPinned: Boolean, pinnedAt: Long) {
        appDatabase.messageDao().getMessageById(msgId)?.let {
            it.message.isPinned = isPinned
            it.message.pinAt = pinnedAt
            appDatabase.messageDao().updatePinMessageStatus(ChatMessageEntity.from(it))
        }
    }

    /**
     * Marks the reply copy as deleted first, then the main message, so both tables show the
     * deleted state.
     */
    fun updateMessageDeleted(msgId: String) {
        appDatabase.messageReplyDao().setMessageReplyDeleted(msgId)
        appDatabase.messageDao().setMessageDeleted(msgId)
    }

    fun flowStickers(): Flow<List<StickerCollectionView>> {
        return appDatabase.stickerCollectionDao().flowStickers()
    }

    /**
     * Nothing is written when items is null. Incoming collections with no stored row of the same
     * id are inserted; all others are updated. The stickers of both groups are saved with
     * saveStickers.
     */
    fun saveStickers(stickers: ResponseStickerService) {
        stickers.items?.let { items ->
            val collectionIds = items.map { it.id ?: "" }
            val storedCollections = appDatabase.stickerCollectionDao().getStickersCollectionByCollectionIds(collectionIds)
            // Collections not stored yet are inserted, the rest are updated
            val newCollections = items.filter { collection ->
                storedCollections.find { it.id == collection.id } == null
            }
            // Every item not classed as new counts as existing. If the incoming list repeats an id
            // that is not stored, each copy is treated as new.
            val existingCollections = items.filter { collection ->
                newCollections.find { it.id == collection.id } == null
            }
            newCollections.forEach { collection ->
                try {
                    // The collection row and its stickers are written in separate transactions. If
                    // the sticker write throws, the collection stays saved, the error is logged
                    // and the next collection is processed.
                    appDatabase.runInTransaction {
                        appDatabase.stickerCollectionDao()
                            .saveStickerCollection(StickerCollectionEntity().fromGenieAskSticker(collection))
                    }
                    collection.stickers?.map { StickerEntity().fromGenieAskSticker(it) }?.let {
                        appDatabase.runInTransaction {
                            appDatabase.stickerDao().saveStickers(it)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            existingCollections.forEach { collection ->
                try {
                    appDatabase.runInTransaction {
                        appDatabase.stickerCollectionDao()
                            .updateStickerCollection(StickerCollectionEntity().fromGenieAskSticker(collection))
                    }
                    collection.stickers?.map { StickerEntity().fromGenieAskSticker(it) }?.let {
                        appDatabase.runInTransaction {
                            appDatabase.stickerDao().saveStickers(it)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * With allowFailedMsg false, only messages whose isSent() is true are removed, so unsent
     * messages survive. Ids are handled ten at a time, and within each chunk child rows go before
     * message rows. For example, 23 messages give chunks of 10, 10 and 3. One exception stops all
     * remaining work, and chunks already processed stay deleted.
     */
    fun deleteMessagesByChannelId(channelId: String, allowFailedMsg: Boolean = true) {
        try {
            val filteredList =  appDatabase.messageDao().getMessagesViewByChannelId(channelId).filter {
                allowFailedMsg || it.isSent()
            }
            val listMsgId = filteredList.map { it.msgId }
            listMsgId.let {
                it.chunked(10).forEach {
                    appDatabase.messageFileDao().deleteFileByIds(msgIds = it)
                    appDatabase.chatMsgGSmartDao().removeAllByMsgIds(it)
                    appDatabase.chatMSgGSmartHeaderDao().removeAllByMsgIds(it)
                    appDatabase.chatMSgGSmartAnswerDao().removeAllByMsgIds(it)
                    appDatabase.chatMSgGSmartQuestionDao().removeAllByMsgIds(it)
                    appDatabase.messageReactDao().deleteReacts(msgIds = it)
                    appDatabase.messageDao().deleteMessageById(it)
                }
            }
            // Every reply row of the channel is removed in the same chunked way, whatever
            // allowFailedMsg is set to.
            val replyMessage = appDatabase.messageReplyDao().getAllReplyMessages(channelId).map { it.msgId }
            replyMessage.let {
                it.chunked(10).forEach {
                    appDatabase.messageFileDao().deleteFileByIds(it)
                    appDatabase.chatMsgGSmartDao().removeAllByMsgIds(it)
                    appDatabase.chatMSgGSmartHeaderDao().removeAllByMsgIds(it)
                    appDatabase.chatMSgGSmartAnswerDao().removeAllByMsgIds(it)
                    appDatabase.chatMSgGSmartQuestionDao().removeAllByMsgIds(it)
                    appDatabase.messageReactDao().deleteReacts(msgIds = it)
                    appDatabase.messageReplyDao().deleteMessageReplyById(it)
                }
            }
        }catch (e: Exception) {
            e.message
            Timber.d(e)
        }
    }

    fun getMember(userId: String): MemberView? {
        return appDatabase.memberDao().getMember(userId)
    }

    fun getMembersByChannelId(channelId: String): List<ChannelMemberView> {
        return appDatabase.memberDao().getMembersByChannelId(channelId)
    }

    fun flowChannelMembers(channelId: String): Flow<List<ChannelMemberView>> {
        return appDatabase.memberDao().flowChannelMembers(channelId)
    }

    /**
     * The search string is passed to the DAO unchanged, without the wildcard wrapping used for
     * user ids above.
     */
    fun searchMembersByChannelId(channelId: String, searchString: String): List<ChannelMemberView> {
        return appDatabase.memberDao().searchMembers(channelId, searchString)
    }

    /**
     * Changes the status of the row matched by msgId; updateStatusMessageByReqId matches by req_id
     * instead.
     */
    fun updateStatusMessage(newStatus: String, msgId: String) {
        appDatabase.messageDao().updateStatusMessage(newStatus, msgId)
    }

    /**
     * Serializes the request with Gson and builds a name-based UUID from the JSON bytes, so
     * identical requests give the same UUID string.
     */
    fun createTempMessage(message: BaseMessageRequest) {
        val json = Gson().toJson(message)
        val key = json.toByteArray()
        val joseedSha1 = UUID.nameUUIDFromBytes(key)
        val hashed = joseedSha1.toString()
        Timber.d("createTempMessage")
    }

    /**
     * Inserts the message, then its files if any. The two writes are not in one transaction, so a
     * failed file save leaves the message row stored.
     */
    fun saveTempMessage(message: ChatMessageEntity, fileEntities: ArrayList<ChatMsgFileEntity>? = null) {
        appDatabase.messageDao().insertMessage(message)
        fileEntities?.let { appDatabase.messageFileDao().saveFiles(it) }
    }

    fun updateMessageReqIdForMsgId(reqId: String, newMsgId: String, newStatus: String) {
        appDatabase.messageDao().updateMessageReqIdWithMsgIdAndTheirStatus(reqId, newMsgId, newStatus)
    }

    /**
     * Maps each incoming react to an entity whose msgId is the socket message id. A null reacts
     * list becomes an empty list.
     */
    fun updateReaction(messageSocket: MessageSocket) {
        val listReact = ArrayList(messageSocket.reacts?.map {entry ->
            ChatMsgReactEntity().apply {
                this.msgId = messageSocket.id
                this.code = entry.code
                this.userId = entry.user_id
                this.isOffline = entry.isOffline
            }
        } ?: emptyList())

        // Each incoming react first removes that user's existing react on this message. These
        // removals run outside the try, so an exception here propagates to the caller.
        listReact.forEach { itm ->
            appDatabase.messageReactDao().removeReact(itm.msgId, itm.userId)
        }
        // Entries with an empty code are dropped before saving, so they act only as removals. For
        // example, reacts from A with a code and from B with an empty code delete both old reacts
        // and store only A's. The message's updatedAt is then set from updated_at parsed as UTC,
        // even when no reacts were given.
        val filteredList: ArrayList<ChatMsgReactEntity> = ArrayList(listReact.filter { it.code.isNotEmpty()})
        try {
            appDatabase.messageReactDao().saveMsgReacts(filteredList)
            val updateTime = KotlinDateUtil.convertDateStringToTimestampInMilliseconds(
                messageSocket.updated_at,
                KotlinDateUtil.DATE_FORMAT_42,
                KotlinDateUtil.UTCTimezone
            )
            appDatabase.messageDao().updateMessageUpdatedAt(updateTime, messageSocket.id)
        }catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Unlike deleteMessageByReqId, this does not look up the stored msgId; files and reacts are
     * removed by reqId directly.
     */
    fun deleteMessageByReqIdWithIdTheSame(reqId: String) {
        appDatabase.messageFileDao().deleteFileByReqId(reqId = reqId)
        appDatabase.messageReactDao().deleteReacts(msgId = reqId)
        appDatabase.messageDao().deleteMessageByReqIdWithIdTheSame(reqId)
    }

    /**
     * Same pipeline as saveChatMessages, but the rows go to the reply table and later stages are
     * filtered against the main message table. All failures are caught and logged at the end, and
     * transactions that already finished stay committed.
     */
    fun saveChatReplyMessages(messages: ArrayList<MessageSocket>) {
        try {
            val listReqId: ArrayList<String> = ArrayList()

            val listMessage: ArrayList<ChatMessageReplyEntity> = ArrayList()

            val listFile: ArrayList<ChatMsgFileEntity> = ArrayList()

            val listWorkSheet: ArrayList<ChatMsgWorksheetEntity> = ArrayList()

            val listMsgReacts: ArrayList<ChatMsgReactEntity> = ArrayList()

            val listMsgGenieSmart: ArrayList<ChatMsgGSmartEntity> = ArrayList()
            val listMsgGenieSmartHeader: ArrayList<ChatMsgGSmartHeaderEntity> = ArrayList()
            val listMsgGenieSmartQuestion: ArrayList<ChatMsgGSmartQuestionEntity> = ArrayList()
            val listMsgGenieSmartAnswer: ArrayList<ChatMsgGSmartAnswerEntity> = ArrayList()

            messages.forEach {
                var needToAdd = true
                // A stored reply is compared by id; a message with no stored reply is always
                // processed.
                val replyMessage = appDatabase.messageReplyDao().getMessageReplyEntityById(it.id)
                if (replyMessage != null) {
                    val updateAtTemp = replyMessage.updatedAt
                    val newUpdateAt = KotlinDateUtil.convertDateStringToTimestampInMilliseconds(
                        it.updated_at,
                        KotlinDateUtil.DATE_FORMAT_42,
                        KotlinDateUtil.UTCTimezone
                    )
                    // A message is skipped only when the parsed timestamps are equal. For example,
                    // stored 1000 and incoming 1000 skips it, while incoming 1200 rewrites it with
                    // all its children.
                    needToAdd = newUpdateAt != updateAtTemp
                }
                if (needToAdd) {
                    listReqId.add(it.req_id)
                    listMessage.add(ChatMessageReplyEntity.from(it))
                    if (it.content?.file != null) {
                        it.content?.toFileEntities(it.id)?.let { it1 ->
                            listFile.addAll(
                                it1
                            )
                        }
                    }
                    if (it.content?.worksheet != null) {
                        it.content?.worksheet?.let { it1 -> listWorkSheet.add(it1.toEntity(it.id)) }
                    }
                    if (!it.reacts.isNullOrEmpty()) {
                        it.reacts?.forEach { it1 ->
                            listMsgReacts.add(it1.toEntity(it.id))
                        }
                    }

                    it.content?.genie_smart_detail?.let {msgGenieDetail ->
                        listMsgGenieSmart.add(msgGenieDetail.toChatMsgGSmartEntity(it.id))
                        listMsgGenieSmartHeader.addAll(msgGenieDetail.toChatMsgGSmartHeaderEntity(it.id))
                        listMsgGenieSmartQuestion.addAll(msgGenieDetail.toChatMsgGSmartQuestionEntities(it.id))
                        listMsgGenieSmartAnswer.addAll(msgGenieDetail.toChatMsgGSmartAnswerEntities(it.id))
                    }
                }
            }

            //Handle status for messages
            listReqId.chunked(10).forEach {
                // For each chunk of ten request ids, gets the ids of stored messages whose status
                // is not sent and clears their files and reacts before the new children are
                // written.
                val listMessageId = appDatabase.messageDao().getListMessageIdByNotStatus(it, "MESSAGE_STATUS_SENT")
                appDatabase.runInTransaction {
                    this.deleteUnsentMessageFilesAndReacts(listMessageId)
                }
            }

            //Handle for messages
            appDatabase.runInTransaction {
                // Reply rows are inserted before any child rows.
                this.insertReplyMessages(listMessage)
            }

            //Handle for geniesmart
            val filteredMsgGSmarts= ArrayList<ChatMsgGSmartEntity>()
            // Smart-detail rows are kept only when the main message table, not the reply table,
            // already holds a message with the same id. The headers, questions, answers and reacts
            // below are filtered to the kept ids.
            listMsgGenieSmart.forEach {
                val message = appDatabase.messageDao().getMessageById(msgId = it.msgId)
                if (message != null) {
                    filteredMsgGSmarts.add(it)
                }
            }

            appDatabase.runInTransaction {
                this.saveFilteredGSmartMessages(filteredMsgGSmarts)
            }

            appDatabase.runInTransaction {
                // Headers, questions and answers are each saved in their own transaction, so a
                // failure in a later save leaves earlier ones committed.
                this.saveFilteredGSmartHeaders(listMsgGenieSmartHeader, filteredMsgGSmarts)
            }
            appDatabase.runInTransaction {
                this.saveFilteredGSmartQuestions(listMsgGenieSmartQuestion, filteredMsgGSmarts)
            }
            appDatabase.runInTransaction {
                this.saveFilteredGSmartAnswers(listMsgGenieSmartAnswer, filteredMsgGSmarts)
            }
            //Handle for files
            appDatabase.runInTransaction {
                // Files and worksheets are saved unfiltered, even for replies whose smart detail
                // was dropped.
                this.saveReplyMessageFiles(listFile)
            }
            //Handle for worksheets
            appDatabase.runInTransaction {
                this.saveReplyMessageWorksheets(listWorkSheet)
            }
            // Reacts survive only for messages that carry smart detail and exist in the main
            // table, so reacts on other replies are not stored.
            appDatabase.runInTransaction {
                this.saveFilteredMessageReacts(listMsgReacts, filteredMsgGSmarts)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Takes message ids returned by the status query and removes their files and reacts in one
     * call each.
     */
    private fun deleteUnsentMessageFilesAndReacts(listReqId: List<String>) {
        appDatabase.messageFileDao().deleteFileByIds(msgIds = listReqId)
        appDatabase.messageReactDao().deleteReacts(msgIds = listReqId)
    }

    private fun insertReplyMessages(listMessage: ArrayList<ChatMessageReplyEntity>) {
        appDatabase.messageReplyDao().insertReplyMessages(listMessage)
    }

    private fun saveFilteredGSmartMessages(listMsgGenieSmart: List<ChatMsgGSmartEntity>) {
        appDatabase.chatMsgGSmartDao().saveList(listMsgGenieSmart)
    }

    /**
     * Keeps headers whose msgId appears among the kept smart rows, using a linear search per
     * header.
     */
    private fun saveFilteredGSmartHeaders(
        listMsgGenieSmartHeader: ArrayList<ChatMsgGSmartHeaderEntity>,
        filteredMsgGSmarts: List<ChatMsgGSmartEntity>
    ) {
        val filteredHeaders: List<ChatMsgGSmartHeaderEntity> = listMsgGenieSmartHeader.filter { smartHeader ->
            filteredMsgGSmarts.find { it.msgId == smartHeader.msgId } != null
        }
        appDatabase.chatMSgGSmartHeaderDao().saveList(filteredHeaders)
    }

    /**
     * Keeps questions whose msgId appears among the kept smart rows, using the same linear search
     * as for headers.
     */
    private fun saveFilteredGSmartQuestions(
        listMsgGenieSmartQuestion: ArrayList<ChatMsgGSmartQuestionEntity>,
        filteredMsgGSmarts: List<ChatMsgGSmartEntity>
    ) {
        val filteredQuestions: List<ChatMsgGSmartQuestionEntity> =
            listMsgGenieSmartQuestion.filter { smartQuestion ->
                filteredMsgGSmarts.find { it.msgId == smartQuestion.msgId } != null
            }
        appDatabase.chatMSgGSmartQuestionDao().saveList(filteredQuestions)
    }

    /**
     * Keeps answers whose msgId appears among the kept smart rows, using the same linear search as
     * for headers.
     */
    private fun saveFilteredGSmartAnswers(
        listMsgGenieSmartAnswer: ArrayList<ChatMsgGSmartAnswerEntity>,
        filteredMsgGSmarts: List<ChatMsgGSmartEntity>
    ) {
        val filteredAnswers: List<ChatMsgGSmartAnswerEntity> = listMsgGenieSmartAnswer.filter { smartAnswer ->
            filteredMsgGSmarts.find { it.msgId == smartAnswer.msgId } != null
        }
        appDatabase.chatMSgGSmartAnswerDao().saveList(filteredAnswers)
    }

    private fun saveReplyMessageFiles(listFile: ArrayList<ChatMsgFileEntity>) {
        appDatabase.messageFileDao().saveFiles(listFile)
    }

    private fun saveReplyMessageWorksheets(listWorkSheet: ArrayList<ChatMsgWorksheetEntity>) {
        appDatabase.messageWorksheetDao().saveMsgWorksheets(listWorkSheet)
    }

    /**
     * Keeps reacts whose msgId appears among the kept smart rows, using the same linear search as
     * for headers.
     */
    private fun saveFilteredMessageReacts(
        listMsgReacts: ArrayList<ChatMsgReactEntity>,
        filteredMsgGSmarts: List<ChatMsgGSmartEntity>
    ) {
        val filteredMsgReacts: List<ChatMsgReactEntity> = listMsgReacts.filter { msgReact ->
            filteredMsgGSmarts.find { it.msgId == msgReact.msgId } != null
        }
        appDatabase.messageReactDao().saveMsgReacts(filteredMsgReacts)
    }

    /**
     * Replaces all stored options: everything is removed, then the mapped items are inserted. The
     * two steps are not in one transaction, so a failed insert leaves the table empty.
     */
    fun savePMOptions(option: ResponsePMOptions) {
        appDatabase.pmOptionDao().removeAll()
        appDatabase.pmOptionDao().savePMOptions(option.items.map {
            PMOptionEntity(
                it.teacher_id,
                it.class_channel_id,
                it.subject_id,
                it.is_online
            )
        })
    }

    fun flowPMChatOptionsView(): Flow<List<ChatPMOptionsView>> {
        return appDatabase.pmOptionDao().flowPMOptions()
    }

    /**
     * Sets the user's online flag in both the option table and the channel-member table. If the
     * first update throws, the member update is skipped and the error is only logged.
     */
    fun updateSystemStatus(systemStatusResponse: SystemStatusResponse) {
        try {
            appDatabase.pmOptionDao().updateSystemStatus(
                systemStatusResponse.user_id,
                systemStatusResponse.is_online
            )
            appDatabase.memberDao().updateChannelMemberSystemStatus(systemStatusResponse.user_id, systemStatusResponse.is_online)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun getReplyMessage(msgId: String): ChatMessageReplyEntity? {
        return appDatabase.messageReplyDao().getMessageReplyEntityById(msgId)
    }

    /**
     * Does nothing when no message has this reqId. Otherwise the found entity and the new list go
     * to a single DAO call.
     */
    fun saveMessagesAndDeleteByReqId(messages: ArrayList<ChatMessageEntity>, reqId: String) {
        val item = appDatabase.messageDao().getMessageEntityByReqId(reqId)
        item?.let {
            appDatabase.messageDao().insertMessagesAndDeleteByReqId(messages, it)
        }
    }

    fun tryCloseDatabase() {
    }

    /**
     * Unlike the reply path, smart rows, headers, questions, answers and reacts are saved without
     * checking the main table. The unsent-status cleanup runs outside any transaction.
     */
    fun saveChatMessages(messages: ArrayList<MessageSocket>) {
        try {
            val listReqId: ArrayList<String> = ArrayList()

            val listMessage: ArrayList<ChatMessageEntity> = ArrayList()

            val listFile: ArrayList<ChatMsgFileEntity> = ArrayList()

            val listWorkSheet: ArrayList<ChatMsgWorksheetEntity> = ArrayList()

            val listMsgReacts: ArrayList<ChatMsgReactEntity> = ArrayList()

            val listMsgGenieSmart: ArrayList<ChatMsgGSmartEntity> = ArrayList()
            val listMsgGenieSmartHeader: ArrayList<ChatMsgGSmartHeaderEntity> = ArrayList()
            val listMsgGenieSmartQuestion: ArrayList<ChatMsgGSmartQuestionEntity> = ArrayList()
            val listMsgGenieSmartAnswer: ArrayList<ChatMsgGSmartAnswerEntity> = ArrayList()

            messages.forEach {

                var needToAdd = true
                // The stored row is looked up by server id. New ids always pass, and a stored row
                // is rewritten only when its updatedAt differs from the parsed incoming value.
                val message = appDatabase.messageDao().getMessageEntityById(it.id)
                if (message != null) {
                    val updateAtTemp = message.updatedAt
                    val newUpdateAt = KotlinDateUtil.convertDateStringToTimestampInMilliseconds(
                        it.updated_at,
                        KotlinDateUtil.DATE_FORMAT_42,
                        KotlinDateUtil.UTCTimezone
                    )
                    needToAdd = newUpdateAt != updateAtTemp
                }
                if (needToAdd) {
                    listReqId.add(it.req_id)
                    listMessage.add(ChatMessageEntity.from(it))
                    if (it.content?.file != null) {
                        it.content?.toFileEntities(it.id)?.let { it1 ->
                            listFile.addAll(
                                it1
                            )
                        }
                    }
                    if (it.content?.worksheet != null) {
                        it.content?.worksheet?.let { it1 -> listWorkSheet.add(it1.toEntity(it.id)) }
                    }
                    if (!it.reacts.isNullOrEmpty()) {
                        it.reacts?.forEach { it1 ->
                            listMsgReacts.add(it1.toEntity(it.id))
                        }
                    }
                    it.content?.genie_smart_detail?.let {msgGenieDetail ->
                        listMsgGenieSmart.add(msgGenieDetail.toChatMsgGSmartEntity(it.id))
                        listMsgGenieSmartHeader.addAll(msgGenieDetail.toChatMsgGSmartHeaderEntity(it.id))
                        listMsgGenieSmartQuestion.addAll(msgGenieDetail.toChatMsgGSmartQuestionEntities(it.id))
                        listMsgGenieSmartAnswer.addAll(msgGenieDetail.toChatMsgGSmartAnswerEntities(it.id))
                    }
                }
            }

            //Handle status for messages
            listReqId.chunked(10).forEach {
                // For each chunk of ten request ids, gets the ids of stored messages not in sent
                // status and clears their files and reacts before the new ones are saved.
                val listMessageId =
                    appDatabase.messageDao().getListMessageIdByNotStatus(it, "MESSAGE_STATUS_SENT")
                appDatabase.messageFileDao().deleteFileByIds(msgIds = listMessageId)
                appDatabase.messageReactDao().deleteReacts(msgIds = listMessageId)
            }

            // Messages are written first, then each child table in its own transaction. An
            // exception in any step jumps to the catch below, so the tables already written stay
            // committed.
            appDatabase.runInTransaction {
                this.insertMessages(listMessage)
            }
            appDatabase.runInTransaction {
                this.saveGSmartMessages(listMsgGenieSmart)
            }
            appDatabase.runInTransaction {
                this.saveGSmartHeaderList(listMsgGenieSmartHeader)
            }
            appDatabase.runInTransaction {
                this.saveGSmartQuestionList(listMsgGenieSmartQuestion)
            }
            appDatabase.runInTransaction {
                this.saveGSmartAnswerList(listMsgGenieSmartAnswer)
            }
            //Handle for files
            appDatabase.runInTransaction {
                this.saveMessageFiles(listFile)
            }
            //Handle for worksheets
            appDatabase.runInTransaction {
                this.saveMessageWorksheets(listWorkSheet)
            }
            appDatabase.runInTransaction {
                this.saveMessageReacts(listMsgReacts)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun insertMessages(newMsgEntities: ArrayList<ChatMessageEntity>){
        appDatabase.messageDao().insertMessages(newMsgEntities)
    }

    private fun saveGSmartMessages(newMsgGSmartEntities: ArrayList<ChatMsgGSmartEntity>){
        appDatabase.chatMsgGSmartDao().saveList(newMsgGSmartEntities)
    }

    private fun saveGSmartHeaderList(newMsgGSmartHeaderEntities: ArrayList<ChatMsgGSmartHeaderEntity>){
        appDatabase.chatMSgGSmartHeaderDao().saveList(newMsgGSmartHeaderEntities)
    }

    private fun saveGSmartQuestionList(newMsgGSmartQuestionEntities: ArrayList<ChatMsgGSmartQuestionEntity>){
        appDatabase.chatMSgGSmartQuestionDao().saveList(newMsgGSmartQuestionEntities)
    }

    private fun saveGSmartAnswerList(newMsgGSmartAnswerEntities: ArrayList<ChatMsgGSmartAnswerEntity>){
        appDatabase.chatMSgGSmartAnswerDao().saveList(newMsgGSmartAnswerEntities)
    }

    private fun saveMessageFiles(newMsgFiles: ArrayList<ChatMsgFileEntity>){
        appDatabase.messageFileDao().saveFiles(newMsgFiles)
    }

    private fun saveMessageWorksheets(newMsgWorksheetEntities: ArrayList<ChatMsgWorksheetEntity>){
        appDatabase.messageWorksheetDao().saveMsgWorksheets(newMsgWorksheetEntities)
    }

    private fun saveMessageReacts(newMsgReactEntities: java.util.ArrayList<ChatMsgReactEntity>){
        appDatabase.messageReactDao().saveMsgReacts(newMsgReactEntities)
    }

    /**
     * The public savers from here on write a caller-built list straight to one table, without the
     * filtering or transactions used by the bulk writers.
     */
    fun saveGSmartMessage(list: List<ChatMsgGSmartEntity>) {
        appDatabase.chatMsgGSmartDao().saveList(list)
    }

    fun saveGSmartHeaders(list: List<ChatMsgGSmartHeaderEntity>) {
        appDatabase.chatMSgGSmartHeaderDao().saveList(list)
    }

    fun saveGSmartQuestions(list: List<ChatMsgGSmartQuestionEntity>) {
        appDatabase.chatMSgGSmartQuestionDao().saveList(list)
    }

    fun saveGSmartAnswer(list: List<ChatMsgGSmartAnswerEntity>) {
        appDatabase.chatMSgGSmartAnswerDao().saveList(list)
    }

    /**
     * Conversion or insert errors are logged and swallowed, so the caller gets no signal of
     * failure.
     */
    fun saveMember(members: ArrayList<Member>) {
        try {
            appDatabase.memberDao()
                .saveMembers(members.map { it.toMemberEntity() })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun saveAttachments(attachmentEntities: List<AttachmentEntity>) {
        appDatabase.attachmentDao().saveAttachments(attachmentEntities)
    }

    /**
     * The last field falls back to the item's own name when it has no category or the category has
     * no name.
     */
    fun saveSubjectCompact(items: ArrayList<CategoryLevelItem>) {
        appDatabase.subjectCompactDao().saveSubjects(items.map { itmView ->
            SubjectCompactEntity(
                itmView.id,
                itmView.name,
                itmView.code,
                itmView.country_code,
                itmView.status,
                itmView.created_at,
                itmView.created_by,
                itmView.updated_at,
                itmView.updated_by,
                itmView.color,
                itmView.category_id,
                itmView.category?.name ?: itmView.name
            )
        })
    }

    /**
     * Every participant is tagged with the given channelId before saving.
     */
    fun saveChannelMembers(channelId: String, members: ArrayList<ParticipantModel>) {
        appDatabase.memberDao()
            .saveChannelMembers(members.map { it.toChannelMemberEntity(channelId) })
    }

    /**
     * Clears member links one room at a time. An exception part way through stops the loop and
     * leaves later rooms untouched.
     */
    fun removeChannelMembers(rooms: ArrayList<RoomModel>) {
        rooms.forEach { room ->
            appDatabase.memberDao().removeChannelMembers(room.id)
        }
    }

    /**
     * Same as updateStatusMessage, but the row is matched by req_id, which suits messages that
     * have no server msgId yet.
     */
    fun updateStatusMessageByReqId(newStatus: String, req_id: String) {
        appDatabase.messageDao().updateStatusMessageByReqId(newStatus, req_id)
    }

    /**
     * Sender-type and member-type constants share the same numbers, 1 for student and 2 for
     * teacher. The poll and alert type codes are lowercase while the other type codes are
     * uppercase, so string comparisons must keep the case.
     */
    companion object {
        const val MESSAGE_SEND_STAT_SENT = 1
        const val MESSAGE_SEND_STAT_FAILED = -1
        const val MESSAGE_SEND_STAT_SENDING = 0

        const val TYPE_CHANNEL_GROUP = 1
        const val TYPE_CHANNEL_PRIVATE = 2
        const val TYPE_DEFAULT_MESSAGE = ""
        const val TYPE_MESSAGE_TEXT = "TEXT"
        const val TYPE_MESSAGE_IMAGE = "IMAGE"
        const val TYPE_MESSAGE_AUDIO = "AUDIO"
        const val TYPE_MESSAGE_VIDEO = "VIDEO"
        const val TYPE_MESSAGE_STICKER = "STICKER"
        const val TYPE_MESSAGE_DOC = "DOC"
        const val TYPE_MESSAGE_POLL = "poll"
        const val TYPE_MESSAGE_ALERT = "alert"

        const val SENDER_TYPE_TEACHER = 2
        const val SENDER_TYPE_STUDENT = 1

        const val MEMBER_TYPE_STUDENT = 1
        const val MEMBER_TYPE_TEACHER = 2

        // Genie Ask subs status
        const val GA_SUBS_ACTIVE = 1
        const val GA_SUBS_ENDING = 2
        const val GA_SUBS_ENDED = 3
        const val GA_SUBS_DEACTIVATED = 4
    }

}
