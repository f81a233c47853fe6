/*
 * Downloads a chat message's attachment from a URL into a "genieask" folder under the app's files
 * directory, and finds earlier downloads there. Both methods build the same file name from the
 * given name, the message id and the extension. That shared name lets getUriForMessage find a file
 * saved by downloadMessage. Both return null instead of throwing when anything fails.
 */
package com.belritec.android.repository.genieask

import timber.log.Timber

import android.net.Uri
import com.belritec.android.config.BelritecApplication
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GenieAskFileDownloader(private val app: BelritecApplication) {

    suspend fun downloadMessage(
        msgId: String,
        filename: String,
        fileUrl: String,
        fileExtension: String
    ): Uri? {
        return withContext(Dispatchers.IO) {
            try {
                val genieAskDir = File(app.filesDir, "genieask")
                // Creating the folder on first use gives FileOutputStream a parent directory to
                // write into.
                if (!genieAskDir.exists()) genieAskDir.mkdir()

                // Example: filename "notes.pdf", extension ".pdf" and msgId "42" give
                // "notes_42.pdf", and so does filename "notes". The replace removes every
                // occurrence of the extension, not only the last one.
                val cleanedUpName = if (filename.endsWith(fileExtension)) {
                    filename.replace(fileExtension, "") + "_${msgId}$fileExtension"
                } else {
                    "${filename}_$msgId$fileExtension"
                }

                val file = resolveInDir(genieAskDir, cleanedUpName)

                // Each read() returns one byte (0–255), or -1 at end of stream. The buffer serves
                // these single-byte reads from memory instead of the connection. The use blocks
                // close both streams even when an exception is thrown.
                BufferedInputStream(URL(fileUrl).openConnection().getInputStream()).use { input ->
                    FileOutputStream(file).use { output ->
                        do {
                            val data = input.read()
                            if (data == -1) break
                            output.write(data)
                        } while (true)

                        output.flush()
                    }
                }

                Uri.fromFile(file)
            } catch (e: Exception) {
                Timber.d(e)
                null
            }
        }
    }

    fun getUriForMessage(
        msgId: String,
        filename: String,
        fileExtension: String
    ): Uri? {
        try {
            val genieAskDir = File(app.filesDir, "genieask")

            // This name must match the one built in downloadMessage, or an already downloaded file
            // would not be found.
            val cleanedUpName = if (filename.endsWith(fileExtension)) {
                filename.replace(fileExtension, "") + "_${msgId}$fileExtension"
            } else {
                "${filename}_$msgId$fileExtension"
            }

            val file = resolveInDir(genieAskDir, cleanedUpName)

            // Only a file that already exists gives a Uri; nothing is downloaded here.
            if (file.exists()) return Uri.fromFile(file)
        } catch (e: Exception) {
            Timber.d(e)
        }

        return null
    }

    private fun resolveInDir(dir: File, name: String): File {
        val file = File(dir, name)
        // Adding the separator stops a sibling folder such as "genieask2" from passing the prefix
        // check. Comparing canonical paths turns names such as "../x" into their real location, so
        // such names are rejected.
        val basePath = dir.canonicalPath + File.separator
        if (!file.canonicalPath.startsWith(basePath)) {
            throw SecurityException("File name resolves outside of $dir")
        }
        return file
    }
}
