/*
 * Runs the chat of an online lesson on top of a Firebase database. connectChatService brings the
 * database online, logs in anonymously and reads the room info. It then pages back through message
 * history into the cache and attaches the real-time listeners. The three listener objects write
 * remote events into cacheDataStore (messages, roomInfo, connected flag) and forward them to
 * onChatRepoListener. loadMoreMessage and sendMessage work only after serviceStatus reaches
 * CONNECTED. Any failure or listener error calls disconnectChatService, which clears the cache and
 * returns the status to IDLE so a new connect can start.
 */
package com.belritec.android.repository.onlineLesson

import com.belritec.android.datastore.onlineLesson.ChatOlCacheDataStore
import com.belritec.android.datastore.onlineLesson.ChatOlRemoteDataStore
import com.belritec.android.model.ChatMessage
import com.belritec.android.model.ChatRoomInfo
import com.belritec.student.core.exception.NetworkErrorException
import com.google.firebase.database.FirebaseDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ChatOlRepositoryImpl(
    private val remoteDataStore: ChatOlRemoteDataStore,
    private val cacheDataStore: ChatOlCacheDataStore,
    private val userId: String,
    private val fDatabase: FirebaseDatabase
): ChatOlRepository {

    /**
     * Page size, the target count of messages that involve this user, and the cap on history pages
     * for a single load.
     */
    companion object {
        const val LIMIT_LOAD_MSG = 60
        const val MIN_RELATED_MSG = 30
        const val MAX_ITERATION_LOAD = 10
    }

    override var onChatRepoListener: ChatOlRepository.OnChatRepoListener? = null

    /**
     * Each callback compares connectedStatus before and after setting the cache flag, so the UI
     * hears onConnected or onDisconnected only when the combined status really flips. A repeated
     * connect while the teacher and moderator are both absent stays silent.
     */
    private val listenerConnection = object: ChatOlRemoteDataStore.OnConnectionListener{
        override fun onConnected() {
            val preConStatus = connectedStatus
            cacheDataStore.connected = true
            val nowConStatus = connectedStatus
            if (preConStatus != nowConStatus) {
                if (nowConStatus) {
                    onChatRepoListener?.onConnected()
                } else {
                    onChatRepoListener?.onDisconnected()
                }
            }
        }

        override fun onDisconnected() {
            val preConStatus = connectedStatus
            cacheDataStore.connected = false
            val nowConStatus = connectedStatus
            if (preConStatus != nowConStatus) {
                if (nowConStatus) {
                    onChatRepoListener?.onConnected()
                } else {
                    onChatRepoListener?.onDisconnected()
                }
            }
        }
    }

    /**
     * An error in any remote listener tears down the whole service rather than just one listener,
     * and only then reports the error.
     */
    private val listenerError = object: ChatOlRemoteDataStore.OnDataStoreError
    {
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

    private val listenerChat = object : ChatOlRemoteDataStore.OnChatListener {
        override fun onNewMessageReceive(chatMessage: ChatMessage) {
            val cacheMessage = cacheDataStore.cacheMessage
            // Only the last cached id is checked, so a message with the same id as the tail is not
            // stored twice. A duplicate of an older entry would still be added.
            val preItemId = if (cacheMessage.isEmpty()) "" else cacheMessage[cacheMessage.lastIndex].id
            if(preItemId != chatMessage.id) {
                cacheMessage.add(chatMessage)
                // Every message is cached, but only those sent to or by this user, or of type 1,
                // reach the UI. The messages getter applies the same filter.
                if(chatMessage.recipient == userId ||
                    chatMessage.sender == userId ||
                    chatMessage.messageType == 1) {
                    onChatRepoListener?.onNewMessage(chatMessage)
                }
            }
        }

        override fun onMuteStateChange(status: Boolean) {
            onChatRepoListener?.onMuteStatusChanged(status)
        }

        // The room info holds the teacher and moderator status that connectedStatus reads, so a
        // room update can also change the connection state reported to the UI.
        override fun onRoomInfoChange(chatRoomInfo: ChatRoomInfo) {
            val preConStatus = connectedStatus
            cacheDataStore.roomInfo = chatRoomInfo
            onChatRepoListener?.onRoomInfoUpdated()
            val nowConStatus = connectedStatus
            if (preConStatus != nowConStatus) {
                if (nowConStatus) {
                    onChatRepoListener?.onConnected()
                } else {
                    onChatRepoListener?.onDisconnected()
                }
            }
        }

        override fun onStreamStatusChange(status: Int?) {
            onChatRepoListener?.onStreamStatusChanged(status)
        }
    }

    override var serviceStatus: ChatOlRepository.ServiceStatus = ChatOlRepository.ServiceStatus.IDLE

    /**
     * Stays empty until connectChatService runs. disconnectChatService passes it on as it stands.
     */
    private var onlineLessonID = ""

    init {
        remoteDataStore.onChatListener = listenerChat
        remoteDataStore.onConnectionListener = listenerConnection
        remoteDataStore.onDataStoreError = listenerError
    }

    /**
     * Returns at once unless IDLE, so a second call while connecting or connected does nothing.
     * Each of the three stages disconnects and then rethrows on failure.
     */
    override suspend fun connectChatService(onlineLessonID: String){
        if(serviceStatus != ChatOlRepository.ServiceStatus.IDLE) return
        try {
            fDatabase.goOnline()
            this.serviceStatus = ChatOlRepository.ServiceStatus.CONNECTING
            this.onlineLessonID = onlineLessonID
            delay(200)
        } catch (e: Exception) {
            disconnectChatService()
            throw e
        }

        // try load first message
        try {
            withContext(Dispatchers.IO) {
                if (remoteDataStore.logInAnon()) {
                    val roomInfo =
                        remoteDataStore.getRoomInfo(onlineLessonID)
                    cacheDataStore.roomInfo = roomInfo
                    val messages = arrayListOf<ChatMessage>()
                    // Always null here because the list was just created, so the first page is
                    // fetched with a null cursor.
                    var minDate = messages.getOrNull(0)?.id
                    var newMessages =
                        remoteDataStore.getMessages(
                            onlineLessonID,
                            LIMIT_LOAD_MSG,
                            minDate
                        )
                    // Pages back through history, up to 10 calls of 60 (at most 600 messages). It
                    // stops early when a page, counted before dropping the boundary duplicate, has
                    // fewer than 60 items, or when 30 messages involve this user.
                    for (i in 0 until MAX_ITERATION_LOAD){
                        // Taken before the boundary duplicate is dropped, so a full page of 60
                        // still counts as full after removing one.
                        val pageSize = newMessages.size
                        if(newMessages.isNotEmpty()) {
                            // delete duplicate data
                            if (newMessages.last().id == minDate) {
                                newMessages.removeAt(newMessages.lastIndex)
                            }
                            messages.addAll(0, newMessages)
                        }
                        // Counted over everything gathered so far. Example: pages with 12, then
                        // 10, then 9 related messages give 31, and the loop stops after the third
                        // page.
                        val relatedMsg = messages.filter { item -> item.recipient == userId || item.sender == userId || item.messageType == 1 }
                        // The i check stops at the tenth page even if it was full and still under
                        // 30 related messages.
                        if((pageSize >= LIMIT_LOAD_MSG) && (relatedMsg.size < MIN_RELATED_MSG) && i != (MAX_ITERATION_LOAD-1)) {
                            minDate = messages.getOrNull(0)?.id
                            newMessages =
                                remoteDataStore.getMessages(
                                    onlineLessonID,
                                    LIMIT_LOAD_MSG,
                                    minDate
                                )
                        } else {
                            break
                        }
                    }
                    // The history is appended only after every page has been loaded, so a failed
                    // page leaves the cache untouched before the disconnect clears it.
                    cacheDataStore.cacheMessage.addAll(messages)
                } else {
                    // Thrown inside the IO block and caught below, which disconnects and rethrows
                    // to the caller.
                    throw RuntimeException("Login Anon failed")
                }
            }
        } catch (e: Exception) {
            disconnectChatService()
            throw e
        }

        // then listen for real time
        try {
            // Set before the listeners are attached. The new-message listener starts from the id
            // of the newest cached message, or null when no history was loaded.
            serviceStatus = ChatOlRepository.ServiceStatus.CONNECTED
            remoteDataStore.listenRoomInfo(onlineLessonID)
            remoteDataStore.listenConnectionStatus(onlineLessonID)
            val lastMessageID = cacheDataStore.cacheMessage
                .getOrNull(cacheDataStore.cacheMessage.size - 1)?.id
            remoteDataStore.listenNewMessages(onlineLessonID,  lastMessageID)
            remoteDataStore.listenMuteStatus(onlineLessonID)
            remoteDataStore.listenStreamStatus(onlineLessonID)
            onChatRepoListener?.onFirstMessageLoaded()
        } catch (e: Exception) {
            disconnectChatService()
            throw e
        }
    }

    /**
     * Stops listening and goes offline, and also clears the cached messages and the connected
     * flag. After this, the messages getter returns an empty list.
     */
    override fun disconnectChatService() {
        remoteDataStore.removeUserPresence(onlineLessonID)
        remoteDataStore.removeAllListener()
        cacheDataStore.connected = false
        cacheDataStore.cacheMessage.clear()
        serviceStatus = ChatOlRepository.ServiceStatus.IDLE
        fDatabase.goOffline()
    }

    /**
     * True only when the database link is up and the teacher or the moderator has status true. A
     * null teacher or moderator counts as absent.
     */
    override val connectedStatus: Boolean
        get() {
            return if(cacheDataStore.connected) {
                (cacheDataStore.roomInfo.teacher?.status == true) || (cacheDataStore.roomInfo.moderator?.status == true)
            } else {
                false
            }
        }

    /**
     * Returns a fresh filtered copy, so callers can change it without touching the cache.
     */
    override val messages: ArrayList<ChatMessage> get() {
        return ArrayList(cacheDataStore.cacheMessage
            .filter { item ->
                item.recipient == userId ||
                item.sender == userId ||
                item.messageType == 1 })
    }

    override val roomInfo: ChatRoomInfo get() {
        return cacheDataStore.roomInfo
    }

    /**
     * Pages further back from the oldest cached message and prepends each page to the cache. It
     * returns only the related messages, oldest first.
     */
    override suspend fun loadMoreMessage(): ArrayList<ChatMessage> {
        return withContext(Dispatchers.IO) {
            if(serviceStatus != ChatOlRepository.ServiceStatus.CONNECTED)
                throw NetworkErrorException(RuntimeException("Chat Service is not connected yet"))
            val messages = arrayListOf<ChatMessage>()
            var minDate = cacheDataStore.cacheMessage.getOrNull(0)?.id
            var newMessages = remoteDataStore.getMessages(
                onlineLessonID,
                LIMIT_LOAD_MSG,
                minDate
            )
            for (i in 0 until MAX_ITERATION_LOAD){
                val pageSize = newMessages.size
                if(newMessages.isNotEmpty()) {
                    if(newMessages.last().id == minDate) {
                        newMessages.removeAt(newMessages.lastIndex)
                    }
                    cacheDataStore.cacheMessage.addAll(0, newMessages)
                }
                // Unlike the initial load, only this page is filtered. messages then counts
                // related items from this call alone against the target of 30.
                val relatedMsg = newMessages.filter { item -> item.recipient == userId || item.sender == userId || item.messageType == 1 }
                messages.addAll(0, relatedMsg)
                // Example: a full page with 40 related messages returns those 40 at once. A page
                // of 25 items stops because it is not full, whatever its content.
                if((pageSize >= LIMIT_LOAD_MSG) && (messages.size < MIN_RELATED_MSG) && i != (MAX_ITERATION_LOAD-1)) {
                    minDate = cacheDataStore.cacheMessage.getOrNull(0)?.id
                    newMessages = remoteDataStore.getMessages(
                        onlineLessonID,
                        LIMIT_LOAD_MSG,
                        minDate
                    )
                } else{
                    break
                }
            }
            messages
        }
    }

    /**
     * The status check runs before switching to IO, so the exception reaches the caller directly.
     * The result is whatever the remote store reports.
     */
    @Throws(NetworkErrorException::class)
    override suspend fun sendMessage(content: String): Boolean {
        if(serviceStatus != ChatOlRepository.ServiceStatus.CONNECTED)
            throw NetworkErrorException(RuntimeException("Chat Service is not connected yet"))
        return withContext(Dispatchers.IO) {
            remoteDataStore.sendMessage(
                onlineLessonID,
                content
            )
        }
    }
}
