package app.wrappers

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.Log
import app.viewstyle.ViewSetting
import buffer.ByteBufferWindow
import client.StoreClient
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.firebase_auth_api.zzach
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.internal.zzbu
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.InternalHelpers
import com.google.firebase.database.ValueEventListener
import com.google.firebase.database.connection.RequestResultCallback
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.Repo
import com.google.firebase.database.core.ValueEventRegistration
import com.google.firebase.database.core.e0_2
import com.google.firebase.database.core.view.Event
import com.google.firebase.database.core.view.QuerySpec
import com.google.firebase.database.snapshot.IndexedNode
import com.google.firebase.database.snapshot.Node
import encoding.PacketCallback
import events.EventBusDispatcher
import future.FutureHolder
import io.ktor.utils.io.r_2
import java.lang.reflect.Method
import keys.Key
import kotlin.text.Charsets
import okio.n
import request.Request
import result.Result
import store.LockedStore
import store.Store
import transport.WebSocketConnection

/**
 * Shared implementation of several small callbacks. [kind] tells which one an instance stands for;
 * the meaning of [first], [second], [third] and [fourth] depends on it.
 */
class CallbackWrapper : Continuation<Any?, Any?>, RequestResultCallback, PacketCallback {
    @JvmField
    val kind: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    var fourth: Any? = null

    @JvmField
    var third: Any? = null

