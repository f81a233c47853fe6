/*
 * Plays one video from a URI passed in the launching Intent, using ExoPlayer drawn onto a
 * SurfaceView, with a title bar, play/pause button, rotate button, seek bar and elapsed/total time
 * labels. onCreate binds the views, then wires the listeners, then builds and starts the player,
 * in that order because each step reads fields the previous one set. A coroutine ticks every 250
 * ms to copy the player position into the seek bar and labels unless the user is dragging. A
 * second coroutine shows the controls and hides them after a delay. A playback error opens a
 * dialog whose dismissal finishes the activity.
 */
package com.belritec.student.core.activity

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.R
import com.belritec.student.core.dialog.SimpleDialog
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.video.VideoSize
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

open class VlcPlayerActivity : AppCompatActivity() {

    /**
     * Set only between touch start and stop on the seek bar; while true the timer leaves the seek
     * bar and elapsed label alone and the auto-hide coroutine keeps the controls visible.
     */
    private var isUserDragSeekBar: Boolean = false

    /**
     * Holds the running auto-hide coroutine so a new showControl call can cancel it and restart
     * the countdown.
     */
    private var jobShowHideControl: Job? = null
    private var jobTimer: Job? = null
    private var errorDialog: Dialog? = null

    /**
     * Whole seconds of the last elapsed time written to the label, including positions previewed
     * while dragging.
     */
    private var videoCurrTime: Long = 0

    private lateinit var containerVideo: View
    private lateinit var rootView: View
    private lateinit var vlcView: SurfaceView
    private lateinit var topBarView: View
    private lateinit var videoControlView: View
    private lateinit var btnBack: View
    private lateinit var txtTitle: TextView
    private lateinit var btnPlay: ImageView
    private lateinit var btnRotate: View
    private lateinit var txtCurrentDuration: TextView
    private lateinit var txtTotalDuration: TextView
    private lateinit var seekBarDuration: SeekBar
    private lateinit var pgLoading: ProgressBar

