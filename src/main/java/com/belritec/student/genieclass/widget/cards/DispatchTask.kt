/*
 * Dispatches one posted callback per instance. run() switches on opcode, casts target and argument
 * to the two types that branch expects, and then either hands them to a static helper or runs a
 * short inline sequence. The three fields are fixed at construction and nothing else is stored.
 * Any coordination comes from the objects passed in, such as a semaphore, a latch, a completion
 * source or a thread policy. A caller must pair each opcode with objects of the matching types,
 * because a mismatch only fails when run() executes.
 */
package com.belritec.student.genieclass.widget.cards

import android.app.job.JobParameters
import android.content.Intent
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.os.StrictMode
import android.view.View
import com.belritec.student.geniesmart.presentation.question.view.IntroView
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.ForcedSender
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.audio.DefaultAudioSink
import com.google.android.exoplayer2.util.ConditionVariable
import com.google.android.exoplayer2.util.NetworkTypeObserver
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.appcheck.AppCheckTokenResult
import com.google.firebase.components.ComponentRuntime
import com.google.firebase.components.l_2
import com.google.firebase.components.m_2
import com.google.firebase.concurrent.g_2
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.android.AndroidAppCheckTokenProvider
import com.google.firebase.database.android.AndroidAuthTokenProvider
import com.google.firebase.database.core.TokenProvider
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.inject.Provider
import com.google.firebase.internal.InternalTokenResult
import com.google.firebase.messaging.ImageDownload
import com.belrozo.videobox.IMActivity
import com.belrozo.videobox.conference.ui.view.ZmMainContentLayoutNewProxy
import com.belrozo.videobox.utils.meeting.ZmShortcutsMgr
import com.belrozo.videobox.view.ptvideo.ZmPtCameraView
import com.belrozo.videobox.view.sip.videoeffects.PBXVirtualBackgroundFragment
import app.wrappers.j
import l5.e_2
import l5.f
import l5.i_2
import p5.a0_2
import p5.i0_2
import q9.h_2
import us.zoom.proguard.ls1
import us.zoom.proguard.yx
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.logging.Level

/**
 * Runs one of several small posted tasks, chosen by [opcode], on [target] with [argument].
 */
