package com.belritec.android.datastore.genieask

import com.belritec.android.api.microservices.ApiInterfaceLibraryService
import com.belritec.android.config.AppSocket
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.genieask.GenieAskAttachmentInfo
import com.belritec.android.model.microservices.ChannelNotificationSettingResponse
import com.belritec.android.model.microservices.ChatMsgGSmart
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.MyChannelSettings
import com.belritec.android.model.microservices.MySlowModeSetting
import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.response.api.Reaction
import com.belritec.android.util.ConvertArgToResponseUtil
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import socket.SocketCallback
import app.logging.Forest

// Talks to the GenieAsk socket and API: fetches attachments, channels, notification settings,
// PM options, members, messages and reactions, and reports socket disconnects to the listener.
class GenieAskRemoteDataStoreImpl : GenieAskRemoteDataStore, AppSocket.CommonListener {
    /**
     * All lateinit fields must be assigned before the first call, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dispatchIO: CoroutineDispatcher

    private lateinit var libraryService: ApiInterfaceLibraryService

    internal lateinit var appSocketInstance: AppSocket

    internal lateinit var micrServiceImpl: MicroServiceImpl


    /**
     * This may stay null; every notification uses a safe call and is skipped when it is.
     */
    private var onOldRemoteDataChangeListener: GenieAskRemoteDataStore.OldRemoteDataChangeListener? =
        null

    private lateinit var getAttachmentListCallback: SocketCallback
    private lateinit var getChannelListCallback: SocketCallback
    private lateinit var getRoomMemberListCallback: SocketCallback


    override suspend fun getAttachmentInfo(
        channelID: String,
        loadAfterTimestamp: Long
    ): ArrayList<GenieAskAttachmentInfo> {


        try {
            val result = arrayListOf<GenieAskAttachmentInfo>()
            val data = JSONObject()
            data.put("room_id", channelID)
            data.put("page", 1)
            data.put("limit", 100)
            appSocketInstance.instance.value.requestData(
                "fetch-room-attachment",
                data,
                getAttachmentListCallback
            )
            // The list returned here is always empty; the fetched attachments arrive later through
            // getAttachmentListCallback.
            return result
        } catch (ex: Exception) {
            // Only a SocketConnectException reaches the listener; any other exception is swallowed
            // and an empty list is returned.
            when (ex) {
                is SocketConnectException -> {

                    // The listener is always invoked on the main dispatcher.
                    withContext(Dispatchers.Main){
                        getOnOldRemoteDataChangeListener()?.onSocketDisconnect()
                    }
                }
            }
        }
        return arrayListOf()
    }


    override suspend fun getChannelList() {
        try {

            val jsonObject = JSONObject()

            appSocketInstance.instance.value.requestData(
                "fetch-student-channel",
                jsonObject,
                getChannelListCallback
            )


                // This runs as soon as the channel request is sent, not after its callback fires.
                // getPMOptions catches its own exceptions and falls back to a default, so this
                // line never throws.
                val pmOptions = getPMOptions()

                getOnOldRemoteDataChangeListener()?.onPMOptionsChanged(pmOptions)



        } catch (ex: Exception) {
            when (ex) {
                is SocketConnectException -> {
                    withContext(Dispatchers.Main) {
                        getOnOldRemoteDataChangeListener()?.onSocketDisconnect()
                    }
                }
            }
        }
    }

    override fun getChannelListSocket() {
        try {

            val data = JSONObject()

            appSocketInstance.instance.value.requestData(
                "fetch-student-channel",
                data,
                getChannelListCallback
            )
        }
        catch (ex: Exception) {
            when (ex) {
                is SocketConnectException -> {
                    // Unlike the suspending variants, this calls the listener directly on the
                    // caller's thread.
                    val listener1 = getOnOldRemoteDataChangeListener()
                    listener1?.onSocketDisconnect()
                }

            }
        }
    }

    override suspend fun getChannelNotificationSetting(channelID: String): ChannelNotificationSettingResponse {
        var response: ChannelNotificationSettingResponse?
        try {
            val data = JSONObject()
            data.put("channel_id", channelID)
            var socketResponse =
                appSocketInstance.instance.value.requestDataSync(
                    "get-my-user-setting",
                    data
                )
            // The serialized JSON is discarded and the log call gets an empty argument array.
            Gson().toJson(socketResponse)
            Forest.d(arrayOf<Any>())
            response = ConvertArgToResponseUtil.convertDataResponse(
                socketResponse,
                ChannelNotificationSettingResponse::class.java
            )
            // A null conversion falls back to an empty settings object, so callers never receive
            // null.
            if (response == null) {
                response = ChannelNotificationSettingResponse()
            }
        } catch (ex: Exception) {
            // Any failure, including a socket disconnect, yields a default object; the listener is
            // never told here.
            Forest.c()
            response = ChannelNotificationSettingResponse()
        }
        return response
    }

