/*
 * Backs the online-lesson chat by sending messages through a synchronous HTTP API and doing
 * everything else in Firebase Realtime Database under online-lesson/<lessonId>. Reads block on
 * Firebase tasks with Tasks.await, so callers need a background context. Each listen method
 * attaches a Firebase listener and records the target with its listener in listListenerPair, so
 * removeAllListener can later detach every one of them. The connection listener reruns
 * manageUserPresence on every reconnect, and presenceOnlineLessonID stops totalDevice from being
 * incremented twice for the same lesson until removeUserPresence clears it. Events go to the three
 * nullable listener fields and are dropped while a field is null.
 */
package com.belritec.android.datastore.onlineLesson

import com.belritec.android.api.ApiInterfaceSync
import com.belritec.android.model.ChatMessage
import com.belritec.android.model.ChatRoomInfo
import com.belritec.android.util.ApiResponsePrinter
import com.belritec.student.core.exception.ApiException
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.ChildEventListener
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.google.firebase.database.Query
import com.google.firebase.database.ServerValue
import com.google.firebase.database.ValueEventListener
import com.google.gson.stream.MalformedJsonException
import java.io.IOException

/**
 * userId keys this member's node under members, studentName and levelName are rewritten into that
 * node on each presence update, and uniqueDeviceId is turned into a device key.
 */
