/*
 * Previews a photo whose URI arrives as an intent extra and returns the user's decision to the
 * caller via setResult. While the image shows, an IO coroutine reads its size, MIME type, name,
 * byte length and extension into public fields, with Use photo disabled until that coroutine
 * switches back to the main thread. Retake and back both report ACTION_TAKE_PHOTO; Use photo
 * reports ACTION_SEND_PHOTO together with every field read. Actions travel as enum ordinals.
 */
package com.belritec.android.activity

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.belritec.android.databinding.ActivityPreviewPhotoBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.net.toFile
import kotlin.io.extension

class PreviewPhotoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPreviewPhotoBinding
    private var uri: Uri? = null
    /**
     * Filled later on an IO coroutine. Use photo stays disabled until it finishes.
     */
    var imageWidth   = 0
    var imageHeight  = 0
    var fileSize     = 0L
    var mimeType     = ""
    var extension    = ""
    var name         = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initEvent()
    }

    private fun initEvent() {
        binding.btnRetake.setOnClickListener {
            onRetakeClick(this, it)
        }
        binding.btnUsePhoto.setOnClickListener {
            onUsePhotoClick(this, it)
        }
    }

    private fun initView() {
        // A missing extra is parsed as an empty string, not rejected.
        uri = Uri.parse(intent.getStringExtra(EXTRA_NEW_URI) ?: "")
        binding.imgPreview.setImageURI(uri)
        binding.btnUsePhoto.isEnabled = false
        lifecycleScope.launch(Dispatchers.IO) {
            uri?.let {

                // toFile accepts only file-scheme URIs and throws for any other scheme.
                val file = it.toFile()

                val options = BitmapFactory.Options().apply {
                    // Bounds-only decoding fills outWidth, outHeight and outMimeType without
                    // allocating pixel memory.
                    inJustDecodeBounds = true
                }
                val inputStream = contentResolver.openInputStream(it)
                BitmapFactory.decodeStream(inputStream, null, options)
                inputStream?.close()

                imageWidth = options.outWidth
                imageHeight = options.outHeight
                name = file.name
                fileSize = file.length()
                // A null MIME type from the decoder is stored as an empty string.
                mimeType = options.outMimeType ?: ""
                // E.g. "photo.jpg" gives ".jpg"; a name with no dot gives ".".
                extension = ".${file.extension}"
            }
            // The button is enabled even when uri is null and nothing was read.
            withContext(Dispatchers.Main) {
                binding.btnUsePhoto.isEnabled = true
            }
        }
    }

    override fun onBackPressed() {
        Intent().run {
            // Back reports the same action as Retake, ordinal 1.
            putExtra(EXTRA_ACTION, ActionType.ACTION_TAKE_PHOTO.ordinal)
            setResult(Activity.RESULT_OK, this)
        }
        super.onBackPressed()
    }

    /**
     * Callers receive ordinals, so ACTION_CANCEL is 0, ACTION_TAKE_PHOTO 1 and ACTION_SEND_PHOTO
     * 2; reordering changes the values sent.
     */
    enum class ActionType {
        ACTION_CANCEL,
        ACTION_TAKE_PHOTO,
        ACTION_SEND_PHOTO
    }

    companion object {
        const val EXTRA_TEXT        = "TEXT"
        /**
         * Shares the key string with EXTRA_URI, so the input and the result URI use one key.
         */
        const val EXTRA_NEW_URI     = "URI"
        const val EXTRA_ACTION      = "ACTION"
        const val EXTRA_URI         = "URI"
        const val EXTRA_IMAGE_NAME     = "IMAGE_NAME"
        const val EXTRA_IMAGE_HEIGHT   = "IMAGE_HEIGHT"
        const val EXTRA_IMAGE_WIDTH    = "IMAGE_WIDTH"
        const val EXTRA_IMAGE_MIME_TYPE = "MIME_TYPE"
        const val EXTRA_IMAGE_EXTENSION = "EXTENSION"
        const val EXTRA_IMAGE_FILE_SIZE = "FILE_SIZE"

        private fun onRetakeClick(activity: PreviewPhotoActivity, v: View) {
            Intent().run {
                putExtra(EXTRA_ACTION, ActionType.ACTION_TAKE_PHOTO.ordinal)
                // Request type 1 is sent alongside the action on both Retake and Use photo.
                putExtra("review_media_request_type", 1)
                activity.setResult(Activity.RESULT_OK, this)
                activity.finish()
            }
        }

        /**
         * Values come from the fields filled by the IO coroutine in initView, which must finish
         * before the button becomes clickable.
         */
        private fun onUsePhotoClick(activity: PreviewPhotoActivity, v: View) {
            Intent().run {
                putExtra(EXTRA_URI, activity.uri.toString())
                putExtra(EXTRA_IMAGE_NAME, activity.name)
                putExtra(EXTRA_IMAGE_HEIGHT, activity.imageHeight)
                putExtra(EXTRA_IMAGE_WIDTH, activity.imageWidth)
                putExtra(EXTRA_IMAGE_MIME_TYPE, activity.mimeType)
                putExtra(EXTRA_IMAGE_EXTENSION, activity.extension)
                putExtra(EXTRA_IMAGE_FILE_SIZE, activity.fileSize)
                putExtra("review_media_request_type", 1)
                putExtra(EXTRA_ACTION, ActionType.ACTION_SEND_PHOTO.ordinal)
                activity.setResult(Activity.RESULT_OK, this)
                activity.finish()
            }
        }
    }
}
