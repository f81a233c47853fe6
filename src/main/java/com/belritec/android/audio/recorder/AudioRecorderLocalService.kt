/*
 * Runs microphone recording as a foreground service driven by intents carrying one of four
 * actions. onStartCommand dispatches each action: start creates a new cache file and
 * MediaRecorder, and stop finishes the recorder, releases it and ends the service. Every change
 * goes through report, which sets the shared mediaRecorderState and then broadcasts only the file
 * path and merge flag, so receivers read the state from the companion. START must come first,
 * since pause, resume and stop act on the recorder it creates.
 */
package com.belritec.android.audio.recorder

import android.app.Service
import android.content.Intent
import android.media.MediaRecorder
import android.os.IBinder
import androidx.core.app.NotificationCompat
import java.io.File

/**
 * Records one voice note in the foreground. Each command (start, pause, resume, stop) moves the
 * recorder to the matching state and broadcasts ACTION_RECORDING_STATE with the file's path; a stop
 * that fails deletes the file and broadcasts no path.
 */
class AudioRecorderLocalService : Service() {
    private var recorder: MediaRecorder? = null
    private var filePath: String? = null
    /**
     * Set by START and echoed unchanged in every later broadcast until the next START.
     */
    private var isMergeFile = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_START -> start(intent.getBooleanExtra(FLAG_IS_MERGE_FILE, false))
            ACTION_PAUSE -> recorder?.pause().also { report(MediaRecorderState.PAUSED) }
            ACTION_RESUME -> recorder?.resume().also { report(MediaRecorderState.RESUMED) }
            ACTION_STOP -> stop()
        }
        // The service is not recreated with a null intent if the system kills it.
        return START_NOT_STICKY
    }

    private fun start(mergeFile: Boolean) {
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_btn_speak_now)
            .setContentTitle("Recording")
            .build()
        startForeground(NOTIFICATION_ID, notification)
        isMergeFile = mergeFile
        // Each recording gets its own file, named by the start time in milliseconds.
        filePath = File(cacheDir, "recording_${System.currentTimeMillis()}.m4a").path
        @Suppress("DEPRECATION")
        recorder = MediaRecorder().apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setOutputFile(filePath)
            prepare()
            start()
        }
        report(MediaRecorderState.RECORDING)
    }

    private fun stop() {
        // MediaRecorder.stop throws when too little audio was captured, for example right after
        // start; the partial file is then deleted and filePath cleared, so report sends a null
        // path.
        recorder?.runCatching { stop() }?.onFailure {
            filePath?.let { File(it).delete() }
            filePath = null
        }
        recorder?.release()
        recorder = null
        report(MediaRecorderState.STOPPED)
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    private fun report(state: MediaRecorderState) {
        // The state is set before the broadcast, so a receiver reading mediaRecorderState sees the
        // new value.
        mediaRecorderState = state
        sendBroadcast(Intent(ACTION_RECORDING_STATE).setPackage(packageName)
            .putExtra(KEY_RECORDING_FILE_PATH, filePath)
            .putExtra(FLAG_IS_MERGE_FILE, isMergeFile))
    }

    override fun onDestroy() {
        // Releases the recorder if the service is destroyed without a STOP; the file is kept.
        recorder?.release()
        recorder = null
        super.onDestroy()
    }

    companion object {
        const val ACTION_START = "com.belritec.android.audio.recorder.START"
        const val ACTION_PAUSE = "com.belritec.android.audio.recorder.PAUSE"
        const val ACTION_RESUME = "com.belritec.android.audio.recorder.RESUME"
        const val ACTION_STOP = "com.belritec.android.audio.recorder.STOP"
        const val ACTION_RECORDING_STATE = "com.belritec.android.audio.recorder.RECORDING_STATE"
        const val KEY_RECORDING_FILE_PATH = "KEY_RECORDING_FILE_PATH"
        const val FLAG_IS_MERGE_FILE = "FLAG_IS_MERGE_FILE"
        // The notification channel BelritecApplication creates for the recorder
        private const val CHANNEL_ID = "AudioRecorderServiceChannel"
        private const val NOTIFICATION_ID = 4546

        /** The recorder's current state, read by the chat screen's receiver. */
        var mediaRecorderState = MediaRecorderState.STOPPED
    }
}
