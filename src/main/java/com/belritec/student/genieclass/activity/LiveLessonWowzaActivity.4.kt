package com.belritec.student.genieclass.activity

import android.app.Dialog
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.genieclass.databinding.ActivityLiveLessonWowzaBinding
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModel
import com.belritec.student.genieclass.widget.livelesson.MessageSpotlight
import kotlin.jvm.internal.Ref
import livekit.org.webrtc.RendererCommon
import logging.Logging

class LiveLessonWowzaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLiveLessonWowzaBinding

    private lateinit var dragDropBoardListener: View.OnLayoutChangeListener
    private lateinit var blankBoardListener: View.OnLayoutChangeListener

    private var quizType = -1

    var welcomeDialog: Dialog? = null
    private var class2SmartDialog: Class2SmartDialogManager? = null

    private fun onOpenChatClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.triggerOpenChat()
    }

    private fun onShowActionClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.showAction()
    }

    private fun onHideActionClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.hideAction()
    }

    private fun onHideTopInfoClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.hideTopInfo()
    }

    /**
     * The fullscreen tooltip has two steps: the first tap swaps step 1 for step 2, and the next
     * tap hides it.
     */
    private fun onFullscreenTooltipClick(activity: LiveLessonWowzaActivity, view: View) {
        if (activity.binding.tooltipFullscreen1.visibility == View.VISIBLE) {
            activity.binding.tooltipFullscreen1.visibility = View.GONE
            activity.binding.tooltipFullscreen2.visibility = View.VISIBLE
        } else {
            activity.hideFullScreenTooltip()
        }
    }

    private fun onHideTooltipDragDropClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.hideTooltipDragDrop()
    }

    private fun onRefreshClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.triggerRefresh()
    }

    private fun onHelpClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.triggerHelp()
    }

    private fun onLeaveLessonClick(activity: LiveLessonWowzaActivity, view: View) {
        activity.triggerLeaveLesson()
    }

    private fun onChatToggleClick(activity: LiveLessonWowzaActivity, view: View) {
        if (activity.binding.layoutChat.isVisible()) {
            activity.triggerCloseChat()
        } else {
            activity.triggerOpenChat()
        }
    }

    private fun onUiStateChanged(activity: LiveLessonWowzaActivity, uiState: LiveLessonWowzaViewModel.UiState?) {
        if (uiState?.isWaitingUiVisible == true) {
            activity.showWaitingUI()
        } else {
            activity.hideWaitingUI()
        }
        if (uiState?.isWelcomeDialogVisible == true) {
            activity.showWelcomeDialog()
        } else {
            activity.welcomeDialog?.dismiss()
        }
        if (uiState?.isEndedDialogVisible == true) {
            activity.handleClassHasEnded()
        }
        // The tooltip waits until neither the waiting UI nor the welcome dialog is up, so it never
        // sits on top of them. A null state counts as false everywhere here, which hides the
        // waiting UI and dismisses the welcome dialog.
        if (uiState?.isFullscreenTooltip == true && !uiState.isWaitingUiVisible && !uiState.isWelcomeDialogVisible) {
            activity.showFullScreenTooltip()
        }
    }

    /**
     * hasSubmitAnswer is shared across emissions of this state, so each quiz shows its result only
     * once.
     */
    private fun onInClassQuizStateChanged(
        activity: LiveLessonWowzaActivity, hasSubmitAnswer: Ref.BooleanRef, inClassQuizState: LiveLessonWowzaViewModel.InClassQuizState,
    ) {
        // event receive quiz
        if (inClassQuizState.quizData != null) {
            // Initialise only before the timer starts, so later ticks of the same quiz do not
            // rebuild it. A new quiz resets the flag.
            if (inClassQuizState.quizData?.questionId?.isNotEmpty() == true && !inClassQuizState.isTimerOn && !inClassQuizState.isTimesUp) {
                activity.initQuizData(inClassQuizState)
                hasSubmitAnswer.element = false
            }
        }

        // handle check result when submit
        if (inClassQuizState.responseAnswerQuizData != null && !hasSubmitAnswer.element) {
            inClassQuizState.responseAnswerQuizData?.let { activity.checkAfterSubmitedAnswer(it) }
            hasSubmitAnswer.element = true
        }

        if (inClassQuizState.quizData == null && inClassQuizState.responseAnswerQuizData == null) {
            activity.hideAllQuiz()
        }

        // && binds tighter than ||, so once time is up the timer is updated even with a negative
        // remainingTime.
        if (inClassQuizState.remainingTime >= 0 && inClassQuizState.isTimerOn || inClassQuizState.isTimesUp) {
            activity.updateQuizTimer(inClassQuizState.remainingTime)
        }
        // Time-up UI is skipped if an answer response has already come back.
        if (inClassQuizState.isTimesUp && inClassQuizState.responseAnswerQuizData == null) {
            activity.quizTimesUp()
        }
        if (inClassQuizState.responseAlreadyAnswered != null && !hasSubmitAnswer.element) {
            inClassQuizState.responseAlreadyAnswered?.let {
                activity.showUiQuizHasAnswered(it)
            }
            hasSubmitAnswer.element = true
        }
    }

    private fun onTrafficLightStateChanged(activity: LiveLessonWowzaActivity, trafficLightState: LiveLessonWowzaViewModel.TrafficLightState) {
        // launch traffic light
        if (trafficLightState.newTrafficLightData != null && !trafficLightState.isTimerOn) {
            activity.initTrafficLightData(trafficLightState)
            activity.showTrafficLight()
        }
        // handle submit traffic light
        if (trafficLightState.newTrafficLightData == null && trafficLightState.selectedLightState == null) {
            activity.hideTrafficLight()
        }

        if ((trafficLightState.remainingTime >= 0 && trafficLightState.isTimerOn) || trafficLightState.isTimesUp) {
            activity.binding.widgetTrafficLight.setRemainingTime(trafficLightState.remainingTime)
        }
    }

    private fun onSpotlightMsgStateChanged(
        activity: LiveLessonWowzaActivity, state: LiveLessonWowzaViewModel.SpotlightMsgState,
    ) {
        if (state.showing) {
            // Only "text" shows a message. Any other type is treated as audio, with content passed
            // as the audio source.
            if (state.contentType == "text") {
                activity.initSpotlightData(state.name, state.content)
                activity.showSpotlightMessage()
            } else {
                activity.playSpotlightAudio(state.content)
            }
        } else {
            activity.hideSpotlightMessage()
            activity.stopSpotlightAudio()
        }
    }

    private fun onChatMessageStateChanged(
        activity: LiveLessonWowzaActivity, state: LiveLessonWowzaViewModel.ChatMessageState,
    ) {
        val messages = state.messagesData
        if (state.isConnected) {
            activity.binding.layoutChat.setInputVisible(true)
            activity.binding.layoutChat.removeChatDisabledInfoMessage()
            activity.binding.layoutChat.updateData(messages, state.isMaxPagination)

            // A data update ends any pending load-more request.
            activity.isRequestingLoadMore = false
            // The muted flag is compared before setMuted below, so an emission that only toggles
            // mute does not raise the new-chat notice.
            if (state.isMuted == activity.binding.layoutChat.isMuted() && messages.isNotEmpty()) {
                if (!activity.binding.layoutChat.isVisible()) {
                    activity.binding.newChatNoticeView.visibility = View.VISIBLE
                }
            }
        } else {
            activity.binding.layoutChat.setInputVisible(false)
            activity.binding.layoutChat.addChatDisabledInfoMessage()
        }
        activity.binding.layoutChat.setMuted(state.isMuted)
    }

    private fun onUiClass2SmartStateChanged(
        activity: LiveLessonWowzaActivity, state: LiveLessonWowzaViewModel.UiClass2SmartState,
    ) {
        if (state.isFinishLoading) {
            activity.class2SmartDialog?.dismiss()
        }
        // If data is null, `?: return` leaves the whole handler, so the error checks below are
        // skipped for that emission.
        if (state.isSucceed) {
            activity.sendCreateWsEventBus(state.data ?: return)
        }
        if (state.isGeneralError != null) {
            activity.showOtherErrorSnackbar(state.isGeneralError)
        }
        if (state.isRecsysError) {
            activity.showFailedCreateWsDialog(state.data ?: return)
        }
    }

    private fun onErrorStateChanged(activity: LiveLessonWowzaActivity, errorState: LiveLessonWowzaViewModel.ErrorState) {
        // A null sendMessageError leaves both the info and the chat status unchanged.
        if (errorState.sendMessageError == true) {
            activity.showFailedInfo()
            activity.binding.layoutChat.notifyFailedSendMessage()
        } else if (errorState.sendMessageError == false) {
            activity.hideFailedInfo()
            activity.binding.layoutChat.notifySuccessSendMessage()
        }
    }

    private fun onLogTouch(view: View, motionEvent: MotionEvent): Boolean {
        Logging.logger.log()
        // Returning true consumes the touch, so the view's own touch handling does not run.
        return true
    }

    private fun initQuizData(data: LiveLessonWowzaViewModel.InClassQuizState) {
        // A null mcqType falls back to 0 and gets the MCQ layout. Only 4 (drag and drop) and 5
        // (fill in the blank) have their own layouts, and any other value is MCQ.
        quizType = data.quizData?.mcqType ?: 0
        when (quizType) {
            4 -> {
                initializeDragAndDrop()
            }
            5 -> {
                initializeFillInTheBlank()
            }
            else -> {
                initializeMCQ()
            }
        }
    }

    private var isRequestingLoadMore = false

    private fun initSpotlightData(sender: String, content: String) {
        binding.spotlightChat.setName(sender)
        binding.spotlightChat.setContent(content)
        binding.spotlightChatFull.setName(sender)
        binding.spotlightChatFull.setContent(content)
    }

    private fun initTrafficLightData(data: LiveLessonWowzaViewModel.TrafficLightState) {
        binding.widgetTrafficLight.initializeTrafficLightWidget()
        data.selectedLightState?.let {
            binding.widgetTrafficLight.setSelectedLightState(it)
        }
    }

    private fun initView() {
        with(binding) {
            txtDismissTopInfo.paintFlags = txtDismissTopInfo.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            txtTitleLesson.text = liveLessonVM.getConfig().className
            zoomMainVideo.setZoomable(false)

            surfaceMainVideo.apply {
                setMirror(false)
                setEnableHardwareScaler(true)
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
                // The main video is drawn as a media overlay so it stays above the teacher
                // surfaces, which do not set this.
                setZOrderMediaOverlay(true)
            }

            surfaceTeacher1.apply {
                setMirror(false)
                setEnableHardwareScaler(true)
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            }
            surfaceTeacher2.apply {
                setMirror(false)
                setEnableHardwareScaler(true)
                setScalingType(RendererCommon.ScalingType.SCALE_ASPECT_FIT)
            }
            updateVideoUI(null, null)

            spotlightChat.setShowMode(MessageSpotlight.ShowMode.MINIMAL)
            spotlightChatFull.setShowMode(MessageSpotlight.ShowMode.FULL_SIZE)
        }
    }

    private fun initializeDragAndDrop() {
        // dragDropBoardListener is lateinit and must be assigned before a type-4 quiz arrives, or
        // this throws.
        binding.layoutMainVideo.addOnLayoutChangeListener(dragDropBoardListener)
        binding.layoutDragDrop.initDragAndDropToolbarWidget()

        showDragDropQuiz()
    }

    private fun initializeFillInTheBlank() {
        setEditTextBlankAnswerListener()
        binding.widgetFillInBlank.initFillInTheBlank()
        // blankBoardListener is lateinit and must be assigned before a type-5 quiz arrives.
        binding.layoutMainVideo.addOnLayoutChangeListener(blankBoardListener)

        showFillInTheBlank()
    }
}
