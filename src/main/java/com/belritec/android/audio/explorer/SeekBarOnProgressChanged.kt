package com.belritec.android.audio.explorer

/**
 * Receives progress updates from CustomWaveformSeekBar, with progress as a Float.
 */
interface SeekBarOnProgressChanged {
    /**
     * Notification that the progress level has changed. Clients can use the fromUser parameter
     * to distinguish user-initiated changes from those that occurred programmatically.
     *
     * @param waveformSeekBar The seek bar whose progress changed.
     * @param progress The current progress level.
     * @param fromUser True if the progress change was initiated by the user.
     */
    fun onProgressChanged(waveformSeekBar: CustomWaveformSeekBar, progress: Float, fromUser: Boolean)

}
