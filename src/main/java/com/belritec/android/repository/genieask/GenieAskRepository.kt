/*
 * Declares the contract for a chat repository that covers rooms and channels, messages,
 * attachments, stickers, members, settings, login and a socket connection. Data that changes over
 * time is exposed as Flow or LiveData streams, while one-shot reads, writes and network calls are
 * suspend functions. Starting and stopping listeners and the connection is done through plain
 * non-suspending calls, with connectGenieAskService as the one suspending exception. Callers can
 * register OnRepoActionListener and OnRemoteConfigListener objects to hear about socket state,
 * token problems, refresh events and permission changes. The only mutable property implementations
 * must provide is channelsStatus.
 */
package com.belritec.android.repository.genieask

import android.net.Uri

import androidx.lifecycle.LiveData

import okhttp3.RequestBody

import com.belritec.android.model.genieask.GenieAskMessage
import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.model.microservices.AttachmentIdResponse
import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.ChannelNotificationSettingResponse
import com.belritec.android.model.microservices.ChannelSettingsView
import com.belritec.android.model.microservices.ChatMessageReplyEntity
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.CreateGSmartGAResponse
import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.GSSmartResponse
import com.belritec.android.model.microservices.MemberView
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.MessageView
import com.belritec.android.model.microservices.ResponseAuthService
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.ResponseSuggestionMesssages
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.microservices.StickerCollectionView
import com.belritec.android.model.microservices.attachment.AttachmentImageRequest
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.model.response.api.DataRefreshToken
import com.belritec.android.model.response.api.PrivateChannelResponse
import com.belritec.android.model.response.api.Reaction

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.flow.Flow

/**
 * Implementations serve both reactive screens (Flow, LiveData) and imperative callers (suspend
 * functions), so a change made through a write method may reach observers only through the streams
 * declared here.
 */
interface GenieAskRepository {
    /**
     * This is not suspending, so callers get the Flow at once and receive each new room list while
     * they collect it.
     */
    fun observeAllRoomViews(): Flow<List<RoomView>>

    suspend fun saveRoom(roomModel: RoomModel)

    suspend fun updateRoom(roomModel: RoomModel)
    /**
     * This is the counterpart of observeAllRoomViews for archived rooms, and it is also returned
     * without suspending.
     */
    fun observeArchivedRoomViews(): Flow<List<RoomView>>

    /**
     * The result is nullable, so callers must handle the case where no member view exists for the
     * given userId.
     */
    suspend fun getMember(userId: String): MemberView?

    /**
     * Get message view flow by channel id
     * @param channelId channel
     */
    suspend fun flowMessageViewByChannel(channelId: String): Flow<List<MessageView>>

    suspend fun getAllCLassName()

    /**
     * Get message reply flow by channel id
     * @param channelId channel
     */
    suspend fun flowMessageReplyByChannel(channelId: String): Flow<List<ChatMessageReplyEntity>>

    suspend fun getMessageMicroservices(roomId: String = ""): ArrayList<GenieAskMessage>

    /**
     * All requests in the list go to one room in a single call, and the Boolean result reports the
     * outcome for the batch. Slow mode is off unless the caller passes true.
     */
    suspend fun sendMessages(
        roomId: String,
        messages: ArrayList<BaseMessageRequest>,
        isRequestSlowMode: Boolean = false
    ): Boolean

    /**
     * This returns the response type directly, while updateChannelNotificationSetting takes a
     * Setting and reports only a Boolean.
     */
    suspend fun getChannelNotificationSetting(channelId: String): ChannelNotificationSettingResponse

    suspend fun updateChannelNotificationSetting(setting: Setting): Boolean

    suspend fun getReactionList(): ArrayList<Reaction>

    /** Get real time data */
    suspend fun liveDataMessageViewByChannelId(channelId: String): LiveData<List<MessageView>>

    /**
     * Clearing local data is opt-in: allowClearLocal defaults to false.
     */
    suspend fun fetchAttachment(
        request: FetchAttachmentRequest,
        allowClearLocal: Boolean = false
    ): FetchAttachmentsResponse

    /**
     * The media, docs and all-attachments variants each return a separate LiveData keyed by
     * channelId and filtered to a different kind of message.
     */
    fun liveDataMediaMessages(channelId: String): LiveData<List<ChatMessageView>>

