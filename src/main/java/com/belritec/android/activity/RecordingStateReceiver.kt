/*
 * Handles recording broadcasts by storing the intent's file path and merge flag on the activity,
 * then forwarding the recorder service's current state to the activity's recording controller, if
 * one is set. The state comes from the service's static field, not from the intent.
 */
package com.belritec.android.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.belritec.android.audio.recorder.AudioRecorderLocalService
import com.belritec.android.audio.recorder.MediaRecorderState

class RecordingStateReceiver (private val activity: GenieAskChatNewActivity): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val state = AudioRecorderLocalService.mediaRecorderState
        activity.recordingFilePath = intent.getStringExtra("KEY_RECORDING_FILE_PATH")
        activity.isMergeFile = intent.getBooleanExtra("FLAG_IS_MERGE_FILE", false)
        when (state) {
            MediaRecorderState.RECORDING -> {
                activity.recordingController?.onRecordingStarted(activity)
            }

            MediaRecorderState.RESUMED -> {
                activity.recordingController?.onRecordingResumed(activity)
            }

            MediaRecorderState.PAUSED -> {
                activity.recordingController?.onRecordingPaused(activity)
            }

            MediaRecorderState.STOPPED -> {
                // Only the stop callback takes the path and merge flag, read back from the
                // activity where this method just stored them.
                activity.recordingController?.onRecordingStopped(activity, false, activity.recordingFilePath, activity.isMergeFile)
            }
        }

    }
}
