/*
 * Holds the chat screen's state for one room at a time, backed by the GenieAsk repository. Most
 * requests launch a coroutine in viewModelScope, call the repository and write the answer into a
 * private MutableLiveData that a read-only override exposes to the screen. Methods that work on
 * the current room read roomId once when they are called. The message list is rebuilt from stored
 * rows each time messageObserver fires. Two flags stop loadOldMessages and loadNewMessages from
 * overlapping with themselves, and each slow-mode request replaces the previous countdown job.
 */
package com.belritec.android.viewmodel.microservices

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.ChannelMemberView
import com.belritec.android.model.microservices.ChannelSettingsView
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.MessageView
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.base.BaseMessageView
import com.belritec.android.model.microservices.base.UnreadMessageView
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.model.response.api.Reaction
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.viewmodel.ForeverObservers
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The chat screen's state over the GenieAsk repository: the room, its settings and members, the
 * message list (with an unread marker), slow mode, pinned message, stickers and reactions.
 */
class ChatViewModelImpl(val app: BelritecApplication, val repo: GenieAskRepository) : ChatViewModel() {

    /**
     * Java-callable hook that rebuilds the shown list of viewModel's current room from the store.
     */
    companion object {
        @JvmStatic
        fun onMessagesChanged(viewModel: ChatViewModelImpl, value: List<*>) {
            viewModel.handleObserverMessageChanged()
        }
    }

    /**
     * Id of the room currently shown; currentRoom reads it as "" until it is set.
     */
    val roomId = MutableLiveData<String>()
    /**
     * Becomes true once an unread marker has been placed; it and mCurrentTopMsgId decide whether a
     * rebuild looks for the last-seen message.
     */
    var isUnread = false
    /**
     * The unread marker is inserted right after the message with this id.
     */
    var mCurrentTopMsgId: String? = null
    var mAllowShowPopupDenied = false
    private var mNotifyMsgId: String? = null
    /**
     * Starts at -1 until updateLastScrollPosition or resetScrollPosition records a position.
     */
    private var mScrollPosition = -1
    private var mFetchingReplyMsgId: String? = null
    private var mCurrentReplyMsgId: String? = null
    /**
     * Gates for loadNewMessages and loadOldMessages: each is cleared when its load starts and set
     * again by the enable methods when the load ends, so repeated calls during a load are dropped.
     */
    private var mAllowLoadMore = true
    private var mAllowLoadOld = true
    /**
     * The running slow-mode countdown, cancelled before another one starts.
     */
    private var mSlowModeJob: Job? = null
    /**
     * Set by requestGSMToGAChannel and not reset in this class; hasRequestGSMToGA reports it.
     */
    private var mHasRequestGsmToGa = false

    val ldRoomFlow = MutableLiveData<RoomView?>()
    /**
     * Kept as List<*>; readers filter it to ChannelSettingsView, so any other element is ignored.
     */
    val mChannelSettingsView = MutableLiveData<List<*>?>()
    val mMessagesView = MutableLiveData<List<BaseMessageView>>(arrayListOf())
    val mLiveDataLoading = MutableLiveData(false)
    val mErrorMessage = MutableLiveData<String?>()
    val mResultCreatePrivateChat = MutableLiveData<RoomModel?>()
    val mLdMessageChatActionContext = MutableLiveData<BaseMessageView?>()
    val mLdGsmToGA = MutableLiveData<DataGsmToGA?>()
    private val mIsRefreshing = MutableLiveData(false)
    private val mUnauthenticated = MutableLiveData<UnAuthenticatedResponse?>()
    private val mSyncingReaction = MutableLiveData(false)
    private val mQuickPM = MutableLiveData<List<String>>(emptyList())
    private val mC2A = MutableLiveData<List<String>>(emptyList())
    private val mSlowMode = MutableLiveData("")
    private val mChannelMembers = MutableLiveData<MutableList<ChannelMemberView>?>()
    private val mLatestPinnedMsg = MutableLiveData<ChatMessageView?>()
    private val mLoadingOld = MutableLiveData(false)
    private val mLoadingNew = MutableLiveData(false)
    private val mStickers = MutableLiveData<ResponseStickerService?>()
    private val mReactions = MutableLiveData<ArrayList<Reaction>?>()
    private val mReactionAllow = MutableLiveData(true)
    private val mMentionAllow = MutableLiveData(true)

