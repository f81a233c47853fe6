/*
 * Shows a front-camera preview before a small live lesson, then hands the lesson's launch data on
 * to the LiveKit lesson activity. The data arrives as intent extras written by instantiateIntent.
 * initView shows the date and title, then either starts the preview or asks for camera and
 * microphone access. Results from the runtime permission dialog and from a return trip to app
 * settings both lead to startCameraPreview or updateCameraPermissionDeniedUi. The action button's
 * behaviour depends on which of the two update methods ran last: it either opens settings or joins
 * the class.
 */
package com.belritec.student.genieclass.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.AspectRatio
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.AspectRatioStrategy
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieDrawable
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivityCameraPreviewSmallLiveLessonBinding
import com.belritec.student.genieclass.utils.GcDateTimeUtil
import timber.log.Timber
import java.util.Date
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class CameraPreviewSmallLiveLessonActivity : AppCompatActivity() {

	/**
	 * Assigned in onCreate before initView runs, so every later method can use it.
	 */
	lateinit var binding: ActivityCameraPreviewSmallLiveLessonBinding
	/**
	 * Null until the provider future completes; it is kept so onDestroy can unbind the camera.
	 */
	private var cameraProvider: ProcessCameraProvider? = null

	/**
	 * Both permissions are requested together and must all be granted before the preview starts.
	 */
	private val permissions =
		arrayOf(
			Manifest.permission.CAMERA,
			Manifest.permission.RECORD_AUDIO
		)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = ActivityCameraPreviewSmallLiveLessonBinding.inflate(layoutInflater)
		setContentView(binding.root)
		initView()
	}

	/**
	 * Picks whichever of 4:3 or 16:9 is closer to the long-side/short-side ratio, so orientation
	 * does not matter. For example, 1080x1920 gives 1.78, which is 0 from 16:9, so 16:9 is chosen.
	 * A tie picks 4:3. If one side is 0, the ratio is Infinity, both distances are Infinity, and
	 * the tie gives 4:3. If both sides are 0, the ratio is NaN, the comparison is false, and 16:9
	 * is chosen.
	 */
	private fun aspectRatio(width: Int, height: Int): Int {
		val ratio = max(width, height).toDouble() / min(width, height)
		return if (abs(ratio - 4.0 / 3.0) <= abs(ratio - 16.0 / 9.0)) {
			AspectRatio.RATIO_4_3
		} else {
			AspectRatio.RATIO_16_9
		}
	}

	/**
	 * Opens the system details page for this app. The settings screen returns no grant data, so
	 * onActivityResult re-reads the permissions under REQUEST_CAMERA_MIC_SETTING_CODE.
	 */
	private fun goToSettings() {
		@Suppress("deprecation")
		startActivityForResult(
			Intent(
				Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
				Uri.fromParts("package", packageName, null)
			),
			REQUEST_CAMERA_MIC_SETTING_CODE
		)
	}

	private fun initView() {
		val title = intent?.getStringExtra("class_name").orEmpty()
		// A missing timestamp falls back to 0, which displays the epoch date.
		val lessonTimestamp = intent?.getLongExtra("lesson_timestamp", 0L) ?: 0L
		binding.run {
			tvDate.text = GcDateTimeUtil.convertDateToString(
				this@CameraPreviewSmallLiveLessonActivity,
				Date(lessonTimestamp),
				"EEEE, dd MMMM yyyy, HH:mm a"
			)
			txtTitleLesson.text = title
		}
		if (isCameraPermissionGranted()) {
			startCameraPreview()
		} else {
			requestCameraMicPermission()
			// The denied UI is shown at once, so the join button is not reachable while the
			// permission dialog is open.
			updateCameraPermissionDeniedUi()
		}
	}

	private fun isCameraPermissionGranted(): Boolean {
		return permissions.all {
			ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
		}
	}

	private fun redirectToSmallLiveLesson() {
		val oolId = intent?.getStringExtra("ol_id").toString()
		val postQuizStatus = intent?.getIntExtra("quiz_status", 0) ?: 0
		val className = intent?.getStringExtra("class_name").orEmpty()
		val classDuration = intent?.getStringExtra("class_duration").orEmpty()
		val lessonTimestamp = intent?.getLongExtra("lesson_timestamp", 0L) ?: 0L
		val subjectId = intent?.getStringExtra("param_subject_id").orEmpty()
		val wsUrl = intent?.getStringExtra("ws_url_livekit").orEmpty()
		val meetingId = intent?.getStringExtra("ol_meeting_id").orEmpty()
		val intent = SmallLiveLessonLiveKitActivity.instantiateIntent(
			this,
			oolId,
			postQuizStatus,
			className,
			lessonTimestamp,
			classDuration,
			wsUrl,
			meetingId,
			subjectId
		)
		// Because this activity finishes right after, any result the lesson activity sets is
		// forwarded to whichever activity started this one.
		intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT)
		startActivity(intent)
		finish()
	}

	private fun requestCameraMicPermission() {
		ActivityCompat.requestPermissions(this, permissions, REQUEST_CAMERA_MIC_CODE)
	}

	private fun showPhoneAudioCameraPermissionRationale() {
		// Only the primary button gets an action here, and it opens app settings.
		val popUp = GBPopUp(
			this,
			null,
			getString(R.string.gc_label_permission_required),
			getString(R.string.gc_label_permission_rationale),
			getString(R.string.gc_go_to_settings),
			getString(com.belritec.student.core.R.string.core_action_dismiss)
		)
		popUp.setOnPopUpPrimaryButtonAction {
			goToSettings()
		}
		popUp.show()
	}

	private fun startCameraPreview() {
		updateCameraPermissionGrantedUi()
		val cameraProviderFuture = ProcessCameraProvider.getInstance(this)
		// The listener runs on the main executor, so view sizes are read and the camera is bound
		// on the main thread after the provider future completes.
		cameraProviderFuture.addListener(
			{
				try {
					// Reads the view's size at callback time; if layout has not finished, zero
					// sizes go through aspectRatio's fallback cases.
					val aspectRatioVal = aspectRatio(
						binding.previewView.width,
						binding.previewView.height
					)
					val resolutionSelector = ResolutionSelector.Builder()
						.setAspectRatioStrategy(AspectRatioStrategy(aspectRatioVal, AspectRatioStrategy.FALLBACK_RULE_AUTO))
						.build()
					val cameraPreview = Preview.Builder()
						.setResolutionSelector(resolutionSelector)
						.build()
					cameraPreview.setSurfaceProvider(binding.previewView.surfaceProvider)
					val cameraSelector = CameraSelector.Builder()
						.requireLensFacing(CameraSelector.LENS_FACING_FRONT)
						.build()
					// get() does not block here, because the listener only runs once the future is
					// done.
					cameraProvider = cameraProviderFuture.get()
					cameraProvider?.apply {
						// Unbinding first lets startCameraPreview run more than once, from a
						// dialog result and from a settings return, without stacking use cases.
						// The binding follows this activity's lifecycle.
						unbindAll()
						bindToLifecycle(this@CameraPreviewSmallLiveLessonActivity, cameraSelector, cameraPreview)
					}
				} catch (e: Exception) {
					Timber.e("")
				}
			},
			ContextCompat.getMainExecutor(this)
		)
	}

	private fun updateCameraPermissionDeniedUi() {
		binding.run {
			lottieLoading.visibility = View.GONE
			tvDescription.text =
				"${getString(R.string.gc_enable_camera)}\n${getString(R.string.gc_camera_always_turn_on)}"
			btnAction.label = getString(R.string.gc_allow_access_to_camera)
			previewView.visibility = View.INVISIBLE
			// Shows a looping loader and clears the label while the user is away in settings. The
			// loader is hidden again when either update method runs on return.
			btnAction.setOnClickListener {
				// Show a loading indicator while the user is sent to the app settings
				lottieLoading.run {
					visibility = View.VISIBLE
					setAnimation(com.belritec.student.core.R.raw.core_three_dot)
					repeatCount = LottieDrawable.INFINITE
					playAnimation()
				}
				btnAction.label = ""
				goToSettings()
			}
		}
	}

	private fun updateCameraPermissionGrantedUi() {
		binding.run {
			lottieLoading.visibility = View.GONE
			tvDescription.text = getString(R.string.gc_camera_always_turn_on)
			btnAction.label = getString(R.string.gc_join_class)
			previewView.visibility = View.VISIBLE
			// Replaces the settings listener set by the denied UI, so this button now joins the
			// class.
			btnAction.setOnClickListener {
				redirectToSmallLiveLesson()
			}
		}
	}

	@Deprecated("Deprecated in Java")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Permissions are checked again here rather than taken from resultCode, since the settings
		// screen does not report grants.
		if (requestCode == REQUEST_CAMERA_MIC_SETTING_CODE) {
			if (isCameraPermissionGranted()) {
				startCameraPreview()
			} else {
				updateCameraPermissionDeniedUi()
				// The rationale popup appears only while the system still allows asking again. If
				// neither permission qualifies, only the denied UI stays on screen.
				if (
					shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) ||
					shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
				) {
					showPhoneAudioCameraPermissionRationale()
				}
			}
		}
	}

	override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		if (requestCode == REQUEST_CAMERA_MIC_CODE) {
			// An empty grantResults, such as from an interrupted request, counts as a denial.
			if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
				startCameraPreview()
			} else {
				updateCameraPermissionDeniedUi()
				if (
					shouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO) ||
					shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)
				) {
					showPhoneAudioCameraPermissionRationale()
				}
			}
		}
	}

	override fun onDestroy() {
		// Releases the camera use cases before the activity is torn down.
		cameraProvider?.unbindAll()
		super.onDestroy()
	}

	companion object {
		/**
		 * The two codes keep the runtime dialog result apart from the return from app settings.
		 */
		const val REQUEST_CAMERA_MIC_CODE = 123
		const val REQUEST_CAMERA_MIC_SETTING_CODE = 1232

		/**
		 * The extra keys written here must match those read in initView and
		 * redirectToSmallLiveLesson, which pass them on to the lesson activity.
		 */
		fun instantiateIntent(
			context: Context,
			lessonId: String,
			postQuizStatus: Int,
			className: String,
			startTimestamp: Long,
			duration: String,
			wsUrl: String,
			meetingId: String,
			subjectId: String
		): Intent {
			return Intent(context, CameraPreviewSmallLiveLessonActivity::class.java)
				.putExtra("ol_id", lessonId)
				.putExtra("param_subject_id", subjectId)
				.putExtra("quiz_status", postQuizStatus)
				.putExtra("class_name", className)
				.putExtra("lesson_timestamp", startTimestamp)
				.putExtra("class_duration", duration)
				.putExtra("ws_url_livekit", wsUrl)
				.putExtra("ol_meeting_id", meetingId)
		}
	}
}
