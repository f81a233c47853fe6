/*
 * Declares, without implementing, the steps for preparing media files: checking and compressing
 * files from a Uri list, compressing videos, extracting and merging audio, and deleting files.
 * Every method except allowDeleteCompressedFile returns Unit, so callers observe results, errors
 * and busy flags through LiveData rather than reading return values.
 */
package com.belritec.android.viewmodel.genieask

import android.net.Uri

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.model.microservices.BaseMessageRequest

import java.io.File
import java.util.ArrayList

abstract class GACompressingViewModel : ViewModel() {

    abstract val resultCheckingAttachedFiles: LiveData<ArrayList<MediaItem>>

    abstract val errorCheckingUploadingFile: LiveData<Exception>

    abstract val isChecking: LiveData<Boolean>

    abstract val resultAudioFileFromVideo: LiveData<ArrayList<MediaItem>>

    abstract val resultVideoFiles: LiveData<ArrayList<MediaItem>>

    abstract val errorException: LiveData<Exception>

    abstract val isCompressing: LiveData<Boolean>

    abstract val mergedAudioFile: LiveData<File>

    abstract val messageRequestList: LiveData<ArrayList<BaseMessageRequest>>

    abstract fun allowDeleteCompressedFile(): Boolean

    abstract fun deleteFile(path: String)

    abstract fun mergeAudioFiles(activity: AppCompatActivity)

    abstract fun doCheckAndCompressUploadingFiles(activity: AppCompatActivity, uriList: ArrayList<Uri>)

    /**
     * This overload takes no paths, unlike the one below, which is given its video Uris directly.
     */
    abstract fun extractAudioFromVideo(activity: AppCompatActivity)

    abstract fun extractAudioFromVideo(videoPaths: ArrayList<Uri>, activity: AppCompatActivity)

    abstract fun compressingVideos(videoPaths: ArrayList<Uri>, activity: AppCompatActivity)
}
