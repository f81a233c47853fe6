/*
 * Joins a live class through the Zoom SDK. It reads the meeting details from the launching intent
 * and asks the view model for the current time in seconds. That time is used to sign a JWT that
 * expires four hours later and initializes the SDK. When initialization succeeds, the lesson
 * details are saved to preferences and the meeting is joined with a custom meeting UI and reduced
 * options. A meeting-status listener closes the activity on disconnect or failure, and enables the
 * back button once the user is in the meeting. Setup errors are shown in one popup whose button
 * finishes the activity.
 */
package com.belritec.android.activity

import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.belritec.android.R
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.database.preferences.OnlineLessonPreferenceManager
import com.belritec.android.databinding.ActivityZoomTestingBinding
import com.belritec.android.util.KotlinAppUtil
import com.belritec.android.util.KotlinDateUtil
import com.belritec.android.viewmodel.zoom.ZoomViewModel
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import io.jsonwebtoken.Jwts
import io.jsonwebtoken.SignatureAlgorithm
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingParameter
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.SDKNotificationServiceError
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKAuthenticationListener
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener
import timber.log.Timber

class ZoomActivity : AppCompatActivity(), ZoomSDKAuthenticationListener {
    companion object {
        const val defaultZero = 0
        /**
         * Handles each time value from the view model. Zero is ignored. A positive value starts
         * SDK initialization with an expiry four hours later; for example, 1000 gives 1000 + 14400
         * = 15400. Any other value asks for the time again. The trial count starts at 1, so there
         * are at most two retries (1→2, 2→3) before the error popup appears.
         */
        fun onCurrentTimeChanged(activity: ZoomActivity, currentTime: Long?) {
            if (currentTime == 0L) {
                return
            }
            if (currentTime!! > defaultZero) {
                val expTime = currentTime + TimeUnit.HOURS.toSeconds(4)
                activity.initZoom(currentTime, expTime)
            } else {
                if (activity.getCurrentTimeTrialCount < 3) {
                    activity.getCurrentTimeTrialCount++
                    activity.viewModel.getGMTTime(
                        activity.onlineLessonID ?: ""
                    )
                } else {
                    activity.showErrorDialog("Failed to enter the class")
                }
            }
        }

        /**
         * Exposes the injected factory to code outside the instance. The factory is only set after
         * injection in onCreate.
         */
        fun getViewModelFactory(activity: ZoomActivity): ViewModelProvider.Factory {
            return activity.factory
        }
    }

    private lateinit var binding: ActivityZoomTestingBinding

    private var mPassword: String? = null
    private var mTimestamp: Long = 0L

    private var mOnlineLessonType: Int? = null
    private var errorDialog: GBPopUp? = null

    private var loadingDialog: LoadingGbDialog? = null
    private var isZoomInitialized = false
    /**
     * Stays false until the meeting listener reports the in-meeting status; onBackPressed checks
     * it.
     */
    private var isAllowExit = false //prevent exit before zoom call start.

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The view model is created lazily on first access. That access happens in initVMListeners,
     * which runs after injection, so the injected factory is already in place.
     */
    private val viewModel: ZoomViewModel by viewModels(factoryProducer = ZoomViewModelFactoryProducer(this))
    private var onlineLessonID: String? = null
    private var mQuizStatus: Int? = null
    private var timeEnter: String = ""
    private var timeLeave: String = ""
    private var mClassName: String = ""
    private var mMeetingId: String? = ""

