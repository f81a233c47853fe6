/*
 * Wraps one lazily created MediaPlayer that plays audio from a URL. All methods and both getters
 * are synchronized on the instance. play creates the player on first use and later reuses it
 * through stop, reset, a new source and prepare. stop and release free the player and set it to
 * null, so the next play creates a new one. Each player call is inside a try that logs exceptions,
 * and the getters return 0 on failure or when no player exists.
 */
package com.belritec.student.genieclass.utils

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import com.belritec.android.config.NotificationHelper
import timber.log.Timber

class SpotlightAudioPlayer(private val context: Context) {
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set true by release and midway through the reuse path in play, and set false after start. If
     * setDataSource or prepare throws, it stays true. stop leaves it unchanged, and it is not
     * synchronized.
     */
    var isReleased = false

    val currentPosition: Int
        @Synchronized get() {
            try {
                if (mediaPlayer != null)
                    mediaPlayer?.currentPosition
                Timber.d("currentPosition")
                return mediaPlayer?.currentPosition ?: 0
            } catch (ex: Exception) {
                Timber.e(ex)
                return 0

            }

        }

    val duration: Int
        @Synchronized get() {
            try {
                if (mediaPlayer != null)
                    mediaPlayer?.duration
                Timber.d("duration")
                return mediaPlayer?.duration ?: 0
            } catch (ex: Exception) {
                Timber.e(ex)
                return 0

            }

        }

    /**
     * Attaches only to the current player. Called before the first play or after stop or release,
     * it does nothing.
     */
    @Synchronized
    fun onCompleteListener(onCompleteListener: () -> Unit) {
        try {
            mediaPlayer?.setOnCompletionListener {
                onCompleteListener.invoke()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    @Synchronized
    fun pause() {
        Timber.d("pause")
        try {
            if (mediaPlayer != null)
                mediaPlayer?.pause()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    @Synchronized
    fun play(url: String) {
        try {
            if (mediaPlayer == null) {
                // MediaPlayer.create prepares synchronously and returns null on failure, in which
                // case the start below is skipped.
                mediaPlayer = MediaPlayer.create(context, Uri.parse(url))
                Timber.d("play")
            } else {
                // reset returns the player to the idle state that setDataSource requires, and
                // prepare blocks until the new source is ready.
                mediaPlayer?.stop()
                mediaPlayer?.reset()
                isReleased = true
                mediaPlayer?.setDataSource(context, Uri.parse(url))
                mediaPlayer?.prepare()
                Timber.d("play")
            }
            mediaPlayer?.start()
            isReleased = false
        } catch (ex: Exception) {
            Timber.e(ex)
        }

    }

    @Synchronized
    fun release() {
        Timber.d("release")
        // Stop and release sit in separate try blocks, so a failing stop still lets the player be
        // released and cleared.
        try {
            mediaPlayer?.stop()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
        try {
            mediaPlayer?.release()
            mediaPlayer = null
            isReleased = true
        } catch (ex: Exception) {
            Timber.e(ex)
        }

    }

    @Synchronized
    fun resume() {
        Timber.d("resume")
        try {
            mediaPlayer?.let {
                // Seeks to the position the player already has, then restarts playback from there.
                val currentPos = it.currentPosition
                it.seekTo(currentPos)
                it.start()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    @Synchronized
    fun seekTo(seekTo: Float) {
        Timber.d("seekTo")
        try {
            mediaPlayer?.let {
                // Converts seconds to milliseconds, so 12.5 becomes 12500. Playback starts after
                // the seek even if it was paused.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
                    NotificationHelper.seekPlayer(it, (seekTo * 1000).toLong())
                else
                    it.seekTo((seekTo * 1000).toInt())

                it.start()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * Unlike release, this leaves isReleased as it is. If stop throws, the release and the null
     * assignment are skipped.
     */
    @Synchronized
    fun stop() {
        Timber.d("stop")
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}
