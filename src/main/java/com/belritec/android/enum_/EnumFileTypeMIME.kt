/*
 * Pairs file kinds with MIME strings, including wildcard audio and image types.
 */
package com.belritec.android.enum_

enum class EnumFileTypeMIME(val value: String){
    PDF("application/pdf"),
    MPEG("audio/mpeg"),
    MP3("audio/mp3"),
    WAV("audio/x-wav"),
    MP4("video/mp4"),
    AUDIO("audio/*"),
    IMAGE("image/*")
}
