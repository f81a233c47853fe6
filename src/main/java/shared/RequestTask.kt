/*
 * Bundles unrelated jobs behind one set of untyped fields: a reflective type variable, image
 * decode options with a hardware-bitmap policy, a most-recently-used bucket pool, mask animation
 * lists, string prefix and suffix trimming, native Realm pointer release and tracking, and
 * callbacks for Firebase tasks, database snapshot visits, queue-file reads, polling payloads and
 * call adaptation. Each constructor fills subject, owner and aux with the objects its job needs.
 * Each method casts those fields back to the types it expects without checking kind, so calling it
 * on an instance built by another constructor fails at the cast. Only equals, hashCode and
 * toString branch on kind. The bucket methods put, moveToHead and unlink share aux and owner as
 * the list head and tail. trackRealmVersion and closeFreedRealms swap a new set into the
 * AtomicCell held in owner.
 */
package shared

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.SparseArray
import atomics.AtomicCell
import atomics.AtomicFlag
import buckets.BucketEntry
import calls.CallAdaptation
import calls.ExecutorBoundCall
import calls.PendingCall
import cells.Cells
import coil.request.NullRequestDataException
import collect.CollectionFactory
import collect.FrozenList
import com.android.billingclient.api.s0_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.i_2
import com.google.firebase.crashlytics.internal.common.l_2
import com.google.firebase.crashlytics.internal.metadata.QueueFile
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.database.core.Path
import com.google.firebase.database.core.Repo
import com.google.firebase.database.core.ServerValues
import com.google.firebase.database.core.SparseSnapshotTree
import com.google.firebase.database.core.i0_2
import com.google.firebase.database.snapshot.ChildKey
import com.google.firebase.database.snapshot.Node
import diskcache.FileStore
import encoding.PayloadCallback
import errors.IncompleteWriteException
import events.RunnableListener
import http.RequestOptions
import imageutil.BitmapConfigs
import imageutil.ConnectivityWatcher
import imageutil.DeviceQuirks
import imageutil.FixedHardwarePolicy
import imageutil.HardwarePolicy
import imageutil.LimitedHardwarePolicy
import imageutil.RequestDrawables
import imaging.DecodeOptions
import imaging.FailedResult
import imaging.LoadRequest
import io.realm.kotlin.internal.interop.LongPointerWrapper
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.realmcJNI
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.LinkedList
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock
import loader.LoaderCore
import polling.ErrorForwarder
import polling.PollingBase
import polling.XhrPolling
import realms.RealmHandle
import realms.RealmOwner
import resources.FileResource
import shapes.MaskSpec
import sizing.TargetSize
import sizing.UndefinedExtent
import streams.ByteCountingStream
import util.FileMover
import versions.VersionLabel

/**
 * Serves several unrelated roles; [kind] tells which one the shared fields are used for.
 */