    private lateinit var player: ExoPlayer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vlc_player)
        initView()
        initEvent()
        initVideoPlayer()

        Timber.tag("VID_PLAYER").d("onCreate")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player's decoders and surface; the player must not be used after this.
        player.stop()
        player.release()
        errorDialog?.dismiss()

        Timber.tag("VID_PLAYER").d("onDestroy")
    }

    override fun onPause() {
        super.onPause()
        // Playback stops whenever the activity leaves the foreground.
        pause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        Timber.tag("VID_PLAYER").d("onSaveInstanceState")
        super.onSaveInstanceState(outState)
    }

    private fun initView() {
        rootView = findViewById<View>(R.id.root)!!
        containerVideo = findViewById<View>(R.id.container_video)!!
        vlcView = findViewById<SurfaceView>(R.id.vlc_player)!!
        topBarView = findViewById<View>(R.id.layout_top_bar)!!
        videoControlView = findViewById<View>(R.id.layout_video_control)!!
        btnBack = findViewById<View>(R.id.btn_back)!!
        txtTitle = findViewById<TextView>(R.id.txt_title)!!
        btnPlay = findViewById<ImageView>(R.id.btn_pause_play)!!
        btnRotate = findViewById<View>(R.id.btn_rotate)!!
        txtCurrentDuration = findViewById<TextView>(R.id.txt_elapsed)!!
        txtTotalDuration = findViewById<TextView>(R.id.txt_total_duration)!!
        seekBarDuration = findViewById<SeekBar>(R.id.seekbar_video)!!
        pgLoading = findViewById<ProgressBar>(R.id.loading_video)!!

        // Controls start visible and fade out after the normal auto-hide delay.
        showControl()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun initEvent() {
        // Tapping the video toggles the controls; the top bar's visibility stands for both bars
        // since they are always shown and hidden together.
        containerVideo.setOnClickListener {
            if(topBarView.visibility == View.VISIBLE) {
                hideControl()
            } else {
                showControl()
            }
        }
        btnBack.setOnClickListener {
            onBackPressed()
        }
        btnPlay.setOnClickListener {
            if(player.isPlaying) {
                pause()
            } else {
                play()
            }
        }
        btnRotate.setOnClickListener {
            // Flips the orientation lock from the current configuration, so after the first tap
            // the screen no longer follows the sensor.
            if(resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
            updateVideoViewSize()
        }
        seekBarDuration.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            // Last position previewed by the seek bar in milliseconds, or -1 when no change has
            // happened since the last release.
            var timeMsDragged: Long = -1

            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Maps progress to a time, e.g. progress 500 of max 1000 on a 120000 ms video
                // gives 60000 ms. This also runs when the timer sets progress, not only on user
                // drags.
                var timeMsTemp = (progress.toDouble() / seekBarDuration.max) * player.duration
                updateTimeCurrent(timeMsTemp.toLong())
                timeMsDragged = timeMsTemp.toLong()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                isUserDragSeekBar = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The player seeks only once, on release, rather than on every move of the thumb.
                if(timeMsDragged != -1L) {
                    player.seekTo(timeMsDragged)
                }
                timeMsDragged = -1
                isUserDragSeekBar = false
            }
        })
    }

    private fun initVideoPlayer() {
        try {

            player = ExoPlayer.Builder(this).build()
            player.setVideoSurfaceView(vlcView)

            player.repeatMode = Player.REPEAT_MODE_OFF

            // A missing extra becomes an empty string and is still handed to the player; a bad
            // link surfaces through onPlayerError.
            val link = intent.getStringExtra(PARAM_VIDEO_LINK) ?: ""
            val title = intent.getStringExtra(PARAM_VIDEO_TITLE) ?: ""

            txtTitle.text = title

            val mediaItem = MediaItem.fromUri(Uri.parse(link))
            player.setMediaItem(mediaItem)
            player.prepare()

            player.addListener(object : Player.Listener {
                override fun onVideoSizeChanged(vs: VideoSize) {
                    Timber.d("onVideoSizeChanged: ${vs.width}")
                    super.onVideoSizeChanged(vs)
                }

                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                    // The spinner follows the player's buffering state.
                    pgLoading.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
                override fun onPlayerError(error: PlaybackException) {
                    super.onPlayerError(error)
                    showErrorVideo()
                }
            })

            // Playback and the timer start only after a successful build; any exception during
            // setup shows the error dialog instead.
            play()
            startTimerDuration()
        } catch (e: Exception) {
            showErrorVideo()
        }

    }

    private fun play() {
        player.play()
        btnPlay.setImageResource(R.drawable.core_ic_pause_video)
    }

    private fun pause() {
       player.pause()
        btnPlay.setImageResource(R.drawable.core_ic_play_video)
    }

    private fun showErrorVideo() {
        // The dialog is not dismissable by touching outside (second argument false). Pressing the
        // positive button dismisses it, and any dismissal closes the whole activity through
        // onDismiss.
        errorDialog = SimpleDialog(this, false, "Error", "Can't Play the video.", "", "", object : SimpleDialog.OnDialogAction {

            override fun onCloseButtonClick() {

            }

            override fun onPositiveButtonClick() {
                errorDialog?.dismiss()
            }

            override fun onNegativeButtonClick() {

            }

            override fun onDismiss() {
                finish()
            }
        })
    }

    private fun startTimerDuration() {
        // Each tick launches the next tick from inside itself after the delay, so the loop runs
        // until lifecycleScope is cancelled when the activity is destroyed. jobTimer points at the
        // newest tick only.
        jobTimer = lifecycleScope.launch {
            if(!isUserDragSeekBar) {
                updateTimeCurrent(player.currentPosition)
                updateSeekBar(player.currentPosition)
            }

            // Duration is C.TIME_UNSET until the media is prepared, so the total label shows 00:00
            // until then.
            updateTimeTotal(if (player.duration == C.TIME_UNSET) 0 else player.duration)
            delay(250)
            startTimerDuration()
        }
    }

    private fun updateSeekBar(timeMs: Long) {

        var dur = player.duration
        if(dur == C.TIME_UNSET) {
            dur = 0
        }

        // With a 120000 ms duration, 30000 ms gives 0.25. With the duration unset, dur is 0 and
        // the ratio is infinite and clamps to 1, or NaN at position 0, which converts to progress
        // 0.
        var seekbarPercent = (timeMs.toDouble() / dur.toDouble())

        if(seekbarPercent < 0) {
            seekbarPercent = 0.0
        }
        if(seekbarPercent > 1) {
            seekbarPercent = 1.0
        }
        seekBarDuration.progress = (seekbarPercent * seekBarDuration.max).toInt()
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimeCurrent(timeMs: Long) {

        // Milliseconds are truncated to whole seconds, e.g. 754900 ms becomes 754 s, which is
        // shown as "12:34".
        val dur: Long = timeMs / 1000

        videoCurrTime = dur

        val minutes: Long = dur / 60
        val seconds: Long = dur % 60
        // Values under ten get a leading zero, so 65 s shows "01:05". Minutes are not split into
        // hours, so 7500 s shows "125:00".
        val minutesString: String = if (minutes >= 10) "$minutes" else "0$minutes"
        val secondsString: String = if (seconds >= 10) "$seconds" else "0$seconds"

        txtCurrentDuration.text = "$minutesString:$secondsString"
    }

    @SuppressLint("SetTextI18n")
    private fun updateTimeTotal(timeMs: Long) {

        // Same formatting as the elapsed label, except it does not touch videoCurrTime.
        val dur: Long = timeMs / 1000

        val minutes: Long = dur / 60
        val seconds: Long = dur % 60
        val minutesString: String = if (minutes >= 10) "$minutes" else "0$minutes"
        val secondsString: String = if (seconds >= 10) "$seconds" else "0$seconds"

        txtTotalDuration.text = "$minutesString:$secondsString"

    }

    private fun updateVideoViewSize() {

        // Only logs the root view's current size; it is called right after the orientation
        // request, before the new layout pass.
        Timber.d("updateVideoViewSize: ${rootView.width} x ${rootView.height}")
    }

    private fun hideNavBars() {
        // When no insets controller is available for the window, nothing is hidden.
        val controller = ViewCompat.getWindowInsetsController(window.decorView) ?: return
        // Hidden bars can be revealed temporarily by a swipe from the screen edge.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        controller.hide(WindowInsetsCompat.Type.navigationBars())
        controller.hide(WindowInsetsCompat.Type.statusBars())
    }

    fun hideControl() {
        topBarView.visibility = View.GONE
        videoControlView.visibility = View.GONE
    }

    fun showControl(){
        jobShowHideControl?.cancel()
        // The controls stay up for at least 3 seconds, then for as long as the seek bar is held,
        // checked every 2 seconds.
        jobShowHideControl = lifecycleScope.launch {
            topBarView.visibility = View.VISIBLE
            videoControlView.visibility = View.VISIBLE
            delay(3000)
            while(isUserDragSeekBar) { delay(2000) }
            hideControl()
        }
    }

    fun getCurrentWatchingTimeInMs(): Long {
        // Both getters read the live player. The duration getter returns C.TIME_UNSET before the
        // media is prepared.
        return player.currentPosition
    }

    fun getTotalDurationInMs(): Long {
        return player.duration
    }

    companion object {

        const val PARAM_VIDEO_LINK: String = "VIDEO_LINK"
        const val PARAM_VIDEO_TITLE: String = "VIDEO_TITLE"

        /**
         * Starts the player screen directly from the given context rather than returning an
         * Intent. When the context is not an Activity, Android requires FLAG_ACTIVITY_NEW_TASK,
         * which is not set here.
         */
        fun instantiate(context: Context, videoLink: String, videoName: String) {
            Intent(context, VlcPlayerActivity::class.java).also {
                it.putExtra(PARAM_VIDEO_LINK, videoLink)
                it.putExtra(PARAM_VIDEO_TITLE, videoName)
                context.startActivity(it)
            }
        }
    }
}
