package com.belritec.android.activity

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.belritec.android.audio.player.MediaPlayerController
import com.belritec.android.audio.recorder.AudioRecorderLocalService
import java.io.File

/**
 * Drives the voice-note recorder service for the chat screen and updates the recording bar when
 * the service reports a new state (through RecordingStateReceiver).
 */
class GenieAskRecordingController {
    private var deleteOnStop = false
    private var reviewOnStop = false

    private fun send(activity: GenieAskChatNewActivity, action: String, isMergeFile: Boolean = false) {
        val intent = Intent(activity, AudioRecorderLocalService::class.java)
            .setAction(action)
            .putExtra(AudioRecorderLocalService.FLAG_IS_MERGE_FILE, isMergeFile)
        if (action == AudioRecorderLocalService.ACTION_START) ContextCompat.startForegroundService(activity, intent)
        else activity.startService(intent)
    }

    fun startRecordingViaService(activity: GenieAskChatNewActivity, isMergeFile: Boolean) =
        send(activity, AudioRecorderLocalService.ACTION_START, isMergeFile)

    /**
     * Stops the recorder. A deleted recording is removed once stopped; a reviewed one stays for the
     * waveform; otherwise the file is sent.
     */
    fun stopRecordingViaService(activity: GenieAskChatNewActivity, isDeleted: Boolean, isReview: Boolean, isMergeFile: Boolean) {
        deleteOnStop = isDeleted
        reviewOnStop = isReview
        send(activity, AudioRecorderLocalService.ACTION_STOP, isMergeFile)
    }

    fun onRecordingStarted(activity: GenieAskChatNewActivity) {
        // A new recording stops the review's player first (it gives play back, hidden below)
        MediaPlayerController.instance?.stopPlaying(activity)
        activity.setRecording(true)
        activity.binding.llAudio.visibility = View.VISIBLE
        activity.binding.linerVisualizer.visibility = View.VISIBLE
        activity.binding.waveformSeekBarChat.visibility = View.GONE
        // A new recording hides the review's play and stop
        activity.binding.ivPlayPlayer.visibility = View.GONE
        activity.binding.ivStopPlayer.visibility = View.GONE
        activity.binding.ivPauseRecord.visibility = View.VISIBLE
        activity.binding.ivMicrophone.visibility = View.GONE
    }

    fun onRecordingResumed(activity: GenieAskChatNewActivity) = onRecordingStarted(activity)

    fun onRecordingPaused(activity: GenieAskChatNewActivity) {
        activity.binding.ivPauseRecord.visibility = View.GONE
        activity.binding.ivMicrophone.visibility = View.VISIBLE
    }

    fun onRecordingStopped(activity: GenieAskChatNewActivity, isError: Boolean, filePath: String?, isMergeFile: Boolean) {
        activity.setRecording(false)
        // A stopped recording gives the input row back its record button
        activity.binding.ivMicrophone.visibility = View.VISIBLE
        val file = filePath?.let { File(it) }
        when {
            isError || deleteOnStop -> {
                file?.delete()
                activity.binding.llAudio.visibility = View.GONE
            }
            reviewOnStop -> activity.showWaveform()
            file != null -> {
                activity.binding.llAudio.visibility = View.GONE
                activity.sendRecording(file)
            }
        }
        deleteOnStop = false
        reviewOnStop = false
    }
}