    fun liveDataDocsMessages(channelId: String): LiveData<List<ChatMessageView>>

    fun liveDataAttachmentsMessage(channelId: String): LiveData<List<ChatMessageView>>

    /**
     * This takes a content Uri rather than a file path, so callers pass whatever the picker or
     * provider returned.
     */
    suspend fun generateAttachmentId(
        file: Uri
    ): AttachmentIdResponse

    suspend fun generateImageAttachmentId(file: Uri): AttachmentIdResponse

    /**
     * The nullable result means callers must handle the case where no upload URL is produced.
     */
    suspend fun generateImageUploadUrl(
        request: AttachmentImageRequest
    ): AttachmentUploadUrlResponse?

    suspend fun getMessageByRoomId(roomId: String): List<BaseMessageView>

    /**
     * The caller builds the raw OkHttp request body and passes it through unchanged.
     */
    suspend fun loginMicroServices(requestBody: RequestBody): ResponseAuthService

    suspend fun logout()

    /**
     * Deleting failed messages during initialisation is opt-in through allowDeleteFailedMsg.
     */
    suspend fun initChatMessages(
        roomId: String,
        allowDeleteFailedMsg: Boolean = false
    )

    suspend fun syncOldMessage(roomId: String)

    /**
     * This method and the three load methods that follow page by cursor. Each takes the room and a
     * fromCursor position instead of an offset.
     */
    suspend fun loadTheLatestMessage(roomId: String, fromCursor: String)

    suspend fun loadOldMessages(roomId: String, fromCursor: String)

    suspend fun loadNewMessages(roomId: String, fromCursor: String)

    suspend fun loadReplyMessage(roomId: String, fromCursor: String)

    /**
     * The result is nullable, so callers must check it before using the created channel.
     */
    suspend fun createPrivateChat(
        subjectId: Int,
        formTeacherId: String,
        classChannelId: String
    ): PrivateChannelResponse?

    suspend fun reCreatePrivateChat(
        archivedChannelId: String
    ): PrivateChannelResponse?

    suspend fun getTheLatestPinnedMsg(roomId: String): MessageSocket?

    suspend fun liveDataPinnedMsg(channelId: String): LiveData<List<ChatMessageView>>

    /**
     * Both levels can be null: the Flow itself may be absent, and each emission may be null when
     * there is no pinned message.
     */
    suspend fun observerTheLatestPinMessages(roomId: String): Flow<ChatMessageView?>?

    suspend fun getLatestMsg(roomId: String): ChatMessageView?

    suspend fun getMessageById(msgId: String): ChatMessageView?

    suspend fun doReactMessage(msgId: String, reactionCode: String)

    /**
     * This takes both a questionPartId and a worksheetId, and isSubmitted selects which state of
     * the details is requested.
     */
    suspend fun getDetailsGSMMessage(
        questionPartId: String,
        worksheetId: String,
        isSubmitted: Boolean
    ): GSSmartResponse

    /**
     * Slow-mode details come back as a single Long.
     */
    suspend fun requestSlowModeDetails(channelId: String): Long

    suspend fun updateMessageStatus(msgId: String, newStatus: String)

    suspend fun removeAllMessagesFromChannel(channelId: String)

    /**
     * This is non-suspending LiveData, so UI code can bind to the connection state directly.
     */
    fun observeIsSocketConnected(): LiveData<Boolean>

    /**
     * This also removes the channels' messages, while removeAllChannels below removes only the
     * channels.
     */
    suspend fun removeAllChannelsWithTheirMessages()

    suspend fun removeAllChannels()

    suspend fun getChannelById(channelId: String): RoomView?

    suspend fun getAttachmentMessage(
        channelId: String,
        offset: Int,
        limit: Int
    ): ArrayList<GenieAskMessage>

    /**
     * Unlike createPrivateChat, the subjectId here is a String, and the result is not nullable.
     */
    suspend fun createOrGetGSMPrivateChannel(subjectId: String): CreateGSmartGAResponse

    suspend fun flowAttachment(channelId: String): Flow<List<BaseAttachmentView>>

    /**
     * This overload narrows the stream to the given attachment types. The single-argument overload
     * takes no type filter.
     */
    suspend fun flowAttachment(channelId: String, types: List<String>): Flow<List<BaseAttachmentView>>

