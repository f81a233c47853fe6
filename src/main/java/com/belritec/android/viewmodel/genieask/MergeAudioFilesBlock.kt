/*
 * Merges the audio files that FileUtil lists in the recording storage directory, under the
 * activity's extension filter, into one new file in that same directory.
 */
package com.belritec.android.viewmodel.genieask

import androidx.appcompat.app.AppCompatActivity

import com.belritec.android.activity.GenieAskChatNewActivity
import com.belritec.android.audio.explorer.FileUtil

import java.io.File

internal suspend fun mergeAudioFilesBlock(activity: AppCompatActivity) {
    FileUtil.getRecordingStoragePath(activity).let { rootPath ->
        FileUtil.getAllFilesFromDirectory(activity, rootPath, GenieAskChatNewActivity.FileExtensionFilter()).let { fileList ->
            if (fileList.isNotEmpty() && fileList.size > 1) {
                // This is reached only with two or more files, since size > 1 already implies
                // isNotEmpty; with zero or one file nothing is created.
                val filePathList = arrayListOf<String>()
                fileList.forEach { file ->
                    filePathList.add(file.path!!)
                }
                // The directory is listed before the output file is created, so the new file is
                // not among the paths handed to merge2Files.
                File(rootPath, FileUtil.generateAudioFileName()).let { outputFile ->
                    if (!outputFile.exists()) {
                        outputFile.createNewFile()
                    }
                    FileUtil.merge2Files(activity, outputFile, filePathList)
                }
            }
        }
    }
}
