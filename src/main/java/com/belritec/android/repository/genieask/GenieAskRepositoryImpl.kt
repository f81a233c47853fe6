/*
 * Keeps a local chat cache of rooms, messages, reply messages, attachments, stickers, members and
 * PM options in step with a remote chat service, and serves the UI from that cache. Remote events
 * arrive through the onRemoteDataChange listener object. Each callback either launches work on
 * uiScopeCustom or suspends the caller on dispatcherIO, and then hands off to task classes or
 * top-level functions that receive this repository. Read methods mostly return Flow or LiveData
 * straight from the local store. Load methods therefore write into the local store, usually fetch,
 * then GSM processing, then missing-sender lookup, then save, and observers see the change from
 * there. Channel listeners are switched off and on together through stopChannelListener and
 * startChannelListener.
 */
package com.belritec.android.repository.genieask

import kotlinx.coroutines.flow.filterNotNull
import com.belritec.android.repository.genieask.processMessagesWithGSM as processMessagesWithGSMBlock
import com.belritec.android.repository.genieask.doSendMessage as doSendMessageBlock
import androidx.lifecycle.MutableLiveData
import com.belritec.android.config.BelritecApplication
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.datastore.genieask.GenieAskTrackRemoteDataStore
import com.belritec.android.model.microservices.LastSeenMsgResponse
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.MyChannelSettings
import com.belritec.android.model.microservices.PinObserverResponse
import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.microservices.Subject
import com.belritec.android.model.microservices.User
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.model.response.api.ChannelListResponse
import com.belritec.android.model.response.api.ParticipantModel
import com.belritec.android.model.response.api.SystemStatusResponse
import com.belritec.android.util.RequestCreator
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.tracker.FirebaseAnalyticUtil
import com.belritec.student.core.util.ConnectionUtil
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import android.os.Bundle
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.response.api.microservices.RoomStatus
import com.google.android.gms.analytics.HitBuilders
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.awaitAll
import timber.log.Timber
import com.belritec.android.model.microservices.CreateGSmartGAResponse
import com.belritec.android.model.response.api.PrivateChannelResponse
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.withLock
import android.net.Uri
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.model.microservices.AttachmentIdResponse
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.ChannelSettingsView
import com.belritec.android.model.microservices.ChatMessageReplyEntity
import com.belritec.android.model.microservices.ChatMsgReact
import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.MessageView
import com.belritec.android.model.microservices.StickerCollectionView
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.belritec.android.model.microservices.base.BaseAttachmentView
import com.belritec.android.util.KotlinDateUtil
import java.util.TimeZone
import kotlinx.coroutines.flow.Flow
import com.belritec.android.model.genieask.GenieAskMessage
import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.ChannelNotificationSettingResponse
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.GSMToGARequest
import com.belritec.android.model.microservices.GSSmartResponse
import com.belritec.android.model.microservices.GenieSmartGroupRequest
import com.belritec.android.model.microservices.MemberView
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.ResponseSuggestionMesssages
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.attachment.AttachmentImageRequest
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.response.api.Reaction
import androidx.lifecycle.LiveData
import okhttp3.RequestBody
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.ResponseAuthService
import com.belritec.android.model.response.api.DataRefreshToken
import com.belritec.android.datastore.genieask.saveRooms
import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.model.microservices.ChannelTracking
import com.belritec.android.model.microservices.FileRequest
import com.belritec.android.model.microservices.ImageMessageRequest
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.UserTracking
import com.google.android.gms.tasks.Tasks
import android.util.Log
import com.belritec.android.model.microservices.GSGAMessageRequest
import kotlinx.coroutines.flow.map

/**
 * The constructor parameters are copied into fields, most of them internal, so the tasks and
 * top-level functions in this module that are handed this repository can reach the stores, the
 * dispatcher and the network check.
 */
