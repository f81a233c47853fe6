/*
 * Helpers that store, load, reshape and display images for the app. Each image type code maps to
 * its own folder, either under the external app files directory or under internal files. Glide
 * loads are blocking, so the background work goes through moveToExternalAndCompress and
 * moveToInternal, which have AsyncTask wrappers that hand their result to a callback.
 * moveToExternalAndCompress reads EXIF data from raw bytes, rotates and scales the decoded bitmap,
 * then writes a JPEG under a timestamped name. getCacheOrDownloadImage returns the local copy when
 * it is readable; otherwise it queues a download and returns the remote URL with a cache-busting
 * parameter.
 */
package com.belritec.android.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.AsyncTask
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.exifinterface.media.ExifInterface
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.target.Target
import com.belritec.android.R
import com.belritec.student.core.activity.CameraActivity
import com.belritec.student.core.config.Constant
import com.github.chrisbanes.photoview.PhotoView
import com.yalantis.ucrop.UCrop
import com.caverock.androidsvg.SVG
import timber.log.Timber
import java.io.BufferedInputStream
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL

object ImageUtil {

    /**
     * Every name built by generateFileName and getFileNameConceptTemp starts with this prefix.
     */
    @JvmStatic
    private val IMAGE_FILE_PREFIX = "gb_"

    /**
     * Type codes that pick the storage subfolder through getDirectoryVariant. Any value outside
     * 0..5 falls into the "Misc" folder.
     */
    const val TYPE_IMAGE_GENERAL : Int = 0
    const val TYPE_IMAGE_USER : Int = 1
    const val TYPE_IMAGE_QUESTION : Int = 2
    const val TYPE_IMAGE_ANSWER : Int = 3
    const val TYPE_IMAGE_EXAM_SCORE : Int = 4
    const val TYPE_IMAGE_CONCEPT_NAME : Int = 5

    const val MAX_IMAGE_WS_SIZE = 4194304
    const val MAX_IMAGE_SIZE = 2097152
    const val MAX_MULTI_IMAGE_SIZE = 16557310

    /**
     * Width limit applied by scaleImage and also the crop size limit. Only the width is checked
     * against it.
     */
    @JvmStatic
    val MAX_IMAGE_DIMENSION = 1080

    /**
     * Returns a non-null name in every case, despite the nullable type. For example, 3 gives
     * "Answer" and 9 gives "Misc".
     */
    @JvmStatic
    fun getDirectoryVariant(type:Int) : String? {
        when (type) {
            TYPE_IMAGE_GENERAL ->  return "General"
            TYPE_IMAGE_USER -> return "User"
            TYPE_IMAGE_QUESTION -> return "Question"
            TYPE_IMAGE_ANSWER -> return "Answer"
            TYPE_IMAGE_EXAM_SCORE -> return "ExamScore"
            TYPE_IMAGE_CONCEPT_NAME -> return "ConceptName"
        }

        return "Misc"
    }

    @JvmStatic
    fun deleteAllConceptNameImageCache(context: Context) {
        // Returns silently when external storage is unavailable, because getExternalFilesDir then
        // yields null. Only entries directly inside the ConceptName folder are deleted.
        val baseDir = context.getExternalFilesDir("Images/" + getDirectoryVariant(TYPE_IMAGE_CONCEPT_NAME)) ?: return
        try{
            baseDir.listFiles()?.forEach {
                it.delete()
            }
        }catch (ex: Exception){
            // Per-file delete failures return false rather than throwing, so this log covers only
            // exceptions from listing or deleting.
            Log.d("CONCEPT_NAME","failed to delete cache file")
        }
    }

