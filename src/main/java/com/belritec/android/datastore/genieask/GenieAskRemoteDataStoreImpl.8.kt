package com.belritec.android.datastore.genieask

import cc.u_2
import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.api.microservices.ApiInterfaceGenieAskService
import com.belritec.android.config.AppSocket
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.response.api.DataRefreshToken
import com.belritec.android.model.response.api.PrivateChannelResponse
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.Query
import com.google.firebase.database.ValueEventListener
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Bridges the socket and the remote APIs for Genie Ask. It also receives socket connection
 * callbacks through AppSocket.CommonListener.
 */
class GenieAskRemoteDataStoreImpl(
    private val apiKey: String,
    private val uid: String,
    private val application: BelritecApplication,
    internal var appSocketInstance: AppSocket,
    private val api: ApiInterfaceSync,
    private val apiMicroservices: ApiInterfaceGenieAskService,
    private val dispatchIO: CoroutineDispatcher) : GenieAskRemoteDataStore, AppSocket.CommonListener  {
	private var mJobLoginSocket: Job? = null

	var onOldRemoteDataChangeListener: GenieAskRemoteDataStore.OldRemoteDataChangeListener? = null

	private var isServiceConnected: Boolean = false
	private var isServiceError: Boolean = false
	private var mAccessToken = ""
	private var mAccessTokenExpiredAt: Long = 0

	/**
	 * Each pair holds a DatabaseReference or Query and the listener attached to it. Both are typed
	 * Any, so removeAllListener must check types before detaching.
	 */
	private var listListenerPair: ArrayList<Pair<Any, Any>> = arrayListOf()
	/**
	 * Same pairs as listListenerPair, grouped per channel key, so all of them are detached
	 * together in removeAllListener.
	 */
	private var mapListenerChannel: HashMap<String, ArrayList<Pair<Any, Any>>> = hashMapOf()
	private var mapListenerChannelStatus: HashMap<String, Int> = hashMapOf()
	private var listenerPool: ArrayList<GenieAskRemoteDataStore.RemoteDataChangeListener> = arrayListOf()

	/**
	 * Returns as soon as the job is launched. The socket work runs later on Dispatchers.Default,
	 * not in the caller's scope.
	 */
	override suspend fun logInSocket(mcsAccessToken: String, accessTokenExpiredAt: Long) {
		// The token is stored before the job starts because initSocket, refreshToken and
		// refreshSocket all read mAccessToken rather than the argument.
		mAccessToken = mcsAccessToken
		mAccessTokenExpiredAt = accessTokenExpiredAt
		// Cancelling the previous login and dropping its handlers stops two logins from racing or
		// leaving duplicate subscriptions.
		mJobLoginSocket?.cancel()
		offAllEventAuth()
		removeListener()
		mJobLoginSocket = CoroutineScope(Dispatchers.Default).launch {
			val isAccessTokenExpired = KotlinUserPreferencesManager.isUserAccessTokenExpired(application, mAccessTokenExpiredAt)
			pe.a.d()
			if (mcsAccessToken.isNotEmpty()) {
				// An expired token or a disconnected socket goes through the refresh path. Only a
				// valid token on a live socket subscribes directly.
				if (isAccessTokenExpired || !appSocketInstance.getInstance().value.isConnected) {
					doCheckRefreshToken()
				} else {
					initSocket(mAccessToken)
					subscribeSocket()
				}
			} else {
				// With an empty token no socket is opened, and the listener is told instead.
				onOldRemoteDataChangeListener?.onEmptyAccessToken()
			}
		}
	}

	override suspend fun logout() {
		try {
			pe.a.d()
			apiMicroservices.logout(mAccessToken)
		} catch (exp: Exception) {
			pe.a.c()
		}
	}

	override suspend fun markLastSeenChannel(channelId: String, messageId: String): Boolean {
		return try {
			val jsonRequest = JSONObject().apply {
				put("channel_id", channelId)
				put("message_id", messageId)
			}
			Gson().toJson(jsonRequest)
			pe.a.d()
			// True means only that the request was sent asynchronously, not that the server
			// acknowledged it.
			appSocketInstance.getInstance().value.requestDataAsync("update-channel-seen", jsonRequest)
			true
		} catch (exp: Exception) {
			// Only a connection failure reports a disconnect. Other errors just return false.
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
			appSocketInstance.getInstance().value.requestData("react-message", jsonRequest,  GenieAskSocketHandler())
			true
		} catch (exp: Exception) {
			if (exp is SocketConnectException) {
				withContext(Dispatchers.Main) {
					onOldRemoteDataChangeListener?.onSocketDisconnect()
				}
			}
			pe.a.c()
			false
		}
	}

	override suspend fun onConnect(socket: u_2) {
		isServiceConnected = true
		isServiceError = false
	}

	override suspend fun onDisConnect(socket: u_2) {
		isServiceConnected = false
	}

	override suspend fun onConnectError(socket: u_2) {
		isServiceError = true
		// The failure is reported before the expiry check, so listeners hear it even when no retry
		// follows.
		onOldRemoteDataChangeListener?.onSocketFailed(Any())
		// No retry while the access token is expired
		if (KotlinUserPreferencesManager.isUserAccessTokenExpired(application, mAccessTokenExpiredAt)) return
		retryConnectSocket()
	}

	/**
	 * Returns null both when the call throws and when the response check fails.
	 */
	override suspend fun refreshToken(): DataRefreshToken? {
		return try {
			pe.a.d()
			val request = api.refreshAccessToken(apiKey, uid, mAccessToken)
			val response = request.execute()
			if (response.a.e()) {
				response.b?.data
			} else {
				null
			}
		} catch (exp: Exception) {
			exp.message
			pe.a.d()
			null
		}
	}

	override suspend fun refreshSocket() {
		updateSocket(mAccessToken)
	}

	override suspend fun reCreatePrivateChat(archivedChannelId: String): PrivateChannelResponse {
		return withContext(dispatchIO) {
			reCreatePrivateChatBlock(archivedChannelId, this@GenieAskRemoteDataStoreImpl)
		}
	}

	/**
	 * Clears only the pool of change listeners. Firebase listeners are detached by
	 * removeAllListener.
	 */
	override fun removeAllListeners() {
		listenerPool.clear()
	}

	override fun removeAllListener() {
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

		// Pairs whose types matched no branch are dropped here without being detached.
		mapListenerChannel.clear()
		listListenerPair.clear()
		mapListenerChannelStatus.clear()
	}

	override suspend fun markChannelAsRead(channelID: String, userId: String): Boolean {
		return true
	}
}
