package com.belritec.android.audio.explorer.model

/**
 * One recorded audio file as listed from storage. Sizes are in bytes, times in milliseconds.
 */
class Recording {
    var name: String = ""
    var path: String = ""
    var size: Long = 0
    var sizeInString: String = ""
    var modifiedDateMilliSec: Long = 0
    var modifiedDateInString: String = ""
    var duration: Long = 0
}
