/*
 * Runs a student's live lesson screen on a LiveKit Room. Launch extras become view model config,
 * the room is created and connected when uiState reaches ConnectingToRoom, and the teacher's
 * camera track is rendered on surfaceMainVideo. onCreate injects dependencies, then runs initData,
 * initViews, initEvents and initVMListeners in that order; after that, view model LiveData drives
 * the screen. Chat, quizzes, traffic light polls and spotlights come from one of two observer
 * sets, chosen once by config.enabledFirebase. Fields such as isLiveLessonConnected,
 * isReconnectingRoom, quizType and listSnackbars are shared across handlers, so the order in which
 * they are set matters.
 */
package com.belritec.student.genieclass.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.updateLayoutParams
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.database.sharedpreferences.ContentSession
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.dialog.SimpleDialog
import com.belritec.student.core.dialog.worksheet.Class2SmartDialogManager
import com.belritec.student.core.exception.ExceptionGB
import com.belritec.student.core.fragment.GBWebViewFragment
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.core.view.ZoomableViewGroup
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivityLiveLessonLiveKitBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.dialog.ClassPopUp
import com.belritec.student.genieclass.dialog.GcSimpleDialog
import com.belritec.student.genieclass.model.LiveLessonJoinedEvent
import com.belritec.student.genieclass.model.OpenCreateWsPageClass2Smart
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.ui.model.inclassquiz.InClassQuizModel
import com.belritec.student.genieclass.ui.model.livekit.bigClassMetadata
import com.belritec.student.genieclass.ui.model.livekit.isLocalParticipant
import com.belritec.student.genieclass.utils.LiveLessonUtils
import com.belritec.student.genieclass.view.LiveLessonLayout
import com.belritec.student.genieclass.viewmodel.livelessonlivekit.LiveLessonLiveKitViewModel
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import com.belritec.student.genieclass.widget.chat.LiveLessonChatWidget
import com.belritec.student.genieclass.widget.inclassquiz.DragDropWidget
import com.belritec.student.genieclass.widget.inclassquiz.FillInTheBlankWidget
import com.belritec.student.genieclass.widget.inclassquiz.MCQWidget
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import com.belritec.student.genieclass.widget.livelesson.MessageSpotlight
import com.belritec.student.genieclass.widget.livelesson.TrafficLightWidget
import connection.ConnectRoomAction
import org.greenrobot.eventbus.EventBus
import io.livekit.android.events.collect
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import io.livekit.android.AudioOptions
import io.livekit.android.AudioType
import io.livekit.android.ConnectOptions
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.RoomOptions
import io.livekit.android.room.participant.ConnectionQuality
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.track.RemoteTrackPublication
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.VideoTrack
import timber.log.Timber

/**
 * onNetworkConnected overrides the ConnectionBaseActivity callback and is what triggers a room
 * reconnect after the network returns.
 */
class LiveLessonLiveKitActivity : ConnectionBaseActivity() {

    companion object {
        /**
         * These keys are shared by instantiateIntent and initData. A key changed in one place must
         * change in the other, or initData silently falls back to its defaults.
         */
        private const val PARAM_ONLINE_LESSON_LEVEL_ID = "param_lesson_evel_id"
        private const val PARAM_ONLINE_LESSON_SUBJECT_IDS = "subject_ids_livekit"
        private const val PARAM_ONLINE_LESSON_WS_URL_LIVEKIT = "ws_url_livekit"

        /**
         * Opened inside a GBWebViewFragment by showHelpPage, under TAG_FRAGMENT_HELP.
         */
        private const val HELP_GC_LIVELESSON_LINK = "https://support.example/servicedesk/customer/portal/1/topic/d1524aeb-ebb3-47bc-b088-3e52d7a47965"
        private const val TAG_FRAGMENT_HELP = "WEBVIEW_HELP"

        /**
         * Packs every launch argument into extras that initData reads back by the same keys.
         * Example: subjectIds ["3", "7"] travel as the single string "3,7" and reach
         * config.subjectIds unsplit.
         */
        fun instantiateIntent(
            context: Context,
            lessonId: String,
            meetingId: String,
            subjectId: String,
            subjectIds: ArrayList<String>,
            lessonType: Int,
            postQuizStatus: Int,
            className: String,
            levelId: String,
            createWsBtnState: Int,
            class2SmartData: Class2SmartData?,
            startTimestamp: Long,
            duration: String,
            wsUrl: String
        ): Intent {
            val subjectIdsCsv = subjectIds.joinToString(",")
            val intent = Intent(context, LiveLessonLiveKitActivity::class.java).also {
                it.putExtra("ol_meeting_id", meetingId)
                it.putExtra("ol_id", lessonId)
                it.putExtra(PARAM_ONLINE_LESSON_LEVEL_ID, levelId)
                it.putExtra("ol_type", lessonType)
                it.putExtra("param_subject_id", subjectId)
                it.putExtra(PARAM_ONLINE_LESSON_SUBJECT_IDS, subjectIdsCsv)
                it.putExtra("quiz_status", postQuizStatus)
                it.putExtra("class_name", className)
                it.putExtra("lesson_timestamp", startTimestamp)
                it.putExtra("class_duration", duration)
                it.putExtra(PARAM_ONLINE_LESSON_WS_URL_LIVEKIT, wsUrl)
                // Read back with getSerializableExtra in initData. It may be null, and then
                // showCreateWsConfirmationDialog shows nothing.
                it.putExtra("live_lesson_class2smart_data", class2SmartData)
                // initData maps 0 to None, 1 to Disable and any other value to Active.
                it.putExtra("create_ws_btn_state", createWsBtnState)
            }
            return intent
        }
    }

    lateinit var binding: ActivityLiveLessonLiveKitBinding

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * The factory is set by the Dagger injection in onCreate, so viewModel must not be touched
     * before inject(this) has run.
     */
    internal val viewModel by viewModels<LiveLessonLiveKitViewModel> { vmFactory }

    /**
     * Type of the quiz now on screen. The hide, timer, answer and time-up handlers route on it,
     * and 0, the reset value, routes to the MCQ branch.
     */
    private var quizType: Int = 0

    /**
     * The track whose renderer is attached to surfaceMainVideo. It is kept so that renderer can be
     * removed before another track is bound, and again on teardown.
     */
    private var boundVideoTrack: VideoTrack? = null
    /**
     * Collector of the current room's events. observeRoomEvents cancels the previous collector, so
     * only the latest room's events are handled.
     */
    private var roomEventsJob: Job? = null

    /**
     * Set true by startLiveLesson and false by stopLiveLesson. RoomEvent.Connected subscribes
     * teacher tracks only while it is true, and setUpRoom initialises the renderer only while it
     * is false.
     */
    internal var isLiveLessonConnected = false
    /**
     * Guards reconnectRoom against overlapping reconnects. It is cleared when the connect
     * coroutine finishes, or by liveKitCoroutineExceptionHandler when that coroutine fails.
     */
    internal var isReconnectingRoom = false
    internal var welcomeDialog: Dialog? = null
    private var confirmDialog: Dialog? = null

    private var leavePopUp: ClassPopUp? = null
    private var errorPopUp: GBPopUp? = null
    private var authErrorPopUp: GBPopUp? = null
    private var multipleDeviceDialog: GBPopUp? = null
    private var loadingDialog: LoadingGbDialog? = null
    private var class2SmartDialog: Class2SmartDialogManager? = null

    private var animatorSpotlightMinimal: ValueAnimator? = null
    private var animatorFullSpotlight: ValueAnimator? = null

    /**
     * Blocks repeated load-more requests until the next chat state arrives and clears it.
     */
    private var isRequestingLoadMore = false
    /**
     * Makes sure the answer result, or the already-answered UI, is applied once per question. It
     * is reset when a new question is initialised.
     */
    private var isQuizSubmitted = false

    /**
     * Installed on the room-connect and event-collection coroutines. Any uncaught failure there
     * clears the reconnect guard, so a later reconnectRoom is not blocked, and hands control to
     * handleNoInternetLiveKitException.
     */
    private val liveKitCoroutineExceptionHandler = CoroutineExceptionHandler { _, _ ->
        isReconnectingRoom = false
        handleNoInternetLiveKitException()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLiveLessonLiveKitBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Injection must come before initData, because initData is the first code to touch
        // viewModel and so the first to resolve vmFactory.
        GenieClassDaggerWrapper.getInstance(application)
            .gcComponent
            .liveLessonLiveKitComponent()
            .create()
            .inject(this)

        hideNavBars()

        // initData fills config before initViews reads className and before initVMListeners checks
        // enabledFirebase.
        initData()
        initViews()
        initEvents()
        initVMListeners()

        // Starts the check whose outcome reaches onUiState as either the multiple-device popup or
        // the further lesson flow.
        viewModel.checkDuplicateDeviceJoinedLiveLesson()
    }

    override fun onDestroy() {
        // Room teardown comes first. Then every popup this activity may hold is dismissed, so none
        // outlives the window.
        leaveRoom()

        welcomeDialog?.dismiss()
        errorPopUp?.dismiss()
        authErrorPopUp?.dismiss()
        confirmDialog?.dismiss()
        multipleDeviceDialog?.dismiss()
        class2SmartDialog?.dismiss()
        leavePopUp?.dismiss()
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * A back press opens the leave confirmation instead of finishing, and super is not called.
     */
    override fun onBackPressed() {
        triggerLeaveLesson()
    }

    override fun onNetworkConnected(isDisconnectedBefore: Boolean) {
        super.onNetworkConnected(isDisconnectedBefore)

        // Only recovery from an earlier disconnect triggers a reconnect. A connected callback
        // without a prior loss does nothing here.
        if (!isDisconnectedBefore) return
        if (isFinishing) {
            return
        }

        showVideoLoading(true)

        reconnectRoom()
    }

    private fun showAction() {
        binding.layoutAction.visibility = View.VISIBLE
    }

    private fun hideAction() {
        binding.layoutAction.visibility = View.GONE
    }

    /**
     * Called from onChildVisibilityChanged, so zooming is allowed only while both the bottom and
     * the right sides are hidden.
     */
    fun enterFullscreenZoomMode() {
        binding.zoomMainVideo.isZoomable = true
    }

    fun exitFullscreenZoomMode() {
        binding.zoomMainVideo.isZoomable = false
        // Leaving zoom mode also resets the scale, so the video returns to its normal size when a
        // side panel opens.
        binding.zoomMainVideo.resetZoom()
    }

    /**
     * Kept in a field so hideDragDropQuiz can pass the same instance to
     * removeOnLayoutChangeListener. A fresh lambda there would not match the one that was added.
     */
    private var dragDropBoardListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        onDragDropBoardLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    private var blankBoardListener = View.OnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
        onBlankBoardLayoutChange(view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom)
    }

