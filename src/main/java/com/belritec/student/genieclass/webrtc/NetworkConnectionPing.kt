/*
 * Runs the system ping tool against a fixed host in a loop on an IO coroutine. It reads the
 * round-trip time from the first reply, grades it STRONG, FAIR or WEAK, and reports both to the
 * listener. Setting isWowzaPingActive to true creates a new scope and loop, and setting it to
 * false cancels the current scope. The loop also checks the flag again before each round.
 */
package com.belritec.student.genieclass.webrtc

import timber.log.Timber
import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NetworkConnectionPing {

    private var coroutineScope: CoroutineScope? = null

    var listener: NetWorkConnectionPingListener? = null

    /**
     * Setting true twice starts a second loop, and only the newest scope is kept for cancelling;
     * the older loop ends at its next flag check once the flag is false.
     */
    var isWowzaPingActive: Boolean = false
        set(value) {
            field = value
            if (value) {
                startWowzaPing()
            } else {
                stopPingWowza()
            }
        }

    private fun startWowzaPing() {
        coroutineScope = CoroutineScope(Dispatchers.IO)
        coroutineScope?.launch {
            while (isWowzaPingActive) {
                pingWowza()
                delay(DELAY_NETWORK_PING)
            }
        }
    }

    private fun pingWowza() {
        try {
            // Sends five packets with a five-second deadline; stderr is merged into stdout, so
            // error output is scanned for "time=" too.
            val process = ProcessBuilder()
                .command("/system/bin/ping", "-c", "5", "-w", "5", HOST_NETWORK_PING)
                .redirectErrorStream(true)
                .start()
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            // If no reply line appears, this stays null, which reports as WEAK with rtt 0.
            var rtt: Double? = null
            while (true) {
                val line = reader.readLine() ?: break
                if (line.contains("time=")) {
                    // Round-trip time is the text between "time=" and "ms" on the first reply line
                    val rttIndex = line.indexOf("time=", ignoreCase = false) + 5
                    // Example: "64 bytes ... time=23.4 ms" yields 23.4, which is reported as 23
                    // and STRONG.
                    val msIndex = line.indexOf("ms", rttIndex)
                    rtt = line.substring(rttIndex, msIndex).toDouble()
                    break
                }
            }
            // Reading stops at the first reply, so the process is destroyed without waiting for
            // the remaining packets.
            reader.close()
            process.destroy()
            listener?.onPing(
                rtt?.let { classifyNetworkConnectionState(it.toInt()) } ?: NetworkConnectionState.WEAK,
                rtt?.toInt() ?: 0
            )
        } catch (ignored: Exception) {
            Timber.e("")
        }
    }

    fun classifyNetworkConnectionState(rtt: Int): NetworkConnectionState {
        return when {
            rtt < 100 -> NetworkConnectionState.STRONG
            // Edges: 99 is STRONG, 100 and 300 are FAIR, 301 is WEAK; callers pass a truncated
            // rtt, so 99.9 counts as STRONG.
            rtt in 100..300 -> NetworkConnectionState.FAIR
            else -> NetworkConnectionState.WEAK
        }
    }

    fun stopPingWowza() {
        coroutineScope?.cancel()
    }

    interface NetWorkConnectionPingListener {
        fun onPing(state: NetworkConnectionState, rtt: Int)
    }

    companion object {
        /**
         * The pause comes after each ping run, which can itself take up to five seconds.
         */
        const val DELAY_NETWORK_PING = 5 * 1000L
        private const val HOST_NETWORK_PING = "wowza.example"
    }
    enum class NetworkConnectionState {
        STRONG,
        FAIR,
        WEAK,
    }
}
