/*
 * Connects the chat feature to its backend through a Socket.IO connection wrapped by AppSocket and
 * several synchronous HTTP service clients, and reports results and pushed events to an "old"
 * listener. Login goes through logInSocket. It stores the access token and either initialises and
 * subscribes the current socket, or runs doCheckRefreshToken, which refreshes the token, replaces
 * the AppSocket, re-subscribes and submits auth. Incoming socket events land on Emitter.Listener
 * fields, most of which launch coroutines that call handler functions kept elsewhere in the
 * package. The token pair and the current socket are shared by all these paths.
 */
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
import java.util.concurrent.atomic.AtomicBoolean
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
import io.socket.emitter.Emitter
import io.socket.client.Ack
import timber.log.Timber
import com.belritec.android.model.microservices.ResponseUserService
import com.belritec.android.model.response.api.BaseResponse
import com.belritec.android.model.response.api.RoomParticipantResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import com.belritec.android.util.ConvertResponseErrorToResponseUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlin.jvm.internal.Ref
import com.belritec.android.database.preferences.KotlinAppPreferencesManager
import com.belritec.android.model.microservices.AttachmentCheckingResponse
import com.belritec.android.model.microservices.CreateGSmartGAResponse
import com.belritec.android.model.microservices.CreateGSmartGAResponseError
import com.belritec.android.model.microservices.FetchAttachmentsResponse
import com.belritec.android.model.microservices.MessageSocket
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.belritec.android.model.response.api.PrivateChannelResponse
import com.belritec.android.model.response.api.microservices.UpdatedChatMessageResponses
import kotlinx.coroutines.withContext
import attachment.AttachmentUploadCaller
import okhttp3.MultipartBody
import com.belritec.android.model.microservices.AttachmentIdResponse
import com.belritec.android.model.microservices.AttachmentUploadUrlResponse
import com.belritec.android.model.microservices.AttachmentVideoUploadUrlResponse
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.model.microservices.RoomView
import com.belritec.android.model.microservices.attachment.AttachmentAudioRequest
import com.belritec.android.model.microservices.attachment.AttachmentFileRequest
import com.belritec.android.model.microservices.attachment.AttachmentImageRequest
import com.belritec.android.model.microservices.attachment.AttachmentVideoRequest
import com.belritec.android.model.response.api.microservices.ChatMessageResponse
import kotlinx.coroutines.Deferred
import com.belritec.android.model.genieask.GenieAskAttachmentInfo
import com.belritec.android.model.microservices.ChannelNotificationSettingResponse
import com.belritec.android.model.microservices.ChatMsgGSmart
import com.belritec.android.model.microservices.MyChannelSettings
import com.belritec.android.model.microservices.MySlowModeSetting
import com.belritec.android.model.microservices.ResponsePMOptions
import com.belritec.android.model.response.api.Reaction
import okhttp3.RequestBody
import com.belritec.android.model.microservices.GetLatestPinResponse
import com.belritec.android.model.microservices.ResponseAuthService
import com.belritec.android.model.microservices.ResponseStickerService
import com.belritec.android.model.microservices.ResponseSubjectsList
import com.belritec.android.model.microservices.ResponseSuggestionMesssages
import com.belritec.android.model.microservices.Session
import kotlinx.coroutines.async
import com.belritec.android.model.response.api.microservices.IsEnrolledChannelResponse
import io.socket.client.Socket
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.belritec.android.model.genieask.GenieAskChannelUserStatus
import com.belritec.android.model.genieask.GenieAskClassRestrictions
import com.belritec.android.model.genieask.GenieAskSlowModeInfo
import com.belritec.android.model.microservices.AttachmentUploadResponse
import com.belritec.android.model.microservices.ChatMsgGSmartResponse
import com.belritec.android.model.microservices.GenieSmartGroupRequest
import com.belritec.android.model.microservices.Setting
import com.belritec.android.model.response.api.microservices.SendChatMessageResponse
import com.belritec.android.util.CollectionConversion
import org.koin.java.KoinJavaComponent
import com.belritec.android.datastore.genieask.syncMessageByDirection as syncMessageByDirectionBody
import com.belritec.android.datastore.genieask.syncUpdatedMessageAsync as fetchUpdatedMessages
import com.belritec.android.datastore.genieask.updateChannelNotificationSetting as updateChannelNotificationSettingTask

/**
 * The socket wrapper is a var because the renewal paths replace it with a new AppSocket. Every
 * request reads appSocketInstance.instance.value at call time, so it goes to whichever socket is
 * current. uid is sent with each token refresh and compared with user_id in leave-channel events;
 * apiKey is sent only with the refresh.
 */
