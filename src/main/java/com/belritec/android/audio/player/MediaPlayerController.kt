/*
 * Manages two independent MediaPlayer instances behind one shared singleton. One plays an audio
 * file for a row of a chat list, and the other plays a Recording on a review screen. Each player
 * has its own Handler and a self-reposting Runnable that refreshes seek bars, a waveform marker
 * and timer text. The chat ticker runs every 100 ms and the review ticker every 50 ms. Public
 * entry points choose between loading, pausing, resuming and seeking, based on whether the player
 * exists, is playing and holds the same file; completion listeners reset the UI and release the
 * player.
 */
package com.belritec.android.audio.player

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.belritec.android.R
import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.android.adapter.GenieAskNewChatAdapter
import com.belritec.android.audio.explorer.CustomWaveformSeekBar
import com.belritec.android.audio.explorer.model.Recording
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The constructor is private, so the only instance comes from the companion's instance getter, and
 * every caller shares both players and both tickers.
 */
class MediaPlayerController private constructor() {
    
    
    /**
     * Player for the review screen, driven by playPauseAudio; it is null before the first play and
     * after releaseMediaPlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Player for chat list rows, driven by playAudioOnChatList; it is null when no row audio is
     * loaded.
     */
    private var mediaPlayerOnChatList: MediaPlayer? = null
    /**
     * Adapter position of the row last handed to the chat player, or -1 before any row has played.
     * It is not a playback position.
     */
    private var previousPosition: Int
    /**
     * Posts the review ticker; it is bound to the Looper of the thread that created the singleton.
     */
    private val handler: Handler
    /**
     * Posts the chat row ticker, so it can be removed without touching the review ticker.
     */
    private val handlerOnChatList: Handler
    /**
     * File name last loaded into the chat player, compared against the requested name to decide
     * between resume and reload.
     */
    private var previousFileName: String? = null
    private var timerTextView: TextView? = null
    /**
     * The review ticker is kept so that handler.removeCallbacks can stop its 50 ms reposting.
     */
    private var runnableAudioReview: Runnable? = null
    /**
     * Built by init and attached to mediaPlayer after it starts, so init must run before that
     * attachment.
     */
    private var mPlayerOnCompletionListener: MediaPlayer.OnCompletionListener? = null
    /**
     * Built by initValueAudioItem for a specific row view and attached to the chat player once it
     * is playing.
     */
    private var mPlayerChatListOnCompletionListener: MediaPlayer.OnCompletionListener? = null
    /**
     * The chat row ticker is kept so that every pause, stop or row switch can remove it from
     * handlerOnChatList.
     */
    private var runnable: Runnable? = null
    

    /**
     * Returns the remaining time as a list of two-digit minutes and seconds
     *
     * @param currentPosition in milliseconds
     * @return List with minutes and seconds formatted
     */
    private fun getFormattedPlayBackTime(context: Context, currentPosition: Int, totalMediaDuration: Int): List<String> {
        // Remaining time is duration minus position, and minutes are not capped at 59: 3,725,000
        // ms remaining gives "62" and "05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMediaDuration - currentPosition.toLong())
        // The % 60 keeps only the seconds left over after whole minutes; for example, 65,000 ms
        // gives 65 % 60 = 5.
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(totalMediaDuration - currentPosition.toLong()) % 60
        return java.util.ArrayList(
            listOf(
                String.format("%02d", minutes),
                String.format("%02d", seconds)
            )
        )
    }

