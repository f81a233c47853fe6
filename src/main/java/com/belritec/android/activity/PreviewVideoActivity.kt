/*
 * Plays a recorded video from the URI passed in EXTRA_URI and lets the user either retake it or
 * send it on. onCreate injects the view model factory, then initView reads the URI and builds the
 * loading manager, initEvent wires the view model observers and buttons, and initData starts
 * playback. Tapping use video pauses playback and asks GACompressingViewModel to compress the URI,
 * and its isCompressing, errorException and resultVideoFiles streams drive the loading overlay, an
 * error toast and the final result. Both retake paths and the send path finish with RESULT_OK,
 * told apart by the ordinal stored under EXTRA_ACTION.
 */
package com.belritec.android.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.MediaController
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.belritec.android.component.KotlinLoadingDialogManager
import com.belritec.android.config.BelritecApplication
import com.belritec.android.databinding.ActivityPreviewVideoBinding
import com.belritec.android.model.genieask.MediaItem
import com.belritec.android.viewmodel.genieask.GACompressingViewModel
import com.google.gson.Gson
import javax.inject.Inject
import timber.log.Timber

class PreviewVideoActivity : AppCompatActivity() {
    /**
     * Filled by the injection call in onCreate, and it must be set before compressionVm is first
     * read, since the factory producer returns it.
     */
    @Inject
    lateinit var genieAskViewModelFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityPreviewVideoBinding
    /**
     * Non-null once initView runs, because Uri.parse always receives a non-null string there.
     */
    private var uri: Uri? = null
    /**
     * Starts at -1 and is set to the player's length in milliseconds when the video size is
     * reported.
     */
    private var duration: Int = -1

    private var mLoadingManager: KotlinLoadingDialogManager? = null

    /**
     * Created lazily on first access, which happens in initEvent, so the factory is read only
     * after injection.
     */
    private val compressionVm by viewModels<GACompressingViewModel>(factoryProducer = ::provideViewModelFactory)
    private fun provideViewModelFactory(): ViewModelProvider.Factory =
            genieAskViewModelFactory

    private fun initData() {
        binding.videoView.setVideoURI(uri)
        var mediaController = MediaController(this)
        mediaController.setPrevNextListeners({}, {})
        mediaController.setAnchorView(binding.anchorMediaControlView)

        mediaController.setMediaPlayer(binding.videoView)
        // The size listener is attached only after preparation, so re-anchoring and starting
        // happen once the player reports its dimensions.
        binding.videoView.setOnPreparedListener { mediaPlayer ->
            // Re-anchor the controller once the video size is known
            mediaPlayer.setOnVideoSizeChangedListener(
                    MediaPlayer.OnVideoSizeChangedListener { _, _, _ ->
                        mediaController.setAnchorView(binding.anchorMediaControlView)
                        mediaPlayer.start()
                        duration = mediaPlayer.duration
                    })
        }
        binding.videoView.setMediaController(mediaController)
        // Requests playback at once, and the video view holds the request until the player is
        // prepared.
        binding.videoView.start()
    }


    private fun initEvent() {
        // Observers are bound to this activity's lifecycle, so each callback runs only while the
        // activity is at least started.
        compressionVm.isCompressing.observe(this@PreviewVideoActivity, ::handleCompressingState)
        compressionVm.errorException.observe(this@PreviewVideoActivity, ::printException)
        compressionVm.resultVideoFiles.observe(this@PreviewVideoActivity, ::handleResultVideoFiles)

        binding.btnRetake.setOnClickListener(::onRetakeClick)
        binding.btnUseVideo.setOnClickListener(::onUseVideoClick)
    }

    private fun onRetakeClick(view: View) {
        val intent = Intent().apply {
            // By declaration order ACTION_SEND_VIDEO has ordinal 0 and ACTION_RETAKE has ordinal
            // 1, and the caller receives this integer, not the name.
            putExtra(
                    EXTRA_ACTION,
                    ActionType.ACTION_RETAKE.ordinal
            )
            putExtra("review_media_request_type", 2)
        }
        // Retake still reports RESULT_OK, so the action extra, not the result code, tells the
        // caller what happened.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun onUseVideoClick(view: View) {
        binding.videoView.pause()
        // uri is non-null here because initView assigns it before the click listeners are set.
        compressionVm.compressingVideos(arrayListOf(uri!!), this)
    }

    private fun handleCompressingState(state: Boolean?) {
        // null counts as not compressing, so the overlay is hidden.
        if (state == true) {
            mLoadingManager?.showLoading()
        } else {
            mLoadingManager?.hideLoading()
        }
    }

