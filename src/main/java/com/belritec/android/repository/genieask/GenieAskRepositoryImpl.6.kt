package com.belritec.android.repository.genieask

import androidx.lifecycle.LiveData
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.model.microservices.ChatMessageView
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.student.core.util.ConnectionUtil
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import app.logging.Logger2

class GenieAskRepositoryImpl(
    private val localStore: GenieAskLocalDataStore,
    private val remoteStore: GenieAskRemoteDataStore,
    private val dispatcherIO: CoroutineDispatcher,
    private val networkUtil: ConnectionUtil
) : GenieAskRepository {

    override suspend fun isEnrolledAnyGAChannels(): Boolean {
        return remoteStore.isEnrollAnyChannels()
    }

    override fun isNetWorkConnected(): Boolean {
        return networkUtil.isInternetConnected()
    }

    override suspend fun initChatMessages(roomId: String, allowDeleteFailedMsg: Boolean) {
        withContext(Dispatchers.IO) {
            val channel = localStore.getChannelById(roomId)
            // Cached messages are cleared only while online, so offline the room keeps showing
            // what was stored before.
            if (networkUtil.isInternetConnected()) {
                localStore.deleteMessagesByChannelId(roomId, allowDeleteFailedMsg)
            }
            // An unknown room id fetches nothing, but when online its cached messages are still
            // cleared above.
            if (channel != null) {
                // call for the first time to load latest messages
                val deferredDowns = remoteStore.firstLoadMessageChannel(channel)
                // awaitAll fails as soon as any request fails, so then none of this batch is
                // processed or saved.
                val messages = deferredDowns.awaitAll()

                // process down messages with gsm and save them to local database
                processMessagesWithGSM(roomId, messages)
                // get missed senders
                checkSenderMissing(messages)

                // Saved only after processing and the sender check, so stored rows reflect both
                // steps.
                messages.forEach { localStore.saveChatMessages(it) }
            }
        }
    }

    override suspend fun loadOldMessages(roomId: String, fromCursor: String) {
        withContext(dispatcherIO) {
            // Unlike loadNewMessages, the cursor is also passed to processMessagesWithGSM here. A
            // failed request throws before anything is saved.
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
        // Any failure is logged and returns null, so callers see a failed fetch the same as no
        // pinned message.
        return try {
            return remoteStore.getTheLatestPinnedMsg(channelId)
        } catch (e: Exception) {
            Logger2.Forest.logError()
            null
        }

    }

    override suspend fun liveDataPinnedMsg(channelId: String) =
        localStore.liveDataPinnedMsg(channelId)

    override fun liveDataMediaMessages(channelId: String): LiveData<List<ChatMessageView>> {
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

    /**
     * These types are the media types plus FILE, so this covers both the media and the docs lists.
     */
    override fun liveDataAttachmentsMessage(channelId: String): LiveData<List<ChatMessageView>> {
        val types = arrayListOf(
            "AUDIO",
            "IMAGE",
            "VIDEO",
            "FILE"
        )
        return localStore.liveDataAttachmentMessagesByTypes(channelId, types)
    }
}
