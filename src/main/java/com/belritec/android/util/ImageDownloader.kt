/*
 * Runs image downloads one at a time. Each request is kept in a shared queue, fetched on an
 * AsyncTask and saved to external storage through ImageUtil. addToQueueDownload adds a request and
 * starts work only if the queue was empty. The request at the head stays in the queue while its
 * task runs, so a non-empty queue means a download is in flight. When a task finishes, its
 * callback removes the head under the object's lock, starts the next request and then tells the
 * caller.
 */
package com.belritec.android.util

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.AsyncTask
import com.bumptech.glide.Glide
import com.belritec.android.config.BelritecApplication
import java.io.FileNotFoundException
import java.util.concurrent.LinkedBlockingQueue
import timber.log.Timber

object ImageDownloader {

    interface OnFinishDownload {
        fun onSuccess()
        fun onFailed(msg: String)
    }

    private val queueDownload: LinkedBlockingQueue<DownloadImageRequest> =
        LinkedBlockingQueue<DownloadImageRequest>()

    /**
     * Uses peek, not poll, so the running request stays at the head and keeps the queue non-empty
     * until its task reports back; on an empty queue it does nothing and work stops until the next
     * add.
     */
    private fun proceedReqNext() {
        val request: DownloadImageRequest? = queueDownload.peek()
        if (request != null) {
            val task = AsyncDownloadImage(
                request.type,
                request.imageUrl,
                object : OnFinishDownload {
                    override fun onSuccess() {
                        synchronized(ImageDownloader) {
                            // Removing the finished request first matters: without it, peek would
                            // return the same request and download it again forever.
                            queueDownload.poll();
                            proceedReqNext();
                        }
                        // The caller is told only after the next download has started, and outside
                        // the lock.
                        request.onFinish?.onSuccess()
                    }

                    override fun onFailed(msg: String) {
                        synchronized(ImageDownloader) {
                            queueDownload.poll();
                            proceedReqNext();
                        }
                        request.onFinish?.onFailed(msg)
                    }
                }
            )
            // doInBackground runs on a worker thread; onPostExecute, and so these callbacks, come
            // back on the main thread.
            task.execute();
        }
    }

    @Synchronized
    fun addToQueueDownload(type: Int, imageUrl: String, onFinish: OnFinishDownload?) {
        // An empty queue means no task is running, so this call must start one. Example: add A
        // starts A; add B only queues it; when A finishes, A is polled and B starts.
        if (queueDownload.size == 0) {
            queueDownload.put(DownloadImageRequest(type, imageUrl, onFinish))
            proceedReqNext()
        } else {
            queueDownload.put(DownloadImageRequest(type, imageUrl, onFinish))
        }
    }


    class DownloadImageRequest(
        val type: Int,
        val imageUrl: String,
        val onFinish: OnFinishDownload?
    )

    /**
     * doInBackground returns true only when the file was stored; any failure becomes false with
     * errorMessage for onPostExecute.
     */
    class AsyncDownloadImage(
        val type: Int,
        val imageUrl: String,
        val onFinish: OnFinishDownload?
    ) : AsyncTask<Void, Void, Boolean>() {
        /**
         * Holds the decoded bitmap; it stays null for svg files, which are copied as a stream
         * instead.
         */
        var resource: Bitmap? = null
        /**
         * Early returns of false leave this empty, so onFailed then gets "".
         */
        var errorMessage: String = ""
        override fun doInBackground(vararg params: Void?): Boolean {
            try {
                val context: Context? = BelritecApplication.getInstance().applicationContext
                if (context == null || imageUrl.isEmpty()) {
                    return false
                }
                val uri: Uri = ImageUtil.getImageUrlWithCache(imageUrl) ?: return false

                val fileName = KotlinFileUtils.getImageNameFromUrl(imageUrl)
                // A missing extension becomes "", which takes the bitmap path below.
                val fileExtension = KotlinFileUtils.getFileExtension(fileName, true) ?: ""

                if (!fileExtension.equals("svg", ignoreCase = true)) {
                    // submit(...).get() blocks until Glide finishes, which is only acceptable here
                    // because this runs off the main thread; the memory cache is skipped and the
                    // image is requested at a 512 by 512 target.
                    val bitmap = Glide.with(context)
                        .asBitmap()
                        .load(uri)
                        .skipMemoryCache(true)
                        .submit(
                            512,
                            512
                        )
                        .get() ?: return false
                    resource = bitmap
                }
                Timber.d("doInBackground")
                try {
                    if (fileExtension.equals("svg", ignoreCase = true)) {
                        ImageUtil.storeInputStreamToExternalStorage(
                            context,
                            type,
                            imageUrl,
                            fileName
                        )
                    } else {
                        // The compression format follows the file extension, so the stored file
                        // keeps its original type.
                        ImageUtil.storeBitmapToExternalStorage(
                            context,
                            type,
                            resource,
                            fileName,
                            ImageUtil.getImageCompressionFromExtension(fileExtension)
                        )
                    }
                } catch (fileNotFoundException: FileNotFoundException) {
                    // The message is kept so onPostExecute can pass it to onFailed.
                    errorMessage = fileNotFoundException.message ?: ""
                    fileNotFoundException.printStackTrace()
                    Timber.e(fileNotFoundException)
                    return false
                }
                return true
            } catch (e: Exception) {
                // Catches any other failure, including errors from Glide's blocking get, and
                // reports it as false.
                errorMessage = e.message ?: ""
                Timber.e(e)
                return false
            }

        }

        override fun onPostExecute(result: Boolean?) {
            // A null result counts as failure, because only true matches.
            if (result == true) {
                onFinish?.onSuccess();
            } else {
                onFinish?.onFailed(errorMessage);
            }
        }
    }


}
