/*
 * Declares the contract for a remote chat data source: message paging, attachment upload steps,
 * token and socket handling, channel settings, and realtime subscriptions. Paging calls are
 * suspend functions that hand back Deferred message lists, so the caller chooses when to await
 * each page. Most attachment and user calls take a bearer token from the caller rather than
 * reading it themselves. Realtime updates reach callers through two listener types: one single
 * nullable slot for the payload-carrying listener, and both a slot and an add/remove set for the
 * signal-only listener. Many subscriptions come as listen/stop or listen/unListen pairs that
 * callers are expected to balance.
 */
package com.belritec.android.datastore.genieask

import okhttp3.MultipartBody
import okhttp3.RequestBody

import com.belritec.android.model.genieask.GenieAskAttachmentInfo
import com.belritec.android.model.genieask.GenieAskChannelUserStatus
import com.belritec.android.model.genieask.GenieAskClassRestrictions
import com.belritec.android.model.genieask.GenieAskSlowModeInfo
import com.belritec.android.model.microservices.AttachmentCheckingResponse
import com.belritec.android.model.microservices.AttachmentIdResponse
import com.belritec.android.model.microservices.AttachmentUploadResponse
import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.AttachmentVideoUploadUrlResponse
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.ChannelNotificationSettingResponse
import com.belritec.android.model.microservices.ChatMsgGSmart
import com.belritec.android.model.microservices.ChatMsgGSmartResponse
import com.belritec.android.model.microservices.CreateGSmartGAResponse
import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.GenieSmartGroupRequest
import com.belritec.android.model.microservices.LastSeenMsgResponse
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.MyChannelSettings
import com.belritec.android.model.microservices.MySlowModeSetting
import com.belritec.android.model.microservices.PinObserverResponse
import com.belritec.android.model.microservices.ResponseAuthService
import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.ResponseSubjectsList
import com.belritec.android.model.microservices.ResponseSuggestionMesssages
import com.belritec.android.model.microservices.ResponseUserService
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.microservices.Subject
import com.belritec.android.model.microservices.User
import com.belritec.android.model.microservices.attachment.AttachmentAudioRequest
import com.belritec.android.model.microservices.attachment.AttachmentFileRequest
import com.belritec.android.model.microservices.attachment.AttachmentImageRequest
import com.belritec.android.model.microservices.attachment.AttachmentVideoRequest
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.model.response.api.ChannelListResponse
import com.belritec.android.model.response.api.DataRefreshToken
import com.belritec.android.model.response.api.ParticipantModel
import com.belritec.android.model.response.api.PrivateChannelResponse
import com.belritec.android.model.response.api.Reaction
import com.belritec.android.model.response.api.SystemStatusResponse
import com.belritec.android.model.response.api.microservices.SendChatMessageResponse

import java.util.ArrayList

import kotlin.Pair

import kotlinx.coroutines.Deferred

