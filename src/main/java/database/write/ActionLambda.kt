/*
 * Turns one function object into many small callbacks: caseId picks the behaviour and captured
 * holds the object that behaviour works on. invoke(Any?) casts its argument to whatever the chosen
 * case expects. Cases 4, 6, 9, 11, 12 and 16, plus any caseId without its own branch, go on to
 * invoke(Throwable?), which cancels, closes or disposes the captured object. The longer cases live
 * in invoke_5, invoke_7 and invoke_14.
 */
package database.write

import android.content.Context
import attributes.AttributeMap
import client.AttributesFactory
import client.ClientConfig
import client.ExamResultClickListener
import connection.RealHttpCall
import content.SharedContent
import encoding.HexDigits
import entries.Entry
import http.HttpCall
import http.HttpResponse
import httputil.ResponseUtils
import io.ktor.utils.io.s_2
import java.io.IOException
import java.net.SocketTimeoutException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.cancel
import layout.ItemProvider
import layoutstate.ButtonClickListener
import livekit.LivekitRtc
import options.AudioTrackOptions
import plugins.LiveLessonActionCallback
import plugins.Plugin
import plugins.ResponseValidatorConfig
import plugins.TimeoutCapability
import plugins.Timeouts
import plugins.ValidationStep
import protocol.TrackSourceType
import media.protocol.TurnServer
import request.RequestData
import sharing.ActivityFactoryCallback

class ActionLambda(
    @JvmField val captured: Any?,
    @JvmField val caseId: Int
) : (Any?) -> Any? {
    /**
     * Each case casts both p and captured, so a caseId paired with the wrong captured type fails
     * with ClassCastException. A caseId with no branch, such as 13, takes the else path and closes
     * captured as an HttpResponse.
     */
    override fun invoke(p: Any?): Any? = when (caseId) {
        // Case 0 marks the captured Journal as having journal errors and ignores the exception's
        // details.
        0 -> {
            val e = p as IOException
            (captured as Journal).hasJournalErrors = true
            Unit
        }
        1 -> ActivityFactoryCallback.toSharableUtf8Content(p as SharedContent, captured as Context?)
        2 -> (captured as ItemProvider).items.itemAt((p as Number).toInt())
        // Case 3 pairs the index with the resolved entry, for example 5 to entry. It returns null
        // when the resolver gives no entry.
        3 -> {
            val i = (p as Number).toInt()
            ((captured as ButtonClickListener).resolver.invoke(i) as Entry?)?.let { i to it }
        }
        4 -> { invoke(p as Throwable?); Unit }
        5 -> invoke_5(p)
        6 -> { invoke(p as Throwable?); Unit }
        7 -> invoke_7(p)
        8 -> {
            val config = p as ResponseValidatorConfig
            config.expectSuccess = (captured as ClientConfig).expectSuccess
            config.validators.add(ValidationStep(2, null))
            Unit
        }
        9 -> { invoke(p as Throwable?); Unit }
        // The number is truncated by toByte, so only its low byte is appended; for example, 300
        // becomes 44.
        10 -> {
            (captured as StringBuilder).append(HexDigits.of((p as Number).toByte()))
            Unit
        }
        11 -> { invoke(p as Throwable?); Unit }
        12 -> { invoke(p as Throwable?); Unit }
        14 -> invoke_14(p)
        // p must be a non-null String; a null captured therefore always gives false.
        15 -> (p as String) == captured as String?
        16 -> { invoke(p as Throwable?); Unit }
        else -> { invoke(p as Throwable?); Unit }
    }

    fun invoke(cause: Throwable?) {
        when (caseId) {
            // The scope is cancelled only when a cause is present, so normal completion leaves it
            // running.
            4 -> if (cause != null) {
                (captured as ExamResultClickListener).scope.cancel(null)
            }
            6 -> (captured as engine.ExamResultClickListener).close()
            9 -> (captured as DisposableHandle).dispose()
            11 -> (captured as s_2).close(cause)
            // The continuation is resumed with a failure only when a cause is present.
            12 -> if (cause != null) {
                (captured as io.ktor.utils.io.jvm.javaio.c_2).b.resumeWith(Result.failure(cause))
            }
            16 -> ((captured as HttpCall) as RealHttpCall).cancel()
            else -> ResponseUtils.closeQuietly(captured as HttpResponse)
        }
    }

    /**
     * Looks up or creates the installed-plugins map, then prepares the captured plugin from its
     * registered configuration and installs it into the client. The `!!` throws if no
     * configuration is registered under the plugin's key. The prepared value is recorded only
     * after install returns.
     */
    private fun invoke_5(p: Any?): Unit {
        val client = p as ExamResultClickListener
        val attributes = client.attributes.computeIfAbsent(
            LiveLessonActionCallback.installedPluginsKey,
            AttributesFactory.INSTANCE
        ) as AttributeMap
        val configurations = client.config.pluginConfigurations
        val plugin = captured as Plugin
        val configuration = configurations.get(plugin.key)!!
        val prepared = plugin.prepare(configuration as Function1<*, *>)
        plugin.install(prepared, client)
        attributes.put(plugin.key, prepared)
        return Unit
    }

    /**
     * Walks the cause chain to the deepest cause. When that root is a SocketTimeoutException, the
     * input is wrapped in a new timeout exception whose message names the request URL and socket
     * timeout, or "unknown" when there is no timeout capability. Any other input, including null,
     * is returned unchanged.
     */
    private fun invoke_7(p: Any?): Throwable? {
        var throwable = p as Throwable?
        var rootCause: Throwable? = null
        if (throwable != null) {
            var cause: Throwable = throwable
            while (cause.cause != null) {
                cause = cause.cause ?: break
            }
            rootCause = cause
        }
        if (rootCause is SocketTimeoutException) {
            val requestData = captured as RequestData
            val builder = StringBuilder("Socket timeout has expired [url=").append(requestData.url)
                .append(", socket_timeout=")
            Timeouts.plugin
            val extension = requestData.timeoutCapability() as TimeoutCapability?
            val timeout = extension?.socketTimeoutMillis ?: "unknown"
            val message = androidx.appcompat.app.c_2.s(builder, timeout, "] ms")
            throwable = io.ktor.client.network.sockets.SocketTimeoutException(message, throwable)
        }
        return throwable
    }

    /**
     * The request carries disable flags, so the audio options are inverted; for example, dtx =
     * true gives setDisableDtx(false). A null source falls back to MICROPHONE.
     */
    private fun invoke_14(p: Any?): Unit {
        val builder = p as TurnServer
        val audioFeature = captured as AudioTrackOptions

        val disableDtx = !audioFeature.dtx
        builder.d()
        (builder.A as LivekitRtc.AddTrackRequest).setDisableDtx(disableDtx)

        val disableRed = !audioFeature.red
        builder.d()
        (builder.A as LivekitRtc.AddTrackRequest).setDisableRed(disableRed)

        val trackSource = audioFeature.source
        val audioTrackSource = trackSource?.toProto() ?: TrackSourceType.MICROPHONE
        builder.d()
        (builder.A as LivekitRtc.AddTrackRequest).setSource(audioTrackSource)

        return
    }
}