    @JvmStatic
    fun deleteAnswerImageFile(context: Context?, imgUrl: String?){
        // Does nothing for a null context or an empty URL. The local file name is derived from the
        // URL, so it matches the name used when the answer image was cached.
        context?: return
        if (TextUtil.isEmpty(imgUrl)) return
        Timber.d("deleteAnswerImageFile")
        val fileName = imgUrl?.let { KotlinFileUtils.getImageNameFromUrl(it) }
        val baseDir = getExternalImagePath(context, TYPE_IMAGE_ANSWER) ?: return
        val imgFile = Uri.withAppendedPath(baseDir, fileName)
        KotlinFileUtils.deleteFile(context, imgFile)
    }

    /**
     * Consumes the stream to read the EXIF orientation and rotates by 90, 180 or 270 degrees to
     * match it. Normal, undefined and mirrored orientations return the input bitmap unchanged. On
     * an IOException the unrotated bitmap is returned. The caller still owns and closes the
     * stream.
     */
    @JvmStatic
    fun fixImageRotation(bitmap: Bitmap, file : InputStream): Bitmap? {
        var bitmap: Bitmap? = bitmap
        try {
            val ei = ExifInterface(file)
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED
            )

            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> {
                    Timber.d("fixImageRotation")
                    bitmap = rotateImage(bitmap,  90f)
                }
                ExifInterface.ORIENTATION_ROTATE_180 -> {
                    Timber.d("fixImageRotation")
                    bitmap = rotateImage(bitmap,  180f)
                }
                ExifInterface.ORIENTATION_ROTATE_270 -> {
                    Timber.d("fixImageRotation")
                    bitmap = rotateImage(bitmap,  270f)
                }
                ExifInterface.ORIENTATION_NORMAL -> {
                    Timber.d("fixImageRotation")
                }
                else -> {
                    Timber.d("fixImageRotation")
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            Timber.e(e)
        }
        return bitmap
    }

    /**
     * Returns the extension with its leading dot. Any other CompressFormat value yields an empty
     * string, so a file named from it has no extension.
     */
    @JvmStatic
    fun generateFileExtension(compressionFormat: Bitmap.CompressFormat): String
    {
        var extension = ""
        when (compressionFormat)
        {
            Bitmap.CompressFormat.PNG -> extension = ".png"
            Bitmap.CompressFormat.JPEG -> extension = ".jpg"
            Bitmap.CompressFormat.WEBP -> extension = ".webp"
            else -> {}
        }
        return extension
    }

    @JvmStatic
    fun generateFileName(compressionFormat: Bitmap.CompressFormat): String
    {
        // Produces "gb_<current millis>.jpg" for JPEG. Two calls in the same millisecond with the
        // same format produce the same name.
        return IMAGE_FILE_PREFIX + System.currentTimeMillis() + generateFileExtension(compressionFormat)
    }

    /**
     * Only builds the URI and does not check that the file exists. Returns null for a null
     * context, an empty name or unavailable external storage.
     */
    @JvmStatic
    fun getCacheImageFile(context: Context?, type: Int, fileName: String?): Uri?
    {
        if(null == context || TextUtil.isEmpty(fileName)) return null
        val baseDir = getExternalImagePath(context, type) ?: return null
        return Uri.withAppendedPath(baseDir, fileName)
    }

    /**
     * Cached files are named after the last part of the URL, so two URLs that yield the same image
     * name share one cache file within a type folder.
     */
    @JvmStatic
    fun getCacheOrDownloadImage(context: Context?, type: Int, imageUrl: String?): Uri?
    {
        if( null == context || TextUtil.isEmpty(imageUrl)) return null
        val fileName :String? = imageUrl?.let { KotlinFileUtils.getImageNameFromUrl(it) }


        val cacheImageFile = getCacheImageFile(context, type, fileName)
        if(null == cacheImageFile)
        {
            // external storage not available
            return getImageUrlWithCache(imageUrl)
        }

        if(KotlinFileUtils.isUriExistsAndReadable(context, cacheImageFile))
        {
            Timber.d("getCacheOrDownloadImage")
            return cacheImageFile
        }
        else
        {
            // trigger download, return url with cache flag
            Timber.d("getCacheOrDownloadImage")
            // The download is queued with the plain URL, while the caller gets a cache-busted URL
            // so it can display the image before the local copy exists.
            ImageDownloader.addToQueueDownload(type, imageUrl?:"", null)
            return getImageUrlWithCache(imageUrl)
        }
    }