interface GenieAskRemoteDataStore {
    /**
     * Payload-carrying callbacks; the suspend members can only be invoked from a coroutine, so an
     * implementation that dispatches them must be running inside one.
     */
    interface OldRemoteDataChangeListener {
        fun onLoginSocketSuccess()
        fun onEmptyAccessToken()
        /**
         * Receives the replacement token together with its expiry as a Long, the same pair of
         * values that logInSocket accepts.
         */
        fun onRefreshTokenSuccess(newAccessToken: String, newExpiredAt: Long)
        suspend fun onChannelUpdatedLastSeenMsgId(response: LastSeenMsgResponse)
        fun onGetChannelListSuccess(channelListResponse: ChannelListResponse)
        /**
         * memberList defaults to null, so a callback can report a channel without any member list;
         * implementers must handle the null case.
         */
        fun onGetChannelMemberSuccess(channelId: String, memberList: ArrayList<ParticipantModel>? = null)
        fun onGetUserInfo(userList: ArrayList<User>)
        fun onGetSubjectInfo(subjectList: ArrayList<Subject>)
        fun onSocketDisconnect()
        /**
         * reason is typed Any, so an implementer has to check its runtime type before using it.
         */
        suspend fun onSocketFailed(reason: Any)
        suspend fun onMessageDeleted(channelId: String, msgId: String, channelType: String)
        fun onMyChannelSettingsChanged(settings: MyChannelSettings)
        suspend fun onNewMessage(message: MessageSocket)
        fun onNewReactionOnMessage(message: MessageSocket)
        fun onPMOptionsChanged(pmOptions: ResponsePMOptions)
        fun onPermissionMentionChanged(allowMentioning: Boolean)
        fun onPermissionReactionsChanged(allowReaction: Boolean)
        suspend fun onPinMessageStatusChanged(message: PinObserverResponse, isPinned: Boolean)
        suspend fun onSystemStatusChange(systemStatusResponse: SystemStatusResponse)
        fun onUnauthenticated(response: UnAuthenticatedResponse)
        suspend fun onUpdateChannelSettings(setting: Setting)
    }

    /**
     * Signal-only listener: onNewMessage carries no message, so receivers must fetch whatever they
     * need themselves.
     */
    interface RemoteDataChangeListener {
        /**
         * The returned string gives each listener instance a label.
         */
        fun tagForThisListener(): String
        fun onServiceConnected()
        fun onNewMessage()
    }

    /**
     * Returns several Deferred pages built around fromCursor; each page must be awaited separately
     * and may finish at a different time.
     */
    suspend fun loadUpDownMessageChannel(
        roomId: String,
        fromCursor: String,
    ): List<Deferred<ArrayList<MessageSocket>>>

    /**
     * Answers whether the current user belongs to at least one channel.
     */
    suspend fun isEnrollAnyChannels(): Boolean

    /**
     * The payload listener has a single slot; passing null empties it, and setting a new one
     * replaces the old one.
     */
    fun setOnOldRemoteDataChangeListener(listener: OldRemoteDataChangeListener?)
    /**
     * May return null when no listener has been set, so callers must check before invoking
     * callbacks.
     */
    fun getOnOldRemoteDataChangeListener(): OldRemoteDataChangeListener?

    fun setRemoteDataChangeListener(listener: RemoteDataChangeListener?)
    /**
     * Single-slot accessor for the signal-only listener, kept alongside the add/remove set below.
     */
    fun getRemoteDataChangeListener(): RemoteDataChangeListener?

    fun addRemoteListener(listener: RemoteDataChangeListener)

    /**
     * Undoes addRemoteListener for the given instance.
     */
    fun removeRemoteListener(listener: RemoteDataChangeListener)

    /**
     * Not a suspend function, so it returns without awaiting any disconnection work.
     */
    fun disconnectRemoteService()

    /**
     * Both suspend and Deferred: the call suspends while the request is being set up, and the
     * caller then awaits the messages older than fromMsgId.
     */
    suspend fun getMessagesUpAsync(
        roomId: String,
        fromMsgId: String,
    ): Deferred<ArrayList<MessageSocket>>

    /**
     * cursor is nullable, so the call must accept being started without a position.
     */
    suspend fun getSingleMessageUpAsync(
        roomId: String,
        cursor: String?,
    ): Deferred<ArrayList<MessageSocket>>

    /**
     * Downward counterpart of getSingleMessageUpAsync, with the same nullable cursor.
     */
    suspend fun getSingleMessageDownAsync(
        roomId: String,
        cursor: String?,
    ): Deferred<ArrayList<MessageSocket>>

    /**
     * Keyed by both channel and user, so chat options are kept per user within a channel.
     */
    suspend fun createChatOptionsFirebase(channelID: String, currentUserId: String)

    /**
     * Counterpart of createChatOptionsFirebase, taking the same pair of keys.
     */
    suspend fun deleteChatOptionsFirebase(channelId: String, currentUserId: String)

