/*
 * Resolves Android content, document and file Uris to filesystem paths or File objects, sorts
 * files into audio, video, image or generic by extension and MIME type, and reads sizes,
 * durations, names and image bounds. Path resolution first branches on the DocumentsContract
 * authority: external storage, downloads, media, or the authority tested by isGoogleDrive.
 * Otherwise it branches on the Uri scheme, reading the MediaStore DATA column through
 * getDataColumn. When getFileFromUri cannot derive a path for some downloads and remote-drive
 * documents, it copies the content into the app's external files directory through
 * saveFileIntoExternalStorageByUri, which names the copy with getFileName and prepares it with
 * makeEmptyFileIntoExternalStorageWithTitle. getFileFromUriSafe wraps getFileFromUri so that
 * deleteFile, createDirIfNotExists and the readability checks receive null instead of an
 * exception.
 */
package com.belritec.android.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils
import android.webkit.MimeTypeMap
import androidx.appcompat.app.AppCompatActivity
import com.belritec.android.enum_.EnumFileExtension
import com.belritec.android.enum_.EnumFileTypeMIME
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source
import timber.log.Timber

/**
 * Holds no instance state; every member is declared in the companion object, so no instance is
 * ever needed.
 */
class KotlinFileUtils {
    companion object {

        /**
         * MIME values that doesMediaFileNeedConverted treats as already playable video; a new list
         * is built on each call and holds only the MP4 entry.
         */
        private fun videoSupportedMimeType(): ArrayList<String> {
            val videoSupportMimeType = arrayListOf(
                EnumFileTypeMIME.MP4.value
            )
            return videoSupportMimeType
        }

        /**
         * Audio counterpart read by doesMediaFileNeedConverted; a retriever-reported MIME found in
         * neither this list nor the video list marks the file for conversion.
         */
        private fun audioSupportedMimeType(): ArrayList<String> {
            val audioSupportMimeType = arrayListOf(
                EnumFileTypeMIME.MPEG.value,
                EnumFileTypeMIME.MP3.value,
                EnumFileTypeMIME.WAV.value
            )
            return audioSupportMimeType
        }

        /**
         * Compares the raw string exactly with the MP4 enum value, so case and any leading dot
         * must match that value's spelling; an empty string returns false before the comparison.
         */
        @JvmStatic
        fun isVideoFile(extension: String): Boolean {

            val mp4 = EnumFileExtension.MP4.value

            if (extension.isEmpty()) {
                return false
            }

            try {
                when (extension) {
                    mp4 -> {
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            return false
        }

        /**
         * Same exact-match test as isVideoFile, accepting the MP3 and WAV enum values; M4A is not
         * accepted here, although isMediaFile(File) and getFileTypeForLoading accept it.
         */
        @JvmStatic
        fun isAudioFile(extension: String): Boolean {
            val mp3 = EnumFileExtension.MP3.value
            val wav = EnumFileExtension.WAV.value

            if (extension.isEmpty()) {
                return false
            }

            try {
                when (extension) {
                    mp3,
                    wav -> {
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            return false
        }

        /**
         * Returns two different kinds of value. For a Uri with no scheme it gives the path's
         * extension without the dot, so "/sdcard/a.mp3" gives "mp3". For any other Uri it gives
         * the MIME type the ContentResolver reports, which can be null. Exceptions, such as
         * File(String) receiving a null path, are logged and give null.
         */
        fun getFileScheme(contentResolver: ContentResolver, uri: Uri): String? {

            try {
                when (uri.scheme.isNullOrEmpty()) {
                    true -> {
                        return File(uri.path).extension
                    }
                    else -> {
                        // getType yields null for Uris the provider cannot type, so callers must
                        // treat null as unknown.
                        return contentResolver.getType(uri)
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            return null
        }

        /**
         * Looks only at the extension of the Uri's path, never at its content or scheme. A content
         * Uri whose path ends in a bare row id therefore returns false. Unlike the File overload,
         * this one does not accept M4A.
         */
        @JvmStatic
        fun isMediaFile(uri: Uri): Boolean {
            val mp3 = EnumFileExtension.MP3.value
            val wav = EnumFileExtension.WAV.value

            val mp4 = EnumFileExtension.MP4.value
            // Rejected up front because File(String) throws on a null path.
            if (uri.path == null) {
                return false
            }
            try {
                val file = File(uri.path)
                when (file.extension) {
                    mp3,
                    mp4,
                    wav -> {
                        return true
                    }
                    else -> {
                        return false
                    }
                }
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            return false
        }

        /**
         * Extension-only test accepting the MP3, MP4, M4A and WAV enum values;
         * doesMediaFileNeedConverted uses it as its gate.
         */
        @JvmStatic
        fun isMediaFile(file: File): Boolean {
            when (file.extension) {
                EnumFileExtension.MP3.value,
                EnumFileExtension.MP4.value,
                EnumFileExtension.M4A.value,
                EnumFileExtension.WAV.value -> {
                    return true
                }
                else -> {
                    return false
                }
            }
        }

        /**
         * Decodes only the image header of the local file at uri.path, so no pixels are allocated.
         * outMimeType stays null when the path is null, the file is missing, or it is not a
         * decodable image. getMimeType asks this first, so a real image file outranks every other
         * source.
         */
        private fun tryGetMimeType(uri: Uri): String? {
            try {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // In bounds-only mode decodeFile returns no bitmap; only its side effect on
                // options is used.
                uri.path?.let { BitmapFactory.decodeFile(uri.path, options) }
                return options.outMimeType
            } catch (exception: Exception) {
                Timber.e(exception)
            }
            return null
        }

        /**
         * Returns false for anything isMediaFile rejects, so non-media files never need
         * conversion. For a media file it reads the container MIME type from
         * MediaMetadataRetriever and returns true unless that type is in the audio or video list.
         * A null MIME, or an .m4a reported as a type absent from both lists, gives true.
         * setDataSource failures propagate because there is no catch.
         */
        @JvmStatic
        fun doesMediaFileNeedConverted(file: File): Boolean {
            if (!isMediaFile(file)) {
                return false
            }

            val mediaMetadataRetriever = MediaMetadataRetriever()
            val mime = try {
                mediaMetadataRetriever.setDataSource(file.path)
                mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE)
            } finally {
                // Runs even when setDataSource throws, so the native retriever is freed before the
                // exception leaves the method.
                mediaMetadataRetriever.release()
            }

            return when {
                audioSupportedMimeType().contains(mime) -> false
                videoSupportedMimeType().contains(mime) -> false
                else -> true
            }
        }

        /**
         * Resolves the Uri through getFileFromUriSafe, so a null context, a null Uri or a
         * resolution failure all give false. It returns File.delete's result only for a file that
         * exists; exceptions raised during deletion are logged at debug level and also give false.
         */
        @JvmStatic
        fun deleteFile(context: Context?, path: Uri?): Boolean {
            val file: File? = getFileFromUriSafe(context, path)
            try {
                if (file != null && file.exists()) {
                    return file.delete()
                }
            } catch (e: Exception) {
                Timber.d(e)
                Timber.d(e)
            }
            return false
        }

        @JvmStatic
        fun getImageNameFromUrl(imgPath: String): String {
            if (TextUtil.isEmpty(imgPath)) {
                return ""
            }
            // Keeps the text after the last "/", or the whole string when there is none;
            // "a/b/c.png" gives "c.png", and a trailing slash gives an empty name.
            val mStr = imgPath.split("/")
            return mStr[mStr.size - 1]
        }

        @JvmStatic
        fun hasFileWasNotExisted(context: Context, uriList: ArrayList<Uri>): Boolean {
            if (uriList.isEmpty()) {
                return true
            }

            // Because map is inline, the return inside the lambda exits hasFileWasNotExisted
            // itself; the list that map builds is discarded.
            uriList.map {
                val path = getPath(context, it) ?: ""
                val file = File(path)
                if (!file.exists()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun totalFileSize(context: Context, uriList: ArrayList<Uri>): Long {
            var fileSize = 0L

            uriList.map {
                try {
                    fileSize += geteFileSize(context.contentResolver, it)
                } catch (exception: Exception) {
                    Timber.e(exception)
                }
            }
            return fileSize
        }

        @JvmStatic
        fun hasFileOverLimitFileSizeAllowed(context: Context, uriList: ArrayList<Uri>): Boolean {
            if (uriList.isEmpty()) {
                return false
            }
            uriList.map {
                // size limit in bytes
                if (geteFileSize(context.contentResolver, it) >= 33114620L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun getFileFromUriSafe(context: Context?, uri: Uri?): File? {
            var file: File? = null
            if (context != null && uri != null) {
                try {
                    file = getFileFromUri(context, uri)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
            return file
        }

        @JvmStatic
        fun getMimeType(context: Context, uri: Uri): String? {
            var mimeType: String?
            val fileExtension = if (uri.path?.split(".") != null && uri.path?.split(".")?.size ?: 0 > 1) {
                uri.path?.substringAfterLast("/")?.substringAfterLast(".", "") ?: ""
            } else {
                ""
            }
            // A decodable local image wins even over a content-resolver type.
            val mime2 = tryGetMimeType(uri)
            if (!mime2.isNullOrEmpty()) {
                return mime2
            }
            var mime: String?
            mime = when (fileExtension) {
                "mp3" -> {
                    "audio/mp3"
                }
                "pdf" -> {
                    "application/pdf"
                }
                "mp4" -> {
                    "video/mp4"
                }
                "jpg", "jpeg" -> {
                    "image/jpeg"
                }
                "png" -> {
                    "image/png"
                }
                "gif" -> {
                    "image/gif"
                }
                "wav" -> {
                    "audio/wav"
                }
                else -> {
                    null
                }
            }

            // Content Uris are typed by their provider. Other schemes are typed by the extension
            // MimeTypeMap extracts from the whole Uri string, lowercased before the lookup.
            mimeType = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
                val cr: ContentResolver = context.contentResolver
                cr.getType(uri)
            } else {
                // Shadows the outer fileExtension; only this value is given to MimeTypeMap.
                val fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
            }

            if (mimeType == null) {
                mimeType = mime
            }

            return mimeType
        }

        @JvmStatic
        @SuppressLint("NewApi")
        fun getPath(context: Context, uri: Uri): String? {

            // DocumentProvider
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // ExternalStorageProvider
                if (isExternalStorageDocument(uri)) {
                    // For example "primary:DCIM/a.jpg" gives "<external storage>/DCIM/a.jpg"; an
                    // id with no colon makes split[1] throw.
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    return if ("primary".equals(type, ignoreCase = true)) {
                        "${Environment.getExternalStorageDirectory()}/${split[1]}"
                    } else {
                        // A secondary volume is found through the externalMediaDirs entry whose
                        // path contains the volume id, cut at "Android" to reach the volume root.
                        // "/storage/1234-ABCD/Android/media/pkg" with "x.mp3" gives
                        // "/storage/1234-ABCD/x.mp3". With no match, the last scanned directory
                        // path is returned, or "non" when there are no entries.
                        var filePath = "non"
                        for (dir in context.externalMediaDirs) {
                            filePath = dir.absolutePath
                            if (filePath.contains(type)) {
                                filePath = filePath.substring(0, filePath.indexOf("Android")) + split[1]
                                break
                            }
                        }
                        filePath
                    }
                } else if (isDownloadsDocument(uri)) {
                    // The display name is joined directly onto the public Download folder, so name
                    // "a.pdf" gives "<external storage>/Download/a.pdf" whether or not that file
                    // exists.
                    val fileName = getFilePath(context, uri)
                    if (fileName != null) {
                        return Environment.getExternalStorageDirectory()
                            .toString() + "/Download/" + fileName
                    }
                    var id: String = DocumentsContract.getDocumentId(uri)
                    // A raw: id carries an absolute path and is returned only if that file exists;
                    // otherwise the stripped id goes on to the numeric lookup below.
                    if (id.startsWith("raw:")) {
                        id = id.replaceFirst("raw:".toRegex(), "")
                        val file = File(id)
                        if (file.exists()) return id
                    }
                    // A non-numeric id ends the lookup with null rather than throwing.
                    val contentUri: Uri = ContentUris.withAppendedId(
                        Uri.parse("content://downloads/public_downloads"), id.toLongOrNull() ?: return null
                    )
                    return getDataColumn(context, contentUri, null, null)
                } else if (isMediaDocument(uri)) {
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    // docId has the form "kind:row id"; "image:42" queries the images table with
                    // _id=42. An unrecognised kind leaves contentUri null, and getDataColumn turns
                    // that into a null result.
                    val type = split[0]
                    var contentUri: Uri? = null
                    Timber.d("getPath")
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        // Audio and document kinds pass the document Uri itself to
                        // MediaStore.getMediaUri, an API 29 call that the NewApi suppression hides
                        // from lint; the _id selection is still applied.
                        contentUri = MediaStore.getMediaUri(context, uri)
                    } else if ("document" == type) {
                        contentUri = MediaStore.getMediaUri(context, uri)
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        split[1]
                    )
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
            } else {
                // Non-document Uris are handled by scheme alone; any other scheme falls through to
                // null.
                when {
                    "content".equals(uri.scheme, ignoreCase = true) -> {
                        return getDataColumn(context, uri, null, null)
                    }
                    "file".equals(uri.scheme, ignoreCase = true) -> {
                        return uri.encodedPath
                    }
                }
            }
            return null
        }

        @JvmStatic
        @SuppressLint("Range")
        fun getFileFromUri(context: Context, uri: Uri): File? {
            var filePath: String? = null
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // Uri là uri của document
                if (isExternalStorageDocument(uri)) {
                    // Kiểu uri này có thể truy cập trực tiếp đến File
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    if ("primary".equals(type, ignoreCase = true)) {
                        filePath = Environment.getExternalStorageDirectory()
                            .toString() + "/" + split[1]
                    }
                } else if (isDownloadsDocument(uri)) {
                    // Uri đến File ở thư mục DownloadProvider
                    val id: String = DocumentsContract.getDocumentId(uri)
                    if (!TextUtils.isEmpty(id)) {
                        if (id.startsWith("raw:")) {
                            // The prefix is removed by a literal replace and, unlike in getPath,
                            // no existence check is made.
                            filePath = id.replaceFirst("raw:", "")
                        } else if (id.toLongOrNull() == null) {
                            // A non-numeric id cannot address the downloads table, so the content
                            // is copied out and the copy returned.
                            return saveFileIntoExternalStorageByUri(context, uri)
                        } else {
                            val contentUri: Uri = ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), id.toLong()
                            )
                            filePath = getDataColumn(context, contentUri, null, null)
                        }
                    }
                } else if (isMediaDocument(uri)) {
                    // Uri của document chứ image, video hay audio
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split =
                        docId.split(":").toTypedArray()
                    val type = split[0]
                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                    val selection = "_id=?"
                    val selectionArgs = arrayOf(
                        split[1]
                    )
                    filePath = getDataColumn(context, contentUri, selection, selectionArgs)
                } else if (isGoogleDrive(uri)) {
                    // The id is split on ';' before copying, so an id without ';' throws on
                    // split[1] before any copy is made.
                    val docId: String = DocumentsContract.getDocumentId(uri)
                    val split =
                        docId.split(";").toTypedArray()
                    val fileName = split[0]
                    val mimeType = split[1]
                    return saveFileIntoExternalStorageByUri(context, uri)
                }
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                // Truy cập đến nội dung của uri
                val isPhotoFile = isGooglePhotosUri(uri)
                // A Uri matching isGooglePhotosUri takes its last path segment as the path instead
                // of querying DATA.
                filePath = if (isPhotoFile == true) {
                    uri.lastPathSegment
                } else {
                    getDataColumn(context, uri, null, null)
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // trỏ trực tiếp đến File
                filePath = uri.path
            } else {
                // Schemeless or unknown-scheme Uris are treated as plain paths.
                filePath = uri.path
            }
            // A null filePath throws here; callers that want null instead should use
            // getFileFromUriSafe.
            return File(filePath!!)
        }

        /**
         * Reads the length from an asset file descriptor first. If that length is the unknown
         * value -1, or the Uri cannot be opened, it falls back to the OpenableColumns.SIZE query;
         * schemeless Uris skip the query. Returns -1 when both fail. Only FileNotFoundException
         * from opening is swallowed; a SecurityException and other failures propagate.
         */
        fun geteFileSize(contentResolver: ContentResolver, uri: Uri): Long {
            var size = -1L
            try {
                // use closes the descriptor; a null descriptor from the resolver gives -1.
                contentResolver.openAssetFileDescriptor(uri, "r").use { fd ->
                    size = fd?.length ?: -1L
                }
            } catch (e: FileNotFoundException) {
            }

            // Fallbacks on _size column if size is still unknown
            if (size != -1L) {
                return size
            }
            if (!uri.scheme.isNullOrEmpty()) {
                contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (sizeIndex != -1) {
                        // On an empty cursor getLong fails, and runCatching maps that failure to
                        // -1.
                        cursor.moveToFirst()
                        size = runCatching { cursor.getLong(sizeIndex) }.getOrDefault(-1L)
                    }
                }
            }
            return size
        }

        /**
         * Opens the stream eagerly and returns null if the Uri cannot be opened or the resolver
         * gives no parsable MIME type, closing the stream in that second case. The body can be
         * written only once, because writeTo closes the source after copying. contentLength
         * reports the caller's fileSize as given, so it must match the bytes the stream yields; -1
         * means unknown length to OkHttp.
         */
        fun Uri.asRequestBody(context: Context, fileSize: Long): RequestBody? {
            val inputFileStream = try {
                context.contentResolver.openInputStream(this)
            } catch (e: Exception) {
                null
            } ?: return null
            val contentType = try {
                context.contentResolver.getType(this)?.toMediaTypeOrNull()
            } catch (e: Exception) {
                null
            } ?: run {
                inputFileStream.close()
                return null
            }

            return object : RequestBody() {
                override fun contentType(): MediaType? {
                    return contentType
                }

                override fun contentLength(): Long {
                    return fileSize
                }

                override fun writeTo(sink: BufferedSink) {
                    inputFileStream.source().use { inputSource -> sink.writeAll(inputSource) }
                }
            }
        }

        /**
         * Returns the provider's DISPLAY_NAME, a bare file name rather than a path, or null when
         * the query gives no row. A null Uri throws at uri!!, and query exceptions propagate
         * because there is only a finally block. getPath joins this name onto the Download folder.
         */
        fun getFilePath(context: Context, uri: Uri?): String? {
            var cursor: Cursor? = null
            val column = MediaStore.Files.FileColumns.DISPLAY_NAME
            val projection = arrayOf(
                column
            )
            try {
                cursor = context.contentResolver.query(uri!!, projection, null, null, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(columnIndex)
                }
            } finally {
                if (cursor != null) {
                    cursor.close()
                }
            }
            return null
        }

        /**
         * Queries the DATA column, which holds a media item's filesystem path, and reads the first
         * matching row. Callers pass "_id=?" with a row id to pick one item from a table Uri.
         * Every failure is caught and yields null: a null Uri, a provider without the column, or a
         * security error. An empty result also gives null.
         */
        fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {
            var cursor: Cursor? = null
            val column = MediaStore.MediaColumns.DATA
            val projection = arrayOf(
                column
            )
            try {
                cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(columnIndex)
                }
            } catch (e: Exception) {
                // an unreadable column gives no path
            } finally {
                if (cursor != null) {
                    cursor.close()
                }
            }
            return null
        }

        @JvmStatic
        fun isMediaDocument(uri: Uri): Boolean {
            // Exact, case-sensitive authority match; a null authority gives false.
            return "com.android.providers.media.documents" == uri.authority
        }

        @JvmStatic
        fun isGoogleDrive(uri: Uri): Boolean {
            // Case-insensitive match; a null authority gives false, because Kotlin's nullable
            // equals only matches null to null.
            return uri.authority.equals("com.google.android.apps.docs.storage", true)
        }

        @JvmStatic
        fun isGooglePhotosUri(uri: Uri): Boolean {
            // getFileFromUri consults this only for non-document content Uris, where a match makes
            // the last path segment the path.
            return uri.authority.equals("com.google.android.apps.docs.storage", true)
        }

        @JvmStatic
        fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        @JvmStatic
        fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        @JvmStatic
        fun getDurationMediaFile(context: Context, uri: Uri): Int {
            val duration: Long

            val mmr = MediaMetadataRetriever()
            try {

                mmr.setDataSource(context, uri)
                val durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                duration = durationStr?.toLong() ?: 0
                val seconds = TimeUnit.MILLISECONDS.toSeconds(duration)
                return seconds.toInt()
            } catch (exception: Exception) {
                Timber.e(exception)
            } finally {
                mmr.release()
            }

            return 0
        }

        @JvmStatic
        @SuppressLint("Range")
        fun getFileName(context: Context, uri: Uri): String {
            var result: String? = null
            if (uri.scheme == "content") {
                val cursor: Cursor? = context.getContentResolver().query(uri, null, null, null, null)
                cursor.use { cursor ->
                    if (cursor != null && cursor.moveToFirst()) {
                        // A null DISPLAY_NAME leaves result null, so the path fallback below runs.
                        result = cursor.getString(cursor.getColumnIndex(MediaStore.Files.FileColumns.DISPLAY_NAME))
                    }
                }
            }
            if (result == null) {
                // A Uri with no path makes the !! below throw.
                result = uri.path
                val cut = result!!.lastIndexOf('/')
                if (cut != -1) {
                    result = result!!.substring(cut + 1)
                }
            }

            val extension = result?.substringAfterLast(".", "") ?: ""
            val name =
                result?.substringBeforeLast(".")?.replace(" ", "_")?.replace(".", "")?.lowercase(Locale.ROOT) ?: ""

            return if (extension.isEmpty()) name else "${name}.${extension}"
        }

        /**
         * Returns a category, "VIDEO", "AUDIO", "IMAGE" or "FILE", not a MIME type. It checks
         * getFileScheme's result for substrings in that order. When that result is null or matches
         * none, the path's extension decides, and anything but MP3, WAV, MP4 or PDF counts as
         * "IMAGE". A schemeless Uri's bare extension contains no "/", so the extension table
         * decides. "text/plain" on a path without an extension gives "IMAGE"; a null path gives
         * "FILE".
         */
        fun getFileMimeType(activity: AppCompatActivity, uri: Uri): String {
            if (uri.path == null) {
                return "FILE"
            }

            val fileName: String = File(uri.path).extension

            val cR = activity.contentResolver
            val mimeScheme = getFileScheme(cR, uri)

            Timber.d("getFileMimeType")

            var mimeType: String
            if (mimeScheme != null) {

                when {
                    mimeScheme.contains(
                        "video/"
                    ) -> {
                        mimeType = "VIDEO"
                    }
                    mimeScheme.contains(
                        "audio/"
                    ) -> {
                        mimeType = "AUDIO"
                    }
                    mimeScheme.contains(
                        "image/"
                    ) -> {
                        mimeType = "IMAGE"
                    }
                    mimeScheme.contains(
                        "doc/"
                    ) -> {
                        mimeType = "FILE"
                    }
                    else -> {
                        when (fileName) {
                            EnumFileExtension.MP3.value -> {
                                mimeType = "AUDIO"
                            }
                            EnumFileExtension.WAV.value -> {
                                mimeType = "AUDIO"
                            }
                            EnumFileExtension.MP4.value -> {
                                mimeType = "VIDEO"
                            }
                            EnumFileExtension.PDF.value -> {
                                mimeType = "FILE"
                            }
                            else -> {
                                mimeType = "IMAGE"
                            }
                        }
                    }
                }
            } else {
                when (fileName) {
                    EnumFileExtension.MP3.value -> {
                        mimeType = "AUDIO"
                    }
                    EnumFileExtension.WAV.value -> {
                        mimeType = "AUDIO"
                    }
                    EnumFileExtension.MP4.value -> {
                        mimeType = "VIDEO"
                    }
                    EnumFileExtension.PDF.value -> {
                        mimeType = "FILE"
                    }
                    else -> {
                        mimeType = "IMAGE"
                    }
                }
            }
            return mimeType
        }

        /// get type file of a uri: VIDEO, AUDIO, IMAGE or FILE
        @JvmStatic
        fun getFileTypeForLoading(activity: AppCompatActivity, uri: Uri): String {
            // Same decision order as getFileMimeType, except that both extension fallbacks also
            // map M4A to "AUDIO".
            if (uri.path == null) {
                return "FILE"
            }
            val fileName: String = File(uri.path).extension

            val cR = activity.contentResolver
            val mimeScheme = getFileScheme(cR, uri)

            var mimeType: String
            if (mimeScheme != null) {

                when {
                    mimeScheme.contains(
                        "video/"
                    ) -> {
                        mimeType = "VIDEO"
                    }
                    mimeScheme.contains(
                        "audio/"
                    ) -> {
                        mimeType = "AUDIO"
                    }
                    mimeScheme.contains(
                        "image/"
                    ) -> {
                        mimeType = "IMAGE"
                    }
                    mimeScheme.contains(
                        "doc/"
                    ) -> {
                        mimeType = "FILE"
                    }
                    else -> {
                        when (fileName) {
                            EnumFileExtension.MP3.value -> {
                                mimeType = "AUDIO"
                            }
                            EnumFileExtension.M4A.value -> {
                                mimeType = "AUDIO"
                            }
                            EnumFileExtension.WAV.value -> {
                                mimeType = "AUDIO"
                            }
                            EnumFileExtension.MP4.value -> {
                                mimeType = "VIDEO"
                            }
                            EnumFileExtension.PDF.value -> {
                                mimeType = "FILE"
                            }
                            else -> {
                                mimeType = "IMAGE"
                            }
                        }
                    }
                }
            } else {
                when (fileName) {
                    EnumFileExtension.MP3.value -> {
                        mimeType = "AUDIO"
                    }
                    EnumFileExtension.M4A.value -> {
                        mimeType = "AUDIO"
                    }
                    EnumFileExtension.WAV.value -> {
                        mimeType = "AUDIO"
                    }
                    EnumFileExtension.MP4.value -> {
                        mimeType = "VIDEO"
                    }
                    EnumFileExtension.PDF.value -> {
                        mimeType = "FILE"
                    }
                    else -> {
                        mimeType = "IMAGE"
                    }
                }
            }
            return mimeType
        }

        @JvmStatic
        fun getFileExtension(text: String?, withoutDot: Boolean): String? {
            // With withoutDot true, returns the text after the last dot, or the whole text when
            // there is none: lastIndexOf gives -1, plus 1 is 0. So "a.tar.gz" gives "gz" and
            // "readme" gives "readme". With withoutDot false the dot is kept (".gz"), and "" is
            // returned when there is no dot. Null text returns null.
            if (text != null && !withoutDot && !text.contains(".")) return ""
            return text?.substring(text.lastIndexOf(".") + if (withoutDot) {
                1
            } else {
                0
            })
        }

        @JvmStatic
        fun createDirIfNotExists(context: Context?, uri: Uri?): Boolean {
            // Returns false only when the Uri cannot be resolved or mkdirs fails. An existing path
            // returns true even if it is a regular file.
            val dir = getFileFromUriSafe(context, uri) ?: return false
            if (!dir.exists()) {
                if (dir.mkdirs()) {
                    Timber.d("createDirIfNotExists")
                } else {
                    Timber.d("createDirIfNotExists")
                    return false
                }
            }

            return true
        }

        @JvmStatic
        fun isUriExistsAndReadable(context: Context?, uri: Uri?): Boolean {
            // True only when the Uri resolves to a local file that exists and is readable; the
            // non-short-circuit `and` evaluates both checks.
            val file = getFileFromUriSafe(context, uri) ?: return false
            return file.exists() and file.canRead()
        }

        @JvmStatic
        fun isUriExistsAndReadableAndValid(context: Context?, uri: Uri?, expiredLastUpdateDuration: Long): Boolean {
            // Adds a freshness rule: the file must have been modified less than
            // expiredLastUpdateDuration milliseconds ago, so 86400000 accepts changes within the
            // last day. lastModified is 0 for a missing file, but exists() already rejects that
            // case.
            val file = getFileFromUriSafe(context, uri) ?: return false
            val cur = Calendar.getInstance()
            val isValid = (cur.timeInMillis - file.lastModified()) < expiredLastUpdateDuration
            return file.exists() and file.canRead() and isValid
        }

        @JvmStatic
        fun getWidthHeight(context: Context, photoUri: Uri): ArrayList<Int> {
            // Starts as [-1, -1], but both entries are always overwritten with the bounds-only
            // decode's results.
            val widthHeight = arrayListOf(-1, -1)

            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true

            // openInputStream failures propagate; use closes the stream after the header has been
            // read.
            var image = context.contentResolver.openInputStream(photoUri)
            image.use { BitmapFactory.decodeStream(it, null, options) }

            widthHeight[0] = options.outWidth
            widthHeight[1] = options.outHeight

            return widthHeight
        }

        @JvmStatic
        @Throws(IOException::class)
        fun makeEmptyFileIntoExternalStorageWithTitle(context: Context, title: String?): File? {
            // Points at title inside the app's external files directory. An existing file is
            // deleted and left absent, while a missing one is created empty; either way a
            // FileOutputStream on the result can create it. If getExternalFilesDir returns null,
            // File(null, title) resolves title alone. A null title makes File throw.
            val imageDir = context.getExternalFilesDir(null)?.getAbsoluteFile()
            val file = File(imageDir, title)
            if (file != null && file.exists()) {
                file.delete()
            } else {
                file.createNewFile()
            }
            return file

        }

        @JvmStatic
        @Throws(IOException::class)
        fun saveBitmapFileIntoExternalStorageWithTitle(context: Context, bitmap: Bitmap, title: String) {
            // Writes a PNG, whose encoder ignores the quality value 100, to "<title>.png" in the
            // external files directory, replacing any file of that name.
            val fos = FileOutputStream(makeEmptyFileIntoExternalStorageWithTitle(context, "${title}${".png"}"))
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
            fos.close()
        }

        @JvmStatic
        fun saveFileIntoExternalStorageByUri(context: Context, uri: Uri?): File? {
            // Copies the Uri's full content under getFileName's normalized name, replacing a
            // same-named file, and returns the copy. A null Uri or a provider giving no stream
            // throws NullPointerException. getFileFromUri uses this for non-numeric download ids
            // and the isGoogleDrive authority.
            val contentResolver: ContentResolver = context.contentResolver
            val inputStream = contentResolver.openInputStream(uri!!)!!
            // available() only estimates the bytes readable without blocking; it just sizes the
            // buffer, with 1024 bytes when it reports 0, and longer content is still copied by the
            // loop.
            val size = inputStream.available()

            val file = makeEmptyFileIntoExternalStorageWithTitle(context, getFileName(context, uri))

            var bufferedInputStream: BufferedInputStream =
                BufferedInputStream(inputStream)
            var bufferedOutputStream = BufferedOutputStream(FileOutputStream(file, false))
            var buf = ByteArray(if (size > 0) size else 1024)

            try {
                // write only the bytes actually read
                var count = bufferedInputStream.read(buf)
                // The last read usually fills the buffer only partly: 2500 bytes through a 1024
                // buffer read as 1024, 1024 and 452.
                while (count != -1) {
                    bufferedOutputStream.write(buf, 0, count)
                    count = bufferedInputStream.read(buf)
                }
                bufferedOutputStream.flush()
            } finally {
                // Both closes run even when a read or write throws; closing the buffered input
                // also closes the provider stream.
                bufferedOutputStream.close()
                bufferedInputStream.close()
            }


            return file
        }
    }
}
