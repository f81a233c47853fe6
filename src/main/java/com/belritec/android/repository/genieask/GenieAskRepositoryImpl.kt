package com.belritec.android.repository.genieask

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
     * MainScope launches without an explicit dispatcher, so they run on the main thread.
     */
    private val uiScopeCustom: CoroutineScope = MainScope()
    /**
     * Until the first status update, the socket counts as up.
     */
    internal var socketStatus: MutableLiveData<Boolean> = MutableLiveData(true)
    var listRepoListener = ArrayList<GenieAskRepository.OnRepoActionListener>()
    var remoteConfigListenerList = arrayListOf<GenieAskRepository.OnRemoteConfigListener>()
    private var mChannelStatus = hashMapOf<String, Boolean>("-1" to true)


    private val mutexSendMsg = Mutex()
    private val mutexLoadMsg = Mutex()
    internal val mutexUpdateChannel = Mutex()
    private val mutexCheckBadgesPopup = Mutex()

    //-----------------------------------------------------------------------------------------
    //----------------------------  Remote Data Change Listener  ------------------------------
    //-----------------------------------------------------------------------------------------

    private val onRemoteDataChange = object : GenieAskRemoteDataStore.OldRemoteDataChangeListener {
        override fun onGetChannelListSuccess(channelListResponse: ChannelListResponse) {
            uiScopeCustom.launch {
                handleChannelListSuccess(channelListResponse)
            }
        }

        override fun onGetSubjectInfo(subjectList: ArrayList<Subject>) {
            uiScopeCustom.launch {
                handleSubjectInfo()
            }
        }

        override fun onGetUserInfo(userList: ArrayList<User>) {
            uiScopeCustom.launch {
                handleUserInfo(userList)
            }
        }

        override fun onRefreshTokenSuccess(newAccessToken: String, newExpiredAt: Long) {
            // Token handling is kept off the main thread; this uses Dispatchers.IO directly rather
            // than the injected dispatcher.
            uiScopeCustom.launch(Dispatchers.IO) {
                handleRefreshTokenSuccess(newAccessToken, newExpiredAt)
            }
        }

        override fun onEmptyAccessToken() {
        }

        // Stopping before starting keeps only one channel listener attached, even when the socket
        // logs in again after a reconnect.
        override fun onLoginSocketSuccess() {
            remoteStore.getChannelListSocket()
            remoteStore.getAllSubjectName()

            stopChannelListener()
            startChannelListener()

            // The post-login sync runs on the IO dispatcher, and the login notification runs
            // separately on the main thread. The notification does not wait for the sync to
            // finish.
            uiScopeCustom.launch(dispatcherIO) { syncAfterLogin() }
            uiScopeCustom.launch { notifyLoginSuccess() }
        }

        // The function is suspending but only launches, so it returns before the message is
        // handled.
        override suspend fun onNewMessage(message: MessageSocket) {
            uiScopeCustom.launch {
                handleNewMessage(message)
            }
        }

        override fun onGetChannelMemberSuccess(
            channelId: String,
            memberList: java.util.ArrayList<ParticipantModel>?
        ) {
            uiScopeCustom.launch {
                handleChannelMemberSuccess(memberList, channelId)
            }
        }

        // This returns right after launching; the settings update runs later on the main thread.
        override suspend fun onUpdateChannelSettings(setting: Setting) {
            uiScopeCustom.launch {
                handleUpdateChannelSettings(setting)
            }
        }

        override fun onMyChannelSettingsChanged(settings: MyChannelSettings) {
            uiScopeCustom.launch {
                handleMyChannelSettingsChanged(settings)
            }
        }

        override fun onSocketDisconnect() {
            listRepoListener.forEach {
                // Each listener gets its own main-thread coroutine, so one slow listener does not
                // hold back the others.
                CoroutineScope(Dispatchers.Main).launch { it.onSocketDisconnect() }
            }
        }

        override suspend fun onSocketFailed(reason: Any?) {
            uiScopeCustom.launch { notifySocketFailed() }
        }

        override fun onUnauthenticated(response: UnAuthenticatedResponse) {
            uiScopeCustom.launch {
                handleUnauthenticated(response)
            }
        }

        override suspend fun onChannelUpdatedLastSeenMsgId(response: LastSeenMsgResponse) {
            // Unlike the callbacks that launch, this one suspends the caller until the update
            // finishes. Events the store delivers after it therefore see the stored last-seen id.
            withContext(dispatcherIO) { updateChannelLastSeenMsgId(response) }
        }

        override fun onNewReactionOnMessage(message: MessageSocket) {
            uiScopeCustom.launch {
                handleNewReactionOnMessage(message)
            }
        }

        override suspend fun onMessageDeleted(
            channelId: String,
            msgId: String,
            channelType: String
        ) {
            // The deletion is applied before this call returns, so the store's caller waits for
            // the local removal.
            withContext(dispatcherIO) { handleMessageDeleted(channelId, msgId) }
        }

        override suspend fun onPinMessageStatusChanged(
            message: PinObserverResponse,
            isPinned: Boolean
        ) = withContext(dispatcherIO) {
            handlePinMessageStatusChanged(message, isPinned)
        }

        override fun onPMOptionsChanged(pmOptions: ResponsePMOptions) {
            uiScopeCustom.launch {
                handlePMOptionsChanged(pmOptions)
            }
        }

        override fun onPermissionReactionsChanged(allowReaction: Boolean) {
            // These listeners are called directly on the thread that delivered the callback, with
            // no switch to the main thread.
            remoteConfigListenerList.forEach { it.onPermissionReactionChanged(allowReaction) }
        }

        override fun onPermissionMentionChanged(allowMentioning: Boolean) {
            remoteConfigListenerList.forEach { it.onPermissionMentionChanged(allowMentioning) }
        }

        override suspend fun onSystemStatusChange(systemStatusResponse: SystemStatusResponse) {
            // The caller waits for the system status change to be handled before it continues.
            withContext(dispatcherIO) { handleSystemStatusChange(systemStatusResponse) }
        }
    }

    /**
     * The listener is a property declared above this block, so it is already initialised when it
     * is registered here. Moving this block above that property would register null.
     */
    init {
        remoteStore.setOnOldRemoteDataChangeListener(onRemoteDataChange)
    }
}
