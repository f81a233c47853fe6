/*
 * Connects a user to one online lesson's chat room, caches the room info and the message history,
 * and passes remote events on to a single `onChatRepoListener`. `connectChatService` signs in
 * anonymously, caches the room info and pages back through history until enough messages concern
 * this user. It then starts the remote listeners, which were registered once in `init`.
 * `serviceStatus` gates the calls: `loadMoreMessage` and `sendMessage` throw unless it is
 * CONNECTED. `disconnectChatService` clears the cache and returns the status to IDLE. A message
 * counts as relevant when this user is its sender or recipient, or when its `messageType` is 1.
 */
package com.belritec.student.genieclass.repository.chat

import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.genieclass.datastore.chat.ChatCacheDataStore
import com.belritec.student.genieclass.datastore.chat.ChatRemoteDataStore
import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageResponse
import com.belritec.student.genieclass.retrofit.model.chat.ChatRoomInfo
import com.google.firebase.database.FirebaseDatabase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChatRepositoryImpl(
    private val remoteDataStore: ChatRemoteDataStore,
    private val cacheDataStore: ChatCacheDataStore,
    private val fDatabase: FirebaseDatabase,
    private val userId: String,
) : ChatRepository {
    /**
     * CONNECTING is set only after `goOnline`, and CONNECTED only after the history load finishes.
     * Any failure or listener error brings it back to IDLE through `disconnectChatService`.
     */
    override var serviceStatus = ChatRepository.ServiceStatus.IDLE
    /**
     * Empty until the first connect; later calls and `disconnectChatService` use the id stored
     * here.
     */
    private var onlineLessonID: String = ""
    override var onChatRepoListener: ChatRepository.OnChatRepoListener? = null

    override suspend fun connectChatService(onlineLessonID: String) {
        // A call made while CONNECTING or CONNECTED does nothing, so a second connect cannot start
        // a second load or a second set of listeners.
        if (serviceStatus != ChatRepository.ServiceStatus.IDLE) return
        try {
            fDatabase.goOnline()
            serviceStatus = ChatRepository.ServiceStatus.CONNECTING
            this.onlineLessonID = onlineLessonID
            delay(200)
            withContext(Dispatchers.IO) {
                val status = remoteDataStore.logInAnon()
                if (!status) throw RuntimeException("Login Anon failed")
                val roomInfo = remoteDataStore.getRoomInfo(onlineLessonID)
                // Room info is cached before any messages so that `getConnectedStatus` has data
                // once events start arriving.
                cacheDataStore.setRoomInfo(roomInfo)

                // Load message
                val messages = ArrayList<ChatMessageResponse>()
                var trialCount = 0
                var lastMsgId: String? = null
                // `messages` is still empty here, so the first page is requested with a null
                // anchor.
                lastMsgId = messages.getOrNull(0)?.id
                var newMsgs = remoteDataStore.getMessages(
                    onlineLessonID,
                    LIMIT_LOAD_MSG,
                    lastMsgId
                )
                // Each older page is inserted at the front, anchored on the current first message
                // id. Within one run, `trialCount` can reach 9, so at most 10 pages of 60 (600
                // messages) are fetched.
                while (true) {
                    val pageSize = newMsgs.size
                    if (newMsgs.isNotEmpty()) {
                        val resultMsgs = newMsgs
                        // resultMsgs is the same list as newMsgs, so dropping the trailing message
                        // already held in the list also shrinks newMsgs; the size check below uses
                        // pageSize, taken before.
                        if (resultMsgs.last().id == lastMsgId) resultMsgs.removeAt(resultMsgs.lastIndex)
                        messages.addAll(0, newMsgs)
                    }
                    // Counts relevant messages over everything gathered so far, not just the
                    // latest page.
                    val incomingMsgs = messages.filter {
                        (it.recipient == userId) || (it.sender == userId) || (it.messageType == 1)
                    }
                    // A page shorter than the limit means there is no older history. `pageSize` is
                    // taken before the duplicate is dropped, so a full page of 60 that loses one
                    // still counts as full.
                    if (pageSize < LIMIT_LOAD_MSG) break
                    if ((incomingMsgs.size < MIN_RELATED_MSG) && (trialCount < MAX_ITERATION_LOAD - 1)) {
                        trialCount += 1
                        lastMsgId = messages.getOrNull(0)?.id
                        newMsgs = remoteDataStore.getMessages(
                            onlineLessonID,
                            LIMIT_LOAD_MSG,
                            lastMsgId
                        )
                    } else break
                }
                // Appended to the shared cache that `getMessages` and the new-message listener
                // read.
                cacheDataStore.getCacheMessage().addAll(messages)
            }
            serviceStatus = ChatRepository.ServiceStatus.CONNECTED
            remoteDataStore.listenRoomInfo(onlineLessonID)
            remoteDataStore.listenConnectionStatus(onlineLessonID)
            // New messages are listened for after the newest cached id, or with null when nothing
            // was loaded.
            remoteDataStore.listenNewMessages(
                onlineLessonID,
                cacheDataStore.getCacheMessage().run { getOrNull(size - 1)?.id }
            )
            remoteDataStore.listenMuteStatus(onlineLessonID)
            remoteDataStore.listenStreamStatus(onlineLessonID)
            onChatRepoListener?.onFirstMessageLoaded()
        } catch (e: Exception) {
            // Resets the status to IDLE and goes offline before rethrowing, so the caller sees the
            // error and can call connect again.
            disconnectChatService()
            throw e
        }
    }

    override fun disconnectChatService() {
        remoteDataStore.removeUserPresence(onlineLessonID)
        remoteDataStore.removeAllListener()
        cacheDataStore.setConnected(false)
        cacheDataStore.getCacheMessage().clear()
        serviceStatus = ChatRepository.ServiceStatus.IDLE
        fDatabase.goOffline()
    }

    /**
     * True only when the connection flag is set and the teacher or the moderator reports status
     * true. If both are null, the result is false.
     */
    override fun getConnectedStatus(): Boolean =
            cacheDataStore.getConnected()
                    && (cacheDataStore.getRoomInfo().teacher?.status == true
                    || cacheDataStore.getRoomInfo().moderator?.status == true)

    /**
     * Filters the whole cache on every call and returns a new list, so changing the result leaves
     * the cache untouched.
     */
    override fun getMessages(): ArrayList<ChatMessageResponse> {
        val items = cacheDataStore.getCacheMessage().filter {
            (it.recipient == userId) || (it.sender == userId) || (it.messageType == 1)
        }
        return ArrayList(items)
    }

    override fun getRoomInfo(): ChatRoomInfo {
        return cacheDataStore.getRoomInfo()
    }

    /**
     * Pages back from the oldest cached message and prepends each page to the cache. Only the
     * relevant messages from the new pages are returned, oldest first.
     */
    override suspend fun loadMoreMessage(): ArrayList<ChatMessageResponse> = withContext(Dispatchers.IO) {
        if (serviceStatus != ChatRepository.ServiceStatus.CONNECTED) {
            throw NetworkErrorException(RuntimeException("Chat Service is not connected yet"))
        }
        val messages = ArrayList<ChatMessageResponse>()
        var trialCount = 0
        var lastMsgId: String? = null
        lastMsgId = cacheDataStore.getCacheMessage().getOrNull(0)?.id
        var newMsgs = remoteDataStore.getMessages(
            onlineLessonID,
            LIMIT_LOAD_MSG,
            lastMsgId
        )
        while (true) {
            val pageSize = newMsgs.size
            if (newMsgs.isNotEmpty()) {
                val resultMsgs = newMsgs
                // `resultMsgs` is the same list as `newMsgs`, so this drops the anchor message
                // from both before they are cached.
                if (resultMsgs.last().id == lastMsgId) resultMsgs.removeAt(resultMsgs.lastIndex)
                cacheDataStore.getCacheMessage().addAll(0, newMsgs)
            }
            val incomingMsgs = newMsgs.filter {
                (it.recipient == userId) || (it.sender == userId) || (it.messageType == 1)
            }
            messages.addAll(0, incomingMsgs)
            if (pageSize < LIMIT_LOAD_MSG) return@withContext messages
            // Unlike connect, this counts only the relevant messages loaded by this call against
            // `MIN_RELATED_MSG`.
            if ((messages.size < MIN_RELATED_MSG) && (trialCount < MAX_ITERATION_LOAD - 1)) {
                trialCount += 1
                lastMsgId = cacheDataStore.getCacheMessage().getOrNull(0)?.id
                newMsgs = remoteDataStore.getMessages(onlineLessonID, LIMIT_LOAD_MSG, lastMsgId)
            } else return@withContext messages
        }
        // The loop leaves only through `return@withContext`, so this value is never reached.
        @Suppress("UNREACHABLE_CODE")
        messages
    }

    override suspend fun sendMessage(content: String): Boolean {
        // The status is checked before switching to the IO dispatcher; the caller gets back
        // whatever the remote send returns.
        if (serviceStatus != ChatRepository.ServiceStatus.CONNECTED) {
            throw NetworkErrorException(RuntimeException("Chat Service is not connected yet"))
        }
        return withContext(Dispatchers.IO) {
            remoteDataStore.sendMessage(onlineLessonID, content)
        }
    }

    private val listenerChat = object : ChatRemoteDataStore.OnChatListener {
        override fun onNewMessageReceive(chatMessage: ChatMessageResponse) {
            val lastAddedMessage = cacheDataStore.getCacheMessage().run {
                if (isEmpty()) "" else get(size - 1).id
            }
            // Duplicates are caught only against the newest cached message; a repeat of an older
            // one would be added again.
            if (lastAddedMessage == chatMessage.id) return
            // Every incoming message is cached, but only relevant ones reach the listener.
            cacheDataStore.getCacheMessage().add(chatMessage)
            val isRelevantMessage = (chatMessage.recipient == userId) || (chatMessage.sender == userId)
                    || (chatMessage.messageType == 1)
            if (isRelevantMessage) onChatRepoListener?.onNewMessage(chatMessage)
        }

        override fun onRoomInfoChange(chatRoomInfo: ChatRoomInfo) {
            // Comparing the status before and after the update makes
            // `onConnected`/`onDisconnected` fire only on a change. For example, a teacher status
            // going from false to true while connected fires `onConnected`; `onRoomInfoUpdated`
            // fires on every update.
            val prevConnectedStatus = getConnectedStatus()
            cacheDataStore.setRoomInfo(chatRoomInfo)
            onChatRepoListener?.onRoomInfoUpdated()
            val newConnectedStatus = getConnectedStatus()
            if (prevConnectedStatus != newConnectedStatus) {
                if (newConnectedStatus) onChatRepoListener?.onConnected()
                else onChatRepoListener?.onDisconnected()
            }
        }

        override fun onMuteStateChange(status: Boolean) {
            onChatRepoListener?.onMuteStatusChanged(status)
        }

        override fun onStreamStatusChange(status: Int?) {
            onChatRepoListener?.onStreamStatusChanged(status)
        }
    }

    private val listenerConnection = object : ChatRemoteDataStore.OnConnectionListener {
        override fun onConnected() {
            // If the connection flag turns true while neither teacher nor moderator is online, the
            // status stays false and no callback fires.
            val prevStatus = getConnectedStatus()
            cacheDataStore.setConnected(true)
            val newStatus = getConnectedStatus()
            if (prevStatus != newStatus) {
                if (newStatus) onChatRepoListener?.onConnected()
                else onChatRepoListener?.onDisconnected()
            }
        }

        override fun onDisconnected() {
            val prevStatus = getConnectedStatus()
            cacheDataStore.setConnected(false)
            val newStatus = getConnectedStatus()
            if (prevStatus != newStatus) {
                if (newStatus) onChatRepoListener?.onConnected()
                else onChatRepoListener?.onDisconnected()
            }
        }
    }

    private val listenerError = object : ChatRemoteDataStore.OnDataStoreError {
        // Each listener error tears the service down first, so the status is already IDLE when
        // `onServiceError` runs.
        override fun errorListenConStatus(e: Exception) {
            disconnectChatService()
            onChatRepoListener?.onServiceError(e)
        }

        override fun errorListenNewMessage(e: Exception) {
            disconnectChatService()
            onChatRepoListener?.onServiceError(e)
        }

        override fun errorListenRoomInfo(e: Exception) {
            disconnectChatService()
            onChatRepoListener?.onServiceError(e)
        }
    }

    /**
     * Properties are initialised in declaration order, so this block must stay below the three
     * listener objects, or it would assign them before they exist.
     */
    init {
        remoteDataStore.onChatListener = listenerChat
        remoteDataStore.onConnectionListener = listenerConnection
        remoteDataStore.onDataStoreError = listenerError
    }

    companion object {
        /**
         * Page size for each history request; a shorter page ends paging.
         */
        const val LIMIT_LOAD_MSG = 60
        /**
         * Paging stops once this many relevant messages are counted.
         */
        const val MIN_RELATED_MSG = 30
        /**
         * Caps history requests per load at this many, including the first.
         */
        const val MAX_ITERATION_LOAD = 10
    }
}
