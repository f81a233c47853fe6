/*
 * Implements the chat view model by putting a private MutableLiveData behind each exposed
 * LiveData, so only this class writes values while observers only read them. A repository listener
 * is registered in init and removed in onCleared, which ties the listener's lifetime to this view
 * model. wholeRawData is the in-memory message list that resend and cancel reorder or prune by
 * message id. requestGenieAskService records the channel id and type before loading channel data
 * on the IO dispatcher. Stickers flow from a repository Flow into a StateFlow and then into
 * LiveData, and most work runs in viewModelScope, so it is cancelled when the view model is
 * cleared.
 */
package com.belritec.android.viewmodel.genieask

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.android.adapter.GenieAskChatAdapter
import com.belritec.android.audio.explorer.FileUtil
import com.belritec.android.audio.explorer.model.Recording
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.genieask.GenieAskActionReaction
import com.belritec.android.model.genieask.GenieAskChannel
import com.belritec.android.model.genieask.GenieAskClassRestrictions
import com.belritec.android.model.genieask.GenieAskMessage
import com.belritec.android.model.genieask.view.BaseChatMessage
import com.belritec.android.model.genieask.view.GenieAskStickers
import com.belritec.android.model.genieask.view.TextChatMessage
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.student.geniesmart.data.store.remote.model.badge.BadgePopupData
import com.google.firebase.database.FirebaseDatabase
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

