/*
 * Copies a local video through FFmpeg into a time-stamped MP4 and describes the result as a
 * MediaItem. The Uri is resolved to a filesystem path, and the source's frame size and duration
 * are read with MediaMetadataRetriever. FFmpegKit then encodes asynchronously while the calling
 * thread waits on a CountDownLatch. The completion callback sets two flags and, on success, makes
 * a thumbnail and records a frame size in imageWidth and imageHeight. The waiting thread then
 * reads the flags to choose between an empty item and a filled one.
 */
package com.belritec.android.viewmodel.genieask

import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber
import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.util.KotlinFileUtils
import com.arthenica.ffmpegkit.FFmpegKit
import java.io.File
import java.io.FileNotFoundException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Every failure path returns a MediaItem whose file is null. A missing file or a thrown exception
 * also posts to exception (this runs off the main thread), but an FFmpeg-style error or cancel code does not.
 */
suspend fun GACompressingViewModelImpl.doCompressVideo(
    activity: AppCompatActivity,
    videoUri: Uri,
    _index: Int
): MediaItem {
    try {
        val path = KotlinFileUtils.getPath(activity, videoUri)
        if (path != null) {
            val file = File(path)
            if (file.exists()) {
                // Two calls within the same second with the same index get the same output path.
                val currentTime =
                    SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault())
                        .format(System.currentTimeMillis())
                // The output name comes from the current time to the second and the index,
                // inside outputDirectory.
                val fileName = File(getOutputDirectory(), "/gb_video${currentTime}_$_index.mp4")

                // Stays null unless the success branch of the callback assigns it.
                var fileNameThumnail: File? = null

                //Check Video is Compress finish or Canceled
                var isCanceled = false
                var isError = false
                // Counted down once by the FFmpeg callback; the flags written there are visible
                // after await returns, because countDown happens-before a successful await.
                val done = CountDownLatch(1)

                //Original
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(path)
                // frameAtTime may be null, in which case the width and height below fall back to
                // 0.
                val bitmap = retriever.frameAtTime
                val time =
                    retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                        ?: "0"
                retriever.release()
                // The duration is in milliseconds; a missing value becomes "0", and a non-numeric
                // one throws here and lands in the outer catch.
                val timeInMillisec = time.toLong()
                // Set before getVideoArguments is called, so they hold the source frame size when
                // the arguments are built.
                videoWidth = bitmap?.width ?: 0
                videoHeight = bitmap?.height ?: 0

                val arguments =
                    getVideoArguments(path, fileName.path)
                val fileType = KotlinFileUtils.getMimeType(app, Uri.fromFile(fileName))

                // Each branch of the callback leaves at most one of isError and isCanceled true
                // before the latch is released.
                FFmpegKit.executeWithArgumentsAsync(arguments) { result ->
                    // 0 means success, 255 means cancelled, anything else is an error
                    when (result.returnCode.value) {
                        0 -> {
                            try {
                                val uriFile = Uri.fromFile(File(path))
                                // The thumbnail and the frame size below are taken from the source
                                // file at path, not from the compressed output.
                                fileNameThumnail = getThumbnailVideo(_index, uriFile)

                                //Size of the source video frame
                                val retriever = MediaMetadataRetriever()
                                try {
                                    retriever.setDataSource(path)
                                    val bitmapThumnail = retriever.frameAtTime

                                    imageWidth = bitmapThumnail?.width ?: 0
                                    imageHeight = bitmapThumnail?.height ?: 0
                                } finally {
                                    retriever.release()
                                }

                                isCanceled = false
                                isError = false
                            } catch (e: Exception) {
                                // An exception here turns a successful encode into an error
                                // result, and unlike a plain error code it is also posted.
                                exception.postValue(e)
                                isCanceled = false
                                isError = true
                            }
                        }
                        255 -> {
                            isError = false
                            isCanceled = true
                        }
                        else -> {
                            isCanceled = false
                            isError = true
                        }
                    }
                    // Reached in every branch, including after a caught exception; without it the
                    // await below would never return.
                    done.countDown()
                }

                // Blocks the calling thread until the callback has reported a result.
                done.await()

                return if (isError || isCanceled) {
                    MediaItem().also { item -> item.file = null }
                } else {
                    val thumnailfileType = KotlinFileUtils.getMimeType(app, Uri.fromFile(fileNameThumnail))
                    Timber.d("thumbnail size : ${fileNameThumnail?.length()}")

                    val media = MediaItem()
                    // The index is stored negated, so an _index of 3 becomes -3.
                    media.index = -_index
                    media.file = fileName
                    media.mimeType = fileType ?: ""
                    media.mimeTypeThumbnail = thumnailfileType ?: ""
                    media.fileSize = fileName.length()
                    media.thumbnailFileSize = fileNameThumnail?.length() ?: 0
                    media.extension = ".${fileName.extension}"
                    media.thumbnailExtension = ".${fileNameThumnail?.extension}"
                    // The conversion truncates, so a duration of 125400 ms gives 125 seconds.
                    media.duration =
                        TimeUnit.MILLISECONDS.toSeconds(timeInMillisec).toInt()
                    media.thumbnailFile = fileNameThumnail
                    // These hold the source frame size measured in the callback, not the size of
                    // the compressed file.
                    media.width = imageWidth.toLong()
                    media.height = imageHeight.toLong()
                    media
                }
            } else {
                exception.postValue(
                    FileNotFoundException())

                return MediaItem().also { item -> item.file = null }
            }
        } else {
            exception.postValue(
                FileNotFoundException())

            return MediaItem().also { item -> item.file = null }
        }
    } catch (e: Exception) {
        exception.postValue(
            e)
        return MediaItem().also { item -> item.file = null }
    }
}
