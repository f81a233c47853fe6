package com.belritec.android.datastore.genieask

import bd.MultipartFilePart
import callback.SpecificChannelListCallback
import com.belritec.android.api.microservices.ApiInterfaceLibraryService
import com.belritec.android.api.microservices.AttachmentGenieAskService
import com.belritec.android.config.AppSocket
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.genieask.GenieAskChannelUserStatus
import com.belritec.android.model.genieask.GenieAskClassRestrictions
import com.belritec.android.model.genieask.GenieAskSlowModeInfo
import com.belritec.android.model.microservices.AttachmentUploadResponse
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.ChatMsgGSmartResponse
import com.belritec.android.model.microservices.GenieSmartGroupRequest
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.response.api.microservices.SendChatMessageResponse
import com.belritec.android.util.CollectionConversion
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import tracking.Logger

class GenieAskRemoteDataStoreImpl(
    private val dispatchIO: CoroutineDispatcher
) : GenieAskRemoteDataStore, AppSocket.CommonListener {

    /**
     * Must be assigned before any socket call here; every off, reconnect and requestData goes
     * through it and throws UninitializedPropertyAccessException otherwise.
     */
    private lateinit var appSocketInstance: AppSocket
    /**
     * Maps a channel ID to every Firebase listener registered for it, so removeListener can detach
     * them all at once.
     */
    private var mapListenerChannel = hashMapOf<String, ArrayList<Pair<Any, Any>>>()
    var mJobLoginSocket: Job? = null

    private var mapListenerChannelStatus = hashMapOf<String, Int>()

    private var listenerPool = arrayListOf<GenieAskRemoteDataStore.RemoteDataChangeListener>()
    override var onOldRemoteDataChangeListener: GenieAskRemoteDataStore.OldRemoteDataChangeListener? = null
    var onRemoteDataChangeListener: GenieAskRemoteDataStore.RemoteDataChangeListener? = null
    var hasRenewSocket = false
    override var remoteDataChangeListener: GenieAskRemoteDataStore.RemoteDataChangeListener? = null

    private lateinit var getSpecificChannelListCallback: SpecificChannelListCallback

    private val attachmentService: AttachmentGenieAskService =
        KoinJavaComponent.get(AttachmentGenieAskService::class.java)

    private val libraryService: ApiInterfaceLibraryService =
        KoinJavaComponent.get(ApiInterfaceLibraryService::class.java)

    override suspend fun retryConnectSocket() {
        appSocketInstance.instance.value.reconnect()
    }

    override suspend fun sendMessage(roomId: String, message: BaseMessageRequest): SendChatMessageResponse? =
        withContext(dispatchIO) { sendMessageTask(message, this@GenieAskRemoteDataStoreImpl) }

    override suspend fun sendTrackingMessage(channelID: String, messsageIds: ArrayList<String>) {}
    override suspend fun setChannelTracker(subjectID: String, channelID: String) = true

    override suspend fun setMuteChannel(channelID: String, isMute: Boolean) = true

    override fun stopListenActiveInActiveChannel() {
        appSocketInstance.instance.value.off("active-channel")
        appSocketInstance.instance.value.off("inactive-channel")
    }

    override fun stopListenChannelSetting() {
        appSocketInstance.instance.value.off("update-channel-setting")
    }

    override fun stopListenJoinChannel() {
        Logger.d()
        appSocketInstance.instance.value.off("join-channel")
    }

    override fun stopListenLastSeenChannel() {
        appSocketInstance.instance.value.off("update-channel-seen")
    }

    override fun stopListenNewChannel() {
        appSocketInstance.instance.value.off("create-channel")
    }

    override fun stopListenRemoveChannel() {
        appSocketInstance.instance.value.off("leave-channel")
    }

    override fun stopListenSystemStatus() {
        appSocketInstance.instance.value.off("system-status")
    }

    override fun stopListenUpdateChannel() {
        Logger.d()
        appSocketInstance.instance.value.off("update-channel")
    }

    /**
     * Both user events are detached together; stopping only one would leave user updates partly
     * delivered.
     */
    override fun stopListenUserSettings() {
        appSocketInstance.instance.value.off("update-user-setting")
        appSocketInstance.instance.value.off("update-user")
    }

    override suspend fun syncMessagesDown(roomId: String, fromMsgId: String): ArrayList<Any> =
        arrayListOf()

    override suspend fun syncMessagesPinned(roomId: String): ArrayList<Any> = arrayListOf()

    override suspend fun syncRoomMembers(roomId: String) = arrayListOf<Any>()

    override suspend fun syncUpdatedMessageAsync(
        channelID: String,
        fromDate: String,
        fromPage: Int
    ) = withContext(dispatchIO) {
        // withContext waits for its child coroutines before returning, so the Deferred handed back
        // has already completed on dispatchIO when the caller receives it.
        async { fetchUpdatedMessages(this@GenieAskRemoteDataStoreImpl, channelID, fromDate, fromPage) }
    }

    override fun unListenDeletedMessages() {
        appSocketInstance.instance.value.off("archive-message")
    }

    override fun unListenMessages() {
        appSocketInstance.instance.value.off("new-message")
        appSocketInstance.instance.value.off("update-message")
    }

    override fun unListenPinnedMessage() {
        appSocketInstance.instance.value.off("pin-message")
        appSocketInstance.instance.value.off("unpin-message")
    }

    override fun unListenReactions() {
        appSocketInstance.instance.value.off("react-message")
    }


    override suspend fun updateChannelNotificationSetting(setting: Setting) =
        withContext(dispatchIO) { updateChannelNotificationSettingTask(setting, this@GenieAskRemoteDataStoreImpl) }


    override suspend fun uploadAttachment(
        bearerAccessToken: String,
        fileId: String,
        part: MultipartFilePart
    ) = withContext(dispatchIO) {
        // Stays null when the call throws; the exception is only logged, so callers must handle a
        // null result.
        var response: AttachmentUploadResponse? = null
        try {
            val call = attachmentService.uploadAttachmentBasedOnId(fileId, bearerAccessToken, part)
            response = call.execute().b
        } catch (ex: Exception) {
            Logger.e()
        }
        response
    }

    override fun removeListener(channelID: String) {
        // Each pair holds a Firebase target (DatabaseReference or Query) and the listener attached
        // to it. Pairs of any other type are skipped without detaching anything. An unknown
        // channelID is a no-op.
        mapListenerChannel[channelID]?.forEach {
            val key = it.first
            val value = it.second
            when (key) {
                is DatabaseReference -> {
                    when (value) {
                        is ValueEventListener ->
                            key.removeEventListener(value)
                        is ChildEventListener ->
                            key.removeEventListener(value)
                    }
                }
                is Query -> {
                    when (value) {
                        is ValueEventListener ->
                            key.removeEventListener(value)
                        is ChildEventListener ->
                            key.removeEventListener(value)
                    }
                }
            }
        }
        // Both maps are cleared for the channel, so a later registration for it starts from an
        // empty list and no stored status.
        mapListenerChannel.remove(channelID)
        mapListenerChannelStatus.remove(channelID)
    }


    override suspend fun getGSMQuestionAnswerDetails(
        bearerAccessToken: String,
        request: GenieSmartGroupRequest
    ) = try {
        val gsmQAResponse = libraryService.getGSMQuestionAnswerDetails(bearerAccessToken, request)
        // A null body and any thrown exception both yield an empty ChatMsgGSmartResponse, so
        // callers cannot tell a failed call from an empty result.
        gsmQAResponse.execute().b ?: ChatMsgGSmartResponse(arrayListOf())
    } catch (ex: Exception) {
        ex.message
        request.query.size
        Logger.d()
        ChatMsgGSmartResponse(arrayListOf())
    }

    private fun getChannelWithId(channelID: List<String>) {
        try {
            val data = DataObj().apply {
                ids = channelID
            }
            // The "ids" list is sent as JSON, for example {"ids":["a","b"]}. The reply goes to
            // getSpecificChannelListCallback, which must be assigned before this runs or the
            // lateinit access throws.
            appSocketInstance.instance.value.requestData(
                "fetch-student-channel",
                JSONObject(Gson().toJson(data).toString()),
                getSpecificChannelListCallback
            )
        } catch (ex: Exception) {
            // Only a socket connection failure is reported to the old listener; every other
            // exception from the request is swallowed.
            if (ex is SocketConnectException) onOldRemoteDataChangeListener?.onSocketDisconnect()
        }
    }

    override fun removeRemoteListener(listener: GenieAskRemoteDataStore.RemoteDataChangeListener) {
        // Removes every entry equal to the listener, so one that was added more than once is fully
        // dropped.
        listenerPool.removeAll {
            it == listener
        }
    }

    override fun removeListenerExcept(channelIds: ArrayList<String>) {
        // Channels to keep, mapped to true; every other channel's listeners are removed
        val mapDataQueueToChange =
            CollectionConversion.convertToMap(channelIds, { it: String ->
                it
            }, { _: String ->
                true
            })
        // Keys are copied into a list first because removeListener deletes entries from
        // mapListenerChannel; iterating the live key set while removing would throw
        // ConcurrentModificationException.
        mapListenerChannel.keys.toList().forEach { key ->
            if (mapDataQueueToChange[key] != true) removeListener(key)
        }
    }

    override fun getAllSubjectName() {}

    override suspend fun getChannelSlowMode(channelID: String): GenieAskSlowModeInfo? = null

    override suspend fun getChannelUserInformation(channelID: String): GenieAskChannelUserStatus? = null

    override suspend fun getClassRestrictions(channelID: String): GenieAskClassRestrictions? = null

    override suspend fun getLastDeletedInfo(channelID: String): Pair<String, String>? = null

    inner class DataObj {
        /**
         * The field name in the JSON payload comes from this annotation, not from the Kotlin
         * property name.
         */
        @SerializedName("ids")
        var ids: List<String> = emptyList()
    }
}
