package com.belritec.android.activity

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.core.net.toUri
import com.belritec.android.R
import com.belritec.android.util.KotlinAppUtil
import com.belritec.android.util.KotlinFileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Copies the picked files into external storage, collects their uris and starts the compression check
 * @param safeData Selected file data
 * @param intent Intent whose data holds a single picked file
 * @param uris Receives the uris of the copied files
 * @param activity Activity that shows the warning and owns the compression view model
 */
internal suspend fun CoroutineScope.saveSelectedUris(
    safeData: Intent,
    intent: Intent,
    uris: ArrayList<Uri>,

    activity: GenieAskChatNewActivity
) {
    // Multi-pick clip data takes precedence; the single uri in intent's data is only used when
    // there is no clip data or it is empty.
    activity.apply {
        if ((safeData.clipData != null) && (safeData.clipData!!.itemCount > 0)) {
            safeData.clipData?.let { clipData ->
                val dataList = with(KotlinAppUtil) { clipData.convertToList() }
                // At most 5 pictures may be picked at once
                if (dataList.size > 5) {
                    launch(Dispatchers.Main) {
                        Toast.makeText(
                            this@apply,
                            getString(R.string.file_picker_max_picture_warning, 5),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                    return
                } else {
                    for (item in dataList) {
                        // Files that fail to copy are skipped rather than aborting the rest.
                        val rawFile = KotlinFileUtils.saveFileIntoExternalStorageByUri(this, item)
                        rawFile?.let {
                            uris.add(rawFile.toUri())
                        }
                    }
                }
            }

        } else {
            intent.data?.let { uri ->
                KotlinFileUtils.saveFileIntoExternalStorageByUri(this, uri)?.let {
                    uris.add(it.toUri())
                }
            }
        }

        // New uris are appended to whatever the list already held, and the check runs only if the
        // list is non-empty.
        if (uris.isNotEmpty()) {
            compressionVm.doCheckAndCompressUploadingFiles(this, uris)
        }

    }
}
