/*
 * Runs one deferred call chosen by z. The three captured values are cast to the expected types and
 * handed to one of 29 numbered branches, or to the fallback for any other z. Most branches forward
 * A, B and D unchanged to a static routine. Branches 9, 26 and 27 dereference A themselves and
 * call methods on B, using non-null casts for those objects. Elsewhere a null field is passed on
 * as null, while a field of the wrong type throws ClassCastException before any call is made. The
 * class keeps no state beyond its constructor values.
 */
package androidx.camera.core.processing

import android.content.Context
import android.content.Intent

import androidx.camera.core.ImageProcessor
import androidx.camera.video.internal.audio.AudioSource
import androidx.camera.video.internal.audio.AudioStream
import androidx.camera.video.internal.audio.BufferedAudioStream
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.room.QueryInterceptorDatabase
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture

import com.facebook.imagepipeline.producers.x0_2
import com.belritec.android.adapter.GenieAskChatAdapter
import com.belritec.android.model.genieask.view.FileChatMessage
import com.belritec.android.model.genieask.view.ImageChatMessage
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.messaging.EnhancedIntentService
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.belrozo.videobox.fragment.settings.SendLogHelper
import com.belrozo.videobox.sip.server.CmmSIPVoiceMailItem
import com.belrozo.videobox.view.sip.coverview.PBXVoicemailListCoverView
import com.belrozo.videobox.view.sip.livetranscript.PBXLiveTranscriptFragment

import java.io.IOException
import java.util.concurrent.Callable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor

import ke.v0_2

import livekit.org.webrtc.EglRenderer
import livekit.org.webrtc.VideoFileRenderer
import livekit.org.webrtc.VideoFrame

import p5.a0_2
import p5.i0_2

import us.zoom.bridge.core.Fiche
import us.zoom.bridge.core.InterceptorServiceImpl
import us.zoom.proguard.ph1
import us.zoom.proguard.yr0
import us.zoom.sdk.ChatMessageDeleteType