class DispatchTask(
    @JvmField val opcode: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Runnable {

    /**
     * Generic casts such as Event<Any?>, g_2<Any?> and TaskCompletionSource<DataSnapshot?> cannot
     * be checked at run time, so a wrong type argument passes the cast and fails later, where the
     * value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts with as, so a target or argument of the wrong class throws
        // ClassCastException. A null cast to a non-nullable type fails too; only the casts written
        // with a question mark, as in opcodes 0 and 21, accept null.
        when (opcode) {
            0 -> ThumbnailRecordedView.onThumbnailPosted(target as ThumbnailRecordedView, argument as String?)
            1 -> IntroView.onViewPosted(target as IntroView, argument as View)
            2 -> JobInfoSchedulerService.a(target as JobInfoSchedulerService, argument as JobParameters)
            3 -> AudioRendererEventListener.EventDispatcher.g(
                target as AudioRendererEventListener.EventDispatcher,
                argument as String
            )
            4 -> DefaultAudioSink.a(target as AudioTrack, argument as ConditionVariable)
            5 -> NetworkTypeObserver.a(target as NetworkTypeObserver, argument as NetworkTypeObserver.Listener)
            6 -> Util.d(target as i0_2, argument as a0_2)
            7 -> VideoRendererEventListener.EventDispatcher.b(
                target as VideoRendererEventListener.EventDispatcher,
                argument as String
            )
            8 -> VideoRendererEventListener.EventDispatcher.h(
                target as VideoRendererEventListener.EventDispatcher,
                argument as VideoSize
            )
            9 -> VideoRendererEventListener.EventDispatcher.c(
                target as VideoRendererEventListener.EventDispatcher,
                argument as Exception
            )
            10 -> SphericalGLSurfaceView.a(target as SphericalGLSurfaceView, argument as SurfaceTexture)
            // Only InvocationTargetException is caught, so any other exception from subscriber.a
            // propagates to whatever runs this task. The wrapped cause, not the wrapper, is what
            // gets reported.
            11 -> {
                val subscriber = target as i_2
                try {
                    subscriber.a(argument)
                } catch (e: InvocationTargetException) {
                    val cause = e.cause
                    val bus = subscriber.a
                    val exceptionContext = j(bus, argument, subscriber.b, subscriber.c)
                    try {
                        (bus.c as e_2).a(cause, exceptionContext)
                    } catch (e1: Throwable) {
                        // If the handler itself throws, the failure is logged at SEVERE with both
                        // the new exception and the original cause, and it is not rethrown, so the
                        // task still returns normally. Locale.ROOT keeps the message format
                        // independent of the device locale.
                        val message = String.format(
                            Locale.ROOT,
                            "Exception %s thrown while handling exception: %s",
                            e1,
                            cause
                        )
                        f.f.log(Level.SEVERE, message, e1)
                    }
                }
            }
            12 -> ComponentRuntime.d(target as m_2, argument as Provider<*>)
            13 -> ComponentRuntime.c(target as l_2, argument as Provider<*>)
            // Only the entry's key is used, as the handler, and it runs synchronously on the
            // thread executing this task.
            14 -> {
                val entry = target as Map.Entry<*, *>
                val event = argument as Event<Any?>
                (entry.key as EventHandler<Any?>).handle(event)
            }
            // Priority and StrictMode policy are applied to the executing thread before the
            // wrapped runnable starts, so the runnable runs under them. They are not restored
            // afterwards.
            15 -> {
                val source = target as com.google.firebase.concurrent.a
                val runnable = argument as Runnable
                android.os.Process.setThreadPriority(source.B)
                val policy = source.D
                // A null policy leaves the thread's current StrictMode policy as it was.
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy)
                }
                runnable.run()
            }
            // The callable's result, or the Exception it throws, is stored on completer.A. An
            // Error is not an Exception, so it escapes this branch instead.
            16 -> {
                val callable = target as Callable<*>
                val completer = argument as o0.c_2
                try {
                    val result = callable.call()
                    (completer.A as g_2<Any?>).set(result)
                } catch (e: Exception) {
                    (completer.A as g_2<Any?>).setException(e)
                }
            }
            17 -> {
                val source = target as com.google.firebase.concurrent.i_2
                val runnable = argument as Runnable
                val semaphore = source.A
                // The finally block releases the semaphore and then calls source.a() even when the
                // runnable throws, so a failing task still gives its permit back.
                try {
                    runnable.run()
                } finally {
                    semaphore.release()
                    source.a()
                }
            }
            18 -> {
                val source = target as v5.b_2
                val latch = argument as CountDownLatch
                try {
                    // Counting the latch down after this call means a thread waiting on it resumes
                    // only once the send attempt has returned or thrown an Exception.
                    ForcedSender.sendBlocking(source.h, Priority.HIGHEST)
                } catch (e: Exception) {
                    // Send failures are ignored; the latch is released either way.
                }
                latch.countDown()
            }
            19 -> AndroidAppCheckTokenProvider.c(
                target as TokenProvider.TokenChangeListener,
                argument as AppCheckTokenResult
            )
            20 -> AndroidAuthTokenProvider.c(
                target as TokenProvider.TokenChangeListener,
                argument as InternalTokenResult
            )
            // trySetResult returns false and changes nothing if the source is already complete, so
            // a late or repeated snapshot cannot overwrite an earlier outcome.
            21 -> (target as TaskCompletionSource<DataSnapshot?>).trySetResult(argument as DataSnapshot?)
            22 -> com.google.firebase.messaging.f.a(argument as Intent)
            23 -> ImageDownload.a(target as ImageDownload, argument as TaskCompletionSource<*>)
            25 -> IMActivity.t(target as IMActivity, argument as yx)
            26 -> ZmMainContentLayoutNewProxy.b(target as ZmMainContentLayoutNewProxy, argument as ls1)
            27 -> ZmShortcutsMgr.b(target as WeakReference<*>, argument as WeakReference<*>)
            28 -> PBXVirtualBackgroundFragment.g(
                target as com.belrozo.videobox.sip.server.b_2,
                argument as ZmPtCameraView
            )
            else -> {
                // Every opcode not matched above lands here, so an unexpected number is treated as
                // this case and fails on the cast unless the objects happen to fit.
                val owner = target as h_2
                val device = argument as u7.i_2
                val audioSwitch = owner.g
                // When owner.g is null, the selection is dropped silently. Otherwise the device is
                // logged, stored in audioSwitch.e and passed to audioSwitch.d together with false.
                if (audioSwitch != null) {
                    audioSwitch.j.c("AudioSwitch", "Selected AudioDevice = $device")
                    audioSwitch.e = device
                    audioSwitch.d(false, device)
                }
            }
        }
    }
}