    // The message rows of the room; any change rebuilds the list shown.
    var ldMsgView: LiveData<List<MessageView>> = MutableLiveData()
    val messageObserver = Observer<List<MessageView>> { handleObserverMessageChanged() }
    // The observers of the room last entered; the next entry and onCleared remove them
    val roomObservers = ForeverObservers()

    override val ldRoom: LiveData<RoomView?> = ldRoomFlow
    override val ldChannelSetting: LiveData<MutableList<ChannelSettingsView>?> =
        mChannelSettingsView.map { it?.filterIsInstance<ChannelSettingsView>()?.toMutableList() }
    /**
     * Each emission gives observers a fresh mutable copy, so editing it leaves mMessagesView's
     * list untouched.
     */
    override val chatMsgStateFlow: LiveData<MutableList<BaseMessageView>> = mMessagesView.map { it.toMutableList() }
    override val scrollPosition: Int get() = mScrollPosition
    override val isRefreshing: LiveData<Boolean> = mIsRefreshing
    override val liveDataLoading: LiveData<Boolean> = mLiveDataLoading
    override val ldUnauthenticatedResponse: LiveData<UnAuthenticatedResponse?> = mUnauthenticated
    override val ldGsmToGa: LiveData<DataGsmToGA?> = mLdGsmToGA
    override val resultCreatePrivateChat: LiveData<RoomModel?> = mResultCreatePrivateChat
    override val syncingReactionList: LiveData<Boolean> = mSyncingReaction
    /**
     * A send type is disabled when any of the room's settings disables it; with no settings
     * loaded, every type is allowed.
     */
    override val isDisableSendingAudio: Boolean get() = settings().any { it.isDisableSendingAudio() }
    override val isDisableSendingFile: Boolean get() = settings().any { it.isDisableSendingFile() }
    override val isDisableSendingImage: Boolean get() = settings().any { it.isDisableSendingImage() }
    override val isDisableSendingVideo: Boolean get() = settings().any { it.isDisableSendingVideo() }
    override val listQuickPMSuggestion: LiveData<List<String>> = mQuickPM
    override val listC2ASuggestion: LiveData<List<String>> = mC2A
    override val slowMode: LiveData<String> = mSlowMode
    override val isCurrentChanelInActivated: Boolean get() = ldRoomFlow.value?.isInvalid() == true
    override val isChannelFromTrailUser: Boolean get() = ldRoomFlow.value?.isTrialChannel() == true
    override val fetchingReplyMsgId: String? get() = mFetchingReplyMsgId
    override val currentReplyMsgId: String? get() = mCurrentReplyMsgId
    /**
     * Inverts the repository's connection flag, so true means the socket is disconnected.
     */
    override val ldDisconnectSocket: LiveData<Boolean> = repo.observeIsSocketConnected().map { !it }
    override val ldMentionAllow: LiveData<Boolean> = mMentionAllow
    override val isPrivateChannel: Boolean get() = ldRoomFlow.value?.isPrivateChat() == true
    override val isNewPrivateChannel: Boolean
        get() = ldRoomFlow.value?.let { it.isPrivateChat() && it.isNewChannel() } == true
    override val ldChannelMembers: LiveData<MutableList<ChannelMemberView>?> = mChannelMembers
    override val isAutoLevelingChannel: Boolean get() = ldRoomFlow.value?.isAutoLevelingChannel() == true
    override val latestPinnedMsg: LiveData<ChatMessageView?> = mLatestPinnedMsg
    override val ldIsLoadingOldMessage: LiveData<Boolean> = mLoadingOld
    override val ldIsLoadingNewMessage: LiveData<Boolean> = mLoadingNew
    override val liveDataStickers: LiveData<ResponseStickerService?> = mStickers
    override val reactions: LiveData<ArrayList<Reaction>?> = mReactions
    override val ldReactionAllow: LiveData<Boolean> = mReactionAllow
    override val ldMessageChatActionContext: LiveData<BaseMessageView?> = mLdMessageChatActionContext
    override val errorMessage: LiveData<String?> = mErrorMessage

