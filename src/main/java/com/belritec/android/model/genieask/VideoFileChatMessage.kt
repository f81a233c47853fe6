/*
 * Describes a video file sent in chat as text fields defaulting to empty strings, with an optional
 * Uri that starts null.
 */
package com.belritec.android.model.genieask

import android.net.Uri

import com.belritec.android.model.genieask.view.BaseChatMessage

data class VideoFileChatMessage(
    var fileUrl: String = "",
    var fileThumbnail: String = "",
    var fileSize: String = "",
    var fileFormat: String = "",
    var fileExtension: String = "",
    var fileTitle: String = "",
    var fileDuration: String = "",
    var uri: Uri? = null
) : BaseChatMessage()
