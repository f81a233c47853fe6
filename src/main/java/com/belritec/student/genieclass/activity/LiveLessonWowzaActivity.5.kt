package com.belritec.student.genieclass.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivityLiveLessonWowzaBinding
import com.belritec.student.genieclass.dialog.ClassPopUp
import com.belritec.student.genieclass.model.OpenCreateWsPageClass2Smart
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.utils.SpotlightAudioPlayer
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModel
import com.belritec.student.genieclass.widget.inclassquiz.MCQWidget
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import eventbus.AppEventBus
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.logging.Logger2

class LiveLessonWowzaActivity : AppCompatActivity() {

    // #region Fields
    private lateinit var binding: ActivityLiveLessonWowzaBinding
    private val audioChatPlayer: SpotlightAudioPlayer = SpotlightAudioPlayer(this)
    private val spotlightAudioPlayer: SpotlightAudioPlayer = SpotlightAudioPlayer(this)

    private var startJoinTime = 0L
    private var jobFailedInfo: Job? = null

    private val listSnackbars = ArrayList<LiveLessonTopInfo>()

    // Leave popup
    private var leavePopUp: ClassPopUp? = null

    // Loading after exit a lesson
    private var loadingDialog: LoadingGbDialog? = null

    // Class To Smartboard
    private var class2SmartDialog: Class2SmartDialogManager? = null

    private var lastSentZoomScreenTrack = 0L

    private var quizType: Int = 0
    // #endregion

 // <editor-fold desc="AUDIO">
    private fun listenAudioProgress() {
        lifecycleScope.launch {
            // Both values are divided by 1000 before reaching the chat layout, e.g. 45000 becomes
            // 45.0. The remaining time passed on is duration minus position, e.g. 60.0 - 45.0 =
            // 15.0.
            var audioPosition = audioChatPlayer.currentPosition / 1000f
            // Duration is read once, so a later change in the player's duration is not seen by
            // this loop.
            val audioDuration = audioChatPlayer.duration / 1000f

            // Polls every 500 ms. It stops when chat playback stops, when the position passes the
            // duration, or when the player is released.
            while (binding.layoutChat.isPlayingAudio && audioPosition <= audioDuration && !audioChatPlayer.isReleased) {
                binding.layoutChat.updateAudioMessageData(
                    audioPosition,
                    audioDuration - audioPosition
                )
                delay(500)
                audioPosition = audioChatPlayer.currentPosition / 1000f
            }
        }
    }

    private fun logZoomScreenTrack() {
        val currentTime = System.currentTimeMillis()
        // Log always greater than 10 seconds
        if (currentTime - lastSentZoomScreenTrack < 10000 && lastSentZoomScreenTrack > 0) {
            return
        }

        if (lastSentZoomScreenTrack == 0L || (currentTime - lastSentZoomScreenTrack) >= 10000) {
            lastSentZoomScreenTrack = System.currentTimeMillis()
        }

        liveLessonVM.logScreenActivityTrack(LiveLessonWowzaViewModel.TrackerType.ZOOM_SCREEN)
    }

    private fun logFullScreenTrack(statusFullScreen: LiveLessonWowzaViewModel.TrackerType) {
        liveLessonVM.logScreenActivityTrack(statusFullScreen)
    }

    private fun playSpotlightAudio(streamUrl: String) {
        spotlightAudioPlayer.play(streamUrl)
    }

    private fun playAudioMessage(streamUrl: String) {
        audioChatPlayer.play(streamUrl)
        audioChatPlayer.onCompleteListener {
            resetAudioMessageUi(audioChatPlayer.duration)
        }
    }

    private fun resumeAudioMessage() {
        audioChatPlayer.resume()
    }

    private fun seekToAudioMessage(seekToSeconds: Float) {
        audioChatPlayer.seekTo(seekToSeconds)
    }

    private fun pauseAudioMessage() {
        audioChatPlayer.pause()
    }

    private fun resetAudioMessageUi(audioDuration: Int) {
        binding.layoutChat.resetAudioMessageAfterCompleteUi(audioDuration)
    }
 // </editor-fold>

    // <editor-fold desc="CLASS2Smartboard">
    private fun sendCreateWsEventBus(class2smartWsData: Class2SmartData) {
        AppEventBus.getDefault().post(class2smartWsData)
        liveLessonVM.clearClass2SmartState()
        finish()
    }
    // </editor-fold>

    // <editor-fold desc="MCQ">
    private fun setEditTextBlankAnswerListener() {
        binding.etFillInBlankAnswer.apply {
            this.text.clear()
            this.clearFocus()
            // Re-enables the field that quizTimesUp disables for fill-in-the-blank, and clears the
            // previous answer.
            this.isEnabled = true
            val hintText = this.resources.getString(R.string.gc_enter_your_answer_here)
            // The single-argument fromHtml is deprecated from API 24, so the flags overload is
            // used there.
            this.hint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(hintText, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(hintText)
            }
            // Assigning filters replaces every existing input filter on the field, including any
            // set in the layout.
            this.filters = arrayOf(BlankAnswerInputFilter())
        }

    }

    private fun quizTimesUp() {
        // Any quiz type other than 4 or 5 falls through to the MCQ widget.
        when (quizType) {
            QUIZ_DRAG_DROP -> binding.layoutDragDrop.makeTimesUp()
            QUIZ_FILL_IN_BLANK -> {
                binding.etFillInBlankAnswer.isEnabled = false
                binding.widgetFillInBlank.makeTimesUp()
            }
            else -> binding.widgetMcq.makeTimesUp()
        }
    }
    // </editor-fold>

