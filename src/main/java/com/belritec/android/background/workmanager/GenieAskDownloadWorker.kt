/*
 * Downloads one GenieAsk message attachment in a WorkManager coroutine worker, reports each stage
 * over EventBus, and copies some audio and video results into the shared media store. getWorker
 * packs msgId, fileName, fileUrl and fileExtension into input data and requires a connected
 * network. doWork reads those keys back, posts a start event, tries to run in the foreground using
 * getForegroundInfo and createNotification, and then asks the injected downloader for a local Uri.
 * A non-null Uri with an MP4, MP3 or WAV extension is copied by saveFileToMediaStores before the
 * finish event. A null Uri posts an error event and fails the work.
 */
package com.belritec.android.background.workmanager

import android.app.Notification
import android.app.NotificationManager
import android.content.ContentValues
import android.content.Context
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.core.app.NotificationCompat
import android.app.NotificationChannel
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.android.enum_.EnumFileExtension
import com.belritec.android.enum_.EnumFileTypeMIME
import com.belritec.android.model.DownloadFileErrorEvent
import com.belritec.android.model.DownloadFileMsgFinishEvent
import com.belritec.android.model.SaveFileMediaEvent
import com.belritec.android.model.StartDownloadFileMsg
import com.belritec.android.repository.genieask.GenieAskFileDownloader