    init {
        // Only access-token expiry is acted on; postValue can be called off the main thread, so
        // the callback may arrive on any thread.
        repo.addRepoActionListener(object : GenieAskRepository.OnRepoActionListener {
            override fun onSocketConnected() {}
            override fun onSocketDisconnected() {}
            override fun onAccessTokenExpired(response: UnAuthenticatedResponse) {
                mUnauthenticated.postValue(response)
            }
            override fun onAccessTokenEmpty() {}
            override fun onRefreshChannelAndChannelDetails() {}
        })
        repo.addRemoteConfigListener(object : GenieAskRepository.OnRemoteConfigListener {
            // Remote-config permission changes update the reaction and mention flags, which both
            // start as true.
            override fun onPermissionReactionChanged(allowReaction: Boolean) {
                mReactionAllow.postValue(allowReaction)
            }
            override fun onPermissionMentionChanged(allowMention: Boolean) {
                mMentionAllow.postValue(allowMention)
            }
        })
    }

    private fun settings(): List<ChannelSettingsView> =
        mChannelSettingsView.value?.filterIsInstance<ChannelSettingsView>() ?: emptyList()

    private fun currentRoom(): String = roomId.value ?: ""

    override fun enterRoom(roomId: String, notifyMsgId: String?, allowDeleteFailedMsg: Boolean) {
        mNotifyMsgId = notifyMsgId
        EnterRoomTask(roomId, this, allowDeleteFailedMsg).run()
        viewModelScope.launch {
            // Members are read on the IO dispatcher and published on the main thread, replacing
            // the previous room's list.
            mChannelMembers.value = withContext(Dispatchers.IO) { repo.getMembersByChannelId(roomId) }.toMutableList()
        }
    }

    /** Clears the room's messages and enters it again, pointing at notifyMsgId. */
    fun reEnterRoom(roomId: String, notifyMsgId: String) {
        // Detaches messageObserver from the current rows first, so changes to them stop rebuilding
        // the list while the screen is emptied and the room is entered again.
        ldMsgView.removeObserver(messageObserver)
        mMessagesView.value = arrayListOf()
        mIsRefreshing.value = false
        // An empty notifyMsgId becomes null, so "" never reaches enterRoom as a message to point
        // at.
        enterRoom(roomId, notifyMsgId.ifEmpty { null })
    }

    /** Rebuilds the shown list from the stored messages, with the unread marker after the last seen one. */
    fun handleObserverMessageChanged() {
        // The room id is read before the coroutine starts, so a later room change does not
        // redirect this rebuild.
        val id = currentRoom()
        viewModelScope.launch {
            // Stored rows are read on the IO dispatcher and copied into a new ArrayList; a null
            // answer gives an empty list.
            val messages = ArrayList(withContext(Dispatchers.IO) { repo.getMessageByRoomId(id) } ?: emptyList())
            val topId = mCurrentTopMsgId
            if (isUnread || !topId.isNullOrEmpty()) {
                val index = indexOfUnreadMessage(messages, topId ?: "")
                // The marker is inserted only when the last-seen message is found and is not the
                // final row. For ids [a, b, c] and topId b, index 1 is below 2, which gives [a, b,
                // marker, c]; with topId c nothing is inserted.
                if (index > -1 && index < messages.size - 1) {
                    messages.add(index + 1, UnreadMessageView(app.getString(R.string.unread)))
                    isUnread = true
                }
            }
            HandleObserverMessageChangedTask(messages, this@ChatViewModelImpl).run()
        }
    }

