/*
 * Bundles a message id with a file name and extension as one immutable value.
 */
package com.belritec.android.model

data class DownloadFileErrorEvent(
    val msgId: String,
    val fileName: String,
    val fileExtension: String
)
