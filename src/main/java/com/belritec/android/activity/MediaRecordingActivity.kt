/*
 * Shows a back-camera preview and lets the user either tap the record button to save a JPEG photo
 * or hold it to record an MP4 video, then returns the saved file's Uri as the activity result and
 * finishes. onCreate reads two boolean extras, then initView asks for the ProcessCameraProvider;
 * when it is ready, bindPreview binds the preview and queues the binding of the video and image
 * use cases. A long press starts recording, and lifting the finger routes through
 * onRecordButtonClick to stopRecordingVideo, while a plain tap calls takePhoto. Recorder events go
 * to onRecordEvent: Start launches a once-per-second polling loop that updates the timer and
 * progress bar and stops at a size limit, and Finalize either returns the video or resets the
 * view. isLongTap, recordingStats and the companion-held recording are the state shared between
 * these paths.
 */
package com.belritec.android.activity

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.MotionEvent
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
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.belritec.android.R
import com.belritec.android.databinding.ActivityMediaRecordingBinding
import com.belritec.android.util.KotlinDateUtil
import com.belritec.student.core.activity.base.CoreBaseActivity
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Start it with getIntentForImage so both capture flags are set; the caller reads REQUEST_TYPE and
 * URI_FILE_RESPONSE from the result intent.
 */
class MediaRecordingActivity : CoreBaseActivity() {
    lateinit var binding: ActivityMediaRecordingBinding

    // Image
    private var imageCapture: ImageCapture? = null

    // Video
    var isLongTap = false

    // AppContext
    private var uriIntent: Uri? = null
    /**
     * Assigned in initData and read by startRecordingVideo and takePhoto, so those must only run
     * after initData has set it.
     */
    private lateinit var outputDirectory: File

    // Video/Camera
    var recordingStats: RecordingStats? = null
    private var videoRecordEvent: VideoRecordEvent? = null
    private lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var camera: Camera
    /**
     * Stays null until bindVideoUseCase runs and is set back to null if that binding throws;
     * startRecordingVideo returns early while it is null, so holding the button then does nothing.
     */
    private var videoCapture: VideoCapture<Recorder>? = null
    /**
     * Holds the latest event passed to onRecordEvent.
     */
    private var recordEvent: VideoRecordEvent? = null
    /**
     * Both flags default to true here, but onCreate overwrites them from the intent extras, which
     * default to false.
     */
    private var allowTakeImage = true
    private var allowRecordingVideo = true
    private var count = 0
    /**
     * Runs the polling loop started by startTimingAndCheckingSize; stopRecordingVideo cancels it.
     */
    private var coroutineTimingJob: Job? = null


    /**
     * When neither capture kind is allowed the activity finishes at once with no result set. Note
     * that initView has already run by then.
     */
    private fun initData() {
        if (allowRecordingVideo || allowTakeImage) {
            intent.getStringExtra("uriPath")?.let {
                uriIntent = Uri.parse(it)
            }
            outputDirectory = getOutputDirectory()
        } else {
            finish()
        }
    }

    /**
     * The provider future completes on a background thread, but its listener is posted to the main
     * executor, so onCameraProviderReady and the later bindings all run on the UI thread.
     */
    private fun initView() {
        supportActionBar?.hide()

        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraProviderFuture.addListener(
            { onCameraProviderReady(this) },
            ContextCompat.getMainExecutor(this)
        )

        hideSystemBars()

        recordButtonViewInit()

        surfaceViewInit()
    }

    /**
     * The hint text follows the flags: with only allowTakeImage set, it shows tap_for_photo; the
     * last branch covers video only and also the case where both are false, in which initData
     * finishes the activity anyway.
     */
    private fun recordButtonViewInit() {
        binding.tvAlias.text = if (allowRecordingVideo && allowTakeImage) {
            getString(R.string.hold_for_video_tap_for_photo)
        } else if (allowTakeImage) {
            getString(R.string.tap_for_photo)
        } else {
            getString(R.string.hold_for_video)
        }
        binding.btnRecording.setOnClickListener { view ->
            onRecordButtonClick(this, view)
        }
        // Returning true consumes the long click, so the View does not fire its own click on
        // release; onRecordButtonTouch makes up for this by calling performClick on ACTION_UP.
        // Returning false when video is off leaves the press to the normal click path.
        binding.btnRecording.setOnLongClickListener {
            if (!allowRecordingVideo) return@setOnLongClickListener false

            // The isLongTap guard stops a second long-click callback from starting another
            // recording while one is being held.
            if (!isLongTap) {
                Timber.d("")
                startRecordingVideo()
            }
            isLongTap = true
            true
        }
        // The touch listener still forwards every event to the view's own onTouchEvent so that tap
        // and long-press detection keep working.
        binding.btnRecording.setOnTouchListener { view, event ->
            onRecordButtonTouch(this, view, event)
        }
        resetView()
    }