class ChatOlRemoteDataStoreImpl(
    private val api: ApiInterfaceSync,
    private val apiPrinter: ApiResponsePrinter,
    private val apiKey: String,
    private val uid: String,
    private val fDatabase: FirebaseDatabase,
    private val fAuth: FirebaseAuth,
    private val userId: String,
    private val studentName: String,
    private val uniqueDeviceId: String,
    private val levelName: String
) : ChatOlRemoteDataStore {

    override var onChatListener: ChatOlRemoteDataStore.OnChatListener? = null
    override var onConnectionListener: ChatOlRemoteDataStore.OnConnectionListener? = null
    override var onDataStoreError: ChatOlRemoteDataStore.OnDataStoreError? = null

    /**
     * Holds each attached target with its listener, typed Any so both DatabaseReference and Query
     * targets fit; removeAllListener works out the real types at runtime.
     */
    private val listListenerPair = arrayListOf<Pair<Any, Any>>()

    /** Lesson whose totalDevice already counts this device, until removeUserPresence runs. */
    private var presenceOnlineLessonID: String? = null

    /**
     * Runs the request on the calling thread and returns true only when nothing was thrown, so
     * failure is reported by exception and never by false.
     */
    override fun sendMessage(
        onlineLessonID: String,
        content: String
    ): Boolean {
        try {
            val call =
                api.sendMessageOnlineLesson(apiKey, uid, onlineLessonID, content)
            val response = call.execute()
            // Any failure while reading the body becomes ProcessApiResponseException, including a
            // null body hitting !! or a body that is not a GeneralApiResponse. ApiException is
            // rethrown unchanged so callers can tell API-reported errors apart.
            try {
                apiPrinter.print(response)
                val generalApiResponse = response.body()!! as GeneralApiResponse
                if (generalApiResponse.isError) {
                    throw ApiException(
                        response,
                        generalApiResponse
                    )
                }
            } catch (e: Exception) {
                if (e is ApiException) {
                    throw e
                }
                throw ProcessApiResponseException(
                    e
                )
            }
        } catch (e: MalformedJsonException) {
            throw ProcessApiResponseException(
                e
            )
        } catch (e: IOException) {
            throw NetworkErrorException(e)
        }
        return true
    }

    /**
     * Tasks.await blocks until sign-in completes and throws if the task fails; the result is true
     * when the task yields a user.
     */
    override suspend fun logInAnon(): Boolean {
        val task = fAuth.signInAnonymously()
        val result = Tasks.await(task)

        return result.user != null
    }

    /**
     * Pages backwards through messages ordered by key. endBefore excludes loadBeforeChatID itself,
     * and limitToLast keeps the newest limit keys before it. Example: with keys k1..k5,
     * loadBeforeChatID k5 and limit 2, the query returns k3 and k4. With no cursor it returns the
     * newest limit messages.
     */
    @ExperimentalStdlibApi
    override suspend fun getMessages(
        onlineLessonID: String,
        limit: Int,
        loadBeforeChatID: String?
    ): ArrayList<ChatMessage> {
        val reference = fDatabase.getReference("online-lesson")
        var historyQuery =
            reference.child(onlineLessonID)
                .child("messages")
                .orderByKey()

        loadBeforeChatID?.let {
            historyQuery = historyQuery.endBefore(loadBeforeChatID)
        }

        val query = historyQuery
            .limitToLast(limit)
        val snapshot = Tasks.await(query.get())
        val messages = arrayListOf<ChatMessage>()

        // Children that deserialize to null are skipped. Each message's id is filled from its
        // snapshot key, or with an empty string when the key is null.
        snapshot.children.forEach { child ->
            val chatMessage: ChatMessage? =
                child.getValue(object : GenericTypeIndicator<ChatMessage>() {})

            chatMessage?.let {
                val key = child.key ?: ""
                it.id = key
                messages.add(chatMessage)
            }
        }

        return messages
    }

    /**
     * A missing info node yields a default ChatRoomInfo instead of null.
     */
    override suspend fun getRoomInfo(onlineLessonID: String): ChatRoomInfo {
        val reference =
            fDatabase.getReference("online-lesson").child(onlineLessonID).child("info")
        val snapshot = Tasks.await(reference.get())
        val infoRoom = snapshot.getValue(object : GenericTypeIndicator<ChatRoomInfo>() {})
        return infoRoom ?: ChatRoomInfo()
    }


    /**
     * Firebase delivers the current value once and then every change. Both parse failures and
     * cancellation are reported through errorListenRoomInfo.
     */
    override fun listenRoomInfo(onlineLessonID: String) {
        val reference = fDatabase.getReference("online-lesson").child(onlineLessonID).child("info")
        val listener =
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    try {
                        val infoRoom =
                            snapshot.getValue(object : GenericTypeIndicator<ChatRoomInfo>() {})
                                ?: ChatRoomInfo()
                        onChatListener?.onRoomInfoChange(infoRoom)
                    } catch (e: Exception) {
                        onDataStoreError?.errorListenRoomInfo(e)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    onDataStoreError?.errorListenRoomInfo(error.toException())
                }
            }

        reference.addValueEventListener(listener)
        listListenerPair.add(
            Pair(
                reference,
                listener
            )
        )
    }

    /**
     * startAfter excludes loadAfterChatID, so the last message already loaded by getMessages is
     * not delivered again. Without a cursor, onChildAdded first replays every existing message.
     */
    override fun listenNewMessages(
        onlineLessonID: String,
        loadAfterChatID: String?
    ) {
        val chatReference = fDatabase.getReference("online-lesson")
        val reference = chatReference.child(onlineLessonID)
            .child("messages")
            .orderByKey().let {
                if (loadAfterChatID != null) {
                    it.startAfter(loadAfterChatID)
                } else {
                    it
                }
            }

        val listener = object : ChildEventListener {
            @ExperimentalStdlibApi
            override fun onChildAdded(
                snapshot: DataSnapshot,
                previousChildName: String?
            ) {
                // Deserialization failures are swallowed, so a malformed message is silently
                // skipped.
                try {
                    val chatMessage: ChatMessage? =
                        snapshot.getValue(object : GenericTypeIndicator<ChatMessage>() {})

                    chatMessage?.let {
                        val key = snapshot.key ?: ""
                        it.id = key
                        onChatListener?.onNewMessageReceive(it)
                    }
                } catch (e: Exception) {
                    // do nothing
                }
            }

            // Edits, moves and removals of messages are ignored; only additions reach
            // onChatListener.
            @ExperimentalStdlibApi
            override fun onChildChanged(
                snapshot: DataSnapshot,
                previousChildName: String?
            ) {

            }

            override fun onChildMoved(
                snapshot: DataSnapshot,
                previousChildName: String?
            ) {

            }

            override fun onChildRemoved(snapshot: DataSnapshot) {

            }

            override fun onCancelled(error: DatabaseError) {
                onDataStoreError?.errorListenNewMessage(error.toException())
            }
        }

        reference.addChildEventListener(listener)
        listListenerPair.add(
            Pair(
                reference,
                listener
            )
        )
    }

    /**
     * status is read as an Int and is null when the node is absent. A conversion failure is also
     * reported as null, and cancellation is not reported at all.
     */
    override fun listenStreamStatus(onlineLessonID: String) {
        val chatReference = fDatabase.getReference("online-lesson")
        val reference =
            chatReference.child(onlineLessonID).child("status")

        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                try {
                    val status = snapshot.getValue(Int::class.java)
                    onChatListener?.onStreamStatusChange(status)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onChatListener?.onStreamStatusChange(null)
                }
            }

            override fun onCancelled(error: DatabaseError) {

            }
        }

        reference.addValueEventListener(listener)
        listListenerPair.add(
            Pair(
                reference,
                listener
            )
        )
    }

    /**
     * Muted only when the stored value is exactly 1. A missing node or any other number reads as
     * unmuted, and cancellation is not reported.
     */
    override fun listenMuteStatus(onlineLessonID: String) {
        val chatReference = fDatabase.getReference("online-lesson")
        val reference =
            chatReference.child(onlineLessonID).child("members").child(userId).child("mute")

        val listener = object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                onChatListener?.onMuteStateChange(snapshot.getValue(Int::class.java) == 1)
            }

            override fun onCancelled(error: DatabaseError) {

            }
        }

        reference.addValueEventListener(listener)
        listListenerPair.add(
            Pair(
                reference,
                listener
            )
        )
    }

    /**
     * Both branches call removeEventListener on the stored target. Pairs of any other type are
     * skipped without error. Each listen call adds its own pair, so a method called twice attaches
     * two listeners, and both are removed here.
     */
    override fun removeAllListener() {
        listListenerPair.forEach { (reference, listener) ->
            when (reference) {
                is DatabaseReference -> {
                    when (listener) {
                        is ValueEventListener -> {
                            reference.removeEventListener(listener)
                        }
                        is ChildEventListener -> {
                            reference.removeEventListener(listener)
                        }
                    }
                }

                is Query -> {
                    when (listener) {
                        is ValueEventListener -> {
                            reference.removeEventListener(listener)
                        }
                        is ChildEventListener -> {
                            reference.removeEventListener(listener)
                        }
                    }
                }
            }
        }

        // Clearing the list means a later call does not detach the same listeners twice, and the
        // listen methods can attach fresh ones.
        listListenerPair.clear()
    }

    override fun listenConnectionStatus(onlineLessonID: String) {
        // Firebase's local connection-state path; every switch to true reruns manageUserPresence,
        // which counts this device in totalDevice only once per lesson.
        val reference = fDatabase.getReference(".info/connected")
        val listener =
            object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    // A null value falls into the else branch and is treated as disconnected.
                    val connected = snapshot.getValue(object : GenericTypeIndicator<Boolean>() {})

                    if (connected == true) {
                        onConnectionListener?.onConnected()
                    } else {
                        onConnectionListener?.onDisconnected()
                    }

                    if (connected == true) {
                        manageUserPresence(onlineLessonID)
                    }
                }

                override fun onCancelled(error: DatabaseError) {
                    onDataStoreError?.errorListenConStatus(error.toException())
                }
            }

        reference.addValueEventListener(listener)
        listListenerPair.add(
            Pair(
                reference,
                listener
            )
        )
    }

    /**
     * updateChildren writes only the listed keys, so other fields under the member node, such as
     * mute, are kept. The writes are fired without waiting for or checking their results.
     */
    override fun manageUserPresence(onlineLessonID: String) {
        val chatReference = fDatabase.getReference("online-lesson")
        val reference = chatReference.child(onlineLessonID)
        val userReferences = reference.child("members").child(userId)

        // Every character other than a letter, digit or space becomes '-', so for example
        // "ab:cd_1" becomes "ab-cd-1". removeUserPresence must derive the key the same way to
        // reach the same node.
        val deviceID = uniqueDeviceId.replace(Regex("[^A-Za-z0-9 ]"), "-")

        val values = hashMapOf<String, Any>(
            "name" to studentName,
            "level" to levelName,
            "status" to false
        )
        // A server-side increment is added only when this lesson differs from the last one
        // counted. Example: two reconnects in L1 increment once, while L1 then L2 increments each
        // lesson once.
        if (presenceOnlineLessonID != onlineLessonID) {
            values["totalDevice"] = ServerValue.increment(1L)
            presenceOnlineLessonID = onlineLessonID
        }
        userReferences.updateChildren(values)

        userReferences.child("devices").updateChildren(
            hashMapOf(deviceID to 1)
        )
    }

    /**
     * Returns without writing when the lesson id is empty. Otherwise totalDevice is decremented by
     * one on every call, whatever presenceOnlineLessonID holds, and this device's entry is
     * removed. Clearing presenceOnlineLessonID lets the next manageUserPresence for this lesson
     * count the device again.
     */
    override fun removeUserPresence(onlineLessonID: String) {
        if (onlineLessonID.isEmpty()) {
            return
        }
        val chatReference = fDatabase.getReference("online-lesson")
        val reference = chatReference.child(onlineLessonID)
        val userReferences = reference.child("members").child(userId)

        val deviceID = uniqueDeviceId.replace(Regex("[^A-Za-z0-9 ]"), "-")

        if (presenceOnlineLessonID == onlineLessonID) {
            presenceOnlineLessonID = null
        }

        userReferences.child("totalDevice").setValue(ServerValue.increment(-1L))
        userReferences.child("devices").child(deviceID).removeValue()
    }

}
