package com.belritec.android.datastore.genieask

import android.os.Handler
import android.os.Looper
import com.belritec.android.api.microservices.ApiInterfaceGenieAskUserService
import com.belritec.android.config.AppSocket
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.model.microservices.ResponseUserService
import com.belritec.android.model.microservices.error.UnAuthenticatedResponse
import com.belritec.android.model.response.api.BaseResponse
import com.belritec.android.model.response.api.RoomParticipantResponse
import com.belritec.android.util.ConvertArgToResponseUtil
import com.belritec.android.util.ConvertResponseErrorToResponseUtil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import app.logging.Logger2
import java.util.ArrayList
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import kotlin.jvm.internal.Ref

class GenieAskRemoteDataStoreImpl @Inject constructor(
    private val application: BelritecApplication,
    private val userService: ApiInterfaceGenieAskUserService
) : GenieAskRemoteDataStore, AppSocket.CommonListener {

    /**
     * Kept as var because handleUnAuthorized swaps in a new AppSocket after a token refresh.
     */
    private var appSocketInstance: AppSocket = AppSocket()
    private var onOldRemoteDataChangeListener: GenieAskRemoteDataStore.OldRemoteDataChangeListener? = null

    /**
     * Starts empty and is only assigned when a refresh returns data.
     */
    private var mAccessToken: String = ""
    private var mAccessTokenExpiredAt = 0L
    private var hasRenewSocket = false

    private val onRequireAuthCallback = dc.a {
        Logger2.d("require-auth")
        // On a live connection only the token is checked; otherwise auth is sent again and
        // hasRenewSocket is cleared.
        if ((appSocketInstance.instance.value as AppSocket).isConnected()) {
            doCheckRefreshToken()
        } else {
            submitAuth()
            hasRenewSocket = false
        }
    }

    private val onAcceptAuthCallback = dc.a { os ->
        Logger2.d(Gson().toJson(os))
        // the payload is the second argument when there is one, else the first
        val data = if (os.size > 1) os[1] else os[0] as JSONObject
        // Only the exact message "success" updates user info, adds socket events and reports
        // login; anything else does nothing.
        if (Gson().fromJson(data.toString(), BaseResponse::class.java).message == "success") {
            updateMyInfo(getBearerAccessToken())
            (appSocketInstance.instance.value as AppSocket).addSocketEvent()
            getOnOldRemoteDataChangeListener()?.onLoginSocketSuccess()
        }
    }

    private val onAuthInvalidCallback = dc.a { os ->
        Logger2.d(os.size.toString())
        // The error payload is read from the second argument, so calls with fewer than two
        // arguments are ignored.
        if (os.size >= 2) {
            val data = (os[1] as JSONObject).toString()
            val response = Gson().fromJson(data, UnAuthenticatedResponse::class.java)
            // Only code 16 leads to handleUnAuthorized; any other code, or a body Gson parses to
            // null, is logged and dropped.
            if (response != null && response.code == 16) {
                handleUnAuthorized(response)
            }
        }
    }

    private val getSpecificChannelListCallback = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private val getPinnedMessageListCallback = dc.a {
        Handler(Looper.getMainLooper()).post {
        }
    }

    private val getReactionCallback = dc.a {
        Handler(Looper.getMainLooper()).post {
        }
    }

    private val onUpdateChannelCallback = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private val onActiveInActiveChannelCallBack = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private val onLeaveChannelCallback = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private val onCreateChannelCallback = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private val onJoinChannelCallback = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private val onSystemStatusChange = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private val onArchivedMessageCallback = dc.a { os ->
        Logger2.d(Gson().toJson(os))
        os?.let {
            CoroutineScope(Dispatchers.Default).launch {
            }
        }
    }

    private val onNewMessageCallback = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private val onPinMessageCallback = dc.a { os ->
        os?.let {
            CoroutineScope(Dispatchers.Default).launch {
            }
        }
    }

    private val onUnPinMessageCallback = dc.a { os ->
        os?.let {
            CoroutineScope(Dispatchers.Default).launch {
            }
        }
    }

    private val onNewPinInfoCallback = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private val onUpdateChannelSeenEvenCallback = dc.a { os ->
        os?.let {
            CoroutineScope(Dispatchers.Default).launch {
            }
        }
    }

    private val getRoomMemberListCallback = dc.a {
        CoroutineScope(Dispatchers.Default).launch {
        }
    }

    private suspend fun getUserInfo(arrUserId: ArrayList<String>) {
        // An empty id list makes no request.
        if (arrUserId.size > 0) {
            var apiResponseUserService: ResponseUserService? = null
            CoroutineScope(Dispatchers.Default).launch {
                apiResponseUserService = getUserInfoFromUserId(getBearerAccessToken(), arrUserId)
            }
        }
    }

    /**
     * Any exception, including a null success body or a missing error body hitting the cast, ends
     * in the catch, which returns a ResponseUserService holding only the exception message.
     */
    private fun getUserInfoFromUserId(bearerAccessToken: String, userIdList: ArrayList<String>): ResponseUserService {
        return try {
            val response = userService.getUserInfo(bearerAccessToken, userIdList).execute()
            if (response.isSuccessful) {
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

    private fun getRequest(channelID: String, page: Int, fromDate: String): JSONObject {
        val request = JSONObject()
        request.put("channel_id", channelID)
        request.put("from_date", fromDate)
        request.put("page", page)
        // page_size is always 15; only channel, page and from_date vary per call.
        request.put("page_size", 15)
        return request
    }

    /**
     * isDone is set in both branches, so it is true after every call whatever the outcome. When
     * parsing throws, result keeps its previous value, and the listener hears of members only when
     * channel_id is present.
     */
    private fun getParticipant(result: Ref.ObjectRef<ArrayList<*>?>, isDone: Ref.BooleanRef) = dc.a { os ->
        try {
            val response = ConvertArgToResponseUtil.convertDataResponse(os!!, RoomParticipantResponse::class.java)
            val participants = response?.participants
            result.element = participants
            response?.channel_id?.let { channelId ->
                getOnOldRemoteDataChangeListener()?.onGetChannelMemberSuccess(channelId, participants)
            }
            isDone.element = true
        } catch (e: Exception) {
            Logger2.e(e)
            isDone.element = true
        }
    }

    /**
     * result and isDone are written inside a background coroutine, so isDone may still be false
     * just after this callback returns.
     */
    private fun getReactionList(result: Ref.ObjectRef<Any?>, isDone: Ref.BooleanRef) = dc.a { os ->
        CoroutineScope(Dispatchers.Default).launch {
            result.element = os
            isDone.element = true
        }
    }

    private fun listenRemoteConfig() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // The completion listener runs whether or not the fetch succeeded; the two flags are then
        // read from whatever config is active.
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

    override fun setOnOldRemoteDataChangeListener(listener: GenieAskRemoteDataStore.OldRemoteDataChangeListener) {
        this.onOldRemoteDataChangeListener = listener
    }

    //socket
    private fun subscribeSocket() {
        // System status and new pin info use once, so they fire only on their first event after
        // subscribing. The notification setting event shares the new message handler.
        CoroutineScope(Dispatchers.Default).launch {
            (appSocketInstance.instance.value as AppSocket).once(EVENT_SYSTEM_STATUS_CHANGED, onSystemStatusChange)
            (appSocketInstance.instance.value as AppSocket).once(EVENT_ON_NEW_PIN_INFO, onNewPinInfoCallback)

            (appSocketInstance.instance.value as AppSocket).on("require-auth", onRequireAuthCallback)
            (appSocketInstance.instance.value as AppSocket).on("accept-auth", onAcceptAuthCallback)
            (appSocketInstance.instance.value as AppSocket).on("invalid-auth", onAuthInvalidCallback)

            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_NEW_MESSAGE, onNewMessageCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_UPDATE_CHANNEL_LAST_MESSAGE, onUpdateChannelCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_UPDATE_NOTIFICATION_SETTING, onNewMessageCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_UPDATE_CHANNEL_SEEN, onUpdateChannelSeenEvenCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_MESSAGE_PINNED, onPinMessageCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_MESSAGE_UNPINNED, onUnPinMessageCallback)
            (appSocketInstance.instance.value as AppSocket).on("archived-message", onArchivedMessageCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_REACTION, getReactionCallback)
            (appSocketInstance.instance.value as AppSocket).on(EVENT_ON_UNPIN_INFO, onUnPinInfoCallback)


            (appSocketInstance.instance.value as AppSocket).on("#update-user-setting", onUpdateUserSettingEventCallback)

            (appSocketInstance.instance.value as AppSocket).on("active-to-inactive-channel", onActiveInActiveChannelCallBack)
            (appSocketInstance.instance.value as AppSocket).on("inactive-to-active-channel", onActiveInActiveChannelCallBack)
        }
    }


    /**
     * Only the three auth events are removed here; the other events are handled by offEvent in
     * handleUnAuthorized.
     */
    private fun offAllEventAuth() {
        (appSocketInstance.instance.value as AppSocket).off("require-auth")
        (appSocketInstance.instance.value as AppSocket).off("accept-auth")
        (appSocketInstance.instance.value as AppSocket).off("invalid-auth")
    }

    private fun handleUnAuthorized(unauthorizedResponse: UnAuthenticatedResponse? = null) {
        // Runs on a background coroutine so the expiry check, token refresh and reconnect stay off
        // the caller's thread.
        CoroutineScope(Dispatchers.Default).launch {
            //off all event auth
            offAllEventAuth()
            (appSocketInstance.instance.value as AppSocket).offEvent()
            (appSocketInstance.instance.value as AppSocket).removeSocketListener(this@GenieAskRemoteDataStoreImpl)

            //check access token expired
            val isExpired = KotlinUserPreferencesManager.isUserAccessTokenExpired(application, mAccessTokenExpiredAt)

            // A token that has not expired keeps the same socket: auth handlers were just removed,
            // so only a one-shot "invalid-auth" handler is set before reconnecting. An expired
            // token refreshes it and replaces the socket instance.
            if (!isExpired) {
                (appSocketInstance.instance.value as AppSocket).once("invalid-auth", onAuthInvalidCallback)
                (appSocketInstance.instance.value as AppSocket).connect()
            } else {
                // refresh access token --> renew socket
                val dataRefreshToken = refreshToken()
                // When the refresh gives nothing back, mAccessToken and the stored token keep
                // their old values, and the new socket below still starts with that old token.
                if (dataRefreshToken != null) {
                    mAccessToken = dataRefreshToken.access_token ?: ""
                    // A missing expired_at is stored as 0L, both here and in preferences.
                    mAccessTokenExpiredAt = dataRefreshToken.expired_at?.toLong() ?: 0L

                    KotlinUserPreferencesManager.updateAccessToken(application, dataRefreshToken.access_token ?: "")
                    KotlinUserPreferencesManager.updateAccessTokenExpiredAt(application, dataRefreshToken.expired_at?.toLong() ?: 0L)

                    getOnOldRemoteDataChangeListener()?.onRefreshTokenSuccess(mAccessToken, mAccessTokenExpiredAt)
                }

                // disconnect(release) old socket instance
                (appSocketInstance.instance.value as AppSocket).disconnect()

                // init/connect new socket instance mAccessToken
                appSocketInstance = AppSocket()
                initSocket(mAccessToken)

                subscribeSocket()
            }
        }
    }

    private fun initSocket(accessToken: String) {
        // The socket is connected before this store is added as listener, and onConnectFailed
        // below depends on that registration.
        this.appSocketInstance.initSocket(accessToken)
        //connect socket
        (appSocketInstance.instance.value as AppSocket).connect()

        //register event
        (appSocketInstance.instance.value as AppSocket).addSocketListener(this)
    }

    override fun onMessage(message: String) {
    }

    override fun onConnect() {
    }

    override fun onAuthenticatedSuccess() {
    }

    override fun onConnectError() {
    }

    override fun onReconnectCountChanged(reconnectCount: Int) {
    }

    override fun onShowLoading() {

    }

    override fun onConnectFailed() {
        // Connection failure is the only socket listener event passed on; the other overrides do
        // nothing.
        onOldRemoteDataChangeListener?.onLoginSocketFailed()
    }

}