    /**
     * Returns the remaining time in "minutes:seconds" format
     *
     * @param currentPosition in milliseconds
     * @return String with time formatted
     */
    private fun getFormattedPlayBackTimeString(
        context: Context,
        currentPosition: Int,
        totalMediaDuration: Int
    ): String {
        // The same remaining-time arithmetic as the list version, joined as "mm:ss": a duration of
        // 95,000 ms at position 30,000 ms leaves 65,000 ms, giving "01:05".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMediaDuration - currentPosition.toLong())
        val seconds =
            TimeUnit.MILLISECONDS.toSeconds(totalMediaDuration - currentPosition.toLong()) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Returns the current position in "minutes:seconds" format
     *
     * @param currentPosition in milliseconds
     * @return String with time formatted
     */
    private fun getFormattedTimeString(
        context: Context,
        currentPosition: Int,
        totalMediaDuration: Int
    ): String {
        // Formats only currentPosition as elapsed time; for example, 3,000 ms gives "00:03".
        val minutes = TimeUnit.MILLISECONDS.toMinutes(currentPosition.toLong())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(currentPosition.toLong()) % 60
        return String.format("%02d:%02d", minutes, seconds)
    }

    /**
     * Starts the chat row ticker bound to one row's views and prepares that row's completion
     * listener. Each call replaces the stored runnable, so callers remove the old one first.
     */
    private fun initValueAudioItem(
        activity: AppCompatActivity,
        minuteTimer: TextView?,
        secondsTimer: TextView?,
        seekBar: SeekBar,
        waveformSeekBar: CustomWaveformSeekBar?,
        itemView: View
    ) {
        // runOnUiThread runs the first tick at once on the UI thread; each tick then reposts
        // itself on handlerOnChatList.
        activity.runOnUiThread(object : Runnable {
            override fun run() {
                if (mediaPlayerOnChatList != null) {
                    mediaPlayerOnChatList?.let {
                        val totalMediaDuration = it.duration
                        // Views are updated only while playing, but the ticker keeps reposting
                        // while paused until someone removes it.
                        if (mediaPlayerOnChatList != null && mediaPlayerOnChatList!!.isPlaying) {
                            // Seek bar steps are 100 ms each: at 30,000 ms the progress is 300,
                            // and a duration of 95,000 ms gives a max of 950.
                            val currentPosition: Int = mediaPlayerOnChatList!!.currentPosition / 100
                            val currentPosition100: Int = mediaPlayerOnChatList!!.currentPosition
                            seekBar.max = mediaPlayerOnChatList!!.duration / 100
                            seekBar.progress = currentPosition
                            waveformSeekBar?.setMaxProgress(seekBar.max.toFloat())
                            waveformSeekBar?.setProgress(currentPosition.toFloat())
                            // The marker map holds a single entry, so the waveform shows one
                            // marker at the current step.
                            waveformSeekBar?.setMarker(HashMap<Float, String>().apply {
                                put(currentPosition.toFloat(), "")
                            })

                            // Display the remaining time instead current time.
                            val formattedDuration = getFormattedPlayBackTimeString(
                                activity,
                                currentPosition100,
                                totalMediaDuration
                            )
                            val formattedDurations = getFormattedPlayBackTime(
                                activity,
                                currentPosition100,
                                totalMediaDuration
                            )
                            // The minute and second views are optional in the row layout, so the
                            // split text is written only when both exist.
                            if (formattedDurations.size > 1 && minuteTimer != null && secondsTimer != null) {
                                minuteTimer.text = formattedDurations[0]
                                secondsTimer.text = formattedDurations[1]
                            }
                        }
                    }

                }
                // Reposting every 100 ms matches the 100 ms seek bar step.
                handlerOnChatList.postDelayed(this, 100L)
            }
        }.also { runnable = it })
        // The listener captures this itemView, so completion resets whichever row last called
        // initValueAudioItem.
        mPlayerChatListOnCompletionListener =
            MediaPlayer.OnCompletionListener { mediaPlayer -> onAudioChatListHalt(activity, itemView) }
    }

    /**
     * Loading shows only the spinner image; the play and pause icons stay INVISIBLE, so they keep
     * their layout space.
     */
    private fun loadingStateLayout(
        imgAudioPlayPlayer: ImageView,
        imgAudioPausePlayer: ImageView,
        imgAudioLoadingPlayer: ImageView
    ) {
        imgAudioLoadingPlayer.visibility = View.VISIBLE
        imgAudioPlayPlayer.visibility = View.INVISIBLE
        imgAudioPausePlayer.visibility = View.INVISIBLE
    }

    private fun pauseStateLayout(
        imgAudioPlayPlayer: ImageView,
        imgAudioPausePlayer: ImageView,
        imgAudioLoadingPlayer: ImageView
    ) {
        imgAudioPlayPlayer.visibility = View.VISIBLE
        imgAudioPausePlayer.visibility = View.INVISIBLE
        imgAudioLoadingPlayer.visibility = View.INVISIBLE
    }

    private fun playStateLayout(
         imgAudioPlayPlayer: ImageView?,
         imgAudioPausePlayer: ImageView?,
         imgAudioLoadingPlayer: ImageView?
    ) {
        imgAudioLoadingPlayer?.visibility = View.INVISIBLE
        imgAudioPlayPlayer?.visibility = View.INVISIBLE
        imgAudioPausePlayer?.visibility = View.VISIBLE
    }

    /**
     * This does nothing unless the activity is a GenieAskChatNewActivity.
     */
    private fun playStateLayoutInReview(activity: AppCompatActivity?) {
        (activity as? GenieAskChatNewActivity)?.playStateLayoutInReview()
    }

    /**
     * Starts the review ticker and builds the review completion listener. playPauseAudio calls
     * this on every start or resume, before it sets the completion listener.
     */
    fun init(activity: AppCompatActivity, isMediaInAttachment: Boolean) {
        timerTextView = activity.findViewById(R.id.tv_audio_timer)

        var waveformSeekBar: CustomWaveformSeekBar? = null
        // Only the timer text is updated when the media is an attachment; otherwise a waveform
        // seek bar is looked up.
        if (!isMediaInAttachment) {
            // Fall back to the review seek bar when the chat one is not in the layout
            waveformSeekBar = activity.findViewById<CustomWaveformSeekBar>(R.id.waveformSeekBarChat)
                ?: activity.findViewById<CustomWaveformSeekBar>(R.id.waveformSeekBar)
        }

        activity.runOnUiThread(object : Runnable {
            override fun run() {
                mediaPlayer?.let {
                    val totalMediaDuration = it.duration
                    // Review steps are 50 ms each: a duration of 12,000 ms gives a max of 240, and
                    // a position of 3,000 ms gives a progress of 60.
                    waveformSeekBar?.setMaxProgress((mediaPlayer!!.duration).toFloat() / 50)
                    waveformSeekBar?.setProgress((mediaPlayer!!.currentPosition).toFloat() / 50)

                    // The review timer shows elapsed time, whereas chat rows show remaining time.
                    val formattedDuration = getFormattedTimeString(
                        activity,
                        mediaPlayer!!.currentPosition,
                        totalMediaDuration
                    )
                    timerTextView?.text = formattedDuration
                    val markers = HashMap<Float, String>()
                    // The marker is placed at the bar's own progress, so it follows the position
                    // that was just set.
                    waveformSeekBar?.let { seekBar ->
                        markers.put(seekBar.getProgress(), "")
                        seekBar.setMarker(markers)
                    }
                }

                // Unlike the chat ticker, this one refreshes even while paused, as long as
                // mediaPlayer is not null.
                handler.postDelayed(this, 50L)
            }
        }.also { runnableAudioReview = it })

        mPlayerOnCompletionListener = MediaPlayer.OnCompletionListener { onMediaHalt(activity) }
    }

    /**
     * Runs on chat playback completion: it resets the row to its idle look, releases the chat
     * player and stops the ticker.
     */
    private fun onAudioChatListHalt(activity: AppCompatActivity?, itemView: View) {
        val imgAudioPlayPlayer: ImageView = itemView.findViewById(R.id.img_audio_play_player)
        val imgAudioPausePlayer: ImageView = itemView.findViewById(R.id.img_audio_pause_player)

        val seekBar: SeekBar = itemView.findViewById(R.id.seekbar)
        val waveformSeekBar: CustomWaveformSeekBar? = itemView.findViewById(R.id.waveformSeekBar)
        val minuteTimer = itemView.findViewById<TextView>(R.id.tv_item_timer_minutes)
        val secondsTimer = itemView.findViewById<TextView>(R.id.tv_item_timer_second)

        imgAudioPausePlayer.visibility = View.INVISIBLE
        imgAudioPlayPlayer.visibility = View.VISIBLE
        seekBar.progress = 0
        waveformSeekBar?.setProgress(0F)
        waveformSeekBar?.setMarker(HashMap<Float, String>())

        // Display the total duration
        val totalMediaDuration = mediaPlayerOnChatList!!.duration
        // Uses the one-argument overload, which splits the total duration; for example, 95,000 ms
        // gives "01" and "35".
        val formattedDurations = getFormattedTimeString(totalMediaDuration)
        if (mediaPlayerOnChatList != null && formattedDurations.size > 1) {
            minuteTimer.text = formattedDurations[0]
            secondsTimer.text = formattedDurations[1]
        }
        releaseMediaPlayerOnChatList()
        runnable?.let { handlerOnChatList.removeCallbacks(it) }
    }

    /**
     * Toggles playback for one chat row. `progress` is in 100 ms steps, so 300 seeks to 30,000 ms.
     * isSeek marks a drag on the seek bar rather than a tap on play.
     */
    fun playAudioOnChatList(
        activity: AppCompatActivity,
        isSeek: Boolean,
        adapter: GenieAskNewChatAdapter,
        pos: Int,
        progress: Int,
        itemView: View,
        filePath: String,
        fileName: String
    ) {
        // An empty path or name makes the call do nothing.
        if (filePath.isNotEmpty() && fileName.isNotEmpty()) {
            val imgAudioPlayPlayer: ImageView = itemView.findViewById(R.id.img_audio_play_player)
            val imgAudioPausePlayer: ImageView =
                itemView.findViewById(R.id.img_audio_pause_player)
            val imgAudioLoadingPlayer: ImageView =
                itemView.findViewById(R.id.img_audio_loading_player)
            val minuteTimer: TextView? = itemView.findViewById(R.id.tv_item_timer_minutes)
            val secondsTimer: TextView? = itemView.findViewById(R.id.tv_item_timer_second)
            val seekBar: SeekBar = itemView.findViewById(R.id.seekbar)
            val waveformSeekBar: CustomWaveformSeekBar? =
                itemView.findViewById(R.id.waveformSeekBar)

            // When another row was active, the adapter rebinds that row to clear its state and the
            // shared ticker stops.
            if (previousPosition > -1 && previousPosition != pos) {
                adapter.notifyItemChanged(previousPosition)
                runnable?.let { handlerOnChatList.removeCallbacks(it) }
            }

            if (!isSeek) {
                loadingStateLayout(imgAudioPlayPlayer, imgAudioPausePlayer, imgAudioLoadingPlayer)
            }
            // A different file releases the chat player, so the branch below creates a fresh one.
            if (previousFileName != null && previousFileName!!.isNotEmpty() && fileName != previousFileName) {
                releaseMediaPlayerOnChatList()
            }
            // With no player, a new one is created and the row is recorded, and control falls
            // through to the async load.
            if (mediaPlayerOnChatList == null) {
                // Create new MediaPlayer
                mediaPlayerOnChatList = MediaPlayer()
                previousFileName = fileName
                previousPosition = pos
            } else {
                if (mediaPlayerOnChatList!!.isPlaying) {
                    // Same file while playing: the player pauses, then either shows the play icon
                    // and returns, or seeks and resumes when isSeek is true.
                    if (fileName == previousFileName) {
                        // Pause playback
                        mediaPlayerOnChatList?.pause()
                        previousFileName = fileName
                        previousPosition = pos
                        runnable?.let { handlerOnChatList.removeCallbacks(it) }
                        if (!isSeek) {
                            pauseStateLayout(
                                imgAudioPlayPlayer,
                                imgAudioPausePlayer,
                                imgAudioLoadingPlayer
                            )
                            return
                        } else {
                            // Seek position
                            mediaPlayerOnChatList?.seekTo(progress * 100)
                            mediaPlayerOnChatList?.start()

                            initValueAudioItem(
                                activity,
                                minuteTimer,
                                secondsTimer,
                                seekBar,
                                waveformSeekBar,
                                itemView
                            )
                            playStateLayout(
                                imgAudioPlayPlayer,
                                imgAudioPausePlayer,
                                imgAudioLoadingPlayer
                            )
                            return
                        }
                    }
                } else {
                    // Same file paused past 1 ms resumes from `progress` instead of reloading,
                    // even on a plain tap, so the caller must pass the current bar position.
                    if (mediaPlayerOnChatList!!.currentPosition > 1 && fileName == previousFileName) {
                        // Resume playback
                        previousFileName = fileName
                        previousPosition = pos
                        mediaPlayerOnChatList?.seekTo(progress * 100)
                        mediaPlayerOnChatList?.start()

                        initValueAudioItem(
                            activity,
                            minuteTimer,
                            secondsTimer,
                            seekBar,
                            waveformSeekBar,
                            itemView
                        )
                        playStateLayout(imgAudioPlayPlayer, imgAudioPausePlayer, imgAudioLoadingPlayer)
                        mediaPlayerOnChatList!!.setOnCompletionListener(
                            mPlayerChatListOnCompletionListener
                        )
                        return
                    }
                }
                // Create new MediaPlayer
                previousFileName = fileName
                previousPosition = pos
                releaseMediaPlayerOnChatList()
                mediaPlayerOnChatList = MediaPlayer()
            }

            // Start the Audio File
            mediaPlayerOnChatList!!.reset()
            mediaPlayerOnChatList!!.setDataSource(filePath)
            mediaPlayerOnChatList!!.prepareAsync()
            // With isSeek on a fresh load, the player is prepared and positioned but left
            // unstarted, and no ticker runs.
            mediaPlayerOnChatList?.setOnPreparedListener {
                if (!isSeek) {
                    initValueAudioItem(activity, minuteTimer, secondsTimer, seekBar, waveformSeekBar, itemView)
                    playStateLayout(imgAudioPlayPlayer, imgAudioPausePlayer, imgAudioLoadingPlayer)
                    it.start()
                }
                mediaPlayerOnChatList?.seekTo(progress * 100)
                // The listener is the one built by the latest initValueAudioItem call.
                mediaPlayerOnChatList!!.setOnCompletionListener(
                    mPlayerChatListOnCompletionListener)
            }
        }
    }

    /**
     * setDataSource and prepare can throw IOException to the caller, while
     * IllegalArgumentException is only logged.
     */
    @Throws(IOException::class)
    fun playPauseAudio(context: AppCompatActivity, isSeek: Boolean, progress: Int, newRecording: Recording) {
        try {
            // A new player skips the toggle logic and goes straight to the synchronous load below.
            if (mediaPlayer == null) {
                // Create new MediaPlayer
                mediaPlayer = MediaPlayer()
            } else {
                mediaPlayer?.let { player ->
                    if (player.isPlaying) {
                        // Pause playback
                        player.pause()
                        // The ticker stops on pause; in the seek case, init starts a new one and
                        // playback continues from progress * 50 ms.
                        runnableAudioReview?.let { handler.removeCallbacks(it) }
                        if (isSeek) {
                            playStateLayoutInReview(context)
                            init(context, false)

                            // Seek position
                            player.seekTo(progress * 50)
                            player.start()
                        }
                        return
                    } else {
                        // A paused recording (position above 1 ms) resumes without reloading, from
                        // its paused spot, or from `progress` when seeking.
                        if (!player.isPlaying && player.currentPosition > 1) {
                            // Resume playback
                            if (isSeek) {
                                // Review seek steps are 50 ms, so a progress of 60 moves to 3,000
                                // ms.
                                player.seekTo(progress * 50)
                            }
                            player.start()
                            init(context, false)
                            playStateLayoutInReview(context)
                            return
                        }
                    }
                }
            }

            // prepare blocks until the file is ready, so start and seekTo can follow directly.
            mediaPlayer?.let { player ->
                player.reset()
                player.setDataSource(newRecording.path)
                player.prepare()
                playStateLayoutInReview(context)
                init(context, false)
                player.start()
                player.seekTo(progress * 50)
                // This listener is non-null here because init, called just above, assigned it.
                player.setOnCompletionListener(mPlayerOnCompletionListener)
            }
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "ERROR: IllegalArgumentException: " + e.message)
        }
    }

