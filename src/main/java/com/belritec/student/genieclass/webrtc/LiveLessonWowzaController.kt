/*
 * Plays a live lesson from a media server over two WebRtcClient streams, one for the teacher
 * camera and one for the share screen. A PollingShareScreen reports when sharing starts and stops,
 * and an optional PeerJsClient carries the student microphone. Client callbacks update the
 * RtcState and track fields, then pass track, mic and ping events to
 * onWowzaControllerActionListener through mainScope. connectWowza must run first, because it
 * creates the lateinit clients that the other public methods use. stop detaches and releases the
 * streams, while destroy also cancels mainScope and releases the factories.
 */
package com.belritec.student.genieclass.webrtc

import android.app.Application
import com.belritec.student.genieclass.peerjs.PeerJsClient
import com.belritec.student.genieclass.retrofit.model.WebRTCType
import com.belritec.student.genieclass.webrtc.NetworkConnectionPing.NetWorkConnectionPingListener
import com.belritec.student.genieclass.webrtc.NetworkConnectionPing.NetworkConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import livekit.org.webrtc.AudioTrack
import livekit.org.webrtc.MediaStream
import livekit.org.webrtc.SurfaceViewRenderer
import livekit.org.webrtc.VideoTrack
import timber.log.Timber

/**
 * Holds the two stream clients, the polling client and the mic peer, and is the only place that
 * routes their callbacks to onWowzaControllerActionListener.
 */
class LiveLessonWowzaController(private val app: Application) {
    companion object {
        /**
         * Delay in milliseconds before a failed stream or a failed polling socket is retried;
         * retries repeat on every failure with no limit.
         */
        const val AUTO_RECONNECT_COUNTDOWN = 5_000L
    }
    /**
     * onVideoTrackChanged always receives both current tracks, and either may be null when its
     * stream has no video.
     */
    interface OnWowzaControllerAction {
        fun onVideoTrackChanged(teacherVideoTrack: VideoTrack?, shareScreenVideoTrack: VideoTrack?)
        fun onTeacherVideoRemoved(oldTeacherVideoTrack: VideoTrack)
        fun onShareScreenVideoRemoved(oldShareScreenVideoTrack: VideoTrack)
        fun onStudentMicConnected()
        fun onStudentMicClosed()
        fun onStudentMicFailed()
        fun onPing(state: NetworkConnectionPing.NetworkConnectionState, rtt: Int)
        fun onShowWeakConnectionSnackbar()
        fun onHideWeakConnectionSnackbar()
    }

    /**
     * Time the weak-connection snackbar was last shown; 0 means it has not been shown yet.
     */
    private var weakNetworkStartTime = 0L
    private val mainScope = MainScope()
    /**
     * Set to the current time when the network leaves WEAK and reset to 0 when it enters WEAK.
     */
    internal var betterNetworkStartTime = 0L

    enum class RtcState {
        IDLE,
        CONNECTING,
        CONNECTED,
        FAILED,
        CLOSED
    }

    /**
     * Exactly one ping source is active at a time: the WebRTC ping while the teacher stream is
     * CONNECTED, otherwise the server ping in networkPing.
     */
    private fun activatePing(isWebRtcPing: Boolean) {
        rtcTeacher.isWebRtcPingActive = isWebRtcPing
        networkPing.isWowzaPingActive = !isWebRtcPing
    }

    var onWowzaControllerActionListener: OnWowzaControllerAction? = null

    /**
     * These lateinit clients are assigned only in connectWowza, so touching them earlier throws.
     */
    internal lateinit var polling: PollingShareScreen
    internal var teacherVideoTrack: VideoTrack? = null
    internal var shareScreenVideoTrack: VideoTrack? = null
    internal var teacherAudioTrack: AudioTrack? = null
    internal var shareScreenAudioTrack: AudioTrack? = null
    /**
     * Holds the share-screen video track while sharing is stopped, so the next onShareScreen can
     * show it again without reconnecting.
     */
    internal var shareScreenVideoTrackTemp: VideoTrack? = null
    internal var stateRtcShareScreen = RtcState.IDLE
    /**
     * Every assignment switches the ping source, which reads rtcTeacher, so rtcTeacher must exist
     * before the first assignment. The IDLE initial value does not run the setter.
     */
    internal var stateRtcTeacher = RtcState.IDLE
        set(value) {
            field = value
            activatePing(value == RtcState.CONNECTED)
        }
    /**
     * Once created, this client is never set back to null, and its peerJsState decides whether
     * connectStreamStudentMic builds a new one.
     */
    private var peerStudentMic: PeerJsClient? = null
    internal lateinit var rtcShareScreen: WebRtcClient
    internal lateinit var rtcTeacher: WebRtcClient
    internal val audioManager = AudioRtcManager(app)
    private val networkPing = NetworkConnectionPing()
    /**
     * The setter calls updateWarningPopup before storing, so it receives the old and the new
     * state.
     */
    private var currWebRtcNetworkState = NetworkConnectionState.STRONG
        set(value) {
            updateWarningPopup(field, value)
            field = value
        }

