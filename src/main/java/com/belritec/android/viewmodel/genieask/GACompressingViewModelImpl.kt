/*
 * Checks, compresses and converts attached media, and exposes each result, error and busy flag as
 * read-only LiveData backed by a private or internal mutable field. The public entry points only
 * launch work on viewModelScope and hand it to task helpers, several of which receive this
 * instance so they can write the internal fields and call the per-file methods. Each per-file
 * method builds an argument array and passes it to CompressBG. It then blocks on a CountDownLatch
 * until the callback reports a return code, so these methods must run off the main thread. Output
 * files go to getOutputDirectory or to the recording storage path.
 */
package com.belritec.android.viewmodel.genieask

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.belritec.android.R
import com.belritec.android.audio.explorer.FileUtil
import com.belritec.android.config.BelritecApplication
import com.belritec.android.exception.genieask.FileSizeLimitException
import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.model.microservices.BaseMessageRequest
import com.belritec.android.util.KotlinFileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class GACompressingViewModelImpl(internal val app: BelritecApplication) : GACompressingViewModel() {

    private val TAG = "today"

    /**
     * General error stream behind errorException. It is cleared at the start of each check, and
     * doConvertAudioFromVideo posts to it on failure.
     */
    internal val exception = MutableLiveData<Exception>()
    /**
     * Set only when the pre-check rejects the selection, always alongside an empty
     * mResultCheckingAttachedFiles list.
     */
    internal val mErrorCheckingUploadingFile = MutableLiveData<Exception>()
    internal val mIsCompressing = MutableLiveData<Boolean>(false)
    internal val mIsChecking = MutableLiveData<Boolean>(false)
    internal val mResultVideoFiles = MutableLiveData<ArrayList<MediaItem>>()
    internal val mResultAudioFileFromVideo = MutableLiveData<ArrayList<MediaItem>>()
    private val mMergedAudioFile = MutableLiveData<File>()
    internal val mResultCheckingAttachedFiles = MutableLiveData<ArrayList<MediaItem>>()
    private val mMessageRequestList = MutableLiveData<ArrayList<BaseMessageRequest>>()

    override val errorException: LiveData<Exception> = exception

    override val isCompressing: LiveData<Boolean> = mIsCompressing

    override val isChecking: LiveData<Boolean> = mIsChecking

    override val resultVideoFiles: LiveData<ArrayList<MediaItem>> = mResultVideoFiles

    override val resultAudioFileFromVideo: LiveData<ArrayList<MediaItem>> = mResultAudioFileFromVideo

    override val mergedAudioFile: LiveData<File> = mMergedAudioFile

    override val errorCheckingUploadingFile: LiveData<Exception> = mErrorCheckingUploadingFile

    override val resultCheckingAttachedFiles: LiveData<ArrayList<MediaItem>> = mResultCheckingAttachedFiles

    override val messageRequestList: LiveData<ArrayList<BaseMessageRequest>> = mMessageRequestList

    private val compressedAudioFile = arrayListOf<String>()

    internal var videoWidth = 0

    internal var videoHeight = 0

    internal var imageWidth = 0

    internal var imageHeight = 0

    /**
     * deleteFile reads this gate first; returning true means deleteFile always goes on to the file
     * checks.
     */
    override fun allowDeleteCompressedFile(): Boolean {
        return true
    }

    override fun deleteFile(path: String) {
        if (!allowDeleteCompressedFile()) {
            Timber.d("deleteFile")
            return
        }
        try {
            val file = File(path)
            // Directories and missing paths are left untouched. The boolean result of delete is
            // ignored, and exceptions are logged rather than rethrown.
            if (file.isFile && file.exists()) {
                file.delete()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun doCheckAndCompressUploadingFiles(activity: AppCompatActivity, uriList: ArrayList<Uri>) {
        viewModelScope.launch {
            mIsChecking.value = true
            // Clears the previous error before the new check, so observers do not react to a stale
            // one.
            exception.value = null
            try {
                val totalFileSize = KotlinFileUtils.totalFileSize(activity, uriList)
                val hasFileOverSize = KotlinFileUtils.hasFileOverLimitFileSizeAllowed(activity, uriList)
                val hasInvalidFiles = KotlinFileUtils.hasFileWasNotExisted(activity, uriList)
                // Oversize takes priority: if a file is both oversized and missing, the
                // FileSizeLimitException is reported, not FileNotFoundException.
                if (hasFileOverSize || hasInvalidFiles) {
                    mErrorCheckingUploadingFile.value = if (hasFileOverSize) {
                        FileSizeLimitException(activity.getString(R.string.label_limit_32_exceeded_detail))
                    } else {
                        FileNotFoundException()
                    }
                    // The empty result together with the reset of mIsChecking ends the checking
                    // state when no task will run.
                    mResultCheckingAttachedFiles.value = arrayListOf()
                    mIsChecking.value = false
                    return@launch
                }
                // The size total and the Uri list go to CheckUploadingFilesTask on the IO
                // dispatcher, invoked with this child scope; mIsChecking is not reset here.
                launch(Dispatchers.IO) {
                    CheckUploadingFilesTask(totalFileSize, uriList, this@GACompressingViewModelImpl, activity)(this)
                }
            } catch (e: Exception) {
                Timber.e(e)
                launch(Dispatchers.Main) {
                    reportException(this@GACompressingViewModelImpl, e)
                }
            }
        }
    }

    /**
     * Each of these entry points only launches on viewModelScope and delegates, so the work is
     * cancelled when the view model is cleared.
     */
    override fun compressingVideos(videoPaths: ArrayList<Uri>, activity: AppCompatActivity) {
        viewModelScope.launch {
            CompressingVideosCoroutine(videoPaths, this@GACompressingViewModelImpl, activity).run { invoke() }
        }
    }

    override fun extractAudioFromVideo(videoPaths: ArrayList<Uri>, activity: AppCompatActivity) {
        viewModelScope.launch {
            extractAudioFromVideoCoroutine(videoPaths, activity)
        }
    }

    override fun mergeAudioFiles(activity: AppCompatActivity) {
        viewModelScope.launch {
            mergeAudioFilesBlock(activity)
        }
    }

    /**
     * This overload takes no Uri list and hands this instance to extractAudioFromVideoBlock.
     */
    override fun extractAudioFromVideo(activity: AppCompatActivity) {
        viewModelScope.launch {
            extractAudioFromVideoBlock(this@GACompressingViewModelImpl, activity)
        }
    }

    /**
     * Resolves the Uri to a file path and compresses it into a new timestamped .mp3 in the output
     * directory. It returns a MediaItem on success. It returns null when the path cannot be
     * resolved, the source is missing, or the run was cancelled or failed. Exceptions are printed
     * and rethrown to the caller.
     */
    fun doCompressAudio(index: Int, audioPath: Uri, activity: AppCompatActivity): MediaItem? {
        try {
            val fileSource = KotlinFileUtils.getPath(activity, audioPath)

            if (!fileSource.isNullOrEmpty() && File(fileSource).exists()) {
                val recordingStoragePath = getOutputDirectory()
                // The timestamp has one-second resolution, so two runs in the same second target
                // the same file name.
                val timeStamp = SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(System.currentTimeMillis())
                val destinationFile = File(recordingStoragePath, "/gb_audio$timeStamp.mp3")
                val compressedAudioPath= destinationFile.path

                // The BooleanRef holders let the callback lambda set flags that are read after the
                // latch. The latch has a count of 1 and is released by the single countDown in the
                // callback.
                val isCancelled = Ref.BooleanRef()
                val isFailed = Ref.BooleanRef()
                val done = CountDownLatch(1)

                val command = getAudioArguments(fileSource, compressedAudioPath)
                // Return code 0 means success, 255 means the run was cancelled
                CompressBG.compressWithoutProgress(command) { result ->
                    val status = result.returnCode.value
                    // Example: return code 1 leaves isCancelled false and isFailed true, so the
                    // method falls through and returns null.
                    if (status == 0) {
                        isCancelled.element = false
                        isFailed.element = false
                    } else if (status == 255) {
                        isFailed.element = false
                        isCancelled.element = true
                    } else {
                        isCancelled.element = false
                        isFailed.element = true
                    }
                    done.countDown()
                }

                // Blocks the calling thread until the callback has reported a result, so this must
                // run off the main thread.
                done.await()

                // Metadata is read only after a successful run, from the written destination file.
                if (!isCancelled.element && !isFailed.element) {
                    val retriever = MediaMetadataRetriever()
                    retriever.setDataSource(destinationFile.path)
                    val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    retriever.release()
                    // A missing duration tag becomes 0. toSeconds truncates, so 125400 ms becomes
                    // 125 seconds.
                    val millis = durationStr?.toLong()?:0
                    val audioUri = Uri.fromFile(destinationFile)
                    val mimeType = KotlinFileUtils.getMimeType(app, audioUri)
                    val mediaItem = MediaItem()
                    mediaItem.fileSize = destinationFile.length()
                    mediaItem.index = index
                    // For a destination named gb_audio…mp3 the extension becomes ".mp3", with the
                    // leading dot added here.
                    mediaItem.extension = "." + destinationFile.extension
                    mediaItem.mimeType = mimeType?:""
                    mediaItem.file = destinationFile
                    mediaItem.duration = TimeUnit.MILLISECONDS.toSeconds(millis).toInt()
                    return mediaItem
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
        return null
    }

    /**
     * Runs the doCompressVideo overload that takes activity first, in GlobalScope on the default
     * dispatcher. The work is therefore not bound to viewModelScope and keeps running after the
     * view model is cleared unless the Deferred is cancelled.
     */
    fun doCompressVideo(index: Int, videoUri: Uri, activity: AppCompatActivity): Deferred<MediaItem?> {
        return GlobalScope.async {
            doCompressVideo(activity, videoUri, index)
        }
    }

    /**
     * Returns null only when the Uri has no path. Otherwise it grabs a frame, writes it as PNG
     * into a new file and returns that file. If no frame is available, bmp is null, nothing is
     * compressed, and an empty file is still written.
     */
    fun getThumbnailVideo(index: Int, videoUri: Uri): File? {
        val videoThumbPath = videoUri.path ?: return null
        val timeStamp = SimpleDateFormat("ddMMyyyy_HHmmss", Locale.getDefault()).format(System.currentTimeMillis())
        // The index follows the timestamp, so thumbnails for different items made in the same
        // second get distinct names.
        val thumbnailFile = File(getOutputDirectory(), "gb_video_thumbnail$timeStamp$index.png")
        val mmr = MediaMetadataRetriever()
        mmr.setDataSource(app, videoUri)
        val bos = ByteArrayOutputStream()
        val bmp = mmr.frameAtTime
        mmr.release()
        bmp?.compress(Bitmap.CompressFormat.PNG, 100, bos)
        val bitmapdata = bos.toByteArray()
        FileOutputStream(thumbnailFile).use { fos ->
            fos.write(bitmapdata)
            fos.flush()
        }
        return thumbnailFile
    }


    /**
     * Unlike doCompressAudio, this uses the Uri's raw path without resolving it and writes to the
     * recording storage path. It reports a missing source or an exception through
     * exception.postValue instead of throwing. It also tags the item as AUDIO and leaves the index
     * unset.
     */
    fun doConvertAudioFromVideo(audioPath: Uri, activity: AppCompatActivity): MediaItem? {
        try {
            val fileSource = audioPath.path
            if (!fileSource.isNullOrEmpty() && File(fileSource).exists()) {
                val recordingStoragePath = FileUtil.getRecordingStoragePath(activity)
                val destinationFile = File(recordingStoragePath, FileUtil.generateConvertedAudioFileName())
                destinationFile.exists()
                val compressedAudioPath = destinationFile.path
                val isCancelled = Ref.BooleanRef()
                val isFailed = Ref.BooleanRef()
                val done = CountDownLatch(1)
                val command = getAudioConvertingArgumentsFromVideo(fileSource, compressedAudioPath)
                val audioUri = Uri.fromFile(destinationFile)
                val mimeType = KotlinFileUtils.getMimeType(app, audioUri)
                // Return code 0 means success, 255 means the run was cancelled
                CompressBG.compressWithoutProgress(command) { result ->
                    val status = result.returnCode.value
                    if (status == 0) {
                        isCancelled.element = false
                        isFailed.element = false
                    } else if (status == 255) {
                        isFailed.element = false
                        isCancelled.element = true
                    } else {
                        isCancelled.element = false
                        isFailed.element = true
                    }
                    done.countDown()
                }
                // Same blocking wait as in doCompressAudio; the callback must call countDown or
                // this thread never resumes.
                done.await()
                if (isCancelled.element || isFailed.element) {
                    return null
                }
                val retriever = MediaMetadataRetriever()
                retriever.setDataSource(destinationFile.path)
                val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                retriever.release()
                // Gives the same 0 fallback for a missing duration as doCompressAudio.
                val millis = (durationStr ?: "0").toLong()
                val mediaItem = MediaItem()
                mediaItem.fileType = "AUDIO"
                mediaItem.file = destinationFile
                mediaItem.duration = TimeUnit.MILLISECONDS.toSeconds(millis).toInt()
                mediaItem.mimeType = mimeType?:""
                mediaItem.extension = "." + destinationFile.extension
                mediaItem.fileSize = destinationFile.length()
                return mediaItem
            } else {
                // postValue is used because this method runs on a worker thread, where setting
                // value directly is not allowed.
                exception.postValue(FileNotFoundException())
                return null
            }
        } catch (ex: Exception) {
            exception.postValue(ex)
            Timber.e(ex)
        }
        return null
    }

    /**
     * Builds the arguments in this order: the input flag and path, the libx264 video codec, video
     * bitrate, audio bitrate, channel count, sample rate, preset, and last the output path, which
     * must stay at the end.
     */
    fun getVideoArguments(inputVideo: String, outputVideo: String): Array<String> {
        val commandList = arrayListOf<String>()
        commandList.add("-i")
        commandList.add(inputVideo)
        commandList.add("-vcodec")
        commandList.add("libx264")
        commandList.add("-b:v")
        commandList.add("2040k")
        commandList.add("-b:a")
        commandList.add("48000")
        commandList.add("-ac")
        commandList.add("2")
        commandList.add("-ar")
        commandList.add("22050")
        commandList.add("-preset")
        commandList.add("ultrafast")
        commandList.add(outputVideo)
        return commandList.toTypedArray()
    }

    /**
     * Shares the audio bitrate, channel, sample-rate and preset values with getVideoArguments, but
     * carries no video options.
     */
    private fun getAudioArguments(audioSource: String, audioOutput: String): Array<String> {
        val commandList = arrayListOf<String>()
        commandList.add("-i")
        commandList.add(audioSource)
        commandList.add("-b:a")
        commandList.add("48000")
        commandList.add("-ac")
        commandList.add("2")
        commandList.add("-ar")
        commandList.add("22050")
        commandList.add("-preset")
        commandList.add("ultrafast")
        commandList.add(audioOutput)
        return commandList.toTypedArray()
    }

    /**
     * -vn drops the video stream, and -f mp3 fixes the output format whatever the destination
     * name, at 44100 Hz, 2 channels and 192k.
     */
    private fun getAudioConvertingArgumentsFromVideo(audioSource: String, audioOutput: String): Array<String> {
        val commandList = arrayListOf<String>()
        commandList.add("-i")
        commandList.add(audioSource)
        commandList.add("-vn")
        commandList.add("-ar")
        commandList.add("44100")
        commandList.add("-ac")
        commandList.add("2")
        commandList.add("-ab")
        commandList.add("192k")
        commandList.add("-f")
        commandList.add("mp3")
        commandList.add("-preset")
        commandList.add("ultrafast")
        commandList.add(audioOutput)
        return commandList.toTypedArray()
    }

    /**
     * Uses a folder named after the app_name string under the first external media directory,
     * creating it with mkdirs. It falls back to internal filesDir when no external media directory
     * is listed or the folder does not exist after mkdirs.
     */
    fun getOutputDirectory(): File {
        val mediaDir = app.externalMediaDirs.firstOrNull()?.let {
            File(it, app.resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists()) {
            mediaDir
        } else {
            app.filesDir
        }
    }
}