    /**
     * Runs on review completion or stop: it releases the player, stops the review ticker and lets
     * the activity reset its layout.
     */
    private fun onMediaHalt(activity: AppCompatActivity?) {
        releaseMediaPlayer()
        runnableAudioReview?.let { handler.removeCallbacks(it) }

        (activity as? GenieAskChatNewActivity)?.resetStopReplayLayout()
    }

    /**
     * Does nothing when no review player exists; after release, the reference is cleared so the
     * next play creates a new one.
     */
    fun releaseMediaPlayer() {
        mediaPlayer?.let {
            // Stop playing
            it.stop()
            // Release the media player
            it.release()
            // Release the object
            mediaPlayer = null
        }
    }

    fun releaseMediaPlayerOnChatList() {
        mediaPlayerOnChatList?.let {
            // Stop playing
            try {
                it.stop()
            } catch (e: IllegalStateException) {
                Log.e(TAG, "ERROR: IllegalStateException: " + e.message)
            }
            // Release the media player
            it.release()
            // Release the object
            mediaPlayerOnChatList = null
        }
    }

    /**
     * Reports only the chat player, never the review player.
     */
    fun isPlaying() : Boolean {
        return mediaPlayerOnChatList != null && mediaPlayerOnChatList!!.isPlaying
    }