    /**
     * Visible red info snackbars, in the order they were added. The list's size sets each new
     * snackbar's translation, and its order drives updateSnackbarsPosition.
     */
    internal var listSnackbars = arrayListOf<LiveLessonTopInfo>()
    /**
     * Adds a snackbar to layoutWrapInfo and slides it up by one topMargin for each snackbar now in
     * the list, offset by bottomMargin. Example: topMargin 40, bottomMargin 10 and a third
     * snackbar give -3 * 40 + 10 = -110.
     */
    internal fun addNewRedInfoSnackbar(infoType: LiveLessonTopInfo.InfoType, errorLabel: String? = null) {
        val snackbar = LiveLessonTopInfo(this).apply {
            this.infoType = infoType
            // A null or empty label keeps the widget's own text for its type.
            if (!errorLabel.isNullOrEmpty()) {
                errorText = errorLabel
            }
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).also {
            it.gravity = Gravity.CENTER_HORIZONTAL
        }
        snackbar.layoutParams = params
        listSnackbars.add(snackbar)
        binding.layoutWrapInfo.addView(snackbar)

        val spaceHeight = binding.layoutWrapInfo.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) it.topMargin.toFloat() else 0f
        }
        // The sum is negative, so each added snackbar sits higher than the one before it.
        val snackbarsHeightSum = (listSnackbars.size * -1f * spaceHeight)
        val layoutSpacesHeight = binding.layoutWrapInfo.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) it.bottomMargin else 0
        }
        val nextTranslation = snackbarsHeightSum + layoutSpacesHeight
        // No start() call is needed, because a ViewPropertyAnimator starts on its own.
        listSnackbars.last().animate().translationY(nextTranslation)
    }

    /**
     * Runs after the removal, so index removedIdx now holds the snackbar that followed the removed
     * one. That snackbar and every later one are animated further negative by 46f.dp(this) from
     * their current translation. Example: with A, B and C, removing B at index 1 moves only C.
     */
    private fun updateSnackbarsPosition(removedIdx: Int) {
        if (listSnackbars.isEmpty()) {
            return
        }

        for (i in 0 until listSnackbars.size) {
            if (i >= removedIdx) {
                listSnackbars.getOrNull(i)?.let {
                    val nextTranslation = it.translationY - 46f.dp(this)
                    it.animate()
                        .translationY(nextTranslation)
                        .start()
                }
            }
        }
    }

    /**
     * Slides the snackbar back to 0, drops it from the list and shifts the rest. The view is
     * removed 500 ms later so the slide can finish first, and that removal coroutine is tied to
     * lifecycleScope.
     */
    private fun hideSnackbar(snackbar: LiveLessonTopInfo) {
        snackbar.animate()
            .translationY(0f)
            .start()

        val removedIdx = listSnackbars.indexOf(snackbar)
        listSnackbars.remove(snackbar)

        updateSnackbarsPosition(removedIdx)

        lifecycleScope.launch {
            delay(500)
            binding.layoutWrapInfo.removeView(snackbar)
        }
    }

    /**
     * Hides only the first snackbar of the given type found in the list.
     */
    private fun hideSnackbar(snackbarType: LiveLessonTopInfo.InfoType) {
        for (snackbar in listSnackbars) {
            if (snackbar.infoType == snackbarType) {
                hideSnackbar(snackbar)
                break
            }
        }
    }

    /**
     * Binding the same track again does nothing. Otherwise the old track's renderer is detached
     * before the new one attaches, so surfaceMainVideo renders one track at a time.
     */
    private fun attachVideo(videoTrack: VideoTrack) {
        if (boundVideoTrack == videoTrack) return
        boundVideoTrack?.removeRenderer(binding.surfaceMainVideo)
        boundVideoTrack = videoTrack.also {
            it.addRenderer(binding.surfaceMainVideo)
        }

        showVideoLoading(false)
    }

    /**
     * isLiveLessonConnected is set before subscribing, so a RoomEvent.Connected event arriving later
     * also subscribes the teacher tracks. The join time recorded here is what leaveClass and
     * checkClass2SmartWorksheet send as the attendance start.
     */
    internal fun startLiveLesson() {
        showVideoLoading(true)
        isLiveLessonConnected = true
        subscribeTeacherVideoAndAudio()
        // Chat input depends on whether a remote participant reports the teacher dashboard as
        // open.
        updateChatConnection(room)
        hideWaitingUI()

        viewModel.apply {
            logConfig = logConfig.copy(startJoinTime = System.currentTimeMillis())
            startTimerAttendanceLogInterval()
            startTrackRTCStats()
        }
    }

    /**
     * Returns at once unless the lesson had started, so showWaitingUI can call it on every waiting
     * state. The flag is cleared before reconnecting so that a later RoomEvent.Connected does not
     * subscribe teacher tracks.
     */
    private fun stopLiveLesson() {
        if (!isLiveLessonConnected) return
        isLiveLessonConnected = false
        showVideoLoading(false)
        reconnectRoom()
    }

    /**
     * The teacher is the remote participant whose identity equals config.onlineLessonID. If that
     * participant is not in the room yet, nothing is subscribed, and RoomEvent.Connected calls
     * this again while the lesson is started.
     */
    private fun subscribeTeacherVideoAndAudio() {
        val teacher = room?.remoteParticipants?.values?.find {
            it.identity?.value == viewModel.config.onlineLessonID
        } ?: return

        // Every publication is subscribed, audio and camera alike. The camera track then reaches
        // attachVideo through RoomEvent.TrackSubscribed.
        teacher.trackPublications.values.forEach {
            (it as RemoteTrackPublication).setSubscribed(true)
        }
    }

    /**
     * Cancels the pending auto-hide from showOtherErrorSnackbar, then hides the first OTHERS
     * snackbar.
     */
    internal fun hideOtherErrorSnackbar() {
        jobOtherErrors?.cancel()
        hideSnackbar(LiveLessonTopInfo.InfoType.OTHERS)
    }

    /**
     * Only the most recent showTopInfo job is kept, so hideTopInfo cancels that job whatever its
     * type.
     */
    private var jobTopInfo: Job? = null
    /**
     * A type already in the list is ignored, so this shows at most one snackbar per type. The
     * snackbar hides after 4000 ms, or when either of its buttons is pressed.
     */
    private fun showTopInfo(infoType: LiveLessonTopInfo.InfoType) {
        for (snackBar in listSnackbars) {
            if (snackBar.infoType == infoType) {
                return
            }
        }

        jobTopInfo = lifecycleScope.launch {
            addNewRedInfoSnackbar(infoType)

            // Set right after the add, while the new snackbar is still the list's last entry.
            listSnackbars.last().callback = object : LiveLessonTopInfo.Callback {
                override fun onDismissButtonAction() {
                    hideTopInfo(infoType)
                }

                override fun onCloseButtonAction() {
                    hideTopInfo(infoType)
                }
            }

            delay(4000)
            hideTopInfo(infoType)
        }
    }

    /**
     * The auto-hide coroutine also calls this after its delay. Cancelling the running job there
     * does not stop the hideSnackbar call that follows, because cancellation is cooperative and no
     * suspension point lies between the two calls.
     */
    internal fun hideTopInfo(infoType: LiveLessonTopInfo.InfoType) {
        jobTopInfo?.cancel()
        hideSnackbar(infoType)
    }

    /**
     * Auto-hide job of the latest OTHERS snackbar from showOtherErrorSnackbar.
     */
    private var jobOtherErrors: Job? = null

    /**
     * Wires view clicks and widget callbacks to this activity's trigger methods and to view model
     * calls. None of them run until the user acts.
     */
    private fun initEvents() {
        binding.btnHelp.setOnClickListener { onHelpClicked(it) }
        binding.btnLeaveLesson.setOnClickListener { onLeaveLessonClicked(it) }
        binding.btnRefresh.setOnClickListener { onRefreshClicked(it) }
        binding.btnChat.setOnClickListener { onToggleChatClicked(it) }
        binding.layoutAction.setOnClickListener { onHideActionClicked(it) }
        // A tap anywhere on the lesson layout shows the action bar, and a tap on the bar itself
        // hides it.
        binding.layoutLiveLesson.setOnClickListener { showAction() }
        binding.newChatNoticeView.setOnClickListener { onOpenChatClicked(it) }
        binding.layoutTooltipDragDrop.setOnClickListener { onDragDropTooltipDismissClicked(it) }
        binding.tooltipFullscreen.setOnClickListener { onFullscreenTooltipClicked(it) }
        binding.layoutChat.onChatWidgetActionListener = object : LiveLessonChatWidget.OnChatWidgetAction {
            // Marks the right side as shown and clears the new-message notice. SHOW_CHAT is logged
            // only when the full spotlight is hidden, because switchToFullSizeSpotlight opens chat
            // on its own.
            override fun requestShow(): Boolean {
                binding.layoutLiveLesson.isRightSideShow = true
                binding.newChatNoticeView.visibility = View.GONE

                val isFullSpotlightHidden = (binding.spotlightFullContainer.visibility == View.GONE)
                if (isFullSpotlightHidden) {
                    logFullScreenTrack(LiveLessonLiveKitViewModel.TrackerType.SHOW_CHAT)
                }
                return true
            }

            // If the full spotlight is up, hiding chat falls back to the minimal spotlight and
            // skips the HIDE_CHAT log.
            override fun requestHide(): Boolean {
                binding.layoutLiveLesson.isRightSideShow = false

                val isFullSpotlightShown = (binding.spotlightFullContainer.visibility == View.VISIBLE)
                if (isFullSpotlightShown) {
                    switchToMinimalSpotlight()
                    return true
                }

                logFullScreenTrack(LiveLessonLiveKitViewModel.TrackerType.HIDE_CHAT)
                return true
            }

            override fun requestExpand(): Boolean {
                return false
            }

            override fun requestCollapse(): Boolean {
                return false
            }

            // The flag is cleared when the next chat state reaches onChatMessageState or
            // onLiveKitChatMessageState. With no state yet, or with the last page already reached,
            // no request is sent and the flag stays set until such a state arrives.
            override fun requestLoadMoreMessage() {
                if (isRequestingLoadMore) return

                isRequestingLoadMore = true
                val messageData =
                    viewModel.chatMessageState.value
                if (messageData != null && !messageData.isMaxPagination) {
                    viewModel.requestLoadMoreMessage()
                }
            }

            override fun requestOpenUrl(url: String) {
                redirectToUrl(url)
            }

            override fun requestPlayAudioMessage(audioUri: String) {
                // Do nothing.
            }

            override fun requestResumeAudioMessage() {
                // Do nothing.
            }

            override fun requestPauseAudioMessage() {
                // Do nothing.
            }

            override fun requestSeekToAudioMessage(seekTo: Float) {
                // Do nothing.
            }

            override fun requestSendMessage(message: String) {
                viewModel.requestSendMessage(message)
            }
        }

        binding.layoutLiveLesson.onLayoutActionListener = object : LiveLessonLayout.OnLayoutAction {
            // The bottom side hosts quizzes, polls and the minimal spotlight, and the right side
            // hosts chat.
            override fun onChildVisibilityChanged(bottomSideShow: Boolean, rightSideShow: Boolean) {
                val isBothSidesHidden = (!bottomSideShow && !rightSideShow)
                if (isBothSidesHidden) {
                    enterFullscreenZoomMode()
                } else {
                    exitFullscreenZoomMode()
                }
            }
        }

        binding.zoomMainVideo.onZoomLayoutActionListener = object : ZoomableViewGroup.OnZoomLayoutAction {
            override fun onClick() {
                showAction()
            }

            // Throttled inside logZoomScreenTrack.
            override fun onLogZoomScreen() {
                logZoomScreenTrack()
            }
        }

        binding.spotlightFullContainer.setOnTouchListener { view, motionEvent ->
            onSpotlightTouch(view, motionEvent)
        }

        // Both spotlight views share this listener. Read more expands to full size, and closing it
        // returns to the minimal view.
        val spotlightActionListener = object : MessageSpotlight.OnSpotlightAction {
            override fun closeReadMore() {
                switchToMinimalSpotlight()
            }

            override fun readMore() {
                switchToFullSizeSpotlight()
            }
        }

        binding.spotlightChat.listener = spotlightActionListener
        binding.spotlightChatFull.listener = spotlightActionListener

        binding.widgetMcq.callback = object : MCQWidget.OnMCQWidgetAction{
            override fun onSubmitAnswerAction(answer: ArrayList<Int>) {
                viewModel.sendQuizAnswer(answer)
            }
        }

        binding.layoutDragDrop.callback = object : DragDropWidget.DragDropWidgetListener {
            override fun onSubmitClicked(answer: ArrayList<Int>) {
               viewModel.sendQuizAnswer(answer)
            }
        }

        binding.etFillInBlankAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Submit is enabled only while the field holds text. A single space counts as
                // text.
                binding.widgetFillInBlank.isSubmitEnabled = s.toString() != ""
            }
        })

        binding.widgetFillInBlank.callback = object : FillInTheBlankWidget.OnFillInTheBlankListener {
            @Suppress("DEPRECATION")
            override fun onSubmitAnswer() {
                // The answer is lowercased with the default locale and stripped of newlines before
                // sending. For example, "Paris\n" is sent as "paris".
                val answer = binding.etFillInBlankAnswer.text.toString().toLowerCase().replace("\n", "")
                viewModel.sendQuizAnswer(answer)
            }
        }

        binding.widgetTrafficLight.callback = object : TrafficLightWidget.OnTrafficLightWidgetAction {
            override fun onSubmitAction(selectedState: TrafficLightWidget.TrafficLightButtonState) {
                // The selection is shown at once, before the view model sends it.
                binding.widgetTrafficLight.selectedLightState = selectedState
                viewModel.setTrafficLight(selectedState)
            }
        }
    }

    private fun onSpotlightTouch(view: View, event: MotionEvent): Boolean {
        Timber.d("")
        // Consume the touch so it does not reach the views underneath.
        return true
    }

    private fun onHelpClicked(sender: View) {
        triggerHelp()
    }

    private fun onLeaveLessonClicked(sender: View) {
        triggerLeaveLesson()
    }

    private fun onRefreshClicked(sender: View) {
        triggerRefresh()
    }

    private fun onToggleChatClicked(sender: View) {
        // Toggles based on the widget's current visibility. Both branches also hide the action
        // bar.
        val isChatShown = (binding.layoutChat.isVisible)
        if (isChatShown) {
            triggerCloseChat()
        } else {
            triggerOpenChat()
        }
    }

    private fun onHideActionClicked(sender: View) {
        hideAction()
    }

    private fun onOpenChatClicked(sender: View) {
        triggerOpenChat()
    }

    private fun onDragDropTooltipDismissClicked(sender: View) {
        hideTooltipDragDrop()
    }

    private fun onFullscreenTooltipClicked(sender: View) {
        // The fullscreen tooltip has two pages. The first tap swaps page one for page two, and the
        // second tap hides the tooltip and tells the view model it was dismissed.
        val isTooltipTextShown = (binding.tooltipFullscreen1.visibility == View.VISIBLE)
        if (isTooltipTextShown) {
            binding.tooltipFullscreen1.visibility = View.GONE
            binding.tooltipFullscreen2.visibility = View.VISIBLE
        } else {
            hideFullScreenTooltip()
        }
    }

    /**
     * No field holds the room; every read goes through viewModel.roomState. It is therefore null
     * until setUpRoom calls setRoom.
     */
    private val room: Room?
        get() = viewModel.roomState.value

    /**
     * Event collection stops before the disconnect, so teardown events are not handled by a
     * finishing activity. The renderer is then detached and the surface released. room may be null
     * here if setUpRoom never ran.
     */
    private fun leaveRoom() {
        roomEventsJob?.cancel()
        lifecycleScope
        room?.disconnect()
        room?.release()

        boundVideoTrack?.removeRenderer(binding.surfaceMainVideo)
        boundVideoTrack = null
        binding.surfaceMainVideo.let {
            it.release()
        }
    }

    private fun initViews() {
        binding.layoutChat.visibilityMode = LiveLessonChatWidget.VisibilityMode.TOGGLE_VISIBILITY
        binding.txtTitleLesson.text = viewModel.config.className
        binding.zoomMainVideo.isZoomable = false

        // When JC UI is visible, the rocket and logo are hidden and the title gets fixed margins.
        // setMargins takes pixels, so 4 and 216 are not scaled by screen density.
        if (isJCUiVisible()) {
            binding.lottieRocket.visibility = View.GONE
            binding.ivGbLogo.visibility = View.GONE

            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.setMargins(0, 4, 216, 0)
            binding.txtTitleLesson.layoutParams = params
        }

        // Both spotlight views later get the same data; only their modes differ.
        binding.spotlightChat.showMode = MessageSpotlight.ShowMode.MINIMAL
        binding.spotlightChatFull.showMode = MessageSpotlight.ShowMode.FULL_SIZE
    }

    private fun initData() {
        // Missing string extras fall back to empty strings, so config never receives null for
        // these fields.
        val liveLessonId = intent?.getStringExtra("ol_meeting_id") ?: ""
        val onlineLessonId = intent?.getStringExtra("ol_id").toString()
        val levelId = intent?.getStringExtra(PARAM_ONLINE_LESSON_LEVEL_ID) ?: ""
        val subjectIds = intent?.getStringExtra(PARAM_ONLINE_LESSON_SUBJECT_IDS) ?: ""
        val subjectId = intent?.getStringExtra("param_subject_id") ?: ""
        // True only when quiz_status holds the ordinal of OL_QUIZ_POST_ACTIVE. A missing extra
        // reads as 0.
        val hasPostQuiz = (
            intent?.getIntExtra("quiz_status", 0) ==
            QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal
        )
        val className = intent?.getStringExtra("class_name") ?: ""
        val duration = intent?.getStringExtra("class_duration") ?: ""
        val startTimestamp = intent?.getLongExtra("lesson_timestamp", 0L) ?: 0L
        val wsUrl = intent?.getStringExtra(PARAM_ONLINE_LESSON_WS_URL_LIVEKIT) ?: ""
        val class2SmartData = intent?.getSerializableExtra("live_lesson_class2smart_data") as Class2SmartData?
        val class2SmartBtnState = when (intent?.getIntExtra("create_ws_btn_state", 0)) {
            0 -> RecordedLessonCardWidget.WsButtonState.None
            1 -> RecordedLessonCardWidget.WsButtonState.Disable
            else -> RecordedLessonCardWidget.WsButtonState.Active
        }

        // Both copies must be complete before setup runs, which is why setup follows them.
        viewModel.config = viewModel.config.copy(
            levelId = levelId,
            subjectId = subjectId,
            subjectIds = subjectIds,
            meetingId = liveLessonId,
            onlineLessonID = onlineLessonId,
            className = className,
            classDuration = duration,
            dateAndTime = startTimestamp,
            hasPostQuiz = hasPostQuiz,
            wsUrl = wsUrl,
        )
        viewModel.class2SmartConfig = viewModel.class2SmartConfig.copy(
            createWsButtonState = class2SmartBtnState,
            class2SmartData = class2SmartData,
        )
        viewModel.setup()

        // Posted after setup, so subscribers receive the lesson id already stored in config.
        EventBus.getDefault()
            .post(LiveLessonJoinedEvent(viewModel.config.onlineLessonID))
    }

    /**
     * Exactly one of the two state families is observed, chosen by enabledFirebase as initData
     * left it. The other family's handlers never run in this activity.
     */
    private fun initVMListeners() {
        viewModel.uiState.observe(this) { uiState ->
            onUiState(uiState)
        }

        if (viewModel.config.enabledFirebase) {
            initVMFirebaseListeners()
        } else {
            initVMLiveKitDataChannelListeners()
        }

        viewModel.errorState.observe(this) { errorState ->
            onErrorState(errorState)
        }
    }

    /**
     * Runs on every uiState emission and re-applies all flags, so each branch must tolerate
     * repeats. showWelcomeDialog replaces any open dialog, and a ConnectingToRoom state creates a
     * new room each time it is seen. The fullscreen tooltip waits until neither the waiting UI nor
     * the welcome dialog is up.
     */
    private fun onUiState(uiState: LiveLessonLiveKitViewModel.UiState?) {
        if (uiState?.isWaitingUiVisible == true) {
            showWaitingUI()
        } else {
            hideWaitingUI()
        }

        if (uiState?.isWelcomeDialogVisible == true) {
            showWelcomeDialog()
        } else {
            welcomeDialog?.dismiss()
        }

        if (uiState?.isEndedDialogVisible == true) {
            handleClassHasEnded()
        }

        if (uiState?.streamState == LiveLessonLiveKitViewModel.LiveLessonRoomState.ConnectingToRoom) {
            setUpRoom()
        }

        if (uiState?.proceedRefresh == true) {
            proceedRefresh()
        }

        if (uiState!!.isMultipleDeviceJoinedPopUpVisible) {
            showMultipleDeviceJoinedDialog()
        } else {
            multipleDeviceDialog?.dismiss()
        }

        if (uiState.isFullscreenTooltip) {
            if (!uiState.isWaitingUiVisible && !uiState.isWelcomeDialogVisible) {
                showFullScreenTooltip()
            }
        }
    }

    /**
     * Each handled error clears the error state in the view model, so the same error is not acted
     * on twice by this observer.
     */
    private fun onErrorState(errorState: LiveLessonLiveKitViewModel.ErrorState) {
        if (errorState.authError) {
            showAuthenticationErrorDialog()
            viewModel.clearErrorState()
        }

        // This value has three states. True shows the failure snackbar and marks the message
        // failed, false hides that snackbar and marks the message sent, and null does nothing.
        val sendMessageError = errorState.sendMessageError
        if (sendMessageError == true) {
            showTopInfo(LiveLessonTopInfo.InfoType.FAILED_SEND_MSG)
            binding.layoutChat.notifyFailedSendMessage()
            viewModel.clearErrorState()
        } else if (sendMessageError == false) {
            hideTopInfo(LiveLessonTopInfo.InfoType.FAILED_SEND_MSG)
            binding.layoutChat.notifySuccessSendMessage()
            viewModel.clearErrorState()
        }

        if (errorState.inClassQuizError != null) {
            showUnableLoadQuiz(
                errorState.inClassQuizError?.let {
                    it.getGbUserErrorMessage(this@LiveLessonLiveKitActivity)
                } ?: errorState.inClassQuizError?.message.orEmpty(),
                errorState.inClassQuizDataErrorData
            )
            viewModel.clearErrorState()
        }
    }

    /**
     * Unlike onChatMessageState, this can wipe the chat first when didResetData is set, and it
     * always passes true as updateData's second argument. isMuted is assigned last, so the notice
     * check compares against the previous value, and an update that only toggles mute does not
     * raise the new-message notice.
     */
    private fun onLiveKitChatMessageState(messageState: LiveLessonLiveKitViewModel.LiveKitChatMessageState) {
        val messages = messageState.messagesData
        val isConnected = messageState.isConnected

        if (isConnected) {
            binding.layoutChat.isInputVisible = true
            binding.layoutChat.removeChatDisabledInfoMessage()

            if (messageState.didResetData) {
                binding.layoutChat.resetChatData()
            }

            binding.layoutChat.updateData(messages, true)
            isRequestingLoadMore = false
            if (messageState.isMuted == binding.layoutChat.isMuted) {
                if (messages.isNotEmpty() && !binding.layoutChat.isVisible) {
                    binding.newChatNoticeView.visibility = View.VISIBLE
                }
            }
        } else {
            binding.layoutChat.isInputVisible = false
            binding.layoutChat.addChatDisabledInfoMessage()
        }

        binding.layoutChat.isMuted = messageState.isMuted
    }

    /**
     * Same flow as onLiveKitChatMessageState, without the reset, and updateData is told whether
     * the last page has been reached.
     */
    private fun onChatMessageState(messageState: LiveLessonLiveKitViewModel.ChatMessageState) {
        val messages = messageState.messagesData
        val isConnected = messageState.isConnected

        if (isConnected) {
            binding.layoutChat.isInputVisible = true
            binding.layoutChat.removeChatDisabledInfoMessage()
            binding.layoutChat.updateData(messages, messageState.isMaxPagination)
            isRequestingLoadMore = false
            if (messageState.isMuted == binding.layoutChat.isMuted) {
                if (messages.isNotEmpty() && !binding.layoutChat.isVisible) {
                    binding.newChatNoticeView.visibility = View.VISIBLE
                }
            }
        } else {
            binding.layoutChat.isInputVisible = false
            binding.layoutChat.addChatDisabledInfoMessage()
        }

        binding.layoutChat.isMuted = messageState.isMuted
    }

    /**
     * On the LiveKit data channel path, chat input is enabled when any remote participant's
     * metadata says the teacher dashboard is open. It is re-evaluated on connect and on every
     * participant join or leave.
     */
    private fun updateChatConnection(room: Room?) {
        if (viewModel.config.enabledFirebase) {
            return
        }

        if (room == null) return
        val connected = room.remoteParticipants.values.any { participant ->
            participant.bigClassMetadata().isTeacherDashboardOpened
        }

        viewModel.updateChatInputUi(connected)
    }

    /**
     * Ignores everyone but the teacher. The loading indicator is hidden whenever the teacher's
     * camera publication has a track, even if that track is not a VideoTrack and so nothing is
     * attached.
     */
    private fun onTrackSubscribed(participant: RemoteParticipant) {
        if (participant.identity?.value != viewModel.config.onlineLessonID) return

        val videoTrack = participant.getTrackPublication(Track.Source.CAMERA)?.track
        if (videoTrack != null) {
            if (videoTrack is VideoTrack) {
                attachVideo(videoTrack)
            }
            showVideoLoading(false)
        }
    }

    internal fun observeRoomEvents(event: RoomEvent) {
        when (event) {
            is RoomEvent.Connected -> {
                updateChatConnection(event.room)

                // A Connected event that arrives after startLiveLesson subscribes the teacher
                // tracks that may have been missing when startLiveLesson ran.
                if (isLiveLessonConnected) {
                    subscribeTeacherVideoAndAudio()
                    showVideoLoading(false)
                }
            }
            is RoomEvent.Reconnecting -> {
                showVideoLoading(true)
            }
            is RoomEvent.Reconnected,
            is RoomEvent.Disconnected -> {
                showVideoLoading(false)
            }
            is RoomEvent.DataReceived -> {
                viewModel.classifyDataFromDataChannel(event)
            }
            is RoomEvent.TrackSubscribed -> {
                onTrackSubscribed(event.participant)
            }
            is RoomEvent.ParticipantConnected -> {
                updateChatConnection(event.room)
            }
            is RoomEvent.ParticipantDisconnected -> {
                updateChatConnection(event.room)
            }
            is RoomEvent.ParticipantMetadataChanged -> {
                updateLocalParticipantMetadata(event)
            }
            is RoomEvent.ConnectionQualityChanged -> {
                // Only the local participant's quality drives the ping label. The return leaves
                // observeRoomEvents for any other participant.
                if (!event.room.isLocalParticipant(event.participant)) return
                updatePingUi(event.quality)
            }
            else -> {}
        }
    }

    /**
     * The outer coroutine carries liveKitCoroutineExceptionHandler, so a failure in the inner
     * collector reaches it through the parent. roomEventsJob is assigned when the outer coroutine
     * runs, and cancelling it stops collection for this room.
     */
    internal fun observeRoomEvents(room: Room) {
        roomEventsJob?.let {
            it.cancel()
            roomEventsJob = null
        }

        lifecycleScope.launch(liveKitCoroutineExceptionHandler) {
            roomEventsJob = launch {
                room.events.collect { event ->
                    observeRoomEvents(event)
                }
            }
        }
    }

    /**
     * Reads chatMuted from the local participant's own metadata. Metadata changes on other
     * participants are ignored.
     */
    private fun updateLocalParticipantMetadata(event: RoomEvent.ParticipantMetadataChanged) {
        val room = event.room
        val sourceParticipant = event.participant

        if (!room.isLocalParticipant(sourceParticipant)) return

        viewModel.updateMuteUnMuteChat(
            muted = sourceParticipant.bigClassMetadata().chatMuted
        )
    }

    /**
     * EXCELLENT maps to strong, GOOD to fair, and every other quality to weak.
     */
    @SuppressLint("SetTextI18n")
    private fun updatePingUi(connectionQuality: ConnectionQuality) {
        val connIcon = when (connectionQuality) {
            ConnectionQuality.EXCELLENT -> R.drawable.gc_ic_connection_strong
            ConnectionQuality.GOOD -> R.drawable.gc_ic_connection_fair
            else -> R.drawable.gc_ic_connection_weak
        }
        val pingText = when (connectionQuality) {
            ConnectionQuality.EXCELLENT -> "Strong"
            ConnectionQuality.GOOD -> "Fair"
            else -> "Weak"
        }
        binding.tvPing.text = pingText
        binding.tvPing.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(this, connIcon),
            null,
            null,
            null
        )

        // Must run before pingConfig stores the new quality, because updateWarningSnackbar reads
        // the stored value as the previous quality.
        updateWarningSnackbar(connectionQuality)
        viewModel.pingConfig = viewModel.pingConfig.copy(
            currConnectionQuality = connectionQuality,
        )

        if (binding.tvPing.visibility != View.VISIBLE) {
            binding.tvPing.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the weak-connection snackbar when quality is POOR and no weak window began in the last
     * 5 minutes. It hides the snackbar once quality has stayed above POOR for at least 10 seconds,
     * checked on a later quality event. Example: POOR at 0 s shows it, GOOD at 3 s records
     * betterQualityStartTime, and GOOD at 15 s finds 12 s elapsed and hides it.
     */
    private fun updateWarningSnackbar(currQuality: ConnectionQuality) {
        val lastQuality = viewModel.pingConfig.currConnectionQuality
        val weakStartTime = viewModel.pingConfig.weakQualityStartTime
        val weakElapsedTime = System.currentTimeMillis() - weakStartTime

        // True when no weak window exists yet, or when the last one began more than 300000 ms ago.
        // POOR inside a window starts no new window and shows nothing new.
        val shouldCountWeakDuration = (weakStartTime == 0L || (weakStartTime > 0L && weakElapsedTime > (5 * 60000)))
        if (currQuality == ConnectionQuality.POOR && shouldCountWeakDuration) {
            viewModel.pingConfig = viewModel.pingConfig.copy(
                weakQualityStartTime = System.currentTimeMillis()
            )
        }

        // Entering POOR clears the recovery timer and leaving POOR starts it. Staying on the same
        // side keeps the timer unchanged.
        if (currQuality == ConnectionQuality.POOR && lastQuality != ConnectionQuality.POOR) {
            viewModel.pingConfig = viewModel.pingConfig.copy(
                betterQualityStartTime = 0L
            )
        } else if (currQuality != ConnectionQuality.POOR && lastQuality == ConnectionQuality.POOR) {
            viewModel.pingConfig = viewModel.pingConfig.copy(
                betterQualityStartTime = System.currentTimeMillis()
            )
        }
        val betterElapsedTime = (System.currentTimeMillis() - viewModel.pingConfig.betterQualityStartTime)

        if (currQuality == ConnectionQuality.POOR && shouldCountWeakDuration) {
            showWeakConnectionInfo()
        } else if (betterElapsedTime >= (10 * 1000) && viewModel.pingConfig.betterQualityStartTime != 0L) {
            hideSnackbar(LiveLessonTopInfo.InfoType.WEAK_CONNECTION)
        }
    }

    /**
     * An existing weak-connection snackbar blocks a new one. Its dismiss button hides it and its
     * close button does nothing, so without a dismissal it stays until updateWarningSnackbar sees
     * recovery.
     */
    private fun showWeakConnectionInfo() {
        for (snackBar in listSnackbars) {
            val infoType = snackBar.infoType
            if (infoType == LiveLessonTopInfo.InfoType.WEAK_CONNECTION) {
                return
            }
        }
        val infoType = LiveLessonTopInfo.InfoType.WEAK_CONNECTION
        addNewRedInfoSnackbar(infoType)

        val currentSnackbar = listSnackbars.last()
        // The last entry should be the snackbar just added; the type check confirms this before
        // the callback is attached.
        if (currentSnackbar.infoType != infoType) return

        currentSnackbar.callback = object : LiveLessonTopInfo.Callback {
            override fun onDismissButtonAction() {
                hideSnackbar(currentSnackbar)
            }

            override fun onCloseButtonAction() {
                // Do nothing.
            }
        }
    }

    /**
     * When the class has ended, an eligible Class2Smart case offers the worksheet popup. Otherwise
     * the class is left and leaveClass is asked to go to the end-class screen.
     */
    private fun handleClassHasEnded() {
        if (viewModel.class2SmartConfig.isClass2SmartPopUpEligible) {
            showCreateWsConfirmationDialog()
        } else {
            leaveClass(navigateToEndClassScreen = true)
        }
    }

    private fun proceedRefresh() {
        reconnectRoom()
        showTopInfo(LiveLessonTopInfo.InfoType.REFRESH_CLASS)
        showVideoLoading(true)
        // Moves the room state on to SyncWithLatestUiState once the refresh has been set in
        // motion.
        viewModel.updateUiState(LiveLessonLiveKitViewModel.LiveLessonRoomState.SyncWithLatestUiState)
    }

    /**
     * Entry point for LiveKit coroutine failures. With a network, the room is reconnected. Without
     * one, the no-internet dialog is shown and the spinner stays until onNetworkConnected
     * reconnects.
     */
    internal fun handleNoInternetLiveKitException() {
        if (isFinishing) return

        if (isNetworkConnected) {
            showVideoLoading(true)
            reconnectRoom()
        } else {
            showNoInternetDialog()
            showVideoLoading(true)
        }
    }

    /**
     * Skips when a reconnect is already running, when no room exists, or when the room is
     * CONNECTING or RECONNECTING. Event collection restarts for the same room right after the
     * connect coroutine is launched.
     */
    private fun reconnectRoom() {
        if (isReconnectingRoom) return

        val currentRoom = room ?: return
        val alreadyInUse = (currentRoom.state == Room.State.CONNECTING || currentRoom.state == Room.State.RECONNECTING)
        if (alreadyInUse) {
            return
        }
        // Set before launching, so a call that arrives while the connect runs returns at the first
        // check.
        isReconnectingRoom = true

        val wasConnected = (currentRoom.state == Room.State.CONNECTED)
        // A CONNECTED room is disconnected first, and boundVideoTrack is cleared so attachVideo
        // binds the teacher's new track instead of treating it as already bound.
        if (wasConnected) {
            currentRoom.disconnect()
            boundVideoTrack = null
        }

        lifecycleScope.launch(liveKitCoroutineExceptionHandler) {
            val url = viewModel.config.wsUrl
            val token = viewModel.config.token

            // ConnectRoomAction is run as a suspend block inside coroutineScope, so the coroutine
            // waits for it before clearing the flag. If it throws, the exception handler clears
            // the flag instead.
            @Suppress("UNCHECKED_CAST")
            val connectAction = ConnectRoomAction(currentRoom, ConnectOptions(false), url, token, null)
                as suspend CoroutineScope.() -> Unit
            coroutineScope(connectAction)

            isReconnectingRoom = false
        }

        observeRoomEvents(currentRoom)
    }

    /**
     * Creates a new LiveKit Room that plays audio as media audio and stores it in the view model,
     * which is where the room property reads it from. Event observation starts as soon as the
     * connect coroutine is launched.
     */
    private fun setUpRoom() {
        val overrides = LiveKitOverrides(audioOptions = AudioOptions(audioOutputType = AudioType.MediaAudioType()))
        val newRoom = LiveKit.create(
            getApplicationContext(),
            RoomOptions(false, true),
            overrides
        )
        viewModel.setRoom(newRoom)

        lifecycleScope.launch(liveKitCoroutineExceptionHandler) {
            // The renderer on surfaceMainVideo is initialised only before the lesson has started.
            if (!isLiveLessonConnected) {
                newRoom.initVideoRenderer(binding.surfaceMainVideo)
            }

            val url = viewModel.config.wsUrl
            val token = viewModel.config.token

            // Connect to room.
            val options = ConnectOptions(false)
            @Suppress("UNCHECKED_CAST")
            val connectAction = ConnectRoomAction(newRoom, options, url, token, null)
                as suspend CoroutineScope.() -> Unit
            coroutineScope(connectAction)

            val localParticipant = newRoom.localParticipant
            // After connecting, the microphone, camera and screen share are switched off, so the
            // student only receives.
            localParticipant.setMicrophoneEnabled(false)
            localParticipant.setCameraEnabled(false)
            localParticipant.setScreenShareEnabled(false, null)
        }

        observeRoomEvents(newRoom)
    }

    private fun hideWaitingUI() {
        binding.layoutWaiting.visibility = View.GONE
        binding.surfaceMainVideo.visibility = View.VISIBLE
    }

    /**
     * INVISIBLE keeps the video surface laid out while the waiting layout covers it. Returning to
     * waiting stops the lesson, which reconnects the room if the lesson had started.
     */
    private fun showWaitingUI() {
        binding.layoutWaiting.visibility = View.VISIBLE
        binding.surfaceMainVideo.visibility = View.INVISIBLE
        stopLiveLesson()
    }

    private fun showWelcomeDialog() {
        // Makes the lesson start once per dialog. The continue button sets it before dismissing,
        // so if that dismissal reaches onDismiss, onDismiss skips a second startLiveLesson. Any
        // other dismissal, such as a cancel, starts the lesson as well. The leave button sets the
        // flag and finishes.
        var isAlreadyConnected = false

        welcomeDialog?.dismiss()

        welcomeDialog = GcSimpleDialog(
            context = this,
            cancelable = true,
            title = getString(R.string.gc_genieclass_welcome_title),
            content = getString(R.string.gc_label_class_is_recorded),
            positiveButton = getString(R.string.gc_action_continue),
            negativeButton = getString(R.string.gc_leave_lesson),
            listener = object : SimpleDialog.OnDialogAction {
                override fun onPositiveButtonClick() {
                    isAlreadyConnected = true
                    welcomeDialog?.dismiss()
                    startLiveLesson()
                }

                override fun onNegativeButtonClick() {
                    isAlreadyConnected = true
                    finish()
                }

                override fun onCloseButtonClick() {
                    // Do nothing.
                }

                override fun onDismiss() {
                    if (!isAlreadyConnected) {
                        isAlreadyConnected = true
                        startLiveLesson()
                    }
                }
            }
        ).apply {
            isFullScreen = true
        }
        welcomeDialog?.show()
    }

    /**
     * A dialog that is still showing is kept rather than stacked. Neither back nor outside taps
     * close it; the only exits are resetup in the view model or finishing the activity.
     */
    private fun showAuthenticationErrorDialog() {
        if (isFinishing) {
            return
        }

        authErrorPopUp?.let {
            if (it.isShowing) return
        }

        authErrorPopUp = GBPopUp(
            this,
            null,
            "Uh-oh! Something went a bit wonky",
            "Our team is on it!\nRefresh the page and try again.",
            "Refresh page",
            "Back to schedule"
        ).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnPopUpPrimaryButtonAction {
                viewModel.resetup()
            }
            setOnPopUpSecondaryButtonAction {
                finish()
            }
        }
        authErrorPopUp?.show()
    }

    /**
     * Missing quiz data gives type 0. Drag-and-drop and fill-in-the-blank types get their own
     * widgets, and every other value falls to MCQ, where initializeMCQ uses it to pick the MCQ
     * variant.
     */
    private fun initQuizData(quizState: LiveLessonLiveKitViewModel.LiveKitInClassQuizState) {
        val newQuizData = quizState.quizData
        val quizType = newQuizData?.quizType?.toInt() ?: 0
        this.quizType = quizType
        when(quizType) {
            DragDropWidget.INCLASS_QUIZ_DRAG_DROP_TYPE -> {
                initializeDragAndDrop()
            }
            FillInTheBlankWidget.INCLASS_QUIZ_FILL_IN_THE_BLANK_TYPE -> {
                initializeFillInTheBlank()
            }
            else -> {
                initializeMCQ()
            }
        }
    }

    /**
     * Same routing for the enabledFirebase path, which reads mcqType directly.
     */
    private fun initQuizData(quizState: LiveLessonLiveKitViewModel.InClassQuizState) {
        val newQuizData = quizState.quizData
        val quizType = newQuizData?.mcqType ?: 0
        this.quizType = quizType
        when(quizType) {
            DragDropWidget.INCLASS_QUIZ_DRAG_DROP_TYPE -> {
                initializeDragAndDrop()
            }
            FillInTheBlankWidget.INCLASS_QUIZ_FILL_IN_THE_BLANK_TYPE -> {
                initializeFillInTheBlank()
            }
            else -> {
                initializeMCQ()
            }
        }
    }

    /**
     * Quiz type n selects MCQType entry n - 1. A type outside 1 to the number of MCQType entries,
     * such as a missing type read as 0, falls back to NORMAL_MCQ. Example: type 1 selects the
     * first entry, which may be NORMAL_MCQ with the 1-4 labels.
     */
    private fun initializeMCQ() {
        val mcqType = MCQWidget.MCQType.values().getOrNull(quizType - 1) ?: MCQWidget.MCQType.NORMAL_MCQ

        // NORMAL_MCQ gets the 1234 option labels; any other variant gets the ABCD labels.
        val values = if (mcqType == MCQWidget.MCQType.NORMAL_MCQ) {
            MCQWidget.MCQ_OPTION_1234
        } else {
            MCQWidget.MCQ_OPTION_ABCD
        }
        binding.widgetMcq.initMcqWidget(mcqType, values)
        showMcqQuiz()
    }

    /**
     * The layout listener sizes the drawing board from the video's layout. hideDragDropQuiz
     * removes it again.
     */
    private fun initializeDragAndDrop() {
        binding.zoomMainVideo.addOnLayoutChangeListener(dragDropBoardListener)
        binding.layoutDragDrop.initDragAndDropToolbarWidget()
        showDragDropQuiz()
    }

    private fun initializeFillInTheBlank() {
        // The answer field is reset before the widget is initialised, and the width listener is
        // attached afterwards.
        setEditTextBlankAnswerListener()
        binding.widgetFillInBlank.initFillInTheBlank()
        binding.zoomMainVideo.addOnLayoutChangeListener(blankBoardListener)
        showFillInTheBlank()
    }

    /**
     * Both spotlight views get the same name and content, so switching between minimal and full
     * size shows the same message.
     */
    private fun initSpotlightData(name: String, content: String) {
        binding.spotlightChat.name = name
        binding.spotlightChat.content = content
        binding.spotlightChatFull.name = name
        binding.spotlightChatFull.content = content
    }

    /**
     * Shows the minimal spotlight in the bottom side, hides the quiz and poll widgets that share
     * that space, and fades the full-size spotlight out.
     */
    private fun showSpotlightMessage() {
        binding.widgetMcq.visibility = View.GONE
        binding.spotlightChat.visibility = View.VISIBLE
        binding.widgetTrafficLight.visibility = View.GONE
        binding.layoutDragDrop.visibility = View.GONE
        binding.widgetFillInBlank.visibility = View.GONE

        binding.layoutLiveLesson.isBottomSideShow = true
        showMinimalSpotlight()
        hideFullSizeSpotlight()
    }

    /**
     * Each show method makes its own widget the only visible one among the bottom side's widgets,
     * then opens the bottom side.
     */
    private fun showMcqQuiz() {
        binding.widgetMcq.visibility = View.VISIBLE
        binding.spotlightChat.visibility = View.GONE
        binding.widgetTrafficLight.visibility = View.GONE
        binding.layoutDragDrop.visibility = View.GONE
        binding.widgetFillInBlank.visibility = View.GONE

        binding.layoutLiveLesson.isBottomSideShow = true
    }

    private fun showDragDropQuiz() {
        binding.layoutDragDrop.visibility = View.VISIBLE
        binding.widgetMcq.visibility = View.GONE
        binding.spotlightChat.visibility = View.GONE
        binding.widgetTrafficLight.visibility = View.GONE
        binding.widgetFillInBlank.visibility = View.GONE

        binding.layoutLiveLesson.isBottomSideShow = true

        // The drag-drop tooltip appears only while uiState asks for it. hideTooltipDragDrop tells
        // the view model when it is dismissed.
        val uiState = viewModel.uiState.value
        if (uiState != null) {
            val shouldShowTooltip = uiState.isDragDropTooltip
            if (shouldShowTooltip) {
                showTooltipDragDrop()
            }
        }
    }

    private fun showFillInTheBlank() {
        binding.layoutFillInBlankView.visibility = View.VISIBLE
        binding.widgetFillInBlank.visibility = View.VISIBLE
        binding.layoutDragDrop.visibility = View.GONE
        binding.widgetMcq.visibility = View.GONE
        binding.spotlightChat.visibility = View.GONE
        binding.widgetTrafficLight.visibility = View.GONE

        binding.layoutLiveLesson.isBottomSideShow = true
    }

    /**
     * Sizes the drag-drop layer from the video view's layout. Example: view height 1000 and bottom
     * 1000 give dragDropBottomY 400, and with layoutBottomSide.bottom at 1080 the layer is 680
     * tall. The board spans 60% of the view height minus bottom margin and padding, so 600 - 20 -
     * 10 gives Rect(left, 5, right, 570).
     */
    private fun onDragDropBoardLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Layout passes that leave the bounds unchanged are ignored.
        if (left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom) {
            return
        }
        val dragDropBottomY = bottom - (view.height * 0.6).toInt()
        val maxBoardHeight = binding.layoutBottomSide.bottom - dragDropBottomY

        val maxMainVideoViewHeight = (view.height * 0.6).toInt()
        val marginBottomInParent = view.layoutParams.let {
            if (it is ViewGroup.MarginLayoutParams) {
                it.bottomMargin
            } else {
                0
            }
        }

        val realBoardHeight = maxMainVideoViewHeight - marginBottomInParent - view.paddingBottom
        binding.layoutDragDrop.updateLayoutParams {
            // The width is set to the view's right edge, not to right minus left.
            this.width = right
            this.height = maxBoardHeight
        }
        val realBoardRect = Rect(left, 5, right, realBoardHeight)
        binding.layoutDragDrop.setBoardViewParam(realBoardRect)
    }

    /**
     * Keeps the fill-in-the-blank panel narrower than the video by twice dp(24, ...). Example:
     * right 1000, left 0 and dp(24, ...) returning 48 give 1000 - 96 = 904. The equality check
     * skips reassigning the params when the width would not change, so such a pass requests no
     * further layout.
     */
    private fun onBlankBoardLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        val maxFillInBlankWidth = right - left - dp(24, this@LiveLessonLiveKitActivity) * 2
        val currentWidth = binding.layoutFillInBlankView.width

        if (currentWidth == maxFillInBlankWidth) return

        val params = binding.layoutFillInBlankView.let {
            it.layoutParams
        }
        params.width = maxFillInBlankWidth
        binding.layoutFillInBlankView.layoutParams = params
    }

    /**
     * Clears the previous answer and re-enables the field, which submission and time-up disable.
     * fromHtml with FROM_HTML_MODE_COMPACT exists from API level N, and older devices use the
     * one-argument form.
     */
    private fun setEditTextBlankAnswerListener() {
        binding.etFillInBlankAnswer.apply {
            text.clear()
            clearFocus()
            isEnabled = true

            val htmlText = resources.getString(R.string.gc_enter_your_answer_here)
            hint = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlText, Html.FROM_HTML_MODE_COMPACT)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(htmlText)
            }

            // Returning null accepts the input as typed. Inserted text that contains newlines is
            // replaced by the same text without them, so a pasted "to\nday" becomes "today".
            filters = arrayOf<InputFilter>(object : InputFilter {
                override fun filter(
                    source: CharSequence?,
                    start: Int,
                    end: Int,
                    dest: Spanned?,
                    dstart: Int,
                    dend: Int
                ): CharSequence? {
                    // Keep the answer on a single line.
                    return if (source?.contains('\n') == true) source.toString().replace("\n", "") else null
                }
            })
        }
    }

    /**
     * Hides the quiz matching the current quizType, then resets quizType to 0, so later routing
     * falls to the MCQ branch until a new quiz is initialised.
     */
    private fun hideAllQuiz() {
        when(quizType) {
            DragDropWidget.INCLASS_QUIZ_DRAG_DROP_TYPE -> {
                hideDragDropQuiz()
            }
            FillInTheBlankWidget.INCLASS_QUIZ_FILL_IN_THE_BLANK_TYPE -> {
                hideFillInTheBlank()
            }
            else -> {
                hideMcqQuiz()
            }
        }

        quizType = 0
    }

    private fun hideSpotlightMessage() {
        hideMinimalSpotlight()
        hideFullSizeSpotlight()

        binding.layoutLiveLesson.isBottomSideShow = false
    }

    /**
     * The MCQ widget's own visibility is left as is; the next show method sets it.
     */
    private fun hideMcqQuiz() {
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    /**
     * Clears the drawings and removes the layout listener, so a later drag-drop quiz starts with
     * an empty board and no leftover sizing.
     */
    private fun hideDragDropQuiz() {
        hideTooltipDragDrop()
        binding.zoomMainVideo.removeOnLayoutChangeListener(dragDropBoardListener)
        binding.layoutDragDrop.apply {
            clearDrawings()
            visibility = View.GONE
        }

        binding.layoutLiveLesson.isBottomSideShow = false
    }

    private fun hideFillInTheBlank() {
        binding.zoomMainVideo.removeOnLayoutChangeListener(blankBoardListener)
        binding.layoutFillInBlankView.visibility = View.GONE
        binding.widgetFillInBlank.visibility = View.GONE
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    private fun showTooltipDragDrop() {
        binding.layoutTooltipDragDrop.visibility = View.VISIBLE
        // The action bar is hidden so it does not cover the tooltip.
        hideAction()
    }

    private fun hideTooltipDragDrop() {
        binding.layoutTooltipDragDrop.visibility = View.GONE
        viewModel.dismissTooltipDragDrop()
    }

    /**
     * Applies the server's answer response to the widget for the current quizType. A missing
     * bubbleAmount counts as 0 bubbles, and correctAnswer is passed only when present.
     * Fill-in-the-blank locks the answer field and shows the result from response.correct.
     */
    private fun checkAfterSubmitedAnswer(response: AnswerInClassQuiz) {
        when (quizType) {
            DragDropWidget.INCLASS_QUIZ_DRAG_DROP_TYPE -> {
                val correctAnswer = response.correctAnswer
                if (correctAnswer != null) {
                    binding.layoutDragDrop.setCorrectAnswer(correctAnswer)
                }
                val bubbleAmounts = response.bubbleAmount?.let { Integer.parseInt(it) } ?: 0
                binding.layoutDragDrop.bubbleAwarded = bubbleAmounts
                binding.layoutDragDrop.checkSubmitedAnswer()
            }
            FillInTheBlankWidget.INCLASS_QUIZ_FILL_IN_THE_BLANK_TYPE -> {
                binding.etFillInBlankAnswer.isEnabled = false
                val bubbleAwarded = response.bubbleAmount?.let { Integer.parseInt(it) } ?: 0
                binding.widgetFillInBlank.bubbleAwarded = bubbleAwarded
                binding.widgetFillInBlank.showResultAfterSubmit(response.correct)
            }
            else -> {
                val correctAnswer = response.correctAnswer
                if (correctAnswer != null) {
                    binding.widgetMcq.setCorrectAnswer(correctAnswer)
                }
                val bubbleAwarded = response.bubbleAmount?.let { Integer.parseInt(it) } ?: 0
                binding.widgetMcq.bubbleAwarded = bubbleAwarded
                binding.widgetMcq.checkSubmitedAnswer()
            }
        }
    }

    /**
     * Time-up for fill-in-the-blank also locks the answer field.
     */
    private fun quizTimesUp() {
        when(quizType) {
            DragDropWidget.INCLASS_QUIZ_DRAG_DROP_TYPE -> {
                binding.layoutDragDrop.makeTimesUp()
            }
            FillInTheBlankWidget.INCLASS_QUIZ_FILL_IN_THE_BLANK_TYPE -> {
                binding.etFillInBlankAnswer.isEnabled = false
                binding.widgetFillInBlank.makeTimesUp()
            }
            else -> {
                binding.widgetMcq.makeTimesUp()
            }
        }
    }

    /**
     * For an answer submitted earlier, sets the bubble count (0 when missing) and shows the
     * earlier result only when correct is present.
     */
    private fun showUiQuizHasBeenAnswered(alreadyAnswered: CheckDuplicateAnswerItem) {
        when(quizType) {
            DragDropWidget.INCLASS_QUIZ_DRAG_DROP_TYPE -> {
                binding.layoutDragDrop.bubbleAwarded = 
                    alreadyAnswered.bubbleAmount?.let { Integer.parseInt(it) } ?: 0
                
                alreadyAnswered.correct?.let {
                    binding.layoutDragDrop.showStudentAlreadySubmittedAnswer(it)
                }
            }
            FillInTheBlankWidget.INCLASS_QUIZ_FILL_IN_THE_BLANK_TYPE -> {
                binding.etFillInBlankAnswer.isEnabled = false
                binding.widgetFillInBlank.bubbleAwarded = 
                    alreadyAnswered.bubbleAmount?.let { Integer.parseInt(it) } ?: 0
                
                alreadyAnswered.correct?.let {
                    binding.widgetFillInBlank.showStudentAlreadySubmittedAnswer(it)
                }
            }
            else -> {
                val bubbleAwarded = alreadyAnswered.bubbleAmount?.let { amount ->
                    Integer.parseInt(amount)
                } ?: 0
                binding.widgetMcq.bubbleAwarded = bubbleAwarded
                alreadyAnswered.correct?.let {
                    binding.widgetMcq.showStudentAlreadySubmittedAnswer(it)
                }
            }
        }
    }

    /**
     * Replaces any open quiz-error popup. Retry re-checks the earlier answer only when the failed
     * quiz model is known, and both buttons close the popup.
     */
    private fun showUnableLoadQuiz(exception: String, inClassQuizModel: InClassQuizModel?) {
        if (isFinishing) {
            return
        }
        errorPopUp?.dismiss()

        errorPopUp = GBPopUp(
            this,
            null,
            "Oops",
            "Unable to load the quiz.\n" + exception,
            this.getString(R.string.gc_action_retry),
            this.getString(R.string.gc_action_dismiss)
        ).apply {
            setOnPopUpPrimaryButtonAction {
                if (inClassQuizModel != null) {
                    viewModel.reCheckDuplicateAnswerQuiz(inClassQuizModel)
                }
                dismiss()
            }
            setOnPopUpSecondaryButtonAction {
                dismiss()
            }
        }
        errorPopUp?.show()
    }

    /**
     * Sends the remaining time to whichever widget matches quizType; 0 goes to the MCQ widget.
     */
    private fun updateQuizTimer(remainingTime: Long) {
        when(quizType) {
            DragDropWidget.INCLASS_QUIZ_DRAG_DROP_TYPE -> {
                binding.layoutDragDrop.updateTimer(remainingTime)
            }
            FillInTheBlankWidget.INCLASS_QUIZ_FILL_IN_THE_BLANK_TYPE -> {
                binding.widgetFillInBlank.updateTimer(remainingTime)
            }
            else -> {
                binding.widgetMcq.updateTimer(remainingTime)
            }
        }
    }

    private fun updateTrafficLightTimer(remainingTime: Long) {
        binding.widgetTrafficLight.remainingTime = remainingTime
    }

    private fun showTrafficLight() {
        binding.widgetMcq.visibility = View.GONE
        binding.spotlightChat.visibility = View.GONE
        binding.widgetTrafficLight.visibility = View.VISIBLE
        binding.layoutDragDrop.visibility = View.GONE
        binding.widgetFillInBlank.visibility = View.GONE

        binding.layoutLiveLesson.isBottomSideShow = true
    }

    private fun hideTrafficLight() {
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    /**
     * Resets the widget, then restores a selection the student has already made, if there is one.
     */
    private fun initTrafficLightData(selectedLightState: TrafficLightWidget.TrafficLightButtonState?) {
        binding.widgetTrafficLight.initializeTrafficLightWidget()

        if (selectedLightState != null) {
            binding.widgetTrafficLight.selectedLightState = selectedLightState
        }
    }

    private fun showMultipleDeviceJoinedDialog() {
        if (isFinishing) {
            return
        }

        multipleDeviceDialog?.dismiss()

        multipleDeviceDialog = GBPopUp(
            this,
            null,
            "Oops",
            getString(R.string.gc_multiple_device_join),
            getString(R.string.gc_action_proceed),
            getString(R.string.gc_action_close),
        ).apply {
            setOnPopUpPrimaryButtonAction {
                // Proceed reports whether the lesson had already started as isRefresh. Close
                // finishes the activity.
                viewModel.dismissMultipleDeviceJoinedPopUp(isRefresh = isLiveLessonConnected)
                this.dismiss()
            }
            setOnPopUpSecondaryButtonAction {
                finish()
            }
        }
        multipleDeviceDialog?.show()
    }

    /*
        Help page
     */
    private fun closeHelpPage() {
        // Removes whatever fragment occupies the container; the help page is the only fragment
        // this activity places there.
        supportFragmentManager.findFragmentById(binding.containerFragment.id)?.let { fragment ->
            supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commit()
        }
    }

    /**
     * Replaces the container's content with the help web page. Its close button removes the page
     * again through closeHelpPage.
     */
    private fun showHelpPage() {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
            binding.containerFragment.id,
            GBWebViewFragment.newInstance(HELP_GC_LIVELESSON_LINK, "Help").apply {
                val activity = this@LiveLessonLiveKitActivity
                onWebActionListener = object : GBWebViewFragment.OnWebAction {
                    override fun onCloseClicked() {
                        activity.closeHelpPage()
                    }
                }
            },
            TAG_FRAGMENT_HELP
        ).commit()
    }

    /**
     * Without enabledFirebase, the activity finishes at once. With it, attendance from
     * startJoinTime to now is logged, and a loading dialog stays up for 2500 ms before finishing.
     * In both paths, navigateToEndClassScreen calls redirectToEndLiveLessonScreen before finish.
     */
    internal fun leaveClass(navigateToEndClassScreen: Boolean = false) {
        if (!viewModel.config.enabledFirebase) {
            if (navigateToEndClassScreen) {
                redirectToEndLiveLessonScreen()
            }

            finish()
            return
        }

        lifecycleScope.launch {
            viewModel.apply {
                val startJoinTime = logConfig.startJoinTime
                val endJoinTime = System.currentTimeMillis()
                logAttendance(startJoinTime, endJoinTime)
            }
            showLoadingDialog()
            delay(2500L)

            loadingDialog?.dismiss()
            if (navigateToEndClassScreen) {
                redirectToEndLiveLessonScreen()
            }
            finish()
        }
    }

    private fun initVMFirebaseListeners() {
        viewModel.chatMessageState.observe(this) { messageState ->
            onChatMessageState(messageState)
        }
        viewModel.inClassQuizState.observe(this) { quizState ->
            onInClassQuizState(quizState)
        }
        viewModel.trafficLightState.observe(this) { trafficLightState ->
            onTrafficLightState(trafficLightState)
        }
        viewModel.spotlightState.observe(this) { spotlightState ->
            onFirebaseSpotlightState(spotlightState)
        }
        viewModel.uiClass2SmartState.observe(this) { uiClass2SmartState ->
            onUiClass2SmartState(uiClass2SmartState)
        }
    }

    private fun initVMLiveKitDataChannelListeners() {
        viewModel.liveKitChatMessageState.observe(this) { chatMessageState ->
            onLiveKitChatMessageState(chatMessageState)
        }
        viewModel.liveKitInClassQuizState.observe(this) { inClassQuizState ->
            onLiveKitInClassQuizState(inClassQuizState)
        }
        viewModel.liveKitTrafficLightState.observe(this) { trafficLightState ->
            onLiveKitTrafficLightState(trafficLightState)
        }
        viewModel.liveKitSpotlightState.observe(this) { spotlightState ->
            onLiveKitSpotlightState(spotlightState)
        }
    }

    /**
     * The checks are independent and run in order on every emission. A question is initialised
     * only when it has an id and its timer has neither started nor run out, which also resets
     * isQuizSubmitted. The timer updates when remainingTime >= 0 with the timer on, or when time
     * is up, so time up with remainingTime -1 still updates.
     */
    private fun onInClassQuizState(quizState: LiveLessonLiveKitViewModel.InClassQuizState) {
        if (quizState.quizData != null) {
            val questionId = quizState.quizData?.questionId
            val needToInitData =
                !questionId.isNullOrEmpty() && !quizState.isTimerOn && !quizState.isTimesUp

            if (needToInitData) {
                initQuizData(quizState)
                isQuizSubmitted = false
            }
        }

        if (quizState.responseAnswerQuizData != null && !isQuizSubmitted) {
            quizState.responseAnswerQuizData?.let { checkAfterSubmitedAnswer(it) }
            isQuizSubmitted = true
        }

        // With neither a question nor an answer, the current quiz is hidden.
        if (quizState.quizData == null && quizState.responseAnswerQuizData == null) {
            hideAllQuiz()
        }

        if (quizState.remainingTime >= 0 && quizState.isTimerOn || quizState.isTimesUp) {
            updateQuizTimer(quizState.remainingTime)
        }

        // Time-up locks the widget only when no answer response has arrived.
        if (quizState.isTimesUp && quizState.responseAnswerQuizData == null) {
            quizTimesUp()
        }

        if (quizState.responseAlreadyAnswered != null && !isQuizSubmitted) {
            quizState.responseAlreadyAnswered?.let { showUiQuizHasBeenAnswered(it) }
            isQuizSubmitted = true
        }
    }

    /**
     * Same checks as onInClassQuizState, applied to the LiveKit data channel path.
     */
    private fun onLiveKitInClassQuizState(quizState: LiveLessonLiveKitViewModel.LiveKitInClassQuizState) {
        if (quizState.quizData != null) {
            val questionId = quizState.quizData?.questionId
            val needToInitData =
                !questionId.isNullOrEmpty() && !quizState.isTimerOn && !quizState.isTimesUp

            if (needToInitData) {
                initQuizData(quizState)
                isQuizSubmitted = false
            }
        }

        if (quizState.responseAnswerQuizData != null && !isQuizSubmitted) {
            quizState.responseAnswerQuizData?.let { checkAfterSubmitedAnswer(it) }
            isQuizSubmitted = true
        }

        if (quizState.quizData == null && quizState.responseAnswerQuizData == null) {
            hideAllQuiz()
        }

        if (quizState.remainingTime >= 0 && quizState.isTimerOn || quizState.isTimesUp) {
            updateQuizTimer(quizState.remainingTime)
        }

        if (quizState.isTimesUp && quizState.responseAnswerQuizData == null) {
            quizTimesUp()
        }

        if (quizState.responseAlreadyAnswered != null && !isQuizSubmitted) {
            quizState.responseAlreadyAnswered?.let { showUiQuizHasBeenAnswered(it) }
            isQuizSubmitted = true
        }
    }

    /**
     * A new poll is set up only before its timer starts. With no poll and no selection, the bottom
     * side closes. The timer condition matches the quiz one.
     */
    private fun onTrafficLightState(trafficLightState: LiveLessonLiveKitViewModel.TrafficLightState) {
        if (trafficLightState.newTrafficLightData != null && !trafficLightState.isTimerOn) {
            initTrafficLightData(trafficLightState.selectedLightState)
            showTrafficLight()
        }

        if (trafficLightState.newTrafficLightData == null && trafficLightState.selectedLightState == null) {
            hideTrafficLight()
        }

        if (trafficLightState.remainingTime >= 0 && trafficLightState.isTimerOn || trafficLightState.isTimesUp) {
            updateTrafficLightTimer(trafficLightState.remainingTime)
        }
    }

    /**
     * Same as onTrafficLightState, plus: when time is up with no selection, the poll is marked
     * unanswered.
     */
    private fun onLiveKitTrafficLightState(trafficLightState: LiveLessonLiveKitViewModel.LiveKitTrafficLightState) {
        if (trafficLightState.newTrafficLightData != null && !trafficLightState.isTimerOn) {
            initTrafficLightData(trafficLightState.selectedLightState)
            showTrafficLight()
        }

        if (trafficLightState.newTrafficLightData == null && trafficLightState.selectedLightState == null) {
            hideTrafficLight()
        }

        if (trafficLightState.remainingTime >= 0 && trafficLightState.isTimerOn || trafficLightState.isTimesUp) {
            updateTrafficLightTimer(trafficLightState.remainingTime)
        }

        if (trafficLightState.isTimesUp && trafficLightState.selectedLightState == null) {
            binding.widgetTrafficLight.timesUpAndUnanswered()
        }
    }

    /**
     * Only text spotlights are shown; any other content type hides the spotlight.
     */
    private fun onFirebaseSpotlightState(spotlightState: LiveLessonLiveKitViewModel.SpotlightMsgState) {
        val isShowing = (spotlightState.showing && spotlightState.contentType == "text")
        if (isShowing) {
            initSpotlightData(spotlightState.name, spotlightState.content)
            showSpotlightMessage()
        } else {
            hideSpotlightMessage()
        }
    }

    private fun onLiveKitSpotlightState(spotlightState: LiveLessonLiveKitViewModel.SpotlightMsgState) {
        val isShowing = (spotlightState.showing && spotlightState.contentType == "text")
        if (isShowing) {
            initSpotlightData(spotlightState.name, spotlightState.content)
            showSpotlightMessage()
        } else {
            hideSpotlightMessage()
        }
    }

    private fun hideNavBars() {
        // Returns without change when getWindowInsetsController gives null.
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            ?: return

        // Configure the behavior of the hidden system bars
        windowInsetsController.systemBarsBehavior =
            WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE

        // Hide both the status bar and the navigation bar
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    }

    private fun redirectToEndLiveLessonScreen() {
        val config = viewModel.config
        EndLiveClassScreenActivity
            .instantiate(
                this, config.hasPostQuiz,
                config.onlineLessonID,
                config.className,
                config.subjectId,
                config.levelId
            )
    }

    private fun redirectToUrl(url: String) {
        try {
            val fixedUrl = if (url.startsWith("https") || url.startsWith("http")) {
                url
            } else {
                "http://$url"
            }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fixedUrl)))
        } catch (e: Exception) {
            Timber.e("")
        }
    }

    /**
     * Reuses one LoadingGbDialog instance and shows nothing while the activity is finishing.
     */
    private fun showLoadingDialog() {
        if (isFinishing) {
            return
        }

        if (loadingDialog == null) {
            loadingDialog = LoadingGbDialog(this)
        }

        if (isFinishing) {
            return
        }

        loadingDialog?.show()
    }

    private fun triggerCloseChat() {
        hideAction()
        binding.layoutChat.isVisible = false
    }

    private fun triggerOpenChat() {
        hideAction()
        binding.layoutChat.isVisible = true
    }

    /**
     * Refresh works only after the lesson has started. It goes through the duplicate-device check
     * with isRefresh true, and the refresh itself runs in proceedRefresh when a uiState sets
     * proceedRefresh.
     */
    private fun triggerRefresh() {
        hideAction()
        val isAlreadyConnected = isLiveLessonConnected
        if (!isAlreadyConnected) return

        viewModel.checkDuplicateDeviceJoinedLiveLesson(isRefresh = true)
    }

    /**
     * Asks for confirmation first, because the help page covers the video. Proceed opens the page.
     */
    private fun triggerHelp() {
        hideAction()

        confirmDialog?.dismiss()

        confirmDialog = GcSimpleDialog(
            context = this,
            cancelable = true,
            title = "Redirecting to New Page",
            content = "Your video will be hidden, but you will still be able to listen to the lesson. Are you sure?",
            positiveButton = "Proceed",
            negativeButton = "Keep watching",
            listener = object : SimpleDialog.OnDialogAction {
                override fun onPositiveButtonClick() {
                    confirmDialog?.dismiss()
                    showHelpPage()
                }

                override fun onNegativeButtonClick() {
                    confirmDialog?.dismiss()
                }

                override fun onCloseButtonClick() {
                    // Do nothing.
                }

                override fun onDismiss() {
                    // Do nothing.
                }
            }
        ).apply {
            isFullScreen = true
        }
        if (isFinishing) {
            return
        }
        confirmDialog?.show()
    }

    /**
     * Replaces any open leave popup. Its primary button leaves without going to the end-class
     * screen.
     */
    private fun triggerLeaveLesson() {
        hideAction()
        leavePopUp?.apply {
            dismiss()
        }

        leavePopUp = ClassPopUp(context = this@LiveLessonLiveKitActivity).apply {
            setOnPopUpPrimaryButtonAction {
                leaveClass()
            }
        }
        if (isFinishing) {
            return
        }
        leavePopUp?.show()
    }

    // Start (Class2Smart)
    private fun showCreateWsConfirmationDialog() {
        // Without class2SmartData nothing is shown. The popup reuses leavePopUp with the
        // ClassEndedC2S type and a title made of the short level name plus the class name. Its
        // primary button checks for a worksheet and its secondary button leaves.
        val class2SmartData = viewModel.class2SmartConfig.class2SmartData
            ?: return
        // Kept in a field so a recsys error can show the failure dialog through it.
        class2SmartDialog = Class2SmartDialogManager(this)

        leavePopUp?.apply {
            dismiss()
        }

        leavePopUp = ClassPopUp(context = this@LiveLessonLiveKitActivity).apply {
            className = 
                LiveLessonUtils.getLevelName(levelId = viewModel.config.levelId, shorted = true) +
                    " " + viewModel.config.className
            
            type = ClassPopUp.LeaveType.ClassEndedC2S
            setOnPopUpPrimaryButtonAction {
                checkClass2SmartWorksheet(class2SmartData)
            }
            setOnPopUpSecondaryButtonAction {
                leaveClass()
            }
        }
        if (isFinishing) {
            return
        }
        leavePopUp?.show()
    }

    /**
     * Logs attendance first on the enabledFirebase path, because this route finishes the activity
     * without going through leaveClass. A non-empty generatedWsId skips generation and posts the
     * data straight away; otherwise generation is requested, and the result returns through
     * onUiClass2SmartState.
     */
    private fun checkClass2SmartWorksheet(class2SmartData: Class2SmartData) {
        if (viewModel.config.enabledFirebase) {
            viewModel.apply {
                val startJoinTime = logConfig.startJoinTime
                val endJoinTime = System.currentTimeMillis()
                logAttendance(startJoinTime, endJoinTime)
            }
        }

        val generatedWsId = class2SmartData.generatedWsId
        val wsIdExists = (generatedWsId != null && generatedWsId.isNotEmpty())
        if (wsIdExists) {
            class2SmartDialog?.dismiss()
            sendCreateWsEventBus(class2SmartData)
            return
        }

        viewModel.requestGenerateWsClass2Smart(class2SmartData)
    }

    /**
     * Posts the Class2SmartData object itself as the event, clears the view model's Class2Smart
     * state, and closes the activity.
     */
    private fun sendCreateWsEventBus(class2SmartData: Class2SmartData) {
        EventBus.getDefault()
            .post(class2SmartData)
        viewModel.clearClass2SmartState()
        finish()
    }

    /**
     * The flags are checked independently. Finished loading closes the dialog, success posts the
     * data and finishes, a general error shows an OTHERS snackbar, and a recsys error shows the
     * failure dialog. Success without data returns early and skips the later checks.
     */
    private fun onUiClass2SmartState(uiClass2SmartState: LiveLessonLiveKitViewModel.UiClass2SmartState) {
        if (uiClass2SmartState.isFinishLoading) {
            class2SmartDialog?.dismiss()
        }

        if (uiClass2SmartState.isSucceed) {
            val class2SmartData = uiClass2SmartState.data
                ?: return

            sendCreateWsEventBus(class2SmartData)
        }

        if (uiClass2SmartState.isGeneralError != null) {
            showOtherErrorSnackbar(error = uiClass2SmartState.isGeneralError!!)
        }

        if (uiClass2SmartState.isRecsysError) {
            val class2SmartData = uiClass2SmartState.data
                ?: return

            showFailedCreateWsDialog(class2SmartData)
        }
    }

    /**
     * Unlike showTopInfo, this adds a snackbar without checking for an existing OTHERS one. The
     * 4000 ms auto-hide job is kept in jobOtherErrors so hideOtherErrorSnackbar can cancel it.
     */
    private fun showOtherErrorSnackbar(error: ExceptionGB) {
        jobOtherErrors = lifecycleScope.launch {
            addNewRedInfoSnackbar(
                LiveLessonTopInfo.InfoType.OTHERS,
                error.getGbUserErrorMessage(this@LiveLessonLiveKitActivity)
            )
            delay(4000)
            hideOtherErrorSnackbar()
        }
    }

    /**
     * Shows the failure dialog set up with the confirmation popup, and clears the state at once.
     */
    private fun showFailedCreateWsDialog(class2SmartData: Class2SmartData) {
        class2SmartDialog?.apply {
            showClassToSmartError(
                topicName = class2SmartData.topicsName,
            ) {
                onOpenCreateWsPage()
            }
        }
        viewModel.clearClass2SmartState()
    }

    /**
     * Posts the user and subject ids from config in an OpenCreateWsPageClass2Smart event, then
     * finishes.
     */
    private fun onOpenCreateWsPage() {
        EventBus.getDefault().post(
            OpenCreateWsPageClass2Smart(
                studentId = viewModel.config.userId,
                subjectId = viewModel.config.subjectId,
            )
        )
        finish()
    }
    // End (Class2Smart)

    private fun isJCUiVisible(): Boolean {
        // JC UI is shown unless ContentSession marks the subject as non-JC.
        val shouldHideJCThings = ContentSession(this).isShowForNonJCSubject
        return (!shouldHideJCThings)
    }

    private fun showVideoLoading(show: Boolean) {
        binding.loadingVideo.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Going back to minimal re-runs showSpotlightMessage, which reopens the bottom side and fades
     * the full-size view out.
     */
    private fun switchToMinimalSpotlight() {
        showSpotlightMessage()
    }

    /**
     * Fades the minimal view out and the full-size view in, opens chat, and closes the bottom
     * side.
     */
    private fun switchToFullSizeSpotlight() {
        hideMinimalSpotlight()
        showFullSizeSpotlight()

        triggerOpenChat()
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    /**
     * Fades from the current alpha over 250 ms and cancels any running animation first, so an
     * interrupted fade continues from where it stopped instead of jumping.
     */
    private fun showMinimalSpotlight() {
        binding.spotlightChat.visibility = View.VISIBLE

        animatorSpotlightMinimal?.cancel()
        animatorSpotlightMinimal = ValueAnimator.ofFloat(binding.spotlightChat.alpha, 1f).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                onMinimalSpotlightShowUpdate(it)
            }
        }
        animatorSpotlightMinimal?.start()
    }

    private fun hideMinimalSpotlight() {
        // The view stays visible while it fades; onMinimalSpotlightHideUpdate sets INVISIBLE once
        // alpha reaches 0.
        binding.spotlightChat.visibility = View.VISIBLE

        animatorSpotlightMinimal?.cancel()
        animatorSpotlightMinimal = ValueAnimator.ofFloat(binding.spotlightChat.alpha, 0f).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                onMinimalSpotlightHideUpdate(it)
            }
        }
        animatorSpotlightMinimal?.start()
    }

    private fun showFullSizeSpotlight() {
        binding.spotlightFullContainer.visibility = View.VISIBLE

        animatorFullSpotlight?.cancel()
        animatorFullSpotlight = ValueAnimator.ofFloat(binding.spotlightFullContainer.alpha, 1f).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                onFullSpotlightShowUpdate(it)
            }
        }
        animatorFullSpotlight?.start()
    }

    /**
     * Visibility is not changed up front; the container goes GONE only when the fade reaches 0.
     */
    private fun hideFullSizeSpotlight() {
        animatorFullSpotlight?.cancel()
        animatorFullSpotlight = ValueAnimator.ofFloat(binding.spotlightFullContainer.alpha, 0f).apply {
            duration = 250
            interpolator = LinearOutSlowInInterpolator()
            addUpdateListener {
                onFullSpotlightHideUpdate(it)
            }
        }
        animatorFullSpotlight?.start()
    }

    private fun onMinimalSpotlightShowUpdate(animator: ValueAnimator) {
        val alphaValue = animator.animatedValue as Float
        binding.spotlightChat.alpha = alphaValue
    }

    private fun onMinimalSpotlightHideUpdate(animator: ValueAnimator) {
        val alphaValue = animator.animatedValue as Float
        binding.spotlightChat.alpha = alphaValue

        // A fade that is cancelled midway does not reach 0, so the view stays visible for the
        // animator that replaced it.
        if (alphaValue == 0f) {
            binding.spotlightChat.visibility = View.INVISIBLE
        }
    }

    private fun onFullSpotlightShowUpdate(animator: ValueAnimator) {
        val alphaValue = animator.animatedValue as Float
        binding.spotlightFullContainer.alpha = alphaValue
    }

    private fun onFullSpotlightHideUpdate(animator: ValueAnimator) {
        val alphaValue = animator.animatedValue as Float
        binding.spotlightFullContainer.alpha = alphaValue

        if (alphaValue == 0f) {
            binding.spotlightFullContainer.visibility = View.GONE
        }
    }

    private fun showFullScreenTooltip() {
        binding.tooltipFullscreen.visibility = View.VISIBLE
        binding.tooltipFullscreen1.visibility = View.VISIBLE
        binding.tooltipFullscreen2.visibility = View.GONE
    }

    private fun hideFullScreenTooltip() {
        binding.tooltipFullscreen.visibility = View.GONE
        binding.tooltipFullscreen1.visibility = View.GONE
        binding.tooltipFullscreen2.visibility = View.GONE

        viewModel.dismissTooltipFullscreen()
    }

    private fun logFullScreenTrack(trackerType: LiveLessonLiveKitViewModel.TrackerType) {
        viewModel.logScreenActivityTrack(trackerType)
    }

    /**
     * Sends at most one ZOOM_SCREEN log per 10 seconds. Example: with the last log at 1000 ms, a
     * zoom at 5000 ms is 4000 ms later and is dropped, while one at 12000 ms is 11000 ms later, so
     * the timestamp is updated and the log sent. The first zoom, with no timestamp yet, always
     * sends.
     */
    private fun logZoomScreenTrack() {
        val currTimestamp = System.currentTimeMillis()
        val lastSentTimestamp = viewModel.logConfig.lastSentZoomScreenTrack

        val timeDiff = ((currTimestamp - lastSentTimestamp))
        val hasSentLogBefore = (lastSentTimestamp > 0L)
        val isTimeElapsedNotExceedThreshold = (timeDiff < (10 * 1000)) // 10 seconds.
        val canSendLog = (lastSentTimestamp == 0L || timeDiff >= (10 * 1000)) // 10 seconds.

        if (isTimeElapsedNotExceedThreshold && hasSentLogBefore) {
            return
        }

        if (canSendLog) {
            viewModel.logConfig = viewModel.logConfig.copy(
                lastSentZoomScreenTrack = System.currentTimeMillis()
            )
        }

        viewModel.logScreenActivityTrack(LiveLessonLiveKitViewModel.TrackerType.ZOOM_SCREEN)
    }
}
