/*
 * Mirrors the video chat message's fields for an audio file; each text field defaults to empty,
 * the Uri to null.
 */
package com.belritec.android.model.genieask.view

import android.net.Uri

data class AudioFileChatMessage(
    var fileUrl: String = "",
    var fileThumbnail: String = "",
    var fileSize: String = "",
    var fileFormat: String = "",
    var fileExtension: String = "",
    var fileTitle: String = "",
    var fileDuration: String = "",
    var uri: Uri? = null
) : BaseChatMessage()