    // <editor-fold desc="EXIT/LEAVE">
    private fun leaveClass() {
        setLogAttendance(false)
    }

    private fun setLogAttendance(navigateToEndClassScreen: Boolean) {
        lifecycleScope.launch {
            val endJoinTime = System.currentTimeMillis()
            liveLessonVM.logAttendance(startJoinTime, endJoinTime)

            showLoadingDialog()
            // Keeps the loading dialog visible for at least 2.5 seconds before leaving.
            delay(2500)

            loadingDialog?.dismiss()
            // The end screen is started before finish() so it opens before this activity closes.
            if (navigateToEndClassScreen) {
                redirectToEndLiveLessonScreen()
            }

            finish()
        }
    }
    // </editor-fold>

    // <editor-fold desc="Show LeavePopUp">
    private fun showFailedCreateWsDialog(class2SmartData: Class2SmartData) {
        // The error dialog appears only if class2SmartDialog is set. The state is cleared
        // immediately either way, not when the user acts.
        class2SmartDialog?.showClassToSmartError(class2SmartData.topicsName) {
            AppEventBus.getDefault().post(
                OpenCreateWsPageClass2Smart(liveLessonVM.config.userId, liveLessonVM.config.subjectId)
            )
            finish()
        }
        liveLessonVM.clearClass2SmartState()
    }

    private fun showCreateWsConfirmationDialog() {
        // Without Class2Smart data no popup is shown.
        val class2smartWsData = liveLessonVM.class2SmartConfig.class2SmartData ?: return

        // Dismisses any open popup so only one leave popup is shown at a time.
        leavePopUp?.dismiss()
        val popUp = ClassPopUp(this).apply {
            this.className =
                    "${LiveLessonUtils.getLevelName(liveLessonVM.config.levelId, true)} ${liveLessonVM.config.className}"
            this.type = ClassPopUp.LeaveType.ClassEndedC2S
            setOnPopUpPrimaryButtonAction {
                checkClass2SmartWorksheet(class2smartWsData)
            }
            setOnPopUpSecondaryButtonAction {
                setLogAttendance(false)
            }
        }
        leavePopUp = popUp
        popUp.show()
    }

    private fun showDragDropQuiz() {
        binding.layoutDragDrop.visibility = View.VISIBLE
        binding.widgetMcq.visibility = View.GONE
        binding.spotlightChat.visibility = View.GONE
        binding.widgetTrafficLight.visibility = View.GONE
        binding.widgetFillInBlank.visibility = View.GONE

        binding.layoutLiveLesson.setBottomSideShow(true)

        val uiState: LiveLessonWowzaViewModel.UiState? = liveLessonVM.uiState.value
        // isDragDropTooltip is nullable, so null counts as false.
        if (uiState != null && uiState.isDragDropTooltip == true) showTooltipDragDrop()
    }

    private fun showFailedInfo() {
        // Show only one failed-message info at a time
        if (listSnackbars.any { e -> e.infoType == LiveLessonTopInfo.InfoType.FAILED_SEND_MSG }) return

        jobFailedInfo = lifecycleScope.launch {
            addNewRedInfoSnackbar(LiveLessonTopInfo.InfoType.FAILED_SEND_MSG)
            // Relies on addNewRedInfoSnackbar appending to the end of listSnackbars; the type
            // check guards against another entry being last.
            val failedInfo = listSnackbars.last()

            if (failedInfo.infoType == LiveLessonTopInfo.InfoType.FAILED_SEND_MSG) {
                failedInfo.callback = object : LiveLessonActionCallback {
                    override fun onCallbackResult(result: Any?) {
                        hideFailedInfo()
                    }
                }
            }

            // Auto-hides after 4 seconds. If the user taps the snackbar first, hideFailedInfo runs
            // twice.
            delay(4000)
            hideFailedInfo()
        }
    }

    private fun showAction() {
        hideTopInfo()
        binding.layoutAction.visibility = View.VISIBLE
    }

    private fun initializeMCQ() {
        // quizType is 1-based here: 1 selects MCQType.values()[0]. A quizType of 0, the field's
        // default, or one above the enum count throws ArrayIndexOutOfBoundsException.
        val mcqType = MCQWidget.MCQType.values()[quizType -1]
        binding.widgetMcq.initMcqWidget(
            mcqType,
            when (mcqType) {
                // Normal MCQs use numbered options; all other types use lettered ones.
                MCQWidget.MCQType.NORMAL_MCQ -> MCQWidget.MCQ_OPTION_1234
                else -> MCQWidget.MCQ_OPTION_ABCD
            }
        )
        showMcqQuiz()
    }

    private fun redirectToUrl(url: String) {
        try {
            val uri = if (url.startsWith("https") || url.startsWith("http")) {
                url
            } else { "http://$url"}
            val defaultBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
            startActivity(defaultBrowser)
        } catch (e: Exception) {
            Logger2.logError()
        }
    }

    private fun redirectToEndLiveLessonScreen() {
        val config = liveLessonVM.config

        EndLiveClassScreenActivity.instantiate(
            this,
            config.hasPostQuiz,
            config.onlineLessonID,
            config.className,
            config.subjectId,
            config.levelId
        )
    }
    // </editor-fold>

    companion object {
        // Quiz types
        private const val QUIZ_DRAG_DROP = 4
        private const val QUIZ_FILL_IN_BLANK = 5
    }
}
