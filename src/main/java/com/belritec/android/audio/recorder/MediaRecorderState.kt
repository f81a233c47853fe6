package com.belritec.android.audio.recorder

/**
 * States of the voice-note recorder, as the recording service reports them.
 */
enum class MediaRecorderState {
    RECORDING,
    RESUMED,
    PAUSED,
    STOPPED
}
