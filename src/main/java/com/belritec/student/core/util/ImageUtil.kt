/*
 * Turns picked or captured images into files and bitmaps. It resolves content, document and file
 * URIs to File paths, and copies the stream into app storage when no path can be found. It decodes
 * bitmaps and scales them down to at most 1080 px wide, then writes them under per-type folders of
 * the app's external files directory. getFileFromUriSafe wraps getFileFromUri so callers get null
 * instead of exceptions, and both getExternalImageUri and storeBitmapToExternalStorage build their
 * file paths through it. saveFileIntoExternalStorageByUri relies on getFileName and
 * makeEmptyFileIntoExternalStorageWithTitle to pick and prepare its target file.
 */
package com.belritec.student.core.util

import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.TextUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.belritec.student.core.R
import com.belritec.student.core.config.Constant
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.util.FileUtils

import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

import timber.log.Timber

object ImageUtil {
    // Plain-call form of Uri.toBitmap for Kotlin callers.
    @JvmName("uriToBitmap")
    fun toBitmap(uri: Uri, context: Context): Bitmap? = uri.toBitmap(context)

    /**
     * Prepended to every generated file name, as in gb_<millis>.jpg.
     */
    private const val IMAGE_FILE_PREFIX = "gb_"
    /**
     * Width cap used by scaleImage and the fallback crop size in openCropPicture.
     */
    @JvmStatic
    val MAX_IMAGE_WIDTH_DIMENSION = 1080

    @JvmStatic
    fun generateFileExtension(compressionFormat: Bitmap.CompressFormat): String {
        // Maps a format to its file suffix; any other format gets an empty suffix, so the name has
        // no extension.
        return when (compressionFormat) {
            Bitmap.CompressFormat.JPEG -> {
                ".jpg"
            }
            Bitmap.CompressFormat.PNG -> {
                ".png"
            }
            Bitmap.CompressFormat.WEBP -> {
                ".webp"
            }
            else -> {
                ""
            }
        }
    }
    
    @JvmStatic
    fun generateFileName(compressionFormat: Bitmap.CompressFormat): String {
        // Milliseconds since the epoch keep names distinct only when calls are at least a
        // millisecond apart.
        return IMAGE_FILE_PREFIX + System.currentTimeMillis() + generateFileExtension(compressionFormat)
    }
    