    /**
     * Callbacks for the teacher stream; only this listener's pings drive currWebRtcNetworkState
     * and the snackbar.
     */
    private val teacherListener = object : WebRtcClient.WebRtcClientListener {
        override fun onAddTrack(mediaStreams: Array<out MediaStream>) {
            mainScope.launch {
                // Only the first stream and its first video and audio track are used; an empty
                // array leaves the tracks unchanged.
                val stream = mediaStreams.firstOrNull() ?: return@launch
                teacherVideoTrack = stream.videoTracks.firstOrNull()
                teacherAudioTrack = stream.audioTracks.firstOrNull()
                // A track that arrives while the student mic is connected starts muted, matching
                // disableWowzaAudio.
                if (peerStudentMic?.peerJsState == PeerJsClient.PeerJsState.CONNECTED) teacherAudioTrack?.setEnabled(false)
                onWowzaControllerActionListener?.onVideoTrackChanged(
                    teacherVideoTrack,
                    shareScreenVideoTrack
                )
            }
        }

        override fun onConnectionEstablished() {
            stateRtcTeacher = RtcState.CONNECTED
            audioManager.resetAudioMode()
        }

        override fun onFailedToConnect() {
            stateRtcTeacher = RtcState.FAILED
            mainScope.launch {
                // retry the teacher stream after a short countdown
                delay(AUTO_RECONNECT_COUNTDOWN)
                // The retry runs only if nothing changed the state during the countdown;
                // refreshWowza or stop would have set CONNECTING or CLOSED.
                if (stateRtcTeacher == RtcState.FAILED) {
                    releaseTeacher()
                    stateRtcTeacher = RtcState.CONNECTING
                    rtcTeacher.connectToWowza()
                }
            }
        }

        override fun onPing(rtt: Int) {
            // The assignment runs the setter, so every teacher ping can show or hide the
            // weak-connection snackbar.
            currWebRtcNetworkState = networkPing.classifyNetworkConnectionState(rtt)
            updatePingRttNumber(rtt, currWebRtcNetworkState)
        }

        override fun onStreamClosed() {
            // Assigning CLOSED also hands pinging back to networkPing through the setter.
            stateRtcTeacher = RtcState.CLOSED
            stopTeacherVideo()
        }

        override fun onAddStream(mediaStream: MediaStream) {
        }
    }

    /**
     * Callbacks for the share-screen stream; they mirror the teacher listener except that pings
     * are ignored.
     */
    private val shareScreenListener = object : WebRtcClient.WebRtcClientListener {
        override fun onAddTrack(mediaStreams: Array<out MediaStream>) {
            mainScope.launch {
                val stream = mediaStreams.firstOrNull() ?: return@launch
                shareScreenVideoTrack = stream.videoTracks.firstOrNull()
                shareScreenAudioTrack = stream.audioTracks.firstOrNull()
                if (peerStudentMic?.peerJsState == PeerJsClient.PeerJsState.CONNECTED) shareScreenAudioTrack?.setEnabled(false)
                onWowzaControllerActionListener?.onVideoTrackChanged(
                    teacherVideoTrack,
                    shareScreenVideoTrack
                )
            }
        }

        override fun onConnectionEstablished() {
            stateRtcShareScreen = RtcState.CONNECTED
            audioManager.resetAudioMode()
        }

        override fun onFailedToConnect() {
            stateRtcShareScreen = RtcState.FAILED
            mainScope.launch {
                // retry the share screen stream after a short countdown
                delay(AUTO_RECONNECT_COUNTDOWN)
                if (stateRtcShareScreen == RtcState.FAILED) {
                    releaseShareScreen()
                    stateRtcShareScreen = RtcState.CONNECTING
                    rtcShareScreen.connectToWowza()
                }
            }
        }

        override fun onStreamClosed() {
            stateRtcShareScreen = RtcState.CLOSED
            // The temp track is cleared so that a later onShareScreen cannot restore a track from
            // a closed stream.
            shareScreenVideoTrackTemp = null
            stopShareScreenVideo()
        }

        override fun onAddStream(mediaStream: MediaStream) {
        }

        override fun onPing(rtt: Int) {
        }
    }