    constructor(kind: Int, first: Any?, second: Any?, third: Any?, fourth: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds the request from the key in first and adds it while holding the store's own monitor.
     * The result is whatever add returns.
     */
    fun attempt(value: Int): Boolean {
        val store = second as LockedStore
        val request = Request(first as Key, value)
        return synchronized(store) {
            store.requests.add(request)
        }
    }

    /** Takes queued keys until the store yields a result for one; returns `null` once the queue is empty. */
    fun pollNext(): Result? {
        var result: Result?
        do {
            // A key is removed while holding this object's lock, so concurrent pollers never get
            // the same key. The store lookup runs outside the lock. A key whose lookup yields null
            // is discarded, not requeued.
            val key: Key? = synchronized(this) {
                val iterator = (fourth as LinkedHashSet<*>).iterator()
                if (iterator.hasNext()) {
                    val next = iterator.next() as Key
                    iterator.remove()
                    next
                } else {
                    null
                }
            }
            if (key == null) {
                return null
            }
            result = (second as LockedStore).take(key)
        } while (result == null)
        return result
    }

    override fun call(packet: Any?) {
        try {
            if (packet is String) {
                (first as WebSocketConnection).ws.send(packet)
            } else if (packet is ByteArray) {
                val socket = (first as WebSocketConnection).ws
                // The copy decouples the frame from later changes to the caller's array. Opcode 2
                // is the WebSocket binary frame.
                val bytes = n(packet.copyOf(packet.size))
                socket.sendFrame(2, bytes)
            }
        } catch (e: IllegalStateException) {
            WebSocketConnection.logger.fine("websocket closed before we could write")
        }
        // The countdown runs even when the socket was already closed. With second holding [3], the
        // runnable in third runs after the third packet.
        val remaining = second as IntArray
        if (--remaining[0] == 0) {
            (third as Runnable).run()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onRequestResult(errorCode: String?, errorMessage: String?) {
        val error = Repo.fromErrorCode(errorCode, errorMessage)
        (fourth as Repo).warnIfWriteFailed("Transaction", first as Path, error)
        val events = ArrayList<Event>()
        // A null error means the write succeeded.
        if (error == null) {
            val callbacks = ArrayList<Any?>()
            for (transaction in second as List<e0_2>) {
                transaction.D = 4
                events.addAll((fourth as Repo).serverSyncTree.ackUserWrite(transaction.P, false, false, (fourth as Repo).serverClock))
                val node: Node = transaction.Z
                val repo = third as Repo
                val path: Path = transaction.z
                val snapshot: DataSnapshot = InternalHelpers.createDataSnapshot(
                    InternalHelpers.createReference(repo, path),
                    IndexedNode.from(node)
                )
                callbacks.add(com.google.firebase.database.core.n(transaction, snapshot))
                val owner = fourth as Repo
                val spec = QuerySpec.defaultQueryAtPath(path)
                val listener: ValueEventListener = transaction.B
                owner.removeEventCallback(ValueEventRegistration(owner, listener, spec))
            }
            // Pruning and sending the next transactions happen only after every transaction has
            // been acked. Sync events are posted before the per-transaction completion callbacks.
            val repo = fourth as Repo
            repo.pruneCompletedTransactions(repo.transactionQueueTree.subTree(first as Path))
            (fourth as Repo).sendAllReadyTransactions()
            (third as Repo).postEvents(events)
            for (i in 0 until callbacks.size) {
                (fourth as Repo).postEvent(callbacks[i] as Runnable)
            }
        } else {
            // Error code -1 moves transactions in state 5 to 6 and resets all others to 2. Any
            // other error sets every transaction to 6 and stores the error on it. Both paths then
            // rerun the transactions under the path.
            if (error.code == -1) {
                for (transaction in second as List<e0_2>) {
                    if (transaction.D == 5) {
                        transaction.D = 6
                        continue
                    }
                    transaction.D = 2
                }
            } else {
                for (transaction in second as List<e0_2>) {
                    transaction.D = 6
                    transaction.N = error
                }
            }
            (fourth as Repo).rerunTransactions(first as Path)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun then(task: Task<Any?>): Any? {
        var result = task
        // Only a failed task whose exception zzach.zzb accepts is retried with a fresh token. A
        // failed task without an exception makes checkNotNull throw. Otherwise the original task
        // is returned unchanged.
        if (!task.isSuccessful && zzach.zzb(Preconditions.checkNotNull(task.exception))) {
            if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                Log.i(
                    "RecaptchaCallWrapper",
                    "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant "
                        + (first as String)
                )
            }
            result = ((second as zzbu).zza(first as String, true, third as RecaptchaAction) as Task<Any?>)
                .continueWithTask(fourth as Continuation<Any?, Task<Any?>>)
        }
        return result
    }

    override fun toString(): String {
        return when (kind) {
            8 -> (third as SpannableStringBuilder).toString()
            else -> super.toString()
        }
    }

    /**
     * Same fields as the first constructor in a different parameter order, with fourth first and
     * kind last.
     */
    constructor(fourth: Any?, first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.fourth = fourth
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(channel: r_2) {
        kind = 10
        first = channel
        val chunk = ByteBufferWindow.empty
        second = chunk.data
        third = chunk
        fourth = channel.o().b
    }

    constructor(mContext: Context, mSettings: ViewSetting) {
        kind = 8
        first = mContext
        second = mSettings
        third = SpannableStringBuilder()
    }

    constructor(database: ChuckerDatabase) {
        kind = 0
        first = database
        // This object escapes before third and fourth are assigned.
        second = DatabaseAdapter(this, database, 1)
        third = DatabaseStatement(database, 0)
        fourth = DatabaseStatement(database, 1)
    }

    constructor(eventBus: EventBusDispatcher, event: Any, subscriber: Any, method: Method) {
        kind = 4
        first = eventBus
        second = event
        third = subscriber
        fourth = method
    }

    /**
     * Leaves third null.
     */
    constructor() {
        kind = 9
        first = LinkedHashSet<Any?>()
        second = LinkedHashMap<Any?, Any?>()
        fourth = Charsets.UTF_8
    }

    constructor(client: StoreClient, store: Store) {
        kind = 3
        first = client
        second = store
        // The key set is assigned before FutureHolder receives this, so the set already exists
        // when that object is built.
        fourth = LinkedHashSet<Any?>()
        third = FutureHolder(this, 7)
    }
}
