/*
 * Network helpers kept in a companion object, so they are called without an instance. One
 * estimates bandwidth by timing a download; the other asks ConnectivityManager whether a network
 * is active and can show a dialog when none is. checkCurrentBandwidth does blocking network I/O,
 * so it must run off the main thread.
 */
package com.belritec.android.api

import android.content.Context
import android.net.ConnectivityManager
import com.belritec.android.R
import com.belritec.android.component.DialogManager
import com.belritec.android.config.BelritecApplication
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.Date
import kotlin.math.floor

class ConnectionUtil constructor(val app : BelritecApplication){
    companion object{
        /**
         * Downloads a sample video for up to three seconds and derives an estimate from the bytes received.
         */
        @Throws(IOException::class)
        fun checkCurrentBandwidth(): Int {
            // Counts bytes, not a rate; the division at the end turns it into bytes per second.
            var kbps = 0
            val urlc = URL("https://cdn.tutoring.example/liveclass/Wowza%20Temp%20videos.mp4").openConnection() as HttpURLConnection
            urlc.setChunkedStreamingMode(0)
            // Reading responseCode sends the request. Any status other than 200 skips the
            // download.
            val response = urlc.responseCode
            var startTime: Long = 0
            var endTime: Long = 0
            try {
                if (response == HttpURLConnection.HTTP_OK) {
                    startTime = Date().time
                    val `in` = urlc.inputStream
                    try {
                        val byteArrayOutputStream = ByteArrayOutputStream()
                        val buffer = ByteArray(1024)
                        while (true) {
                            val read = `in`.read(buffer)
                            if (read == -1) break
                            byteArrayOutputStream.write(buffer, 0, read)
                            endTime = Date().time
                            // The time is checked after each chunk is stored, so a sample can run
                            // slightly past 3000 ms. End of stream also stops it.
                            if (endTime - startTime >= 3000L) {
                                break
                            }
                        }
                        kbps = byteArrayOutputStream.size()
                    } finally {
                        `in`!!.close()
                    }
                }
            } finally {
                urlc.disconnect()
            }
            val seconds = floor((endTime - startTime).toDouble()) / 1000.0
            // Example: 1,500,000 bytes in 3000 ms gives 500000 + 3500 = 503500. With no download,
            // 0/0 is NaN, toInt gives 0, and the result is 3500.
            return (kbps.toDouble() / seconds).toInt() + 3500
        }

        @JvmStatic
        fun isInternetConnected(context: Context?, showDisconnectedMessage: Boolean): Boolean {
            var isInternetConnected = false
            // A null context returns false and shows no dialog.
            if (context != null) {
                val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val networkInfo = connectivityManager.activeNetworkInfo
                // A network that is still connecting counts as connected.
                isInternetConnected = networkInfo != null && networkInfo.isConnectedOrConnecting
                if (!isInternetConnected && showDisconnectedMessage) {
                    DialogManager.showErrorDialog(context, context.getString(R.string.no_internet_connection), context.getString(R.string.connection_no_internet), "Ok", { dialog, _ -> dialog.dismiss() }, true)
                }
            }
            return isInternetConnected
        }
    }
}