class GenieAskRepositoryImpl(
    localStore: GenieAskLocalDataStore,
    remoteStore: GenieAskRemoteDataStore,
    accountLocalStore: AccountLocalDataStore,
    trackStore: GenieAskTrackRemoteDataStore,
    dispatcherIO: CoroutineDispatcher,
    application: BelritecApplication,
    requestCreator: RequestCreator,
    networkUtil: ConnectionUtil,
    firebaseAnalyticUtil: FirebaseAnalyticUtil,
    fDatabase: FirebaseDatabase
) : GenieAskRepository {

    companion object {
        const val TAG = "TAG"
        const val LOAD_LIMIT = 50
        const val MIN_RELATED_DATA = 40
        const val MAX_DOWNLOAD_ITERATION = 5
    }

    internal val localStore: GenieAskLocalDataStore = localStore
    internal val remoteStore: GenieAskRemoteDataStore = remoteStore
    internal val accountLocalStore: AccountLocalDataStore = accountLocalStore
    internal val trackStore: GenieAskTrackRemoteDataStore = trackStore
    internal val dispatcherIO: CoroutineDispatcher = dispatcherIO
    internal val application: BelritecApplication = application
    private val requestCreator = requestCreator
    internal val networkUtil = networkUtil
    private val firebaseAnalyticUtil: FirebaseAnalyticUtil = firebaseAnalyticUtil
    private val fDatabase: FirebaseDatabase = fDatabase
    private var offset: Long = 0
    private var mNotifyMsgId: String? = null
    private var mRoomId = ""
    /**
     * MainScope runs on Dispatchers.Main with a SupervisorJob, so a launch that fails does not
     * cancel the other launches. Any launch here that names no dispatcher runs on the main thread.
     */
    private val uiScopeCustom: CoroutineScope = MainScope()
    /**
     * Starts as true. Only disconnectGenieAskService sets it to false, through setValue, which
     * LiveData allows only on the main thread. observeIsSocketConnected exposes it.
     */
    internal var socketStatus: MutableLiveData<Boolean> = MutableLiveData(true)
    /**
     * These are plain ArrayLists. onSocketDisconnect and refreshChannelsAndChannelDetails iterate
     * over them, so adding or removing a listener during one of those loops throws
     * ConcurrentModificationException.
     */
    var listRepoListener = ArrayList<GenieAskRepository.OnRepoActionListener>()
    var remoteConfigListenerList = arrayListOf<GenieAskRepository.OnRemoteConfigListener>()
    /**
     * Starts with a single entry. channelsStatus hands out this same instance.
     */
    private var mChannelStatus = hashMapOf<String, Boolean>("-1" to true)


    private val mutexSendMsg = Mutex()
    /**
     * connectGenieAskService holds this lock while it connects. A second concurrent caller that
     * passed the connected check waits here and runs its connection only after the first one
     * releases the lock.
     */
    private val mutexLoadMsg = Mutex()
    internal val mutexUpdateChannel = Mutex()
    private val mutexCheckBadgesPopup = Mutex()

    //-----------------------------------------------------------------------------------------
    //----------------------------  Remote Data Change Listener  ------------------------------
    //-----------------------------------------------------------------------------------------

    private val onRemoteDataChange = object : GenieAskRemoteDataStore.OldRemoteDataChangeListener {
        // Each launched callback returns to the remote store at once, and its work runs later on
        // the main thread. An exception thrown there stays inside that one launch and does not
        // reach the remote store.
        override fun onGetChannelListSuccess(channelListResponse: ChannelListResponse) {
            uiScopeCustom.launch {
                this@GenieAskRepositoryImpl.onGetChannelListSuccess(channelListResponse)
            }
        }

        // The subject list passed in is not forwarded, so onGetSubjectInfo has to read what it
        // needs from somewhere else.
        override fun onGetSubjectInfo(subjectList: ArrayList<Subject>) {
            uiScopeCustom.launch {
                this@GenieAskRepositoryImpl.onGetSubjectInfo()
            }
        }

        override fun onGetUserInfo(userList: ArrayList<User>) {
            uiScopeCustom.launch {
                GetUserInfoTask(this@GenieAskRepositoryImpl, userList)()
            }
        }

        // This launch uses Dispatchers.IO directly rather than the injected dispatcherIO.
        override fun onRefreshTokenSuccess(newAccessToken: String, newExpiredAt: Long) {
            uiScopeCustom.launch(Dispatchers.IO) {
                handleRefreshTokenSuccess(newAccessToken, newExpiredAt)
            }
        }

        override fun onEmptyAccessToken() {
        }

        // It asks for channels and subject names, then clears and re-registers the listener along
        // with every channel subscription. Last it starts two tasks, one on dispatcherIO and one
        // on the main thread, and nothing orders one against the other.
        override fun onLoginSocketSuccess() {
            remoteStore.getChannelListSocket()
            remoteStore.getAllSubjectName()

            stopChannelListener()
            startChannelListener()

            uiScopeCustom.launch(dispatcherIO) { LoginSocketSuccessTask(this@GenieAskRepositoryImpl)() }
            uiScopeCustom.launch { SocketConnectedMainTask(this@GenieAskRepositoryImpl)() }
        }

        // Although the function suspends, it only launches the dispatch and returns before the
        // message has been handled.
        override suspend fun onNewMessage(message: MessageSocket) {
            uiScopeCustom.launch {
                NewMessageDispatch(this@GenieAskRepositoryImpl, message).run()
            }
        }

        override fun onGetChannelMemberSuccess(
            channelId: String,
            memberList: java.util.ArrayList<ParticipantModel>?
        ) {
            uiScopeCustom.launch {
                this@GenieAskRepositoryImpl.onGetChannelMemberSuccess(memberList, channelId)
            }
        }

        override suspend fun onUpdateChannelSettings(setting: Setting) {
            uiScopeCustom.launch {
                this@GenieAskRepositoryImpl.onUpdateChannelSettings(setting)
            }
        }

        override fun onMyChannelSettingsChanged(settings: MyChannelSettings) {
            uiScopeCustom.launch {
                ChannelSettingsChangedTask(this@GenieAskRepositoryImpl, settings)()
            }
        }

        // Each listener gets its own fresh coroutine on Main that is not tied to uiScopeCustom.
        // Nothing waits for these coroutines.
        override fun onSocketDisconnect() {
            listRepoListener.forEach {
                CoroutineScope(Dispatchers.Main).launch { it.onSocketDisconnected() }
            }
        }

        // The reason passed in is not forwarded to handleSocketFailed.
        override suspend fun onSocketFailed(reason: Any) {
            uiScopeCustom.launch { handleSocketFailed() }
        }

        override fun onUnauthenticated(response: UnAuthenticatedResponse) {
            uiScopeCustom.launch {
                this@GenieAskRepositoryImpl.onUnauthenticated(response)
            }
        }

        // Unlike the callbacks that launch, this one suspends the remote store's caller until the
        // update finishes on dispatcherIO.
        override suspend fun onChannelUpdatedLastSeenMsgId(response: LastSeenMsgResponse) {
            withContext(dispatcherIO) { this@GenieAskRepositoryImpl.onChannelUpdatedLastSeenMsgId(response) }
        }

        override fun onNewReactionOnMessage(message: MessageSocket) {
            uiScopeCustom.launch {
                ReactionDispatch(this@GenieAskRepositoryImpl, message).run()
            }
        }

        // The remote store's caller waits for the task to finish, and channelType is not
        // forwarded.
        override suspend fun onMessageDeleted(
            channelId: String,
            msgId: String,
            channelType: String
        ) {
            withContext(dispatcherIO) { MessageDeletedTask(this@GenieAskRepositoryImpl, channelId, msgId)() }
        }

        override suspend fun onPinMessageStatusChanged(
            message: PinObserverResponse,
            isPinned: Boolean
        ) = withContext(dispatcherIO) {
            handlePinMessageStatusChanged(message, isPinned)
        }

        override fun onPMOptionsChanged(pmOptions: ResponsePMOptions) {
            uiScopeCustom.launch {
                handlePmOptionsChanged(pmOptions)
            }
        }

        // This runs on the caller's thread without any dispatch, and every registered config
        // listener is called in order.
        override fun onPermissionReactionsChanged(allowReaction: Boolean) {
            remoteConfigListenerList.forEach { it.onPermissionReactionChanged(allowReaction) }
        }

        override fun onPermissionMentionChanged(allowMentioning: Boolean) {
            remoteConfigListenerList.forEach { it.onPermissionMentionChanged(allowMentioning) }
        }

        override suspend fun onSystemStatusChange(systemStatusResponse: SystemStatusResponse) {
            withContext(dispatcherIO) { handleSystemStatusChange(systemStatusResponse) }
        }
    }

    /**
     * Registering in init means events can reach the repository from construction onward.
     * stopChannelListener later sets the listener to null and startChannelListener restores it,
     * and no callback arrives while it is null.
     */
    init {
        remoteStore.setOnOldRemoteDataChangeListener(onRemoteDataChange)
    }

    /**
     * PM options are fetched before subjects because the subject ids come from them. For example,
     * options with subject_id 3 and 7 give a request for ["3","7"]. Stickers are saved only when
     * items is not null. Any exception from a remote call propagates to the caller.
     */
    internal suspend fun checkSomeNecessaryData(): Unit = withContext(dispatcherIO)
    {
        val getStickerListFromServerAsync = remoteStore.getStickerList(getBearerAccessToken())
        if (getStickerListFromServerAsync.items != null) {
            localStore.saveStickerList(getStickerListFromServerAsync)
        }

        val pmOptionsDto = remoteStore.getPMOptions()
        val getSubjectsFromServerAsync = remoteStore.getSubjectLists(ArrayList(pmOptionsDto.items.map { it.subject_id.toString() }))
        localStore.saveSubjectCompact(getSubjectsFromServerAsync.items)
        localStore.savePMOptions(pmOptionsDto)
    }

    override fun addRepoActionListener(listener: GenieAskRepository.OnRepoActionListener) {
        this.listRepoListener.add(listener)
    }

    override fun removeRepoActionListener(listener: GenieAskRepository.OnRepoActionListener) {
        this.listRepoListener.remove(listener)
    }

    override fun addRemoteConfigListener(listener: GenieAskRepository.OnRemoteConfigListener) {
        this.remoteConfigListenerList.add(listener)
    }

    private  suspend fun checkRoomStatus(): RoomStatus {
        return RoomStatus.GOOD
    }

    internal suspend fun checkReplyMessages(
            channelId: String,
            messages: List<ArrayList<MessageSocket>>,
            tag: String = ""
    ) {
        // Returns when there is nothing to scan, whether the outer list is empty or every page in
        // it is empty.
        if (messages.isEmpty()) return
        if (messages.all { it.isEmpty() }) return

        // The filter keeps only non-empty ids, so the !! that follows cannot throw.
        val replyFlat = messages.run {
            flatten().filter { it.reply_message_id.isNullOrEmpty().not() }.map { it.reply_message_id!! }
        }
        // Reply messages are requested in chunks of 10 ids and awaited together
        val replyListServer = replyFlat.distinct().chunked(10)
                .map { remoteStore.getMultipleMessages(channelId, it) }
                .awaitAll()

        // Each chunk's result is saved in its own call. For example, 23 distinct ids give three
        // requests of 10, 10 and 3, and then three saves.
        replyListServer.forEach {
            localStore.saveChatReplyMessages(it)
        }

    }

    private suspend fun processMessagesWithGSM(
            roomId: String,
            messages: List<ArrayList<MessageSocket>>,
            tag: String = ""
    ): Unit = withContext(dispatcherIO)
    {
        // The import alias makes this call go to the top-level function of the same name and not
        // back to this member. Note the changed argument order: repository, messages, roomId.
        processMessagesWithGSMBlock(this, messages, roomId)
    }

    internal suspend fun doSendMessage(
            roomId: String,
            message: BaseMessageRequest,
            isRetrySending: Boolean = false,
            isSaveLocal: Boolean = true
    ): Boolean {
        // Returns whatever the send block reports. Any exception marks the request failed on
        // dispatcherIO, is logged, and turns into false, so callers never see the exception.
        return try {
            withContext(dispatcherIO) { doSendMessageBlock(message, roomId) }
        } catch (e: Exception) {
            withContext(dispatcherIO) {
                markMessageFailed(message)
            }
            Timber.e(e)
            false
        }
    }

    private fun sendGoogleAnalytic(category: String, action: String, label: String, value: Long) {
        // Google analytic
        val tracker = application.defaultTracker

        // The classic analytics hit is sent only when the application provides a tracker. The
        // Firebase events below are sent either way.
        tracker?.send( HitBuilders
                .EventBuilder().setCategory(category).setAction(action)
                .setLabel(label).setValue(value).build()
        )

        // send google analytics on firebase
        val firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        val bundle = Bundle()
        bundle.putString("category", category)
        bundle.putString("message", label)
        // The event name is fixed whatever category is passed, and action is not put into this
        // bundle. Only firebaseAnalyticUtil receives it.
        firebaseAnalytics.logEvent("pull_to_refresh_channels", bundle)
        firebaseAnalyticUtil.sendFirebaseEvent(category, action, label)
    }

    /**
     * Builds the Authorization header value in the standard Bearer form from the stored GA token.
     */
    internal suspend fun getBearerAccessToken() = "Bearer ${accountLocalStore.getGAToken()}"

    /**
     * A new socket login is needed when the service is disconnected or when the stored user access
     * token has expired, whichever holds first.
     */
    private fun isNeedLoginAgain(): Boolean {
        return !remoteStore.isRemoteServiceConnected() || KotlinUserPreferencesManager.isUserAccessTokenExpired(application)
    }

    override suspend fun connectGenieAskService() {
        // The fast path returns without taking the lock when the socket is already connected.
        if (remoteStore.isRemoteServiceConnected()) {
            Timber.d("connectGenieAskService")
            return
        }

        Timber.d("connectGenieAskService")
        mutexLoadMsg.withLock {
            withContext(dispatcherIO) {
                connectGenieAskServiceLocked()
            }
        }
    }

    override suspend fun cancelSendingMessage(req_id: String, msgId: String) {
        withContext(dispatcherIO) {
            // The local cancel comes first, so the row is updated even if the remote delete then
            // throws.
            localStore.cancelSendingMessage(req_id, msgId)
            remoteStore.deleteMySendingMessage(msgId)
        }
    }

    override suspend fun checkSendingMessages(channelId: String) {
        withContext(dispatcherIO) {
            val messages = localStore.getSendingMessagesByChannelId(channelId)
            // A message that is neither an attachment nor text or sticker lands in neither list
            // and is left as it is.
            val attachmentMessages = messages.filter { it.message.isAttachmentMessage() }
            val textMessages = messages.filter { it.message.isTextOrSticker() }

            // Every attachment check runs at the same time. The results are then handled one by
            // one, and all of this finishes before any text retry starts.
            attachmentMessages.map { async { checkAttachment(it) } }
                .awaitAll()
                .forEach { (view, response) ->
                    if (response.isSuccess()) {
                        val msgId = view.message.msgId
                        // The local status becomes sent only when the server confirms the final
                        // status. Otherwise the row is left as sending.
                        if (remoteStore.finalUpdateAttachmentMessageStatus(msgId)) {
                            localStore.updateStatusMessage("MESSAGE_STATUS_SENT", msgId)
                        }

                    } else {
                        // If the view cannot be rebuilt into a request, that message is skipped
                        // and the loop goes on to the next one.
                        val request = view.toBaseMessageRequest() ?: return@forEach
                        val roomId = view.message.roomId
                        val req_id = view.message.req_id

                        retrySendMessage(roomId, request, req_id, true)
                    }
                }

            // Text and sticker retries run concurrently, and the method returns once all of them
            // have finished.
            textMessages.map { async { retrySecondTask(it) } }.awaitAll()

        }
    }

    override suspend fun deleteMessageStatusSending() {
        return withContext(dispatcherIO) {
            localStore.deleteMessageByStatusSending("MESSAGE_STATUS_SENDING")
        }
    }

    override fun disconnectGenieAskService() {
        // socketStatus uses setValue, so this method must be called on the main thread.
        socketStatus.value = false
        remoteStore.disconnectRemoteService()
    }

    override suspend fun createPrivateChat(subjectId: Int, formTeacherId: String, classChannelId: String): PrivateChannelResponse? {
        return withContext(dispatcherIO){
            remoteStore.createPrivateChat(
                subjectId,
                formTeacherId,
                classChannelId
            )}
    }

    override suspend fun createOrGetGSMPrivateChannel(subjectId: String): CreateGSmartGAResponse {
        return withContext(dispatcherIO){
            val response = remoteStore.createOrGetGSMPrivateChannel(subjectId)
            // Retry once when the first request comes back with an error
            if (response.error != null) {
                // The second response is returned as it is, even if it carries an error too.
                remoteStore.createOrGetGSMPrivateChannel(subjectId)
            } else {
                response
            }
        }

    }

      // Stores the reaction locally as offline first, then sends it to the server.
      override suspend fun doReactMessage(msgId: String, reactionCode: String) {
            withContext(dispatcherIO) {
                  // The reaction is written locally before the network call. If reactMessage
                  // throws, the offline reaction stays stored and the exception reaches the
                  // caller.
                  localStore.updateReactMessage(MessageSocket().apply {
                        id = msgId
                        reacts = arrayListOf(
                              ChatMsgReact().apply {
                                    isOffline = true
                                    code = reactionCode
                                    // Dividing by 1000 turns milliseconds into whole seconds, so
                                    // 1_700_000_000_123 becomes 1_700_000_000. That value is then
                                    // formatted with DATE_FORMAT_42 in the device timezone.
                                    react_at = KotlinDateUtil.convertTimestampToDateString(application, (System.currentTimeMillis() / 1000).toInt(),
                                          KotlinDateUtil.DATE_FORMAT_42, TimeZone.getDefault())
                                    user_id = KotlinAppPreferencesManager.getUserId(application)

                              }
                        )
                  })
                  remoteStore.reactMessage(msgId, reactionCode)
            }
      }

      override suspend fun fetchAttachment(
            request: FetchAttachmentRequest,
            allowClearLocal: Boolean): FetchAttachmentsResponse {
            return withContext(dispatcherIO) {
                  try {
                        withContext(dispatcherIO) {
                              fetchAttachmentInternal(allowClearLocal, request)
                        }
                  } catch (exc: Exception) {
                        // Failures come back as a response object built from the exception and are
                        // never thrown.
                        FetchAttachmentsResponse.returnWithException(exc)
                  }
            }
      }

      /**
       * Flows are cold, so withContext here covers only building the mapped flow. Collection runs
       * in the collector's own context.
       */
      override suspend fun flowAttachment(channelId: String): Flow<List<BaseAttachmentView>> = withContext(dispatcherIO) {
            FlowAttachment2Map(localStore.flowAttachments(channelId))
      }

      override suspend fun flowChannelMembers(channelId: String): Flow<List<ChannelMemberView>> {
            return localStore.observerChannelMembers(channelId)
      }

      override suspend fun flowChannelSetting(channelId: String): Flow<List<ChannelSettingsView>> {
            return localStore.observerChannelSettings(channelId)
      }

      override suspend fun flowGalleryAttachment(channelId: String): Flow<List<BaseAttachmentView>> = withContext(dispatcherIO) {
            FlowGalleryAttachmentMap(localStore.flowGalleryAttachments(channelId))
      }

      override suspend fun flowMessageReplyByChannel(channelId: String): Flow<List<ChatMessageReplyEntity>> {
            return localStore.flowReplyMessageViewByChannelId(channelId)
      }

      override suspend fun flowMessageViewByChannel(channelId: String): Flow<List<MessageView>> = localStore.flowMessageViewByChannelId(channelId)

      override suspend fun flowStickers(): Flow<List<StickerCollectionView>> {
            return localStore.flowStickers()
      }

      override suspend fun generateAttachmentId(file: Uri): AttachmentIdResponse = withContext(dispatcherIO) {
            // The file is sent as a multipart part named my_file. The image variant below differs
            // only in which request builder it uses.
            val multipartRequest = requestCreator.createFileMultipartRequest(file, "my_file")
            remoteStore.generateAttachmentId(getBearerAccessToken(), multipartRequest)
      }

      override suspend fun generateImageAttachmentId(file: Uri): AttachmentIdResponse = withContext(dispatcherIO) {
            val multipartRequest = requestCreator.createImageMultipartRequest(file, "my_file")
            remoteStore.generateAttachmentId(getBearerAccessToken(), multipartRequest)
      }

    /**
     * This runs in the caller's context, because unlike its neighbours it does not switch to
     * dispatcherIO.
     */
    override suspend fun generateImageUploadUrl(request: AttachmentImageRequest): AttachmentUploadUrlResponse? {
        return remoteStore.generateImageUploadUrl(getBearerAccessToken(), request)
    }

    override suspend fun getAllCLassName() {
        remoteStore.getChannelListSocket()
    }

    override suspend fun getAttachmentMessage(
        channelId: String,
        offset: Int,
        limit: Int
    ): ArrayList<GenieAskMessage> {
        return arrayListOf()
    }

    override suspend fun getChannelById(channelId: String): RoomView? {
        return localStore.getChannelById(channelId)
    }

    override suspend fun getChannelNotificationSetting(channelId: String): ChannelNotificationSettingResponse {
        return remoteStore.getChannelNotificationSetting(channelId)
    }

    override suspend fun getDetailsGSMMessage(
        questionPartId: String,
        worksheetId: String,
        isSubmitted: Boolean
    ): GSSmartResponse = withContext(dispatcherIO) {
        try {
            val token = getBearerAccessToken()
            // A group request that holds exactly one question part, so only the first result is of
            // interest.
            val request = GenieSmartGroupRequest(
                arrayListOf(
                    GSMToGARequest(
                        questionPartId,
                        worksheetId,
                        isSubmitted
                    )
                )
            )
            val result = remoteStore.getGSMQuestionAnswerDetails(token, request)
            // An empty data list, or any exception (logged at debug level), yields an empty
            // GSSmartResponse.
            return@withContext result.data.firstOrNull() ?: GSSmartResponse()
        } catch (ex: Exception) {
            Timber.d(ex.message)
        }
        return@withContext GSSmartResponse()
    }

    override suspend fun getFailedMessages(roomId: String): List<BaseMessageView> {
        val currentUserId = KotlinAppPreferencesManager.getUserId(application)
        // Rows whose chat view cannot be built for the current user are dropped.
        return localStore.getFailedMessages(roomId).mapNotNull {
            it.getChatMessageView(currentUserId)
        }
    }

    override suspend fun getLatestMsg(roomId: String): ChatMessageView? {
        return localStore.getTheLatestMessageId(roomId)
    }

    override suspend fun getMember(userId: String): MemberView? = withContext(dispatcherIO) {
        localStore.getMemberById(userId)
    }

    override suspend fun getMembersByChannelId(channelId: String): List<ChannelMemberView> {
        return localStore.getMembersByChannelId(channelId)
    }

    override suspend fun getMessageById(msgId: String): ChatMessageView? {
        return localStore.getMsgByMsgId(msgId)
    }

    override suspend fun getMessageByRoomId(roomId: String): List<BaseMessageView> {
        // Any exception while reading or mapping is logged, and the caller gets an empty list.
        try {
            val currentUserId = KotlinAppPreferencesManager.getUserId(application)
            val userId = accountLocalStore.getUserProfile()?.userId
            val genieAskMessages = localStore.getMessagesByRoomId(roomId, currentUserId)
            if (genieAskMessages.isEmpty()) {
                return arrayListOf()
            } else {
                return genieAskMessages.mapNotNull {
                    it.getChatMessageView(
                        currentUserId
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        return arrayListOf()
    }

    override suspend fun getMessageMicroservices(roomId: String): ArrayList<GenieAskMessage> {
        return arrayListOf()

    }

    override suspend fun getReactionList(): ArrayList<Reaction> =
        withContext(dispatcherIO) {
            return@withContext remoteStore.getReactionList()
        }

    override suspend fun getRecommendMessage(): ResponseSuggestionMesssages {
        return remoteStore.getRecommendsMessage("")
    }

    override suspend fun getStickerList(): ResponseStickerService {
        // This matches the sticker step of checkSomeNecessaryData, but it also returns the
        // response when items is null and nothing was saved.
        return withContext(dispatcherIO) {
            val token = getBearerAccessToken()
            val result = remoteStore.getStickerList(token)
            val stickers = result.items
            if (stickers != null) {
                localStore.saveStickerList(result)
            }
            return@withContext result
        }
    }

    override suspend fun isEnrolledAnyGAChannels(): Boolean {
        return remoteStore.isEnrollAnyChannels()
    }

    override fun isNetWorkConnected(): Boolean {
        return networkUtil.isInternetConnected()
    }

    override suspend fun initChatMessages(roomId: String, allowDeleteFailedMsg: Boolean) {
        // This uses Dispatchers.IO directly rather than the injected dispatcherIO.
        withContext(Dispatchers.IO) {
            val channel = localStore.getChannelById(roomId)
            if (networkUtil.isInternetConnected()) {
                // Cached messages are cleared only when online, so an offline open keeps showing
                // them. If the channel row is missing, nothing is reloaded to replace what was
                // cleared.
                localStore.deleteMessagesByChannelId(roomId, allowDeleteFailedMsg)
            }
            if (channel != null) {
                // call for the first time to load latest messages
                val deferredDowns = remoteStore.firstLoadMessageChannel(channel)
                // Each deferred page from the first load is awaited, and the pages keep their
                // order.
                val messages = deferredDowns.awaitAll()

                // process down messages with gsm and save them to local database
                processMessagesWithGSM(roomId, messages)
                // get missed senders
                checkSenderMissing(messages)

                // Saving comes last. If GSM processing or the sender lookup throws, nothing from
                // this load is saved, even though the online branch has already cleared the
                // channel.
                messages.forEach { localStore.saveChatMessages(it) }
            }
        }
    }

    override suspend fun loadOldMessages(roomId: String, fromCursor: String) {
        withContext(dispatcherIO) {
            // Awaits the single page above the cursor, then processes it, looks up missing senders
            // and saves it, in the same order as initChatMessages.
            remoteStore.getSingleMessageUpAsync(roomId, fromCursor).await().let { msg ->
                processMessagesWithGSM(roomId, arrayListOf(msg), fromCursor)
                // get missed senders
                checkSenderMissing(arrayListOf(msg))
                localStore.saveChatMessages(msg)
            }
        }
    }

    override suspend fun loadNewMessages(roomId: String, fromCursor: String) {
        withContext(dispatcherIO) {
            // Same pipeline as loadOldMessages, but it reads the page below the cursor.
            remoteStore.getSingleMessageDownAsync(roomId, fromCursor).await().let { msg ->
                processMessagesWithGSM(roomId, arrayListOf(msg))
                // get missed senders
                checkSenderMissing(arrayListOf(msg))
                localStore.saveChatMessages(msg)
            }
        }
    }

    /*LiveData*/
    override suspend fun liveDataMessageViewByChannelId(channelId: String) =
        localStore.liveDataMessageViewByChannelId(channelId)

    override suspend fun getTheLatestPinnedMsg(channelId: String): MessageSocket? {
        // Any exception from the remote lookup is logged and becomes null.
        return try {
            return remoteStore.getTheLatestPinnedMsg(channelId)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }

    }

    override suspend fun liveDataPinnedMsg(channelId: String) =
        localStore.liveDataPinnedMsg(channelId)

    override fun liveDataMediaMessages(channelId: String): LiveData<List<ChatMessageView>> {
        // Media means audio, image and video. The docs variant below asks only for FILE, and the
        // attachments variant asks for all four.
        val types = arrayListOf(
            "AUDIO",
            "IMAGE",
            "VIDEO"
        )
        return localStore.liveDataAttachmentMessagesByTypes(channelId, types)
    }

    override fun liveDataDocsMessages(channelId: String): LiveData<List<ChatMessageView>> {
        val types = arrayListOf("FILE")
        return localStore.liveDataAttachmentMessagesByTypes(channelId, types)
    }

    override fun liveDataAttachmentsMessage(channelId: String): LiveData<List<ChatMessageView>> {
        val types = arrayListOf(
            "AUDIO",
            "IMAGE",
            "VIDEO",
            "FILE"
        )
        return localStore.liveDataAttachmentMessagesByTypes(channelId, types)
    }

    /**
     * Clear the current cursor messages on the local. And fetch all important messages
     */
    override suspend fun loadReplyMessage(roomId: String, fromCursor: String) =
        withContext(dispatcherIO) {
            // When offline this returns before deleting anything, so the cached messages survive.
            if (!networkUtil.isInternetConnected()) return@withContext

            localStore.deleteMessagesByChannelId(roomId, false)

            // Both directions around the cursor are requested before either is awaited, so the two
            // calls run together. list keeps the order up, then down.
            val up = remoteStore.getSingleMessageUpAsync(roomId, fromCursor)
            val down = remoteStore.getSingleMessageDownAsync(roomId, fromCursor)
            val list = arrayListOf(up, down).awaitAll()
            processMessagesWithGSM(roomId, list)
            checkSenderMissing(list)
            list.forEach { localStore.saveChatMessages(it) }
        }

    /**
     * Clear the current cursor messages on the local. And fetch all important messages
     */
    override suspend fun loadTheLatestMessage(
        roomId: String,
        fromCursor: String,

        ) =
        withContext(dispatcherIO) {
            // The same offline guard as loadReplyMessage: the cache is left as it is when there is
            // no connection.
            if (!networkUtil.isInternetConnected()) return@withContext

            localStore.deleteMessagesByChannelId(roomId, false)
            val up = remoteStore.getSingleMessageUpAsync(roomId, fromCursor)
            val down = remoteStore.getSingleMessageDownAsync(roomId, fromCursor)
            val list = arrayListOf(up, down).awaitAll()
            processMessagesWithGSM(roomId, list)
            checkSenderMissing(list)
            list.forEach { localStore.saveChatMessages(it) }
        }

    override suspend fun loginMicroServices(requestBody: RequestBody): ResponseAuthService {
        return remoteStore.getTokenForServices(requestBody)
    }

    override suspend fun logout() {
        remoteStore.logout()
    }

    override suspend fun markLastSeenChannel(channelId: String, messageId: String): Boolean =
        withContext(dispatcherIO) {
            val roomView = localStore.getChannelById(channelId)
            val loadedMsg = localStore.getMsgById(messageId)

            // Returns false when the channel's latest message is already the last one seen. This
            // also covers a missing channel, where both sides are null.
            if (roomView?.messageId == roomView?.last_seen_message_id) {
                return@withContext false
            }

            // With no last-seen id yet, the server is marked without any ordering check.
            if (roomView?.last_seen_message_id.isNullOrEmpty()) {
                return@withContext remoteStore.markLastSeenChannel(channelId, messageId)
            }

            val lastSeenMessage = localStore.getMsgById(roomView?.last_seen_message_id ?: "")

            // If the last-seen message is not in the local store, nothing is marked and the method
            // returns false.
            if (lastSeenMessage != null) {
                val lastSentAt = lastSeenMessage.sentAt
                val msgSentAt = loadedMsg?.sentAt ?: 0L

                // Marks only when the target is newer. For example, last seen at 100 and target at
                // 150 marks, while target at 90 returns false. A target missing locally counts as
                // 0, so it marks only when the last-seen time is also 0.
                if (msgSentAt > lastSentAt || (lastSentAt == 0L && msgSentAt == 0L)) {
                    return@withContext remoteStore.markLastSeenChannel(channelId, messageId)
                }
            }

            return@withContext false
        }

    override fun observerChannelSettings(): Flow<List<Setting>> {
        return localStore.observerChannelSettings()
    }

    override fun observeRoom(roomId: String): Flow<RoomView> {
        // Null emissions are dropped, so collectors see only the states in which the room row
        // exists.
        return localStore.observerRoom(roomId).filterNotNull()
    }

    override fun observerChatPMOptionView(): Flow<List<ChatPMOptionsView>> {
        return localStore.flowPmOption()
    }

    override fun observeAllRoomViews(): Flow<List<RoomView>> {
        return localStore.observeAllRoomViews()
    }

    override fun observeArchivedRoomViews(): Flow<List<RoomView>> {
        // The argument true asks for archived rooms, and false for active ones.
        return localStore.observeRoomViews(true)
    }

    override fun observeActivateRoomViews(): Flow<List<RoomView>> {
        return localStore.observeRoomViews(false)
    }

    override suspend fun removeAllChannelsWithTheirMessages() {
        withContext(dispatcherIO) {
            localStore.deleteAllChannelsWithTheirMessage()
        }
    }

    override suspend fun removeAllChannels() {
        withContext(dispatcherIO) {
            localStore.deleteAllChannels()
        }
    }

    override suspend fun removeAllMessagesFromChannel(channelId: String) {
        withContext(dispatcherIO) {
            // The second argument is left at its default value
            localStore.deleteMessagesByChannelId(channelId)
        }
    }

    override suspend fun observerTheLatestPinMessages(roomId: String): Flow<ChatMessageView?>? {
        return localStore.getTheLatestPinnedMsg(roomId)
    }

    override suspend fun quickCheckNeedLoginSocket() {
        if (isNeedLoginAgain()) {
            // The login is launched in a fresh Main scope, and this method returns before it
            // completes.
            CoroutineScope(Dispatchers.Main).launch {
                remoteStore.logInSocket(
                    accountLocalStore.getGAToken(),
                    accountLocalStore.getExpiryTokenDate()
                )
            }
        }
    }

    override suspend fun reCreatePrivateChat(archivedChannelId: String): PrivateChannelResponse? {
        return withContext(dispatcherIO) {
            remoteStore.reCreatePrivateChat(archivedChannelId)
        }
    }

    override fun refreshChannels() {
        // When a new login is needed, only the login is launched here. The else branch repeats the
        // first four steps of onLoginSocketSuccess and then refreshes stickers, subjects and PM
        // options in the background.
        if (isNeedLoginAgain()) {
            CoroutineScope(Dispatchers.Main).launch {
                remoteStore.logInSocket(
                    accountLocalStore.getGAToken(),
                    accountLocalStore.getExpiryTokenDate()
                )
            }
        } else {
            remoteStore.getChannelListSocket()
            remoteStore.getAllSubjectName()
            stopChannelListener()
            startChannelListener()
            uiScopeCustom.launch(dispatcherIO) {
                checkSomeNecessaryData()
            }
        }
    }

    override fun refreshChannelsAndChannelDetails() {
        // Listeners are notified right after the launches in refreshChannels have started, so they
        // may run before that background work finishes.
        refreshChannels()
        startMessageListener()
        listRepoListener.forEach {
            it.onRefreshChannelAndChannelDetails()
        }
    }

    override fun refreshConnection() {
        // Unlike refreshChannels, this only logs in again when needed and refreshes no data.
        if (isNeedLoginAgain()) {
            CoroutineScope(Dispatchers.Main).launch {
                remoteStore.logInSocket(
                    accountLocalStore.getGAToken(),
                    accountLocalStore.getExpiryTokenDate()
                )
            }
        }
    }

    override suspend fun refreshToken(): DataRefreshToken? {
        return remoteStore.refreshToken()
    }

    override fun removeMessageListener() {
        // This undoes each subscription made by startMessageListener.
        remoteStore.unListenMessages()
        remoteStore.unListenReactions()
        remoteStore.unListenPinnedMessage()
        remoteStore.unListenDeletedMessages()
    }

    override suspend fun requestSlowModeDetails(channelId: String) = withContext(dispatcherIO) {
        // -1 is returned when there is no response or when the request or the date parsing throws.
        // Otherwise the expiry is parsed as DATE_FORMAT_42 in the server timezone and given in
        // milliseconds.
        var expireTime = -1L
        try {
            val response = remoteStore.getMySlowModeExpireTime(channelId)
            if (response != null) {
                expireTime = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(
                    response.expired_at,
                    KotlinDateUtil.DATE_FORMAT_42,
                    KotlinDateUtil.serverTimezone
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
        expireTime
    }

    override suspend fun retrySendMessage(roomId: String, message: BaseMessageRequest, oldRequestId: String, isRequestSlowMode: Boolean) = withContext(dispatcherIO) {
        // When offline, the failed row stays in place and the result is false.
        if (!networkUtil.isInternetConnected()) return@withContext false
        // The old row is removed before the resend so that the retry does not leave a second copy
        // of the same message locally.
        localStore.deleteMessageByReqId(oldRequestId)
        doSendMessage(roomId, message, true)
    }

    override suspend fun saveRoom(roomModel: RoomModel) {
        withContext(dispatcherIO) {
            localStore.saveRooms(arrayListOf(roomModel))
        }
    }

    override suspend fun searchMembersByChannelId(channelId: String, searchString: String): List<ChannelMemberView> {
        return localStore.searchMembersByChannelId(channelId, searchString)
    }

    override suspend fun sendAnalyticsChannelDetails(channelId: String, channelName: String) {
        try {
            val userId = KotlinAppPreferencesManager.getUserId(application) ?: "unknown_user_id"
            val user = KotlinUserPreferencesManager.getSavedUserData(application)
            val appEdition = "3.7.546"
            // Both analytics methods write to genieask/pull_to_refresh under the user id. setValue
            // replaces the node, so the last write from either method wins.
            val ref = fDatabase.getReference("genieask").child("pull_to_refresh")
            val data = ChannelTracking(
                access_token = "",
                user_id = KotlinAppPreferencesManager.getUserId(application) ?: "null_user_id",
                expired_at = KotlinUserPreferencesManager.getExpiredAt(application)?.toString() ?: "expired_at_null",
                user_login = user?.userLogin ?: "",
                user_type = user?.userType ?: "",
                app_version = appEdition,
                time = KotlinDateUtil.getServerTimeStampMillis(),
                channel_id = channelId,
                channel_name = channelName
            )
            // Tasks.await blocks the current thread and throws when called on the main thread.
            // That exception, like any write failure, is only printed by the catch below.
            Tasks.await(ref.child(userId).setValue(data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun sendAnalyticsChannels(channelCount: Int) {
        try {
            val userId = KotlinAppPreferencesManager.getUserId(application) ?: "unknown_user_id"
            val user = KotlinUserPreferencesManager.getSavedUserData(application)
            val appEdition = "3.7.546"
            val ref = fDatabase.getReference("genieask").child("pull_to_refresh")
            val data = UserTracking(
                access_token = "",
                user_id = KotlinAppPreferencesManager.getUserId(application) ?: "null_user_id",
                expired_at = KotlinUserPreferencesManager.getExpiredAt(application)?.toString() ?: "expired_at_null",
                channel_count = channelCount,
                user_login = user?.userLogin ?: "",
                user_type = user?.userType ?: "",
                app_version = appEdition,
                time = KotlinDateUtil.getServerTimeStampMillis()
            )
            // Same blocking write as sendAnalyticsChannelDetails, and it goes to the same per-user
            // node.
            Tasks.await(ref.child(userId).setValue(data))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override suspend fun sendImageMessage(channelId: String, mediaItem: MediaItem) {
        try {
            withContext(dispatcherIO) {
                val imageProperties = AttachmentImageRequest().apply {
                    this.mime_type = mediaItem.mimeType
                    this.extension = ".${mediaItem.extension}"
                    this.width = mediaItem.width
                    this.height = mediaItem.height
                    this.size = mediaItem.fileSize
                }

                val uploadUrlResponse = generateImageUploadUrl(imageProperties)

                val imageRequest = ImageMessageRequest().apply {
                    this.channelId = channelId
                    this.requestId = BaseMessageRequest.generateUUID()
                    this.content = ImageMessageRequest.Content().apply {

                        files = arrayListOf(
                            FileRequest().apply {
                                id = "id"
                                name = mediaItem.name
                                mime_type = mediaItem.mimeType
                                url = "url"
                                thumbnail_url = "thumb"
                            }
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Failures are silently ignored
        }
    }

    override suspend fun sendMessages(
        roomId: String,
        messages: ArrayList<BaseMessageRequest>,
        isRequestSlowMode: Boolean
    ): Boolean = withContext(this@GenieAskRepositoryImpl.dispatcherIO) {

        // Before sending, a channel whose latest message is not in the local store gets the page
        // above its latest message fetched, and that page replaces the local messages. This
        // happens only when online and when the channel row exists.
        if (!localStore.isChannelHasTheLatestMsg(roomId)) {
            if (networkUtil.isInternetConnected()) {
                val channel =
                    localStore.getChannelById(roomId)

                channel?.let {
                    remoteStore.getSingleMessageUpAsync(
                        it.roomId,
                        it.messageId
                    ).await().let { list ->
                        localStore.deleteMessagesByChannelId(roomId)
                        localStore.saveChatMessages(list)
                    }
                }
            }

        }
        // A batch with a GSGA request is sent in order; the other requests
        // are only sent once the GSGA request has succeeded.
        return@withContext if (messages.any { it is GSGAMessageRequest } && messages.size > 1) {
            // The flag is reset by every GSGA request in turn. Requests placed before the first
            // GSGA are never sent, and a later failed GSGA blocks those after it. So [GSGA ok,
            // text] sends the text, while [text, GSGA] does not.
            var canSendMessageGa = false
            messages.forEach {
                if (it is GSGAMessageRequest)
                    // async followed at once by await runs each GSGA send to completion before the
                    // loop moves on.
                    canSendMessageGa = async {
                        sendMessagesTask(
                            roomId,
                            it
                        )
                    }.await()
                if (it !is GSGAMessageRequest && canSendMessageGa) {
                    doSendMessage(roomId, it)
                }
            }
            // This branch reports true no matter how the individual sends turned out.
            true
        } else {
            // A single request, even a GSGA one, comes here because the first branch needs more
            // than one message. All requests are sent concurrently.
            val jobAsync = messages.map {
                async {
                    sendMessagesValuesTask(
                        roomId,
                        it
                    )
                }
            }
            // True when at least one send succeeded. For example, [false, true, false] gives true,
            // and an empty batch gives false.
            jobAsync.awaitAll().contains(true)
        }
    }

    // Compares the saved token and expiry with the current ones and stores
    // the current ones when they expire later.
    override suspend fun shouldRefreshConnection(): Boolean {
        var isShouldReloadConnection = false
        val savedToken = accountLocalStore.getGAToken()
        val savedExpiryToken = accountLocalStore.getExpiryTokenDate()
        val firebaseAccessToken =
            KotlinUserPreferencesManager.getAccessToken(application)
        val firebaseExpireToekn =
            KotlinUserPreferencesManager.getAccessTokenExpiredAt(application)

        // The result is true whenever either value differs, even when the saved expiry is later
        // and nothing is stored. For example, a saved expiry of 200 against 150 returns true and
        // keeps 200.
        if (savedToken != firebaseAccessToken || savedExpiryToken != firebaseExpireToekn) {
            isShouldReloadConnection = true
            if (firebaseExpireToekn > savedExpiryToken) {
                accountLocalStore.setGAToken(firebaseAccessToken)
                accountLocalStore.setExpiryTokenDate(firebaseExpireToekn)
            }
        }

        return isShouldReloadConnection
    }


    override fun startChannelListener() {
        // The listener is set before the subscriptions start, so their first events have somewhere
        // to go. listenRemoteConfig has no matching stop call in stopChannelListener, so remote
        // config keeps listening.
        remoteStore.setOnOldRemoteDataChangeListener(onRemoteDataChange)
        remoteStore.listenUserSettings()
        remoteStore.listenLastSeenChannel()
        remoteStore.listenRemoteConfig()
        remoteStore.listenSystemStatus()
        remoteStore.listenNewChannel()
        remoteStore.listenChannelSetting()
        remoteStore.listenRemoveChannel()
        remoteStore.listenJoinChannel()
        remoteStore.listenUpdateChannel()
        remoteStore.listenActiveAndInactiveChannel()
    }

    override fun startMessageListener() {
        // Message, reaction, pin and delete events go to the same listener, so they are not
        // delivered while stopChannelListener has it set to null.
        remoteStore.listenMessages()
        remoteStore.listenReactions()
        remoteStore.listenPinnedMessage()
        remoteStore.listenDeletedMessages()
    }


    override fun stopChannelListener() {
        // Clearing the listener first stops every callback, including message callbacks, from
        // reaching this repository until startChannelListener runs.
        remoteStore.setOnOldRemoteDataChangeListener(null)
        remoteStore.stopListenUserSettings()
        remoteStore.stopListenLastSeenChannel()
        remoteStore.stopListenSystemStatus()
        remoteStore.stopListenNewChannel()
        remoteStore.stopListenChannelSetting()
        remoteStore.stopListenRemoveChannel()
        remoteStore.stopListenJoinChannel()
        remoteStore.stopListenUpdateChannel()
        remoteStore.stopListenActiveInActiveChannel()
    }

    override fun observeIsSocketConnected(): LiveData<Boolean> = socketStatus

    override suspend fun syncOldMessage(roomId: String) = withContext(dispatcherIO) {
        // Without a local oldest message there is no cursor to start from, so nothing is synced.
        val view = localStore.getOldMessageId(roomId)
        if (view == null) {
            return@withContext
        }
        val listFull = mutableListOf<MessageSocket>()
        // Each request goes up from the given id. The next cursor is the first item of the
        // previous page. For example, pages of 15, 15 and 4 make three requests and collect 34
        // messages.
        var list = remoteStore.getMessagesUpAsync(roomId, view.message.msgId).await()
        listFull.addAll(list)
        // A full page of 15 means there may be older messages left to fetch
        var loadMore = list.size == 15
        while (loadMore) {
            val oldId = list.firstOrNull()?.id ?: ""
            list = remoteStore.getMessagesUpAsync(roomId, oldId).await()
            listFull.addAll(list)
            loadMore = list.size == 15
        }

        // Messages still in sending status are left out, and all pages are saved together in one
        // call at the end.
        localStore.saveChatMessages(ArrayList(listFull.filter { it.status != "MESSAGE_STATUS_SENDING" }))
    }

    override suspend fun updateChannelNotificationSetting(setting: Setting): Boolean {
        return remoteStore.updateChannelNotificationSetting(setting)
    }

    override suspend fun updateMessageStatus(msgId: String, newStatus: String) =
        withContext(dispatcherIO) {
            localStore.updateStatusMessage(newStatus, msgId)
        }

    override suspend fun updateRoom(roomModel: RoomModel) = withContext(dispatcherIO) {
        localStore.updateRoom(arrayListOf(roomModel))
    }

    override suspend fun flowAttachment(channelId: String, types: List<String>): Flow<List<BaseAttachmentView>> =
        withContext(dispatcherIO) { FlowAttachment4Map(localStore.flowAttachments(channelId, types)) }

    /**
     * Reads return the shared map instance itself, so any change a caller makes to it is visible
     * to every other reader.
     */
    override var channelsStatus: HashMap<String, Boolean>

        get() = mChannelStatus

        // Writes are ignored
        set(value) {}
}
