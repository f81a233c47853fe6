/*
 * Runs one of nine deferred calls chosen by z, first casting the four captured values to the types
 * that call expects. Cases 0, 1 and 4 to 7, plus the fallback, pass the values straight to static
 * routines. Case 2 compares D with a stored value and may post D to a MediatorLiveData. Case 3
 * runs a call, then does cleanup in a finally block. The object holds nothing beyond its
 * constructor values, so each run() does the same work again.
 */
package androidx.camera.core.processing

import androidx.camera.core.DynamicRange
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MediatorLiveData
import androidx.work.Configuration
import androidx.work.impl.Schedulers
import androidx.work.impl.WorkDatabase
import androidx.work.impl.model.WorkGenerationalId

import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.MediaSourceEventListener

import e1.t_2

import java.lang.ref.WeakReference

import kotlin.jvm.internal.Ref

import us.zoom.proguard.h9_2
import us.zoom.zmsg.deeplink.ChatInfoRepositoryImpl
import us.zoom.zmsg.ptapp.mgr.DeepLinkV2Manager
import us.zoom.zmsg.ptapp.mgr.DraftMessageMgr

/** Runnable holding four captured values; [z] selects which task runs. */
public class a(
    @JvmField public val z: Int,
    @JvmField public val A: Any?,
    @JvmField public val B: Any?,
    @JvmField public val D: Any?,
    @JvmField public val G: Any?,
) : Runnable {
    override fun run() {
        // Most casts here are nullable, so a null field is passed on to the routine, but a field
        // of the wrong type throws ClassCastException. Any z outside 0 to 7 reaches the last
        // branch.
        when (z) {
            0 ->
                DefaultSurfaceProcessor.k(
                    A as DefaultSurfaceProcessor?,
                    B as DynamicRange?,
                    D as ShaderProvider?,
                    G as CallbackToFutureAdapter.Completer<*>?,
                )
            1 ->
                Schedulers.b(
                    A as List<*>?,
                    B as WorkGenerationalId?,
                    D as Configuration?,
                    G as WorkDatabase?,
                )
            2 -> {
                // These casts are non-null, so a null A, B or G throws. Generic type arguments are
                // erased, so only the raw ObjectRef, Function2 and MediatorLiveData types are
                // checked at run time.
                val valueWrapper = A as Ref.ObjectRef<Any?>
                val predicate = B as Function2<Any?, Any?, Boolean>
                val liveData = G as MediatorLiveData<Any?>
                val stub = t_2.a
                // Post only when nothing was stored yet or the new value differs from the last one.
                if (valueWrapper.`element` === stub || !predicate(valueWrapper.`element`, D)) {
                    // D is stored before it is posted, so the next run compares against the value
                    // just posted. When the predicate returns true for the stored value and D,
                    // neither the stored value nor the LiveData changes.
                    valueWrapper.`element` = D
                    // postValue hands the value to the main thread, so this branch may run on a
                    // background thread. Several posts made before the main thread runs deliver
                    // only the latest value.
                    liveData.postValue(D)
                }
            }
            3 -> {
                val executor = B as p3.e_2
                val handlerInterface = D as x1.c_2
                val invoker = G as w3.g_2?
                try {
                    // If f throws, the finally block still runs the cleanup, and the exception
                    // then propagates out of run().
                    executor.f(handlerInterface, invoker)
                } finally {
                    // G must be non-null here, or the !! throws before d is reached.
                    executor.g.e(handlerInterface, invoker!!)
                    w3.g_2.d(invoker)
                }
            }
            4 ->
                DefaultScheduler.a(
                    A as DefaultScheduler?,
                    B as TransportContext?,
                    D as TransportScheduleCallback?,
                    G as EventInternal?,
                )
            5 ->
                MediaSourceEventListener.EventDispatcher.a(
                    A as MediaSourceEventListener.EventDispatcher?,
                    B as MediaSourceEventListener?,
                    D as MediaSource.MediaPeriodId?,
                    G as MediaLoadData?,
                )
            // Arguments go in the order A, G, B, D rather than field order, so G must hold the
            // String and B the WeakReference.
            6 ->
                ChatInfoRepositoryImpl.d(
                    A as ChatInfoRepositoryImpl?,
                    G as String?,
                    B as WeakReference<*>?,
                    D as h9_2?,
                )
            // Case 7 and the fallback have the same shape: a receiver in A, then three Strings
            // passed in field order B, D, G.
            7 ->
                DeepLinkV2Manager.h(
                    A as DeepLinkV2Manager?,
                    B as String?,
                    D as String?,
                    G as String?,
                )
            else ->
                DraftMessageMgr.f(
                    A as DraftMessageMgr?,
                    B as String?,
                    D as String?,
                    G as String?,
                )
        }
    }
}
