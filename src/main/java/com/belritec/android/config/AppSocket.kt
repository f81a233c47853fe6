package com.belritec.android.config

import com.belritec.android.api.microservices.MicroservicesApiUrlHelper
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.exception.genieask.SocketConnectException
import com.belritec.android.model.microservices.attachment.FetchAttachmentRequest
import com.google.gson.Gson
import cc.b_2
import cc.c_2
import cc.n
import cc.s_2
import cc.u_2
import cc.v_2
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.logging.Level
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

private lateinit var mSocket: u_2

private lateinit var ioOptions: b_2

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
        const val SYSTEM_LIMIT_FETCHING_MAX = SYSTEM_LIMIT_FETCHING

        const val GET_MY_CHANNEL_SETTINGS = "get-my-channel-setting"
        const val GET_MY_SLOW_MODE_EXPIRE_TIME = "get-my-slow-mode-expire-time"

        const val FETCH_REPLY_SUGGESTION = "fetch-reply-suggestion"

        fun makeFetchingAttachmentRequest(request: FetchAttachmentRequest): JSONObject {
            return JSONObject().apply {
                put("type", request.type)
                put(PARAM_CHANNEL_ID, request.channelId)
                put("page", request.page)
                put("page_size", request.pageSize)
            }
        }

        /**
         * The ids keep their list order, and an empty list sends an empty JSON array.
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
     * The first read of instance builds another AppSocket, whose init runs initSocket("") again
     * and reassigns the shared mSocket.
     */
    var instance: Lazy<AppSocket> = lazy { AppSocket() }

    init {
        // Passing an empty token makes getOpts use the stored access token.
        initSocket("")
    }

    enum class SocketNameSpace(val value: String) {
        SUBDOMAIN("/chat")
    }

    /**
     * The lazy reads mSocket once, on first access, and keeps that value, so a later initSocket
     * call does not change the socket returned here or by the methods that go through it.
     */
    val socket: Lazy<u_2> = lazy {
        mSocket
    }

    private fun getOpts(accessToken: String): b_2 {
        val accessTokenFromPref = KotlinUserPreferencesManager.getAccessToken(BelritecApplication.instance.applicationContext)
        // A non-empty token argument takes precedence, and an empty one falls back to the token
        // stored in preferences.
        val query = mutableMapOf("token" to (accessToken.takeIf { it.isNotEmpty() } ?: accessTokenFromPref), "method" to METHOD, "user_agent" to USER_AGENT)
        val opts = b_2().apply {
            l = arrayOf("websocket")
            p = true
            q = false
            o = query
        }
        return opts
    }

    private fun getSocketInstance(accessToken: String): u_2 {
        val apiHelper = MicroservicesApiUrlHelper(BelritecApplication.instance.applicationContext, false)
        val WEBSOCKET_URL = apiHelper.socketUrl

        ioOptions = getOpts(accessToken)
        val uri = URI.create(WEBSOCKET_URL + SocketNameSpace.SUBDOMAIN.value)
        val opts = ioOptions

        // Normalise the address into a full URL with scheme, host and default port
        var scheme = uri.scheme
        // matches() needs a whole-string match, so only http, https, ws and wss are kept. Any
        // other scheme, or none, becomes https.
        if (scheme == null || !scheme.matches("^https?|wss?$".toRegex())) {
            scheme = "https"
        }
        var port = uri.port
        if (port == -1) {
            if (v_2.a.matcher(scheme).matches()) {
                port = 80
            } else if (v_2.b.matcher(scheme).matches()) {
                port = 443
            }
        }
        var rawPath = uri.rawPath
        // An empty path becomes "/", so the namespace key used below is never empty.
        if (rawPath == null || rawPath.isEmpty()) {
            rawPath = "/"
        }
        val rawUserInfo = uri.rawUserInfo
        val rawQuery = uri.rawQuery
        val rawFragment = uri.rawFragment
        var host = uri.host
        // java.net.URI leaves host null when the authority cannot be parsed as a server name. The
        // host is then taken from group 2 of the authority, and a RuntimeException is thrown if
        // that does not match.
        if (host == null) {
            val rawAuthority = uri.rawAuthority
                ?: throw RuntimeException("unable to parse the host from the authority")
            val matcher = v_2.c.matcher(rawAuthority)
            if (!matcher.matches()) {
                throw RuntimeException("unable to parse the host from the authority")
            }
            host = matcher.group(2)
        }
        val url = try {
            URL(
                scheme + "://" +
                    (if (rawUserInfo != null) "$rawUserInfo@" else "") + host +
                    (if (port != -1) ":$port" else "") + rawPath +
                    (if (rawQuery != null) "?$rawQuery" else "") +
                    (if (rawFragment != null) "#$rawFragment" else "")
            )
        } catch (e: MalformedURLException) {
            throw RuntimeException(e)
        }
        val source = try {
            url.toURI()
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }

        // Connection managers are cached per scheme, host and port
        val protocol = url.protocol
        var managerPort = url.port
        if (managerPort == -1) {
            if (v_2.a.matcher(protocol).matches()) {
                managerPort = 80
            } else if (v_2.b.matcher(protocol).matches()) {
                managerPort = 443
            }
        }
        val id = "$protocol://${url.host}:$managerPort"
        val path = url.path
        val managers = c_2.b
        val sameNamespace = managers.containsKey(id) && (managers[id] as n).r.containsKey(path)
        val newConnection = opts.p || !opts.q || sameNamespace
        val query = url.query
        // A query from the URL is used only when no query string is already set in the options.
        if (query != null && opts.n.isNullOrEmpty()) {
            opts.n = query
        }
        val io: n
        if (newConnection) {
            val logger = c_2.a
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("ignoring socket cache for %s", source))
            }
            io = n(source, opts)
        } else {
            if (!managers.containsKey(id)) {
                val logger = c_2.a
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(String.format("new io instance for %s", source))
                }
                managers.putIfAbsent(id, n(source, opts))
            }
            io = managers[id] as n
        }
        val nsp = url.path
        // Locking io.r means concurrent callers get one shared socket per namespace path instead
        // of two.
        return synchronized(io.r) {
            var nspSocket = io.r[nsp] as u_2?
            if (nspSocket == null) {
                nspSocket = u_2(io, nsp, opts)
                io.r[nsp] = nspSocket
            }
            nspSocket
        }
    }

    /**
     * When not connected, this throws SocketConnectException instead of queueing the request.
     */
    fun requestData(name: String, any: Any, ack: cc.a) {
        if (isConnected()) {
            instance.value.socket.value.f(name, any, ack)
        } else {
            throw SocketConnectException()
        }
    }

    fun off(eventName: String) {
        instance.value.socket.value.b.remove(eventName)
    }

    fun offEvent() {
        // This clears b on mSocket, while off(eventName) changes the lazily captured socket. After
        // a re-init these can be different objects.
        mSocket.b.clear()
    }

    fun addSocketEvent() {
        instance.value.socket.value.apply {
            i("connect") {
                Gson().toJson(it)
                Timber.d("addSocketEvent")
                for (listener in listeners) {
                    // Each listener runs in its own IO coroutine, so callbacks do not block the
                    // event thread and have no fixed order.
                    CoroutineScope(Dispatchers.IO).launch {
                        listener.onConnect(instance.value.socket.value)
                    }
                }
            }
            i("connect_error") {
                Gson().toJson(it)
                Timber.d("addSocketEvent")
                for (listener in listeners) {
                    CoroutineScope(Dispatchers.IO).launch {
                        listener.onConnectError(instance.value.socket.value)
                    }
                }
            }
            i("disconnect") {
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

    fun addSocketListener(listener: CommonListener) {
        listeners.add(listener)
    }

    fun initSocket(accessToken: String) {
        mSocket = getSocketInstance(accessToken)
    }

    fun connect() {
        jc.b_2.a(s_2(instance.value.socket.value, 0))
        Timber.d("connect")
    }

    fun reconnect() {
        jc.b_2.a(s_2(instance.value.socket.value, 0))
    }

    fun isConnected(): Boolean {
        return instance.value.socket.value.c
    }

    fun disconnect() {
        jc.b_2.a(s_2(instance.value.socket.value, 1))
    }

    fun close() {
        jc.b_2.a(s_2(instance.value.socket.value, 1))
    }

    fun on(name: String, listener: dc.a) {
        instance.value.socket.value.i(name, listener)
    }

    fun once(name: String, listener: dc.a) {
        instance.value.socket.value.j(name, listener)
    }

    fun off(name: String, listener: dc.a) {
        instance.value.socket.value.h(name, listener)
    }

    fun request(name: String, any: Any) {
        if (isConnected()) {
            instance.value.socket.value.f(name, any)
        } else {
            throw SocketConnectException()
        }
    }

    /**
     * Unlike request, this silently drops the emit when not connected.
     */
    fun requestDataAsync(name: String, any: Any) {
        CoroutineScope(Dispatchers.IO).launch {
            if (isConnected()) {
                instance.value.socket.value.f(name, any)
            }
        }
    }

    /**
     * The calling thread is blocked until the coroutine finishes. When not connected, the
     * coroutine does nothing and an empty array is returned at once. Otherwise it returns whatever
     * the ack callback passed in.
     */
    fun requestDataSync(name: String, any: Any): Array<Any?> {
        try {
            var result = emptyArray<Any?>()

            val job = CoroutineScope(Dispatchers.IO).launch(Dispatchers.IO) {
                if (isConnected()) {
                    // This stays true while no ack has arrived, and the ack callback sets it to
                    // false. There is no time limit on this wait.
                    var isSuccess = true
                    instance.value.socket.value.f(name, *arrayOf(any, cc.a {
                        result = it
                        isSuccess = false
                    }))
                    while (isSuccess) {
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

    private var listeners: MutableList<CommonListener> = mutableListOf()

    interface CommonListener {
        suspend fun onConnect(socket: u_2)
        suspend fun onConnectError(socket: u_2)
        suspend fun onDisConnect(socket: u_2)
    }

    /**
     * Only the first equal listener is removed. Exceptions are caught and not rethrown.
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