open class GenieAskChatViewModelImpl(
    val app: BelritecApplication,
    val repo: GenieAskRepository,
    val userId: String,
    val fDatabase: FirebaseDatabase,
) : GenieAskChatViewModel() {
    /**
     * Both countdown jobs are cancelled in onCleared, and requestCheckGCToGA also cancels
     * jobChatOptionsCountdown before it runs.
     */
    private var jobSlowModeCountdown: Job? = null
    private var jobChatOptionsCountdown: Job? = null

    private val mLiveDataMessageList = MutableLiveData<DataMessageList>()
    private val mLiveDataNewMessage = MutableLiveData<DataMessageList>()
    private val mLiveDataNewReaction = MutableLiveData<GenieAskActionReaction>()
    private val mLiveDataMaxPagination = MutableLiveData(false)
    private val mLiveDataPinnedMessage = MutableLiveData<ArrayList<BaseChatMessage>>()
    private val mLiveDataSlowMode = MutableLiveData<DataSlowMode>()
    private val mLiveDataErrorSendMessage = MutableLiveData<DataResendMsg>()
    /**
     * Starts at null, so a new observer sees "no error" until a failure is posted.
     */
    private val mLiveDataErrorConnectService = MutableLiveData<Exception?>(null)
    private val mLiveDataNewDeleted = MutableLiveData<String>()
    private val mLiveDataStickers = MutableLiveData<ResponseStickerService>()
    private val mLiveDataStudentCount = MutableLiveData(0)
    private val mLiveDataConnectionStatus = MutableLiveData(true)
    private val mLiveDataFailedSendMsgId = MutableLiveData<String>()
    private val mLiveDataRemovedPinMessageId = MutableLiveData("")
    private val mLiveDataRequestResetChatList = MutableLiveData(false)
    private val mLiveDataFailedSendReaction = MutableLiveData<Exception>()
    private val mLiveDataChatOptionMsg = MutableLiveData<ArrayList<Pair<String, String>>>()
    private val mLiveDataShowChatOption = MutableLiveData<Boolean>()
    private val mLiveDataCurrentChannel = MutableLiveData<GenieAskChannel>()
    private val mLiveDataClassRestrictions = MutableLiveData<GenieAskClassRestrictions>()
    private val mLiveDataLoading = MutableLiveData(false)
    private val mLiveDateRequestBadgesPopup = MutableLiveData(false)
    private val mBadgesPopup = MutableLiveData<BadgePopupData?>(null)
    private val mBadgesException = MutableLiveData<Exception?>(null)

    override val liveDataGetMessageList: LiveData<DataMessageList>
        get() = mLiveDataMessageList
    override val liveDataGetNewMessage: LiveData<DataMessageList>
        get() = mLiveDataNewMessage
    override val liveDataGetReactionMessage: LiveData<GenieAskActionReaction>
        get() = mLiveDataNewReaction
    override val liveDataLoading: LiveData<Boolean>
        get() = mLiveDataLoading
    override val liveDataMaxPagination: LiveData<Boolean>
        get() = mLiveDataMaxPagination
    override val liveDataPinnedMessage: LiveData<ArrayList<BaseChatMessage>>
        get() = mLiveDataPinnedMessage
    override val liveDataDataSlow: LiveData<DataSlowMode>
        get() = mLiveDataSlowMode
    override val liveDataErrorSendMessage: LiveData<DataResendMsg>
        get() = mLiveDataErrorSendMessage
    override val liveDataErrorConnectService: LiveData<Exception?>
        get() = mLiveDataErrorConnectService
    override val liveDataNewDeleted: LiveData<String>
        get() = mLiveDataNewDeleted
    /**
     * Reads ldStickersLocal, which is declared further down; the getter runs only when called, so
     * it sees an initialised value once construction has finished.
     */
    override val liveDataStickers: LiveData<ResponseStickerService>
        get() = ldStickersLocal
    override val liveDataStudentCount: LiveData<Int>
        get() = mLiveDataStudentCount
    override val liveDataConnectionStatus: LiveData<Boolean>
        get() = mLiveDataConnectionStatus
    override val liveDataFailedSendMsgId: LiveData<String>
        get() = mLiveDataFailedSendMsgId
    override val liveDataRemovedPinMessageId: LiveData<String>
        get() = mLiveDataRemovedPinMessageId
    override val liveDataRequestResetChatList: LiveData<Boolean>
        get() = mLiveDataRequestResetChatList
    override val liveDataFailedReactionMsg: LiveData<Exception>
        get() = mLiveDataFailedSendReaction
    override val liveDataChatOptionMsg: LiveData<ArrayList<Pair<String, String>>>
        get() = mLiveDataChatOptionMsg
    override val liveDataShowChatOption: LiveData<Boolean>
        get() = mLiveDataShowChatOption
    override val liveDataCurrentChannel: LiveData<GenieAskChannel>
        get() = mLiveDataCurrentChannel
    override val liveDataClassRestrictions: LiveData<GenieAskClassRestrictions>
        get() = mLiveDataClassRestrictions
    /**
     * These three are assigned the backing objects directly rather than through a getter, which
     * works because those fields are initialised earlier in declaration order.
     */
    override val liveDateRequestBadgesPopup: LiveData<Boolean> = mLiveDateRequestBadgesPopup
    override val badgesPopup: LiveData<BadgePopupData?> = mBadgesPopup
    override val badgesException: LiveData<Exception?> = mBadgesException

    /**
     * Mutable message list that resend and cancel search from the end by messageId.
     */
    private var wholeRawData: MutableList<GenieAskMessage> = mutableListOf()

    private var currentChannelID: String = ""
    /**
     * Defaults to 1 until requestGenieAskService stores the caller's channel type.
     */
    private var currentChannelType = 1

    /**
     * Every callback is empty, so registering this listener currently triggers no reaction to
     * socket or token events.
     */
    private val repoListener = object : GenieAskRepository.OnRepoActionListener {
        override fun onSocketConnected() {

        }

        override fun onSocketDisconnected() {

        }

        override fun onRefreshChannelAndChannelDetails() {

        }

        override fun onAccessTokenExpired(response: UnAuthenticatedResponse) {

        }

        override fun onAccessTokenEmpty() {
            //Do Nothing
        }

    }

    /**
     * Plain vals rather than const, so Java callers read them through the companion's getters.
     */
    companion object {
        val TYPE_NO_ERROR = 0
        val TYPE_REGULAR_ERROR = 1
        val TYPE_ENROLLED_ERROR = 2
        val TYPE_CHANNEL_REMOVED = 3
        val TYPE_PERMISSION_ACTION = 4
    }

    /**
     * Must come after the repoListener declaration, because initialisers run top to bottom and an
     * earlier init would register a null listener.
     */
    init {
        repo.addRepoActionListener(repoListener)
    }

    /**
     * Returns the newest default text message unless this user's own latest TextSelf message is
     * strictly newer. For example, a default at 100 and an own message at 150 give null, an own
     * message at 80 returns the default, and equal timestamps also return the default. With no
     * default message the result is null.
     */
    private fun getLastDefaultMessage(genieAskMessageList: ArrayList<BaseChatMessage>): BaseChatMessage? {
        val lastDefault = genieAskMessageList.findLast { message ->
            message is TextChatMessage && message.isDefaultChat
        } ?: return null
        val lastSendByThisUser = genieAskMessageList.findLast { message ->
                message.messageType == GenieAskChatAdapter.AdapterChatType.TextSelf.ordinal && message.senderId == userId
            }
        if (lastSendByThisUser != null
            && lastSendByThisUser.timestamp > lastDefault.timestamp) {
            return null
        }
        return lastDefault
    }

    // Waits while the channel is still refreshing, for at most 20 seconds
    private suspend fun isChannelRefreshing(channelID: String): Boolean {
        // withTimeout throws TimeoutCancellationException once 20000 ms pass instead of returning.
        // The status is polled every 100 ms, and a null map or a missing entry counts as not
        // refreshing, so the loop ends at once.
        return withTimeout(20000) {
            while (repo.channelsStatus?.get(channelID) == true) {
                delay(100)
            }
            false
        }
    }

    override fun isCurrentChanelInActivated(): Boolean {
        // Returns false when no channel has been set yet.
        return mLiveDataCurrentChannel.value?.isInvalid() ?: false
    }

    override fun isChannelFromTrailUser(): Boolean {
        return mLiveDataCurrentChannel.value?.isTrialChannel() ?: false
    }

    override fun checkBadgesPopup() {
        viewModelScope.launch {
            try {
                mBadgesException.value = null
            } catch (e: Exception) {
                mBadgesPopup.value = null
                mBadgesException.value = e
            }
        }
    }
    override fun requestGenieAskService(
        userId: String,
        subjectId: String,
        channelId: String,
        untilMsgID: String?,
        channelType: Int,
    ) {
        // The channel is stored before the coroutine starts, so synchronous readers see the new
        // channel at once.
        currentChannelID = channelId
        currentChannelType = channelType
        viewModelScope.launch {
            try {
                // Loading runs on the IO dispatcher, and any exception is caught inside the
                // coroutine so it does not reach the scope.
                withContext(Dispatchers.IO) {
                    fetchNecessaryDataForThisChannel(channelId, untilMsgID)
                }
            } catch (e: Exception) {

            }
        }
    }

    override fun requestGetMoreMessages(channelId: String) {

    }

    override fun requestGetMoreMessagesById(channelId: String, msgId: String) {

    }

    override fun requestMarkAsReadChat(channelId: String) {
        viewModelScope.launch {
        }
    }

    override fun requestMessagesFromFirstJoinedDay(
        userId: String,
        subjectId: String,
        channelId: String,
        untilMsgID: String?,
        channelType: Int,
    ) {

    }

    override fun requestSendMessage(
        messageThumbnail: Uri?,
        mediaDuration: Int,
        online_lesson_id: String,
        channelId: String,
        content: String,
        type: Int,
        replyId: String?,
        mediaUri: Uri?,
    ) {

    }

    override fun requestResendMessage(online_lesson_id: String, idMsg: String) {
        viewModelScope.launch {
            try {
                // Uses the last entry with this id and changes nothing when none matches. The
                // match gets sendStatus 0 and moves to the end, so [a, b, c] with a resent becomes
                // [b, c, a].
                val indexResendMsg =
                    wholeRawData.indexOfLast { it.messageId == idMsg }
                if (indexResendMsg != -1) {
                    val resendMsg: GenieAskMessage = wholeRawData[indexResendMsg]
                    resendMsg.sendStatus = 0
                    wholeRawData.removeAt(indexResendMsg)
                    wholeRawData.add(resendMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun requestCancelSendMessage(idMsg: String) {
        viewModelScope.launch {
            try {
                // Removes only the last entry with this id and leaves the list unchanged when the
                // id is absent.
                val indexResendMsg =
                    wholeRawData.indexOfLast { it.messageId == idMsg }
                if (indexResendMsg != -1) {
                    wholeRawData.removeAt(indexResendMsg)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun requestSendReactionMsg(channelId: String, idMsg: String, unicode: String) {

    }

    @Throws(IOException::class)
    override fun mergeFiles(context: Context) {
        // Runs on the caller's thread and does no work when the recording directory yields no
        // files. Otherwise it creates a newly named file in that same directory and passes it to
        // FileUtil.merge2Files with every recording path.
        val myDir: String = FileUtil.getRecordingStoragePath(context)
        val audios: List<Recording> = FileUtil.getAllFilesFromDirectory(
            context,
            myDir,
            GenieAskChatNewActivity.FileExtensionFilter()
        )
        if (audios.isNotEmpty()) {
            val audioPaths = ArrayList<String>()
            for (soundRecord in audios) {
                audioPaths.add(soundRecord.path!!)
            }
            val file = File(myDir, FileUtil.generateAudioFileName())
            if (!file.exists()) {
                file.createNewFile()
            }
            FileUtil.merge2Files(context, file, audioPaths)
        }
    }

    override fun requestCheckGCToGA(genieAskMessageList: ArrayList<BaseChatMessage>) {
        viewModelScope.launch {
            // The previous chat-options countdown is cancelled before the unread marker is
            // searched for.
            jobChatOptionsCountdown?.cancel()
            // Looks first in the current message list and then in the new-message list for a
            // TextChatMessage whose type is the Unread adapter type.
            val unreadMessage = mLiveDataMessageList.value?.msgData?.firstOrNull { message ->
                message is TextChatMessage
                        && message.messageType == GenieAskChatAdapter.AdapterChatType.Unread.ordinal
            }
            if (unreadMessage == null) {
                mLiveDataNewMessage.value?.msgData?.firstOrNull { message ->
                    message is TextChatMessage
                            && message.messageType == GenieAskChatAdapter.AdapterChatType.Unread.ordinal
                }
            }
        }
    }

    /**
     * collectLatest cancels the mapping of an older emission when a newer sticker list arrives,
     * and flowOn runs that upstream work on IO. stateIn with WhileSubscribed(100) keeps the
     * upstream alive for 100 ms after the last observer leaves, and it supplies an empty
     * ResponseStickerService as the first value.
     */
    private val ldStickersLocal = channelFlow {
        repo.flowStickers()!!.collectLatest { data ->
            val result = ResponseStickerService()
            val items = arrayListOf<GenieAskStickers>()
            data.forEach { items.add(it.toGenieAskStickers()) }
            result.items = items
            send(result)
        }
    }.flowOn(Dispatchers.IO)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(100),
            ResponseStickerService()
        ).asLiveData()

    override fun requestGetStickers() {
        viewModelScope.launch {
        }
    }

    override fun requestGetChatOptions() {
        viewModelScope.launch {

        }
    }

    override fun requestDeleteChatOptionFirebase(channelId: String, currentUserId: String) {
        viewModelScope.launch {

        }
    }

    override fun updateMyCurrentChannel(updatedChannel: GenieAskChannel) {
        // Uses setValue, so it must be called on the main thread.
        mLiveDataCurrentChannel.value = updatedChannel
    }

    /**
     * Called from requestGenieAskService inside the IO dispatcher, so anything it posts to
     * LiveData would need postValue.
     */
    internal fun fetchNecessaryDataForThisChannel(channelId: String, untilMsgID: String?) {
    }

    override fun onCleared() {
        //Cancel the jobs as soon as the viewModel is being destroyed
        jobSlowModeCountdown?.cancel()
        jobChatOptionsCountdown?.cancel()
        // Unregistering keeps the repository from holding a reference to this cleared view model.
        repo.removeRepoActionListener(repoListener)
        super.onCleared()
    }
}
