package com.belritec.android.repository.genieask

import android.util.Log
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.GSGAMessageRequest
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

class GenieAskRepositoryImpl(
    private val localStore: GenieAskLocalDataStore,
    private val remoteStore: GenieAskRemoteDataStore,
    private val accountLocalStore: AccountLocalDataStore,
    private val dispatcherIO: CoroutineDispatcher,
    private val application: BelritecApplication,
    private val networkUtil: ConnectionUtil
) : GenieAskRepository {

    /**
     * Every callback only logs, so remote changes reported here never reach the local store.
     */
    private val onRemoteDataChange = object: RemoteDataChangeListener {
        override fun onRemoveFirebaseListener() {
            Log.i("ai-chat-app", "onRemoveFirebaseListener")

        }

        override fun onSyncGenieSettings() {
            Log.i("ai-chat-app", "onSyncGenieSettings")
        }

        override fun onSyncGALastSeenDate(firebaseLastSeenDate: Long?) {
            Log.i("ai-chat-app", "onSyncGALastSeenDate $firebaseLastSeenDate")
        }

        override fun onSyncSystemStatus(status: String?) {
            Log.i("ai-chat-app", "onSyncSystemStatus")
        }

        override fun onSyncGATokenAndExpiredDate(
            firebaseAccessToken: String?,
            firebaseExpiredAt: Long?
        ) {
            Log.i("ai-chat-app", "onSyncGATokenAndExpiredDate")
        }

        override fun onSyncChatMessages(cleared: List<View>?, updated: List<View>?, deleted: List<View>?) {
            Log.i("ai-chat-app", "onSyncChatMessages")
        }

        override fun onSyncNumberOfUnreadMessage(firebaseChannels: List<View>?) {
            Log.i("ai-chat-app", "onSyncNumberOfUnreadMessage")
        }

        override fun onSyncGetChannelDetail(channel: View?) {
            Log.i("ai-chat-app", "onSyncGetChannelDetail")
        }

        override fun onSyncRemoveChannel(channel: View?) {
            Log.i("ai-chat-app", "onSyncRemoveChannel")
        }

        override fun onJoinChannel(channel: View?) {
            Log.i("ai-chat-app", "onJoinChannel")
        }

        override fun onCreateChannels(channels: List<View>?) {
            Log.i("ai-chat-app", "onCreateChannels")
        }

        override fun onUpdateChannel(channel: View?, applyOnLocalChannel: View?, response: String?) {
            Log.i("ai-chat-app", "onUpdateChannel")
        }

        override fun onChannelSetting(channel: View?, applyOnLocalChannel: View?) {
            Log.i("ai-chat-app", "onChannelSetting")
        }



    }

    override suspend fun sendMessages(
        roomId: String,
        messages: ArrayList<BaseMessageRequest>,
        isRequestSlowMode: Boolean
    ): Boolean = withContext(this@GenieAskRepositoryImpl.dispatcherIO) {

        // Before sending, catch the local copy of this room up when it lacks the latest message.
        // Offline, or with no local channel, this step is skipped and the send goes ahead.
        if (!localStore.isChannelHasTheLatestMsg(roomId)) {
            if (networkUtil.isInternetConnected()) {
                val channel =
                    localStore.getChannelById(roomId)

                channel?.let {
                    remoteStore.getSingleMessageUpAsync(
                        channelId = it.roomId,
                        messageId = it.messageId
                    ).await().let { list ->
                        localStore.syncChatMessages(roomId)
                        localStore.saveChatMessages(list)
                    }
                }
            }

        }
        // A batch with a GSGA request is sent in order; the other requests
        // are only sent once the GSGA request has succeeded.
        return@withContext if (messages.any { it is GSGAMessageRequest } && messages.size > 1) {
            // Starts false, so any non-GSGA request listed before the first GSGA request is
            // dropped. Each GSGA result overwrites the flag, so only the nearest earlier GSGA
            // request gates what follows.
            var canSendMessageGa = false
            messages.forEach {
                if (it is GSGAMessageRequest)
                    // Awaited at once, so each GSGA request finishes before the loop moves on.
                    canSendMessageGa = async {
                        sendMessageTask(
                            genieAskRepo = this@GenieAskRepositoryImpl,
                            roomId,
                            it
                        )
                    }.await()
                if (it !is GSGAMessageRequest && canSendMessageGa) {
                    doSendMessage(roomId, it)
                }
            }
            // This branch reports true even when the GSGA send failed and nothing else was sent.
            true
        } else {
            // A single request, or a batch with no GSGA request, is sent concurrently with no
            // ordering.
            val jobAsync = messages.map {
                async {
                    sendMessageRequest(
                        genieAskRepo = this@GenieAskRepositoryImpl,
                        roomId,
                        it
                    )
                }
            }
            // True if at least one request succeeded. An empty batch gives false.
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

        if (savedToken != firebaseAccessToken || savedExpiryToken != firebaseExpireToekn) {
            isShouldReloadConnection = true
            // A change in either value triggers a reload, but storage only moves forward. For
            // example, saved expiry 200 and current 150 still returns true but keeps 200 and the
            // old token.
            if (firebaseExpireToekn > savedExpiryToken) {
                accountLocalStore.setGAToken(firebaseAccessToken)
                accountLocalStore.setExpiryTokenDate(firebaseExpireToekn)
            }
        }

        return isShouldReloadConnection
    }


    override fun startChannelListener() {
        // The listener is registered before any listen call, so events from those listeners can
        // reach it.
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
        remoteStore.listenMessages()
        remoteStore.listenReactions()
        remoteStore.listenPinnedMessage()
        remoteStore.listenDeletedMessages()
    }


    override fun stopChannelListener() {
        // The listener is cleared first, so callbacks raised while listeners are torn down are not
        // delivered.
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

    companion object
}