    /**
     * Returns pairs of strings; a null loadAfterDeletedId places no lower bound on the query.
     */
    suspend fun getDeletedInfo(
        channelID: String,
        loadAfterDeletedId: String?,
    ): ArrayList<Pair<String, String>>

    /**
     * Nullable result: a channel may have no deletion record.
     */
    suspend fun getLastDeletedInfo(channelID: String): Pair<String, String>?

    suspend fun logout()

    /**
     * Sends a multipart file part and returns a non-null id response, so failures surface as
     * exceptions rather than null.
     */
    suspend fun generateAttachmentId(
        bearerAccessToken: String,
        file: MultipartBody.Part,
    ): AttachmentIdResponse

    /**
     * Nullable, so callers must handle a channel for which no restrictions come back.
     */
    suspend fun getClassRestrictions(channelID: String): GenieAskClassRestrictions?

    suspend fun getChannelSlowMode(channelID: String): GenieAskSlowModeInfo?

    suspend fun sendTrackingMessage(
        channelID: String,
        messageIds: ArrayList<String>,
    )

    /**
     * The Boolean reports whether marking the message as last seen succeeded.
     */
    suspend fun markLastSeenChannel(
        channelId: String,
        messageId: String,
    ): Boolean

    /**
     * Takes no arguments and returns a non-null options response.
     */
    suspend fun getPMOptions(): ResponsePMOptions

    /**
     * Scoped to one user in one channel, with success reported as a Boolean.
     */
    suspend fun markChannelAsRead(
        channelID: String,
        userId: String,
    ): Boolean

    /**
     * Links a subject id to a channel id and reports the outcome as a Boolean.
     */
    suspend fun setChannelTracker(
        subjectID: String,
        channelID: String,
    ): Boolean

    /**
     * Looks up an attachment by fileId with a bearer token; a null result means no detail was
     * returned.
     */
    suspend fun checkAttachmentDetail(
        bearerAccessToken: String,
        fileId: String,
    ): AttachmentCheckingResponse?

    suspend fun uploadAttachment(
        bearerAccessToken: String,
        fileId: String,
        part: MultipartBody.Part,
    ): AttachmentUploadResponse?

    suspend fun finalUpdateAttachmentMessageStatus(msgId: String): Boolean

    /**
     * Returns nothing, so callers cannot tell from the result whether anything was removed.
     */
    suspend fun deleteMySendingMessage(msgId: String)

    /**
     * One of four upload-URL generators, each taking its own request type; only the video variant
     * returns a distinct response type.
     */
    suspend fun generateFileUploadUrl(
        bearerAccessToken: String,
        request: AttachmentFileRequest,
    ): AttachmentUploadUrlResponse?

    suspend fun generateAudioUploadUrl(
        bearerAccessToken: String,
        request: AttachmentAudioRequest,
    ): AttachmentUploadUrlResponse?

    suspend fun generateImageUploadUrl(
        bearerAccessToken: String,
        request: AttachmentImageRequest,
    ): AttachmentUploadUrlResponse?

    suspend fun generateVideoUploadUrl(
        bearerAccessToken: String,
        request: AttachmentVideoRequest,
    ): AttachmentVideoUploadUrlResponse?

    suspend fun refreshToken(): DataRefreshToken?

    suspend fun getUserInfos(
        bearerAccessToken: String,
        userIds: List<String>,
    ): ResponseUserService

    /**
     * Takes a mutable ArrayList of ids, not a List like getUserInfos.
     */
    suspend fun getSubjectLists(ids: ArrayList<String>): ResponseSubjectsList

    /**
     * Takes a raw OkHttp RequestBody, so the caller must serialize the payload itself.
     */
    suspend fun getTokenForServices(requestBody: RequestBody): ResponseAuthService