import java.io.File
import java.io.FileOutputStream
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class GenieAskDownloadWorker(appContext: Context, workerParams: WorkerParameters) :
    CoroutineWorker(appContext, workerParams) {

    /**
     * Set by the init block through the application's component; reading it before injection
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var downloader: GenieAskFileDownloader

    /**
     * WorkManager builds this worker with only a context and parameters, so the downloader is
     * injected here. The cast throws if the application is not a BelritecApplication.
     */
    init {
        (applicationContext as BelritecApplication)
            .genieAskComponent!!
            .inject(this)
    }

    /**
     * Builds the low-importance, publicly visible notification shown while the download runs. Its
     * text is the downloading string, a space and the file name. On Android O and later the
     * channel must exist before a notification can use it, so it is created on the first call and
     * reused after that.
     */
    private fun createNotification(fileName: String): Notification {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val context = applicationContext
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Create the notification channel when it does not exist yet
            if (notificationManager.getNotificationChannel("7834") == null) {
                notificationManager.createNotificationChannel(
                    NotificationChannel("7834", context.getString(R.string.title_genie_ask), NotificationManager.IMPORTANCE_LOW)
                )
            }
        }

        // FOREGROUND_SERVICE_IMMEDIATE asks the system to show the notification at once rather
        // than delaying it.
        val notification =
            NotificationCompat.Builder(
                applicationContext, "7834"
            )
                .setSmallIcon(R.drawable.notification_pen_silhouette)
                .setContentTitle(applicationContext.getString(R.string.title_genie_ask))
                .setContentText(applicationContext.getString(R.string.genieask_downloading) + " " + fileName)
                .setForegroundServiceBehavior(NotificationCompat.FOREGROUND_SERVICE_IMMEDIATE)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .build()

        return notification
    }


    /**
     * Creates a new media store row and copies the local file at uri.path into it on the IO
     * dispatcher. It then posts one SaveFileMediaEvent with the outcome. Exceptions are caught and
     * reported as a failed save, not rethrown, so doWork still goes on to post its finish event.
     */
    private suspend fun saveFileToMediaStores(
        fileName: String,
        fileExtension: String,
        uri: Uri,
    ) {

        val context: Context = applicationContext
        val contentResolver = context.contentResolver


        try {
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.TITLE, fileName)

            // A MIME type is set only for these three extensions. The match is trimmed, lowercased
            // and expects no leading dot, and any other extension is inserted without a MIME type.
            when (fileExtension.trim().lowercase(Locale.getDefault())) {
                EnumFileExtension.WAV.value ->
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, EnumFileTypeMIME.WAV.value)

                EnumFileExtension.MP3.value ->
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, EnumFileTypeMIME.MPEG.value)

                EnumFileExtension.MP4.value ->
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, EnumFileTypeMIME.MP4.value)
            }

            // From Android Q the row goes into the Downloads collection, and on older versions
            // into the external files collection. insert may return null, in which case the copy
            // is skipped and isCopied stays false.
            val mediaUri =
                contentResolver.insert(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) MediaStore.Downloads.EXTERNAL_CONTENT_URI
                    else MediaStore.Files.getContentUri("external"), contentValues)

            // Becomes true only after the whole copy loop ends. A null descriptor, a null path or
            // an exception leaves it false, so a failure event is posted.
            var isCopied = false
            withContext(Dispatchers.IO) {
                mediaUri?.let {
                    contentResolver.openFileDescriptor(it, "w", null)?.use { parcelFileDescriptor ->
                        val path = uri.path ?: return@withContext
                        File(path).inputStream().use { inputStream ->
                            FileOutputStream(parcelFileDescriptor.fileDescriptor).use { outputStream ->
                                // Copy the downloaded file byte by byte into the media store entry
                                while (true) {
                                    // read() returns one byte as 0..255 per call, or -1 at the end
                                    // of the stream.
                                    val byte = inputStream.read()
                                    if (byte == -1) {
                                        break
                                    }
                                    outputStream.write(byte)
                                }
                            }
                        }
                        isCopied = true
                    }

                }
            }

            sendEventSaveFileMedia(
                message = if (isCopied) "File saved successful" else "Failed to save file",
                isSuccess = isCopied
            )
        } catch (e: Exception) {
            sendEventSaveFileMedia(
                message = "Failed to save file",
                isSuccess = false
            )
        }
    }

    private fun sendEventDownloadFailed(
        msgId: String,
        fileName: String,
        fileExtension: String
    ) {
        EventBus.getDefault().post(
            DownloadFileErrorEvent(
                msgId = msgId,
                fileName = fileName,
                fileExtension = fileExtension
            )
        )
    }

    /**
     * Carries the downloaded file's Uri to subscribers. It is posted after any media store save,
     * so a SaveFileMediaEvent arrives before it.
     */
    private fun sendEventFinishDownload(msgId: String, fileName: String, uri: Uri, fileExtension: String) {
        EventBus.getDefault().post(
            DownloadFileMsgFinishEvent(
                msgId = msgId,
                fileName = fileName,
                uri = uri,
                fileExtension = fileExtension
            )
        )
    }

    private fun sendEventSaveFileMedia(
        message: String,
        isSuccess: Boolean,
    ) {
        EventBus.getDefault().post(
            SaveFileMediaEvent(
                message = message,
                isSuccess = isSuccess
            )
        )
    }

    /**
     * Missing input keys become empty strings. The start event is posted before validation, so a
     * request with a missing field shows a start and then fails with no error event.
     */
    override suspend fun doWork(): Result {
        val msgId = inputData.getString("msgId") ?: ""
        val fileName = inputData.getString("fileName") ?: ""
        val fileUrl = inputData.getString("fileUrl") ?: ""
        val fileExtension = inputData.getString("fileExtension") ?: ""

        EventBus.getDefault().post(
            StartDownloadFileMsg(
                msgId = msgId,
                fileName = fileName,
                fileExtension = fileExtension
            )
        )

        // Returning failure, not retry, means WorkManager does not run this request again.
        if (msgId.isEmpty() || fileName.isEmpty() || fileUrl.isEmpty() || fileExtension.isEmpty()) {
            return Result.failure()
        }

        try {
            // setForeground can throw IllegalStateException when the app may not start a
            // foreground service. It is caught so the download still runs as ordinary background
            // work.
            setForeground(getForegroundInfo())
        } catch (ise: IllegalStateException) {
            // Debug log of the failure to move into the foreground
            ise.message
            Timber.d(ise)
        }

        // A null result means the download failed, and that is handled below.
        val uri =
            downloader.downloadMessage(
                msgId = msgId,
                filename = fileName,
                fileUrl = fileUrl,
                fileExtension = fileExtension
            )

        val validFileExtensionToSaveMedia =
            listOf(
                EnumFileExtension.MP4.value,
                EnumFileExtension.MP3.value,
                EnumFileExtension.WAV.value,
            )

        uri?.let {
            // This check is trimmed but case-sensitive. An extension that differs from the enum
            // values only by case skips the media store copy, even though saveFileToMediaStores
            // itself would lowercase it.
            if (fileExtension.trim() in validFileExtensionToSaveMedia) {
                saveFileToMediaStores(fileName, fileExtension, it)
            }
        }

        // Returns early on a null Uri, so uri is smart-cast to non-null for the finish event
        // below.
        uri ?: run {
            sendEventDownloadFailed(msgId, fileName, fileExtension)
            return Result.failure()
        }

        sendEventFinishDownload(msgId, fileName, uri, fileExtension)

        return Result.success()
    }

    /**
     * Supplies the notification for setForeground, and WorkManager may also call it for expedited
     * work. It falls back to "media" when no file name is given. On Android Q and later it
     * declares the data sync service type.
     */
    override suspend fun getForegroundInfo(): ForegroundInfo {

        val fileName = inputData.getString("fileName") ?: "media"
        val msgId = inputData.getString("msgId")

        // Using the msgId hash keeps one notification id per message. For example, the same msgId
        // always maps to the same id, and a missing msgId maps to 0.
        val notificationId = msgId?.hashCode() ?: 0
        val notification = createNotification(fileName)

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ForegroundInfo(
                notificationId,
                notification,
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            )
        } else {
            ForegroundInfo(notificationId, notification)
        }
    }

    companion object {

        /**
         * Only builds the request; the caller enqueues it. The work will not start until a network
         * connection is available. If the expedited quota is used up,
         * RUN_AS_NON_EXPEDITED_WORK_REQUEST runs it as regular work instead of dropping it.
         */
        fun getWorker(
            msgId: String,
            fileName: String,
            fileUrl: String,
            fileExtension: String
        ): OneTimeWorkRequest {

            val workData = workDataOf(
                "msgId" to msgId,
                "fileName" to fileName,
                "fileUrl" to fileUrl,
                "fileExtension" to fileExtension
            )

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            return OneTimeWorkRequestBuilder<GenieAskDownloadWorker>()
                .setConstraints(constraints)
                .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                .setInputData(workData)
                .build()
        }
    }
}
