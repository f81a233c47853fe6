/*
 * Acts as one callback object for five interfaces, each override reading the same three
 * constructor values in its own way. attachCompleter, invoke, perform and a forward them to static
 * routines, while create builds a coroutine dispatcher from them. Only a branches on z; the other
 * overrides use z and A as plain arguments. The two extra constructors reorder their arguments
 * into (A, z, B).
 */
package androidx.camera.core.processing

import android.view.View

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.accessibility.AccessibilityViewCommand

import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.material.sidesheet.SideSheetBehavior
import com.belrozo.videobox.fragment.SettingAboutFragment
import com.belrozo.videobox.view.sip.PBXHandoffRoomInfoFragment

import java.util.concurrent.Executors

import kotlinx.coroutines.asCoroutineDispatcher

import us.zoom.proguard.m12
import us.zoom.proguard.qh0

/** Callback implementing several interfaces over one captured object [B] and two ints [z] and [A]. */
public class c_2(
    @JvmField public val A: Int,
    @JvmField public val z: Int,
    @JvmField public val B: Any?,
) : CallbackToFutureAdapter.Resolver<Any?>,
    ListenerSet.Event<Any?>,
    AccessibilityViewCommand,
    m12.b_2,
    vb.a {
    /**
     * Puts index in A and the behavior in B with z fixed at 0, the shape perform reads.
     */
    public constructor(behavior: SideSheetBehavior<*>?, index: Int) : this(index, 0, behavior)

    /**
     * The first argument lands in B and the last in A, the reverse of the argument order.
     */
    public constructor(target: Any?, kind: Int, index: Int) : this(index, kind, target)

    /**
     * z is passed before A, the reverse of field declaration order.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? =
        DefaultSurfaceProcessor.b(B as DefaultSurfaceProcessor?, z, A, completer)

    // A pool size of one gets a single named thread; larger sizes get a fixed pool.
    override fun create(): vb.g_2 {
        val name = B as String
        // The non-null cast above requires B to be a String even on the pool path, though the name
        // is used only for the single thread. A pool size of zero or less makes newFixedThreadPool
        // throw IllegalArgumentException.
        val poolSize = A
        val dispatcher =
            if (poolSize == 1) {
                Executors.newSingleThreadExecutor(com.google.android.exoplayer2.util.e_2(name, 2))
                    .asCoroutineDispatcher()
            } else {
                Executors.newFixedThreadPool(poolSize)
                    .asCoroutineDispatcher()
            }
        // The wrapped executor's threads stay alive until the dispatcher is closed, which shuts
        // the executor down.
        return vb.g_2(dispatcher)
    }

    override fun invoke(listener: Any?) {
        val eventTime = B as AnalyticsListener.EventTime?
        val event = A
        val renderKind = z
        // Arguments go as B, z, A, then the listener each event is delivered to.
        DefaultAnalyticsCollector.z(eventTime, renderKind, event, listener as AnalyticsListener?)
    }

    override fun perform(
        view: View,
        args: AccessibilityViewCommand.CommandArguments?,
    ): Boolean = SideSheetBehavior.a(B as SideSheetBehavior<*>?, A, view, args)

    override fun a(qh: qh0) {
        when (z) {
            // A z of 1 picks the first routine. Every other value, including the 0 set by the
            // two-argument constructor, picks the second.
            1 -> SettingAboutFragment.e(A, B as SettingAboutFragment?, qh)
            else -> PBXHandoffRoomInfoFragment.e(A, B as PBXHandoffRoomInfoFragment?, qh)
        }
    }
}
