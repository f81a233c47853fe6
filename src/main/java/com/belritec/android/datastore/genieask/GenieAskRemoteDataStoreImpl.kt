package com.belritec.android.datastore.genieask

import android.os.Handler
import android.os.Looper
import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.api.microservices.ApiInterfaceGenieAskService
import com.belritec.android.api.microservices.ApiInterfaceGenieAskStickerService
import com.belritec.android.api.microservices.ApiInterfaceGenieAskUserService
import com.belritec.android.api.microservices.ApiInterfaceLibraryService
import com.belritec.android.api.microservices.AttachmentGenieAskService
import com.belritec.android.api.microservices.CommonService
import com.belritec.android.config.AppSocket
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.model.response.api.DataRefreshToken
import com.belritec.android.model.response.api.ParticipantModel
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.android.util.RequestCreator
import com.google.firebase.database.FirebaseDatabase
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.Default
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject
import socketevent.SocketEventCallback
import socketrequest.SocketRequestCallback

/**
 * Remote GenieAsk data store: it owns the socket connection, turns socket events into calls on the
 * old-style listener, and rebuilds the socket whenever the access token is refreshed.
 */
class GenieAskRemoteDataStoreImpl(
    private var appSocketInstance: AppSocket,
    private val application: BelritecApplication,
    private val api: ApiInterfaceSync,
    private val apiMicroservices: ApiInterfaceGenieAskService,
    private val dispatchIO: CoroutineDispatcher,
    private val userService: ApiInterfaceGenieAskUserService,
    private val commonService: CommonService,
    private val stickerService: ApiInterfaceGenieAskStickerService,
    private val attachmentService: AttachmentGenieAskService,
    private val libraryService: ApiInterfaceLibraryService,
    private val apiPrinter: ApiResponsePrinter,
    private val firebaseDatabase: FirebaseDatabase,
    private val apiKey: String,
    private val uid: String,
    private val userId: String,
    private val userName: String,
    private val reqCreator: RequestCreator,
    ) : GenieAskRemoteDataStore, AppSocket.CommonListener {

    private var isServiceConnected = false
    private var isServiceError = false
    private var onRemoteDataChangeListener: GenieAskRemoteDataStore.RemoteDataChangeListener? = null
    private var onOldRemoteDataChangeListener: GenieAskRemoteDataStore.OldRemoteDataChangeListener? =
        null
    private var remoteDataChangeListener: GenieAskRemoteDataStore.RemoteDataChangeListener? = null
    private var mJobLoginSocket: Job? = null
    private val TAG = "GenieAskRemoteDataStoreImpl"

    /**
     * Pairs of a class key and a callback; the callback's type is fixed by its key.
     */
    private var listListenerPair: ArrayList<Pair<Any, Any>> = ArrayList()
    private var mapListenerChannel: HashMap<String, ArrayList<Pair<Any, Any>>> = HashMap()
    private var mapListenerChannelStatus: HashMap<String, Int> = HashMap()
    /**
     * The auth flags are read and set inside coroutines launched on this main scope.
     */
    private val uiScopeCustom = MainScope()
    private var mAccessToken = ""
    private var mAccessTokenExpiredAt: Long = 0L
    private var mJobRefreshToken: Job? = null
    private var hasSubmitAuth = false
    private var hasRenewSocket = false
    private var listenerPool = ArrayList<GenieAskRemoteDataStore.RemoteDataChangeListener>()
    private val onRequireAuthCallback = SocketEventCallback { os ->
        try {
            uiScopeCustom.launch {
                // DO_NOT_REMOVE BEGIN
                FOREST.d("onRequireAuthCallback: ${os.contentToString()}")
                // DO_NOT_REMOVE END
                hasSubmitAuth = false
                doCheckRefreshToken()
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }

    private val onAcceptAuthCallback = SocketEventCallback { os ->
        try {

            // DO_NOT_REMOVE BEGIN
            FOREST.d("onAcceptAuthCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END

            uiScopeCustom.launch {
                // An accept-auth that arrives after auth was already submitted only clears the
                // renew flag.
                if (hasSubmitAuth) {
                    setHasRenewSocket(false)
                }

                if (uiScopeCustom.isActive && !hasSubmitAuth) {
                    // The flag is set before any work, so repeated accept-auth events on the same
                    // socket are ignored until require-auth resets it.
                    hasSubmitAuth = true
                    offAllEventAuth()
                    removeListener()
                    if (os.isEmpty()) {
                        if (uiScopeCustom.isActive && hasRenewSocket && !hasSubmitAuth) {
                            hasSubmitAuth = true
                            appSocketInstance.instance.value.offEvent()
                            appSocketInstance.instance.value.removeSocketListener(
                                this@GenieAskRemoteDataStoreImpl
                            )
                            appSocketInstance.instance.value.disconnect()
                            // The old instance was disconnected above; a fresh AppSocket is built
                            // with the current token and subscribed again.
                            appSocketInstance = AppSocket()
                            initSocket(mAccessToken)
                            subscribeSocket()
                        }
                    } else {
                        try {
                            // The payload's first argument must be a JSONObject with the student's
                            // channel list; a cast or parse failure lands in the catch below.
                            val result = Gson().fromJson(
                                (os.first() as JSONObject).toString(),
                                GenieAskListStudentChannelResponse::class.java
                            )
                            // Each channel is first registered on its own with isRenewed = true
                            // and its events turned off, one channel per call.
                            for (i in result.data.channel_list) {
                                listOf(
                                    i.channel_id,
                                ).makeListeningChannel(isRenewed = true)
                                listOf(
                                    i.channel_id,
                                ).offAllEvents(true)
                            }
                            // This suspends the coroutine rather than blocking the main thread;
                            // after 500 ms the whole id list is registered again in one call.
                            delay(500L)
                            val channelIDs = result.data.channel_list.flatMap {
                                listOf(
                                    it.channel_id,
                                )
                            }
                            channelIDs.makeListeningChannel()
                            channelIDs.offAllEvents()
                        } catch (e: Exception) {
                            // Only a socket connect failure is reported to the listener; any other
                            // error is logged, and the renew check below still runs.
                            if (e is SocketConnectException) {
                                CoroutineScope(Default).launch {
                                    getOnOldRemoteDataChangeListener()?.onSocketDisconnect()
                                }
                            }
                            FOREST.log(TAG)
                        }

                        if (uiScopeCustom.isActive && hasRenewSocket && !hasSubmitAuth) {
                            hasSubmitAuth = true
                            appSocketInstance.instance.value.offEvent()
                            appSocketInstance.instance.value.removeSocketListener(
                                this@GenieAskRemoteDataStoreImpl
                            )
                            appSocketInstance.instance.value.disconnect()
                            appSocketInstance = AppSocket()
                            initSocket(mAccessToken)
                            subscribeSocket()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }
    private val onAuthInvalidCallback = SocketEventCallback { os ->
        uiScopeCustom.launch {
            doCheckRefreshToken()
        }
    }
    private val getChannelListCallback = SocketRequestCallback { os ->
        CoroutineScope(Default).launch { handleChannelListCallback(os, this@GenieAskRemoteDataStoreImpl) }
    }
    private val getSpecificChannelListCallback = SocketRequestCallback { os ->
        try {
            CoroutineScope(Default).launch {
                // DO_NOT_REMOVE BEGIN
                FOREST.d("getSpecificChannelListCallback: ${os.contentToString()}")
                // DO_NOT_REMOVE END
                getOnOldRemoteDataChangeListener()?.listNewChannel(
                    (Gson().fromJson(
                        (os.first() as JSONObject).toString(),
                        GenieAskListStudentChannelResponse::class.java
                    )).data.channel_list.filter {
                        // Hidden or disabled channels are dropped; the rest come newest first, and
                        // a missing last_updated_at counts as 0, so those channels sort last.
                        !it.is_hidden && !it.is_disabled
                    }.sortedByDescending { it.last_updated_at ?: 0 }
                )
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }
    private val setPrivateChatCallback = SocketRequestCallback {
        Handler(Looper.getMainLooper()).post { }
    }
    private val sendMessageChatCallback = SocketRequestCallback {
        Handler(Looper.getMainLooper()).post { }
    }
    private val getPinnedMessageListCallback = SocketRequestCallback {
        Handler(Looper.getMainLooper()).post { }
    }
    private val getAttachmentListCallback = SocketRequestCallback {
        Handler(Looper.getMainLooper()).post { }
    }
    private val getReactionCallback = SocketRequestCallback { }
    private val getRoomMemberListCallback = SocketRequestCallback { os ->
        try {
            // Logs only when the first argument exists and does not print as an empty string.
            if (os.isNotEmpty() && os.firstOrNull().toString() != "") {
                // DO_NOT_REMOVE BEGIN
                FOREST.d("getRoomMemberListCallback: ${os.contentToString()}")
                // DO_NOT_REMOVE END
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }

    private val onUpdateChannelCallback = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onUpdateChannelCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END

            val res = (os?.get(0) as? JSONObject)?.toString() ?: ""
            val event = Gson().fromJson(res, ListenerEventModel::class.java)
            val eventId = event.channel.channel_id
            // The payload is given the channel id taken from the event's channel object before it
            // is handed to the listener.
            event.data.channel_id = eventId
            // Listener calls run on the Default dispatcher, not on the socket callback thread.
            CoroutineScope(Default).launch {
                getOnOldRemoteDataChangeListener()?.listChannelChanged(
                    listOf(
                        event.data
                    )
                )
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }

    }
    private val onActiveInActiveChannelCallBack = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onActiveInActiveChannelCallBack: ${os.contentToString()}")
            // DO_NOT_REMOVE END

            val res = (os?.get(0) as? JSONObject)?.toString() ?: ""
            val result = Gson().fromJson(res, ListenerEventModel::class.java)
            CoroutineScope(Default).launch {
                getOnOldRemoteDataChangeListener()?.doActiveStatusChannel(
                    result.channel.channel_id,
                )
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }
    private val onLeaveChannelCallback = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onLeaveChannelCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END

            val userId = uid
            // Only a leave event for this user (uid) triggers a refetch of that channel.
            if (uiScopeCustom.isActive && userId == (os?.get(0) as? JSONObject)?.optString("user_id")
                    .orEmpty()
            ) {
                getChannelWithId((os.first() as JSONObject).optString("channel_id"))
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }
    private val onCreateChannelCallback = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onCreateChannelCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END
            val result = (os?.get(0) as? JSONObject)?.toString() ?: ""
            val event = Gson().fromJson(result, ListenerEventModel::class.java)
            val eventId = event.channel.channel_id
            // Only the participant role "admin" maps to ADMIN; any other role, or no participant
            // at all, gives GUEST.
            val role = if (event.participant?.role == "admin") "ADMIN" else "GUEST"
            event.data.channel_id = eventId
            val userId = uid
            
            CoroutineScope(Default).launch {
                // Only the creator of the channel or the user it was opened with receives the new
                // chat and subscribes to its update event.
                if (
                    (userId == event.channel.creator_id) ||
                    (userId == event.data.channel_with)
                ) {
                    getOnOldRemoteDataChangeListener()?.doCreate1to1Chat(
                        event.data.apply { user_role = role },
                    )
                    listOf(eventId).makeListeningChannel(GenieAskConstants.CHANNEL_EVENT_UPDATE)
                }
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }
    private val onJoinChannelCallback = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onJoinChannelCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END
            val eventId = (os?.get(0) as? JSONObject)?.optString("channel_id") ?: ""
            // An event without a channel id is ignored.
            if (eventId.isBlank()) return@SocketEventCallback

            // Other users joining a channel do not subscribe this client; only a join by this user
            // does.
            if (uiScopeCustom.isActive && uid == (os?.get(0) as? JSONObject)?.optString("user_id") ?: "") {
                listOf(eventId).makeListeningChannel()
                getChannelWithId(eventId)
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }
    private val onSystemStatusChange = SocketEventCallback { os ->
        // DO_NOT_REMOVE BEGIN
        FOREST.d("onSystemStatusChange: ${os.contentToString()}")
        // DO_NOT_REMOVE END
    }
    private val onUpdateChannelSetting = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onUpdateChannelSetting: ${os.contentToString()}")
            // DO_NOT_REMOVE END
            val eventId = (os?.get(0) as? JSONObject)?.getString("channel_id").orEmpty()
            val event = Gson().fromJson((os?.get(0) as? JSONObject)?.toString()
                ?: "", ListenerEventModel::class.java)
            event.data.apply {
                channel_id = eventId
                // Every channel-setting update is forwarded with is_important set to true.
                is_important = true
            }
            CoroutineScope(Default).launch {
                getOnOldRemoteDataChangeListener()?.listChannelChanged(
                    listOf(event.data),
                )
            }
        } catch (e: Exception) {
            FOREST.log(TAG)
        }
    }

    private val onArchivedMessageCallback = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onArchivedMessageCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END
            CoroutineScope(Default).launch {
                // emit data
                listListenerPair.filter {
                    // Pairs keyed by the ListenerEventModel class hold a (Boolean) -> Unit
                    // callback; each is invoked with false.
                    it.first == ListenerEventModel::class.java
                }.map {
                    (it.second as Function1<Boolean, Unit>).invoke(false)
                }
            }
        } catch (e: Exception) {
            FOREST.log(TAG)
        }
    }
    private val onNewMessageCallback = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onNewMessageCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END

            val response = (os?.get(0) as? JSONObject)?.toString() ?: ""
            val result = Gson().fromJson(response, NewMessageResponse::class.java)
            val channelId: String = result.channel_id ?: ""
            val message = result.message.apply {
                // Messages without sent_at take created_at as their send time.
                sent_at = sent_at ?: created_at
            }
            // GIF content is tagged SEND_GIF; every other content type is tagged SEND_MESSAGE.
            message.msg_type = when (message.content) {
                is GenieAskContentGif -> MessageType.SEND_GIF.value
                else -> MessageType.SEND_MESSAGE.value
            }
            CoroutineScope(Default).launch {
                getOnOldRemoteDataChangeListener()?.newMessageChannel(
                    channelId,
                    listOf(message),
                )
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }
    private val onPinMessageCallback = SocketEventCallback { os ->
    }
    private val onUnPinMessageCallback = SocketEventCallback { os ->
    }
    private val onUpdateMessageCallback = SocketEventCallback { os ->
    }
    private val onUpdateReactionCallback = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onUpdateReactionCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END
            val responses = ArrayList<Reaction>()
            // Every argument is parsed as a Reaction, and all of them go to the listener in a
            // single doReact call.
            os?.map {
                responses += Gson().fromJson(
                    (it as JSONObject).toString(),
                    Reaction::class.java
                )
            }
            CoroutineScope(Default).launch {
                getOnOldRemoteDataChangeListener()?.doReact(responses, true)
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }
    private val onNewPinInfoCallback = object : SocketEventCallback {
        override fun call(vararg args: Any?) {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onNewPinInfoCallback: ${args.contentToString()}")
            // DO_NOT_REMOVE END
        }
    }

    private val onUnPinInfoCallback = object : SocketEventCallback {
        override fun call(vararg args: Any?) {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onUnPinInfoCallback: ${args.contentToString()}")
            // DO_NOT_REMOVE END
        }
    }
    private val onUpdateUserSettingEventCallback = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onUpdateUserSettingEventCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END
            val stateUser =
                ((os.first() as JSONObject).toString()).stringToObject(UserState::class.java)
                    ?: return@SocketEventCallback
            CoroutineScope(Default).launch {
                // The update is forwarded only when the event carried a single argument; extra
                // arguments suppress it even though the first was parsed.
                if (os.size in 0..1) {
                    getOnOldRemoteDataChangeListener()?.listStateChanged(stateUser)
                }
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }
    private val onUpdateUserEventCallback = SocketEventCallback { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            FOREST.d("onUpdateUserEventCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END

            val stateUser =
                ((os.first() as JSONObject).toString()).stringToObject(UserState::class.java)
                    ?: return@SocketEventCallback
            CoroutineScope(Default).launch {
                getOnOldRemoteDataChangeListener()?.listStateChanged(stateUser)
            }
        } catch (e: Exception) {
            FOREST.e(e.writeLogError())
        }
    }

    // Refreshes the access token once at a time and rebuilds the socket, or reports the session as unauthenticated.
    private fun doCheckRefreshToken(unauthorizedResponse: UnAuthenticatedResponse? = null) {
        // A second require-auth or auth-invalid event that arrives while a refresh is still
        // running is dropped here, so only one token request and one socket rebuild happen at a
        // time.
        if (mJobRefreshToken?.isActive == true) return
        mJobRefreshToken = CoroutineScope(Default).launch {
            // Auth events and this listener are detached from the old socket before the token
            // request, so that socket cannot trigger another refresh while it still holds the
            // stale token.
            offAllEventAuth()
            appSocketInstance.instance.value.offEvent()
            appSocketInstance.instance.value.removeSocketListener(this@GenieAskRemoteDataStoreImpl)
            val token: DataRefreshToken? = refreshToken()
            if (token != null) {
                // A refresh response without a token is stored as an empty token, and one without
                // an expiry as 0; the same values go to preferences and to the listener.
                mAccessToken = token.access_token ?: ""
                mAccessTokenExpiredAt = token.expired_at ?: 0L
                KotlinUserPreferencesManager.updateAccessToken(application, token.access_token ?: "")
                KotlinUserPreferencesManager.updateAccessTokenExpiredAt(application, token.expired_at ?: 0L)
                getOnOldRemoteDataChangeListener()?.onRefreshTokenSuccess(mAccessToken, mAccessTokenExpiredAt)
                // The order matters: the old socket is disconnected before the replacement is
                // created, and the new one is initialised with the token just stored.
                removeListener()
                submitAuth()
                appSocketInstance.instance.value.disconnect()
                appSocketInstance = AppSocket()
                initSocket(mAccessToken)
                subscribeSocket()
                // The renew flag is set only after the new socket is subscribed; the accept-auth
                // handler clears it once auth has been submitted.
                setHasRenewSocket(true)
            } else {
                // With no token, the caller's unauthenticated response is passed on, or an empty
                // one when the refresh came from a socket event.
                getOnOldRemoteDataChangeListener()?.onUnauthenticated(
                    unauthorizedResponse ?: UnAuthenticatedResponse()
                )
                removeListener()
            }
        }
    }

    /**
     * Produces "Bearer <token>"; with an empty token it is just "Bearer ".
     */
    private fun getBearerAccessToken(): String = "Bearer $mAccessToken"

    private fun getChannelWithId(channelID: String) {
        try {
            val obj = DataObj()
            obj.ids = mutableListOf(channelID)
            JSONObject().putOpt("ids", arrayListOf(channelID))
            // The body is DataObj serialised by Gson, e.g. channel "c1" gives {"ids":["c1"]}.
            appSocketInstance.instance.value.requestData(
                "fetch-student-channel",
                JSONObject(Gson().toJson(obj).toString()),
                getSpecificChannelListCallback
            )
        } catch (e: Exception) {
            // A socket connect failure is reported to the listener; any other error is dropped
            // silently.
            if (e is SocketConnectException) {
                getOnOldRemoteDataChangeListener()?.onSocketDisconnect()
            }
        }
    }

    // Blocks the calling thread until the socket answers.
    private fun getParticipant(channelID: String): ArrayList<ParticipantModel>? {
        try {
            val jsonObject = JSONObject()
            jsonObject.put("channel_id", channelID)
            // The callback sets isDone from the socket thread, and the loop below checks it every
            // 100 ms with no timeout.
            var isDone = false
            var result: ArrayList<ParticipantModel>? = null
            appSocketInstance.instance.value.requestData(
                "fetch-channel-participant",
                jsonObject,
                SocketRequestCallback { os ->
                    try {
                        // The result stays null if the first argument is missing or fails to
                        // parse; finally still sets isDone, so the caller is released with null.
                        result = Gson().fromJson(
                            os.firstOrNull()?.toString(),
                            object : TypeToken<ArrayList<ParticipantModel>>() {}.type
                        )
                    } catch (e: Exception) {
                        FOREST.log(TAG)
                    } finally {
                        isDone = true
                    }
                }
            )
            while (!isDone) {
                Thread.sleep(100L)
            }
            return result
        } catch (e: Exception) {
            if (e is SocketConnectException) {
                getOnOldRemoteDataChangeListener()?.onSocketDisconnect()
            }
            FOREST.log(TAG)
            // A failed request returns an empty list, while a failed parse returns null, so
            // callers can tell the two cases apart.
            return ArrayList()
        }
    }

    /**
     * Request body for fetch-student-channel; the ids field is serialised under the key "ids".
     */
    inner class DataObj {
        @SerializedName("ids")
        var ids: List<String> = emptyList()
    }

}