open class RequestTask : Continuation<GetTokenResult, Any?>, SuccessContinuation<Settings?, Void?>,
    QueueFile.ElementReader, SparseSnapshotTree.SparseSnapshotTreeVisitor,
    SparseSnapshotTree.SparseSnapshotChildVisitor, PayloadCallback, CallAdaptation {

    /**
     * Only the value 0 changes behaviour: equals, hashCode and toString then use the type-variable
     * logic, and any other kind falls back to Object's versions.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Holds each role's main object, such as the GenericDeclaration, the loader, the bucket
     * SparseArray, the native pointer, the Realm owner, the destination File or the common suffix.
     */
    @JvmField
    var subject: Any? = null

    /**
     * Holds the hardware policy, the frozen bounds, the AtomicFlag or AtomicCell, the file store,
     * the Repo, or the tail of the bucket list, depending on the constructor.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Holds the executor, lock, log, type-variable name, common prefix, connectivity watcher,
     * callback Runnable or head of the bucket list, depending on the constructor.
     */
    @JvmField
    var aux: Any? = null

    /**
     * The second argument is not stored, so every field except kind stays null.
     */
    constructor(kind: Int, ignored: Int) {
        this.kind = kind
    }

    constructor(kind: Int, owner: Any?, subject: Any?, aux: Any?) {
        this.kind = kind
        this.owner = owner
        this.subject = subject
        this.aux = aux
    }

    /**
     * Stores the same fields as the previous constructor, but aux is typed as String, so overload
     * resolution picks this one when a String is the second argument.
     */
    constructor(kind: Int, aux: String?, owner: Any?, subject: Any?) {
        this.kind = kind
        this.owner = owner
        this.aux = aux
        this.subject = subject
    }

    /**
     * Builds two lists parallel to masks: index i of subject holds mask i's path animation and
     * index i of aux holds its opacity animation. Every element must be a MaskSpec, or the cast
     * fails.
     */
    constructor(masks: List<*>) {
        kind = 2
        owner = masks
        subject = ArrayList<Any?>(masks.size)
        aux = ArrayList<Any?>(masks.size)
        for (i in masks.indices) {
            (subject as MutableList<Any?>).add((masks[i] as MaskSpec).path.toAnimation())
            val opacity = (masks[i] as MaskSpec).opacity
            (aux as MutableList<Any?>).add(opacity.toAnimation())
        }
    }

    constructor(loader: LoaderCore, connectivity: ConnectivityWatcher) {
        kind = 1
        subject = loader
        aux = connectivity
        val sdk = Build.VERSION.SDK_INT
        // Example: SDK 28 without the device quirk gets FixedHardwarePolicy(true), SDK 26 or 27
        // gets LimitedHardwarePolicy, and SDK 25 or a blocked device gets
        // FixedHardwarePolicy(false). buildOptions consults this policy.
        owner = if (sdk >= 26 && !DeviceQuirks.hardwareBlocked) {
            if (sdk != 26 && sdk != 27) FixedHardwarePolicy(true) else LimitedHardwarePolicy()
        } else {
            FixedHardwarePolicy(false)
        }
    }

    constructor(kind: Int) {
        this.kind = kind
        // put casts subject to SparseArray, so buckets can only be stored in an instance whose
        // kind is not 8.
        subject = if (kind != 8) SparseArray<Any?>() else CollectionFactory.create()
    }

    /**
     * releaseLocked uses the lock in aux and the flag in owner to guard the native pointer in
     * subject.
     */
    constructor(token: LongPointerWrapper<*>) {
        kind = 14
        subject = token
        aux = ReentrantLock()
        owner = AtomicFlag(true)
    }

    constructor(owner: RealmOwner, log: s0_2) {
        kind = 15
        subject = owner
        aux = log
        // owner starts as a cell holding an empty set, later filled with pairs of native pointer
        // and WeakReference to the handle.
        this.owner = Cells.of(LinkedHashSet<Any?>())
    }

    constructor(comparison: com.android.billingclient.api.j, ignored: Int) : this(comparison)

    constructor(comparison: com.android.billingclient.api.j) {
        kind = 18
        owner = comparison
        // common prefix of both strings
        val min = Math.min(comparison.b.length, comparison.c.length)
        var prefixEnd = 0
        while (prefixEnd < min && comparison.b[prefixEnd] == comparison.c[prefixEnd]) {
            prefixEnd++
        }
        val prefix = comparison.b.substring(0, prefixEnd)
        aux = prefix
        // common suffix of what remains after the prefix
        val last = Math.min(comparison.b.length - prefix.length, comparison.c.length - prefix.length) - 1
        var suffixLength = 0
        while (suffixLength <= last &&
            comparison.b[comparison.b.length - 1 - suffixLength] == comparison.c[comparison.c.length - 1 - suffixLength]
        ) {
            suffixLength++
        }
        // The suffix is taken from b, but the loop guarantees that c ends with the same
        // characters. In the example it is " world".
        subject = comparison.b.substring(comparison.b.length - suffixLength)
    }

    constructor() : this(5, 0)

    constructor(declaration: GenericDeclaration, name: String, bounds: Array<Type>) {
        kind = 0
        // The bounds are checked for null elements before any field is set, and a frozen copy is
        // stored, so later changes to the caller's array do not reach this object.
        Checks.checkElementsNotNull(bounds, "bound for type variable")
        subject = declaration
        aux = name
        owner = FrozenList.copyOf(bounds)
    }

    constructor(marker: Any?) : this(7, 0)

    /**
     * With no executor in aux the call is returned unchanged; otherwise it is wrapped so it runs
     * on that executor.
     */
    final override fun adapt(call: PendingCall): Any? {
        val executor = aux as Executor?
        return if (executor != null) ExecutorBoundCall(executor, call) else call
    }

    final override fun responseType(): Type {
        return subject as Type
    }

    /**
     * The check and the clearing of the flag happen under the same lock, so a second call, even
     * from another thread, sees state 0 and does not release the pointer again.
     */
    fun releaseLocked() {
        val lock = aux as ReentrantLock
        lock.lock()
        try {
            if ((owner as AtomicFlag).state != 0) {
                (subject as NativePointer<*>).release()
            }
            val flag = owner as AtomicFlag
            flag.state = 0
        } finally {
            lock.unlock()
        }
    }

    /**
     * POSTs the encoded string with the transport's extra headers. On success the Runnable from
     * aux runs, and errors are forwarded to the transport. Listeners are attached before start(),
     * and subject must be an XhrPolling instance.
     */
    final override fun onEncoded(data: Any?) {
        val str = data as String
        val transport = subject as PollingBase
        val runOnMain = aux as Runnable
        val httpRequest = transport as XhrPolling
        val options = RequestOptions()
        options.method = "POST"
        options.data = str
        options.extraHeaders = httpRequest.extraHeaders
        val exchange = httpRequest.newExchange(options)
        exchange.on("success", RunnableListener(runOnMain, 2))
        exchange.on("error", ErrorForwarder(httpRequest, 2))
        exchange.start()
    }

    /**
     * Logs and closes every tracked pointer, whether or not its handle is still reachable. The set
     * in owner is only read here.
     */
    fun closeActiveRealms() {
        for (pair in (owner as AtomicCell).value as Iterable<Pair<*, *>>) {
            val nativePointer = pair.component1() as NativePointer<*>
            (aux as s0_2).b(
                "${subject as RealmOwner?} CLOSE-ACTIVE " +
                    VersionLabel(io.realm.kotlin.internal.interop.s_2.j(nativePointer))
            )
            realmcJNI.realm_close(io.realm.kotlin.internal.interop.s_2.a(nativePointer))
        }
    }

    final override fun equals(other: Any?): Boolean {
        when (kind) {
            0 -> {
                // In proxy mode a match must be a proxy whose handler is a
                // TypeVariableInvocationHandler. Name, declaration and frozen bounds are then
                // compared with that handler's variable.
                if (TypeVariables.useProxy) {
                    if (other == null || !Proxy.isProxyClass(other.javaClass) ||
                        Proxy.getInvocationHandler(other) !is TypeVariableInvocationHandler
                    ) {
                        return false
                    }
                    val variable = (Proxy.getInvocationHandler(other) as TypeVariableInvocationHandler).variable
                    return aux as String == variable.aux as String &&
                        subject as GenericDeclaration == variable.subject as GenericDeclaration &&
                        owner as FrozenList<*> == variable.owner as FrozenList<*>
                }
                // Without proxies any TypeVariable with the same name and declaration is equal,
                // and the bounds are ignored.
                if (other !is TypeVariable<*>) {
                    return false
                }
                return aux as String == other.name &&
                    subject as GenericDeclaration == other.genericDeclaration
            }
            else -> return super.equals(other)
        }
    }

    /**
     * Builds a new set that keeps only pairs whose handle is still reachable. A pair whose
     * WeakReference was cleared is logged, has its pointer closed, and is left out by the
     * continue.
     */
    fun closeFreedRealms() {
        val set: MutableSet<Any?> = LinkedHashSet()
        for (pair in (owner as AtomicCell).value as Iterable<Pair<*, *>>) {
            val nativePointer = pair.component1() as NativePointer<*>
            if ((pair.component2() as WeakReference<*>).get() == null) {
                (aux as s0_2).b(
                    "${subject as RealmOwner?} CLOSE-FREED " +
                        io.realm.kotlin.internal.interop.s_2.j(nativePointer)
                )
                realmcJNI.realm_close(io.realm.kotlin.internal.interop.s_2.a(nativePointer))
                continue
            }
            set.add(pair)
        }
        (owner as AtomicCell).replace(set)
    }

    fun writeCacheFile(): FileResource {
        val now = System.currentTimeMillis()
        // The temporary file in subject is moved to the store's content file for the key in aux.
        val file = (owner as FileStore).contentFile(aux as String)
        FileMover.rename(subject as File, file)
        // The timestamp is set only if the move produced the target file.
        if (file.exists()) {
            file.setLastModified(now)
        }
        return FileResource(file)
    }

    final override fun hashCode(): Int {
        return when (kind) {
            // Bounds are left out of the hash, so it stays consistent with both equality paths,
            // including the one that ignores bounds.
            0 -> (subject as GenericDeclaration).hashCode() xor (aux as String).hashCode()
            else -> super.hashCode()
        }
    }

    /**
     * Returns what lies between the common prefix and suffix, in brackets. With the constructor
     * example, "hello world" gives "[lo]" and "help world" gives "[p]". value must start with the
     * prefix and end with the suffix without the two overlapping, or substring throws.
     */
    fun extractBetween(value: String): String {
        return "[" + value.substring((aux as String).length, value.length - (subject as String).length) + "]"
    }

    // aux is the head and owner the tail of the most-recently-used list
    fun moveToHead(entry: BucketEntry) {
        if (aux === entry) {
            return
        }
        unlink(entry)
        val head = aux as BucketEntry?
        if (head == null) {
            aux = entry
            owner = entry
            return
        }
        entry.next = head
        head.prev = entry
        aux = entry
    }

    fun buildOptions(request: LoadRequest, size: TargetSize): DecodeOptions {
        // Falls back to ARGB_8888 when transformations need a safe config, when hardware is
        // requested but not allowed or the policy rejects this size.
        val config = if (!request.transformations.isEmpty() && !BitmapConfigs.safeConfigs.contains(request.bitmapConfig) ||
            com.facebook.imagepipeline.nativecode.b_2.M(request.bitmapConfig) &&
            (!request.allowHardware || !(owner as HardwarePolicy).isAllowed(size))
        ) Bitmap.Config.ARGB_8888 else request.bitmapConfig
        // When the watcher reports offline, the request's policy is replaced by 4.
        val networkPolicy = if ((aux as ConnectivityWatcher).online) request.networkPolicy else 4
        // RGB_565 stays allowed only when requested, with no transformations and a config other
        // than ALPHA_8.
        val allowRgb565 = request.allowRgb565 && request.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8
        val width = size.width
        val undefined = UndefinedExtent.instance
        // The request's scale is kept only when both dimensions are defined; otherwise 2 is used.
        val scale = if (width != undefined && size.height != undefined) request.scale else 2
        return DecodeOptions(
            request.context, config, request.colorSpace, size, scale,
            RequestDrawables.inexactSizeAllowed(request), allowRgb565, request.premultipliedAlpha,
            request.diskCacheKey, request.headers, request.tags, request.parameters,
            request.memoryPolicy, request.diskPolicy, networkPolicy
        )
    }

    /**
     * Splices the entry's neighbours together and clears its links. Example: removing head A from
     * A<->B makes B the head with prev null. Removing the tail moves owner back to the previous
     * entry.
     */
    @Synchronized
    fun unlink(entry: BucketEntry) {
        val prev = entry.prev
        val next = entry.next
        if (prev != null) {
            prev.next = next
        }
        if (next != null) {
            next.prev = prev
        }
        entry.prev = null
        entry.next = null
        if (entry === aux) {
            aux = next
        }
        if (entry === owner) {
            owner = prev
        }
    }

    /**
     * A repeated key reuses its bucket and appends to the end of its value queue, so values for
     * one key stay in insertion order. The bucket then becomes the most recently used.
     */
    @Synchronized
    fun put(key: Int, value: Any?) {
        var entry = (subject as SparseArray<BucketEntry?>).get(key)
        if (entry == null) {
            val values = LinkedList<Any?>()
            entry = BucketEntry()
            entry.prev = null
            entry.key = key
            entry.values = values
            entry.next = null
            (subject as SparseArray<BucketEntry?>).put(key, entry)
        }
        entry.values.addLast(value)
        moveToHead(entry)
    }

    /**
     * Copies the current set, adds a pair of pointer and WeakReference, and swaps the copy in. The
     * stored set is never modified in place. A new WeakReference is made on each call, so tracking
     * the same handle twice adds a second pair.
     */
    fun trackRealmVersion(realmReference: RealmHandle) {
        val set: MutableSet<Any?> = LinkedHashSet()
        set.addAll((owner as AtomicCell).value as Collection<Any?>)
        val log = aux as s0_2
        val ownerName = (subject as RealmOwner?).toString()
        log.b(ownerName + " TRACK-VERSION " + com.facebook.imagepipeline.nativecode.b_2.k0(realmReference))
        set.add(Pair(realmReference.nativePointer, WeakReference(realmReference)))
        (owner as AtomicCell).replace(set)
    }

    /**
     * The byte count is reset before the writer runs and read after flush. The stream is closed
     * even if the writer throws. A file length that differs from the counted bytes raises
     * IncompleteWriteException.
     */
    @Throws(IOException::class)
    fun writeFile(writer: androidx.camera.camera2.interop.e_2) {
        val stream = FileOutputStream(subject as File)
        val written = try {
            val counter = ByteCountingStream(stream)
            counter.byteCount = 0L
            writer.b(counter)
            counter.flush()
            counter.byteCount
        } finally {
            stream.close()
        }
        if ((subject as File).length() != written) {
            throw IncompleteWriteException(
                "File was not written completely. Expected: $written, found: ${(subject as File).length()}"
            )
        }
    }

    /**
     * aux[0] is the write offset into the buffer in subject and advances by length after each
     * element, so successive elements land end to end. The input stream is closed even when the
     * read throws.
     */
    @Throws(IOException::class)
    final override fun read(inputStream: InputStream, length: Int) {
        try {
            inputStream.read(subject as ByteArray, (aux as IntArray)[0], length)
            (aux as IntArray)[0] += length
        } finally {
            inputStream.close()
        }
    }

    /**
     * task.result throws if the token task failed, and checkNotNull throws on a null token. The
     * token, the string in aux and the ActionCodeSettings in subject go to the FirebaseAuth
     * instance of the user's app.
     */
    final override fun then(task: Task<GetTokenResult>): Any? {
        val result = task.result
        return FirebaseAuth.getInstance((owner as FirebaseUser).zza())
            .zza(Preconditions.checkNotNull(result.token), aux as String?, subject as ActionCodeSettings?)
    }

    final override fun toString(): String {
        return when (kind) {
            // For kind 0 the type variable prints as its bare name.
            0 -> aux as String
            else -> super.toString()
        }
    }

    /**
     * Recurses into the child's subtree with the path extended by key, passing along the same tree
     * visitor held in aux.
     */
    final override fun visitChild(key: ChildKey, tree: i0_2) {
        tree.a((subject as Path).child(key), aux as SparseSnapshotTree.SparseSnapshotTreeVisitor)
    }

    /**
     * Resolves server values in the node against the complete cached event at this path, using the
     * map in subject. It applies the result as a server overwrite and collects the events into
     * aux, then aborts the transactions at the path with code -9 and reruns them.
     */
    final override fun visitTree(path: Path, node: Node) {
        val node2: Node = ServerValues.resolveDeferredValueSnapshot(
            node,
            (owner as Repo).serverSyncTree.calcCompleteEventCache(path, ArrayList<Long>()),
            subject as Map<String, Any>
        )
        (aux as MutableList<Any?>).addAll((owner as Repo).serverSyncTree.applyServerOverwrite(path, node2))
        val abortTransactions = (owner as Repo).abortTransactions(path, -9)
        (owner as Repo).rerunTransactions(abortTransactions)
    }

    /**
     * A null settings value logs a warning and yields a task already completed with null.
     * Otherwise both tasks are combined with whenAll. The string in aux is passed to sendReports
     * only when the owner's A flag is set.
     */
    final override fun then(settings: Settings?): Task<Void?> {
        val task: Task<Void?>
        if (settings == null) {
            Logger.getLogger().w("Received null app settings, cannot send reports at crash time.")
            task = Tasks.forResult(null)
        } else {
            val tasks = arrayOf<Task<*>>(
                l_2.b((owner as i_2).J as l_2),
                ((owner as i_2).J as l_2).m
                    .sendReports(subject as Executor, if ((owner as i_2).A) aux as String? else null)
            )
            task = Tasks.whenAll(*tasks)
        }
        return task
    }

    companion object {
        /**
         * A NullRequestDataException takes the fallback drawable and uses the error drawable only
         * if no fallback resolves. Any other error goes straight to the error drawable, and the
         * drawable may still be null.
         */
        @JvmStatic
        fun createErrorResult(request: LoadRequest, e: Throwable): FailedResult {
            var drawable: Drawable?
            if (e is NullRequestDataException) {
                val fallback = request.defaults.fallback
                drawable = RequestDrawables.resolve(request, request.fallbackResId, request.fallbackDrawable, fallback)
                if (drawable == null) {
                    val error = request.defaults.error
                    drawable = RequestDrawables.resolve(request, request.errorResId, request.errorDrawable, error)
                }
            } else {
                val error = request.defaults.error
                drawable = RequestDrawables.resolve(request, request.errorResId, request.errorDrawable, error)
            }
            return FailedResult(drawable, request, e)
        }
    }
}
