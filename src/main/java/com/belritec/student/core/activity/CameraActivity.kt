/*
 * Shows a CameraX preview and turns one button into a shutter: a tap takes a photo, a long press
 * starts a video and a later tap stops it, each gated by the camera mode passed in by instantiate.
 * onCreate reads the intent extras, then requests permissions and binds the camera, then wires the
 * buttons, and the later steps branch on the mode read first. While recording, the recorder's
 * event callback refreshes mRecordingStats, and a coroutine polls it once a second to show elapsed
 * time and enforce the size limit. A finished photo or video is posted as a Uri on EventBus and
 * the activity finishes; with cropping enabled, the photo goes to a crop screen first and the crop
 * result returned to onActivityResult is published instead.
 */
package com.belritec.student.core.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Size
import android.view.ScaleGestureDetector
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.video.FileOutputOptions
import androidx.camera.video.Quality
import androidx.camera.video.QualitySelector
import androidx.camera.video.Recorder
import androidx.camera.video.Recording
import androidx.camera.video.RecordingStats
import androidx.camera.video.VideoCapture
import androidx.camera.video.VideoRecordEvent
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.R
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.belritec.student.core.config.Constant
import com.belritec.student.core.databinding.ActivityCoreCameraBinding
import com.belritec.student.core.dialog.SimpleDialog
import com.belritec.student.core.model.ImageResultBus
import com.belritec.student.core.model.VideoResultBus
import com.belritec.student.core.util.DateTimeUtil
import com.belritec.student.core.util.ImageUtil
import com.yalantis.ucrop.UCrop
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CameraActivity : CoreBaseActivity(), SimpleDialog.OnDialogAction {
    companion object {
        private const val CAMERA_PERMISSION_CODE = 100
        private const val FILE_VIDEO_NAME = "studyhub_video_"
        private const val FILE_PHOTO_NAME = "studyhub_photo_"
        private const val DIRECTORY_NAME = "Studyhub"
        /**
         * Used twice: as the recorder's own file size limit and as the threshold in the polling
         * loop; reaching it through the recorder ends in a Finalize carrying
         * ERROR_FILE_SIZE_LIMIT_REACHED, which is treated as success.
         */
        private const val VIDEO_MAX_FILE_SIZE: Long = 16557310
        private const val DATE_FILENAME_FORMAT = "ddMMyyyy_HHmmss"

        /**
         * The enums travel as ordinals, so every later mode check compares the stored Int against
         * an enum's ordinal.
         */
        private const val PARAM_CAMERA_TYPE = "camera_param_camera_type";
        private const val PARAM_IMAGE_TYPE = "camera_param_image_type"
        private const val PARAM_IS_NEED_CROP_APP = "camera_param_is_need_crop_app"

        /**
         * When true, permission states and permission results are logged.
         */
        var DEBUG = false

        /**
         * Null cameraType or imageType falls back to All or General. The caller gets the media
         * through EventBus (ImageResultBus or VideoResultBus), not as an activity result.
         */
        fun instantiate(
            context: Context,
            cameraType: Constant.CameraType? = null,
            imageType: Constant.ImageType? = null,
            isNeedCropApp: Boolean = false
        ) {
            val intent = Intent(context, CameraActivity::class.java).apply {
                val type = imageType ?: Constant.ImageType.General
                val cType = cameraType ?: Constant.CameraType.All
                putExtra(PARAM_CAMERA_TYPE, cType.ordinal)
                putExtra(PARAM_IMAGE_TYPE, type.ordinal)
                putExtra(PARAM_IS_NEED_CROP_APP, isNeedCropApp)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mBinding: ActivityCoreCameraBinding
    private var mImageCapture: ImageCapture? = null
    private var mVideoCapture: VideoCapture<Recorder>? = null
    private var mCurrentRecording: Recording? = null
    private var mRecordEvent: VideoRecordEvent? = null
    /**
     * Set by the long press before the recording's Start event arrives, so a tap right after a
     * long press stops the recording instead of taking a photo.
     */
    private var mIsRecordingVideo: Boolean = false
    private var mDialog: Dialog? = null
    /**
     * Becomes true once the denial dialog has been shown; after that, results for this request
     * code are ignored.
     */
    private var mIsPermissionRejected: Boolean = false
    private var mCoroutineTimingJob: Job? = null
    private var mCount: Int = 0
    private var mCamera: Camera? = null
    /**
     * Non-null only while a recording reports events; Finalize sets it to null, which is what ends
     * the polling loop.
     */
    var mRecordingStats: RecordingStats? = null
    var mIsNeedCropFeature: Boolean = false

    private val mDefaultQuality: Quality = Quality.HD
    private var mCameraType: Int = Constant.CameraType.All.ordinal
    private var mImageType: Int = Constant.ImageType.General.ordinal
    /**
     * Toggled by btnSwitch and read by each startCamera call.
     */
    private var mCameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

    /**
     * Created in initView and shut down in onDestroy, so onDestroy relies on initView having run.
     */
    private lateinit var mCameraExecutor: ExecutorService
    private lateinit var mOutputDirectory: File

    private fun getMCurrentDate(): String {
        val timeStamp = SimpleDateFormat(
            DATE_FILENAME_FORMAT,
            Locale.getDefault()
        ).format(System.currentTimeMillis())
        return timeStamp
    }

    /**
     * Built fresh on every call from mCameraType and the SDK level. For example, VideoOnly on API
     * 30 gives CAMERA and RECORD_AUDIO, and CameraOnly on API 28 gives CAMERA and
     * WRITE_EXTERNAL_STORAGE.
     */
    private fun getMPermissions(): ArrayList<String> {
        val permissions = ArrayList<String>()

        // Required by camera
        permissions.add(Manifest.permission.CAMERA)

        // Required to mic audio during video recording
        if (mCameraType != Constant.CameraType.CameraOnly.ordinal){
            permissions.add(Manifest.permission.RECORD_AUDIO)
        }

        // Required to write output file when SDK is < Q
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }

        return permissions
    }

    /**
     * Uses the "Studyhub" folder under the first external media directory, creating it if needed.
     * Falls back to internal filesDir when no external media directory exists or the folder could
     * not be created.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, DIRECTORY_NAME).apply { mkdirs() }
        }

        return if (mediaDir != null && mediaDir.exists())
            mediaDir else filesDir
    }

    /**
     * Missing extras keep the field defaults (All, General, no crop). This must run before
     * initView and initEvent, which branch on mCameraType.
     */
    private fun initData() {
        intent?.extras?.let {
            mImageType = it.getInt(PARAM_IMAGE_TYPE, mImageType)
            mCameraType = it.getInt(PARAM_CAMERA_TYPE, mCameraType)
            mIsNeedCropFeature = it.getBoolean(PARAM_IS_NEED_CROP_APP, false)
        }

        mOutputDirectory = getOutputDirectory()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initEvent() {
        // Pinch to zoom the camera preview
        val scaleGestureDetector = ScaleGestureDetector(this,
            object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
                // Returning true marks each scale step as handled, so scaleFactor is relative to
                // the previous event and the zoom compounds step by step: ratio 2.0 with factor
                // 1.1 requests 2.2. With no bound camera the gesture is consumed and nothing
                // changes.
                override fun onScale(detector: ScaleGestureDetector): Boolean {
                    val camera = mCamera ?: return true
                    val currentZoomRatio: Float = camera.cameraInfo.zoomState.value!!.zoomRatio
                    val delta = detector.scaleFactor
                    camera.cameraControl.setZoomRatio(currentZoomRatio * delta)
                    return true
                }
            })

        // Returning true consumes every touch on the preview, so only the pinch gesture acts on
        // it.
        mBinding.cameraView.setOnTouchListener { view, event ->
            view.performClick()
            scaleGestureDetector.onTouchEvent(event)
            return@setOnTouchListener true
        }

        if (mCameraType != Constant.CameraType.CameraOnly.ordinal){
            // The long press exists only outside CameraOnly mode. It starts a recording only when
            // none is flagged, and sets the flag either way.
            mBinding.btnRecording.setOnLongClickListener {
                if (!mIsRecordingVideo){
                    startRecordingVideo()
                }

                mIsRecordingVideo = true
                true
            }
        }

        // In VideoOnly mode a tap never takes a picture; it only stops a running recording.
        if (mCameraType != Constant.CameraType.VideoOnly.ordinal){
            // In All and CameraOnly modes, a tap takes a photo unless a recording is flagged, in
            // which case it stops that recording.
            mBinding.btnRecording.setOnClickListener {
                if (!mIsRecordingVideo) {
                    takePicture()
                } else {
                    stopRecordingVideo()
                }
            }
        } else {
            mBinding.btnRecording.setOnClickListener {
                if (mIsRecordingVideo) {
                    stopRecordingVideo()
                }
            }
        }

        // Set up the listener for change camera button
        mBinding.btnSwitch.setOnClickListener {
            // Camera selector
            mCameraSelector = if (mCameraSelector == CameraSelector.DEFAULT_FRONT_CAMERA){
                CameraSelector.DEFAULT_BACK_CAMERA
            } else{
                CameraSelector.DEFAULT_FRONT_CAMERA
            }

            startCamera()
        }
    }

    /**
     * The permission callback ignores its readiness flag, so startCamera runs at once either way.
     * When permissions were just requested, onRequestPermissionsResult calls startCamera again
     * after they are granted.
     */
    private fun initView() {
        mCameraExecutor = Executors.newSingleThreadExecutor()

        // Request camera permissions
        checkAndRequestPermissions {
            // Set up the camera and its use cases
            startCamera()
        }

        // Setup hint content
        mBinding.tvHint.text = when (mCameraType) {
            Constant.CameraType.All.ordinal -> {
                getString(R.string.core_label_camera_all)
            }

            Constant.CameraType.CameraOnly.ordinal -> {
                getString(R.string.core_label_camera_only)
            }

            Constant.CameraType.VideoOnly.ordinal -> {
                getString(R.string.core_label_camera_video)
            }

            else -> {
                ""
            }
        }

        // The timer stays hidden until a recording reports more than 1 ms of duration.
        mCount = 0
        mBinding.tvCurrentTiming.apply {
            visibility = View.GONE
        }
    }

    fun enableTimingView() {
        mBinding.tvCurrentTiming.visibility = View.VISIBLE
    }

    /**
     * imageUri may be null when the crop result carries no output Uri; it is posted as is.
     */
    fun sendImageUri(imageUri: Uri?) {
        EventBus.getDefault().post(ImageResultBus(imageUri))
        finish()
    }

    private fun sendVideoUri(uri: Uri?) {
        EventBus.getDefault().post(VideoResultBus(uri))
        finish()
    }

    /**
     * The provider arrives asynchronously and the listener runs on the main thread. unbindAll
     * first makes each call replace earlier bindings, which the lens switch relies on.
     */
    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(this)

        cameraProviderFuture.addListener({
            // Used to bind the lifecycle of cameras to the lifecycle owner
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()

            // Preview
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(mBinding.cameraView.surfaceProvider)

            // Preview
            preview.setSurfaceProvider(mBinding.cameraView.surfaceProvider)
            cameraProvider.unbindAll()
            // mCamera keeps the Camera from this preview-only bind and is what pinch-to-zoom
            // controls.
            mCamera = try {
                cameraProvider.bindToLifecycle(
                    this, mCameraSelector, preview
                )
            } catch (exc: Exception) {
                Timber.d(exc.toString())
                null
            }

            // Image capture
            val imageCapture = ImageCapture.Builder()
                .setTargetResolution(Size(810,1080))
                .build()
            mImageCapture = imageCapture

            // Video capture with the default quality
            val recorder = Recorder.Builder()
                .setQualitySelector(QualitySelector.from(mDefaultQuality))
                .build()
            val videoCapture = VideoCapture.withOutput(recorder)
            mVideoCapture = videoCapture

            // If binding the capture use cases fails, both capture fields become null, so
            // takePicture and startRecordingVideo return early. The preview-only binding above was
            // made separately.
            try {
                // Bind use cases to camera
                cameraProvider.bindToLifecycle(
                    this, mCameraSelector, imageCapture, videoCapture, preview
                )
            } catch (exc: Exception) {
                Timber.d(exc.toString())
                mImageCapture = null
                mVideoCapture = null
            }

        }, ContextCompat.getMainExecutor(this))
    }

    /**
     * Returns early when video capture is not bound. The file is named by the current time under
     * mOutputDirectory, audio is added only if RECORD_AUDIO is granted at this moment, and
     * recording events arrive on the main thread.
     */
    private fun startRecordingVideo() {
        val videoCapture = mVideoCapture ?: return

        // Create a rotate animation
        RotateAnimation(
            0f,
            -90f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        ).apply {
            fillAfter = true
        }

        // A Recorder allows one active recording at a time, so any leftover recording is stopped
        // first.
        mCurrentRecording?.pause()
        mCurrentRecording?.stop()
        mCurrentRecording = null

        val currentTimeStamp = SimpleDateFormat(
            DATE_FILENAME_FORMAT,
            Locale.getDefault()
        ).format(System.currentTimeMillis())
        val videoFile =
            File(mOutputDirectory, "$FILE_VIDEO_NAME$currentTimeStamp.mp4")

        // File output options for the recorder, limited in size
        val mediaStoreOutput = FileOutputOptions.Builder(
            videoFile
        )
            .setFileSizeLimit(VIDEO_MAX_FILE_SIZE)
            .build()

        // Prepare the recording to the output file and start it
        val pendingRecording = videoCapture.output.prepareRecording(this, mediaStoreOutput)
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
            PermissionChecker.PERMISSION_GRANTED
        ) {
            pendingRecording.withAudioEnabled()
        }

        mCurrentRecording = pendingRecording.start(ContextCompat.getMainExecutor(this)) { event ->
            mRecordEvent = event
            // Every event, including periodic status updates, refreshes the stats that the polling
            // loop reads.
            mRecordingStats = event.recordingStats

            // On Start, lens switching is hidden and the elapsed-time and size polling begins for
            // this file.
            if (event is VideoRecordEvent.Start) {
                mBinding.btnSwitch.visibility = View.GONE
                mBinding.tvHint.text =
                    getString(R.string.core_label_camera_video_starting)
                startTimingAndCheckingSize(videoFile)
            } else if (event is VideoRecordEvent.Finalize) {
                // Clearing the stats ends the polling loop at its next check.
                mRecordingStats = null
                mBinding.tvCurrentTiming.visibility = View.GONE

                if (!event.hasError() ||
                    event.error == VideoRecordEvent.Finalize.ERROR_FILE_SIZE_LIMIT_REACHED
                ) {
                    // On success or at the size limit, the Uri is published and the activity closes.
                    sendVideoUri(event.outputResults.outputUri)
                } else {
                    // On a real error nothing is published: the state is reset so a new long press
                    // can record, and switching is shown again.
                    mCurrentRecording = null
                    mIsRecordingVideo = false
                    mBinding.btnSwitch.visibility = View.VISIBLE

                    Timber.d("%s", event.error)
                }

            }
        }
    }

    /**
     * Runs on Dispatchers.Default and loops once a second while mRecordingStats is non-null. Once
     * the file exists, each pass posts to the main thread to update the timer and to stop at the
     * size limit. For example, 65,000,000,000 recordedDurationNanos converts to 65,000 ms before
     * formatting.
     */
    private fun startTimingAndCheckingSize(videoFile: File) {
        mCount = 1
        mCoroutineTimingJob = lifecycleScope.launch(Dispatchers.Default) {
            while (mRecordingStats != null) {
                if (videoFile.exists()) {
                    launch(Dispatchers.Main) {
                        val timeInMs = TimeUnit.MILLISECONDS.convert(
                            mRecordingStats?.recordedDurationNanos ?: 0,
                            TimeUnit.NANOSECONDS
                        )
                        if (timeInMs > 1){
                            enableTimingView()
                        }

                        mBinding.tvCurrentTiming.text =
                            DateTimeUtil().convertMinutesAndSecond(timeInMs)

                        // Checks the bytes already written to disk, so whichever of this check or
                        // the recorder's own limit is hit first ends the recording.
                        val isSizeHardLimitReached = videoFile.length() >= VIDEO_MAX_FILE_SIZE
                        if (isSizeHardLimitReached) {
                            stopRecordingVideo()
                        }
                    }
                }

                Thread.sleep(1 * 1000L)
            }
        }
    }

    /**
     * Besides resetting the flags, stopping the recording makes the recorder send Finalize, whose
     * handler publishes the video or resets the state. With no recording active, only the flags
     * and job are cleared.
     */
    fun stopRecordingVideo() {
        mCoroutineTimingJob?.cancel()
        mIsRecordingVideo = false
        mCount = 0

        mCurrentRecording?.stop()
        mCurrentRecording = null
    }

    /**
     * Returns silently when image capture is not bound. The JPEG is written to a timestamped file
     * and the callbacks run on the main thread.
     */
    private fun takePicture() {
        val imageCapture = mImageCapture ?: return
        val photoFile = File(
            mOutputDirectory,
            FILE_PHOTO_NAME + getMCurrentDate() + ".jpg"
        )
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                override fun onError(exc: ImageCaptureException) {
                    // A failed capture is only logged; the activity stays open for another try.
                    Timber.d("%s", exc.message)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val imageUri = Uri.fromFile(photoFile)

                    // With cropping on, the photo is handed to ImageUtil.openCropPicture, and only
                    // the crop result received in onActivityResult is published.
                    if (mIsNeedCropFeature) {
                        ImageUtil.openCropPicture(this@CameraActivity, imageUri)
                    } else {
                        sendImageUri(imageUri)
                    }
                }
            }
        )
    }

    /**
     * Only a successful UCrop result with data publishes and finishes. A UCrop error is logged,
     * and any other result, such as a cancelled crop, leaves the camera open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK
            && requestCode == UCrop.REQUEST_CROP
            && data != null) {
            // When crop an image is ok
            sendImageUri(UCrop.getOutput(data))
        } else if (resultCode == UCrop.RESULT_ERROR
            && data != null) {
            UCrop.getError(data)?.let {
                Timber.e(it)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * SimpleDialog close button: leaves the camera screen.
     */
    override fun onCloseButtonClick() {
        finish()
    }

    /**
     * The order matters: the binding must exist before the init steps, and initData fills the mode
     * used by initView and initEvent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityCoreCameraBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        initData()
        initView()
        initEvent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The permission dialog is dismissed here so it does not outlive the activity.
        mDialog?.dismiss()
        mCameraExecutor.shutdown()
    }

    override fun onDismiss() {
    }

    /**
     * Declining to open settings ends the screen, since the camera cannot be used.
     */
    override fun onNegativeButtonClick() {
        finish()
    }

    /**
     * Opens this app's system details page. Coming back from it triggers onResume, which re-checks
     * permissions.
     */
    override fun onPositiveButtonClick() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            val uri = Uri.fromParts("package", packageName, null)
            data = uri
        }
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (DEBUG) {
            Timber.d("%s %s", permissions.joinToString(","), grantResults.joinToString())
        }

        // Only this activity's own request code is handled. all() on an empty grantResults array
        // is true, so an empty result counts as granted.
        when (requestCode) {
            CAMERA_PERMISSION_CODE -> {
                val hasPermissions = grantResults.all {
                    it == PackageManager.PERMISSION_GRANTED
                }

                // Once the denial dialog has been shown, any later result for this code is
                // ignored, grants included.
                if (mIsPermissionRejected) {
                    return
                } else if (hasPermissions) {
                    mDialog?.dismiss()
                    startCamera()
                } else {
                    // The dialog's buttons call back into this activity's onPositiveButtonClick
                    // and onNegativeButtonClick.
                    mDialog = SimpleDialog(
                        this,
                        false,
                        "Grant Permission",
                        "Studyhub doesnt have access to your camera. You can enable access in privascy settings.",
                        "Go to settings",
                        "Dismiss",
                        this
                    )
                    mDialog?.show()

                    mIsPermissionRejected = true
                }
            }
        }
    }

    /**
     * Dismisses the denial dialog once every permission in the current list is granted, for
     * example after returning from settings. It does not start the camera itself.
     */
    override fun onResume() {
        super.onResume()

        if (getMPermissions().all {
                ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
            }) {
            mDialog?.dismiss()
        }
    }

    /**
     * Stops at the first missing permission and requests the whole list in one call. For example,
     * with CAMERA granted and RECORD_AUDIO missing, both are requested and onResult receives
     * false; it receives true only when all are already granted.
     */
    private fun checkAndRequestPermissions(onResult: ((Boolean) -> Unit)? = null) {
        var isReadyForUse = true

        for (permission in getMPermissions()) {
            if (DEBUG) {
                Timber.d("%s %d", permission, ContextCompat.checkSelfPermission(this, permission))
            }

            if (ContextCompat.checkSelfPermission(
                    this, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                ActivityCompat.requestPermissions(
                    this, getMPermissions().toTypedArray(), CAMERA_PERMISSION_CODE
                )
                isReadyForUse = false
                break
            }
        }

        onResult?.invoke(isReadyForUse)
    }
}
