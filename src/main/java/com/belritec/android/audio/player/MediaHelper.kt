/*
 * Wraps two playback engines behind one shared helper: an ExoPlayer built for a PlayerView and
 * given a progressive source from a URL string, and a caller-supplied MediaPlayer given a URL and
 * prepared asynchronously. Both paths read the mutable context, so it must be set before any init
 * call, or the non-null assertions throw. The helper registers itself as the ExoPlayer's listener
 * and only logs metadata and error events. releasePlayer frees both engines that are held.
 */
package com.belritec.android.audio.player

import android.content.Context
import android.media.MediaPlayer
import android.net.Uri
import timber.log.Timber
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.gson.Gson
import java.io.IOException

class MediaHelper : Player.Listener {
    private var simpleExoplayer: ExoPlayer? = null
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Built lazily on the first buildMediaSource call from the context at that moment, so later
     * changes to context do not rebuild it.
     */
    private val dataSourceFactory: DataSource.Factory by lazy { buildDataSourceFactory() }
    private var playbackPosition: Long = 0
    var context: Context? = null

    //factory of player source
    private fun buildDataSourceFactory(): DataSource.Factory {
        return DefaultDataSource.Factory(context!!)
    }

    //getting mediaSource from uri and type
    private fun buildMediaSource(uri: Uri, type: String): MediaSource {
        val mediaItem = MediaItem.Builder().setUri(uri).build()
        // Only the exact string "dash" picks DASH; anything else, including the "" that
        // initializePlayer passes, falls back to a progressive source.
        return if (type == "dash") {
            DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
        } else {
            ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(mediaItem)
        }
    }

    private fun preparePlayer(videoUrl: String, type: String) {
        val uri = Uri.parse(videoUrl)
        val mediaSource = buildMediaSource(uri, type)
        // Does nothing if the ExoPlayer has not been built yet, which is why initializePlayer
        // creates it before calling this.
        simpleExoplayer?.setMediaSource(mediaSource)
    }

    @Throws(IOException::class)
    fun initMediaPlayer(player: MediaPlayer, mediaUrl: String) {
        mediaPlayer = player
        mediaPlayer?.setDataSource(context!!, Uri.parse(mediaUrl))
        // Preparation is asynchronous, so the caller must wait for the player's prepared callback
        // before starting playback.
        mediaPlayer?.prepareAsync()
    }

    /*init exoplayer*/
    fun initializePlayer(exoplayerView: PlayerView, uri: String) {
        // Releases any previous ExoPlayer so repeated calls do not leave the old instance holding
        // resources.
        simpleExoplayer?.release()
        simpleExoplayer = ExoPlayer
            .Builder(context!!)
            .setUseLazyPreparation(false)
            .setRenderersFactory(DefaultRenderersFactory(context!!).apply {
                setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            })
            .build()
        preparePlayer(uri, "")
        exoplayerView.player = simpleExoplayer
        try {
            // Playback does not start on its own once prepared; a caller must set playWhenReady or
            // call play.
            simpleExoplayer!!.playWhenReady = false
            simpleExoplayer!!.prepare()
            simpleExoplayer!!.addListener(this)
        } catch (e: Exception) {
            e.printStackTrace();
        }
    }

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
        Timber.d("onMediaMetadataChanged: ${Gson().toJson(mediaMetadata)}")
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        Timber.d("onPlayerErrorChanged: ${error?.message}")
    }

    override fun onPlayerError(error: PlaybackException) {
        Timber.d("onPlayerError ${error.errorCode}: ${error.message}")
    }

    fun releasePlayer() {
        simpleExoplayer?.release()
        mediaPlayer?.release()
    }

    companion object {
        /**
         * Single shared helper, so the context and players set through it are seen by every
         * caller.
         */
        val instance: MediaHelper = MediaHelper()
    }
}