    private fun printException(exception: Exception?) {
        exception?.printStackTrace()
        // A null exception does nothing, otherwise the localized message is shown, falling back to
        // toString when that message is null.
        if (exception != null) {
            Toast.makeText(this, exception.localizedMessage ?: exception.toString(), Toast.LENGTH_LONG).show()
        }
    }

    private fun handleResultVideoFiles(mediaItems: java.util.ArrayList<MediaItem>?) {
        Gson().toJson(mediaItems)
        Timber.d("handleResultVideoFiles")
        // Only the first compressed video is returned
        mediaItems?.forEach {
            val videoFile = it.file
            val thumbnailFile = it.thumbnailFile
            val intent = Intent().apply {
                putExtra(EXTRA_URI, videoFile?.path.toString())
                putExtra(EXTRA_NAME, videoFile?.name)
                putExtra("review_media_request_type", 2)
                putExtra(EXTRA_ACTION, ActionType.ACTION_SEND_VIDEO.ordinal)
                putExtra(EXTRA_THUMBNAIL_URL, thumbnailFile?.path.toString())
                putExtra(EXTRA_DURATION, it.duration)
                putExtra(EXTRA_EXTENSION, it.extension)
                putExtra(EXTRA_THUMBNAIL_EXTENSION, it.thumbnailExtension)
                putExtra(EXTRA_FILE_SIZE, it.fileSize)
                putExtra(EXTRA_THUMBNAIL_FILE_SIZE, it.thumbnailFileSize)
                putExtra(EXTRA_MIME_TYPE, it.mimeType)
                putExtra(EXTRA_THUMBNAIL_MIME_TYPE, it.mimeTypeThumbnail)
                putExtra(EXTRA_IMAGE_WIDTH, it.width)
                putExtra(EXTRA_IMAGE_HEIGHT, it.height)
            }
            setResult(Activity.RESULT_OK, intent)
            // finish followed by return ends the loop after the first item, and an empty or null
            // list leaves the activity open with no result set.
            finish()
            return
        }

    }


    private fun initView() {
        // A missing extra becomes an empty string, so parse never sees null.
        uri = Uri.parse(intent.getStringExtra(EXTRA_URI)
                ?: "")
        // Uses binding, so initView must run after inflation.
        mLoadingManager = KotlinLoadingDialogManager(this, binding.vRoot)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as BelritecApplication).genieAskComponent!!.inject(this)
        initView()
        initEvent()
        initData()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback while the activity is not in front.
        binding.videoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.stopPlayback()
        // Dismisses the overlay in case compression was still running when the activity was
        // destroyed.
        mLoadingManager?.hideLoading()
    }

    override fun onBackPressed() {
        // Mirrors onRetakeClick, so leaving with back gives the caller the same retake result.
        val intent = Intent().apply {
            putExtra(
                    EXTRA_ACTION,
                    ActionType.ACTION_RETAKE.ordinal
            )
            putExtra("review_media_request_type", 2)
        }
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    companion object {
        /**
         * Keys shared by the incoming intent (EXTRA_URI) and the result intent built in
         * handleResultVideoFiles.
         */
        const val EXTRA_URI = "VIDEO_URI"
        const val EXTRA_NAME = "VIDEO_NAME"
        const val EXTRA_ACTION = "ACTION"
        const val EXTRA_THUMBNAIL_URL = "VIDEO_THUMBNAIL_URL"
        const val EXTRA_DURATION = "VIDEO_DURATION"
        const val EXTRA_EXTENSION = "EXTENSION"
        const val EXTRA_THUMBNAIL_EXTENSION = "EXTRA_THUMBNAIL_EXTENSION"
        const val EXTRA_FILE_SIZE = "FILE_SIZE"
        const val EXTRA_THUMBNAIL_FILE_SIZE = "EXTRA_THUMBNAIL_FILE_SIZE"
        const val EXTRA_MIME_TYPE = "MIME_TYPE"
        const val EXTRA_THUMBNAIL_MIME_TYPE = "EXTRA_THUMBNAIL_MIME_TYPE"

        const val EXTRA_IMAGE_WIDTH = "IMAGE_WIDTH"
        const val EXTRA_IMAGE_HEIGHT = "IMAGE_HEIGHT"
        const val FILENAME_FORMAT = "ddMMyyyy_hhmmss"
    }

    /**
     * Sent by ordinal, so reordering these constants changes the numbers callers receive.
     */
    enum class ActionType {
        ACTION_SEND_VIDEO, ACTION_RETAKE
    }
}
