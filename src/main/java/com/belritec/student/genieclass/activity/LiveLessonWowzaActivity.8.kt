package com.belritec.student.genieclass.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.genieclass.databinding.ActivityLiveLessonWowzaBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.retrofit.model.WebRTCType
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.SpotlightAudioPlayer
import com.belritec.student.genieclass.webrtc.LiveLessonWowzaController
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LiveLessonWowzaActivity : AppCompatActivity() {
    companion object {
        const val PARAM_SUBJECT_ID = "param_subject_id"
        const val PARAM_WEB_RTC_INFO = "webrtc_info"

        /**
         * Keys must match instantiateIntent exactly. A null start time is sent as 0L, a null
         * duration as an empty string, and a null createWsState as ordinal 0.
         */
        fun instantiate(context: Context, liveLesson: ClassSchedule, subjectId: String) {
            val intent = Intent(context, LiveLessonWowzaActivity::class.java)
            intent.putExtra("ol_meeting_id", liveLesson.meetingRoomId)
            intent.putExtra("ol_id", liveLesson.onlineLessonId)
            intent.putExtra("ol_type", liveLesson.classType)
            intent.putExtra("quiz_status", liveLesson.quizStatus)
            intent.putExtra("class_name", liveLesson.topic)
            // Fallback 0L stands for "no start time"; readers of "lesson_timestamp" cannot tell it
            // apart from a real zero.
            intent.putExtra("lesson_timestamp", liveLesson.dateAndTime?.time ?: 0L)
            intent.putExtra("class_duration", liveLesson.duration ?: "")
            intent.putExtra(
                PARAM_WEB_RTC_INFO,
                liveLesson.webRtcUrl
            )
            intent.putExtra(PARAM_SUBJECT_ID, subjectId)
            // The enum is passed as its ordinal, so reordering that enum's constants changes what
            // the receiver decodes.
            intent.putExtra("create_ws_btn_state", liveLesson.createWsState?.ordinal ?: 0)
            intent.putExtra("live_lesson_class2smart_data",
                liveLesson.class2SmartData)
            context.startActivity(intent)
        }

        /**
         * Builds the Intent without starting it, so callers can add flags or launch it themselves.
         */
        fun instantiateIntent(
            context: Context,
            meetingId: String,
            lessonId: String,
            lessonType: Int,
            postQuizStatus: Int,
            className: String,
            createWsBtnState: Int,
            class2SmartData: Class2SmartData?,
            startTimestamp: Long,
            duration: String,
            rtcInfo: WebRTCType,
            subjectId: String
        ): Intent {
            val intent = Intent(context, LiveLessonWowzaActivity::class.java)
            intent.putExtra("ol_meeting_id", meetingId)
            intent.putExtra("ol_id", lessonId)
            intent.putExtra("ol_type", lessonType)
            intent.putExtra(PARAM_SUBJECT_ID, subjectId)
            intent.putExtra("quiz_status", postQuizStatus)
            intent.putExtra("class_name", className)
            intent.putExtra("lesson_timestamp", startTimestamp)
            intent.putExtra("class_duration", duration)
            intent.putExtra(PARAM_WEB_RTC_INFO, rtcInfo)
            intent.putExtra("live_lesson_class2smart_data",
                class2SmartData)
            intent.putExtra("create_ws_btn_state", createWsBtnState)
            return intent
        }

        fun instantiate(
            context: Context,
            meetingId: String,
            lessonId: String,
            lessonType: Int,
            postQuizStatus: Int,
            className: String,
            createWsBtnState: Int,
            class2SmartData: Class2SmartData?,
            startTimestamp: Long,
            duration: String,
            rtcInfo: WebRTCType,
            subjectId: String
        ) {
            val intent = instantiateIntent(
                context,
                meetingId,
                lessonId,
                lessonType,
                postQuizStatus,
                className,
                createWsBtnState,
                class2SmartData,
                startTimestamp,
                duration,
                rtcInfo,
                subjectId
            )
            // No FLAG_ACTIVITY_NEW_TASK is set, so the context should be an Activity.
            context.startActivity(intent)
        }
    }
    var canCollapseChat: Boolean = false
    var isRequestingLoadMore: Boolean = false
    private var isLiveLessonConnected: Boolean = false
    private lateinit var binding: ActivityLiveLessonWowzaBinding
    private lateinit var wowzaController: LiveLessonWowzaController
    var listSnackbars = ArrayList<LiveLessonTopInfo>()

    private lateinit var spotlightAudioPlayer: SpotlightAudioPlayer
    private lateinit var audioChatPlayer: SpotlightAudioPlayer
    var welcomeDialog: Dialog? = null
    private var confirmDialog: Dialog? = null
    private var class2SmartDialog: Class2SmartDialogManager? = null

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveLessonWowzaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val application = application
        // This fills vmFactory; it must run before anything reads it, or the lateinit access
        // throws.
        GenieClassDaggerWrapper.getInstance(application).gcComponent
            .liveLessonWowzaComponent().create().inject(this)

        // The controller is created on every onCreate; the lifecycle callbacks touch it only once
        // isLiveLessonConnected is true.
        wowzaController = LiveLessonWowzaController(application)

        hideNavBars()
        initData()
        initView()
        initEvent()
        getLiveLessonVM().requestConnectChatService()
        getLiveLessonVM().connectInClassQuizListener()
        getLiveLessonVM().connectTrafficLightListener()
        getLiveLessonVM().connectSpotlightListener()
        getLiveLessonVM().subsribePusherChannel()
        getLiveLessonVM().requestClass2SmartConnectListener()

        wowzaController.connectWowzaPing()
    }

    override fun onDestroy() {
        // Dialogs are dismissed before super.onDestroy so their windows do not outlive the
        // activity.
        welcomeDialog?.dismiss()
        confirmDialog?.dismiss()
        class2SmartDialog?.dismiss()
        getLiveLessonVM().unsubscribePusherChannel()
        spotlightAudioPlayer.release()
        audioChatPlayer.release()
        // destroy runs only for a connected session, matching the onPause and onResume guards.
        if (isLiveLessonConnected) {
            wowzaController.destroy()
        }
        super.onDestroy()
    }

    override fun onPause() {
        if (isLiveLessonConnected) {
            wowzaController.onPause(binding.surfaceMainVideo, binding.surfaceTeacher1)
        }
        super.onPause()
    }

    override fun onResume() {
        if (isLiveLessonConnected) {
            wowzaController.onResume()
        }
        super.onResume()
    }

    private fun hideSnackbar(snackbar: LiveLessonTopInfo) {
        snackbar.animate().translationY(0f).start()
        // The index is taken before removal so updateSnackbarsPosition gets the removed slot. For
        // a view not in the list this is -1 and remove does nothing.
        val removeIdx = listSnackbars.indexOf(snackbar)
        listSnackbars.remove(snackbar)
        updateSnackbarsPosition(removeIdx)
        // Remove the view once the slide-out animation has had time to run
        lifecycleScope.launch {
            // The 500 ms wait lets the translation animation finish before the view leaves the
            // layout. The launch is tied to lifecycleScope, so it is cancelled if the activity is
            // destroyed first.
            delay(500)
            binding.layoutWrapInfo.removeView(snackbar)
        }
    }

}