    suspend fun flowGalleryAttachment(channelId: String): Flow<List<BaseAttachmentView>>

    suspend fun sendImageMessage(channelId: String, mediaItem: MediaItem)

    suspend fun flowChannelSetting(channelId: String): Flow<List<ChannelSettingsView>>

    fun observerChannelSettings(): Flow<List<Setting>>

    fun observerChatPMOptionView(): Flow<List<ChatPMOptionsView>>

    suspend fun flowChannelMembers(channelId: String): Flow<List<ChannelMemberView>>

    suspend fun flowStickers(): Flow<List<StickerCollectionView>>

    suspend fun getStickerList(): ResponseStickerService

    suspend fun getRecommendMessage(): ResponseSuggestionMesssages

    suspend fun getFailedMessages(roomId: String): List<BaseMessageView>

    /**
     * oldRequestId identifies the earlier failed attempt, and message carries the content to
     * resend. Slow mode defaults to off.
     */
    suspend fun retrySendMessage(
        roomId: String,
        message: BaseMessageRequest,
        oldRequestId: String,
        isRequestSlowMode: Boolean = false
    ): Boolean

    /**
     * The Boolean result reports whether the last-seen mark succeeded.
     */
    suspend fun markLastSeenChannel(channelId: String, messageId: String): Boolean

    suspend fun deleteMessageStatusSending()

    /**
     * A sending message is identified by both its request id and its message id.
     */
    suspend fun cancelSendingMessage(
        req_id: String,
        msgId: String
    )

    suspend fun checkSendingMessages(channelId: String)

    /**
     * Listener lifecycles come in pairs: startMessageListener with removeMessageListener, and
     * startChannelListener with stopChannelListener.
     */
    fun startMessageListener()

    fun refreshChannels()
    /**
     * This differs from refreshChannels by also refreshing channel details, which matches the
     * onRefreshChannelAndChannelDetails callback.
     */
    fun refreshChannelsAndChannelDetails()

    fun removeMessageListener()

    fun startChannelListener()

    fun stopChannelListener()

    /**
     * Connecting suspends, but disconnectGenieAskService does not, so teardown can run from
     * non-coroutine code.
     */
    suspend fun connectGenieAskService()

    fun disconnectGenieAskService()

    /**
     * The map is keyed by String with a Boolean status per key.
     */
    var channelsStatus: HashMap<String, Boolean>

    /**
     * This is a synchronous check, usable outside coroutines.
     */
    fun isNetWorkConnected(): Boolean

    suspend fun refreshToken(): DataRefreshToken?

    fun refreshConnection()

    /**
     * This suspends, so the decision may involve I/O before refreshConnection is called.
     */
    suspend fun shouldRefreshConnection(): Boolean

    fun observeRoom(roomId: String): Flow<RoomView>

    fun observeActivateRoomViews(): Flow<List<RoomView>>

    suspend fun isEnrolledAnyGAChannels(): Boolean

    /**
     * Repo action listeners can be added and removed. Remote config listeners have only an add
     * method here.
     */
    fun addRepoActionListener(listener: OnRepoActionListener)

    fun removeRepoActionListener(listener: OnRepoActionListener)

    fun addRemoteConfigListener(listener: OnRemoteConfigListener)

    suspend fun quickCheckNeedLoginSocket()

    suspend fun sendAnalyticsChannels(channelCount: Int)

    suspend fun sendAnalyticsChannelDetails(channelId: String, channelName: String)

    suspend fun getMembersByChannelId(channelId: String): List<ChannelMemberView>

    suspend fun searchMembersByChannelId(channelId: String, searchString: String): List<ChannelMemberView>

    /**
     * Callbacks for connection and authentication events. onAccessTokenExpired carries the
     * server's unauthenticated response, while onAccessTokenEmpty takes no argument.
     */
    interface OnRepoActionListener {
        fun onSocketConnected()

        fun onSocketDisconnected()

        fun onAccessTokenExpired(response: UnAuthenticatedResponse)

        fun onAccessTokenEmpty()

        fun onRefreshChannelAndChannelDetails()
    }

    /**
     * Each callback delivers the new permission value as a Boolean.
     */
    interface OnRemoteConfigListener {
        fun onPermissionReactionChanged(allowReaction: Boolean)

        fun onPermissionMentionChanged(allowMention: Boolean)
    }
}