    /**
     * Counts requests for the current time, including the first one made in checkZoomState.
     */
    private var getCurrentTimeTrialCount = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoomTestingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as BelritecApplication).appComponent.zoomTaskComponent()
            .create().inject(this)
        initViews()
        initData()
        initVMListeners()
        checkZoomState(savedInstanceState)
    }

    /**
     * A fresh start shows the loading dialog and requests the time, which begins the whole join
     * chain. On recreation, the activity stays only if the SDK still reports a live meeting
     * status; a null, disconnecting, failed or unknown status finishes it.
     */
    private fun checkZoomState(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            loadingDialog?.show()
            viewModel.getGMTTime(
                onlineLessonID ?: ""
            )
        } else {
            val meetingService = ZoomSDK.getInstance().meetingService
            val status = meetingService?.meetingStatus
            if (status == null || status == MeetingStatus.MEETING_STATUS_DISCONNECTING || status == MeetingStatus.MEETING_STATUS_FAILED || status == MeetingStatus.MEETING_STATUS_UNKNOWN) {
                finish()
            }
        }
        timeEnter = KotlinDateUtil.printDateInSingaporeTimezone(
            KotlinDateUtil.getUnixTimestamp(), true, false
        )
    }

    private fun initVMListeners() {
        viewModel.currentTimeInSeconds.observe(this) {
            onCurrentTimeChanged(this, it)
        }
    }

    private fun initViews() {
        loadingDialog = LoadingGbDialog(this)
    }


    private fun initData() {
        intent?.let {
            // A missing meeting ID becomes an empty string, and joinMeeting later rejects it with
            // the invalid-ID error.
            mMeetingId = it.getStringExtra("ol_meeting_id") ?: ""
            mPassword = it.getStringExtra("ol_password")
            onlineLessonID = it.getStringExtra("OL_ID")
            mOnlineLessonType = it.getIntExtra("ol_type", 0)
            mQuizStatus = it.getIntExtra("quiz_status", 0)
            mClassName = it.getStringExtra("class_name") ?: ""
            mTimestamp = it.getLongExtra("lesson_timestamp", 0L)
        }
    }

    /**
     * These authentication callbacks are required by the listener interface; none of them changes
     * the activity's state.
     */
    override fun onZoomIdentityExpired() {
    }

    override fun onZoomSDKLoginResult(p0: Long) {
    }

    override fun onZoomSDKLogoutResult(p0: Long) {
    }

    override fun onZoomAuthIdentityExpired() {
    }

    private fun initZoom(currentTime: Long, expTime: Long) {
        try {
            // Guards against a second time value starting initialization again for the same
            // activity instance.
            if (isZoomInitialized) return
            isZoomInitialized = true
            val jwtToken = createZoomJwtToken(currentTime, expTime)
            val params = ZoomSDKInitParams()
            params.jwtToken = jwtToken
            params.domain = "zoom.us"
            params.enableLog = true
            ZoomSDK.getInstance().initialize(
                this, zoomInitListener, params
            )
        } catch (e: Exception) {
            Timber.d(e)
            showErrorDialog("Failed to open the Live Class")
        }
    }

    /**
     * Builds the token from the shared key claims, the issue time and the expiry, signed with
     * HS256 using the application's secret. An empty secret throws, which is caught here: the
     * error popup is shown and an empty string is returned.
     */
    private fun createZoomJwtToken(currentTime: Long, expTime: Long): String {
        try {
            // HS256-signed JWT with the Zoom SDK key claims
            val builder = Jwts.builder()
            builder.setHeaderParam("alg", "HS256")
            builder.setHeaderParam("typ", "JWT")
            builder.claim("appKey", BelritecApplication.zoomKey)
            builder.claim("sdkKey", BelritecApplication.zoomKey)
            builder.claim("iat", currentTime)
            builder.claim("exp", expTime)
            builder.claim("tokenExp", expTime)
            val algorithm = SignatureAlgorithm.HS256
            val keyBytes = BelritecApplication.zoomSecretKey.orEmpty().toByteArray(Charsets.UTF_8)
            if (keyBytes.isEmpty()) {
                throw IllegalArgumentException("secret key byte array cannot be null or empty.")
            }
            builder.signWith(algorithm, keyBytes)
            return builder.compact()
        } catch (e: Exception) {
            showErrorDialog("Failed to create token")
            Timber.e(e)
        }
        return ""
    }

    private val zoomInitListener = object : ZoomSDKInitializeListener {
        override fun onZoomSDKInitializeResult(p0: Int, p1: Int) {
            // A non-zero first code means initialization failed. Codes 3 and 99 get their own
            // messages, and both codes are appended; for example, codes 3 and 0 produce the
            // no-internet text followed by " [EC:3-0]".
            if (p0 != 0) {
                var message = when (p0) {
                    3 -> getString(R.string.connection_no_internet)
                    99 -> getString(R.string.dialog_message_device_not_support_zoom)
                    else -> getString(R.string.dialog_message_initialize_zoom_failed)
                }
                message += " [EC:$p0-$p1]"
                showErrorDialog(message)
            } else {
                joinMeeting()
            }
        }

        override fun onZoomAuthIdentityExpired() {
        }
    }

    /**
     * Runs only after initialization succeeds. It checks the meeting ID and the SDK state, then
     * mutes the microphone on join. The status listener is registered before the join call so that
     * no status change is missed.
     */
    private fun joinMeeting() {
        if (mMeetingId.isNullOrEmpty()) {
            showErrorDialog(getString(R.string.invalid_online_lesson_meeting_id))
            return
        }
        val zoomSDK = ZoomSDK.getInstance()
        if (!zoomSDK.isInitialized) {
            showErrorDialog(getString(R.string.dialog_message_join_meeting_failed))
            return
        }
        val settingHelper = zoomSDK.meetingSettingsHelper
        settingHelper.setMuteMyMicrophoneWhenJoinMeeting(true)
        val zoomService = zoomSDK.meetingService
        zoomService.addListener(meetingServiceListener)

        saveMeetingData()
        val uiService = zoomSDK.zoomUIService
        // Meeting screens open in ZoomCustomActivity instead of the SDK's default meeting UI.
        uiService.setNewMeetingUI(ZoomCustomActivity::class.java)
        val meetingParams = JoinMeetingParams().also {
            it.displayName = getStudentUsername()
            it.meetingNo = mMeetingId ?: ""
            mPassword?.let { password -> it.password = password }
        }
        zoomService.joinMeetingWithParams(this, meetingParams, getMeetingOptions())
        // The loading dialog is closed as soon as the join request is issued, without waiting for
        // the meeting status.
        loadingDialog?.dismiss()
    }

    private val meetingServiceListener: MeetingServiceListener = object : MeetingServiceListener {
        override fun onMeetingStatusChanged(
            meetingStatus: MeetingStatus?, errorCode: Int, internalErrorCode: Int
        ) {
            when (meetingStatus) {
                // A disconnecting or failed meeting closes the activity directly, without the
                // error popup.
                MeetingStatus.MEETING_STATUS_DISCONNECTING, MeetingStatus.MEETING_STATUS_FAILED -> finish()
                MeetingStatus.MEETING_STATUS_INMEETING -> isAllowExit = true
                else -> {
                }
            }
        }

        override fun onMeetingParameterNotification(meetingParameter: MeetingParameter?) {
        }
    }

    /**
     * Builds the display name as "name / level / userId" plus a fixed trailing character. A blank
     * name becomes "Student". A name longer than 12 characters is cut to 12 and given "..."; for
     * example, "Aaaaaa Bbbbbbbb" (15 characters) becomes "Aaaaaa Bbbbb...".
     */
    private fun getStudentUsername(): String {
        val studentData = KotlinUserPreferencesManager.getSavedUserData(this)
        var studentName = "${studentData?.firstName ?: ""} ${studentData?.lastName ?: ""}".trim()
        if (studentName.isEmpty()) {
            studentName = "Student"
        } else if (studentName.length > 12) {
            studentName = "${studentName.substring(0, 12)}..."
        }

        val studentLevel = KotlinAppUtil.getLevelName(
            KotlinUserPreferencesManager.getSavedUserData(this)?.mLevelId ?: "", true, this
        )
        val studentPhoneNumber = studentData?.userId ?: ""
        return "$studentName / $studentLevel / $studentPhoneNumber \uD83D\uDCF1"
    }

    /**
     * Stores the active lesson's details before joining, so other screens can read them from
     * preferences. Missing values are saved as an empty string or 0. The post-quiz flag is true
     * only when the intent's quiz status equals the ordinal of OL_QUIZ_POST_ACTIVE.
     */
    private fun saveMeetingData() {
        OnlineLessonPreferenceManager.setActiveOnlineLessonID(
            this, onlineLessonID ?: ""
        )
        OnlineLessonPreferenceManager.setActiveOnlineLessonMeetingID(
            this, mMeetingId ?: ""
        )
        OnlineLessonPreferenceManager.setActiveOnlineLessonType(
            this, mOnlineLessonType ?: 0
        )
        OnlineLessonPreferenceManager.setPostQuizStatus(
            this, mQuizStatus == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal
        )
        OnlineLessonPreferenceManager.setActiveOnlineLessonClassName(this, mClassName)
    }

    /**
     * Hides the title bar, bottom toolbar, end message, driving mode, invite and phone dial
     * options, and turns off sharing and video. Disconnecting audio stays available.
     */
    private fun getMeetingOptions() = JoinMeetingOptions().also {
        it.no_titlebar = true
        it.no_bottom_toolbar = true
        it.no_meeting_end_message = true
        it.no_driving_mode = true
        it.no_invite = true
        it.no_dial_in_via_phone = true
        it.no_dial_out_to_phone = true
        it.no_disconnect_audio = false

        it.no_share = true
        it.no_video = true

        it.meeting_views_options = 946
    }

    override fun onNotificationServiceStatus(
        p0: ZoomSDKAuthenticationListener.SDKNotificationServiceStatus?,
        p1: SDKNotificationServiceError?
    ) {

    }


    /**
     * Dismisses any earlier popup so only one is showing at a time. Confirming the popup finishes
     * the activity, and the loading dialog is also closed.
     */
    private fun showErrorDialog(error: String) {
        errorDialog?.dismiss()
        errorDialog = GBPopUp(
            this,
            null,
            getString(R.string.title_genie_class),
            error,
            getString(com.belritec.student.core.R.string.core_action_okay),
            null,
        ).also {
            it.setOnPopUpPrimaryButtonAction {
                finish()
            }
        }
        errorDialog?.show()
        loadingDialog?.dismiss()
    }

    override fun onDestroy() {
        // The listener is removed only when the SDK reports that it is initialized, so an
        // initialized SDK no longer calls into this destroyed activity.
        val zoomSDK = ZoomSDK.getInstance()
        if (zoomSDK.isInitialized) {
            zoomSDK.meetingService.removeListener(meetingServiceListener)
        }
        loadingDialog?.dismiss()
        timeLeave = KotlinDateUtil.printDateInSingaporeTimezone(
            KotlinDateUtil.getUnixTimestamp(), true, false
        )
        errorDialog?.dismiss()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Back is blocked with a waiting message until the meeting status reaches in-meeting.
        if (!isAllowExit) {
            Toast.makeText(this, getString(R.string.zm_waiting_join), Toast.LENGTH_SHORT).show()
            return
        }
        super.onBackPressed()
    }
}