    @JvmStatic
    fun getCompressedImage(byteArray: ByteArray): Bitmap {
        // Undecodable bytes make decodeByteArray return null, and the !! then throws
        // NullPointerException.
        var bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.count())!!
        bitmap = scaleImage(bitmap)
        // Every image is turned 90° after scaling; if rotateImage returns null after running out
        // of memory, the !! throws.
        bitmap = rotateImage(bitmap, 90f)!!
        return bitmap
    }

    @JvmStatic
    fun getDirectoryVariant(imageType: Int): String {
        // Compares against enum ordinals, so an Int outside those six constants, e.g. -1, falls
        // through to Misc.
        var directoryVariant = "Misc"
        if (imageType == Constant.ImageType.General.ordinal) directoryVariant =
            "General" else if (imageType == Constant.ImageType.User.ordinal) directoryVariant =
            "User" else if (imageType == Constant.ImageType.Question.ordinal) directoryVariant =
            "Question" else if (imageType == Constant.ImageType.Answer.ordinal) directoryVariant =
            "Answer" else if (imageType == Constant.ImageType.ExamScore.ordinal) directoryVariant =
            "ExamScore" else if (imageType == Constant.ImageType.ConceptName.ordinal) directoryVariant =
            "ConceptName"
        return directoryVariant
    }

    @JvmStatic
    fun getExternalImagePath(context: Context, imageType: Int): Uri? {
        val directoryVariant = getDirectoryVariant(imageType)
        // getExternalFilesDir returns null when shared storage is unavailable, and the caller then
        // gets null.
        val fileToReturnPath = context.getExternalFilesDir("Images/$directoryVariant") ?: return null
        return Uri.fromFile(fileToReturnPath)
    }

    @JvmStatic
    fun getExternalImageUri(context: Context, imageType: Int, compressionFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG): Uri? {
        val directoryVariant = getDirectoryVariant(imageType)
        val fileToReturnPath = context.getExternalFilesDir("Images/$directoryVariant") ?: return null
        val fileName = generateFileName(compressionFormat)
        val baseUri = Uri.fromFile(fileToReturnPath)
        val withAppendedPath: Uri = Uri.withAppendedPath(baseUri, fileName)
        val file = getFileFromUriSafe(context, withAppendedPath) ?: return null
        return Uri.fromFile(file)
    }

    @JvmStatic
    fun getFileFromUriSafe(context: Context?, uri: Uri?): File? {
        // Null inputs and any exception from getFileFromUri, such as one caused by a null resolved
        // path, yield null; the exception is logged.
        return try {
            if (context == null || uri == null) {
                null
            } else {
                getFileFromUri(context, uri)
            }
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Retrieves the name of a file from a given URI.
     * @param context The context of the application.
     * @param uri The URI of the file.
     * @return The name of the file.
     */
    @JvmStatic
    @SuppressLint("Range")
    fun getFileName(context: Context, uri: Uri): String {
        var result: String? = null
        // For content URIs the provider's DISPLAY_NAME is used; other schemes or an empty query
        // fall through to the path.
        if (uri.scheme == "content") {
            val cursor = context.contentResolver.query(uri, null, null, null, null)
            cursor.use {
                if (it != null && it.moveToFirst()) {
                    result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }

        }
        if (result == null) {
            // Keeps the text after the last slash; a URI with no path makes the !! throw.
            result = uri.path
            val cut = result!!.lastIndexOf('/')
            if (cut != -1) {
                result = result!!.substring(cut + 1)
            }
        }
        // Splits at the last dot: 'My Photo.v2.JPG' gives base 'My Photo.v2' and extension 'JPG',
        // cleaned to 'my_photov2.JPG'; the extension keeps its case and a name without a dot stays
        // whole.
        val extension = result!!.substringAfterLast(".", "")
        val fileName: String = result!!.substringBeforeLast(".")
        result = fileName.replace(" ", "_").replace(".","").lowercase()
        if (extension.isNotEmpty()) result += ".$extension"
        return result
    }

    @JvmStatic
    fun isGoogleDrive(uri: Uri): Boolean {
        // Matches the Google Drive storage provider authority, ignoring case.
        return uri.authority.equals("com.google.android.apps.docs.storage", true)
    }

    @JvmStatic
    fun isGooglePhotosUri(uri: Uri): Boolean {
        return uri.authority.equals("com.google.android.apps.docs.storage", true)
    }
    
    @JvmStatic
    @Throws(IOException::class)
    fun makeEmptyFileIntoExternalStorageWithTitle(context: Context, title: String): File {
        // The file is placed at the root of the app's external files directory, named exactly by
        // title.
        val filesPath: File? = context.getExternalFilesDir(null)?.absoluteFile
        val file = File(filesPath, title)
        // When the file already exists it is deleted rather than recreated, so the returned File
        // may not exist on disk; a following FileOutputStream creates it.
        if (!file.exists()) file.createNewFile()
        else {
            file.delete()
        }
        return file
    }

    @JvmStatic
    fun openCropPicture(context: AppCompatActivity, uri: Uri) {
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        options.setActiveControlsWidgetColor(ContextCompat.getColor(context, R.color.GBBlue))
        options.setActiveWidgetColor(ContextCompat.getColor(context, R.color.GBBlue))
        // The image is decoded only to read its size, which caps the crop result; 1080 × 1080 is
        // used when it can't be decoded.
        val bitmap: Bitmap? = uri.toBitmap(context)
        // Source and destination are the same URI, so the cropped image replaces the original;
        // start launches the crop screen for a result on the given activity.
        UCrop.of(uri, uri)
            .withMaxResultSize(
                bitmap?.width ?: MAX_IMAGE_WIDTH_DIMENSION,
                bitmap?.height ?: MAX_IMAGE_WIDTH_DIMENSION)
            .withOptions(options)
            .start(context)
    }

    /**
     * Rotates a bitmap by the given angle.
     * @param source The bitmap to rotate.
     * @param angle The angle to rotate the bitmap.
     * @return The rotated bitmap, or null if memory ran out.
     */
    @JvmStatic
    fun rotateImage(source: Bitmap, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        var bmp: Bitmap? = null
        try {
            // createBitmap with a matrix makes a new bitmap sized to the rotated bounds, so 90°
            // turns 1080 × 1920 into 1920 × 1080; filtering smooths the resampling.
            bmp = Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        } catch (err: OutOfMemoryError) {
            err.printStackTrace()
        }
        return bmp
    }

    /**
     * Saves a file into external storage by URI.
     * @param context The context of the application.
     * @param fileUri The URI of the file.
     * @return The file object.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun saveFileIntoExternalStorageByUri(context: Context, fileUri: Uri?): File {
        val stream = context.contentResolver.openInputStream(fileUri!!)
        // available() only estimates the readable bytes and serves as the buffer size; 0 falls
        // back to DEFAULT_BUFFER_SIZE.
        val bytes = stream!!.available()
        // The target name comes from getFileName, so a second copy with the same name overwrites
        // the first.
        val file = makeEmptyFileIntoExternalStorageWithTitle(context, getFileName(context, fileUri))
        val bufferedInputStream = BufferedInputStream(stream)
        val buf = BufferedOutputStream(FileOutputStream(file, false))
        val singleByte = ByteArray(if (bytes > 0) bytes else DEFAULT_BUFFER_SIZE)
        try {
            var read = bufferedInputStream.read(singleByte)
            // Copies chunk by chunk until read returns -1; each write uses only the read count,
            // since the last chunk may be short.
            while (read != -1) {
                buf.write(singleByte, 0, read)
                read = bufferedInputStream.read(singleByte)
            }
            buf.flush()
        } finally {
            // Closing the buffered input also closes the resolver's stream it wraps.
            buf.close()
            bufferedInputStream.close()
        }
        return file
    }

    /**
     * Scales an image to a maximum width of 1080 pixels.
     * @param image The image to scale.
     * @return The scaled image.
     */
    @JvmStatic
    fun scaleImage(image: Bitmap): Bitmap {
        // Keeps the aspect ratio: 2160 × 3840 gives ratio 0.5 and a 1080 × 1920 result, with the
        // height truncated to an Int; images 1080 px wide or narrower are returned as the same
        // object.
        return if (image.width > MAX_IMAGE_WIDTH_DIMENSION) {
            val ratio: Float = MAX_IMAGE_WIDTH_DIMENSION.toFloat() / image.width.toFloat()
            val scaledHeight: Int = (image.height * ratio).toInt()
            Bitmap.createScaledBitmap(image, MAX_IMAGE_WIDTH_DIMENSION, scaledHeight, true)
        } else {
            image
        }
    }

    @JvmStatic
    fun storeBitmapToExternalStorage(context: Context, imageType: Int,
                                     bitmap: Bitmap?, fileName: String, compressionFormat: Bitmap.CompressFormat): Uri? {
        if (bitmap == null) {
            return null
        }
        Timber.d("storing %s", fileName)
        // Writes into the same Images/<variant> folder as getExternalImagePath; a file with the
        // same name is overwritten.
        val baseDir = this.getExternalImagePath(context, imageType) ?: return null
        val filePath = Uri.withAppendedPath(baseDir, fileName)
        val file = getFileFromUriSafe(context, filePath) ?: return null
        return try {
            val stream: OutputStream = FileOutputStream(file)
            // Quality 100 is the highest for lossy formats; PNG ignores it.
            bitmap.compress(compressionFormat, 100, stream)
            stream.flush()
            stream.close()
            Uri.fromFile(file)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Converts a URI to a Bitmap.
     * @param context The context of the application.
     * @return The Bitmap of the image.
     */
    @JvmStatic
    fun Uri.toBitmap(context: Context): Bitmap? {

        return try {
            // Null when the stream can't be opened or the data isn't a decodable image; use closes
            // the stream after decoding.
            context.contentResolver.openInputStream(this)?.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Retrieves a file from a URI.
     * @param context The context of the application.
     * @param uri The URI of the file.
     * @return The file object.
     */
    @Throws(IOException::class)
    fun getFileFromUri(context: Context, uri: Uri): File {
        var result: String? = null
        // Document URIs are resolved by provider: external storage, downloads, media and Google
        // Drive; documents from any other provider leave result null.
        if (DocumentsContract.isDocumentUri(context, uri)) {
            if (FileUtils.isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // A primary id like 'primary:DCIM/a.jpg' maps to the external storage root plus
                // 'DCIM/a.jpg'; any other volume leaves result null.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, true)) {
                    result = (Environment.getExternalStorageDirectory().toString()) + "/" + split[1]
                }
            } else if (FileUtils.isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                if (!TextUtils.isEmpty(id)) {
                    // Ids in the form 'raw:/path' already carry a path, and only that prefix is
                    // removed; non-numeric ids can't be looked up, so the content is copied into
                    // app storage.
                    if (id.startsWith("raw:")) {
                        result = Regex("raw:").replaceFirst(id, "")
                    } else if (id.toLongOrNull() == null) {
                        return saveFileIntoExternalStorageByUri(context, uri)
                    } else {
                        // Numeric ids are looked up in the public downloads table to read the
                        // file's data column.
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id))
                        result = FileUtils.getDataColumn(context, contentUri, null, null)
                    }
                }
            } else if (FileUtils.isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                // An id like 'image:42' selects the Images table and queries the row with _id 42;
                // any other type leaves contentUri null.
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                var contentUri: Uri? = null
                val selection = "_id=?"
                val args = arrayOf(split[1])
                when (type) {
                    "image" -> {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                    "video" -> {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                    "audio" -> {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
                result = FileUtils.getDataColumn(context, contentUri, selection, args)
            } else if (isGoogleDrive(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(";").toTypedArray()
                val type = split[0]
                val id = split[1]
                // The Drive document is copied into app storage and that copy is returned.
                return saveFileIntoExternalStorageByUri(context, uri)
            }
        } else if ("content".equals(uri.scheme, true)) {
            // For content URIs outside DocumentsContract the data column gives the path, except
            // for isGooglePhotosUri matches, which use the last path segment.
            result = if (isGooglePhotosUri(uri)) {
                uri.lastPathSegment
            } else {
                FileUtils.getDataColumn(context, uri, null, null)
            }
        } else if ("file".equals(uri.scheme, true)) {
            result = uri.path
        } else {
            result = uri.path
        }
        // A null result makes the File constructor throw NullPointerException, which
        // getFileFromUriSafe turns into null.
        return File(result)
    }
}