    /** Position of the last seen message in the list, or -1. */
    fun indexOfUnreadMessage(list: ArrayList<BaseMessageView>, lastSeenMsgId: String): Int =
        if (lastSeenMsgId.isEmpty()) -1 else list.indexOfFirst { it.msgId == lastSeenMsgId }

    /** Publishes the room's latest pinned message. */
    fun requestTheLatestPinMessage() {
        viewModelScope.launch {
            try {
                // The flow body delegates to requestTheLatestPinMessage with this view model.
                // flowOn runs that work on the IO dispatcher, while each emitted message is
                // published on the main thread. On failure the error is logged and the pinned
                // message keeps its last value.
                flow<ChatMessageView> { requestTheLatestPinMessage(this@ChatViewModelImpl) }
                    .flowOn(Dispatchers.IO).collect { mLatestPinnedMsg.value = it }
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Shared runner for paged loads. It reads the room id at call time and keeps loading true
     * while the load runs. It logs any failure, then lowers the flag and runs onDone whether or
     * not the load succeeded, so a gate reopened in onDone does not stay closed after an error.
     */
    private fun loadMessages(
        loading: MutableLiveData<Boolean>,
        load: suspend (String, String) -> Unit,
        cursor: String,
        onDone: () -> Unit = {}
    ) {
        val id = currentRoom()
        viewModelScope.launch {
            loading.value = true
            try {
                load(id, cursor)
            } catch (e: Exception) {
                Timber.e(e)
            }
            loading.value = false
            onDone()
        }
    }

    override fun loadTheLatestMessage() {
        loadMessages(mLoadingNew, repo::loadTheLatestMessage, "")
    }

    override fun loadOldMessages(roomId: String) {
        if (!mAllowLoadOld) return
        mAllowLoadOld = false
        // The cursor is the oldest shown message with a non-empty id, and rows without an id are
        // skipped. For rows with ids "", m1 and m2 it is m1; when no row has an id it is "".
        loadMessages(mLoadingOld, repo::loadOldMessages, mMessagesView.value?.firstOrNull { it.msgId.isNotEmpty() }?.msgId ?: "") {
            enableLoadOldMessage()
        }
    }

    override fun loadNewMessages(roomId: String) {
        if (!mAllowLoadMore) return
        mAllowLoadMore = false
        // The cursor is taken from the newest end: for ids m1, m2 and "" it is m2.
        loadMessages(mLoadingNew, repo::loadNewMessages, mMessagesView.value?.lastOrNull { it.msgId.isNotEmpty() }?.msgId ?: "") {
            enableLoadMoreMessage()
        }
    }

    override fun refreshMessages(roomId: String, notifyMsgId: String?) {
        mIsRefreshing.value = true
        // mIsRefreshing is raised on the main thread before the IO coroutine starts;
        // refreshRoomMessages gets "" when no notify id is given.
        viewModelScope.launch(Dispatchers.IO) {
            refreshRoomMessages(this, roomId, notifyMsgId ?: "")
        }
    }

    override fun updateLastScrollPosition(position: Int) {
        mScrollPosition = position
    }

    override fun lastScrollPosition(): Int = mScrollPosition

    override fun resetScrollPosition(position: Int) {
        mScrollPosition = position
    }

    override fun markLastSeenChannel(messageId: String) {
        val id = currentRoom()
        viewModelScope.launch {
            // Uses the room id captured before the launch, so a room change during the call does
            // not move the mark.
            repo.markLastSeenChannel(id, messageId)
        }
    }

    override fun setActionMessages(msg: BaseMessageView?) {
        mLdMessageChatActionContext.value = msg
    }

    override fun loadTheReplyMessage(replyMsgId: String) {
        // Set before the load starts, so fetchingReplyMsgId names the reply in flight until
        // resetFetchingReplyMsgId clears it. This load shares mLoadingOld with loadOldMessages but
        // is not gated.
        mFetchingReplyMsgId = replyMsgId
        loadMessages(mLoadingOld, repo::loadReplyMessage, replyMsgId)
    }

    override fun markRelyMsg(msgId: String?) {
        mCurrentReplyMsgId = msgId
    }

    override fun retrySendMessage(roomId: String, msgId: String) {
        // Both the shown row, for its request id, and the stored message, to rebuild the request,
        // are needed; if either is missing, nothing is sent.
        val message = mMessagesView.value?.find { it.msgId == msgId } ?: return
        viewModelScope.launch {
            val chatMessage = withContext(Dispatchers.IO) { repo.getMessageById(msgId) }
            val request = chatMessage?.toBaseMessageRequest() ?: return@launch
            repo.retrySendMessage(roomId, request, message.reqId)
        }
    }

    override fun cancelSendingMessage(msg: BaseMessageView) {
        viewModelScope.launch {
            repo.cancelSendingMessage(msg.reqId, msg.msgId)
        }
    }

    override fun sendMessage(roomId: String, message: BaseMessageRequest, isRequestSlowMode: Boolean, needRefreshChat: Boolean) {
        sendMessages(roomId, arrayListOf(message), isRequestSlowMode, needRefreshChat)
    }

    override fun sendMessages(roomId: String, messages: ArrayList<BaseMessageRequest>, isRequestSlowMode: Boolean, needRefreshChat: Boolean) {
        // The reply target is cleared as soon as sending starts, not after the result.
        mCurrentReplyMsgId = null
        viewModelScope.launch {
            val sent = repo.sendMessages(roomId, messages, isRequestSlowMode)
            // Slow-mode details are fetched only when the repository reports a successful send and
            // slow mode was asked for.
            if (sent && isRequestSlowMode) requestSlowModeDetails()
            if (needRefreshChat) refreshMessages(roomId)
        }
    }

    override fun mergeFiles(context: Context) {}

    // Files are sent as messages through sendMessages.
    override fun sendFile(roomId: String, fileUri: Uri, isRequestSlowMode: Boolean) {}

    override fun requestRecommendMessage() {
        viewModelScope.launch {
            val response = repo.getRecommendMessage()
            mQuickPM.value = response?.getQuickPMMessages() ?: emptyList()
            mC2A.value = response?.getClassToAskMessages() ?: emptyList()
        }
    }

    override fun resetFetchingReplyMsgId() {
        mFetchingReplyMsgId = null
    }

    override fun retryConnectSocket() {
        repo.refreshConnection()
    }

    /** Counts the slow mode's remaining seconds down into slowMode ("" when sending is open). */
    override fun requestSlowModeDetails() {
        val id = currentRoom()
        // Cancelling the previous job first keeps a single countdown writing slowMode.
        mSlowModeJob?.cancel()
        mSlowModeJob = viewModelScope.launch {
            var seconds = try {
                // The repository answers when the slow mode ends, in epoch milliseconds (-1 when unknown).
                (repo.requestSlowModeDetails(id) - System.currentTimeMillis()) / 1000
            } catch (e: Exception) {
                Timber.e(e)
                0L
            }
            // Example: an end time 125.4 s ahead gives 125 by integer division, shown as 02:05,
            // then one second less per tick until slowMode becomes "". An answer of -1 or any past
            // time gives a negative count, and a failure gives 0, so both clear slowMode at once.
            while (seconds > 0) {
                mSlowMode.value = String.format("%02d:%02d", seconds / 60, seconds % 60)
                delay(1000)
                seconds--
            }
            mSlowMode.value = ""
        }
    }

    override fun stopPlayMedia() {}

    override fun createPrivateChat(subjectId: Int, formTeacherId: String, classChannelId: String) {
        // The loading flag goes up before the request; clearRecreateLoading is called once the
        // result has been handled.
        mLiveDataLoading.value = true
        viewModelScope.launch {
            val result = repo.createPrivateChat(subjectId, formTeacherId, classChannelId)
            CreatePrivateChatResultHandler(this@ChatViewModelImpl, result).run()
            clearRecreateLoading()
        }
    }

    override fun recreatePrivateChat(archivedChannelId: String) {
        mLiveDataLoading.value = true
        viewModelScope.launch {
            recreatePrivateChatResult(repo.reCreatePrivateChat(archivedChannelId))
            clearRecreateLoading()
        }
    }

    override fun hasTheLatestMessage(): Boolean {
        // True when no shown row has an id, when the room has no latest message id, or when that
        // id equals the newest shown one. For example, room messageId m9 with newest shown m7
        // gives false.
        val last = mMessagesView.value?.lastOrNull { it.msgId.isNotEmpty() } ?: return true
        return ldRoomFlow.value?.messageId.let { it.isNullOrEmpty() || it == last.msgId }
    }

    override fun checkBadgesPopup() {}

    override fun canShowPopBeingRemovedOrSubscriptionExpired(): Boolean = mAllowShowPopupDenied

    override fun allowLoadMoreMessage(): Boolean = mAllowLoadMore

    override fun allowLoadOldMessage(): Boolean = mAllowLoadOld

    override fun enableLoadMoreMessage() {
        mAllowLoadMore = true
    }

    override fun enableLoadOldMessage() {
        mAllowLoadOld = true
    }

    override fun turnOnMessageListeners() {
        repo.startMessageListener()
    }

    override fun turnOffMessageListeners() {
        repo.removeMessageListener()
    }

    override fun requestGetReactionList() {
        // syncingReactionList stays true until the repository's list has been published.
        mSyncingReaction.value = true
        viewModelScope.launch {
            mReactions.value = repo.getReactionList()
            mSyncingReaction.value = false
        }
    }

    override fun doReactMessage(msgId: String, code: String) {
        viewModelScope.launch {
            repo.doReactMessage(msgId, code)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun requestGetStickers() {
        viewModelScope.launch {
            val source = flow<Any> {
                // When the repository has no sticker flow, the source completes without emitting.
                // Otherwise each repository value passes through StickersFlowCollector into this
                // flow's collector, and that cast is why the unchecked suppression is needed.
                repo.flowStickers()?.collect(StickersFlowCollector<Any>(this as FlowCollector<Any?>))
            }
            StickerServiceFlow(source).collect { mStickers.value = it }
        }
    }

    override fun requestGSMToGAChannel(subjectId: String) {
        mHasRequestGsmToGa = true
        // One mutable holder carries both states: a loading state published first, then the
        // result.
        val data = kotlin.jvm.internal.Ref.ObjectRef<DataGsmToGA>()
        data.element = DataGsmToGA(isLoading = true)
        requestGsmToGaChannelState(data)
        viewModelScope.launch {
            val response = repo.createOrGetGSMPrivateChannel(subjectId)
            // When the response has a room, the stored channel with that id is read on the IO
            // dispatcher. The published state carries that channel, or null, together with the
            // response's error.
            val room = response?.room?.let { withContext(Dispatchers.IO) { repo.getChannelById(it.id) } }
            data.element = DataGsmToGA(false, room, response?.error)
            requestGsmToGaChannelState(data)
        }
    }

    override fun hasRequestGSMToGA(): Boolean = mHasRequestGsmToGa

    override fun onCleared() {
        // The room observers were added with observeForever, which no lifecycle removes, so they
        // are cleared here together with messageObserver.
        ldMsgView.removeObserver(messageObserver)
        roomObservers.clear()
        super.onCleared()
    }
}
