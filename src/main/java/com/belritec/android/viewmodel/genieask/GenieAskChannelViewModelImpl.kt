/*
 * Backs a GenieAsk channel screen by wrapping a GenieAskRepository. It turns repository flows and
 * callbacks into LiveData for the UI. Repository work runs in viewModelScope coroutines, with
 * blocking calls on Dispatchers.IO and LiveData writes switched back to Main. A listener is
 * registered with the repository in init and removed in onCleared; it restarts the channel
 * listener when the socket connects and publishes expired-token responses. Private-chat creation
 * stores the returned room before publishing it. A hard refresh wipes and refetches the channels,
 * then restarts an analytics collector on the room-view flow.
 */
package com.belritec.android.viewmodel.genieask

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.android.model.genieask.GenieAskChannel
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.RoomModel
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.repository.genieask.GenieAskRepository
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.database.realm.subscription.RealmSubscription
import com.google.gson.Gson

import timber.log.Timber
import io.realm.kotlin.query.RealmResults

import java.util.Comparator
import java.util.TimeZone

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenieAskChannelViewModelImpl constructor(
        val application: BelritecApplication,
        val repo: GenieAskRepository) : GenieAskChannelViewModel() {
    /**
     * Sets the flag when either the channel's slow-mode duration or the user's own duration is
     * positive; a missing user slow-mode info counts as 0, so a channel duration of 0 with null
     * user info gives false.
     */
    private fun checkSlowMode(genieAskChannel: GenieAskChannel) {
        genieAskChannel.isSlowModeTriggered = (genieAskChannel.channelSlowModeInfo.duration > 0
                || genieAskChannel.userChannelStatus.slowModeInfo?.duration ?: 0 > 0)

    }


    /**
     * Keeps every non-private channel, and private chats only when they are not empty. An empty
     * input is returned as the same instance; otherwise a new list is built.
     */
    private fun filterChannel(channels: ArrayList<GenieAskChannel>): ArrayList<GenieAskChannel> {

        if (channels.size == 0) return channels
        val result = arrayListOf<GenieAskChannel>()
        channels.forEach {
            if (!it.isPrivateChat() || (it.isPrivateChat() && !it.isEmptyChannel())) {
                result.add(it)
            }

        }
        return result
    }

    /**
     * Each call wraps the repository flow in a new LiveData, so callers should observe one
     * instance rather than calling this repeatedly.
     */
    override fun channelSettings(): LiveData<List<Setting>> {
        return repo.observerChannelSettings().asLiveData()
    }




    /**
     * A premiumPlan of 0 wins over any genieAskState. A state that parses to 3 or 4 gives the
     * subscription-ended blocker with the flag set true. A non-numeric or other state yields null,
     * meaning no blocker. Both message templates receive the subject name twice.
     */
    private fun getBlockerSubs(subs: RealmSubscription): BlockerGenieAsk? {
        var data: BlockerGenieAsk? = null
        if (subs.premiumPlan == 0) {
            data = BlockerGenieAsk(
                    "",
                    application.getString(R.string.genieask_error_premium_access).format(subs.subjectName, subs.subjectName),
                    false)
        } else if (subs.genieAskState?.toIntOrNull() == 3 || subs.genieAskState?.toIntOrNull() == 4) {
            data = BlockerGenieAsk(
                    application.getString(R.string.your_subscription_has_ended),
                    application.getString(R.string.label_genieask_subscription_blocker).format(subs.subjectName, subs.subjectName),
                    true
            )

        }
        return data
    }

    // Orders rooms by last update time, most recent first.
    class ComparatorChannel : Comparator<RoomModel> {
        /**
         * A null p0 sorts first, and it is checked before p1, so two nulls also give -1. Dates are
         * parsed with one fixed format in the Asia/Singapore zone. p1 is compared against p0 to
         * get descending order: p0 at 1000 ms and p1 at 2000 ms gives 1, placing p0 after p1.
         */
        override fun compare(p0: RoomModel?, p1: RoomModel?): Int {
            if (p0 == null) return -1
            if (p1 == null) return 1
            val dateFormat = KotlinDateUtil.DATE_FORMAT_42
            val timeZone = TimeZone.getTimeZone("Asia/Singapore")
            val date1 = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(p1.last_updated_at, dateFormat, timeZone)
            val date2 = KotlinDateUtil.convertDateStringToTimestampInMilliSeconds(p0.last_updated_at, dateFormat, timeZone)
            return date1.compareTo(date2)

        }
    }

    /**
     * Loading is set on Main before the IO switch. The early returns inside withContext still
     * reach the finally block, so the spinner is always cleared.
     */
    override fun createPrivateChannel(item: ChatPMOptionsView) {
        viewModelScope.launch {
            mLiveDataLoading.value = true
            try {
                withContext(Dispatchers.IO) {
                    if (item.subject?.id == null) return@withContext
                    if (item.teacherInfo?.memberId == null) return@withContext

                    val response = repo.createPrivateChat(item.subject?.id ?: -1,item.teacherInfo?.memberId ?: "",item.pmOptionView.class_channel_id        )
                    Gson().toJson(response)
                    Timber.d("createPrivateChannel")
                    // This is a child of the withContext scope, so withContext waits for it. A
                    // response without an error message writes null, which clears any earlier
                    // error.
                    launch(Dispatchers.Main) {
                        mLiveDataError.value = response?.error?.message?.let { Exception(it) }
                    }
                    val channel = response?.channel
                    // Only a channel with a non-empty id is stored and published. An existing room
                    // with a non-empty roomId is updated in place; otherwise the channel is saved
                    // as a new room.
                    if (channel != null && channel.id.isNotEmpty()) {
                        val roomView = repo.getChannelById(channel.id)
                        if (roomView != null && roomView.roomId.isNotEmpty()) {
                            Gson().toJson(channel)
                            Timber.d("createPrivateChannel")
                            repo.updateRoom(channel)
                        } else {
                            Gson().toJson(channel)
                            Timber.d("createPrivateChannel")
                            repo.saveRoom(channel)
                        }
                        launch(Dispatchers.Main) {
                            mResultPrivateChat.value = channel
                        }
                    }
                }
            } catch (e: Exception) {
            // The catch runs in the outer Main coroutine, so the LiveData can be set directly.
            mLiveDataError.value = e
        } finally {
            mLiveDataLoading.value = false
        }


        }
    }

    /**
     * Order matters. Enrollment is published first, then local channels and messages are removed
     * before refreshChannels refetches them. The analytics collector is started last so it reports
     * counts from the refreshed data. Failures are only logged, and the refreshing flag is cleared
     * in finally.
     */
    override fun doHardRefreshChannelList() {
        viewModelScope.launch(Dispatchers.Main) {
            try {
                mIsHardRefreshingChannelList.value = true
                withContext(Dispatchers.IO) {
                    val isAnyGenieAskChannel = repo.isEnrolledAnyGAChannels()


                    launch(Dispatchers.Main) {
                        mIsEnrolledAnyChannels.value = isAnyGenieAskChannel
                    }

                    repo.removeAllChannelsWithTheirMessages()
                    repo.refreshChannels()
                    // The previous collector is cancelled so repeated refreshes don't stack
                    // collectors. The new job is launched in viewModelScope rather than inside
                    // withContext, so this refresh does not wait for it. It runs until the next
                    // refresh or until the ViewModel is cleared.
                    analyticsJob?.cancel()
                    analyticsJob = viewModelScope.launch(Dispatchers.IO) {
                        // distinctUntilChanged skips re-emissions of an equal list, so the same
                        // room list is reported once.
                        flowAllRoomView.distinctUntilChanged().collect {
                            repo.sendAnalyticsChannels(it.size)
                        }
                    }

                }
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                mIsHardRefreshingChannelList.value = false
            }
        }
    }


    override fun hideOrShowArchivedList() {
        // The value starts as true, so the first call hides the list by setting false.
        mToggleArchivedList.value = !mToggleArchivedList.value!!
    }


    override fun quickCheckIfNeedLoginSocket() {
        viewModelScope.launch(Dispatchers.IO) {
            repo.quickCheckNeedLoginSocket()
        }
    }

    override fun removeListeners() {
        repo.stopChannelListener()
    }

    /**
     * The mute value is passed through unchanged under the NOTIFICATION key; a failed update is
     * only logged.
     */
    override fun requestSetMute(channelId: String, muteOrUnMute: String) {
        viewModelScope.launch {
            try {
                val setting = Setting()
                setting.channel_id = channelId
                setting.setting_key = "NOTIFICATION"
                setting.setting_value = muteOrUnMute

                repo.updateChannelNotificationSetting(setting)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    override fun retryConnectSocket() {
        viewModelScope.launch {
            repo.connectGenieAskService()
        }
    }

    /**
     * Holds the latest response passed to onAccessTokenExpired before it is published.
     */
    private var tmpUnAuthenticatedResponse: UnAuthenticatedResponse? = null
    private val mUnAuthenticatedResponse = MutableLiveData<UnAuthenticatedResponse>()
    override val unAuthenticatedResponse: LiveData<UnAuthenticatedResponse>
        get() = mUnAuthenticatedResponse
    // Keeps only the newest settings until the channel list reads them.
    override val subjectSettingsChannel = Channel<SubjectSettings>(Channel.CONFLATED)
    private val mLiveDataSubs = MutableLiveData<RealmResults<RealmSubscription>>()
    internal val mLiveDataError = MutableLiveData<Exception?>()
    private val mLiveDataLoading = MutableLiveData<Boolean>(false)
    private val mLiveDataConnectionStatus = MutableLiveData<Boolean>(true)
    private val mChannelSettings = MutableLiveData<List<Setting>>()
    override val ldDisconnectSocket: LiveData<Boolean>
        get() = mLdDisconnectSocket
    override val
            liveDataSubs: LiveData<RealmResults<RealmSubscription>>
        get() = mLiveDataSubs
    override val
            liveDataError: LiveData<Exception?>
        get() = mLiveDataError
    override val
            liveDataLoading: LiveData<Boolean>
        get() = mLiveDataLoading
    override val
            resultPrivateChat: LiveData<RoomModel>
        get() = mResultPrivateChat
    override val
            liveDataConnectionStatus: LiveData<Boolean> = repo.observeIsSocketConnected()
    internal val mResultPrivateChat = MutableLiveData<RoomModel>()
    override val
            flowAllRoomView: Flow<List<RoomView>> = repo.observeAllRoomViews()
    override val
            flowChatPMOptionsView: Flow<List<ChatPMOptionsView>> = repo.observerChatPMOptionView()
    override var mChannels: java.util.ArrayList<RoomModel> = arrayListOf()
    override val toggleArchivedList: LiveData<Boolean>
        get() = mToggleArchivedList
    private val mToggleArchivedList = MutableLiveData(true)
    private val mIsHardRefreshingChannelList = MutableLiveData(false)
    private var analyticsJob: Job? = null
    override val isHardRefreshingChannelList: LiveData<Boolean> = mIsHardRefreshingChannelList

    /**
     * Builds the not-enrolled message as the string resource followed by a space and the subject
     * name, with no title and the flag false.
     */
    private fun getBlockerEmptyData(subs: RealmSubscription): BlockerGenieAsk {
        return BlockerGenieAsk("", application.getString(R.string.genieask_not_enrolled) + " " + subs.subjectName, false)
    }

    private val mLdDisconnectSocket = MutableLiveData(false)
    /**
     * Only connect and token-expiry events act; the other callbacks are deliberately empty.
     */
    private val repoListener = object : GenieAskRepository.OnRepoActionListener {
        override fun onRefreshChannelAndChannelDetails() {
        }

        override fun onSocketDisconnected() {
        }

        override fun onSocketConnected() {
            // The listener is stopped before starting, so each connect restarts it from a clean
            // state.
            repo.stopChannelListener()
            repo.startChannelListener()
        }

        override fun onAccessTokenExpired(response: UnAuthenticatedResponse) {
            tmpUnAuthenticatedResponse = response
            mUnAuthenticatedResponse.value = tmpUnAuthenticatedResponse
        }

        override fun onAccessTokenEmpty() {
        }
    }

    init {
        // Must be balanced by the removal in onCleared, or the repository would keep calling into
        // a cleared ViewModel.
        repo.addRepoActionListener(repoListener)
    }

    override fun setChannelTracker(subjectId: String, channelId: String) {
        viewModelScope.launch {
        }
    }

    override fun startListeners() {
        // The listener starts synchronously, while the enrollment check runs in a Main coroutine
        // and updates the flag when it returns.
        repo.startChannelListener()
        viewModelScope.launch {
            mIsEnrolledAnyChannels.value = repo.isEnrolledAnyGAChannels()
        }
    }

    override val isEnrolledAnyChannels: LiveData<Boolean>
        get() = mIsEnrolledAnyChannels

    public override fun onCleared() {
        repo.removeRepoActionListener(repoListener)
    }

    /**
     * This is declared after init, but it is only read from methods and the getter, so it is
     * initialized before first use. It starts as true until a check says otherwise.
     */
    private val mIsEnrolledAnyChannels = MutableLiveData(true)
}