    /**
     * Polling only toggles what is shown; it never reconnects the share-screen stream itself.
     */
    private val pollingListener = object : PollingShareScreen.PollingListener {
        override fun onShareScreen(shareScreenAppName: String) {
            mainScope.launch {
                // restore the track hidden by the last stop of the share screen
                shareScreenVideoTrackTemp?.let {
                    shareScreenVideoTrack = it
                    onWowzaControllerActionListener?.onVideoTrackChanged(
                        teacherVideoTrack,
                        shareScreenVideoTrack
                    )
                }
            }
        }

        override fun onSocketFailedToConnect(url: String) {
            mainScope.launch {
                // A failed polling socket is restarted after the countdown, on every failure.
                delay(AUTO_RECONNECT_COUNTDOWN)
                polling.startPollingShareScreen()
            }
        }

        override fun onStopShareScreen() {
            // The track is saved synchronously before stopShareScreenVideo's coroutine sets
            // shareScreenVideoTrack to null.
            shareScreenVideoTrackTemp = shareScreenVideoTrack
            stopShareScreenVideo()
        }
    }

    /**
     * Mic peer callbacks: the incoming audio is enabled, and server audio is muted while the mic
     * is connected.
     */
    private val studentMicListener = object : PeerJsClient.PeerJsClientListener {
        override fun onAddTrack(mediaStreams: Array<MediaStream>) {
            mainScope.launch {
                mediaStreams.firstOrNull()?.audioTracks?.firstOrNull()?.setEnabled(true)
            }
        }

        override fun onPeerStateChanged(newState: PeerJsClient.PeerJsState) {
            when (newState) {
                PeerJsClient.PeerJsState.CONNECTED -> {
                    disableWowzaAudio()
                    onWowzaControllerActionListener?.onStudentMicConnected()
                }
                PeerJsClient.PeerJsState.FAILED -> {
                    // FAILED and CLOSED both restore server audio through closeStreamStudentMic
                    // before notifying the listener.
                    closeStreamStudentMic()
                    onWowzaControllerActionListener?.onStudentMicFailed()
                }
                PeerJsClient.PeerJsState.CLOSED -> {
                    closeStreamStudentMic()
                    onWowzaControllerActionListener?.onStudentMicClosed()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Toggles only the tracks held right now; tracks that arrive later are handled in onAddTrack.
     */
    private fun disableWowzaAudio() {
        shareScreenAudioTrack?.setEnabled(false)
        teacherAudioTrack?.setEnabled(false)
    }

    private fun enableWowzaAudio(){
        shareScreenAudioTrack?.setEnabled(true)
        teacherAudioTrack?.setEnabled(true)
    }

    /**
     * The listener is told which track was removed before the field is cleared, so it can detach
     * its renderer.
     */
    private fun stopShareScreenVideo() {
        mainScope.launch {
            withContext(Dispatchers.Main) {
                shareScreenVideoTrack?.let {
                    onWowzaControllerActionListener?.onShareScreenVideoRemoved(it)
                }
                shareScreenVideoTrack = null
            }
        }
    }

    private fun stopTeacherVideo() {
        mainScope.launch {
            withContext(Dispatchers.Main) {
                teacherVideoTrack?.let {
                    onWowzaControllerActionListener?.onTeacherVideoRemoved(it)
                }
                teacherVideoTrack = null
            }
        }
    }

    /**
     * The listener is detached first so that state changes raised during closePeerJs do not call
     * back into studentMicListener. peerStudentMic stays set, and its state allows a later
     * reconnect.
     */
    fun closeStreamStudentMic() {
        peerStudentMic?.also {
            it.peerJsClientListener = null
            it.closePeerJs()
            Timber.tag("TEST_MIC")
            Timber.d("")
        }
        enableWowzaAudio()
    }

    /**
     * Starts a new mic peer unless the current one is CONNECTING or CONNECTED, so repeated calls
     * do not open duplicate connections.
     */
    fun connectStreamStudentMic(userId: String, teacherId: String) {
        fun startMicWebRTC(userId: String, teacherId: String) {
            Timber.tag("TEST_MIC")
            Timber.d("")
            // Peer ids get fixed prefixes, for example userId "42" becomes "gbs-42" and teacherId
            // "7" becomes "gbt-7".
            val lidStudent = "gbs-$userId"
            val lidTeacher = "gbt-$teacherId"
            peerStudentMic = PeerJsClient(app, lidStudent, lidTeacher)
            peerStudentMic?.also {
                it.peerJsClientListener = studentMicListener
                it.initPeerJS()
            }
        }

        val alreadyCreated = peerStudentMic
        if (alreadyCreated == null) {
            startMicWebRTC(userId, teacherId)
        } else {
            if (alreadyCreated.peerJsState == PeerJsClient.PeerJsState.CONNECTING) {
                // still connecting, nothing to do
            } else if (alreadyCreated.peerJsState == PeerJsClient.PeerJsState.CONNECTED) {
                // already connected, nothing to do
            } else {
                startMicWebRTC(userId, teacherId)
            }
        }
    }

    fun connectWowza(webRTCType: WebRTCType) {
        // Only the first socket is used, and the method returns silently when there is none,
        // leaving every lateinit client unassigned.
        val conn = webRTCType.socket.getOrNull(0) ?: return
        val key = webRTCType.streamName.primary
        val urlPolling = webRTCType.pollingUrl
        rtcTeacher = WebRtcClient(app, conn, key).apply { extraTag = "TEACHER" }
        // The share-screen stream name is the primary name plus "_screen", for example "abc"
        // becomes "abc_screen".
        rtcShareScreen = WebRtcClient(app, conn, "${key}_screen").apply { extraTag = "SHARE" }
        polling = PollingShareScreen(urlPolling, key)

        rtcTeacher.webRtcClientListener = teacherListener
        rtcShareScreen.webRtcClientListener = shareScreenListener
        polling.pollingListener = pollingListener
        // The clients are assigned above, so the state setter can safely switch the ping source
        // here.
        stateRtcTeacher = RtcState.CONNECTING
        stateRtcShareScreen = RtcState.CONNECTING
        rtcTeacher.connectToWowza()
        rtcShareScreen.connectToWowza()
        polling.startPollingShareScreen()
        audioManager.start()
    }

    /**
     * The server ping only reports round-trip times to the listener and never changes
     * currWebRtcNetworkState, so it cannot trigger the snackbar.
     */
    fun connectWowzaPing() {
        networkPing.listener = object : NetWorkConnectionPingListener {
            override fun onPing(state: NetworkConnectionState, rtt: Int) {
                updatePingRttNumber(rtt, state)
            }
        }
        networkPing.isWowzaPingActive = true
    }

    /**
     * Destroy Object
     */
    fun destroy() {
        networkPing.stopPingWowza()
        rtcTeacher.webRtcClientListener = null
        rtcShareScreen.webRtcClientListener = null
        polling.pollingListener = null

        // Cancelling mainScope also drops pending reconnect countdowns and any queued listener
        // calls.
        mainScope.cancel()
        rtcTeacher.releaseResource()
        rtcShareScreen.releaseResource()

        peerStudentMic?.also {
            it.peerJsClientListener = null
            it.releaseResource()
            it.releaseFactory()
        }

        rtcTeacher.releaseFactory()
        rtcShareScreen.releaseFactory()
        polling.destroy()
    }

    fun initSurfaceForScreenShareVideo(surfaceView: SurfaceViewRenderer) {
        rtcShareScreen.initSurfaceView(surfaceView)
    }

    fun initSurfaceForTeacherVideo(surfaceView: SurfaceViewRenderer) {
        rtcTeacher.initSurfaceView(surfaceView)
    }

    fun onPause(
        surfaceShare: SurfaceViewRenderer,
        surfaceTeacher: SurfaceViewRenderer
    ) {
        // The renderers are released here, so initSurfaceForTeacherVideo and
        // initSurfaceForScreenShareVideo must be called again before video is shown.
        surfaceTeacher.clearImage()
        surfaceTeacher.release()
        surfaceShare.clearImage()
        surfaceShare.release()
        rtcTeacher.releaseSurfaceView()
        rtcShareScreen.releaseSurfaceView()
        audioManager.stop()
    }

    /**
     * app on resume
     * -refresh wowza
     */
    fun onResume() {
        // Both streams are reconnected on resume unless one is already connecting.
        refreshWowza()
        audioManager.start()
    }

    // releaseResource disposes the tracks that the client delivered, so they are dropped first and
    // none is kept for the next connect.
    private fun releaseTeacher() {
        teacherVideoTrack = null
        teacherAudioTrack = null
        rtcTeacher.releaseResource()
    }

    /**
     * Unlike releaseTeacher, this also clears the temp track, so a reconnect never restores a
     * track from the previous connection.
     */
    private fun releaseShareScreen() {
        shareScreenVideoTrack = null
        shareScreenAudioTrack = null
        shareScreenVideoTrackTemp = null
        rtcShareScreen.releaseResource()
    }

    fun refreshWowza() {
        // A stream that is already CONNECTING is left alone to avoid starting a second connect.
        // Any other state, even CONNECTED, is released and reconnected.
        if (stateRtcTeacher != RtcState.CONNECTING) {
            releaseTeacher()
            stateRtcTeacher = RtcState.CONNECTING
            rtcTeacher.connectToWowza()
        }

        if (stateRtcShareScreen != RtcState.CONNECTING) {
            releaseShareScreen()
            stateRtcShareScreen = RtcState.CONNECTING
            rtcShareScreen.connectToWowza()
        }

        // After a release both tracks are usually null, so this call clears the video views until
        // onAddTrack delivers new tracks.
        onWowzaControllerActionListener?.onVideoTrackChanged(
            teacherVideoTrack,
            shareScreenVideoTrack
        )
    }

    /**
     * Unlike destroy, stop keeps mainScope and the factories. It releases the mic peer but leaves
     * peerStudentMic set.
     */
    fun stop() {
        // Setting CLOSED makes any pending auto-reconnect skip its retry.
        stateRtcTeacher = RtcState.CLOSED
        stateRtcShareScreen = RtcState.CLOSED

        // This must come after the state assignments, because the setter turns the server ping
        // back on.
        networkPing.stopPingWowza()

        rtcTeacher.webRtcClientListener = null
        rtcShareScreen.webRtcClientListener = null
        polling.pollingListener = null

        releaseTeacher()
        releaseShareScreen()

        peerStudentMic?.also {
            it.peerJsClientListener = null
            it.releaseResource()
        }
    }

    /**
     * The call is posted to the main dispatcher so the listener can update views.
     */
    private fun updatePingRttNumber(rtt: Int, state: NetworkConnectionState) {
        mainScope.launch {
            withContext(Dispatchers.Main) {
                onWowzaControllerActionListener?.onPing(state, rtt)
            }
        }
    }

    private fun updateWarningPopup(
        prevState: NetworkConnectionState,
        currState: NetworkConnectionState
    ) {
        // neu moi vao start_time is 0 hoac kq current_time - start_time > 5p
        val currentTime = System.currentTimeMillis()
        // The snackbar may show on the first WEAK ping, then only after more than 300000 ms since
        // it was last shown. Example: WEAK at 0 s shows it, WEAK at 60 s does not, and WEAK at 301
        // s shows it again and restarts the window.
        val condition =
            weakNetworkStartTime == 0L || (weakNetworkStartTime > 0L && currentTime - weakNetworkStartTime > 300000L)
        if (currState == NetworkConnectionState.WEAK && condition) {
            weakNetworkStartTime = System.currentTimeMillis()
        }

        // Only the change into or out of WEAK moves betterNetworkStartTime; repeated pings in the
        // same state leave it alone.
        if (currState == NetworkConnectionState.WEAK && prevState != NetworkConnectionState.WEAK) {
            betterNetworkStartTime = 0L
        } else if (currState != NetworkConnectionState.WEAK && prevState == NetworkConnectionState.WEAK) {
            betterNetworkStartTime = System.currentTimeMillis()
        }
        val diffTime = System.currentTimeMillis() - betterNetworkStartTime
        mainScope.launch {
            // Every non-WEAK ping asks to hide the snackbar, whatever the previous state.
            if (currState == NetworkConnectionState.WEAK) {
                if (condition) {
                    onWowzaControllerActionListener?.onShowWeakConnectionSnackbar()
                }
            } else {
                onWowzaControllerActionListener?.onHideWeakConnectionSnackbar()
            }
        }
    }

}
