/*
 * Lists file extensions as lowercase strings without a leading dot.
 */
package com.belritec.android.enum_

enum class EnumFileExtension (val value: String){
    MP3("mp3"),
    M4A("m4a"),
    MP4("mp4"),
    PDF("pdf"),
    PNG("png"),
    JPG("jpg"),
    WEBP("webp"),
    JPEG("jpeg"),
    GIF("gif"),
    WAV("wav")
}