    override suspend fun getChatOptions(): ArrayList<Pair<String, String>> {
        val options = arrayListOf<Pair<String, String>>()
        return options
    }


    override suspend fun getDeletedInfo(
        channelID: String,
        loadAfterDeletedId: String?
    ): ArrayList<Pair<String, String>> {
        return arrayListOf()
    }

    override suspend fun getGSMQuestionAnswerDetails(
        bearerAccessToken: String,
        questionPartId: String,
        swId: String,
        isSubmitted: Boolean
    ): ChatMsgGSmart {

        try {
            var response =
                libraryService.getQuestionAnswerDetails(
                    bearerAccessToken,
                    questionPartId, swId.toInt(), isSubmitted
                ).execute().body()
            Gson().toJson(response)
            Forest.d(arrayOf<Any>())
            if (response == null) {
                response = ChatMsgGSmart()
            }
            return response
        } catch (ex: Exception) {
            val response = ChatMsgGSmart()

            return response
        }
    }


    override suspend fun getMemberChannel(channelID: String) {
        try {
            val data = JSONObject()
            data.put("room-id", channelID)
            appSocketInstance.instance.value.requestData(
                "fetch-room-participant-room", data, getRoomMemberListCallback
            )
        } catch (ex: Exception) {
            when (ex) {
                is SocketConnectException -> {
                    withContext(Dispatchers.Main){
                    getOnOldRemoteDataChangeListener()?.onSocketDisconnect()
                }
            }
        }
    }

}


    override suspend fun getMessagesUpAsync(
        roomId: String,
        fromMsgId: String
    ): Deferred<ArrayList<MessageSocket>> {
        return getSingleMessageUpAsync(roomId, fromMsgId)
    }

    override suspend fun getMultipleMessages(
        channelID: String,
        msgIds: List<String>
    ): Deferred<ArrayList<MessageSocket>> {
        // Runs on dispatchIO and passes this instance as the CommonListener for the load.
        return withContext(dispatchIO) {
            micrServiceImpl.loadMultipleMessages(
                channelID,
                msgIds, this@GenieAskRemoteDataStoreImpl
            )
        }
    }

    override suspend fun getMyChannelSettings(channelId: String): MyChannelSettings {
        return withContext(dispatchIO) {
            micrServiceImpl.loadMyChannelSettings(channelId, this@GenieAskRemoteDataStoreImpl)
        }
    }

    override suspend fun getMySlowModeExpireTime(channelID: String): MySlowModeSetting {
        return withContext(dispatchIO) {
            micrServiceImpl.loadMySlowModeExpireTime(channelID, this@GenieAskRemoteDataStoreImpl)
        }

    }

    override suspend fun getPMOptions(): ResponsePMOptions {
        return withContext(dispatchIO) {
            try {
                var socketResponse =
                    appSocketInstance.instance.value.requestDataSync(
                        "fetch-pm-option",
                        JSONObject()
                    )
                var response: ResponsePMOptions? = ConvertArgToResponseUtil.convertDataResponse(
                    socketResponse,
                    ResponsePMOptions::class.java
                )
                if (response == null) {
                    response = ResponsePMOptions()
                }
                // The normal path returns here, so the code after the catch runs only after an
                // exception.
                return@withContext response
            } catch (ex: Exception) {
                when (ex) {
                    is SocketConnectException -> {
                        withContext(Dispatchers.Main) {
                            getOnOldRemoteDataChangeListener()?.onSocketDisconnect()
                        }
                    }
                }
            }
            // After a SocketConnectException the listener has already been notified on the main
            // dispatcher; any exception still ends with a default ResponsePMOptions.
            Forest.c()
            val response = ResponsePMOptions()
            return@withContext response
        }
    }
    override suspend fun getReactionList(): ArrayList<Reaction> {
        try {
            var isDone = false
            var result: ArrayList<Reaction> = arrayListOf<Reaction>()

            val data = JSONObject()
            appSocketInstance.instance.value.requestData(
                "list-reaction",
                data
            ) { response ->
                run {
                    try {
                        val reactions = ConvertArgToResponseUtil.convertDataResponse(
                            response,
                            Array<Reaction>::class.java
                        )
                        if (reactions != null) {
                            // A null conversion leaves the result as an empty list rather than
                            // failing.
                            result = arrayListOf(*reactions)
                        }
                    } finally {
                        // Runs even when the conversion throws, so the wait loop below always gets
                        // released once the socket calls back.
                        isDone = true
                    }
                }
            }
            // Blocks until the socket callback has delivered the reaction list
            while (!isDone) {
                // Polls every 100 ms and holds the calling thread the whole time, since the wait
                // is a sleep rather than a suspension.
                Thread.sleep(100)
            }
            return result
        } catch (ex: Exception) {
            when (ex) {
                is SocketConnectException -> {
                    withContext(Dispatchers.Main) {
                        getOnOldRemoteDataChangeListener()?.onSocketDisconnect()

                    }
                }
            }
        }
        return arrayListOf()
    }
}
