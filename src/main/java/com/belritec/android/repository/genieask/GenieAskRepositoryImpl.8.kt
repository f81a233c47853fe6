package com.belritec.android.repository.genieask

import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.response.api.DataRefreshToken
import com.belritec.android.model.response.api.PrivateChannelResponse
import com.belritec.student.core.datastore.account.AccountLocalDataStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GenieAskRepositoryImpl(

    private val localStore: GenieAskLocalDataStore,
    private val remoteStore: GenieAskRemoteDataStore,
    private val accountLocalStore: AccountLocalDataStore,
    private val dispatcherIO: CoroutineDispatcher,
    private val uiScopeCustom: CoroutineScope,
    private var listRepoListener: ArrayList<GenieAskRepository.OnRepoActionListener>
) : GenieAskRepository {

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
            localStore.removeAllMessages(channelId)
        }
    }

    override suspend fun observerTheLatestPinMessages(roomId: String): Flow<ChatMessageView> {
        return localStore.getTheLatestPinnedMsg(roomId)
    }

    override suspend fun quickCheckNeedLoginSocket() {
        if (isNeedLoginAgain()) {
            // The login runs in a new Main scope not tied to the caller, so this returns before
            // login finishes and cancelling the caller does not stop it.
            CoroutineScope(Dispatchers.Main).launch {
                remoteStore.logInSocket(
                    accountLocalStore.getGAToken(),
                    accountLocalStore.getExpiryTokenDate()
                )
            }
        }
    }

    override suspend fun reCreatePrivateChat(archivedChannelId: String): PrivateChannelResponse {
        return withContext(dispatcherIO) {
            remoteStore.reCreatePrivateChat(archivedChannelId)
        }
    }

    override fun refreshChannels() {
        // When a socket login is needed, only the login is started; channels, subject names and
        // listeners are not refreshed in that call.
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
            // Stop comes before start, so a repeated refresh restarts the channel listener instead
            // of starting it twice.
            stopChannelListener()
            startChannelListener()
            // Its lifetime follows uiScopeCustom, not this call.
            uiScopeCustom.launch(dispatcherIO) {
                checkSomeNecessaryData()
            }
        }
    }

    override fun refreshChannelsAndChannelDetails() {
        // Listeners are notified as soon as refreshChannels returns, before any socket reply; the
        // message listener starts even when only a login was triggered.
        refreshChannels()
        startMessageListener()
        listRepoListener.forEach {
            it.onRefreshChannelAndChannelDetails()
        }
    }

    override fun refreshConnection() {
        if (isNeedLoginAgain()) {
            CoroutineScope(Dispatchers.Main).launch {
                remoteStore.logInSocket(
                    accountLocalStore.getGAToken(),
                    accountLocalStore.getExpiryTokenDate()
                )
            }
        }
    }

    override suspend fun refreshToken(): DataRefreshToken {
        // Unlike reCreatePrivateChat, this is not moved to dispatcherIO and runs in the caller's
        // context.
        return remoteStore.refreshToken()
    }

    /**
     * The channel listener is left running.
     */
    override fun removeMessageListener() {
        remoteStore.unListenMessages()
        remoteStore.unListenReactions()
        remoteStore.unListenPinnedMessage()
        remoteStore.unListenDeletedMessages()
    }
}
