package com.belritec.android.datastore.genieask

import attachment.AttachmentUploadCaller
import bd.d0_2
import com.belritec.android.api.microservices.AttachmentGenieAskService
import com.belritec.android.config.AppSocket
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.AttachmentIdResponse
import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.AttachmentVideoUploadUrlResponse
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.attachment.AttachmentAudioRequest
import com.belritec.android.model.microservices.attachment.AttachmentFileRequest
import com.belritec.android.model.microservices.attachment.AttachmentImageRequest
import com.belritec.android.model.microservices.attachment.AttachmentVideoRequest
import com.belritec.android.model.response.api.microservices.ChatMessageResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging.Logger2.Forest

// Remote data store for attachments and message channels, talking to the
// attachment service over HTTP and to the chat server over the app socket.
class GenieAskRemoteDataStoreImpl @Inject constructor(
    private val attachmentService: AttachmentGenieAskService
) : GenieAskRemoteDataStore, AppSocket.CommonListener {

    /**
     * Must be assigned before firstAddAttachmentMessage runs; otherwise reading it throws, the
     * exception is caught there and null is returned.
     */
    lateinit var appSocketInstance: AppSocket

    private val dispatchIO: CoroutineDispatcher = Dispatchers.IO

    override suspend fun generateAudioUploadUrl(
        bearerAccessToken: String,
        request: AttachmentAudioRequest
    ): AttachmentUploadUrlResponse? {
        // A thrown exception and a missing body (for example a non-2xx response) both come back as
        // null.
        return try {

            val result = attachmentService.generateAudioUploadUrl(
                bearerAccessToken, request
            ).execute().body()
            result

        } catch (e: Exception) {
            Forest.e()
            null
        }
    }

    override suspend fun generateImageUploadUrl(
        bearerAccessToken: String,
        request: AttachmentImageRequest
    ): AttachmentUploadUrlResponse? {
        return withContext(dispatchIO) {
            try {
                val result = attachmentService.generateImageUploadUrl(
                    bearerAccessToken, request
                ).execute().body()
                result

            } catch (e: Exception) {
                Forest.e()
                null
            }
        }
    }

    override suspend fun generateVideoUploadUrl(
        bearerAccessToken: String,
        request: AttachmentVideoRequest
    ): AttachmentVideoUploadUrlResponse? {
        return try {

            // The dispatcher switch sits inside the try, so network failures raised on the IO
            // thread are still caught here.
            val result = withContext(dispatchIO) {
                attachmentService.generateVideoUploadUrl(
                    bearerAccessToken, request
                ).execute().body()
            }
             result

        } catch (e: Exception) {
            Forest.e()
            null
        }
    }

    override suspend fun generateFileUploadUrl(
        bearerAccessToken: String,
        request: AttachmentFileRequest
    ): AttachmentUploadUrlResponse? {
        return try {

            val result = attachmentService.generateFileUploadUrl(
                bearerAccessToken, request
            ).execute().body()
            result

        } catch (e: Exception) {
            Forest.e()
            null
        }
    }

    override suspend fun generateAttachmentId(
        bearerAccessToken: String, filePart: d0_2
    ): AttachmentIdResponse {
        // Never returns null: a missing body or any exception yields an empty
        // AttachmentIdResponse.
        return try {
            AttachmentUploadCaller.upload(attachmentService,
                bearerAccessToken,
                filePart
            ).execute().body() ?: AttachmentIdResponse()
        } catch (e: Exception) {
            Forest.e()
            AttachmentIdResponse()
        }
    }

    override suspend fun finalUpdateAttachmentMessageStatus(msgId: String): Boolean {
        return try {
            // This instance is passed as the listener so the socket call can report back through
            // the CommonListener callbacks.
            withContext(dispatchIO) {
                sendFinalAttachmentMessageStatus(
                    msgId, commonListener = this@GenieAskRemoteDataStoreImpl
                )
            }

        } catch (ex: Exception) {
            // Only a socket connection failure fires the listener callback, and it does so on the
            // main thread. Every other error is just logged and reported as false.
            if (ex is SocketConnectException) {
                withContext(Dispatchers.Main) {
                    finalStatusSocketConnectFailure(this@GenieAskRemoteDataStoreImpl)
                }
            }

            Forest.e()
            false
        }
    }

    override suspend fun firstAddAttachmentMessage(
        channelID: String, request: BaseMessageRequest
    ): MessageSocket? {

        return withContext(dispatchIO) {
            var socketMsg: MessageSocket? = null
            try {
                val socketResp = appSocketInstance.instance.value.requestDataSync(
                    "new-message",
                    request.toRequestParams()
                )

                val respData =
                    ConvertArgToResponseUtil.convertDataResponse(
                        socketResp, ChatMessageResponse::class.java
                    )
                // Only the first returned message is kept. An empty list makes it[0] throw, the
                // catch swallows that, and the result stays null.
                respData?.messages?.let {
                    socketMsg = it[0]
                }

            } catch (e: Exception) {
                // Exceptions other than SocketConnectException are dropped without logging, and
                // the caller gets null.
                if (e is SocketConnectException) {
                    withContext(Dispatchers.Main) {
                        addAttachmentSocketConnectFailure(this@GenieAskRemoteDataStoreImpl)
                    }
                }
            }
            socketMsg
        }

    }

    /**
     * The returned Deferreds are not awaited here, so errors raised inside them surface at the
     * caller's await, not in this catch.
     */
    override suspend fun firstLoadMessageChannel(roomView: RoomView): List<Deferred<ArrayList<MessageSocket>>> {
        return try {

            val roomId = roomView.roomId

            // With no last-seen id, a single upward page is fetched with a null cursor. Otherwise
            // pages above and below the cursor are fetched in parallel, so callers get one or two
            // Deferreds.
            if (roomView.last_seen_message_id.isEmpty()) {
                arrayListOf(getSingleMessageUpAsync(roomId, null))
            } else {
                val cursor = roomView.last_seen_message_id

                //call parallel pull up and down
                arrayListOf(
                    getSingleMessageUpAsync(roomId, cursor),
                    getSingleMessageDownAsync(roomId, cursor)
                )
            }


        } catch (e: Exception) {
            Forest.wtf(e.message)
            ArrayList()
        }
    }
}
