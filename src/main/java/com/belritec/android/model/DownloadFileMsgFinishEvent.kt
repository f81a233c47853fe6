/*
 * Bundles a message id, file name and extension with an Android Uri as one immutable value.
 */
package com.belritec.android.model

import android.net.Uri

data class DownloadFileMsgFinishEvent(
    val msgId: String,
    val fileName: String,
    val uri: Uri,
    val fileExtension: String
)