/** Runnable holding three captured values; [z] selects which task runs. */
public class b_2(
    @JvmField public val z: Int,
    @JvmField public val A: Any?,
    @JvmField public val B: Any?,
    @JvmField public val D: Any?,
) : Runnable {
    override fun run() {
        when (z) {
            0 ->
                DefaultSurfaceProcessor.j(
                    A as DefaultSurfaceProcessor?,
                    B as Runnable?,
                    D as Runnable?,
                )
            1 ->
                InternalImageProcessor.a(
                    A as InternalImageProcessor?,
                    B as ImageProcessor.Request?,
                    D as CallbackToFutureAdapter.Completer<*>?,
                )
            2 -> SurfaceProcessorNode.b(A as SurfaceProcessorNode?, B as SurfaceEdge?, D as Map.Entry<*, *>?)
            // Cases 3 and 4 take the executor and callback in opposite orders. AudioSource.j gets
            // (executor, callback), while BufferedAudioStream.c gets (callback, executor).
            3 -> AudioSource.j(A as AudioSource?, B as Executor?, D as AudioSource.AudioSourceCallback?)
            4 -> BufferedAudioStream.c(A as BufferedAudioStream?, B as AudioStream.AudioStreamCallback?, D as Executor?)
            // Cases 5 and 6 both take a String from B. They differ in how D is typed: an array for
            // i, a List for m.
            5 ->
                QueryInterceptorDatabase.i(
                    A as QueryInterceptorDatabase?,
                    B as String?,
                    D as Array<*>?,
                )
            6 -> QueryInterceptorDatabase.m(A as QueryInterceptorDatabase?, B as String?, D as List<*>?)
            7 -> Processor.c(A as Processor?, B as a0_2?, D as WorkerWrapper?)
            8 -> WorkerUpdater.b(A as SettableFuture<*>?, B as WorkManagerImpl?, D as WorkRequest?)
            // Non-null casts mean a null A, B or D throws here. The call goes to A's b member
            // rather than to a static routine.
            9 ->
                (A as com.facebook.imagepipeline.producers.k).b.a(
                    B as com.facebook.imagepipeline.producers.c_2,
                    D as x0_2,
                )
            10 ->
                GenieAskChatAdapter.FileHolder.loadThumbnail(
                    A as GenieAskChatAdapter.FileHolder?,
                    B as FileChatMessage?,
                    D as GenieAskChatAdapter?,
                )
            11 ->
                GenieAskChatAdapter.ImageHolder.loadImage(
                    A as GenieAskChatAdapter.ImageHolder?,
                    B as ImageChatMessage?,
                    D as GenieAskChatAdapter?,
                )
            // Dispatcher branches 12, 13, 14 and 17 all pass the dispatcher in A first. In 13 and
            // 14, B carries the listener to notify.
            12 ->
                AudioRendererEventListener.EventDispatcher.e(
                    A as AudioRendererEventListener.EventDispatcher?,
                    B as Format?,
                    D as DecoderReuseEvaluation?,
                )
            13 ->
                DrmSessionEventListener.EventDispatcher.e(
                    A as DrmSessionEventListener.EventDispatcher?,
                    B as DrmSessionEventListener?,
                    D as Exception?,
                )
            14 ->
                MediaSourceEventListener.EventDispatcher.d(
                    A as MediaSourceEventListener.EventDispatcher?,
                    B as MediaSourceEventListener?,
                    D as MediaLoadData?,
                )
            // Cases 15 and 16 both reach Util with an i0_2, which is B in 15 and A in 16. In 16, D
            // goes through with no cast at all, so any type is accepted there.
            15 -> Util.a(A as a0_2?, B as i0_2?, D as p5.p?)
            16 -> Util.c(A as i0_2?, B as Runnable?, D)
            17 ->
                VideoRendererEventListener.EventDispatcher.i(
                    A as VideoRendererEventListener.EventDispatcher?,
                    B as Format?,
                    D as DecoderReuseEvaluation?,
                )
            // Cases 18 and 19 each carry a TaskCompletionSource in D, passed last to the routine.
            18 -> Utils.e(A as Callable<*>?, B as Executor?, D as TaskCompletionSource<*>?)
            19 -> EnhancedIntentService.b(A as EnhancedIntentService?, B as Intent?, D as TaskCompletionSource<*>?)
            20 ->
                ConfigGetParameterHandler.a(
                    A as BiConsumer<*, *>?,
                    B as String?,
                    D as ConfigContainer?,
                )
            // Here the Context is A and the helper is B. In most other branches the receiver
            // object sits in A.
            21 -> SendLogHelper.b(A as Context?, B as SendLogHelper?, D as SendLogHelper.a?)
            // The receiver sits in B for case 22 and in D for case 23, so field order does not
            // match argument roles in these branches.
            22 ->
                PBXVoicemailListCoverView.r(
                    A as CmmSIPVoiceMailItem?,
                    B as PBXVoicemailListCoverView?,
                    D as ph1?,
                )
            23 ->
                PBXLiveTranscriptFragment.m(
                    A as String?,
                    B as List<*>?,
                    D as PBXLiveTranscriptFragment?,
                )
            24 ->
                EglRenderer.f(A as EglRenderer?, B as CountDownLatch?, D as EglRenderer.FrameListener?)
            25 ->
                VideoFileRenderer.d(
                    A as VideoFileRenderer?,
                    B as VideoFrame.I420Buffer?,
                    D as VideoFrame?,
                )
            26 -> {
                // A and B use non-null casts. A's c member must also be a ke.r_2, or the cast
                // throws before either callback runs.
                val response1 = A as ke.l_2
                val callback1 = B as ke.k
                val response2 = D as v0_2?
                val call = response1.c as ke.r_2
                // A cancelled call reports a failure instead of delivering the response.
                if (call.A.isCanceled()) {
                    // Cancellation is read when run() executes, not when this object was built.
                    // response2 is not passed on along this path.
                    callback1.b(call, IOException("Canceled"))
                } else {
                    // response2 comes from a nullable cast, so it may reach a as null.
                    callback1.a(call, response2)
                }
            }
            27 -> {
                // Unlike case 26, no cancellation check is made. The Throwable in D, which may be
                // null, goes to b, the same callback case 26 uses for cancellation, together with
                // the call taken from A's c member.
                val response = A as ke.l_2
                val callback = B as ke.k
                val throwable = D as Throwable?
                callback.b(response.c as ke.r_2, throwable)
            }
            28 ->
                InterceptorServiceImpl.a(
                    A as InterceptorServiceImpl?,
                    B as Fiche?,
                    D as yr0?,
                )
            else ->
                us.zoom.internal.impl.p.a(
                    A as us.zoom.internal.impl.p?,
                    B as String?,
                    D as ChatMessageDeleteType?,
                )
        }
    }
}
