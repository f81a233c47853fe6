/*
 * Builds a list of Uris for the files that FileUtil lists in the recording storage directory under
 * the activity's extension filter, then hands that list to the view model's extractAudioFromVideo
 * in one call. Each file path is first made a Uri, then resolved through KotlinFileUtils.getPath
 * and wrapped again as a file Uri.
 */
package com.belritec.android.viewmodel.genieask

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.android.audio.explorer.FileUtil
import com.belritec.android.util.KotlinFileUtils

import java.io.File

internal suspend fun extractAudioFromVideoBlock(impl: GACompressingViewModelImpl, activity: AppCompatActivity) {
    val uriList = arrayListOf<Uri>()
    FileUtil.getRecordingStoragePath(activity).let { path ->
        FileUtil.getAllFilesFromDirectory(
            activity,
            path,
            GenieAskChatNewActivity.FileExtensionFilter()
        ).let { fileList ->
            fileList.forEach { file ->
                Uri.fromFile(file.path?.let { File(it) }).let { uri ->
                    uriList.add(Uri.fromFile(File(KotlinFileUtils.getPath(activity, uri))))
                }
            }
        }
    }
    // This runs even when no files were found, so an empty list can be passed on.
    impl.extractAudioFromVideo(uriList, activity)
}