class GenieAskRemoteDataStoreImpl(
    internal var appSocketInstance: AppSocket,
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

    /**
     * Set true by onConnect and false by onDisConnect and disconnectRemoteService.
     * isRemoteServiceConnected does not read this flag and asks the socket directly instead.
     */
    private var isServiceConnected = false
    /**
     * Raised by onConnectError and cleared again by the next onConnect.
     */
    private var isServiceError = false
    private var onRemoteDataChangeListener: GenieAskRemoteDataStore.RemoteDataChangeListener? = null
    /**
     * Receives socket-disconnect notices, token refresh results, login success, channel members,
     * PM options and remote config flags. It is internal so the package-level handler functions
     * can reach it. Depending on the path, it is called from socket threads, Default or IO
     * coroutines, or the main dispatcher.
     */
    internal var onOldRemoteDataChangeListener: GenieAskRemoteDataStore.OldRemoteDataChangeListener? =
        null
    /**
     * Only stored and returned through its getter and setter.
     */
    private var remoteDataChangeListener: GenieAskRemoteDataStore.RemoteDataChangeListener? = null
    /**
     * Cancelled at the start of each logInSocket, so a newer login stops an older login coroutine
     * that is still deciding how to connect.
     */
    private var mJobLoginSocket: Job? = null
    internal val TAG = "GenieAskRemoteDataStoreImpl"

    /**
     * Each pair holds a Firebase DatabaseReference or Query and a ValueEventListener or
     * ChildEventListener. removeAllListener detaches every pair and then empties the list.
     */
    private var listListenerPair: ArrayList<Pair<Any, Any>> = ArrayList()
    /**
     * Maps a channel id to the Firebase listener pairs registered for that channel.
     * removeListener(channelID) and removeListenerExcept detach them channel by channel.
     */
    private var mapListenerChannel: HashMap<String, ArrayList<Pair<Any, Any>>> = HashMap()
    /**
     * Kept in step with mapListenerChannel: an entry is removed with its channel, and the whole
     * map is cleared with the others.
     */
    private var mapListenerChannelStatus: HashMap<String, Int> = HashMap()
    /**
     * Main-thread scope used by the require-auth and invalid-auth handlers. The leave-channel
     * handler acts only while this scope is still active.
     */
    private val uiScopeCustom = MainScope()
    /**
     * Raw token without the "Bearer " prefix. logInSocket and the refresh paths write it, and the
     * refresh paths also persist it through KotlinUserPreferencesManager.
     */
    private var mAccessToken = ""
    /**
     * Expiry checked with isUserAccessTokenExpired before connecting, renewing or retrying. It
     * becomes 0 when a refresh response carries no expiry.
     */
    private var mAccessTokenExpiredAt: Long = 0L
    /**
     * Lets doCheckRefreshToken refuse to start while an earlier refresh job is still active.
     */
    private var mJobRefreshToken: Job? = null
    private var hasSubmitAuth = false
    private var hasRenewSocket = false
    /**
     * Listeners added by addRemoteListener. Duplicates are kept; removeRemoteListener drops every
     * equal entry and removeAllListeners empties the pool.
     */
    private var listenerPool = ArrayList<GenieAskRemoteDataStore.RemoteDataChangeListener>()
    /**
     * The server asks this client to authenticate. The response is a full refresh cycle, which
     * ends by building a new socket and calling submitAuth.
     */
    private val onRequireAuthCallback = Emitter.Listener { os ->
        try {
            uiScopeCustom.launch {
                // DO_NOT_REMOVE BEGIN
                Timber.d("onRequireAuthCallback: ${os.contentToString()}")
                // DO_NOT_REMOVE END
                hasSubmitAuth = false
                doCheckRefreshToken()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Only a BaseResponse message of exactly "success" acts. It loads the user's own info,
     * registers the AppSocket's socket events and reports login success. updateMyInfo makes a
     * blocking HTTP call on the thread that delivered this event.
     */
    private val onAcceptAuthCallback = Emitter.Listener { os ->
        Timber.d(Gson().toJson(os))
        // the payload is the second argument when there is one, else the first
        val data = if (os.size > 1) os[1] else os[0] as JSONObject
        // The JSONObject cast applies only to the first-argument branch. Either way the value is
        // turned into a string before Gson parses it, so a non-JSON payload makes fromJson throw
        // out of this listener.
        if (Gson().fromJson(data.toString(), BaseResponse::class.java).message == "success") {
            updateMyInfo(getBearerAccessToken())
            (appSocketInstance.instance.value as AppSocket).addSocketEvent()
            getOnOldRemoteDataChangeListener()?.onLoginSocketSuccess()
        }
    }
    /**
     * Invalid credentials lead into the same refresh path as require-auth. If a refresh job is
     * already active, doCheckRefreshToken returns at once and the event has no further effect.
     */
    private val onAuthInvalidCallback = Emitter.Listener { os ->
        uiScopeCustom.launch {
            doCheckRefreshToken()
        }
    }
    /**
     * Ack for the full channel list request. Parsing runs on Default, so the socket thread is
     * released immediately.
     */
    private val getChannelListCallback = Ack { os ->
        CoroutineScope(Default).launch { handleChannelListResponse(this, os) }
    }
    /**
     * Ack for channel requests by id, which getChannelWithId sends; the leave-channel handler uses
     * it to refetch a single channel.
     */
    private val getSpecificChannelListCallback = Ack { os ->
        // The requested channels are merged into the stored list without clearing the others.
        CoroutineScope(Default).launch { ChannelListCallbackWork(os, this@GenieAskRemoteDataStoreImpl).execute(this) }
    }
    private val setPrivateChatCallback = Ack {
        Handler(Looper.getMainLooper()).post { }
    }
    private val sendMessageChatCallback = Ack {
        Handler(Looper.getMainLooper()).post { }
    }
    private val getPinnedMessageListCallback = Ack {
        Handler(Looper.getMainLooper()).post { }
    }
    private val getAttachmentListCallback = Ack {
        Handler(Looper.getMainLooper()).post { }
    }
    private val getReactionCallback = Emitter.Listener { }
    /**
     * Only logs the member list answer; nothing is passed on to listeners, and exceptions are only
     * logged.
     */
    private val getRoomMemberListCallback = Ack { os ->
        try {
            if (os.isNotEmpty() && os.firstOrNull().toString() != "") {
                // DO_NOT_REMOVE BEGIN
                Timber.d("getRoomMemberListCallback: ${os.contentToString()}")
                // DO_NOT_REMOVE END
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Channel update events are handed to the package-level updateChannel on Default, together
     * with this store.
     */
    private val onUpdateChannelCallback = Emitter.Listener { os ->
        CoroutineScope(Default).launch { updateChannel(os, this@GenieAskRemoteDataStoreImpl) }
    }
    /**
     * One handler object serves both the activation and the deactivation events, here and in
     * listenActiveAndInactiveChannel.
     */
    private val onActiveInActiveChannelCallBack = Emitter.Listener { os ->
        CoroutineScope(Default).launch { ActiveInActiveChannelCallbackWork(os, this@GenieAskRemoteDataStoreImpl).execute(this) }
    }
    /**
     * Runs on the thread that delivers the socket event. When the leaving user is this user, the
     * channel is refetched by id so its stored state can change; events about other users do
     * nothing. Example: {"user_id": uid, "channel_id": "c1"} leads to fetch-student-channel with
     * ids ["c1"].
     */
    private val onLeaveChannelCallback = Emitter.Listener { os ->
        try {
            // DO_NOT_REMOVE BEGIN
            Timber.d("onLeaveChannelCallback: ${os.contentToString()}")
            // DO_NOT_REMOVE END

            val userId = uid
            if (uiScopeCustom.isActive && userId == (os?.get(0) as? JSONObject)?.optString("user_id")
                    .orEmpty()
            ) {
                getChannelWithId((os.first() as JSONObject).optString("channel_id"))
            }
        } catch (e: Exception) {
            // Any failure, such as a non-JSON first argument reaching the cast, is only logged.
            Timber.e(e)
        }
    }
    /**
     * Channel creation events are processed off the socket thread on Default.
     */
    private val onCreateChannelCallback = Emitter.Listener { os ->
        CoroutineScope(Default).launch { createChannelCallbackBody(os) }
    }
    /**
     * Join events are processed the same way as creation events, by a package-level body on
     * Default.
     */
    private val onJoinChannelCallback = Emitter.Listener { os ->
        CoroutineScope(Default).launch { joinChannelCallbackBody(os) }
    }
    /**
     * System status events go to systemStatusChange on Default, with this store passed in for its
     * listeners and state.
     */
    private val onSystemStatusChange = Emitter.Listener { os ->
        CoroutineScope(Default).launch { systemStatusChange(os, this@GenieAskRemoteDataStoreImpl) }
    }
    /**
     * Notification setting events are forwarded to onUpdateChannelSetting, which moves them to an
     * IO coroutine.
     */
    private val onUpdateChannelSetting = Emitter.Listener { os -> onUpdateChannelSetting(os) }

    /**
     * Archived message events are handled on Default; the matching registration is in
     * subscribeSocket and listenDeletedMessages.
     */
    private val onArchivedMessageCallback = Emitter.Listener { os ->
        CoroutineScope(Default).launch { archivedMessageCallbackBody(os) }
    }
    /**
     * Each new message event gets its own Default coroutine, so events can be processed
     * concurrently and out of arrival order.
     */
    private val onNewMessageCallback = Emitter.Listener { os ->
        CoroutineScope(Default).launch { newMessageCallbackBody(os) }
    }
    /**
     * Pin events are handled on Default. Through the shared "pin-message" name, they share their
     * event with onNewPinInfoCallback.
     */
    private val onPinMessageCallback = Emitter.Listener { os ->
        CoroutineScope(Default).launch { pinMessageCallbackBody(os) }
    }
    /**
     * Unpin events are passed with this store to unPinMessage on Default.
     */
    private val onUnPinMessageCallback = Emitter.Listener { os ->
        CoroutineScope(Default).launch { unPinMessage(os, this@GenieAskRemoteDataStoreImpl) }
    }
    /**
     * Message edits go through onUpdateMessage, which runs updateMessage on an IO coroutine.
     */
    private val onUpdateMessageCallback = Emitter.Listener { os -> onUpdateMessage(os) }
    /**
     * Reaction changes go through onUpdateReaction, which runs handleUpdateReaction on an IO
     * coroutine.
     */
    private val onUpdateReactionCallback = Emitter.Listener { os -> onUpdateReaction(os) }
    /**
     * Only logs. listenPinnedInfo and subscribeSocket attach it to "pin-message", the same event
     * as onPinMessageCallback.
     */
    private val onNewPinInfoCallback = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            // DO_NOT_REMOVE BEGIN
            Timber.d("onNewPinInfoCallback: ${args.contentToString()}")
            // DO_NOT_REMOVE END
        }
    }

    /**
     * Only logs. It is attached to "unpin-message", alongside onUnPinMessageCallback.
     */
    private val onUnPinInfoCallback = object : Emitter.Listener {
        override fun call(vararg args: Any?) {
            // DO_NOT_REMOVE BEGIN
            Timber.d("onUnPinInfoCallback: ${args.contentToString()}")
            // DO_NOT_REMOVE END
        }
    }
    /**
     * User setting and user update events are forwarded to IO-coroutine handlers.
     */
    private val onUpdateUserSettingEventCallback = Emitter.Listener { os -> onUpdateUserSettingEvent(os) }
    private val onUpdateUserEventCallback = Emitter.Listener { os -> onUpdateUserEvent(os) }

    /**
     * Renews the token and the socket in one background job. unauthorizedResponse is used only
     * when the refresh fails. Callers include the require-auth and invalid-auth handlers and
     * logInSocket when the token has expired or the socket is not connected.
     */
    private fun doCheckRefreshToken(unauthorizedResponse: UnAuthenticatedResponse? = null) {
        // A second call while a refresh is running returns without doing anything, so bursts of
        // auth events start only one renewal.
        if (mJobRefreshToken?.isActive == true) return
        // Before refreshing, the auth handlers, all socket events and this object's socket
        // listener are detached from the old socket. That way the old socket cannot trigger
        // another refresh or deliver events while the token changes.
        mJobRefreshToken = CoroutineScope(Default).launch {
            offAllEventAuth()
            appSocketInstance.instance.value.offEvent()
            appSocketInstance.instance.value.removeSocketListener(this@GenieAskRemoteDataStoreImpl)
            // A null result means the refresh failed: HTTP error, missing body or an exception
            // inside refreshToken.
            val token: DataRefreshToken? = refreshToken()
            if (token != null) {
                mAccessToken = token.access_token ?: ""
                mAccessTokenExpiredAt = token.expired_at ?: 0L
                // Memory and preferences are updated before the listener hears of the new token,
                // so a listener reading preferences sees the new value.
                KotlinUserPreferencesManager.updateAccessToken(application, token.access_token ?: "")
                KotlinUserPreferencesManager.updateAccessTokenExpiredAt(application, token.expired_at ?: 0L)
                getOnOldRemoteDataChangeListener()?.onRefreshTokenSuccess(mAccessToken, mAccessTokenExpiredAt)
                // Teardown comes first: listeners off, old socket disconnected. Then a new
                // AppSocket is initialised with the new token, connected, subscribed and
                // authenticated.
                removeListener()
                appSocketInstance.instance.value.disconnect()
                appSocketInstance = AppSocket()
                initSocket(mAccessToken)
                subscribeSocket()
                // The boolean result is not checked. The server's verdict arrives later as an
                // accept-auth or invalid-auth event.
                submitAuth()
                hasRenewSocket = true
            } else {
                // On failure the listener gets the given response or an empty one. The old socket
                // stays detached but is not disconnected here.
                getOnOldRemoteDataChangeListener()?.onUnauthenticated(
                    unauthorizedResponse ?: UnAuthenticatedResponse()
                )
                removeListener()
            }
        }
    }

    /**
     * Example: an mAccessToken of "abc" gives "Bearer abc". An empty token gives the bare prefix.
     */
    internal fun getBearerAccessToken(): String = "Bearer $mAccessToken"

    /**
     * A single id is wrapped in a one-element list and goes through the same request.
     */
    internal fun getChannelWithId(channelID: String) = getChannelWithId(arrayListOf(channelID))

    /**
     * Builds {"ids": [...]} by turning DataObj into JSON with Gson, and leaves the answer to
     * getSpecificChannelListCallback. Only a socket-connect failure is reported to the listener;
     * other exceptions are dropped silently.
     */
    internal fun getChannelWithId(channelIDs: ArrayList<String>) {
        try {
            val obj = DataObj()
            obj.ids = channelIDs
            appSocketInstance.instance.value.requestData(
                "fetch-student-channel",
                JSONObject(Gson().toJson(obj).toString()),
                getSpecificChannelListCallback
            )
        } catch (e: Exception) {
            if (e is SocketConnectException) {
                getOnOldRemoteDataChangeListener()?.onSocketDisconnect()
            }
        }
    }

    // Blocks the calling thread until the socket answers or AppSocket.ACK_TIMEOUT_MS has passed.
    internal fun getParticipant(channelID: String): ArrayList<ParticipantModel>? {
        // A caller can see three outcomes: the parsed list; null after a timeout or a failed
        // parse; or an empty list when sending throws. The listener is told about the first two,
        // and only disconnects are reported for the third.
        try {
            val jsonObject = JSONObject()
            jsonObject.put("channel_id", channelID)
            // The callback sets isDone from the socket thread, and the loop below checks it every
            // 100 ms until the ack timeout, after which the result stays null.
            val isDone = AtomicBoolean(false)
            var result: ArrayList<ParticipantModel>? = null
            appSocketInstance.instance.value.requestData(
                "fetch-channel-participant",
                jsonObject,
                Ack { os ->
                    try {
                        // Gson returns null when there is no first argument, which leaves result
                        // as null.
                        result = Gson().fromJson(
                            os.firstOrNull()?.toString(),
                            object : TypeToken<ArrayList<ParticipantModel>>() {}.type
                        )
                    } catch (e: Exception) {
                        Timber.d(TAG)
                    } finally {
                        isDone.set(true)
                    }
                }
            )
            val deadline = System.currentTimeMillis() + AppSocket.ACK_TIMEOUT_MS
            while (!isDone.get() && System.currentTimeMillis() < deadline) {
                Thread.sleep(100L)
            }
            // The channel's members are stored; a failed parse (null) leaves them as they were.
            getOnOldRemoteDataChangeListener()?.onGetChannelMemberSuccess(channelID, result)
            return result
        } catch (e: Exception) {
            if (e is SocketConnectException) {
                getOnOldRemoteDataChangeListener()?.onSocketDisconnect()
            }
            Timber.d(TAG)
            return ArrayList()
        }
    }

    /**
     * Gson serialises this as {"ids": [...]}; the list starts empty, so an unset object sends an
     * empty array.
     */
    inner class DataObj {
        @SerializedName("ids")
        var ids: List<String> = emptyList()
    }

    /**
     * A null argument array is dropped without launching anything.
     */
    private val onUpdateChannelSeenEvenCallback = Emitter.Listener { os ->
        os?.let {
            CoroutineScope(Dispatchers.Default).launch { updateChannelSeen(os, this@GenieAskRemoteDataStoreImpl) }
        }
    }

    internal suspend fun getUserInfo(arrUserId: ArrayList<String>) {
        // An empty id list makes no request; the users found are handed on to be stored.
        if (arrUserId.size > 0) {
            // A fresh ObjectRef is passed in each time, so no state from an earlier lookup carries
            // over.
            UserInfoWork(Ref.ObjectRef(), this, arrUserId).execute()
        }
    }

    /**
     * Never returns null. On success it returns the body. Otherwise the error body is converted
     * into the same type, and any exception yields a fresh response whose message is the
     * exception's message.
     */
    internal fun getUserInfoFromUserId(bearerAccessToken: String, userIdList: ArrayList<String>): ResponseUserService {
        return try {
            val response = userService.getUserInfo(bearerAccessToken, userIdList).execute()
            if (response.isSuccessful) {
                // A successful response without a body makes the !! throw. An error response
                // without a body ends in a cast of null that throws. Both cases land in the catch.
                response.body()!!
            } else {
                val reader = response.errorBody()?.charStream()
                (if (reader != null) {
                    ConvertResponseErrorToResponseUtil.convertDataResponse(reader, ResponseUserService::class.java)
                } else {
                    null
                }) as ResponseUserService
            }
        } catch (e: Exception) {
            val message = e.message
            val service = ResponseUserService()
            service.message = message
            service
        }
    }

    /**
     * Example: getRequest("c1", 2, "d") builds {"channel_id": "c1", "from_date": "d", "page": 2,
     * "page_size": 15}. The page size is fixed at 15 for every caller.
     */
    private fun getRequest(channelID: String, page: Int, fromDate: String): JSONObject {
        val request = JSONObject()
        request.put("channel_id", channelID)
        request.put("from_date", fromDate)
        request.put("page", page)
        request.put("page_size", 15)
        return request
    }

    private fun getReactionList(result: Ref.ObjectRef<Any?>, isDone: Ref.BooleanRef) = Emitter.Listener { os ->
        CoroutineScope(Dispatchers.Default).launch {
            result.element = os
            isDone.element = true
        }
    }

    override fun listenRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The completion listener fires whether or not the fetch succeeded. After a failure, the
        // flags come from the values already active or from Remote Config defaults.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            getOnOldRemoteDataChangeListener()?.onPermissionReactionsChanged(
                remoteConfig.getValue("genieask_reaction_enabled").asBoolean()
            )
            getOnOldRemoteDataChangeListener()?.onPermissionMentionChanged(
                remoteConfig.getValue("genieask_mention_enabled").asBoolean()
            )
        }
    }


    //region REMOTE DATA SOURCE
    override fun getOnOldRemoteDataChangeListener(): GenieAskRemoteDataStore.OldRemoteDataChangeListener? {
        return this.onOldRemoteDataChangeListener
    }

    override fun setOnOldRemoteDataChangeListener(listener: GenieAskRemoteDataStore.OldRemoteDataChangeListener?) {
        this.onOldRemoteDataChangeListener = listener
    }

    override fun getRemoteDataChangeListener(): GenieAskRemoteDataStore.RemoteDataChangeListener? =
        remoteDataChangeListener

    override fun setRemoteDataChangeListener(listener: GenieAskRemoteDataStore.RemoteDataChangeListener?) {
        remoteDataChangeListener = listener
    }

    //socket
    private fun subscribeSocket() {
        // System status and new pin info use once, so they fire only on their first event after
        // subscribing. The notification setting event goes to the channel setting handler.
        CoroutineScope(Dispatchers.Default).launch {
            (appSocketInstance.instance.value as AppSocket).once(EVENT_SYSTEM_STATUS_CHANGED, onSystemStatusChange)
            (appSocketInstance.instance.value as AppSocket).once(EVENT_ON_NEW_PIN_INFO, onNewPinInfoCallback)

            (appSocketInstance.instance.value as AppSocket).on("require-auth", onRequireAuthCallback)
            (appSocketInstance.instance.value as AppSocket).on("accept-auth", onAcceptAuthCallback)
            (appSocketInstance.instance.value as AppSocket).on("invalid-auth", onAuthInvalidCallback)

            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_NEW_MESSAGE, onNewMessageCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_UPDATE_CHANNEL_LAST_MESSAGE, onUpdateChannelCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_UPDATE_NOTIFICATION_SETTING, onUpdateChannelSetting)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_UPDATE_CHANNEL_SEEN, onUpdateChannelSeenEvenCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_MESSAGE_PINNED, onPinMessageCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_MESSAGE_UNPINNED, onUnPinMessageCallback)
            (appSocketInstance.instance.value as AppSocket).on("archived-message", onArchivedMessageCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_REACTION, getReactionCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_UNPIN_INFO, onUnPinInfoCallback)


            (appSocketInstance.instance.value as AppSocket).on("update-user-setting", onUpdateUserSettingEventCallback)

            (appSocketInstance.instance.value as AppSocket).on("active-to-inactive-channel", onActiveInActiveChannelCallBack)
            (appSocketInstance.instance.value as AppSocket).on("inactive-to-active-channel", onActiveInActiveChannelCallBack)
        }
    }


    /**
     * Only the three auth handlers are removed. The renewal paths call this before detaching other
     * events, so a late auth event cannot start another cycle.
     */
    private fun offAllEventAuth() {
        (appSocketInstance.instance.value as AppSocket).off("require-auth")
        (appSocketInstance.instance.value as AppSocket).off("accept-auth")
        (appSocketInstance.instance.value as AppSocket).off("invalid-auth")
    }

    /**
     * Recovers from rejected credentials in one of two ways. While the token is still valid, it
     * only reconnects the current socket. Once the token has expired, it refreshes the token and
     * builds a new socket.
     */
    private fun handleUnAuthorized(unauthorizedResponse: UnAuthenticatedResponse? = null) {
        CoroutineScope(Dispatchers.Default).launch {
            //off all event auth
            offAllEventAuth()
            (appSocketInstance.instance.value as AppSocket).offEvent()
            (appSocketInstance.instance.value as AppSocket).removeSocketListener(this@GenieAskRemoteDataStoreImpl)

            //check access token expired
            val isExpired = KotlinUserPreferencesManager.isUserAccessTokenExpired(application, mAccessTokenExpiredAt)

            // Here invalid-auth is re-armed with once, so a repeated rejection reaches the refresh
            // path a single time per reconnect.
            if (!isExpired) {
                (appSocketInstance.instance.value as AppSocket).once("invalid-auth", onAuthInvalidCallback)
                (appSocketInstance.instance.value as AppSocket).connect()
            } else {
                // refresh access token --> renew socket
                val dataRefreshToken = refreshToken()
                // When the refresh fails, the stored token stays as it was, and the new socket
                // below is still built with that old token.
                if (dataRefreshToken != null) {
                    mAccessToken = dataRefreshToken.access_token ?: ""
                    mAccessTokenExpiredAt = dataRefreshToken.expired_at?.toLong() ?: 0L

                    KotlinUserPreferencesManager.updateAccessToken(application, dataRefreshToken.access_token ?: "")
                    KotlinUserPreferencesManager.updateAccessTokenExpiredAt(application, dataRefreshToken.expired_at?.toLong() ?: 0L)

                    getOnOldRemoteDataChangeListener()?.onRefreshTokenSuccess(mAccessToken, mAccessTokenExpiredAt)
                }

                // disconnect(release) old socket instance
                (appSocketInstance.instance.value as AppSocket).disconnect()

                // init/connect new socket instance mAccessToken
                appSocketInstance = AppSocket()
                // This path initialises and subscribes the new socket but does not call
                // submitAuth, unlike doCheckRefreshToken.
                initSocket(mAccessToken)

                subscribeSocket()
            }
        }
    }

    private fun initSocket(accessToken: String) {
        // Order: the wrapper is initialised with the token, then the socket connects, then this
        // object is registered. The registration lets onConnect, onDisConnect and onConnectError
        // reach this store.
        this.appSocketInstance.initSocket(accessToken)
        //connect socket
        (appSocketInstance.instance.value as AppSocket).connect()

        //register event
        (appSocketInstance.instance.value as AppSocket).addSocketListener(this)
    }

    companion object {

        /**
         * The three auth names are written out as literals in the on, once and off calls instead
         * of using these constants.
         */
        private const val SOCKET_REQUIRE_AUTHORIZATION = "require-auth"
        private const val SOCKET_ACCEPT_AUTHORIZATION = "accept-auth"
        private const val SOCKET_INVALID_AUTHORIZATION = "invalid-auth"
        /**
         * Event name used by syncUpdateMessageByPage to page through messages changed since a
         * date.
         */
        private const val FETCH_UPDATED_MESSAGE = "fetch-updated-message"
        // Socket event names, as the listen*/unListen* calls below name them.
        private const val EVENT_SYSTEM_STATUS_CHANGED = "system-status"
        private const val EVENT_ON_NEW_PIN_INFO = "pin-message"
        private const val EVENT_ON_UNPIN_INFO = "unpin-message"
        private const val EVENT_ON_NEW_MESSAGE = "new-message"
        private const val EVENT_ON_UPDATE_CHANNEL_LAST_MESSAGE = "update-channel"
        private const val EVENT_ON_UPDATE_NOTIFICATION_SETTING = "update-channel-setting"
        private const val EVENT_ON_UPDATE_CHANNEL_SEEN = "update-channel-seen"
        /**
         * Same string as EVENT_ON_NEW_PIN_INFO, so subscribeSocket attaches both
         * onNewPinInfoCallback and onPinMessageCallback to one event.
         */
        private const val EVENT_ON_MESSAGE_PINNED = "pin-message"
        /**
         * Same string as EVENT_ON_UNPIN_INFO. Both the info logger and onUnPinMessageCallback end
         * up on "unpin-message".
         */
        private const val EVENT_ON_MESSAGE_UNPINNED = "unpin-message"
        private const val EVENT_ON_REACTION = "react-message"
    }

    /**
     * Runs on Dispatchers.IO rather than the injected dispatchIO.
     */
    private fun onUpdateChannelSetting(os: Array<Any?>) {
        CoroutineScope(Dispatchers.IO).launch {
            updateChannelSetting(os, this@GenieAskRemoteDataStoreImpl)
        }
    }

    private fun onUpdateMessage(os: Array<Any?>) {
        CoroutineScope(Dispatchers.IO).launch {
            updateMessage(os, this@GenieAskRemoteDataStoreImpl)
        }
    }

    /**
     * The unchecked cast only changes the static type. Null elements inside the array still reach
     * the handler.
     */
    private fun onUpdateReaction(os: Array<Any?>) {
        CoroutineScope(Dispatchers.IO).launch {
            @Suppress("UNCHECKED_CAST")
            handleUpdateReaction(os as Array<Any>)
        }
    }

    private fun onUpdateUserEvent(os: Array<Any?>) {
        CoroutineScope(Dispatchers.IO).launch {
            @Suppress("UNCHECKED_CAST")
            handleUpdateUserEvent(os as Array<Any>)
        }
    }

    /**
     * A null argument array is ignored. Otherwise the same unchecked cast as the reaction and user
     * handlers is applied.
     */
    private fun onUpdateUserSettingEvent(os: Array<Any?>?) {
        os?.let {
            CoroutineScope(Dispatchers.IO).launch {
                @Suppress("UNCHECKED_CAST")
                handleUpdateUserSettingEvent(it as Array<Any>)
            }
        }
    }

    /**
     * Detaches every socket event and this object's socket listener from the current socket,
     * without disconnecting it.
     */
    private fun removeListener() {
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

    /**
     * Sends the token over the socket and blocks until the answer arrives. requestDataSync
     * failures, including a missing connection, make the result false.
     */
    private fun submitAuth(): Boolean {
        var isSuccess: Boolean
        Timber.d("submitAuth")
        val submitAuthData = JSONObject()
        try {
            // The payload names the client platform and the auth method, and carries the raw token
            // without the "Bearer " prefix.
            submitAuthData.put("user_agent", "Android")
            submitAuthData.put("method", "gbadmin_oidc")
            submitAuthData.put("token", mAccessToken)

            val response =
                appSocketInstance.instance.value.requestDataSync("submit-auth", submitAuthData)
            // Authentication succeeded when the server answered with a non-empty payload
            isSuccess = response.size == 0
            // The first assignment records whether the reply was empty, and this line inverts it.
            // Example: a one-element reply gives size == 0 as false, then true. An empty reply
            // gives false.
            isSuccess = !isSuccess

        } catch (error: Exception) {
            if (error is SocketConnectException) {
                onOldRemoteDataChangeListener?.onSocketDisconnect()
            }
            Timber.d(error)
            isSuccess = false
        }

        return isSuccess
    }

    /**
     * Builds a fresh Ack for each reaction request. It only logs, and nothing about the result
     * reaches listeners.
     */
    private fun getReactMessageCallback() = Ack { os ->
        Gson().toJson(os)
        Timber.d("getReactMessageCallback")
    }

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

        // A null result from the package-level sync becomes an empty list, so callers can always
        // iterate.
        syncMessageByDirectionBody(roomId,direction,cursor) ?: arrayListOf()

    }

    internal suspend fun syncUpdateMessageByPage(channelID: String, fromDate: String, page: Int = 1): ArrayList<MessageSocket> {
        return withContext(Dispatchers.IO) {
            var listMessages = arrayListOf<MessageSocket>()
            try{
                val updateRequest = getRequest(channelID,page,fromDate)
                // Blocking socket call. It is made on Dispatchers.IO so the caller's thread is not
                // held.
                val response = appSocketInstance.instance.value.requestDataSync(FETCH_UPDATED_MESSAGE, updateRequest)
                val updatedMessagesResponse = ConvertArgToResponseUtil.convertDataResponse(response, UpdatedChatMessageResponses::class.java)
                // A reply that cannot be parsed, or has no messages, leaves the list empty, the
                // same as a failed request.
                updatedMessagesResponse?.messages?.let { listMessages.addAll(it) }
            }catch (ex:Exception){
                if (ex is SocketConnectException) {
                    withContext(Dispatchers.Main){
                        notifyOldRemoteDataSocketDisconnect()
                    }
                }
                Timber.d(ex)
            }
            return@withContext listMessages
        }
    }

    private fun updateMyInfo(bearerAccessToken: String) {
        try {
            val res = userService.getMyInfo(bearerAccessToken).execute()
            val myInfo = res.body()
            val user = myInfo?.user
            // Only a user object with a non-empty userId is saved. A failed call, a null body or a
            // missing user changes nothing.
            if (user != null && user.userId.length > 0) KotlinAppPreferencesManager.saveUserId(application, user.userId)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun updateSocket(newAccessToken: String) {
        // Re-initialises the current AppSocket with the given token instead of creating a new one,
        // unlike the renewal paths.
        initSocket(newAccessToken)
    }

    override fun addRemoteListener(listener: GenieAskRemoteDataStore.RemoteDataChangeListener) {
        // No duplicate check, so adding the same listener twice keeps two entries.
        listenerPool.add(listener)
    }

    override suspend fun checkAttachmentDetail(bearerAccessToken: String, fileId: String): AttachmentCheckingResponse? =
        withContext(dispatchIO) {
            // Stays null on an exception and when the response has no body; the two cases cannot
            // be told apart by callers.
            var attachmentDetail: AttachmentCheckingResponse? = null
            try {
                val res = attachmentService.checkAttachmentDetails(bearerAccessToken, fileId).execute()
                attachmentDetail = res.body()
            } catch (error: Exception) {
                Timber.d(error)
            }
            return@withContext attachmentDetail
        }

    override suspend fun createChatOptionsFirebase(channelId: String, currentUserId: String) {
    }

    override fun createOrGetGSMPrivateChannel(subjectId: String): CreateGSmartGAResponse {
        return try {
            val params = JSONObject()
            // toInt throws for a non-numeric subjectId. The catch turns that into an error
            // response carrying the exception message.
            params.put("subject_id", subjectId.toInt())
            val response =
                appSocketInstance.instance.value.requestDataSync("create-gsm-private-channel", params)
            val handleResponse =
                ConvertArgToResponseUtil.convertDataResponse(response, CreateGSmartGAResponse::class.java)
            if (handleResponse == null) {
                // When the first argument does not parse, the second argument is read as the
                // error. A reply with fewer than two elements throws here and is caught as well.
                val errorString = response[1].toString()
                val error = Gson().fromJson(errorString, CreateGSmartGAResponseError::class.java)
                CreateGSmartGAResponse(null, error)
            } else {
                // Clearing error marks success, so callers can test the error field alone.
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
        // requestPrivateChat runs on the injected IO dispatcher, and its result is returned as is.
        requestPrivateChat(subjectId,formTeacherId,classChannelId)
    }

    override suspend fun deleteChatOptionsFirebase(channelId: String, currentUserId: String) {
    }

    override suspend fun deleteMySendingMessage(msgId: String) {
        withContext(dispatchIO) {
           // The delete request runs on the injected IO dispatcher; nothing is returned to the
           // caller.
           requestDeleteMySendingMessage(msgId)
        }
    }

    override fun disconnectRemoteService() {
        isServiceConnected = false
        // The flag is cleared before disconnecting, so isServiceConnected reads false even if
        // disconnect throws.
        appSocketInstance.instance.value.disconnect()
    }

    override fun fetchAttachments(request: FetchAttachmentRequest): FetchAttachmentsResponse {
        var fetchingAttachmentsResponse: FetchAttachmentsResponse?
        try {
            // AppSocket builds the request parameters from the typed request before the blocking
            // fetch.
            val params = AppSocket.makeFetchingAttachmentRequest(request)

            val response = appSocketInstance.instance.value.requestDataSync("fetch-channel-attachment", params)

            fetchingAttachmentsResponse =
                ConvertArgToResponseUtil.convertDataResponse(response, FetchAttachmentsResponse::class.java)

            // An unparseable reply becomes an error-carrying response, so the return value is
            // non-null in all three cases.
            if (fetchingAttachmentsResponse == null) {
                fetchingAttachmentsResponse = FetchAttachmentsResponse.returnWithException(Exception("FetchAttachmentsResponse did not match response's format from the server's response"))
            }
        } catch (e: Exception) {
            fetchingAttachmentsResponse = FetchAttachmentsResponse.returnWithException(e)
        }

        return fetchingAttachmentsResponse
    }

    override suspend fun generateAudioUploadUrl(
        bearerAccessToken: String,
        request: AttachmentAudioRequest
    ): AttachmentUploadUrlResponse? {
        // The blocking call runs on the caller's dispatcher because there is no withContext,
        // unlike the image variant.
        return try {

            val result = attachmentService.generateAudioUploadUrl(
                bearerAccessToken, request
            ).execute().body()
            result

        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override suspend fun generateImageUploadUrl(
        bearerAccessToken: String,
        request: AttachmentImageRequest
    ): AttachmentUploadUrlResponse? {
        // The whole blocking call runs on the injected IO dispatcher. Failures and missing bodies
        // both yield null.
        return withContext(dispatchIO) {
            try {
                val result = attachmentService.generateImageUploadUrl(
                    bearerAccessToken, request
                ).execute().body()
                result

            } catch (e: Exception) {
                Timber.e(e)
                null
            }
        }
    }

    override suspend fun generateVideoUploadUrl(
        bearerAccessToken: String,
        request: AttachmentVideoRequest
    ): AttachmentVideoUploadUrlResponse? {
        return try {

            // withContext sits inside the try, so exceptions thrown on the IO dispatcher are
            // caught here and turned into null.
            val result = withContext(dispatchIO) {
                attachmentService.generateVideoUploadUrl(
                    bearerAccessToken, request
                ).execute().body()
            }
             result

        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override suspend fun generateFileUploadUrl(
        bearerAccessToken: String,
        request: AttachmentFileRequest
    ): AttachmentUploadUrlResponse? {
        return try {

            // Like the audio variant, this executes on whatever dispatcher the caller uses.
            val result = attachmentService.generateFileUploadUrl(
                bearerAccessToken, request
            ).execute().body()
            result

        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    override suspend fun generateAttachmentId(
        bearerAccessToken: String, filePart: MultipartBody.Part
    ): AttachmentIdResponse {
        return try {
            // A null body and an exception both produce an empty AttachmentIdResponse, so callers
            // must check its fields rather than test for null.
            AttachmentUploadCaller.upload(attachmentService,
                bearerAccessToken,
                filePart
            ).execute().body() ?: AttachmentIdResponse()
        } catch (e: Exception) {
            Timber.e(e)
            AttachmentIdResponse()
        }
    }

    override suspend fun finalUpdateAttachmentMessageStatus(msgId: String): Boolean {
        return try {
            withContext(dispatchIO) {
                // Any exception thrown in requestFinalUpdateAttachmentMessageStatus, not only
                // socket failures, ends in false.
                requestFinalUpdateAttachmentMessageStatus(msgId)
            }

        } catch (ex: Exception) {
            if (ex is SocketConnectException) {
                withContext(Dispatchers.Main) {
                    notifyFinalUpdateAttachmentMessageStatusDisconnect()
                }
            }

            Timber.e(ex)
            false
        }
    }

    override suspend fun firstAddAttachmentMessage(
        channelID: String, request: BaseMessageRequest
    ): MessageSocket? {

        return withContext(dispatchIO) {
            var socketMsg: MessageSocket? = null
            try {
                // Sends the attachment message over the "new-message" event and waits for the
                // reply on the injected IO dispatcher.
                val socketResp = appSocketInstance.instance.value.requestDataSync(
                    "new-message",
                    request.toRequestParams()
                )

                val respData =
                    ConvertArgToResponseUtil.convertDataResponse(
                        socketResp, ChatMessageResponse::class.java
                    )
                // Only the first returned message is kept. An empty message list throws inside the
                // try; that is not a socket failure, so the result is simply null.
                respData?.messages?.let {
                    socketMsg = it[0]
                }

            } catch (e: Exception) {
                if (e is SocketConnectException) {
                    withContext(Dispatchers.Main) {
                        notifyFirstAddAttachmentMessageDisconnect()
                    }
                }
            }
            socketMsg
        }

    }

    override suspend fun firstLoadMessageChannel(roomView: RoomView): List<Deferred<ArrayList<MessageSocket>>> {
        return try {

            val roomId = roomView.roomId

            // With no last-seen message there is a single upward load from the start, with the
            // null cursor becoming an empty string. Otherwise the result holds an upward load and
            // a downward load around the last-seen message.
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
            Timber.wtf(e.message)
            ArrayList()
        }
    }


    override suspend fun getAttachmentInfo(
        channelID: String,
        loadAfterTimestamp: Long
    ): ArrayList<GenieAskAttachmentInfo> {


        try {
            val result = arrayListOf<GenieAskAttachmentInfo>()
            val data = JSONObject()
            // Requests the first page with up to 100 attachments for the room; the answer goes to
            // getAttachmentListCallback.
            data.put("room_id", channelID)
            data.put("page", 1)
            data.put("limit", 100)
            appSocketInstance.instance.value.requestData(
                "fetch-room-attachment",
                data,
                getAttachmentListCallback
            )
            return result
        } catch (ex: Exception) {
            // Only a socket-connect failure is reported; any other exception falls through to the
            // empty list.
            when (ex) {
                is SocketConnectException -> {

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

            // The channel list answer arrives later through getChannelListCallback; this call does
            // not wait for it.
            appSocketInstance.instance.value.requestData(
                "fetch-student-channel",
                jsonObject,
                getChannelListCallback
            )


                // The PM options are fetched with a blocking socket call and passed to the
                // listener right after the channel request is sent. If sending the channel request
                // throws, this step is skipped.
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

    /**
     * Non-suspending twin of getChannelList without the PM options step. A disconnect is reported
     * on the caller's thread, not on main.
     */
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
            // The answer is parsed as a notification setting. A failed parse and any exception
            // both give a default ChannelNotificationSettingResponse, so the result is never null.
            var socketResponse =
                appSocketInstance.instance.value.requestDataSync(
                    "get-my-user-setting",
                    data
                )
            Gson().toJson(socketResponse)
            Timber.d("getChannelNotificationSetting")
            response = ConvertArgToResponseUtil.convertDataResponse(
                socketResponse,
                ChannelNotificationSettingResponse::class.java
            )
            if (response == null) {
                response = ChannelNotificationSettingResponse()
            }
        } catch (ex: Exception) {
            Timber.d(ex)
            response = ChannelNotificationSettingResponse()
        }
        return response
    }

    suspend fun getChatOptions(): ArrayList<Pair<String, String>> {
        return arrayListOf()
    }


    override suspend fun getDeletedInfo(
        channelID: String,
        loadAfterDeletedId: String?
    ): ArrayList<Pair<String, String>> {
        return arrayListOf()
    }

    override suspend fun getGSMQuestionAnswerDetails(
        bearerAccessToken: String,
        request: GenieSmartGroupRequest
    ) = try {
        // A null body and any exception both return a response with an empty list.
        val gsmQAResponse = libraryService.getGSMQuestionAnswerDetails(bearerAccessToken, request)
        gsmQAResponse.execute().body() ?: ChatMsgGSmartResponse(arrayListOf())
    } catch (ex: Exception) {
        ex.message
        request.query.size
        Timber.d(ex)
        ChatMsgGSmartResponse(arrayListOf())
    }

    override suspend fun getGSMQuestionAnswerDetails(
        bearerAccessToken: String,
        questionPartId: String,
        swId: String,
        isSubmitted: Boolean
    ): ChatMsgGSmart {

        try {
            // swId must be numeric: toInt throws otherwise, and the catch returns an empty
            // ChatMsgGSmart. The last argument is always false.
            var response =
                libraryService.getGSMQuestionAnswerDetail(
                    bearerAccessToken,
                    questionPartId, swId.toInt(), isSubmitted, false
                ).execute().body()
            Gson().toJson(response)
            Timber.d("getGSMQuestionAnswerDetails")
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
            // The member list answer is only logged by getRoomMemberListCallback; nothing is
            // returned or stored from here.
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
        // Same upward load as used by first load, starting from the given message id.
        return getSingleMessageUpAsync(roomId, fromMsgId)
    }

    override suspend fun getMultipleMessages(
        channelID: String,
        msgIds: List<String>
    ): Deferred<ArrayList<MessageSocket>> {
        return withContext(dispatchIO) {
            // The helper receives the withContext scope, so the Deferred it builds is a child of
            // that scope.
            fetchMultipleMessagesAsync(this, channelID, msgIds)
        }
    }

    override suspend fun getMyChannelSettings(channelId: String): MyChannelSettings {
        return withContext(dispatchIO) {
            // The settings request runs on the injected IO dispatcher, and its result is returned
            // unchanged.
            fetchMyChannelSettings(channelId)
        }
    }

    override suspend fun getMySlowModeExpireTime(channelID: String): MySlowModeSetting? {
        return withContext(dispatchIO) {
            // Returns whatever the helper gives, including null, after running it on the injected
            // IO dispatcher.
            fetchMySlowModeExpireTime(channelID)
        }

    }

    override suspend fun getPMOptions(): ResponsePMOptions {
        return withContext(dispatchIO) {
            try {
                // Blocking request with an empty payload. Every path ends in a non-null
                // ResponsePMOptions: parsed, default after a failed parse, or default after an
                // exception.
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
            Timber.d("getPMOptions")
            val response = ResponsePMOptions()
            return@withContext response
        }
    }

    override suspend fun getReactionList(): ArrayList<Reaction> {
        try {
            val isDone = AtomicBoolean(false)
            var result: ArrayList<Reaction> = arrayListOf<Reaction>()

            val data = JSONObject()
            // The request carries no parameters. The answer is parsed as an array of reactions
            // inside the ack.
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
                        // A failed parse leaves the list empty. isDone is set in finally, so a bad
                        // reply ends the wait at once instead of waiting for the timeout.
                        if (reactions != null) {
                            result = arrayListOf(*reactions)
                        }
                    } finally {
                        isDone.set(true)
                    }
                }
            }
            // Blocks until the socket callback has delivered the reaction list, or until the ack
            // timeout, which leaves the list empty
            val deadline = System.currentTimeMillis() + AppSocket.ACK_TIMEOUT_MS
            while (!isDone.get() && System.currentTimeMillis() < deadline) {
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

    override suspend fun getRecommendsMessage(channelID: String): ResponseSuggestionMesssages {
        return withContext(dispatchIO) {
            try {
                val data = JSONObject()
                // Sends an empty request; a failed parse becomes an empty
                // ResponseSuggestionMesssages, just like an exception.
                val instanceSocket = appSocketInstance.instance.value.requestDataSync(
                    "fetch-reply-suggestion",
                    data
                )

                val response = ConvertArgToResponseUtil.convertDataResponse(
                    instanceSocket,
                    ResponseSuggestionMesssages::class.java
                )
                response ?: ResponseSuggestionMesssages()
            } catch (ex: Exception) {
                if (ex is SocketConnectException) {
                    // Tell the listener on the main thread that the socket is gone
                    withContext(Dispatchers.Main) {
                        onOldRemoteDataChangeListener?.onSocketDisconnect()
                    }
                }
                Timber.d(ex)
                ResponseSuggestionMesssages()
            }
        }
    }

    override suspend fun getSingleMessageDownAsync(
        roomId: String,
        cursor: String?
    ): Deferred<ArrayList<MessageSocket>> {
        return withContext(dispatchIO) {
            async {
                // A null cursor is sent as an empty string; the load itself runs inside the async
                // block.
                syncSingleMessageDown(roomId, cursor ?: "")
            }
        }
    }

    override suspend fun getSingleMessageUpAsync(
        roomId: String,
        cursor: String?
    ): Deferred<ArrayList<MessageSocket>> {
        return withContext(dispatchIO) {
            // Mirrors the downward variant, with the same null-to-empty cursor rule.
            async { syncSingleMessageUp(roomId, cursor ?: "") }
        }
    }

    override suspend fun getStickerList(bearerAccessToken: String): ResponseStickerService {
        return try {
            // Pages start at 0 with 100 items each. Example: pages of 100, 40 and then 0 items add
            // 140 stickers and stop on the empty page, when page has reached 3.
            var accumulateStickers = ResponseStickerService().apply { items = arrayListOf() }
            var page = 0
            var blankResponseCount = 0
            // Fetch pages of 100 until a page brings no items or the request fails
            do {
                if (blankResponseCount == 3) {
                    break
                }
                // Each page is a blocking HTTP call on the caller's dispatcher.
                val response = stickerService.getStickers(bearerAccessToken, page, 100).execute()
                if (response.isSuccessful) {
                    // A missing body() makes the !! throw, and the outer catch then drops
                    // every page gathered so far.
                    val body = response.body()!!
                    val itemsOfResponse = body.items
                    if (itemsOfResponse != null) {
                        accumulateStickers.items?.addAll(itemsOfResponse)
                        page += 1
                        blankResponseCount = 0
                    } else {
                        blankResponseCount += 1
                    }
                    // A page whose items are null or empty ends the loop, so paging relies on the
                    // server returning an empty page after the last one.
                    if (body.items.isNullOrEmpty()) {
                        break
                    }
                } else {
                    // When response.isSuccessful is false, any items in the parsed error body are still
                    // appended. The loop then stops, and earlier pages are kept.
                    val response = response.errorBody()?.charStream()?.let {
                        ConvertResponseErrorToResponseUtil.convertDataResponse(
                            it,
                            ResponseStickerService::class.java
                        )
                    }
                    response?.let {
                        it.items?.let { itemOfResponse ->
                            accumulateStickers.items?.addAll(itemOfResponse)
                        }
                    }
                    break
                }
            } while (true)
            accumulateStickers
        } catch (ex: Exception) {
            ResponseStickerService().apply {
                message = ex.message
            }
        }
    }

    override suspend fun getSubjectLists(ids: ArrayList<String>): ResponseSubjectsList {
        return withContext(dispatchIO) {
            try {
                // A null body() becomes an empty ResponseSubjectsList.
                commonService.getSubjects(ids).execute().body() ?: ResponseSubjectsList()
            } catch (ex: Exception) {
                Timber.d(ex)
                ResponseSubjectsList()
            }
        }
    }

    override suspend fun getTheLatestPinnedMsg(roomId: String): MessageSocket? {
        return try {
            val dataRequest = JSONObject().apply {
                put("channel_id", roomId)
            }
            // Asks for the latest pinned message of the channel. A failed parse or a reply without
            // a message gives null, as does any exception.
            val rawData = appSocketInstance.instance.value.requestDataSync(
                "get-latest-pinned-message",
                dataRequest
            )

            ConvertArgToResponseUtil.convertDataResponse(
                rawData,
                GetLatestPinResponse::class.java
            )?.message
        } catch (ex: Exception) {
            if (ex is SocketConnectException) {
                withContext(Dispatchers.Main) {
                    onOldRemoteDataChangeListener?.onSocketDisconnect()
                }
            }
            Timber.d(ex)
            null
        }
    }

    override suspend fun getTokenForServices(requestBody: RequestBody): ResponseAuthService {
        return try {
            // Two steps: the first call yields an id, and the login call sends that id with the
            // request body. A missing first body sends an empty id.
            val responseDeviceBuddy = apiMicroservices.initAuthFlow().execute()
            val responseTokenToMicroService = apiMicroservices.loginToMicroservices(
                responseDeviceBuddy.body()?.id ?: "",
                requestBody
            )
                .execute()
            // A null body() throws here, and the catch returns a ResponseAuthService holding
            // an empty Session.
            responseTokenToMicroService.body()!!
        } catch (ex: Exception) {
            Timber.d(ex)
            ex.printStackTrace()
            ResponseAuthService(session = Session())
        }
    }

    override suspend fun getUserInfos(
        bearerAccessToken: String,
        userIdList: List<String>
    ): ResponseUserService {
        return try {
            // Same flow as getUserInfoFromUserId: body on success, converted error body otherwise.
            // Missing bodies throw inside the try and become a response carrying the exception
            // message.
            val response = userService.getUserInfo(bearerAccessToken, userIdList).execute()
            if (response.isSuccessful) {
                response.body()!!
            } else {
                val convertErrorResponse = response.errorBody()?.charStream()?.let {
                    ConvertResponseErrorToResponseUtil.convertDataResponse(
                        it,
                        ResponseUserService::class.java
                    )
                }
                convertErrorResponse as ResponseUserService
            }

        } catch (ex: Exception) {
            ResponseUserService().apply {
                message = ex.message
            }
        }
    }

    override fun isRemoteServiceConnected(): Boolean {
        return appSocketInstance.instance.value.isConnected()

    }

    override suspend fun isEnrollAnyChannels(): Boolean {
        return withContext(dispatchIO) {
            try {
                val response = appSocketInstance.instance.value.requestDataSync(
                        "is-enrolled-channel", JSONObject())
                val result = ConvertArgToResponseUtil.convertDataResponse(response, IsEnrolledChannelResponse::class.java)
                // A missing field, a failed parse and any exception all count as enrolled, so
                // callers treat uncertainty as true.
                result?.isEnrolled ?: true
            } catch (ex: Exception) {
                true
            }
        }
    }

    override fun listenUpdateChannel() {
        Timber.d("listenUpdateChannel")
        // The listen functions attach the handlers to the current socket only. After a socket
        // renewal, they have to be called again to reach the new AppSocket.
        appSocketInstance.instance.value.on("update-channel", onUpdateChannelCallback)
    }

    override fun listenRemoveChannel() {
        Timber.d("listenRemoveChannel")
        appSocketInstance.instance.value.on("leave-channel", onLeaveChannelCallback)
    }

    override fun listenNewChannel() {
        Timber.d("listenNewChannel")
        appSocketInstance.instance.value.on("create-channel", onCreateChannelCallback)
    }

    override fun listenJoinChannel() {
        Timber.d("listenJoinChannel")
        appSocketInstance.instance.value.on("join-channel", onJoinChannelCallback)
    }

    override fun listenActiveAndInactiveChannel() {
        // The same handler object is attached to both event names.
        appSocketInstance.instance.value.on("active-channel", onActiveInActiveChannelCallBack)
        appSocketInstance.instance.value.on("inactive-channel", onActiveInActiveChannelCallBack)
    }

    override fun listenSystemStatus() {
        Timber.d("listenSystemStatus")
        appSocketInstance.instance.value.on("system-status", onSystemStatusChange)
    }

    override fun listenChannelSetting() {
        Timber.d("listenChannelSetting")
        appSocketInstance.instance.value.on("update-channel-setting", onUpdateChannelSetting)
    }

    override fun listenMessages() {
        Timber.d("listenMessages")
        appSocketInstance.instance.value.on("new-message", onNewMessageCallback)
        appSocketInstance.instance.value.on("update-message", onUpdateMessageCallback)
    }

    override fun listenDeletedMessages() {
        Timber.d("listenDeletedMessages")
        appSocketInstance.instance.value.on("archive-message", onArchivedMessageCallback)
    }

    override fun listenPinnedMessage() {
        Timber.d("listenPinnedMessage")
        appSocketInstance.instance.value.on("pin-message", onPinMessageCallback)
        appSocketInstance.instance.value.on("unpin-message", onUnPinMessageCallback)
    }

    override fun listenReactions() {
        appSocketInstance.instance.value.on("react-message", onUpdateReactionCallback)
    }

    override fun listenUserSettings() {
        appSocketInstance.instance.value.on("update-user-setting", onUpdateUserSettingEventCallback)
        appSocketInstance.instance.value.on("update-user", onUpdateUserEventCallback)
    }

    override fun listenLastSeenChannel() {
        appSocketInstance.instance.value.on("update-channel-seen", onUpdateChannelSeenEvenCallback)
    }

    override fun listenPinnedInfo(channelID: String) {
        // channelID is not part of the subscription. The handler receives pin events for every
        // channel, alongside onPinMessageCallback.
        appSocketInstance.instance.value.on("pin-message", onNewPinInfoCallback)
    }

    override fun listenDeleteInfo(channelID: String) {
        // As with the pin info, the channel id is ignored, and the logger shares "unpin-message"
        // with onUnPinMessageCallback.
        appSocketInstance.instance.value.on("unpin-message", onUnPinInfoCallback)
    }

    override suspend fun loadUpDownMessageChannel(
            roomId: String,
            fromCursor: String
    ): List<Deferred<ArrayList<MessageSocket>>> {
        return try {
            // The list order is fixed: index 0 loads upward and index 1 loads downward from the
            // same cursor.
            val upLoadChannel = getSingleMessageUpAsync(roomId, fromCursor)
            val downLoadChannel = getSingleMessageDownAsync(roomId, fromCursor)
            arrayListOf(upLoadChannel, downLoadChannel)
        } catch (ex: Exception) {
            ex.message
            Timber.d(ex)
            arrayListOf()
        }
    }

    override suspend fun initNewestMessages(roomId: String, lastUpdatedAt: String?, lastSeenMsgId: String?):

            List<Deferred<ArrayList<MessageSocket>>> {
        return try {
            if (lastUpdatedAt.isNullOrEmpty()) {
                /**
                 * For showing first page and load down messages
                 * */
                val loadDownChannel = getSingleMessageUpAsync(roomId, lastSeenMsgId)
                val loadUpChannel = getSingleMessageDownAsync(roomId, lastSeenMsgId)
                // Index 0 holds the upward load and index 1 the downward one, whatever the
                // variable names say.
                arrayListOf(loadDownChannel, loadUpChannel)
            } else {
                /**
                 * For updating new messages
                 * */
                val syncLoadOneChannel = syncUpdatedMessageAsync(roomId, lastUpdatedAt, 1)
                val syncLoadTwoChannel = syncUpdatedMessageAsync(roomId, lastUpdatedAt, 2)
                arrayListOf(syncLoadOneChannel, syncLoadTwoChannel)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            ex.printStackTrace()
            arrayListOf()
        }
    }

	override suspend fun logInSocket(mcsAccessToken: String, accessTokenExpiredAt: Long) {
		// The token is stored before anything else, so a refresh started below sends this token to
		// refreshAccessToken.
		mAccessToken = mcsAccessToken
		mAccessTokenExpiredAt = accessTokenExpiredAt
		// Stops an earlier login coroutine, then detaches auth handlers and all events from the
		// current socket before choosing a path.
		mJobLoginSocket?.cancel()
		offAllEventAuth()
		removeListener()
		mJobLoginSocket = CoroutineScope(Dispatchers.Default).launch {
			// The expiry check and the connection decision run on Default, off the caller's
			// thread.
			val isAccessTokenExpired = KotlinUserPreferencesManager.isUserAccessTokenExpired(application, mAccessTokenExpiredAt)
			Timber.d("isAccessTokenExpired")
			if (mcsAccessToken.isNotEmpty()) {
				// An expired token or a disconnected socket leads to the full refresh and renewal
				// cycle. Otherwise the current AppSocket is re-initialised with the token and
				// subscribed.
				if (isAccessTokenExpired || !appSocketInstance.instance.value.isConnected()) {
					doCheckRefreshToken()
				} else {
					// No submitAuth on this path. Authentication continues if the server sends
					// require-auth, which leads into doCheckRefreshToken.
					initSocket(mAccessToken)
					subscribeSocket()
				}
			} else {
				// An empty token only notifies the listener; no socket work is done.
				onOldRemoteDataChangeListener?.onEmptyAccessToken()
			}
		}
	}

	override suspend fun logout() {
		try {
			Timber.d("logout")
			// Failures are only logged, and the stored token is not cleared here.
			apiMicroservices.logout(mAccessToken)
		} catch (exp: Exception) {
			Timber.d(exp)
		}
	}

	override suspend fun markLastSeenChannel(channelId: String, messageId: String): Boolean {
		return try {
			val jsonRequest = JSONObject().apply {
				put("channel_id", channelId)
				put("message_id", messageId)
			}
			Gson().toJson(jsonRequest)
			Timber.d("jsonRequest")
			// Sent without waiting for an answer. true only means that sending did not throw, not
			// that the server stored the position.
			appSocketInstance.instance.value.requestDataAsync("update-channel-seen", jsonRequest)
			true
		} catch (exp: Exception) {
			if (exp is SocketConnectException) {
				withContext(Dispatchers.Main) {
					onOldRemoteDataChangeListener?.onSocketDisconnect()
				}
			}
			false
		}
	}

	override suspend fun reactMessage(msgId: String, reactCode: String): Any {
		return try {
			val jsonRequest = JSONObject().apply {
				put("message_id", msgId)
				put("code", reactCode)
			}
			// true is returned once the request is sent; the ack only logs.
			appSocketInstance.instance.value.requestData("react-message", jsonRequest, getReactMessageCallback())
			true
		} catch (exp: Exception) {
			if (exp is SocketConnectException) {
				withContext(Dispatchers.Main) {
					onOldRemoteDataChangeListener?.onSocketDisconnect()
				}
			}
			Timber.d(exp)
			false
		}
	}

	override suspend fun onConnect(socket: Socket) {
		isServiceConnected = true
		isServiceError = false
	}

	override suspend fun onDisConnect(socket: Socket) {
		isServiceConnected = false
	}

	override suspend fun onConnectError(socket: Socket) {
		isServiceError = true
		// The listener gets a placeholder argument, not details of the error.
		onOldRemoteDataChangeListener?.onSocketFailed(Any())
		// No retry while the access token is expired
		if (KotlinUserPreferencesManager.isUserAccessTokenExpired(application, mAccessTokenExpiredAt)) return
		// Reconnects the same AppSocket with the same token; while the token has expired, the
		// retry is skipped.
		retryConnectSocket()
	}

	override suspend fun refreshToken(): DataRefreshToken? {
		return try {
			Timber.d("refreshToken")
			// Sends apiKey, uid and the current access token. A non-successful response, a missing
			// body and an exception all give null.
			val request = api.refreshAccessToken(apiKey, uid, mAccessToken)
			val response = request.execute()
			if (response.isSuccessful) {
				response.body()?.data
			} else {
				null
			}
		} catch (exp: Exception) {
			exp.message
			Timber.d(exp)
			null
		}
	}

	override suspend fun refreshSocket() {
		// Re-initialises the current socket with the current token. It does not refresh the token.
		updateSocket(mAccessToken)
	}

	override suspend fun reCreatePrivateChat(archivedChannelId: String): PrivateChannelResponse? {
		return withContext(dispatchIO) {
			recreatePrivateChatRequest(archivedChannelId)
		}
	}

	override fun removeAllListeners() {
		// Empties only the remote listener pool. Firebase listeners are handled by
		// removeAllListener.
		listenerPool.clear()
	}

	override fun removeAllListener() {
		// DatabaseReference extends Query in Firebase, so references are caught by the first
		// branch. A pair matching neither branch is skipped but still dropped when the lists are
		// cleared.
		listListenerPair.forEach {
			val first = it.first
			val second = it.second

			if (first is DatabaseReference) {
				if (second is ValueEventListener) {
					first.removeEventListener(second)
				} else if (second is ChildEventListener) {
					first.removeEventListener(second)
				}
			} else if (first is Query) {
				if (second is ValueEventListener) {
					first.removeEventListener(second)
				} else if (second is ChildEventListener) {
					first.removeEventListener(second)
				}
			}
		}
		// Runs the same detach logic over every channel's list. Per-channel removal goes through
		// removeListener(channelID).
		mapListenerChannel.values.forEach { listOfListener ->
			listOfListener.forEach {
				val first = it.first
				val second = it.second

				if (first is DatabaseReference) {
					if (second is ValueEventListener) {
						first.removeEventListener(second)
					} else if (second is ChildEventListener) {
						first.removeEventListener(second)
					}
				} else if (first is Query) {
					if (second is ValueEventListener) {
						first.removeEventListener(second)
					} else if (second is ChildEventListener) {
						first.removeEventListener(second)
					}
				}
			}
		}

		// All three collections are emptied after detaching, so later per-channel removals find
		// nothing.
		mapListenerChannel.clear()
		listListenerPair.clear()
		mapListenerChannelStatus.clear()
	}

	override suspend fun markChannelAsRead(channelID: String, userId: String): Boolean {
		return true
	}


    override suspend fun retryConnectSocket() {
        // Reconnects the existing socket object; no new AppSocket is built and no token is
        // refreshed.
        appSocketInstance.instance.value.reconnect()
    }

    /**
     * roomId is not forwarded; sendMessageRequest receives only the message, so any routing must
     * be in the request itself.
     */
    override suspend fun sendMessage(roomId: String, message: BaseMessageRequest): SendChatMessageResponse? =
        withContext(dispatchIO) { sendMessageRequest(message) }

    override suspend fun sendTrackingMessage(channelID: String, messsageIds: ArrayList<String>) {}

    override suspend fun setChannelTracker(subjectID: String, channelID: String) = true

    override suspend fun setMuteChannel(channelID: String, isMute: Boolean) = true

    override fun stopListenActiveInActiveChannel() {
        // The stop functions remove handlers by event name from the current socket, mirroring the
        // matching listen functions.
        appSocketInstance.instance.value.off("active-channel")
        appSocketInstance.instance.value.off("inactive-channel")
    }

    override fun stopListenChannelSetting() {
        appSocketInstance.instance.value.off("update-channel-setting")
    }

    override fun stopListenJoinChannel() {
        Timber.d("stopListenJoinChannel")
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
        Timber.d("stopListenUpdateChannel")
        appSocketInstance.instance.value.off("update-channel")
    }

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
        // Fetches a single page of updated messages starting at fromPage; initNewestMessages calls
        // this for pages 1 and 2.
        async { fetchUpdatedMessages(channelID, fromDate, fromPage) }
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
        withContext(dispatchIO) { updateChannelNotificationSettingTask(setting) }


    override suspend fun uploadAttachment(
        bearerAccessToken: String,
        fileId: String,
        part: MultipartBody.Part
    ) = withContext(dispatchIO) {
        var response: AttachmentUploadResponse? = null
        try {
            // The service takes fileId before the token, unlike the other attachment calls. A
            // failure or a missing body gives null.
            val call = attachmentService.uploadAttachmentBasedOnId(fileId, bearerAccessToken, part)
            response = call.execute().body()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        response
    }

    override fun removeListener(channelID: String) {
        // An unknown channel id detaches nothing, and the two remove calls below then do nothing.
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
        mapListenerChannel.remove(channelID)
        mapListenerChannelStatus.remove(channelID)
    }

    override fun removeRemoteListener(listener: GenieAskRemoteDataStore.RemoteDataChangeListener) {
        // Uses equality, so every copy of a listener added more than once is removed.
        listenerPool.removeAll {
            it == listener
        }
    }

    override fun removeListenerExcept(channelIds: ArrayList<String>) {
        // Channels to keep, mapped to true; every other channel's listeners are removed
        val mapDataQueueToChange =
            with(CollectionConversion) { channelIds.convertToMap({ it: String ->
                it
            }, { _: String ->
                true
            }) }
        // Iterates over a copy of the keys because removeListener removes entries from the map
        // being walked. Example: keeping ["a"] while "a" and "b" are registered removes only "b".
        mapListenerChannel.keys.toList().forEach { key ->
            if (mapDataQueueToChange[key] != true) removeListener(key)
        }
    }

    override fun getAllSubjectName() {}

    override suspend fun getChannelSlowMode(channelID: String): GenieAskSlowModeInfo? = null

    override suspend fun getChannelUserInformation(channelID: String): GenieAskChannelUserStatus? = null

    override suspend fun getClassRestrictions(channelID: String): GenieAskClassRestrictions? = null

    override suspend fun getLastDeletedInfo(channelID: String): Pair<String, String>? = null
}
