/*
 * Checks a list of picked URIs before upload, and the precomputed total size chooses between two
 * paths. Above the threshold, each URI is resolved to a file in its own async job. Audio and video
 * go through the view model's compression, other files are only measured, and a shared running
 * byte total decides whether the produced files are deleted and the size-limit publisher runs. At
 * or below the threshold, each URI goes only through checkingTask. Both paths wait for every job
 * and stop with the view model's stored exception if one is set; otherwise they sort by index and
 * pass the non-null items to a publisher on the main dispatcher.
 */
package com.belritec.android.viewmodel.genieask

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.util.KotlinFileUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

/**
 * Holds the inputs of one check run; totalSize is only compared against the threshold and is never
 * recomputed from uriList here.
 */
internal class CheckUploadingFilesTask(
    private val totalSize: Long,
    private val uriList: ArrayList<Uri>,
    private val impl: GACompressingViewModelImpl,
    private val activity: AppCompatActivity,
) {

    /**
     * Every async job is a child of scope, so the jobs run concurrently and awaitAll returns their
     * results in uriList order.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // For example, a totalSize of 20000000 takes the compressing path, while 16557310 or less
        // takes the check-only path.
        if (totalSize > 16557310L) {
            //convert and check
            var totalSizeResult = 0L
            // Shared by all jobs. Once it is set, a job that starts later posts an error, empties
            // the result list and returns a default MediaItem without processing its URI.
            var isOverSize = false

            val deferredStoreFile = mutableListOf<Deferred<MediaItem?>>()
            uriList.forEachIndexed { index, uri ->
                deferredStoreFile.add(
                    scope.async {
                        if (isOverSize) {
                            impl.mErrorCheckingUploadingFile.value = Exception("300-???")
                            impl.mResultCheckingAttachedFiles.value = arrayListOf()
                            return@async MediaItem()
                        }

                        // A URI with no path yields an item that carries only its index, with no
                        // file and an empty type.
                        if (uri.path == null) {
                            return@async MediaItem().apply {
                                this.index = index
                                file = null
                                fileType = ""
                            }
                        }

                        // The resolved path falls back to uri.path and then to an empty string.
                        val filePath = KotlinFileUtils.getPath(activity, uri) ?: uri.path ?: ""
                        val file = File(filePath)
                        val fileUri = Uri.fromFile(file)
                        val isTypeMediaAudio = KotlinFileUtils.isAudioFile(file.extension)
                        val isTypeMediaVideo = KotlinFileUtils.isVideoFile(file.extension)
                        val fileType = KotlinFileUtils.getFileTypeForLoading(activity, fileUri)
                        val mimeType = KotlinFileUtils.getMimeType(impl.app, fileUri)
                        // Duration is read only when fileType is "AUDIO" or "VIDEO"; any other
                        // type gets 0.
                        val duration = if (fileType == "AUDIO" || fileType == "VIDEO") {
                            KotlinFileUtils.getDurationMediaFile(activity, fileUri)
                        } else {
                            0
                        }

                        // The branch is chosen from the file extension, not from fileType.
                        if (isTypeMediaAudio) {
                            //convert audio
                            try {
                                // The compressed file's length is added to the total. If
                                // compression returns null or no file, the original length is
                                // counted instead.
                                val convertedData = impl.doCompressAudio(index, fileUri, activity)
                                val size = convertedData?.file?.length() ?: file.length()
                                totalSizeResult += size
                                return@async convertedData
                            } catch (e: Exception) {
                                // The error is reported on the main dispatcher through
                                // viewModelScope. The job yields null, which filterNotNull removes
                                // later.
                                impl.viewModelScope.launch(Dispatchers.Main) {
                                    scope.reportCheckError(impl, e)
                                }
                                return@async null
                            }
                        } else if (isTypeMediaVideo) {
                            val data = impl.doCompressVideo(index, fileUri, activity)
                            // This job waits for its own video compression before it builds the
                            // item.
                            val dataOriginal = data.await()

                            val size = dataOriginal?.file?.length() ?: file.length()
                            totalSizeResult += size
                            val convertedMediaItemBody = MediaItem().apply {
                                this.index = index
                                this.fileType = fileType
                                // If compression gave no file or no thumbnail, the item uses the
                                // original file, a newly made thumbnail and the duration read
                                // earlier.
                                if (dataOriginal?.file == null || dataOriginal.thumbnailFile == null) {
                                    this.file = file
                                    thumbnailFile = impl.getThumbnailVideo(index, fileUri)
                                    this.duration = duration
                                } else {
                                    this.file = dataOriginal.file
                                    thumbnailFile = dataOriginal.thumbnailFile
                                    this.duration = dataOriginal.duration
                                }

                                this.mimeType = mimeType ?: ""
                                mimeTypeThumbnail = dataOriginal?.mimeTypeThumbnail ?: ""

                                // The compressed length when one exists, otherwise the original
                                // length.
                                fileSize = size
                                thumbnailFileSize = dataOriginal?.thumbnailFileSize ?: 0L
                                // The extension comes from the chosen file with a leading dot, for
                                // example "clip.mp4" gives ".mp4".
                                extension = ".${this.file?.extension ?: ""}"
                                thumbnailExtension = dataOriginal?.thumbnailExtension ?: ""
                                val uriFile = Uri.fromFile(this.file)

                                val widthHeight = KotlinFileUtils.getWidthHeight(impl.app, uriFile)

                                // Width and height are set only when at least two values come
                                // back; otherwise they keep the MediaItem defaults.
                                if (widthHeight != null) {
                                    if (widthHeight.size > 1) {
                                        this.width = widthHeight[0].toLong()
                                        this.height = widthHeight[1].toLong()
                                    }
                                }
                                name = this.file?.name ?: ""
                            }
                            return@async convertedMediaItemBody
                        } else {
                            // Only this branch compares the running total with the threshold and
                            // sets isOverSize.
                            totalSizeResult += file.length()
                            if (totalSizeResult > 16557310L) {
                                isOverSize = true
                            }
                            val fileMetaData = MediaItem().apply {
                                this.index = index
                                this.fileType = fileType
                                // Built from Uri.fromFile(file), so it names the same path as
                                // file.
                                this.file = File(fileUri.path!!)
                                this.mimeType = mimeType ?: ""
                                fileSize = file.length()
                                extension = ".${this.file?.extension ?: ""}"
                                name = this.file?.name ?: ""
                            }
                            return@async fileMetaData
                        }
                    }
                )
            }
            // Failed audio jobs contribute null entries here.
            val mediaItemProcessedData = awaitAll(*deferredStoreFile.toTypedArray())

            // impl.exception is checked only after every job has finished. If it is set, the
            // results are dropped and the error, an empty list and a cleared checking flag are
            // posted on the main dispatcher.
            if (impl.exception.value != null) {
                withContext(Dispatchers.Main) {
                    impl.mErrorCheckingUploadingFile.value = impl.exception.value
                    impl.mResultCheckingAttachedFiles.value = arrayListOf()
                    impl.mIsChecking.value = false
                }
                return
            }

            // Nếu file đã vượt quá dung lượng cho phép sau nén, xoá các file cũ got internal
            if (totalSizeResult > 16557310L) {
                // Each non-null item's file path and thumbnail path are passed to deleteFile; a
                // missing path becomes an empty string.
                for (i in mediaItemProcessedData) {
                    if (i != null) {
                        impl.deleteFile(i.file?.path ?: "")
                        impl.deleteFile(i.thumbnailFile?.path ?: "")
                    }
                }
                // Launched without being awaited, so invoke returns right after scheduling the
                // publisher.
                scope.launch(Dispatchers.Main) {
                    FileSizeLimitPublisher(impl, activity)()
                }
                return
            }
            //sort
            val real = ArrayList(mediaItemProcessedData)
            // Items are put back into uriList index order; a null entry compares as equal and is
            // dropped before publishing.
            if (real.size > 1) real.sortWith { a, b ->
                val dataA = a?.index ?: return@sortWith 0
                val dataB = b?.index ?: return@sortWith 0
                dataA.compareTo(dataB)
            }
            scope.launch(Dispatchers.Main) {
                // Only non-null items are passed on, in a new list.
                AttachedFilesPublisher(impl, ArrayList(real.filterNotNull()))()
            }
        } else {
            //just check : type, size, extension
            val deferredStoreFile = mutableListOf<Deferred<MediaItem?>>()
            uriList.forEachIndexed { index, uri ->
                deferredStoreFile.add(scope.async {
                    // Each URI is checked with its index so the result can be sorted back into
                    // place.
                    checkingTask(uri, activity, impl, index)
                })
            }
            val mediaItemProcessedData = awaitAll(*deferredStoreFile.toTypedArray())

            // Same handling of a stored exception as in the compressing path.
            if (impl.exception.value != null) {
                withContext(Dispatchers.Main) {
                    impl.mErrorCheckingUploadingFile.value = impl.exception.value
                    impl.mResultCheckingAttachedFiles.value = arrayListOf()
                    impl.mIsChecking.value = false
                }
                return
            }

            //sort
            val real = ArrayList(mediaItemProcessedData)
            // Sorted by index, as in the compressing path.
            if (real.size > 1) real.sortWith { a, b ->
                val dataA = a?.index ?: return@sortWith 0
                val dataB = b?.index ?: return@sortWith 0
                dataA.compareTo(dataB)
            }
            scope.launch(Dispatchers.Main) {
                CheckedFilesPublisher(impl, ArrayList(real.filterNotNull()))()
            }
        }
    }
}