    /**
     * Takes an access token and its expiry as a Long, the same pair that onRefreshTokenSuccess
     * delivers.
     */
    suspend fun logInSocket(
        mcsAccessToken: String,
        accessTokenExpiredAt: Long,
    )

    /**
     * A null response means no send result was returned for the room.
     */
    suspend fun sendMessage(
        roomId: String,
        message: BaseMessageRequest,
    ): SendChatMessageResponse?

    fun getAllSubjectName()

    /**
     * Returns Unit, so any channel data must reach callers outside the return value.
     */
    suspend fun getChannelList()

    /**
     * Non-suspend variant of the channel-list request; it returns without awaiting a result.
     */
    fun getChannelListSocket()

    /**
     * Null when the room yields no pinned message.
     */
    suspend fun getTheLatestPinnedMsg(roomId: String): MessageSocket?

    suspend fun refreshSocket()

    /**
     * Suspends, so a retry attempt blocks only the calling coroutine.
     */
    suspend fun retryConnectSocket()

    /**
     * Returns Unit; the member list does not come back from this call.
     */
    suspend fun getMemberChannel(channelID: String)

    /**
     * Uses a RoomView instead of a room id and returns several Deferred pages for the caller to
     * await.
     */
    suspend fun firstLoadMessageChannel(roomView: RoomView): List<Deferred<ArrayList<MessageSocket>>>

    /**
     * Both cursors default to null, so a room can be loaded with no prior update time or last-seen
     * message.
     */
    suspend fun initNewestMessages(
        roomId: String,
        lastUpdatedAt: String? = null,
        lastSeenMsgId: String? = null,
    ): List<Deferred<ArrayList<MessageSocket>>>

    /**
     * Returns the created message, or null when none comes back.
     */
    suspend fun firstAddAttachmentMessage(
        channelID: String,
        request: BaseMessageRequest,
    ): MessageSocket?
    suspend fun updateChannelNotificationSetting(setting: Setting): Boolean

    /**
     * Nullable Boolean: true or false reports the outcome, and null covers the case where no
     * answer is available.
     */
    suspend fun setMuteChannel(channelID: String, isMute: Boolean): Boolean?

    suspend fun getChannelNotificationSetting(channelID: String): ChannelNotificationSettingResponse

    /**
     * Nullable per-user status for the given channel.
     */
    suspend fun getChannelUserInformation(channelID: String): GenieAskChannelUserStatus?

    suspend fun getMyChannelSettings(channelID: String): MyChannelSettings

    /**
     * loadAfterTimestamp is a Long, used as the lower bound for attachments to return.
     */
    suspend fun getAttachmentInfo(
        channelID: String,
        loadAfterTimestamp: Long,
    ): ArrayList<GenieAskAttachmentInfo>

    /**
     * Unlike the two sync calls below, this result is nullable, and its elements are untyped Any
     * values.
     */
    suspend fun syncRoomMembers(roomId: String): ArrayList<Any>?

    suspend fun syncMessagesDown(roomId: String, fromMsgId: String): ArrayList<Any>

    /**
     * Returns a non-null list of untyped elements, like syncMessagesDown.
     */
    suspend fun syncMessagesPinned(roomId: String): ArrayList<Any>

    /**
     * Returns the available reactions as a mutable list.
     */
    suspend fun getReactionList(): ArrayList<Reaction>

    /**
     * subjectId is an Int here, whereas createOrGetGSMPrivateChannel takes it as a String.
     */
    suspend fun createPrivateChat(
        subjectId: Int,
        formTeacherId: String,
        classChannelId: String,
    ): PrivateChannelResponse?

    suspend fun reCreatePrivateChat(archivedChannelId: String): PrivateChannelResponse?

    suspend fun getMySlowModeExpireTime(channelID: String): MySlowModeSetting?

    fun listenPinnedMessage()

    /**
     * Not a suspend function, so it returns its result directly on the caller's thread.
     */
    fun createOrGetGSMPrivateChannel(subjectId: String): CreateGSmartGAResponse

