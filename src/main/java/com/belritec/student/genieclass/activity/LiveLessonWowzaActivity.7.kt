package com.belritec.student.genieclass.activity

import android.app.Dialog
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.dialog.SimpleDialog
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivityLiveLessonWowzaBinding
import com.belritec.student.genieclass.dialog.ClassPopUp
import com.belritec.student.genieclass.dialog.GcSimpleDialog
import com.belritec.student.genieclass.utils.SpotlightAudioPlayer
import com.belritec.student.genieclass.webrtc.LiveLessonWowzaController
import com.belritec.student.genieclass.widget.chat.LiveLessonChatWidget
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livekit.org.webrtc.VideoTrack

/**
 * A livestream class which is shot by wowza.
 */
class LiveLessonWowzaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLiveLessonWowzaBinding
    lateinit var vmFactory: ViewModelProvider.Factory
    internal val listSnackbars = ArrayList<LiveLessonTopInfo>()
    internal var welcomeDialog: Dialog? = null
    private var leavePopUp: ClassPopUp? = null
    private var confirmDialog: Dialog? = null
    private var isLiveLessonConnected = false
    private var isLogFullScreenEligible = false
    private var quizType = 0
    private var canCollapseChat = false
    private val spotlightAudioPlayer = SpotlightAudioPlayer()

    private lateinit var wowzaController: LiveLessonWowzaController

    private fun showWeakConnectionInfo() {
        // Only one weak-connection banner is shown at a time, so repeated warnings do nothing
        // while one is listed.
        if (listSnackbars.any { it.infoType == LiveLessonTopInfo.InfoType.WEAK_CONNECTION }) {
            return
        }

        addNewRedInfoSnackbar(LiveLessonTopInfo.InfoType.WEAK_CONNECTION)

        // The callback is attached only if the entry just appended is the weak-connection one. Its
        // close action does nothing, and only dismiss hides it.
        val lastInfo = listSnackbars.last()
        if (lastInfo.infoType == LiveLessonTopInfo.InfoType.WEAK_CONNECTION) {
            lastInfo.setCallback(object : LiveLessonTopInfo.Callback {
                override fun onCloseButtonAction() {

                }

                override fun onDismissButtonAction() {
                    hideSnackbar(lastInfo)
                }
            })
        }
    }

    private fun triggerLeaveLesson() {
        hideAction()

        // hideAction still runs while finishing, but no popup is shown on a finishing activity.
        if (isFinishing) {
            return
        }

        // Any earlier popup is dismissed first, so repeated back presses don't stack popups.
        leavePopUp?.dismiss()
        leavePopUp = ClassPopUp(this).apply {
            setOnPopUpPrimaryButtonAction { leaveClass() }
        }

        leavePopUp?.show()

    }

    private fun triggerRefresh() {
        // Refresh is ignored until the stream has been connected.
        if (!isLiveLessonConnected) {
            return
        }

        hideAction()

        showTopInfo(
            info = "Class reloaded.",
            duration = 2000L
        )

        wowzaController.refreshWowza()
    }

    private fun triggerCloseChat() {
        hideAction()
        binding.layoutChat.setVisible(false)
    }

    private fun triggerOpenChat() {
        hideAction()
        binding.layoutChat.setVisible(true)
    }

    private fun triggerHelp() {
        hideAction()

        confirmDialog?.dismiss()
        confirmDialog = GcSimpleDialog(
            this,
            true,
            "Redirecting to New Page",
            "Your video will be hidden, but you will still be able to listen to the lesson. Are you sure?",
            "Proceed",
            "Keep watching",
            object : SimpleDialog.OnDialogAction {
                override fun onDismiss() {}
                override fun onNegativeButtonClick() {
                    confirmDialog?.dismiss()
                }

                override fun onCloseButtonClick() {}

                override fun onPositiveButtonClick() {
                    confirmDialog?.dismiss()
                    showHelpPage()
                }
            }
        ).also {
            it.setFullScreen(true)
        }
        confirmDialog?.show()
    }

    private fun showWelcomeDialog() {

        // This flag is shared with the dialog action and starts as false.
        val isFirstRun = Ref.BooleanRef()

        welcomeDialog?.dismiss()
        welcomeDialog = GcSimpleDialog(
            this,
            true,
            getString(R.string.gc_genieclass_welcome_title),
            getString(R.string.gc_label_class_is_recorded),
            getString(R.string.gc_action_continue),
            getString(R.string.gc_leave_lesson),
            ShowWelcomeDialogAction(isFirstRun, this@LiveLessonWowzaActivity)
        ).also {
            it.setFullScreen(true)
        }

        welcomeDialog?.show()
    }

    internal fun startLiveLesson() {
        // The flag makes connect and stop no-ops when repeated.
        if (isLiveLessonConnected) return
        wowzaController.connectWowza(liveLessonVM.config.rtcInfo)
        isLiveLessonConnected = true
    }

    private fun stopLiveLesson() {
        if (!isLiveLessonConnected) return
        wowzaController.stop()
        isLiveLessonConnected = false
    }

    private fun stopSpotlightAudio() {
        lifecycleScope.launch {
            // Spotlight audio keeps playing for 5 seconds. The coroutine belongs to
            // lifecycleScope, so if the activity is destroyed first, this stop never runs.
            delay(5000)
            spotlightAudioPlayer.stop()
        }
    }

    private fun showWaitingUI() {
        binding.layoutWaiting.visibility = View.VISIBLE
        // INVISIBLE keeps the surface's layout space while waiting. The stream is also stopped.
        binding.surfaceMainVideo.visibility = View.INVISIBLE
        stopLiveLesson()
    }

    private fun switchToFullSizeSpotlight() {
        hideMinimalSpotlight()
        showFullSizeSpotlight()
        triggerOpenChat()
        binding.layoutLiveLesson.setBottomSideShow(false)
    }

    private fun switchToMinimalSpotlight() {
        showSpotlightMessage()
    }

    private fun updateQuizTimer(remainingTime: Long) {
        // 4 and 5 pick their own widgets. Any other value, including the default 0, updates the
        // MCQ widget.
        when (quizType) {
            4 -> binding.layoutDragDrop.updateTimer(remainingTime)
            5 -> binding.widgetFillInBlank.updateTimer(remainingTime)
            else -> binding.widgetMcq.updateTimer(remainingTime)
        }
    }

    fun enterFullscreenZoomMode() {
        binding.zoomMainVideo.setZoomable(true)
    }

    fun exitFullscreenZoomMode() {
        binding.zoomMainVideo.apply {
            setZoomable(false)
            // Leaving zoom mode also drops any current zoom level.
            resetZoom()
        }
    }

    private fun updateSnackbarsPosition(removedIdx: Int) {
        if (listSnackbars.isEmpty()) {
            return
        }

        // After a removal, the entries from removedIdx onward are the ones that were below it, so
        // each moves up one 46dp slot. For example, an entry at 92dp animates to 46dp.
        listSnackbars.forEachIndexed { index, aSnack ->
            if (index >= removedIdx) {
                aSnack.apply {
                    val expectedYPos = translationY - dp(46f, this@LiveLessonWowzaActivity)
                    animate()
                        .translationY(expectedYPos)
                        .start()
                }
            }
        }
    }

    private fun updateVideoUI(teacherVid: VideoTrack?, screenShareVid: VideoTrack?) {
        when {
            // With both tracks, the teacher moves to the small surface and the screen share takes
            // the main one. Each track is detached from the other surface first, so no surface is
            // left showing two tracks after a switch.
            teacherVid != null && screenShareVid != null -> {
                wowzaController.initSurfaceForTeacherVideo(binding.surfaceTeacher1)
                wowzaController.initSurfaceForScreenShareVideo(binding.surfaceMainVideo)
                teacherVid.removeSink(binding.surfaceMainVideo)
                teacherVid.addSink(binding.surfaceTeacher1)
                screenShareVid.removeSink(binding.surfaceTeacher1)
                screenShareVid.addSink(binding.surfaceMainVideo)
                canCollapseChat = true
                binding.layoutChat.setVisibilityMode(LiveLessonChatWidget.VisibilityMode.ALWAYS_VISIBLE)
            }
            teacherVid != null -> {
                wowzaController.initSurfaceForTeacherVideo(binding.surfaceMainVideo)
                teacherVid.removeSink(binding.surfaceTeacher1)
                teacherVid.addSink(binding.surfaceMainVideo)
                canCollapseChat = false
                binding.layoutChat.setVisibilityMode(LiveLessonChatWidget.VisibilityMode.TOGGLE_VISIBILITY)
            }
            screenShareVid != null -> {
                wowzaController.initSurfaceForScreenShareVideo(binding.surfaceMainVideo)
                screenShareVid.removeSink(binding.surfaceTeacher1)
                screenShareVid.addSink(binding.surfaceMainVideo)
                canCollapseChat = false
                binding.layoutChat.setVisibilityMode(LiveLessonChatWidget.VisibilityMode.TOGGLE_VISIBILITY)
            }
            else -> {
                canCollapseChat = false
                binding.layoutChat.setVisibilityMode(LiveLessonChatWidget.VisibilityMode.TOGGLE_VISIBILITY)
            }
        }
        // Chat starts expanded in every layout except teacher plus screen share, the only case
        // where canCollapseChat is true.
        binding.layoutChat.setExpanded(!canCollapseChat)
        // Full-screen logging only applies while both tracks are present.
        isLogFullScreenEligible = teacherVid != null && screenShareVid != null
    }

    override fun onBackPressed() {
        // Back shows the leave confirmation instead of closing the activity directly.
        triggerLeaveLesson()
    }
}
