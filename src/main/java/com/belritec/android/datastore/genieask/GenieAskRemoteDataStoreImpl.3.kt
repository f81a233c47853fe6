package com.belritec.android.datastore.genieask

import android.os.Handler
import android.os.Looper
import com.belritec.android.api.microservices.ApiInterfaceGenieAskUserService
import com.belritec.android.api.microservices.AttachmentGenieAskService
import com.belritec.android.config.AppSocket
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.AttachmentCheckingResponse
import com.belritec.android.model.microservices.CreateGSmartGAResponse
import com.belritec.android.model.microservices.CreateGSmartGAResponseError
import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.belritec.android.model.response.api.PrivateChannelResponse
import com.belritec.android.model.response.api.microservices.UpdatedChatMessageResponses
import com.belritec.android.util.ConvertArgToResponseUtil
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Serves GenieAskRemoteDataStore over socket request/reply calls and REST services. It also
 * receives socket events as an AppSocket.CommonListener.
 */
class GenieAskRemoteDataStoreImpl(
    private val application: BelritecApplication,
    private val userService: ApiInterfaceGenieAskUserService,
    private val attachmentService: AttachmentGenieAskService
) : GenieAskRemoteDataStore, AppSocket.CommonListener {

    companion object {

        private const val SOCKET_REQUIRE_AUTHORIZATION = "require-auth"
        private const val SOCKET_ACCEPT_AUTHORIZATION = "accept-auth"
        private const val SOCKET_INVALID_AUTHORIZATION = "invalid-auth"
        private const val FETCH_UPDATED_MESSAGE = "fetch-updated-message"
    }

    private var isServiceConnected = false

    private val onRequireAuthCallback: dc.a
    private val onAcceptAuthCallback: dc.a
    private val onAuthInvalidCallback: dc.a

    private val dispatchIO: CoroutineDispatcher = Dispatchers.IO


    private var listenerPool: ArrayList<GenieAskRemoteDataStore.RemoteDataChangeListener> = arrayListOf()

    private var mAccessToken: String = ""

    private var onOldRemoteDataChangeListener: GenieAskRemoteDataStore.OldRemoteDataChangeListener? = null

    lateinit var appSocketInstance : AppSocket

    /**
     * Each socket event launches its own coroutine on the IO pool, so handlers for successive
     * events can run concurrently and finish out of order.
     */
    private fun onUpdateChannelSetting(os: Array<Any?>) {
        CoroutineScope(Dispatchers.IO).launch {
            onUpdateChannelSettingBody(os, this@GenieAskRemoteDataStoreImpl)
        }
    }

    private fun onUpdateMessage(os: Array<Any?>) {
        CoroutineScope(Dispatchers.IO).launch {
            onUpdateMessageBody(os, this@GenieAskRemoteDataStoreImpl)
        }
    }

    private fun onUpdateReaction(os: Array<Any?>) {
        CoroutineScope(Dispatchers.IO).launch {
            onUpdateReactionBody(os, this@GenieAskRemoteDataStoreImpl)
        }
    }

    private fun onUpdateUserEvent(os: Array<Any?>) {
        CoroutineScope(Dispatchers.IO).launch {
            onUpdateUserEventBody(os, this@GenieAskRemoteDataStoreImpl)
        }
    }

    /**
     * A null argument array is ignored, and no coroutine is launched.
     */
    private fun onUpdateUserSettingEvent(os: Array<Any?>?) {
        os?.let {
            CoroutineScope(Dispatchers.IO).launch {
                onUpdateUserSettingEventBody(it, this@GenieAskRemoteDataStoreImpl)
            }
        }
    }

    private fun removeListener() {
        // Socket event handlers are detached before this object stops receiving socket callbacks.
        appSocketInstance.instance.value.offEvent()
        appSocketInstance.instance.value.removeSocketListener(this)
    }

    // Matches listeners by the tag each one reports for itself
    private fun hasSameTag(
        listener: GenieAskRemoteDataStore.RemoteDataChangeListener,
        it: GenieAskRemoteDataStore.RemoteDataChangeListener
    ): Boolean {
        return it.tagForThisListener() == listener.tagForThisListener()
    }

    private fun submitAuth(): Boolean {
        var isSuccess: Boolean
        pe.a.d()
        val submitAuthData = JSONObject()
        try {
            submitAuthData.put("user_agent", "Android")
            submitAuthData.put("method", "gbadmin_oidc")
            submitAuthData.put("token", mAccessToken)

            // requestDataSync returns the reply directly, so this call holds the calling thread
            // until the server answers or an exception is thrown.
            val response =
                appSocketInstance.instance.value.requestDataSync("submit-auth", submitAuthData)
            // Authentication succeeded when the server answered with a non-empty payload
            isSuccess = response.size == 0
            isSuccess = !isSuccess

        } catch (error: Exception) {
            // Only a socket connection failure notifies the old listener of a disconnect. Any
            // other failure just reports false.
            if (error is SocketConnectException) {
                onOldRemoteDataChangeListener?.onSocketDisconnect()
            }
            pe.a.d()
            isSuccess = false
        }

        return isSuccess
    }

    private fun subscribeSocket() {
        pe.a.d()
        appSocketInstance.instance.value.on(SOCKET_REQUIRE_AUTHORIZATION, onRequireAuthCallback)
        appSocketInstance.instance.value.on(SOCKET_ACCEPT_AUTHORIZATION, onAcceptAuthCallback)
        // Registered with once, so only the first invalid-auth event reaches the callback. The
        // require-auth and accept-auth callbacks stay subscribed for every event.
        appSocketInstance.instance.value.once(SOCKET_INVALID_AUTHORIZATION, onAuthInvalidCallback)
    }

    private fun getReactMessageCallback() = dc.a { os ->
        Gson().toJson(os)
        pe.a.d()
    }

    internal lateinit var TAG: String

    private fun sendMessageChatCallback(os: Array<Any>) {
        Handler(Looper.getMainLooper()).post {
        }
    }

    private fun setPrivateChatCallback(os: Array<Any>) {
        Handler(Looper.getMainLooper()).post {
        }
    }

    internal suspend fun syncMessageByDirection(
        roomId: String,
        direction: String,
        cursor: String? = null
    )
            : ArrayList<MessageSocket> = withContext(dispatchIO)
    {

        syncMessageByDirectionBody(roomId,direction,cursor,this@GenieAskRemoteDataStoreImpl)

    }

    /**
     * Pages start at 1 when no page is given.
     */
    internal suspend fun syncUpdateMessageByPage(channelID: String, fromDate: String, page: Int = 1): ArrayList<MessageSocket> {
        return withContext(Dispatchers.IO) {
            var listMessages = arrayListOf<MessageSocket>()
            try{
                val updateRequest = getRequest(channelID,page,fromDate)
                val response = appSocketInstance.instance.value.requestDataSync(FETCH_UPDATED_MESSAGE, updateRequest)
                val updatedMessagesResponse = ConvertArgToResponseUtil.convertDataResponse(response, UpdatedChatMessageResponses::class.java)
                updatedMessagesResponse?.messages?.let { listMessages.addAll(it) }
            }catch (ex:Exception){
                // Only connection failures trigger the main-thread callback. In every failure case
                // an empty list is returned, because messages are added only after a successful
                // conversion.
                if (ex is SocketConnectException) {
                    withContext(Dispatchers.Main){
                        syncUpdateMessageByPageMainCallback(this@GenieAskRemoteDataStoreImpl)
                    }
                }
                pe.a.c()
            }
            return@withContext listMessages
        }
    }

    private fun updateMyInfo(bearerAccessToken: String) {
        try {
            val res = userService.getMyInfo(bearerAccessToken).execute()
            val myInfo = res.body()
            val user = myInfo?.user
            // The stored user id changes only when the reply holds a user with a non-empty id.
            // Errors and empty replies leave the previous value.
            if (user != null && user.userId.length > 0) KotlinAppPreferencesManager.saveUserId(application, user.userId)
        } catch (e: Exception) {
            pe.a.c()
        }
    }

    private fun updateSocket(newAccessToken: String) {
        initSocket(newAccessToken)
    }

    override fun addRemoteListener(listener: GenieAskRemoteDataStore.RemoteDataChangeListener) {
        // No duplicate check is made here, so the same listener added twice is kept twice.
        listenerPool.add(listener)
    }

    /**
     * Returns null when the request throws or the response has no body.
     */
    override suspend fun checkAttachmentDetail(bearerAccessToken: String, fileId: String): AttachmentCheckingResponse? =
        withContext(dispatchIO) {
            var attachmentDetail: AttachmentCheckingResponse? = null
            try {
                val res = attachmentService.checkAttachmentDetails(bearerAccessToken, fileId).execute()
                attachmentDetail = res.body()
            } catch (error: Exception) {
                pe.a.c()
            }
            return@withContext attachmentDetail
        }

    override suspend fun createChatOptionsFirebase(channelId: String, currentUserId: String) {
    }

    override fun createOrGetGSMPrivateChannel(subjectId: String): CreateGSmartGAResponse {
        return try {
            val params = JSONObject()
            // A non-numeric subjectId throws NumberFormatException, which the catch turns into an
            // error response carrying the exception message.
            params.put("subject_id", subjectId.toInt())
            val response =
                appSocketInstance.instance.value.requestDataSync("create-gsm-private-channel", params)
            val handleResponse =
                ConvertArgToResponseUtil.convertDataResponse(response, CreateGSmartGAResponse::class.java)
            if (handleResponse == null) {
                // A null conversion is treated as an error reply whose payload is the second
                // element. A reply with fewer than two elements throws here and becomes the
                // generic error below.
                val errorString = response[1].toString()
                val error = Gson().fromJson(errorString, CreateGSmartGAResponseError::class.java)
                CreateGSmartGAResponse(null, error)
            } else {
                // Cleared on success so callers can test error == null to tell success from
                // failure.
                handleResponse.error = null
                handleResponse
            }
        } catch (error: Exception) {
            CreateGSmartGAResponse(error = CreateGSmartGAResponseError(message = error.message))
        }
    }

    override suspend fun createPrivateChat(subjectId: Int, formTeacherId: String, classChannelId: String):
            PrivateChannelResponse? = withContext(dispatchIO)
    {
        createPrivateChatBody(subjectId,formTeacherId,classChannelId,this@GenieAskRemoteDataStoreImpl)
    }

    override suspend fun deleteChatOptionsFirebase(channelId: String, currentUserId: String) {
    }

    override suspend fun deleteMySendingMessage(msgId: String) {
        withContext(dispatchIO) {
           deleteMySendingMessageBody(msgId,this@GenieAskRemoteDataStoreImpl)
        }
    }

    override fun disconnectRemoteService() {
        // The flag is cleared before the socket is disconnected.
        isServiceConnected = false
        appSocketInstance.instance.value.disconnect()
    }

    override fun fetchAttachments(request: FetchAttachmentRequest): FetchAttachmentsResponse {
        var fetchingAttachmentsResponse: FetchAttachmentsResponse?
        try {
            val params = AppSocket.makeFetchingAttachmentRequest(request)

            val response = appSocketInstance.instance.value.requestDataSync("fetch-channel-attachment", params)

            fetchingAttachmentsResponse =
                ConvertArgToResponseUtil.convertDataResponse(response, FetchAttachmentsResponse::class.java)

            // This never returns null: a reply that does not convert becomes an exception-wrapped
            // response, just like a thrown error.
            if (fetchingAttachmentsResponse == null) {
                fetchingAttachmentsResponse = FetchAttachmentsResponse.returnWithException(Exception("FetchAttachmentsResponse did not match response's format from the server's response"))
            }
        } catch (e: Exception) {
            fetchingAttachmentsResponse = FetchAttachmentsResponse.returnWithException(e)
        }

        return fetchingAttachmentsResponse
    }


}