    @JvmStatic
    fun getExternalImagePath(context: Context, type: Int) : Uri? {
        // getExternalFilesDir creates the folder when it can and returns null when external
        // storage is unavailable.
        var appImageDir = context.getExternalFilesDir("Images/" + getDirectoryVariant(type)) ?: return null

        return Uri.fromFile(appImageDir)
    }

    /**
     * Each call points at a new timestamped file name. Returns null when storage is unavailable or
     * getFileFromUriSafe gives no file.
     */
    @JvmStatic
    fun getExternalImageUri(context: Context, type: Int, compressionFormat: Bitmap.CompressFormat =  Bitmap.CompressFormat.JPEG) : Uri? {
        var appImageDir = context.getExternalFilesDir("Images/" + getDirectoryVariant(type)) ?: return null

        var dirUri = Uri.fromFile(appImageDir)
        var filename = generateFileName(compressionFormat)

        val file = KotlinFileUtils.getFileFromUriSafe(context, Uri.withAppendedPath(dirUri, filename)) ?: return null

        return Uri.fromFile(file)
    }

    /**
     * Same as the overload above, but with a caller-chosen name, so repeated calls with one name
     * target the same file.
     */
    @JvmStatic
    fun getExternalImageUri(context: Context, type: Int, filename: String) : Uri? {
        val appImageDir = context.getExternalFilesDir("Images/" + getDirectoryVariant(type)) ?: return null

        val file = KotlinFileUtils.getFileFromUriSafe(context, Uri.withAppendedPath(Uri.fromFile(appImageDir), filename)) ?: return null

        return Uri.fromFile(file)
    }

    /**
     * For example, idConcept "12" with PNG gives "gb_concept_name_12.png". The name does not
     * change between calls, so each write for a concept reuses one file.
     */
    @JvmStatic
    fun getFileNameConceptTemp(idConcept: String, compressionFormat: Bitmap.CompressFormat) : String {
        var filename = IMAGE_FILE_PREFIX + "concept_name_" + idConcept + generateFileExtension(compressionFormat)
        return  filename
    }

    /**
     * Expects a lowercase extension without a dot. "JPG", ".jpg" or null all fall through to PNG.
     */
    @JvmStatic
    fun getImageCompressionFromExtension(imageExtension: String?) : Bitmap.CompressFormat {
        if ("jpg" == imageExtension || "jpeg" == imageExtension) return Bitmap.CompressFormat.JPEG
        if (true == ("webp" == imageExtension)) return Bitmap.CompressFormat.WEBP
        return Bitmap.CompressFormat.PNG
    }

    @JvmStatic
    fun getImageUrlWithCache(imgUrl: String?) : Uri? {
        if (!TextUtil.isEmpty(imgUrl)) {
            return  Uri.parse(imgUrl + (if (imgUrl?.contains("?") == true) "&" else "?") + "cache=" + KotlinDateUtil.getUnixTimestampMillis().toString())
        }
        return null
    }

    /**
     * Unlike the external variant, this never returns null and does not create the folder.
     * storeInputStreamToInternalStorage creates it before writing.
     */
    @JvmStatic
    fun getInternalImagePath(context: Context, type: Int) : Uri? {
        var appImageDir = File(context.filesDir, "Images/" + getDirectoryVariant(type))

        return Uri.fromFile(appImageDir)
    }

