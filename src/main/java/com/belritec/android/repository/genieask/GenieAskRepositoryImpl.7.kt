package com.belritec.android.repository.genieask

import okhttp3.RequestBody
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.model.microservices.ChatPMOptionsView
import com.belritec.android.model.microservices.ResponseAuthService
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.Setting
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class GenieAskRepositoryImpl(
    private val localStore: GenieAskLocalDataStore,
    private val remoteStore: GenieAskRemoteDataStore,
    private val dispatcherIO: CoroutineDispatcher,
    private val networkUtil: ConnectionUtil,
) : GenieAskRepository {

    /**
     * Clear the current cursor messages on the local. And fetch all important messages
     */
    override suspend fun loadReplyMessage(roomId: String, fromCursor: String) =
        withContext(dispatcherIO) {
            // Offline calls return before the delete, so cached messages stay.
            if (!networkUtil.isInternetConnected()) return@withContext

            localStore.deleteMessagesByChannelId(roomId, false)

            // Both requests are started before awaiting, so they run concurrently. If either
            // fails, awaitAll throws and nothing is saved.
            val up = remoteStore.getSingleMessageUpAsync(roomId, fromCursor)
            val down = remoteStore.getSingleMessageDownAsync(roomId, fromCursor)
            val list = arrayListOf(up, down).awaitAll()
            // Processing and the sender check run on the results in up-then-down order before
            // anything is written locally.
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

            // Both ids null (including a missing room) also count as equal, so nothing is sent and
            // the result is false.
            if (roomView?.messageId == roomView?.last_seen_message_id) {
                return@withContext false
            }

            // No last-seen message recorded yet, so any message may be marked without a time
            // comparison.
            if (roomView?.last_seen_message_id.isNullOrEmpty()) {
                return@withContext remoteStore.markLastSeenChannel(channelId, messageId)
            }

            val lastSeenMessage = localStore.getMsgById(roomView?.last_seen_message_id ?: "")

            if (lastSeenMessage != null) {
                val lastSentAt = lastSeenMessage.sentAt
                val msgSentAt = loadedMsg?.sentAt ?: 0L

                // Marks only a strictly newer message. A message missing locally counts as sentAt
                // 0, so it is marked only when the last-seen one is also 0.
                if (msgSentAt > lastSentAt || (lastSentAt == 0L && msgSentAt == 0L)) {
                    return@withContext remoteStore.markLastSeenChannel(channelId, messageId)
                }
            }

            // Also reached when the last-seen message is not in the local store.
            return@withContext false
        }

    override fun observerChannelSettings(): Flow<List<Setting>> {
        return localStore.observerChannelSettings()
    }

    override fun observeRoom(roomId: String): Flow<RoomView> {
        return localStore.observerRoom(roomId)
    }

    override fun observerChatPMOptionView(): Flow<List<ChatPMOptionsView>> {
        return localStore.flowPmOption()
    }
    override fun observeAllRoomViews(): Flow<List<RoomView>> {
        return localStore.observeAllRoomViews()
    }

    override fun observeArchivedRoomViews(): Flow<List<RoomView>> {
        return localStore.observeRoomViews(true)
    }

    override fun observeActivateRoomViews(): Flow<List<RoomView>> {
        return localStore.observeRoomViews(false)
    }

}
