/*
 * Turns a result Intent's data Uri into a saved File and passes it to the compression view model's
 * upload check.
 */
package com.belritec.android.activity

import android.content.Intent
import android.net.Uri

import com.belritec.android.util.KotlinFileUtils

private fun GenieAskChatNewActivity.handleSafeData(safeData: Intent) {

    val wavUri: Uri = safeData.data ?: return
    // Missing data or a null save result returns silently.
    val wavFile = KotlinFileUtils.saveFileIntoExternalStorageByUri(this, wavUri) ?: return

    with(compressionVm) {
        doCheckAndCompressUploadingFiles(
            this@handleSafeData,
            arrayListOf(Uri.fromFile(wavFile))
        )
    }
}