    /**
     * The folder may not exist yet when this URI is built. Returns null only when
     * getFileFromUriSafe gives no file.
     */
    @JvmStatic
    fun getInternalImageUri(context: Context, type: Int, compressionFormat: Bitmap.CompressFormat) : Uri? {
        var appImageDir = File(context.filesDir, "Images/" + getDirectoryVariant(type))

        var dirUri = Uri.fromFile(appImageDir)
        var filename = generateFileName(compressionFormat)

        val file = KotlinFileUtils.getFileFromUriSafe(context, Uri.withAppendedPath(dirUri, filename)) ?: return null

        return Uri.fromFile(file)
    }

    /**
     * Returns false instead of null for a missing context, an empty name or unavailable external
     * storage.
     */
    @JvmStatic
    fun isCacheImageExist(context: Context?, type: Int, name: String?): Boolean
    {
        if(null == context || TextUtil.isEmpty(name)) return false
        val cacheImageFile = getCacheImageFile(context, type, name)
        if(null == cacheImageFile)
        {
            // external storage not available
            return false
        }

        return KotlinFileUtils.isUriExistsAndReadable(context, cacheImageFile)
    }

    /**
     * Blocks the calling thread until Glide delivers the full-size bytes. Any failure, including a
     * call Glide rejects, is logged and yields null.
     */
    @JvmStatic
    fun loadBitmapAsByteArrayFromUri(context: Context, path: Uri?) : ByteArray? {

        if (path == null) {
            return null
        }

        val extension = KotlinFileUtils.getFileExtension(path.toString(), true)

        try {
            val futureTarget: FutureTarget<ByteArray> = Glide
                .with(context)
                .`as`(ByteArray::class.java)
                .load(path)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            return futureTarget.get() as ByteArray
        }
        catch (e: Exception) {
            Timber.e(e)
        }

        return null
    }

