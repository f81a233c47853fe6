/*
 * Reads and watches a lesson chat stored in Firebase Realtime Database under "online-lesson/<id>",
 * sends messages through the REST API, and keeps this device's entry in the room's member record.
 * Each listen method attaches a Firebase listener and records the pair in listListenerPair, so
 * that removeAllListener can detach all of them later. listenConnectionStatus drives presence:
 * each reconnect calls manageUserPresence, which counts the device once and arms onDisconnect
 * handlers, while removeUserPresence undoes this on an explicit leave. Results go to the three
 * nullable listener properties, so these should be set before any listen call.
 */
package com.belritec.student.genieclass.datastore.chat

import com.belritec.student.core.exception.ApiExceptionGB
import com.belritec.student.core.exception.NetworkErrorException
import com.belritec.student.core.exception.ProcessApiResponseException
import com.belritec.student.genieclass.retrofit.api.GenieClassAPI
import com.belritec.student.genieclass.retrofit.model.chat.ChatMessageResponse
import com.belritec.student.genieclass.retrofit.model.chat.ChatRoomInfo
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

import java.io.IOException

import timber.log.Timber

class ChatRemoteDataStoreImpl(
    private val api: GenieClassAPI,
    private val fDatabase: FirebaseDatabase,
    private val fAuth: FirebaseAuth,
    private val apiKey: String,
    private val uid: String,
    private val userId: String,
    private val studentName: String,
    private val uniqueDeviceId: String,
    private val levelName: String,
) : ChatRemoteDataStore {
    override var onChatListener: ChatRemoteDataStore.OnChatListener? = null
    override var onConnectionListener: ChatRemoteDataStore.OnConnectionListener? = null
    override var onDataStoreError: ChatRemoteDataStore.OnDataStoreError? = null

    /**
     * Holds each query or reference with its listener, both typed Any so that value and child
     * listeners fit in one list; calling a listen method twice stores and attaches two listeners.
     */
    private val listListenerPair = ArrayList<Pair<Any, Any>>()

    /**
     * Lesson whose totalDevice counts this device, until removeUserPresence runs or the connection
     * drops.
     */
    private var presenceOnlineLessonID: String? = null

    /**
     * Returns one page of messages in key order, oldest first. With loadBeforeChatID null it
     * returns the newest limit messages; otherwise it returns the limit keys just before that key,
     * excluding the key itself. For example, limit 20 and key K give the 20 keys preceding K. It
     * blocks the calling thread in Tasks.await even though the function is suspend.
     */
    override suspend fun getMessages(
        onlineLessonID: String,
        limit: Int,
        loadBeforeChatID: String?
    ): ArrayList<ChatMessageResponse> {
        var query = fDatabase.getReference("online-lesson")
            .child(onlineLessonID)
            .child("messages")
            .orderByKey()

        if (loadBeforeChatID != null) {
            query = query.endBefore(loadBeforeChatID)
        }
        // limitToLast is applied after endBefore, so the page holds the last limit keys below the
        // cursor rather than the first ones.
        query = query.limitToLast(limit)

        val snapChat = Tasks.await(query.get())

        val chatList = ArrayList<ChatMessageResponse>()
        snapChat.children.forEach { snap ->
            val chatMsg = snap.getValue(object :
                GenericTypeIndicator<ChatMessageResponse>() {})
            // Entries that read as null are dropped, and id is filled from the node key.
            if (chatMsg != null) {
                chatMsg.id = snap.key.orEmpty()
                chatList.add(chatMsg)
            }
        }

        return chatList
    }

    override suspend fun getRoomInfo(onlineLessonID: String): ChatRoomInfo {
        val query = fDatabase.getReference("online-lesson")
            .child(onlineLessonID)
            .child("info")

        val snapshot = Tasks.await(query.get())
        // A missing info node yields a default ChatRoomInfo, so callers never get null.
        return snapshot.getValue(object : GenericTypeIndicator<ChatRoomInfo>() {})
            ?: ChatRoomInfo()
    }

    override fun listenConnectionStatus(onlineLessonID: String) {
        val databaseReference =
            fDatabase.getReference(".info/connected")

        val valueEventListener = object : ValueEventListener {
            override fun onDataChange(snap: DataSnapshot) {
                val connected = snap.getValue(object : GenericTypeIndicator<Boolean>() {})
                // A null value is treated as disconnected.
                if (connected == true) {
                    onConnectionListener?.onConnected()
                } else {
                    onConnectionListener?.onDisconnected()
                }

                // Presence is re-registered on every reconnect because the onDisconnect handlers
                // fire when the connection drops; totalDevice counts this device once per connection.
                if (connected == true) {
                    manageUserPresence(onlineLessonID)
                } else {
                    // Clearing this lets the next reconnect count the device again, because the
                    // server-side onDisconnect already took it off totalDevice.
                    presenceOnlineLessonID = null
                }
            }

            override fun onCancelled(error: DatabaseError) {
                onDataStoreError?.errorListenConStatus(error.toException())
            }
        }
        databaseReference.addValueEventListener(valueEventListener)
        listListenerPair.add(Pair(databaseReference, valueEventListener))
    }

    override fun listenMuteStatus(onlineLessonID: String) {
        val query = fDatabase.getReference("online-lesson")
            .child(onlineLessonID)
            .child("members")
            .child(userId)
            .child("mute")

        val valueEventListener = object : ValueEventListener {
            override fun onDataChange(snap: DataSnapshot) {
                // A value of 1 means muted; any other value, including a missing one, reports
                // unmuted. Cancellation is ignored.
                onChatListener?.onMuteStateChange(snap.getValue(Int::class.java) == 1)
            }

            override fun onCancelled(error: DatabaseError) {
            }
        }

        query.addValueEventListener(valueEventListener)
        listListenerPair.add(Pair(query, valueEventListener))
    }

    override fun listenNewMessages(onlineLessonID: String, loadAfterChatID: String?) {
        var query: Query = fDatabase.getReference("online-lesson")
            .child(onlineLessonID)
            .child("messages")
            .orderByKey()

        if (loadAfterChatID != null) {
            // startAfter leaves out loadAfterChatID itself, so an already loaded message is not
            // delivered twice. Without it, onChildAdded fires for every stored message and then
            // for each new one.
            query = query.startAfter(loadAfterChatID)
        }

        val childEventListener = object : ChildEventListener {
            override fun onChildAdded(snap: DataSnapshot, prevKey: String?) {
                try {
                    val chatMsg = snap.getValue(object :
                        GenericTypeIndicator<ChatMessageResponse>() {})
                    chatMsg?.id = snap.key.orEmpty()
                    if (chatMsg != null) {
                        onChatListener?.onNewMessageReceive(chatMsg)
                    }
                } catch (e: Exception) {
                    // One unreadable message is skipped and logged; the chat goes on.
                    Timber.e(e)
                }
            }

            // Only added messages reach the listener; edits, removals and moves are ignored.
            override fun onChildChanged(snap: DataSnapshot, prevKey: String?) {

            }

            override fun onChildRemoved(snap: DataSnapshot) {

            }

            override fun onChildMoved(snap: DataSnapshot, prevKey: String?) {

            }

            override fun onCancelled(error: DatabaseError) {
                onDataStoreError?.errorListenNewMessage(error.toException())
            }
        }
        query.addChildEventListener(childEventListener)
        listListenerPair.add(Pair(query, childEventListener))
    }

    override fun listenRoomInfo(onlineLessonID: String) {
        val query = fDatabase.getReference("online-lesson")
            .child(onlineLessonID)
            .child("info")

        val valueEventListener = object : ValueEventListener {
            override fun onDataChange(snap: DataSnapshot) {
                try {
                    val result = snap.getValue(object :
                        GenericTypeIndicator<ChatRoomInfo>() {}) ?: ChatRoomInfo()
                    onChatListener?.onRoomInfoChange(result)
                } catch (e: Exception) {
                    onDataStoreError?.errorListenRoomInfo(e)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                onDataStoreError?.errorListenRoomInfo(error.toException())
            }
        }

        query.addValueEventListener(valueEventListener)
        listListenerPair.add(Pair(query, valueEventListener))
    }

    override fun listenStreamStatus(onlineLessonID: String) {
        val query = fDatabase.getReference("online-lesson")
            .child(onlineLessonID)
            .child("status")

        val valueEventListener = object : ValueEventListener {
            override fun onDataChange(snap: DataSnapshot) {
                try {
                    // A value that cannot be read as Int throws, and the catch then reports null.
                    // A missing node also reports null.
                    val status = snap.getValue(Int::class.java)
                    onChatListener?.onStreamStatusChange(status)
                } catch (e: Exception) {
                    e.printStackTrace()
                    onChatListener?.onStreamStatusChange(null)
                }
            }

            override fun onCancelled(error: DatabaseError) {
                //ignore
            }
        }

        query.addValueEventListener(valueEventListener)
        listListenerPair.add(Pair(query, valueEventListener))
    }

    /**
     * The nested branches are needed because ref and listener are typed Any and
     * removeEventListener is overloaded per listener type. DatabaseReference extends Query, so
     * references match the first branch. The list is cleared at the end, so a second call does
     * nothing.
     */
    override fun removeAllListener() {
        for (pair in listListenerPair) {
            val ref = pair.first
            val listener = pair.second

            when (ref) {
                is DatabaseReference -> {
                    when (listener) {
                        is ValueEventListener -> {
                            ref.removeEventListener(listener)
                        }
                        is ChildEventListener -> {
                            ref.removeEventListener(listener)
                        }
                    }
                }
                is Query -> {
                    when (listener) {
                        is ValueEventListener -> {
                            ref.removeEventListener(listener)
                        }
                        is ChildEventListener -> {
                            ref.removeEventListener(listener)
                        }
                    }
                }
            }
        }
        listListenerPair.clear()
    }

    override suspend fun logInAnon(): Boolean {
        // Blocks until the anonymous sign-in finishes. A failed task makes Tasks.await throw
        // instead of returning false.
        return Tasks.await(fAuth.signInAnonymously()).user != null
    }

    /**
     * Runs a synchronous Retrofit call, so it blocks the calling thread. It either returns true or
     * throws: an IOException becomes NetworkErrorException, an error response becomes
     * ApiExceptionGB, and anything else, including a null body hitting !!, becomes
     * ProcessApiResponseException.
     */
    override fun sendMessage(onlineLessonID: String, content: String): Boolean {
        try {
            val call = api.sendMessageOnlineLesson(
                apiKey,
                uid,
                onlineLessonID,
                content
            )
            val response = call.execute().body()!!
            if (response.isError) {
                throw ApiExceptionGB(call.request(), response)
            }

            return true
        } catch (ioException: IOException) {
            throw NetworkErrorException(ioException)
        } catch (errorApiResponse: ApiExceptionGB) {
            // Rethrown unchanged so that the generic catch below does not wrap it.
            throw errorApiResponse
        } catch (e: Exception) {
            throw ProcessApiResponseException(e)
        }
    }

    override fun removeUserPresence(onlineLessonID: String) {
        // An empty lesson id does nothing.
        if (onlineLessonID.isEmpty()) {
            return
        }

        val userOnlineRef = fDatabase.getReference("online-lesson")
            .child(onlineLessonID)
            .child("members")
            .child(userId)

        // Uses the same replacement as manageUserPresence, so both address the same key. Every
        // character other than a letter, digit or space becomes "-"; for example "ab:12.c" becomes
        // "ab-12-c".
        val deviceIDKey = uniqueDeviceId.replace(Regex("[^A-Za-z0-9 ]"), "-")

        // Server-side increment, so decrements from several devices are not lost to concurrent
        // writes. Only a device still counted is taken off; a dropped one was by onDisconnect.
        if (presenceOnlineLessonID == onlineLessonID) {
            presenceOnlineLessonID = null
            // The pending disconnect decrement is cancelled first, so the count is not lowered a
            // second time when the connection later drops.
            userOnlineRef.child("totalDevice").onDisconnect().cancel()
            userOnlineRef.child("totalDevice").setValue(ServerValue.increment(-1L))
        }

        // The device entry is removed even when the count was not changed.
        userOnlineRef.child("devices").child(deviceIDKey).removeValue()
    }

    /**
     * Writes name, level and status false into the member entry and marks this device under
     * devices. It arms onDisconnect so that a dropped connection removes the device and lowers
     * totalDevice on the server.
     */
    override fun manageUserPresence(onlineLessonID: String) {
        val userOnlineRef = fDatabase.getReference("online-lesson")
            .child(onlineLessonID)
            .child("members")
            .child(userId)

        val deviceIDKey = uniqueDeviceId.replace(Regex("[^A-Za-z0-9 ]"), "-")

        //remove device once user ac is offline
        userOnlineRef.child("devices").child(deviceIDKey).onDisconnect().removeValue()

        val values = hashMapOf<String, Any>(
            "name" to studentName,
            "level" to levelName,
            "status" to false
        )
        // This guard keeps repeated calls within one connection from counting twice. For example,
        // two calls for the same lesson raise totalDevice by 1, not 2. The disconnect decrement is
        // armed in the same branch, so each increment has exactly one pending decrement.
        if (presenceOnlineLessonID != onlineLessonID) {
            values["totalDevice"] = ServerValue.increment(1L)
            userOnlineRef.child("totalDevice").onDisconnect().setValue(ServerValue.increment(-1L))
            presenceOnlineLessonID = onlineLessonID
        }
        // updateChildren merges these fields, so other fields of the member entry stay untouched.
        userOnlineRef.updateChildren(values)

        //if the device is not exist, will be added to db
        userOnlineRef.child("devices").updateChildren(hashMapOf(deviceIDKey to 1))
    }
}