    /**
     * Pauses the chat player if it exists, stops its ticker and shows the play icon on the given
     * row.
     */
    fun pauseAudioOnChatList(itemView: View) {
        val imgAudioPlayPlayer: ImageView = itemView.findViewById(R.id.img_audio_play_player)
        val imgAudioPausePlayer: ImageView = itemView.findViewById(R.id.img_audio_pause_player)
        val imgAudioLoadingPlayer: ImageView = itemView.findViewById(R.id.img_audio_loading_player)

        mediaPlayerOnChatList?.pause()
        runnable?.let { handlerOnChatList.removeCallbacks(it) }
        pauseStateLayout(imgAudioPlayPlayer, imgAudioPausePlayer, imgAudioLoadingPlayer)
    }

    /**
     * onMediaHalt also releases, and the second release finds null and does nothing.
     */
    fun stopPlaying(activity: AppCompatActivity?) {
        releaseMediaPlayer()
        onMediaHalt(activity)
    }

    /**
     * Stops only the chat ticker; the chat player keeps its state.
     */
    fun stopRunnable() {
        runnable?.let { handlerOnChatList.removeCallbacks(it) }
    }

    /**
     * Returns the given duration as a list of two-digit minutes and seconds
     */
    private fun getFormattedTimeString(totalMediaDuration: Int): List<String> {
        // Unlike the remaining-time helpers, this splits the given total as is.
        val minutes = TimeUnit.MILLISECONDS.toMinutes(totalMediaDuration.toLong())
        val seconds = TimeUnit.MILLISECONDS.toSeconds(totalMediaDuration.toLong()) % 60
        return listOf(String.format("%02d", minutes), String.format("%02d", seconds))
    }

    /**
     * Returns the adapter position of the last chat row, not a playback position.
     */
    fun getCurrentPosition(): Int {
        return previousPosition
    }

    companion object {
        private val TAG = MediaPlayerController::class.java.name
        private var mediaPlayerController: MediaPlayerController? = null
        /**
         * Creates the instance on first access and returns the same one after that.
         */
        val instance: MediaPlayerController?
            get() {
                if (mediaPlayerController == null) {
                    mediaPlayerController = MediaPlayerController()
                }
                return mediaPlayerController
            }
    }

    // Constructor
    init {
        // Looper.myLooper() is null on a thread without a Looper, so the first access to instance
        // must come from a thread that has one, such as the main thread.
        handler = Handler(Looper.myLooper()!!)
        handlerOnChatList = Handler(Looper.myLooper()!!)
        // -1 means no chat row has played yet, so the rebind check in playAudioOnChatList is
        // skipped.
        previousPosition = -1
    }
}