    /**
     * The stream is an in-memory copy of the bytes, so it can be read once for EXIF data, and
     * closing it frees no file handle.
     */
    @JvmStatic
    fun loadBitmapAsInputStreamFromUri(context: Context, path: Uri?) : InputStream? {

        if (path == null) {
            return null
        }

        return try {
            val byteArray = loadBitmapAsByteArrayFromUri(context, path) ?: return null
            var inputStream: InputStream =  ByteArrayInputStream(byteArray)
            inputStream
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Decodes at original size and skips both the disk and memory caches, so a file rewritten at
     * the same URI is decoded fresh instead of from stale cache.
     */
    @JvmStatic
    fun loadBitmapFromUri(context: Context, path: Uri?) : Bitmap? {

        if (path == null) {
            return null
        }

        try {
            val futureTarget: FutureTarget<Bitmap> = Glide
                .with(context)
                .asBitmap()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            return futureTarget.get() as Bitmap
        }
        catch (e: Exception) {
            Timber.e(e)
        }

        return null
    }

    /**
     * Renders the SVG at its own picture size, then re-encodes it as PNG, where the quality value
     * 0 has no effect. Any parse, render or encode failure returns null.
     */
    @JvmStatic
    fun loadSvgAsInputStream(byteArray: ByteArray): InputStream? {
        try {
            val inputStream = ByteArrayInputStream(byteArray)
            val picture = SVG.getFromInputStream(inputStream).renderToPicture() // Parse the SVG
            val drawable = PictureDrawable(picture) // Convert SVG to Drawable
            val bitmap = drawable.toBitmap() // Convert Drawable to Bitmap

            // Convert Bitmap to InputStream
            val outputStream = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream)
            val byteArrayOutput = outputStream.toByteArray()
            return ByteArrayInputStream(byteArrayOutput)
        } catch (e: Exception) {
            Timber.e(e)
            return null
        }
    }

    /**
     * The image is loaded twice: once as raw bytes, because decoding drops EXIF data, and once as
     * a bitmap. The result is rotated, scaled to MAX_IMAGE_DIMENSION width and written as a new
     * JPEG file. The source is not removed. Returns null if any step fails.
     */
    @JvmStatic
    fun moveToExternalAndCompress(context: Context, path: Uri?, imageType: Int): Uri? {

        if (path == null) {
            return null
        }

        val inputStream = loadBitmapAsInputStreamFromUri(context, path) ?: return null
        val inputBitmap   = loadBitmapFromUri(context, path) ?: return null
        val fixedBitmap = fixImageRotation(inputBitmap, inputStream) ?: return null

        // The stream is needed only for the EXIF read. Because it is in memory, skipping this on
        // the early returns holds no file open.
        inputStream.close()

        val scaledBitmap = scaleImage(fixedBitmap) ?: return null

        val compressionFormat = Bitmap.CompressFormat.JPEG
        val fileName = generateFileName(compressionFormat)
        return storeBitmapToExternalStorage(context, imageType, scaledBitmap, fileName, compressionFormat)
    }

    @JvmStatic
    fun moveToExternalAndCompressAsync(context: Context, path: Uri?, imageType: Int, callback: ((Uri?) -> Unit)?)
    {
        // The blocking work runs in doInBackground, and the callback receives the new URI, or null
        // on failure, in onPostExecute.
        object : AsyncTask<Void, Void, Uri?>() {
            override fun doInBackground(vararg params: Void?): Uri? {
                return moveToExternalAndCompress(context, path, imageType)
            }

            override fun onPostExecute(result: Uri?) {
                callback?.invoke(result)
            }
        }.execute()

    }

    /**
     * Copies the bytes exactly as Glide returns them, with no rotation, scaling or re-encoding,
     * into the internal folder under the given name.
     */
    @JvmStatic
    fun moveToInternal(context: Context, path: Uri?, imageType: Int, filename: String): Uri? {
        if(path == null) return null
        val inputStream = loadBitmapAsInputStreamFromUri(context, path) ?: return null

        return storeInputStreamToInternalStorage(context, imageType, inputStream, filename)
    }

    @JvmStatic
    fun moveToInternalAsync(context: Context, path: Uri?, imageType: Int, filename: String, callback: ((Uri?) -> Unit)?)
    {
        // Same threading pattern as moveToExternalAndCompressAsync, delivering moveToInternal's
        // result to the callback.
        object : AsyncTask<Void, Void, Uri?>() {
            override fun doInBackground(vararg params: Void?): Uri? {
                return moveToInternal(context, path, imageType, filename)
            }

            override fun onPostExecute(result: Uri?) {
                callback?.invoke(result)
            }
        }.execute()

    }

    /**
     * Starts free-style cropping with the output capped at 1080 by 1080. The result comes back
     * through the activity's result callback.
     */
    @JvmStatic
    fun openCropPicture(uriInput: Uri, uriOutput: Uri, activity: AppCompatActivity) {
        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        options.setActiveControlsWidgetColor(ContextCompat.getColor(activity, R.color.belritec_blue))
        options.setActiveWidgetColor(ContextCompat.getColor(activity, R.color.belritec_blue))
        UCrop.of(uriInput, uriOutput).withMaxResultSize(1080, 1080).withOptions(options).start(activity);
    }

    /**
     * Ignores the request when either URI is null, and delivers the crop result to the fragment.
     */
    @JvmStatic
    fun openCropPicture(uri: Uri?, destinationUri: Uri?, context: Context, fragment: Fragment) {
        if(uri == null || destinationUri == null) return

        val options = UCrop.Options()
        options.setFreeStyleCropEnabled(true)
        options.setActiveControlsWidgetColor(ContextCompat.getColor(context, R.color.belritec_blue))
        options.setActiveWidgetColor(ContextCompat.getColor(context, R.color.belritec_blue))
        UCrop.of(uri, destinationUri).withMaxResultSize(1080, 1080).withOptions(options).start(context, fragment);
    }

    /**
     * Each option starts its action first and then dismisses the dialog. The listeners are
     * attached after show(), so no tap can reach them before that.
     */
    @JvmStatic
    fun openPictureSelectionDialog(context: Context, imageType: Constant.ImageType) {

        // Init view
        val promptView: View = LayoutInflater.from(context).inflate(R.layout.dialog_picture_select_from, null)
        val cameraOption = promptView.findViewById<TextView>(R.id.tv_select_camera)
        val galleryOption = promptView.findViewById<TextView>(R.id.tv_select_gallery)
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(context)
        builder.setView(promptView)
        val dialog: AlertDialog = builder.create()
        dialog.show()
        cameraOption.setOnClickListener { view -> takePictureFromDialog(context, imageType, dialog, view) }
        galleryOption.setOnClickListener { view -> pickGalleryFromDialog(context, dialog, view) }
    }

    /**
     * Uses a filtered transform. A 90 or 270 degree turn swaps width and height, so 4000x3000
     * becomes 3000x4000.
     */
    @JvmStatic
    fun rotateImage(source: Bitmap?, angle: Float): Bitmap? {

        if (source === null) {
            return null
        }

        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
    }

    /**
     * Only images wider than MAX_IMAGE_DIMENSION shrink, keeping their aspect ratio. 4000x3000
     * gives a factor of 0.27 and becomes 1080x810. 1000x3000 is returned unchanged because its
     * width is already within the limit.
     */
    @JvmStatic
    fun scaleImage(bitmap: Bitmap?): Bitmap? {

        Timber.d("scaleImage")

        if (bitmap == null) {
            return null
        }

        val width = bitmap.width
        val height = bitmap.height
        if(width > MAX_IMAGE_DIMENSION){
            val by = MAX_IMAGE_DIMENSION.toFloat() / width
            val SCALE_HEIGHT = (height * by).toInt()
            return Bitmap.createScaledBitmap(bitmap, MAX_IMAGE_DIMENSION, SCALE_HEIGHT, true)
        }else{
            return bitmap
        }

    }

    @JvmStatic
    fun show(context: Context?, imageBitmap: Bitmap?): Boolean {
        // The context must be a non-null Activity, or this cast throws. The method always returns
        // true.
        val activity = context as Activity
        val inflater: LayoutInflater = activity.layoutInflater
        val layout: View = inflater.inflate(R.layout.layout_image_fullscreen, null)
        val dialogBuilder = android.app.AlertDialog.Builder(context, R.style.DialogFullscreen)
        val viewer: PhotoView = layout.findViewById<View>(R.id.photo_view) as PhotoView
        viewer.setImageBitmap(imageBitmap)
        dialogBuilder.setView(layout)
        val dialog = dialogBuilder.create()
        dialog.show()
        return true
    }

    /**
     * Writes at quality 100, which PNG ignores. Returns null when the bitmap is null, storage is
     * unavailable or writing throws.
     */
    @JvmStatic
    fun storeBitmapToExternalStorage(context: Context, imageType: Int, bitmap: Bitmap?, fileName: String, compressionFormat: Bitmap.CompressFormat) : Uri? {

        if (bitmap == null) {
            return null
        }

        Timber.d("storeBitmapToExternalStorage")
        val externalFilesDirUri = getExternalImagePath(context, imageType) ?: return null
        val file = KotlinFileUtils.getFileFromUriSafe(context, Uri.withAppendedPath(externalFilesDirUri, fileName)) ?: return null

        // write to file
        return try {
            val out = FileOutputStream(file)
            bitmap.compress(compressionFormat, 100, out)
            out.flush()
            out.close()
            Uri.fromFile(file)
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /**
     * Opens a blocking network connection to the URL. Errors from parsing the URL, connecting or
     * opening the stream propagate to the caller. Later failures return null, and the input stream
     * is closed on every path after it opens.
     */
    @JvmStatic
    @Throws(IOException::class)
    fun storeInputStreamToExternalStorage(context: Context, imageType: Int, url: String, filename: String) : Uri? {
        Timber.d("storeInputStreamToExternalStorage")
        val externalFilesDirUri = getExternalImagePath(context, imageType) ?: return null

        val downloadUrl = URL(url)
        val urlConnection = downloadUrl.openConnection()
        urlConnection.connect()

        val input: InputStream = BufferedInputStream(urlConnection.getInputStream(), 8192)

        if(KotlinFileUtils.createDirIfNotExists(context, externalFilesDirUri)){
            val file = KotlinFileUtils.getFileFromUriSafe(context, Uri.withAppendedPath(externalFilesDirUri, filename)) ?: run { input.close(); return null }

            return try{

                FileOutputStream(file).use { output ->

                    val data = ByteArray(1024)
                    var count = 0
                    // read returns -1 at end of stream, which ends the copy. Each pass writes only
                    // the count bytes actually read.
                    while (((input.read(data)).also { count = it }) > 0){
                        output.write(data, 0, count)
                    }
                }
                Uri.fromFile(file)
            }catch (e: Exception){
                Timber.e(e)
                null
            }finally {
                input.close()
            }
        }else{
            Timber.e("storeInputStreamToExternalStorage")
            input.close()
            return null
        }
    }

    /**
     * The directory is created here if needed. The stream is also closed when the directory or
     * file cannot be obtained, so the caller gives it up on every path.
     */
    @JvmStatic
    fun storeInputStreamToInternalStorage(context: Context, imageType: Int, stream: InputStream, filename: String) : Uri? {

        Timber.d("storeInputStreamToInternalStorage")
        val externalFilesDirUri = getInternalImagePath(context, imageType) ?: return null

        if(KotlinFileUtils.createDirIfNotExists(context, externalFilesDirUri)){
            val file = KotlinFileUtils.getFileFromUriSafe(context, Uri.withAppendedPath(externalFilesDirUri, filename)) ?: run { stream.close(); return null }

            return try{

                FileOutputStream(file).use { output ->

                    val data = ByteArray(1024)
                    var count = 0
                    while (((stream.read(data)).also { count = it }) > 0){
                        output.write(data, 0, count)
                    }
                }
                Uri.fromFile(file)
            }catch (e: Exception){
                Timber.e(e)
                null
            }finally {
                // This method closes the given stream, so the caller must not reuse it.
                stream.close()
            }
        }else{
            Timber.e("storeInputStreamToInternalStorage")
            stream.close()
            return null
        }
    }

    /**
     * Does nothing for a null context. By default it asks for cropping after capture.
     */
    @JvmStatic
    fun takePictureCamera(context: Context?, imageType: Constant.ImageType, useCrop : Boolean = true) {
        context?: return
        CameraActivity.instantiate(context, Constant.CameraType.CameraOnly, imageType, useCrop)
    }

    private fun takePictureFromDialog(context: Context, imageType: Constant.ImageType, selectDialog: AlertDialog, view: View) {
        takePictureCamera(context, imageType)
        selectDialog.dismiss()
    }

    /**
     * The context has to be an Activity, because the result comes back through
     * startActivityForResult with request code 52. Any other context fails the cast, which is
     * caught and logged.
     */
    @JvmStatic
    fun takePictureGallery(context: Context?) {
        context?: return
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.setType("image/*")
        try {
            val activity = context as Activity?
            activity?.startActivityForResult(Intent.createChooser(intent, "Select Picture"), 52)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Unlike its camera counterpart, this method is public and has no JvmStatic annotation. It
     * opens the picker before closing the selection dialog.
     */
    fun pickGalleryFromDialog(context: Context, selectDialog: AlertDialog, view: View) {
        takePictureGallery(context)
        selectDialog.dismiss()
    }

    @JvmStatic
    fun takePictureWithPermission(context: Context?, imageType: Constant.ImageType) {
        context?: return

        openPictureSelectionDialog(context, imageType)
    }
}
