/*
 * Wraps one Socket.IO client connection to the "/chat" namespace of the host given by
 * MicroservicesApiUrlHelper and sends the access token, method and user agent in the handshake
 * auth payload. initSocket builds the socket and stores it in file-level state that every
 * AppSocket object shares. The other methods forward to the socket seen through instance and
 * socket. Connection events go to the registered CommonListener objects, each call in its own IO
 * coroutine. Requests can be sent plain, with an ack, in the background, or blocking until the ack
 * or a timeout.
 */
package com.belritec.android.config

import com.belritec.android.api.microservices.MicroservicesApiUrlHelper
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.google.gson.Gson
import io.socket.client.Ack
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

/**
 * Shared by every AppSocket object and assigned only by initSocket; being lateinit, any read
 * before the first initSocket throws.
 */
private lateinit var mSocket: Socket

private lateinit var ioOptions: IO.Options

class AppSocket {

    companion object {
        const val METHOD = "gbadmin_oidc"
        const val USER_AGENT = "Android"

        const val EMIT_CHANNEL_UPDATE_SEEN = "update-channel-seen"
        const val MESSAGE_STATUS_SENT = "MESSAGE_STATUS_SENT"
        const val PARAM_CHANNEL_ID = "channel_id"
        const val FETCH_CHANNEL_ATTACHMENT = "fetch-channel-attachment"
        const val FETCH_MULTIPLE_MESSAGE = "fetch-multiple-message"
        const val PARAM_MESSAGE_IDS = "message_ids"
        const val PARAM_MESSAGE_ID = "message_id"
        const val CREATE_GSM_PRIVATE_CHANNEL = "create-gsm-private-channel"

        const val LIST_MESSAGE_DIRECTION_UP = "UP"
        const val LIST_MESSAGE_DIRECTION_DOWN = "DOWN"

        private const val SYSTEM_LIMIT_FETCHING = 15
        /**
         * Public alias of the private limit, so callers read 15.
         */
        const val SYSTEM_LIMIT_FETCHING_MAX = SYSTEM_LIMIT_FETCHING

        const val GET_MY_CHANNEL_SETTINGS = "get-my-channel-setting"
        const val GET_MY_SLOW_MODE_EXPIRE_TIME = "get-my-slow-mode-expire-time"

        const val FETCH_REPLY_SUGGESTION = "fetch-reply-suggestion"

        // How long a request waits for the server's ack before it ends with no answer, as long as
        // the HTTP clients' read timeout
        const val ACK_TIMEOUT_MS = 30_000L

        /**
         * Builds a JSON body with the keys type, channel_id, page and page_size, taken straight
         * from the request.
         */
        fun makeFetchingAttachmentRequest(request: FetchAttachmentRequest): JSONObject {
            return JSONObject().apply {
                put("type", request.type)
                put(PARAM_CHANNEL_ID, request.channelId)
                put("page", request.page)
                put("page_size", request.pageSize)
            }
        }

        /**
         * For example ("c1", ["a", "b"]) gives {"channel_id":"c1","message_ids":["a","b"]}; an
         * empty list gives an empty array.
         */
        fun makeMultipleMessageRequest(channelId: String, msgIds: List<String>): JSONObject {
            return JSONObject().apply {
                val jsonArray = JSONArray()
                msgIds.forEach {
                    jsonArray.put(it)
                }
                put(PARAM_CHANNEL_ID, channelId)
                put(PARAM_MESSAGE_IDS, jsonArray)
            }
        }

    }

    /**
     * The first read of instance.value constructs a second AppSocket, whose init runs
     * initSocket("") again and so replaces mSocket; every forwarding method below uses that inner
     * object's socket.
     */
    var instance: Lazy<AppSocket> = lazy { AppSocket() }

    init {
        // An empty token makes getOpts use the stored access token.
        initSocket("")
    }

    enum class SocketNameSpace(val value: String) {
        SUBDOMAIN("/chat")
    }

    /**
     * Captures mSocket at its first read; a later initSocket does not change what this object
     * returns.
     */
    val socket: Lazy<Socket> = lazy {
        mSocket
    }

    /**
     * Uses the argument when it is non-empty, else the stored token: getOpts("") sends the token
     * from preferences. Websocket is the only transport, and forceNew with multiplex false gives
     * this socket its own manager. Requires the application instance to be set, or the !! throws.
     */
    private fun getOpts(accessToken: String): IO.Options {
        val accessTokenFromPref = KotlinUserPreferencesManager.getAccessToken(BelritecApplication.getInstance()!!.applicationContext)
        val query = mutableMapOf("token" to (accessToken.takeIf { it.isNotEmpty() } ?: accessTokenFromPref), "method" to METHOD, "user_agent" to USER_AGENT)
        val opts = IO.Options().apply {
            transports = arrayOf("websocket")
            forceNew = true
            multiplex = false
            auth = query
        }
        return opts
    }

    private fun getSocketInstance(accessToken: String): Socket {
        val apiHelper = MicroservicesApiUrlHelper(BelritecApplication.getInstance()!!.applicationContext, false)
        val WEBSOCKET_URL = apiHelper.socketUrl

        // The options are kept in ioOptions as well as passed to IO.socket.
        ioOptions = getOpts(accessToken)
        val uri = URI.create(WEBSOCKET_URL + SocketNameSpace.SUBDOMAIN.value)
        // One manager per socket (forceNew), on the /chat namespace of the socket host
        return IO.socket(uri, ioOptions)
    }

