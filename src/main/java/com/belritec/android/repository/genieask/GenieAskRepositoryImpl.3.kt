package com.belritec.android.repository.genieask

import androidx.lifecycle.MutableLiveData
import com.belritec.android.datastore.genieask.GenieAskLocalDataStore
import com.belritec.android.datastore.genieask.GenieAskRemoteDataStore
import com.belritec.android.model.microservices.CreateGSmartGAResponse
import com.belritec.android.model.response.api.PrivateChannelResponse
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import app.logging.Logger2

class GenieAskRepositoryImpl @Inject constructor(
    internal val dispatcherIO: CoroutineDispatcher,
    internal val remoteStore: GenieAskRemoteDataStore,
    internal val localStore: GenieAskLocalDataStore,
    internal var socketStatus: MutableLiveData<Boolean>
) : GenieAskRepository {

    private val mutexLoadMsg = Mutex()

    override suspend fun connectGenieAskService() {
        if (remoteStore.isRemoteServiceConnected()) {
            Logger2.Forest.d()
            return
        }

        Logger2.Forest.d()
        // The mutex lets only one connectSocket run at a time. The connected check above sits
        // outside the lock, so a caller that waited here still calls connectSocket.
        mutexLoadMsg.withLock {
            withContext(dispatcherIO) {
                connectSocket()
            }
        }
    }

    override suspend fun cancelSendingMessage(req_id: String, msgId: String) {
        withContext(dispatcherIO) {
            localStore.cancelSendingMessage(req_id, msgId)
            remoteStore.deleteMySendingMessage(msgId)
        }
    }

    override suspend fun checkSendingMessages(channelId: String) {
        withContext(dispatcherIO) {
            val messages = localStore.getSendingMessagesByChannelId(channelId)
            val attachmentMessages = messages.filter { it.message.isAttachmentMessage }
            val textMessages = messages.filter { it.message.isTextOrSticker }

            // All attachment checks run concurrently, and their results are handled only once
            // every one has finished.
            attachmentMessages.map { async { it.checkAttachmentTask(this@GenieAskRepositoryImpl) } }
                .awaitAll()
                .forEach { (view, response) ->
                    if (response.isSuccess) {
                        val msgId = view.message.msgId
                        // The local status becomes sent only when the remote final update returns
                        // true; otherwise it is left unchanged.
                        if (remoteStore.finalUpdateAttachmentMessageStatus(msgId)) {
                            localStore.updateStatusMessage("MESSAGE_STATUS_SENT", msgId)
                        }

                    } else {
                        // A message that yields no request is skipped; return@forEach moves on to
                        // the next result.
                        val request = view.toBaseMessageRequest() ?: return@forEach
                        val roomId = view.message.roomId
                        val req_id = view.message.req_id

                        retrySendMessage(roomId, request, req_id, true)
                    }
                }

            // Text checks start only after all attachment results are handled, and their return
            // values are discarded.
            textMessages.map { async { it.checkTextTask(this@GenieAskRepositoryImpl) } }.awaitAll()

        }
    }

    override suspend fun deleteMessageStatusSending() {
        return withContext(dispatcherIO) {
            localStore.deleteMessageByStatusSending("MESSAGE_STATUS_SENDING")
        }
    }

    override fun disconnectGenieAskService() {
        // LiveData's setValue must run on the main thread, and this method does not switch
        // dispatchers, so callers must invoke it from the main thread.
        socketStatus.value = false
        remoteStore.disconnectRemoteService()
    }

    override suspend fun createPrivateChat(subjectId: Int, formTeacherId: String, classChannelId: String): PrivateChannelResponse {
        return withContext(dispatcherIO){
            remoteStore.createPrivateChat(
                subjectId,
                formTeacherId,
                classChannelId
            )}
    }

    /**
     * At most two requests are made, and the second response is returned whether or not it also
     * has an error.
     */
    override suspend fun createOrGetGSMPrivateChannel(subjectId: String): CreateGSmartGAResponse {
        return withContext(dispatcherIO){
            val response = remoteStore.createOrGetGSMPrivateChannel(subjectId)
            // Retry once when the first request comes back with an error
            if (response.error != null) {
                remoteStore.createOrGetGSMPrivateChannel(subjectId)
            } else {
                response
            }
        }

    }
}
