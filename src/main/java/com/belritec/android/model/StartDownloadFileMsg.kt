/*
 * Groups a message id with a file name and extension as one immutable value.
 */
package com.belritec.android.model

data class StartDownloadFileMsg(
    val msgId: String, val fileName: String, val fileExtension: String
)