    /**
     * Throws SocketConnectException when not connected, so callers must check isConnected or catch
     * it; the ack runs on the client's own thread.
     */
    fun requestData(name: String, any: Any, ack: Ack) {
        if (isConnected()) {
            instance.value.socket.value.emit(name, any, ack)
        } else {
            throw SocketConnectException()
        }
    }

    fun off(eventName: String) {
        instance.value.socket.value.off(eventName)
    }

    fun offEvent() {
        // This clears every listener on mSocket, while off(eventName) changes the lazily captured socket. After
        // a re-init these can be different objects.
        mSocket.off()
    }

    /**
     * Handlers are added to the socket, so calling this before connect lets the first connect
     * event reach listeners. Calling it twice adds each handler twice.
     */
    fun addSocketEvent() {
        instance.value.socket.value.apply {
            on("connect") {
                Gson().toJson(it)
                Timber.d("addSocketEvent")
                for (listener in listeners) {
                    CoroutineScope(Dispatchers.IO).launch {
                        listener.onConnect(instance.value.socket.value)
                    }
                }
            }
            on("connect_error") {
                Gson().toJson(it)
                Timber.d("addSocketEvent")
                for (listener in listeners) {
                    CoroutineScope(Dispatchers.IO).launch {
                        listener.onConnectError(instance.value.socket.value)
                    }
                }
            }
            on("disconnect") {
                Gson().toJson(it)
                Timber.d("addSocketEvent")
                for (listener in listeners) {
                    CoroutineScope(Dispatchers.IO).launch {
                        listener.onDisConnect(instance.value.socket.value)
                    }
                }
            }
        }
    }

    /**
     * Appends without checking, so a listener added twice gets every event twice.
     */
    fun addSocketListener(listener: CommonListener) {
        listeners.add(listener)
    }

    /**
     * Replaces only the shared socket; objects whose socket lazy was already read keep their old
     * one.
     */
    fun initSocket(accessToken: String) {
        mSocket = getSocketInstance(accessToken)
    }

    fun connect() {
        instance.value.socket.value.connect()
        Timber.d("connect")
    }

    /**
     * Does the same as connect.
     */
    fun reconnect() {
        instance.value.socket.value.connect()
    }

    fun isConnected(): Boolean {
        return instance.value.socket.value.connected()
    }

    fun disconnect() {
        instance.value.socket.value.disconnect()
    }

    fun close() {
        instance.value.socket.value.close()
    }

    fun on(name: String, listener: Emitter.Listener) {
        instance.value.socket.value.on(name, listener)
    }

    fun once(name: String, listener: Emitter.Listener) {
        instance.value.socket.value.once(name, listener)
    }

    fun off(name: String, listener: Emitter.Listener) {
        instance.value.socket.value.off(name, listener)
    }

    /**
     * Sends with no ack and throws SocketConnectException when not connected.
     */
    fun request(name: String, any: Any) {
        if (isConnected()) {
            instance.value.socket.value.emit(name, any)
        } else {
            throw SocketConnectException()
        }
    }

    /**
     * The connection is checked on an IO thread; when disconnected the request is dropped and
     * nothing reaches the caller.
     */
    fun requestDataAsync(name: String, any: Any) {
        CoroutineScope(Dispatchers.IO).launch {
            if (isConnected()) {
                instance.value.socket.value.emit(name, any)
            }
        }
    }

    /**
     * The calling thread is blocked until the coroutine finishes. When not connected, the
     * coroutine does nothing and an empty array is returned at once. Otherwise it returns whatever
     * the ack callback passed in, or an empty array when no ack arrives within ACK_TIMEOUT_MS.
     */
    fun requestDataSync(name: String, any: Any): Array<Any?> {
        try {
            // Written by the ack callback on another thread and read only after the job has
            // completed.
            var result = emptyArray<Any?>()

            val job = CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                if (isConnected()) {
                    // This stays true while no ack has arrived, and the ack callback sets it to
                    // false. The wait ends after ACK_TIMEOUT_MS, as an ack may never come.
                    val isSuccess = AtomicBoolean(true)
                    instance.value.socket.value.emit(name, *arrayOf(any, Ack {
                        result = it
                        isSuccess.set(false)
                    }))
                    // With ACK_TIMEOUT_MS at 30000 the loop polls at most about 300 times, 100 ms
                    // apart; an ack at 250 ms is seen at the next poll, about 300 ms.
                    val deadline = System.currentTimeMillis() + ACK_TIMEOUT_MS
                    while (isSuccess.get() && System.currentTimeMillis() < deadline) {
                        Thread.sleep(100)
                    }
                }
            }

            // Block the caller until the request coroutine has finished
            while (!job.isCompleted) {
                Thread.sleep(1)
            }
            return result
        } catch (ex: Exception) {
            Timber.e(ex)
            throw ex
        }
    }

    /**
     * CopyOnWriteArrayList lets the event handlers iterate while other threads add or remove
     * listeners.
     */
    private var listeners: MutableList<CommonListener> = CopyOnWriteArrayList()

    /**
     * Each method runs in a new coroutine on Dispatchers.IO per event, so the order between
     * listeners is not fixed.
     */
    interface CommonListener {
        suspend fun onConnect(socket: Socket)
        suspend fun onConnectError(socket: Socket)
        suspend fun onDisConnect(socket: Socket)
    }

    /**
     * Looks for an element equal to the given listener and removes one such element; nothing
     * happens when none matches, and exceptions are logged, not rethrown.
     */
    fun removeSocketListener(listener: CommonListener) {
        try {
            var needRemove: CommonListener? = null
            listeners.forEach {
                if (it == listener) {
                    needRemove = it
                    return@forEach
                }
            }

            needRemove?.let {
                listeners.remove(it)
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }


}
