package com.belritec.student.genieclass.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.belritec.android.activity.DispatchingFunction
import com.belritec.student.core.view.ZoomableViewGroup
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivityLiveLessonWowzaBinding
import com.belritec.student.genieclass.view.LiveLessonLayout
import com.belritec.student.genieclass.viewmodel.livelessonwowza.LiveLessonWowzaViewModel
import com.belritec.student.genieclass.webrtc.LiveLessonWowzaController
import com.belritec.student.genieclass.webrtc.NetworkConnectionPing
import com.belritec.student.genieclass.widget.chat.LiveLessonChatWidget
import com.belritec.student.genieclass.widget.inclassquiz.DragDropWidget
import com.belritec.student.genieclass.widget.inclassquiz.FillInTheBlankWidget
import com.belritec.student.genieclass.widget.inclassquiz.MCQWidget
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import com.belritec.student.genieclass.widget.livelesson.MessageSpotlight
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import livekit.org.webrtc.VideoTrack

class LiveLessonWowzaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityLiveLessonWowzaBinding

    private lateinit var wowzaController: LiveLessonWowzaController

    private var isRequestingLoadMore = false

    private var isLogFullScreenEligible = false

    private fun initEvent() {
        // Button Click
        binding.btnRefresh.setOnClickListener(LiveLessonWowzaClickListener(this, 0))
        binding.btnHelp.setOnClickListener(LiveLessonWowzaClickListener(this, 1))
        binding.btnLeaveLesson.setOnClickListener(LiveLessonWowzaClickListener(this, 2))
        binding.btnChat.setOnClickListener(LiveLessonWowzaClickListener(this, 3))
        binding.layoutAction.setOnClickListener(LiveLessonWowzaClickListener(this, 4))
        binding.layoutLiveLesson.setOnClickListener(LiveLessonWowzaClickListener(this, 5))
        binding.txtDismissTopInfo.setOnClickListener(LiveLessonWowzaClickListener(this, 6))
        binding.newChatNoticeView.setOnClickListener(LiveLessonWowzaClickListener(this, 7))
        binding.layoutTooltipDragDrop.setOnClickListener(
            LiveLessonWowzaClickListener(
                this,
                8
            )
        )

        binding.tooltipFullscreen.setOnClickListener(LiveLessonWowzaClickListener(this, 9))

        binding.layoutLiveLesson.setOnLayoutActionListener(object :
            LiveLessonLayout.OnLayoutAction {
            override fun onChildVisibilityChanged(bottomSideShow: Boolean, rightSideShow: Boolean) {
                // Fullscreen zoom is kept only while both side panels are hidden. Showing either
                // the bottom or the right side leaves it.
                if (bottomSideShow || rightSideShow) {
                    exitFullscreenZoomMode()
                } else {
                    enterFullscreenZoomMode()
                }
            }
        })

        binding.zoomMainVideo.setOnZoomLayoutActionListener(object : ZoomableViewGroup.OnZoomLayoutAction {
            override fun onClick() {
                showAction()
            }

            override fun onLogZoomScreen() {
                logZoomScreenTrack()
            }
        })

        binding.spotlightFullContainer.setOnTouchListener(
            LiveLessonTouchListener(
                1
            )
        )

        // SPOTLIGHT
        val spotlightAction = object : MessageSpotlight.OnSpotlightAction {
            override fun readMore() {
                switchToFullSizeSpotlight()
            }

            override fun closeReadMore() {
                switchToMinimalSpotlight()
            }
        }

        // Both the minimal and the full spotlight share one listener, so read-more and close act
        // the same from either view.
        binding.spotlightChat.setListener(spotlightAction)
        binding.spotlightChatFull.setListener(spotlightAction)

        // QUIZ
        binding.widgetMcq.setCallback(object : MCQWidget.OnMCQWidgetAction {
            override fun onSubmitAnswerAction(answer: ArrayList<Int>) {
                liveLessonVM.sendQuizAnswer(answer)
            }

        })

        binding.layoutDragDrop.setCallback(object : DragDropWidget.DragDropWidgetListener {
            override fun onSubmitClicked(answer: ArrayList<Int>) {
                liveLessonVM.sendQuizAnswer(answer)
            }
        })

        binding.widgetTrafficLight.setCallback(object :
            TrafficLightWidget.OnTrafficLightWidgetAction {
            override fun onSubmitAction(selectedState: TrafficLightWidget.TrafficLightButtonState) {
                // The widget shows the chosen light first, then the attempt is saved through the
                // view model.
                binding.widgetTrafficLight.setSelectedLightState(selectedState)
                liveLessonVM.saveTrafficLightAttempt(selectedState)
            }
        })

        binding.etFillInBlankAnswer.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Submit stays disabled while the field is empty. Whitespace-only text still
                // counts as non-empty.
                binding.widgetFillInBlank.setSubmitEnabled(s.toString() != "")
            }

            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

        })

        binding.widgetFillInBlank.setCallback(object : FillInTheBlankWidget.OnFillInTheBlankListener {
            override fun onSubmitAnswer() {
                // The answer is normalised before sending. For example, "Paris\n" becomes "paris".
                // Lowercasing uses the device's default locale.
                val answer = binding.etFillInBlankAnswer.text.toString().lowercase(Locale.getDefault())
                    .replace("\n", "")

                liveLessonVM.sendQuizAnswer(answer)
            }
        })

        // CHAT
        binding.layoutChat.setOnChatWidgetActionListener(object :
            LiveLessonChatWidget.OnChatWidgetAction {
            override fun requestExpand(): Boolean {
                expandChatView()
                // ENTER_FULLSCREEN is logged only when logging is eligible and collapse is
                // currently allowed. Expanding itself is never blocked, and this callback always
                // returns true.
                if (isLogFullScreenEligible && canCollapseChat) {
                    logFullScreenTrack(LiveLessonWowzaViewModel.TrackerType.ENTER_FULLSCREEN)
                }
                return true
            }

            override fun requestCollapse(): Boolean {
                // BLOCK ACTION
                if (!canCollapseChat) {
                    return false
                }

                collapseChatView()
                if (isLogFullScreenEligible) {
                    // This check runs after collapseChatView(), so EXIT_FULLSCREEN is logged only
                    // if the chat widget still reports itself expanded at that point.
                    if (binding.layoutChat.isExpanded()) {
                        logFullScreenTrack(LiveLessonWowzaViewModel.TrackerType.EXIT_FULLSCREEN)
                    }
                }
                return true
            }

            override fun requestShow(): Boolean {
                binding.layoutLiveLesson.setRightSideShow(true)
                binding.newChatNoticeView.isVisible = false
                if (binding.spotlightFullContainer.visibility == View.GONE) {
                    logFullScreenTrack(LiveLessonWowzaViewModel.TrackerType.SHOW_CHAT)
                }
                return true
            }

            override fun requestHide(): Boolean {
                binding.layoutLiveLesson.setRightSideShow(false)
                // Hiding chat while the full spotlight is open falls back to the minimal spotlight
                // and skips HIDE_CHAT logging. Compare requestShow, which logs SHOW_CHAT only when
                // the full spotlight is gone.
                if (binding.spotlightFullContainer.isVisible) {
                    switchToMinimalSpotlight()
                } else {
                    logFullScreenTrack(LiveLessonWowzaViewModel.TrackerType.HIDE_CHAT)
                }
                return true
            }

            override fun requestSendMessage(message: String) {
                // The send runs in lifecycleScope, so it is cancelled if the activity is destroyed
                // before it completes.
                lifecycleScope.launch { requestSendMessageAsync(message) }
            }

            override fun requestLoadMoreMessage() {
                // The flag is set before the pagination check, so repeated scroll callbacks return
                // early until the flag is cleared again. A null chat state, or one already at max
                // pagination, sends no request.
                if (isRequestingLoadMore()) return
                setRequestingLoadMore(true)
                val chatMessageState =
                    liveLessonVM.chatMessageState.value as LiveLessonWowzaViewModel.ChatMessageState?
                if (chatMessageState != null && chatMessageState.isMaxPagination().not()) {
                    liveLessonVM.requestLoadMoreMessage()
                }
            }

            override fun requestPauseAudioMessage() {
                pauseAudioMessage()
            }

            override fun requestResumeAudioMessage() {
                // listenAudioProgress() follows every play, resume and seek, so progress updates
                // restart after each of these actions.
                resumeAudioMessage()
                listenAudioProgress()
            }

            override fun requestSeekToAudioMessage(seekTo: Float) {
                seekToAudioMessage(seekTo)
                listenAudioProgress()
            }

            override fun requestPlayAudioMessage(audioUri: String) {
                playAudioMessage(audioUri)
                listenAudioProgress()
            }

            override fun requestOpenUrl(url: String) {
                redirectToUrl(url)
            }
        })

        // OBSERVE STATE
        liveLessonVM.chatMessageState.observe(
            this,
            Observer(LiveLessonWowzaStateDispatcher(this, 0))
        )
        liveLessonVM.uiState.observe(this, Observer(LiveLessonWowzaStateDispatcher(this, 1)))

        // One mutable holder is shared by every emission of the quiz observer, so state written on
        // one emission is seen by the next. It starts as false.
        val isInitialLoad = Ref.BooleanRef()
        liveLessonVM.inClassQuizState.observe(
            this,
            Observer(DispatchingFunction(2, this, isInitialLoad))
        )

        liveLessonVM.trafficLightState.observe(
            this,
            Observer(LiveLessonWowzaStateDispatcher(this, 2))
        )
        liveLessonVM.spotlightState.observe(
            this,
            Observer(LiveLessonWowzaStateDispatcher(this, 3))
        )
        liveLessonVM.uiClass2SmartState.observe(
            this,
            Observer(LiveLessonWowzaStateDispatcher(this, 4))
        )

        // OBSERVE STATE
        liveLessonVM.errorState.observe(this, Observer(LiveLessonWowzaStateDispatcher(this, 5)))

        // OBSERVE WEBRTC
        wowzaController.setOnWowzaControllerActionListener(object :
            LiveLessonWowzaController.OnWowzaControllerAction {
            // rtt is shown in milliseconds, for example 85 gives "(85 ms)". The when covers all
            // three states and swaps the connection icon as a side effect.
            override fun onPing(state: NetworkConnectionPing.NetworkConnectionState, rtt: Int) {
                binding.tvPing.text = "($rtt ms)"
                binding.tvConnectionNote.text = when (state) {
                    NetworkConnectionPing.NetworkConnectionState.STRONG -> {
                        binding.ivLogoConnection.setImageResource(R.drawable.gc_ic_connection_strong)
                        "Strong"
                    }
                    NetworkConnectionPing.NetworkConnectionState.FAIR -> {
                        binding.ivLogoConnection.setImageResource(R.drawable.gc_ic_connection_fair)
                        "Fair"
                    }
                    NetworkConnectionPing.NetworkConnectionState.WEAK -> {
                        binding.ivLogoConnection.setImageResource(R.drawable.gc_ic_connection_weak)
                        "Weak"
                    }
                }
            }

            override fun onShowWeakConnectionSnackbar() {
                showWeakConnectionInfo()
            }

            override fun onHideWeakConnectionSnackbar() {
                hideSnackbar(LiveLessonTopInfo.InfoType.WEAK_CONNECTION)
            }

            override fun onVideoTrackChanged(
                teacherVideoTrack: VideoTrack?,
                shareScreenVideoTrack: VideoTrack?
            ) {
                updateVideoUI(teacherVideoTrack, shareScreenVideoTrack)
            }

            override fun onTeacherVideoRemoved(oldTeacherVideoTrack: VideoTrack) {
                // The old track is detached from both surfaces it may have been drawing into. This
                // keeps a replaced track from rendering over the new one.
                oldTeacherVideoTrack.removeSink(binding.surfaceMainVideo)
                oldTeacherVideoTrack.removeSink(binding.surfaceTeacher1)
            }

            override fun onShareScreenVideoRemoved(oldShareScreenVideoTrack: VideoTrack) {
                oldShareScreenVideoTrack.removeSink(binding.surfaceMainVideo)
                oldShareScreenVideoTrack.removeSink(binding.surfaceTeacher1)
            }

            override fun onStudentMicConnected() {
            }

            override fun onStudentMicFailed() {
            }

            override fun onStudentMicClosed() {
            }
        })
    }

}