    /**
     * isSubmitted defaults to false, so callers only pass it for submitted answers.
     */
    suspend fun getGSMQuestionAnswerDetails(
        bearerAccessToken: String,
        questionPartId: String,
        swId: String,
        isSubmitted: Boolean = false,
    ): ChatMsgGSmart

    /**
     * Batch form of the overload above; a failed call gives an empty response.
     */
    suspend fun getGSMQuestionAnswerDetails(
        bearerAccessToken: String,
        request: GenieSmartGroupRequest,
    ): ChatMsgGSmartResponse

    /**
     * Returns Any, so callers must check the runtime type of the result.
     */
    suspend fun reactMessage(msgId: String, reactCode: String): Any

    /**
     * Fetches the listed message ids in one call and returns a single Deferred list.
     */
    suspend fun getMultipleMessages(
        channelID: String,
        msgIds: List<String>,
    ): Deferred<ArrayList<MessageSocket>>

    /**
     * Not a suspend function, so the response is returned synchronously.
     */
    fun fetchAttachments(
        request: FetchAttachmentRequest,
    ): FetchAttachmentsResponse

    /**
     * Takes a bearer token, unlike most channel calls in this interface.
     */
    suspend fun getStickerList(bearerAccessToken: String)
            : ResponseStickerService

    /**
     * Fetches suggested messages for one channel.
     */
    suspend fun getRecommendsMessage(
        channelID: String,
    ): ResponseSuggestionMesssages

    /**
     * A separate member from removeAllListener further down; the two are declared independently.
     */
    fun removeAllListeners()

    /**
     * A synchronous check, so it can be called outside a coroutine.
     */
    fun isRemoteServiceConnected(): Boolean

    /**
     * fromPage defaults to 1, so the first page is requested unless the caller gives another one.
     */
    suspend fun syncUpdatedMessageAsync(
        channelID: String,
        fromDate: String,
        fromPage: Int = 1,
    ): Deferred<ArrayList<MessageSocket>>

    /**
     * Starts the reaction subscription; unListenReactions ends it.
     */
    fun listenReactions()

    /**
     * Should be paired with listenReactions so the subscription does not stay open.
     */
    fun unListenReactions()

    fun listenMessages()

    fun listenDeletedMessages()

    fun listenActiveAndInactiveChannel()

    fun stopListenActiveInActiveChannel()

    fun listenJoinChannel()

    fun stopListenJoinChannel()

    fun listenLastSeenChannel()

    fun stopListenLastSeenChannel()

    fun listenNewChannel()

    fun stopListenNewChannel()

    fun listenSystemStatus()

    fun stopListenSystemStatus()

    fun listenUpdateChannel()

    fun stopListenUpdateChannel()

    fun listenRemoveChannel()

    fun stopListenRemoveChannel()

    /**
     * Scoped to one channel, unlike most listen calls here, which take no arguments.
     */
    fun listenDeleteInfo(channelID: String)

    fun listenUserSettings()

    fun stopListenUserSettings()

    /**
     * Scoped per channel, like listenDeleteInfo.
     */
    fun listenPinnedInfo(channelID: String)

    fun listenChannelSetting()

    fun stopListenChannelSetting()

    /**
     * Has no matching stop call in this interface.
     */
    fun listenRemoteConfig()

    fun removeAllListener()

    /**
     * Removes the subscriptions registered for one channel.
     */
    fun removeListener(channelID: String)

    /**
     * Keeps the subscriptions for the listed channels and drops all others.
     */
    fun removeListenerExcept(channelIds: ArrayList<String>)

    /**
     * Ends the subscription that listenMessages starts.
     */
    fun unListenMessages()

    /**
     * Ends the subscription that listenDeletedMessages starts.
     */
    fun unListenDeletedMessages()

    /**
     * Ends the subscription that listenPinnedMessage starts.
     */
    fun unListenPinnedMessage()
}
