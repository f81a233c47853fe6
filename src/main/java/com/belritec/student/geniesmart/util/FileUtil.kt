package com.belritec.student.geniesmart.util

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

/**
 * File helpers for answers and question pages: copies picked content into the cache so it can be
 * uploaded, and reads text assets.
 */
object FileUtil {

    /**
     * Copies the content behind uri into the app's cache under its display name. Returns null when
     * the content can't be opened or copied.
     */
    fun getFileFromUriSafe(context: Context, uri: Uri): File? = try {
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null }
            ?: uri.lastPathSegment?.substringAfterLast('/')
            ?: "upload"
        val file = File(context.cacheDir, File(name).name)
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
            file
        }
    } catch (e: Exception) {
        null
    }

    /** The whole text of an asset file. */
    fun readAssetFileAsString(context: Context, path: String): String =
        context.assets.open(path).bufferedReader().use { it.readText() }

    /** Opens the crop screen on the picked image; see GSImageUtil.openCropPicture. */
    fun openCropPicture(activity: Activity, uri: Uri) = GSImageUtil.openCropPicture(activity, uri)
}