    /**
     * Clears the timer display and the long-press flag so the button behaves as on first launch.
     */
    private fun resetView() {
        count = 0
        binding.viewProgressBar.visibility = View.GONE
        binding.tvCurrentTiming.visibility = View.GONE
        isLongTap = false
    }

    private fun surfaceViewInit() {
        val listener = object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            // Zoom grows from the current ratio rather than being set absolutely: with a ratio of
            // 2.0 and a pinch factor of 1.1 the new ratio is 2.2. It relies on camera having been
            // assigned in bindPreview before the first pinch.
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                val zoomRatio = camera.cameraInfo.zoomState.value!!.zoomRatio
                val scale = zoomRatio * detector.scaleFactor
                camera.cameraControl.setZoomRatio(scale)
                return true
            }
        }
        val scaleGestureDetector = ScaleGestureDetector(this, listener)
        binding.surfaceView.setOnTouchListener { view, event ->
            onSurfaceTouch(scaleGestureDetector, view, event)
        }
    }

    /**
     * Returns without changes when the window has no insets controller; otherwise the bars stay
     * hidden until the user swipes from an edge, and they hide again on their own.
     */
    private fun hideSystemBars() {
        val windowInsetsController =
            ViewCompat.getWindowInsetsController(window.decorView) ?: return

        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())
    }

    /**
     * Uses a subfolder named after the app inside the first external media directory. It falls
     * back to internal filesDir when no external media directory is listed or when the folder
     * could not be created.
     */
    private fun getOutputDirectory(): File {
        val mediaDir = externalMediaDirs.firstOrNull()?.let {
            File(it, resources.getString(R.string.app_name)).apply { mkdirs() }
        }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else filesDir
    }

    /**
     * Binds the preview alone first and keeps the returned Camera for pinch zoom. The two
     * listeners are then added to the future, which has already completed, so they are posted to
     * the main thread right away, video binding first and then image binding. Each call adds its
     * use case next to the same preview.
     */
    private fun bindPreview(cameraProvider: ProcessCameraProvider) {
        val preview: Preview = Preview.Builder()
            .build()

        val cameraSelector: CameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        preview.setSurfaceProvider(binding.surfaceView.surfaceProvider)
        camera = cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview
        )
        cameraProviderFuture.addListener(
            { bindVideoUseCase(this, cameraProvider, preview) },
            ContextCompat.getMainExecutor(this)
        )
        cameraProviderFuture.addListener(
            { bindImageUseCase(this, cameraProvider, preview) },
            ContextCompat.getMainExecutor(this)
        )
    }

    private fun startCamera() {
        val preview: Preview = Preview.Builder()
            .build()
        preview.setSurfaceProvider(binding.surfaceView.surfaceProvider)
        cameraProviderFuture.addListener(
            { startVideoCapture(this, preview) },
            ContextCompat.getMainExecutor(this)
        )
        cameraProviderFuture.addListener(
            { startImageCapture(this, preview) },
            ContextCompat.getMainExecutor(this)
        )
    }

    /**
     * The progress bar is turned -90 degrees around its centre, and fillAfter keeps it turned
     * after the animation ends. Its max equals the size limit, so the byte count written by the
     * polling loop fills it exactly when the limit is reached.
     */
    private fun startRecordingVideo() {
        Timber.d("")

        val rotateAnimation: Animation =
            RotateAnimation(0f, -90f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotateAnimation.fillAfter = true;

        binding.viewProgressBar.startAnimation(rotateAnimation)
        binding.viewProgressBar.max = LIMIT_VIDEO_FILE_SIZE

        val videoCapture: VideoCapture<Recorder> = this.videoCapture ?: return

        // When a recording already exists, this call only stops it and returns, so the method acts
        // as a toggle.
        val curRecording = recording
        if (curRecording != null) {
            // Stop the current recording session.
            curRecording.pause()
            curRecording.stop()
            recording = null
            return
        }

        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US)
            .format(System.currentTimeMillis())
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, name)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
        }
        val mediaDir = outputDirectory
        // The file name is the video prefix, then the capture time in FILENAME_FORMAT (day, month,
        // year, hour, minute, second) and ".mp4". Two recordings started within the same second
        // get the same name.
        val fileFolder =
            "belritec_video_" + SimpleDateFormat(FILENAME_FORMAT, Locale.getDefault()).format(
                System.currentTimeMillis()
            ) + ".mp4"
        val file = File(mediaDir, fileFolder)
        val outputOptions = FileOutputOptions.Builder(file).build()
        var pendingRecording = videoCapture.output
            .prepareRecording(this, outputOptions)
        // Audio is added only when RECORD_AUDIO is granted; otherwise the video is recorded
        // silently and no permission prompt is shown here.
        if (PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
            PermissionChecker.PERMISSION_GRANTED
        ) {
            pendingRecording = pendingRecording.withAudioEnabled()
        }

        // Recorder events arrive on the main thread together with the target file, so
        // onRecordEvent can poll that file's size.
        recording = pendingRecording
            .start(
                ContextCompat.getMainExecutor(this)
            ) { event -> onRecordEvent(this, file, event) }
    }

    /**
     * Cancels the polling job and clears the press state before stopping. Stopping leads to a
     * Finalize event, which onRecordEvent then handles to return the result or reset the view.
     */
    fun stopRecordingVideo() {
        coroutineTimingJob?.cancel()
        isLongTap = false
        count = 0
        Timber.d("")
        recording?.stop()
        recording = null
    }

    fun enableTimingView() {
        binding.viewProgressBar.visibility = View.VISIBLE
        binding.tvCurrentTiming.visibility = View.VISIBLE
    }

    /**
     * The loop runs on the IO dispatcher and sleeps one second per pass, while all view updates
     * are posted to the main thread. It ends once onRecordEvent clears recordingStats on Finalize.
     * If the file does not exist yet, the pass only logs its path.
     */
    private fun startTimingAndCheckingSize(file: File) {
        count = 1
        coroutineTimingJob = lifecycleScope.launch(Dispatchers.IO) {
            while (recordingStats != null) {
                if (file.exists()) {
                    launch(Dispatchers.Main) {
                        // The duration is in nanoseconds, so 2,500,000,000 ns becomes 2500 ms
                        // here. The timing views become visible once more than 1 ms has been
                        // recorded.
                        val duration = recordingStats?.recordedDurationNanos ?: 0L
                        val millis =
                            TimeUnit.MILLISECONDS.convert(duration, TimeUnit.NANOSECONDS)
                        if (millis > 1) enableTimingView()
                        binding.tvCurrentTiming.text =
                            KotlinDateUtil.formatMillisecondsToMinutesAndSecond(millis)

                        // file.length() gives the size in bytes. Converting it to Int is safe
                        // below the limit, since the limit itself fits in an Int, and reaching the
                        // limit stops the recording.
                        val currentSize = file.length()
                        binding.viewProgressBar.progress = currentSize.toInt()
                        if (currentSize >= LIMIT_VIDEO_FILE_SIZE) {
                            stopRecordingVideo()
                        }
                    }
                } else {
                    Timber.d(Objects.toString(file))
                }
                Thread.sleep(1000)
            }
        }
    }

    /**
     * Returns without doing anything when the image use case has not been bound yet.
     */
    private fun takePhoto() {
        // Get a stable reference of the modifiable image capture use case
        val imageCapture = imageCapture ?: return

        // Create output file to hold the image
        val mediaDir = outputDirectory
        val file =
            File(
                mediaDir,
                "belritec_image_" + SimpleDateFormat(FILENAME_FORMAT, Locale.getDefault()).format(
                    System.currentTimeMillis()
                ) + ".jpg"
            )

        // Create output options object which contains file + metadata
        val outputOptions = ImageCapture.OutputFileOptions.Builder(file).build()

        // Set up image capture listener, which is triggered after photo has
        // been taken
        imageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(this),
            object : ImageCapture.OnImageSavedCallback {
                // A failed capture is only logged, and the activity stays open so the user can tap
                // again.
                override fun onError(exc: ImageCaptureException) {
                    Timber.d(exc.message + exc.toString())
                }

                // The result holds a file Uri for the JPEG that was just written, tagged with
                // RECORDING_IMAGE_REQUEST. Camera resources are released before finish.
                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    val savedUri = Uri.fromFile(file)
                    savedUri.path
                    val returnIntentFile = Intent().apply {
                        putExtra(
                            REQUEST_TYPE,
                            RECORDING_IMAGE_REQUEST
                        )
                        putExtra(
                            URI_FILE_RESPONSE,
                            savedUri
                        )
                    }
                    setResult(Activity.RESULT_OK, returnIntentFile)
                    cleanUp()
                    finish()
                    Timber.d("")
                }
            })
    }

    /**
     * Needs cameraProvider to have been assigned, which happens only in onCameraProviderReady;
     * unbindAll releases every use case bound to this activity.
     */
    fun cleanUp() {
        recording?.close()
        cameraProviderFuture.cancel(true)
        cameraProvider.unbindAll()
    }

    /**
     * The capture flags are read before initView so that recordButtonViewInit picks the right hint
     * text.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMediaRecordingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        cameraExecutor = Executors.newSingleThreadExecutor()

        allowTakeImage = intent.getBooleanExtra(PERMISSION_TAKE_IMAGE, false)
        allowRecordingVideo = intent.getBooleanExtra(PERMISSION_TAKE_VIDEO, false)

        initView()
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Shuts down the executor created in onCreate.
        cameraExecutor.shutdown()
    }

    /**
     * recording lives in the companion, so every instance of this activity reads and writes one
     * shared value.
     */
    companion object {
        private const val PERMISSION_TAKE_IMAGE = "PERMISSION_TAKE_IMAGE"
        private const val PERMISSION_TAKE_VIDEO = "PERMISSION_TAKE_VIDEO"
        /**
         * These keys and codes describe the result intent: REQUEST_TYPE holds
         * RECORDING_VIDEO_REQUEST or RECORDING_IMAGE_REQUEST, and URI_FILE_RESPONSE holds the file
         * Uri.
         */
        const val REQUEST_TYPE = "request_type"
        const val URI_FILE_RESPONSE = "uri_file_response"
        const val RECORDING_VIDEO_REQUEST = 1101
        const val RECORDING_IMAGE_REQUEST = 1102
        const val RECORDING_UNKNOWN_REQUEST = 1100
        /**
         * Compared with the video file's length in bytes, and also used as the progress bar
         * maximum.
         */
        const val LIMIT_VIDEO_FILE_SIZE = 49671930
        const val LIMIT_TIME_STAMP = 18000
        private lateinit var cameraExecutor: ExecutorService
        private var recording: Recording? = null
        private val defaultQuality = Quality.HD
        /**
         * SimpleDateFormat pattern used for the timestamp part of output file names.
         */
        private var FILENAME_FORMAT = "ddMMyyyy_HHmmss"

        /**
         * Passing false for both flags makes the activity finish at once without a result.
         */
        fun getIntentForImage(
            context: Context,
            allowTakeImage: Boolean,
            allowTakeVideo: Boolean,
        ): Intent {
            return Intent(context, MediaRecordingActivity::class.java)
                .putExtra(PERMISSION_TAKE_IMAGE, allowTakeImage)
                .putExtra(PERMISSION_TAKE_VIDEO, allowTakeVideo)
        }

        /**
         * Records in HD. If binding fails, videoCapture is set back to null so a long press cannot
         * start a recording on an unbound use case.
         */
        private fun bindVideoUseCase(
            activity: MediaRecordingActivity,
            cameraProvider: ProcessCameraProvider,
            preview: Preview,
        ) {
            val qualitySelector: QualitySelector = QualitySelector.from(defaultQuality)

            val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()
            activity.videoCapture = VideoCapture.withOutput(recorder)

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                cameraProvider.bindToLifecycle(
                    activity, cameraSelector, preview, activity.videoCapture
                )
            } catch (exception: Exception) {
                Timber.d(exception.toString())
                activity.videoCapture = null
            }
        }

        /**
         * A binding failure here is only logged, and imageCapture keeps the instance that was just
         * built.
         */
        private fun bindImageUseCase(
            activity: MediaRecordingActivity,
            cameraProvider: ProcessCameraProvider,
            preview: Preview,
        ) {
            activity.imageCapture = ImageCapture.Builder()
                .build()
            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                cameraProvider.bindToLifecycle(
                    activity, cameraSelector, preview, activity.imageCapture
                )
            } catch (exception: Exception) {
                Timber.d(exception.toString())
            }
        }

        private fun startVideoCapture(activity: MediaRecordingActivity, preview: Preview) {
            activity.imageCapture = ImageCapture.Builder()
                .build()

            val qualitySelector: QualitySelector = QualitySelector.from(defaultQuality)

            val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()
            activity.videoCapture = VideoCapture.withOutput(recorder)

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                activity.cameraProvider.bindToLifecycle(
                    activity, cameraSelector, preview, activity.videoCapture
                )
            } catch (exception: Exception) {
                Timber.d(exception.toString())
            }
        }

        private fun startImageCapture(activity: MediaRecordingActivity, preview: Preview) {
            activity.imageCapture = ImageCapture.Builder()
                .build()

            val qualitySelector: QualitySelector = QualitySelector.from(defaultQuality)

            val recorder = Recorder.Builder().setQualitySelector(qualitySelector).build()
            activity.videoCapture = VideoCapture.withOutput(recorder)

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
            try {
                activity.cameraProvider.bindToLifecycle(
                    activity, cameraSelector, preview, activity.imageCapture
                )
            } catch (exception: Exception) {
                Timber.d(exception.toString())
            }
        }

        /**
         * Returns true so that every pointer event of a pinch reaches the detector; performClick
         * keeps click accessibility events firing for the preview view.
         */
        private fun onSurfaceTouch(
            scaleGestureDetector: ScaleGestureDetector,
            view: View,
            event: MotionEvent,
        ): Boolean {
            view.performClick()
            scaleGestureDetector.onTouchEvent(event)
            return true
        }

        /**
         * This is reached both by real taps and by the performClick that onRecordButtonTouch
         * issues when a long press is released.
         */
        private fun onRecordButtonClick(activity: MediaRecordingActivity, view: View) {
            // A plain tap returns early when photos are not allowed. Otherwise a plain tap takes a
            // photo, and a release after a long press stops the recording.
            if (!activity.allowTakeImage && !activity.isLongTap) return
            if (!activity.isLongTap) {
                activity.takePhoto()
            } else {
                Timber.d("")
                activity.stopRecordingVideo()
            }
        }

        /**
         * Only the release after a long press is turned into a click here, and isLongTap is
         * cleared afterwards, so the next plain tap takes a photo again.
         */
        private fun onRecordButtonTouch(
            activity: MediaRecordingActivity,
            view: View,
            event: MotionEvent,
        ): Boolean {
            view.onTouchEvent(event)
            if (event.action == MotionEvent.ACTION_UP && activity.isLongTap) {
                // Do your click stuff here
                view.performClick()
                activity.isLongTap = false

            }
            return true
        }

        /**
         * recordingStats is refreshed on every event, status updates included, so the polling loop
         * reads the latest duration. Setting it to null on Finalize is what ends that loop.
         */
        private fun onRecordEvent(activity: MediaRecordingActivity, file: File, recordEvent: VideoRecordEvent) {
            activity.recordEvent = recordEvent
            activity.recordingStats = recordEvent.recordingStats
            // Cache the video record event close to the original,
            // before processing the upcoming events.
            when (recordEvent) {
                is VideoRecordEvent.Start -> {
                    activity.startTimingAndCheckingSize(file)
                }
                is VideoRecordEvent.Finalize -> {
                    Timber.d("")
                    activity.recordingStats = null
                    if (!recordEvent.hasError()) {
                        // The output Uri is the file Uri built from FileOutputOptions in
                        // startRecordingVideo.
                        val msg = ("Video capture succeeded: "
                                + recordEvent.outputResults.outputUri)
                        Timber.d(msg)
                        activity.stopRecordingVideo()
                        val returnIntentFile = Intent().apply {
                            putExtra(
                                REQUEST_TYPE,
                                RECORDING_VIDEO_REQUEST
                            )
                            putExtra(
                                URI_FILE_RESPONSE,
                                recordEvent.outputResults.outputUri
                            )
                        }
                        activity.setResult(Activity.RESULT_OK, returnIntentFile)
                        activity.cleanUp()
                        activity.finish()
                    } else {
                        // On error the shared recording is cleared, so the next long press starts
                        // a fresh recording instead of stopping this one.
                        recording = null
                        Timber.d("Video capture ends with error: ${recordEvent.error}")
                        // The recording is cleared and the view reset so another capture can
                        // start.
                        activity.stopRecordingVideo()
                        activity.resetView()
                    }
                }
                is VideoRecordEvent.Pause -> Unit
                is VideoRecordEvent.Resume -> Unit
                else -> Unit
            }
        }

        /**
         * The listener runs only after the future completes, so get() returns the provider without
         * blocking the main thread.
         */
        private fun onCameraProviderReady(activity: MediaRecordingActivity) {
            activity.cameraProvider = activity.cameraProviderFuture.get()
            // Ready to bind camera use cases to our lifecycle
            activity.bindPreview(activity.cameraProvider)
        }
    }
}
