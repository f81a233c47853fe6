package com.belritec.android.viewmodel.genieask

import com.arthenica.ffmpegkit.FFmpegKit
import com.arthenica.ffmpegkit.FFmpegSession

/**
 * Runs one FFmpeg command in the background, with no progress reports, and hands the finished
 * session (its return code: 0 done, 255 cancelled, else failed) to onDone.
 */
object CompressBG {
    fun compressWithoutProgress(command: Array<String>, onDone: (FFmpegSession) -> Unit) {
        FFmpegKit.executeWithArgumentsAsync(command) { session -> onDone(session) }
    }
}
