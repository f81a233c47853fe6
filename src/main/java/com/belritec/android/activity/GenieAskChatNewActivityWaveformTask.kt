/*
 * Ends an audio recording and switches the recorder panel to playback. After a blocking 400 ms
 * pause it moves to the main dispatcher and stops recording through the controller. It then swaps
 * the live visualizer for the waveform seek bar and draws the waveform half a second later.
 */
package com.belritec.android.activity

import android.os.Handler
import android.os.Looper
import android.view.View

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal fun GenieAskChatNewActivity.startWaveformTask(scope: CoroutineScope) {

    // Blocks the current thread before switching to the main dispatcher
    Thread.sleep(400)

    scope.launch(Dispatchers.Main) {

        setRecording(false)

        binding.ivPlayPlayer.visibility = View.VISIBLE
        binding.ivStopPlayer.visibility = View.GONE
        binding.ivPauseRecord.visibility = View.GONE
        binding.ivMicrophone.visibility = View.VISIBLE

        // With no controller set, this is skipped, but the views are still switched.
        recordingController?.stopRecordingViaService(
            this@startWaveformTask,
            false,
            true,
            false
        )

        binding.linerVisualizer.visibility = View.GONE
        binding.waveformSeekBarChat.visibility = View.VISIBLE

        // Show the waveform on the main looper after a short delay
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            { showWaveform() },
            500
        )
    }
}
