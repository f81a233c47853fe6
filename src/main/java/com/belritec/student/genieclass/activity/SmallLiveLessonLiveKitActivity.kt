/*
 * Runs the student side of a small live lesson on a LiveKit room: it reads the lesson setup from
 * the launch intent, builds and connects a room, and turns the room's event stream into
 * main-screen, participant-strip, microphone and connection-quality updates. The view model owns
 * the shared state (lesson config, room, stream status, chat, quiz and error state), and this
 * activity observes its LiveData to move between waiting room, admitted class and ended class.
 * Room events and view-model states both feed the same helpers, which pick a teacher for the main
 * screen and add or remove everyone else from the participant strip. Pop-ups, settings sheets and
 * stacked red info snackbars are owned here and dismissed in onDestroy. Reconnecting always goes
 * through leaveRoom followed by setUpRoom, so the old room's event collection is cancelled before
 * a new room is created.
 */
package com.belritec.student.genieclass.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.student.core.dialog.LoadingGbDialog
import com.belritec.student.core.dialog.SimpleDialog
import com.belritec.student.core.fragment.GBWebViewFragment
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.getGbUserErrorMessage
import com.belritec.student.core.view.GBPopUp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.ActivitySmallLiveLessonLiveKitBinding
import com.belritec.student.genieclass.di.GenieClassDaggerWrapper
import com.belritec.student.genieclass.dialog.ClassPopUp
import com.belritec.student.genieclass.dialog.ClassReportPopUp
import com.belritec.student.genieclass.dialog.GcSimpleDialog
import com.belritec.student.genieclass.dialog.LiveLessonSettingsBottomDialog
import com.belritec.student.genieclass.dialog.LiveLessonSettingsBottomDialog.AudioOutputType
import com.belritec.student.genieclass.dialog.LiveLessonSettingsPopUp
import com.belritec.student.genieclass.model.LiveLessonJoinedEvent
import com.belritec.student.genieclass.retrofit.model.QuizStatus
import com.belritec.student.genieclass.retrofit.model.livelesson.SmallLiveLessonStreamState
import com.belritec.student.genieclass.ui.model.livekit.LiveKitInClassQuiz
import com.belritec.student.genieclass.ui.model.livekit.isLocalParticipant
import com.belritec.student.genieclass.ui.model.livekit.metadata
import com.belritec.student.genieclass.view.SmallLiveLessonLayout
import com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModel
import com.belritec.student.genieclass.widget.livelesson.LiveLessonTopInfo
import com.belritec.student.genieclass.widget.smalllivelesson.FooterActionsWidget
import com.belritec.student.genieclass.widget.smalllivelesson.MainSmallLiveLessonScreen
import com.belritec.student.genieclass.widget.smalllivelesson.ParticipantsView
import com.belritec.student.genieclass.widget.smalllivelesson.SmallLiveLessonChatWidget
import com.twilio.audioswitch.AudioDevice
import io.livekit.android.AudioOptions
import io.livekit.android.AudioType
import io.livekit.android.LiveKit
import io.livekit.android.LiveKitOverrides
import io.livekit.android.RoomOptions
import io.livekit.android.audio.AudioSwitchHandler
import io.livekit.android.events.DisconnectReason
import io.livekit.android.events.RoomEvent
import io.livekit.android.room.Room
import io.livekit.android.room.participant.AudioTrackPublishDefaults
import io.livekit.android.room.participant.BackupVideoCodec
import io.livekit.android.room.participant.ConnectionQuality
import io.livekit.android.room.participant.Participant
import io.livekit.android.room.participant.RemoteParticipant
import io.livekit.android.room.participant.VideoTrackPublishDefaults
import io.livekit.android.room.track.CameraPosition
import io.livekit.android.room.track.LocalAudioTrackOptions
import io.livekit.android.room.track.LocalVideoTrackOptions
import io.livekit.android.room.track.RemoteTrackPublication
import io.livekit.android.room.track.Track
import io.livekit.android.room.track.TrackPublication
import io.livekit.android.room.track.VideoPreset169
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

/**
 * Screen for one live lesson; launched through instantiateIntent, and it finishes with RESULT_OK
 * when the student leaves or is moved back to the camera preview.
 */
class SmallLiveLessonLiveKitActivity : ConnectionBaseActivity() {
    /**
     * Inflated in onCreate before anything else touches views; every helper below reads views
     * through it.
     */
    lateinit var binding: ActivitySmallLiveLessonLiveKitBinding

    /**
     * Filled by the Dagger component in onCreate; it must be set before viewModel is first read,
     * since the viewModels delegate uses it lazily.
     */
    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    /**
     * Holds the lesson config, the current Room and all UI state; most decisions here are made by
     * reading its values instead of keeping a copy in the activity.
     */
    internal val viewModel: SmallLiveLessonLiveKitViewModel by viewModels { vmFactory }

    /**
     * Logs exceptions from the room connect and event-collection coroutines so a failure there is
     * logged instead of propagating out of the coroutine.
     */
    private val liveKitCoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable)
    }

    /**
     * The coroutine collecting the current room's events; cancelled before a new collection starts
     * and in leaveRoom, so only one room feeds observeRoomEvents at a time.
     */
    private var roomEventsJob: Job? = null

    /**
     * Settings sheet used on phones; created once in showSettingsBottomSheet and reused on later
     * openings.
     */
    private var settingsBottomSheet: LiveLessonSettingsBottomDialog? = null

    /**
     * Settings pop-up used on tablets; the same lifecycle as settingsBottomSheet, chosen by
     * isTablet in triggerSettings.
     */
    private var settingsPopUp: LiveLessonSettingsPopUp? = null

    /**
     * Retry pop-up for a quiz that failed to load; replaced each time showUnableLoadQuiz runs.
     */
    private var errorPopUp: GBPopUp? = null

    /**
     * Pop-up for leaving or for the class-ended notice; the three-second auto-leave in
     * triggerClassHasEnded checks this field to see whether it is still showing.
     */
    private var leavePopUp: ClassPopUp? = null

    /**
     * Issue report pop-up; built on first use and then shown again as is.
     */
    private var reportDialog: ClassReportPopUp? = null

    /**
     * Chat sheet, created in initViews; initEvents runs after initViews, so by then it is not null
     * and gets its listener.
     */
    private var chatWidget: SmallLiveLessonChatWidget? = null

    /**
     * Confirmation shown before opening the help page.
     */
    private var confirmDialog: Dialog? = null

    private var loadingDialog: LoadingGbDialog? = null

    /**
     * Authentication error pop-up; kept so a second auth error does not stack another copy while
     * it is showing.
     */
    private var authErrorPopUp: GBPopUp? = null

    /**
     * Auto-hide coroutine of the most recent showTopInfo call; a later call overwrites it, so
     * hideTopInfo only cancels the latest one.
     */
    private var jobFailedInfo: Job? = null

    /**
     * Pending microphone UI update from a track mute or unmute event; a newer event cancels it.
     */
    private var micStateJob: Job? = null

    /**
     * Set once the first connectLiveLesson has shown the waiting room and built a room; later
     * connects and refreshes rely on it to rebuild instead of starting fresh.
     */
    private var isLiveLessonConnected: Boolean = false

    /**
     * Last connection quality seen for the local participant; starts at EXCELLENT so the first
     * POOR report counts as a change into POOR.
     */
    private var currWebRtcNetworkState: ConnectionQuality = ConnectionQuality.EXCELLENT

    /**
     * Info snackbars in the order they were added; the index in this list decides each one's
     * vertical offset.
     */
    private val listSnackbars: ArrayList<LiveLessonTopInfo> = ArrayList()

    /**
     * Stops the quiz answer result from being applied more than once per question; reset when a
     * new question is shown.
     */
    private var isQuizSubmitted: Boolean = false

    /**
     * When the weak-connection warning was last shown, in epoch milliseconds; 0 means it has not
     * been shown yet.
     */
    private var weakNetworkStartTime: Long = 0

    /**
     * When the quality last rose out of POOR; 0 means no recovery is being timed.
     */
    private var betterNetworkStartTime: Long = 0

    /**
     * Intent keys here must match the ones read back in initData.
     */
    companion object {
        /**
         * Public so other screens can put the LiveKit socket URL under the same key.
         */
        const val PARAM_SMALL_LESSON_WS_URL_LIVEKIT = "ws_url_livekit"

        /**
         * Page loaded into the help web view by showHelpPage.
         */
        private const val HELP_GC_LIVELESSON_LINK = "https://support.example/servicedesk/customer/portal/1/topic/d1524aeb-ebb3-47bc-b088-3e52d7a47965"

        /**
         * Fragment tag used when the help page replaces the contents of containerFragment.
         */
        private const val TAG_FRAGMENT_HELP = "WEBVIEW_HELP"

        /**
         * Packs every lesson value into extras; the launched activity reads them back in initData,
         * and kickToCameraPreview passes the same values on to the camera preview screen.
         */
        fun instantiateIntent(context: Context, lessonId: String, postQuizStatus: Int, className: String, startTimestamp: Long, duration: String, wsUrl: String, meetingId: String, subjectId: String): Intent {
            val intent = Intent(context, SmallLiveLessonLiveKitActivity::class.java)
            intent.putExtra("ol_id", lessonId)
            intent.putExtra("param_subject_id", subjectId)
            intent.putExtra("quiz_status", postQuizStatus)
            intent.putExtra("class_name", className)
            intent.putExtra("lesson_timestamp", startTimestamp)
            intent.putExtra("class_duration", duration)
            intent.putExtra(PARAM_SMALL_LESSON_WS_URL_LIVEKIT, wsUrl)
            intent.putExtra("ol_meeting_id", meetingId)
            return intent
        }
    }

    /**
     * True only while the view model's stream status is Admitted; most room-event handlers return
     * early when it is false, so participants and tracks are only laid out after admission.
     */
    internal val currentlyInLiveLesson: Boolean
        get() {
            val value = viewModel.uiState.value
            return value?.streamStatus === SmallLiveLessonStreamState.Admitted
        }

    /**
     * Null until setUpRoom has handed a room to the view model, so every caller has to cope with
     * no room.
     */
    private val room: Room?
        get() {
            return viewModel.roomState.value
        }

    /**
     * Mirrors the microphone flag kept in the view model's LiveKit config, which setMicEnabled and
     * the mute handler update.
     */
    internal val isMicEnabled: Boolean
        get() {
            return viewModel.liveKitConfig.micRoomEnabled
        }

    /**
     * Order matters: the binding must exist before any view is touched, injection must come before
     * initData first reads viewModel, and initViews must create the chat widget before initEvents
     * attaches its listener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySmallLiveLessonLiveKitBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Sets vmFactory; reading viewModel before this line would fail on the uninitialised
        // lateinit factory.
        GenieClassDaggerWrapper.getInstance(application).gcComponent.smallLiveClassLiveKitComponent().create().inject(this)
        hideNavBars()
        initData()
        initViews()
        initEvents()
        initVMListeners()
    }

    /**
     * Back does not close the screen directly; it asks for confirmation through the leave pop-up.
     */
    override fun onBackPressed() {
        triggerLeaveLesson()
    }

    /**
     * Dialogs still attached to this window are dismissed first, then the room is disconnected and
     * released through leaveRoom before the activity goes away.
     */
    override fun onDestroy() {
        authErrorPopUp?.dismiss()
        errorPopUp?.dismiss()
        loadingDialog?.dismiss()
        reportDialog?.dismiss()
        leavePopUp?.dismiss()
        confirmDialog?.dismiss()
        leaveRoom()
        settingsBottomSheet?.dismiss()
        settingsPopUp?.dismiss()
        chatWidget?.dismiss()
        chatWidget = null
        super.onDestroy()
    }

    /**
     * Copies the launch extras into the view model config, then asks for a stream token and
     * announces the join on the global EventBus.
     */
    private fun initData() {
        val intent = getIntent()
        if (intent != null) {
            val onlineLessonId = intent.getStringExtra("ol_id").toString()
            // Only OL_QUIZ_POST_ACTIVE counts as having a post-lesson quiz; a missing extra falls
            // back to 0 and is compared the same way.
            val hasPostQuiz = intent.getIntExtra("quiz_status", 0) == QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal
            var className = intent.getStringExtra("class_name")
            if (className == null) {
                className = ""
            }
            var classDuration = intent.getStringExtra("class_duration")
            if (classDuration == null) {
                classDuration = ""
            }
            val dateAndTime = intent.getLongExtra("lesson_timestamp", 0)
            var subjectId = intent.getStringExtra("param_subject_id")
            if (subjectId == null) {
                subjectId = ""
            }
            var wsUrl = intent.getStringExtra(PARAM_SMALL_LESSON_WS_URL_LIVEKIT)
            if (wsUrl == null) {
                wsUrl = ""
            }
            var meetingId = intent.getStringExtra("ol_meeting_id")
            if (meetingId == null) {
                meetingId = ""
            }
            // Missing string extras are stored as empty strings, so later code can read these
            // config fields without null checks.
            viewModel.config = viewModel.config.copy(
                subjectId = subjectId,
                meetingId = meetingId,
                onlineLessonID = onlineLessonId,
                className = className,
                classDuration = classDuration,
                dateAndTime = dateAndTime,
                hasPostQuiz = hasPostQuiz,
                wsUrl = wsUrl
            )
        }
        // Runs even when there is no intent, using whatever config the view model already holds.
        viewModel.prepareTokenLiveStream()
        // Posted after the config copy so the event carries this lesson's id.
        EventBus.getDefault().post(LiveLessonJoinedEvent(viewModel.config.onlineLessonID))
    }

    /**
     * Wires the chat, footer, participant strip, main screen and layout callbacks to the helpers
     * below; it runs once from onCreate.
     */
    private fun initEvents() {
        // Reads the field into a local so the null check and the listener assignment see the same
        // widget.
        val sLLChatWidget = chatWidget
        if (sLLChatWidget != null) {
            val l = object : SmallLiveLessonChatWidget.OnChatWidgetAction {
                override fun requestOpenUrl(url: String) {
                    redirectToUrl(url)
                }

                override fun requestSendMessage(message: String) {
                    viewModel.requestSendMessage(message)
                }
            }
            sLLChatWidget.onChatWidgetActionListener = l
        }
        // Footer buttons only forward to helpers; the quiz answer goes straight to the view model.
        binding.layoutActions.onFooterActionListener = object : FooterActionsWidget.OnFooterActionsListener {
            override fun onEnterExitFullScreen() {
                enterExitFullScreen()
            }

            // Does nothing while the strip is ALWAYS_HIDDEN; otherwise it flips the current
            // side-panel state, so showing becomes hidden and hidden becomes showing.
            override fun onExpandCollapseParticipantsView() {
                if (binding.layoutParticipants.visibilityMode == ParticipantsView.VisibilityMode.ALWAYS_HIDDEN) {
                    return
                }
                val participantsSideShow = binding.layoutLiveLesson.isParticipantsSideShow
                expandCollapseParticipantsSide(!participantsSideShow)
            }

            override fun onLeaveClass() {
                triggerLeaveLesson()
            }

            override fun onSetMicEnabled() {
                setMicEnabled()
            }

            override fun onShowChat() {
                if (chatWidget?.isShowing == true) {
                    return
                }
                chatWidget?.show()
            }

            override fun onShowSettings() {
                triggerSettings()
            }

            override fun sendMcqQuizAnswer(answer: ArrayList<Int>) {
                viewModel.sendQuizAnswer(answer)
            }
        }
        // The strip can ask for the footer back and can switch its own mode; TOGGLE_VISIBILITY
        // opens the side panel and every other mode closes it.
        binding.layoutParticipants.onParticipantsViewListener = object : ParticipantsView.OnParticipantsListener {
            override fun showFooterActions() {
                enterExitFullScreen()
            }

            // Example: a switch to ALWAYS_HIDDEN collapses the side panel and resets the footer's
            // expand icon.
            override fun updateVisibilityMode(visibilityMode: ParticipantsView.VisibilityMode) {
                expandCollapseParticipantsSide(visibilityMode == ParticipantsView.VisibilityMode.TOGGLE_VISIBILITY)
            }
        }
        // Tapping the main screen or the layout toggles full screen.
        binding.mainScreen.listener = MainSmallLiveLessonScreen.MainScreenAction { enterExitFullScreen() }
        binding.layoutLiveLesson.setOnClickListener { enterExitFullScreen() }
        binding.layoutLiveLesson.onLayoutActionListener = object : SmallLiveLessonLayout.OnLayoutAction {
            // Zoom on the shared screen is turned on only when neither the bottom nor the right
            // side panel is showing.
            override fun onChildVisibilityChanged(bottomSideShow: Boolean, rightSideShow: Boolean) {
                binding.mainScreen.enableShareScreenZoomable(!bottomSideShow && !rightSideShow)
            }

            override fun visibleParticipantsVideos(show: Boolean) {
                binding.layoutParticipants.updateAllVisibility(show)
            }
        }
    }

    /**
     * Observes the four view-model streams for the life of this activity; each observer reacts to
     * the latest state and does not keep its own history apart from isQuizSubmitted.
     */
    private fun initVMListeners() {
        // Stream status drives the whole flow: connecting builds the room behind the waiting room,
        // admitted lays out the class, ended shows the closing pop-up; other statuses are ignored
        // here.
        viewModel.uiState.observe(this) { state ->
            when (state?.streamStatus) {
                SmallLiveLessonStreamState.ConnectingToWaitingRoom -> connectLiveLesson()
                SmallLiveLessonStreamState.Ended -> triggerClassHasEnded()
                SmallLiveLessonStreamState.Admitted -> startClassAndHideWaitingRoom()
                else -> {
                }
            }
        }
        // While connected the chat accepts input and shows the messages; while disconnected the
        // input is hidden and a disabled notice is added; the muted flag is applied in both cases.
        viewModel.chatMessageState.observe(this) { state ->
            val messagesData = state.messagesData
            if (state.isConnected) {
                chatWidget?.isInputVisible = true
                chatWidget?.removeChatDisabledInfoMessage()
                // With a reset the widget is cleared before the new list is added, so old messages
                // are not kept alongside the new ones.
                if (state.didResetData) {
                    chatWidget?.resetChatData()
                }
                chatWidget?.updateData(messagesData, true)
            } else {
                chatWidget?.isInputVisible = false
                chatWidget?.addChatDisabledInfoMessage()
            }
            chatWidget?.isMuted = state.isMuted
        }
        // One quiz state carries the question, timer, submit result and already-answered result;
        // the checks below can each run on the same update.
        viewModel.inClassQuizState.observe(this) { state ->
            val quizData = state.quizData
            if (quizData != null) {
                // A new question is shown only before its timer starts and when no earlier answer
                // is known; example: a state with a question id, timer off, not timed out and no
                // prior answer shows the quiz and clears isQuizSubmitted.
                if (!quizData.questionId.isNullOrEmpty() && !state.isTimerOn && !state.isTimesUp && state.responseAlreadyAnswered == null) {
                    initQuizData(state)
                    isQuizSubmitted = false
                }
            }
            // The submit result is applied once per question; isQuizSubmitted blocks it on later
            // emissions of the same state.
            val responseAnswerQuizData = state.responseAnswerQuizData
            if (responseAnswerQuizData != null && !isQuizSubmitted) {
                binding.layoutActions.checkAfterSubmittedAnswer(responseAnswerQuizData)
                isQuizSubmitted = true
            }
            // No question and no result means no quiz is running, so the quiz view is taken down.
            if (state.quizData == null && state.responseAnswerQuizData == null) {
                hideQuiz()
            }
            // Reads as (remainingTime >= 0 and the timer on) or timed out, since && binds tighter
            // than ||; a timed-out state updates the timer even when remainingTime is negative.
            if (state.remainingTime >= 0L && state.isTimerOn || state.isTimesUp) {
                binding.layoutActions.updateQuizTimer(state.remainingTime)
            }
            // Time running out without a submitted answer shows the time-up state.
            if (state.isTimesUp && state.responseAnswerQuizData == null) {
                binding.layoutActions.quizTimesUp()
            }
            // When the server says this question was already answered, that answer is shown once,
            // through the same isQuizSubmitted guard as a fresh submit.
            val responseAlreadyAnswered = state.responseAlreadyAnswered
            if (responseAlreadyAnswered != null && state.quizData != null && !isQuizSubmitted) {
                binding.layoutActions.showUiQuizHasAnswered(responseAlreadyAnswered)
                isQuizSubmitted = true
            }
        }
        // After acting on each error kind the view model is asked to clear its error state.
        viewModel.errorState.observe(this) { state ->
            if (state.authError) {
                showAuthenticationErrorDialog()
                viewModel.clearErrorState()
            }
            // sendMessageError has three cases: true shows the failed-send banner, false hides it
            // and marks the message sent, and null leaves the chat alone.
            if (state.sendMessageError == true) {
                showTopInfo(LiveLessonTopInfo.InfoType.FAILED_SEND_MSG)
                chatWidget?.notifyFailedSendMessage()
                viewModel.clearErrorState()
            } else if (state.sendMessageError == false) {
                hideTopInfo(LiveLessonTopInfo.InfoType.FAILED_SEND_MSG)
                chatWidget?.notifySuccessSendMessage()
                viewModel.clearErrorState()
            }
            // The error text prefers the user message from getGbUserErrorMessage, then the
            // throwable's message, then an empty string.
            if (state.inClassQuizError != null) {
                val errorMessage = state.inClassQuizError?.getGbUserErrorMessage(this)
                    ?: state.inClassQuizError?.message
                    ?: ""
                showUnableLoadQuiz(errorMessage, state.inClassQuizDataError)
                viewModel.clearErrorState()
            }
        }
    }

    /**
     * Rebuilds the room only when the network comes back after an earlier loss and the activity is
     * not finishing; the mic UI is disabled until a new mute or unmute event sets it again.
     */
    override fun onNetworkConnected(isDisconnectedBefore: Boolean) {
        super.onNetworkConnected(isDisconnectedBefore)
        if (!isDisconnectedBefore) {
            return
        }
        if (isFinishing) {
            return
        }
        binding.layoutActions.disableMicUi()
        leaveRoom()
        setUpRoom()
    }

    /**
     * Called on the room's Connected event; the participants are laid out only when the student is
     * already admitted, otherwise startClassAndHideWaitingRoom does it later.
     */
    private fun initVideos(room: Room) {
        binding.mainScreen.initMainScreen(room)
        // Covers the reconnect case: after a refresh of an admitted lesson the new room must be
        // filled in again.
        if (currentlyInLiveLesson) {
            setAllParticipantsWhenJoinClass()
        }
    }

    /**
     * Dispatches each event from the room's event flow; events not listed are ignored.
     */
    internal fun observeRoomEvents(event: RoomEvent) {
        when (event) {
            is RoomEvent.Connected -> {
                initVideos(event.room)
            }

            is RoomEvent.DataReceived -> {
                viewModel.classifyDataFromDataChannel(event)
            }

            is RoomEvent.ParticipantConnected -> {
                checkConnectedParticipant(event.room, event.participant)
            }

            is RoomEvent.ParticipantDisconnected -> {
                checkDisconnectedParticipant(event.room, event.participant)
            }

            is RoomEvent.ParticipantMetadataChanged -> {
                handleParticipantMetadataChanged(event.participant, event.room)
            }

            is RoomEvent.TrackMuted -> {
                handleMuteUnMuteLocalParticipant(event.participant, event.room, true)
            }

            is RoomEvent.TrackUnmuted -> {
                handleMuteUnMuteLocalParticipant(event.participant, event.room, false)
            }

            is RoomEvent.TrackPublished -> {
                handlePublishedUnpublishedMainVideoTrack(event.publication, event.participant, event.room, true)
            }

            is RoomEvent.TrackUnpublished -> {
                handlePublishedUnpublishedMainVideoTrack(event.publication, event.participant, event.room, false)
            }

            is RoomEvent.ConnectionQualityChanged -> {
                // Runs on every quality change, including remote ones, to catch an admission that
                // arrived while the metadata event was missed.
                checkAlreadyAdmittedButStillInWaitingRoom(event.room)
                if (event.room.isLocalParticipant(event.participant)) {
                    updatePingUi(event.quality)
                }
            }

            is RoomEvent.Disconnected -> {
                // Being replaced by the same identity elsewhere or removed by the host sends the
                // student back to the camera preview; any other reason is left alone.
                val reason = event.reason
                if (reason == DisconnectReason.DUPLICATE_IDENTITY || reason == DisconnectReason.PARTICIPANT_REMOVED) {
                    kickToCameraPreview()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Keeps remote subscriptions in step with publishing, then lets a teacher's screen share take
     * over the main screen and hands it back when sharing stops.
     */
    private fun handlePublishedUnpublishedMainVideoTrack(publication: TrackPublication, participant: Participant, room: Room, isPublished: Boolean) {
        if (!currentlyInLiveLesson) {
            return
        }
        // Subscribes to every track a remote participant publishes while admitted, and
        // unsubscribes on unpublish.
        if (publication is RemoteTrackPublication) {
            publication.setSubscribed(isPublished)
        }
        // From here on only a remote teacher's screen share affects the main screen.
        if (publication.source != Track.Source.SCREEN_SHARE) {
            return
        }
        if (!participant.metadata().isTeacher) {
            return
        }
        if (participant !is RemoteParticipant || isFinishing) {
            return
        }
        // A new share replaces the main screen; the teacher who was there before goes back to the
        // participant strip, unless no one was on the main screen.
        if (isPublished) {
            val oldMainScreenParticipant = viewModel.liveKitConfig.mainScreenParticipant
            binding.mainScreen.updateTrackState(participant)
            viewModel.updateMainScreenParticipant(participant)
            if (oldMainScreenParticipant == null) {
                return
            }
            binding.layoutParticipants.addNewParticipant(room, oldMainScreenParticipant, isPrimaryTeacher(room, oldMainScreenParticipant))
        } else if (isMainScreenParticipant(participant)) {
            val newMainScreen = getSortedRemoteParticipants(room).firstOrNull { it.getTrackPublication(Track.Source.SCREEN_SHARE) != null }
            if (newMainScreen != null) {
                binding.mainScreen.updateTrackState(newMainScreen)
                viewModel.updateMainScreenParticipant(newMainScreen)
            } else {
                val primaryTeacher = getPrimaryTeacher(room)
                if (primaryTeacher == null) {
                    return
                }
                binding.mainScreen.updateTrackState(primaryTeacher)
                viewModel.updateMainScreenParticipant(primaryTeacher)
                binding.layoutParticipants.removeParticipant(primaryTeacher)
            }
        }
    }

    /**
     * Creates the chat widget and puts the footer into its starting state: class name set,
     * microphone disabled, footer shown and participant side closed.
     */
    private fun initViews() {
        chatWidget = SmallLiveLessonChatWidget(this)
        val layoutActions = binding.layoutActions
        layoutActions.className = viewModel.config.className
        layoutActions.disableMicUi()
        exitFullScreen()
        binding.layoutLiveLesson.isParticipantsSideShow = false
    }

    /**
     * Toggles full screen by the bottom panel: shown goes to full screen, hidden comes back out.
     */
    private fun enterExitFullScreen() {
        if (!binding.layoutLiveLesson.isBottomSideShow) {
            exitFullScreen()
        } else {
            enterFullScreen()
        }
    }

    private fun enterFullScreen() {
        binding.layoutLiveLesson.isBottomSideShow = false
    }

    private fun exitFullScreen() {
        binding.layoutLiveLesson.isBottomSideShow = true
    }

    /**
     * Keeps the side panel and the footer's expand icon in the same state.
     */
    private fun expandCollapseParticipantsSide(expand: Boolean) {
        binding.layoutLiveLesson.isParticipantsSideShow = expand
        binding.layoutActions.updateExpandIcon(expand)
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(com.belritec.student.core.R.bool.isTablet)
    }

    /**
     * Returns the id of the first camera facing front, or null when there is none or when camera
     * lookup throws.
     */
    private fun getFrontCameraId(): String? {
        val cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING)
                if (lensFacing != null && lensFacing == CameraCharacteristics.LENS_FACING_FRONT) {
                    return cameraId
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun redirectToUrl(url: String) {
        try {
            val link = if (!url.startsWith("https") && !url.startsWith("http")) "http://$url" else url
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Builds a new LiveKit room with the lesson's media settings and starts it: audio listener,
     * hand-off to the view model, connect, then event collection.
     */
    private fun setUpRoom() {
        // Plays call audio as media audio.
        val overrides = LiveKitOverrides(
            audioOptions = AudioOptions(audioOutputType = AudioType.MediaAudioType())
        )
        // One 16:9 720p preset supplies both the capture size and the publish encoding, so what is
        // captured matches what is sent.
        val h720 = VideoPreset169.H720
        // Adaptive stream and dynacast let the room adjust received and sent video; the camera
        // defaults to the front camera found by getFrontCameraId.
        val options = RoomOptions(
            adaptiveStream = true,
            dynacast = true,
            audioTrackCaptureDefaults = LocalAudioTrackOptions(),
            videoTrackCaptureDefaults = LocalVideoTrackOptions(
                deviceId = getFrontCameraId(),
                position = CameraPosition.FRONT,
                captureParams = h720.capture
            ),
            audioTrackPublishDefaults = AudioTrackPublishDefaults(),
            videoTrackPublishDefaults = VideoTrackPublishDefaults(
                videoEncoding = h720.encoding,
                videoCodec = "av1",
                backupCodec = BackupVideoCodec(
                    codec = "vp8",
                    encoding = h720.encoding,
                    simulcast = false
                )
            )
        )
        // The room is created with the application context, so it does not keep a reference to
        // this activity.
        val room = LiveKit.create(applicationContext, options, overrides)
        setAudioHandlerEvents(room)
        viewModel.setRoom(room)

        // connectToRoom only launches a coroutine, so event collection is set up right after
        // without waiting for the connection.
        connectToRoom(room)
        observeRoomEvents(room)
    }

    /**
     * A change to the local participant's metadata that marks it admitted moves the lesson into
     * the class; a remote change re-runs setParticipant, which adds them if their role or
     * admission now allows.
     */
    private fun handleParticipantMetadataChanged(participant: Participant, room: Room) {
        val isLocal = room.isLocalParticipant(participant)
        if (isLocal && participant.metadata().admitted) {
            viewModel.updateRoomStateToJoinClass()
        } else if (!isLocal && participant is RemoteParticipant) {
            setParticipant(participant, room)
        }
    }

    /**
     * A teacher joining while the main screen has nothing to show goes straight to the main screen
     * instead of the strip.
     */
    private fun checkConnectedParticipant(room: Room, participant: RemoteParticipant) {
        // Example: the first teacher to join an empty lesson becomes the main screen, while a
        // second teacher joining after that is added to the strip.
        if (participant.metadata().isTeacher && !binding.mainScreen.hasVideoToDisplay) {
            val leavingRoom = leavingRoomDueToUnexpectedDisconnection(room)
            if (leavingRoom) return
            binding.mainScreen.updateTrackState(participant)
            viewModel.updateMainScreenParticipant(participant)
            return
        }
        setParticipant(participant, room)
    }

    /**
     * True when the local camera publication has no server id, that is the camera is not published
     * on the current room.
     */
    private fun leavingRoomDueToUnexpectedDisconnection(room: Room): Boolean {
        val trackPublication = room.localParticipant.getTrackPublication(Track.Source.CAMERA)
        return trackPublication?.sid == null
    }

    /**
     * If the leaving teacher was on the main screen, someone else is chosen first; the participant
     * is always taken off the strip.
     */
    private fun checkDisconnectedParticipant(room: Room, participant: RemoteParticipant) {
        if (participant.metadata().isTeacher && isMainScreenParticipant(participant)) {
            setNewMainScreenParticipant(room, participant)
        }
        binding.layoutParticipants.removeParticipant(participant)
    }

    /**
     * Applies remote mute or unmute of the local participant's tracks to the mic state; events for
     * other participants and events before admission are ignored.
     */
    private fun handleMuteUnMuteLocalParticipant(participant: Participant, room: Room, isMuted: Boolean) {
        if (!currentlyInLiveLesson) return

        val isLocalParticipant = room.isLocalParticipant(participant)
        if (!isLocalParticipant) return

        // A newer mute or unmute cancels a mute update still waiting.
        micStateJob?.cancel()
        // Example: a mute then an unmute within one second leaves the mic shown as on, because the
        // delayed mute job is cancelled before it updates anything.
        micStateJob = lifecycleScope.launch {
            // Only mutes are delayed; an unmute is applied right away.
            if (isMuted) {
                delay(1000)
            }
            viewModel.setMicEnabled(!isMuted)
            if (isMuted) {
                binding.layoutActions.muteMicUi()
            } else {
                binding.layoutActions.enableOrUnMuteMicUi()
            }
        }
    }

    // Sorted by join time, then teachers first.
    private fun getSortedRemoteParticipants(room: Room): List<RemoteParticipant> {
        // Both sorts are stable, so the second keeps the join order within each group; false sorts
        // before true, so teachers come first. Example: student A (t=1), teacher B (t=2), teacher
        // C (t=3) becomes B, C, A.
        val participants = room.remoteParticipants.values
            .sortedBy { it.joinedAt }
            .sortedBy { !it.metadata().isTeacher }
        return participants
    }

    /**
     * Compares identities with the earliest-joined teacher; false when the room has no teacher.
     */
    private fun isPrimaryTeacher(room: Room, participant: Participant): Boolean {
        return participant.identity == getPrimaryTeacher(room)?.identity
    }

    /**
     * Adds a remote participant to the strip and subscribes to all their tracks, only once the
     * local student is admitted.
     */
    private fun setParticipant(participant: RemoteParticipant, room: Room) {
        if (!currentlyInLiveLesson) return
        // Only participants who are admitted, teachers or moderators are shown; anyone else is
        // still waiting and is skipped.
        if (!participant.metadata().admitted && !participant.metadata().isTeacher && !participant.metadata().isModerator) return

        binding.layoutParticipants.addNewParticipant(room, participant, isPrimaryTeacher(room, participant))
        // The publications of a remote participant are remote publications, which makes the cast
        // hold here.
        participant.trackPublications.values.forEach {
            val rt = it as RemoteTrackPublication
            rt.setSubscribed(true)
        }
    }

    /**
     * The first call shows the waiting room and builds the room; any later call tears down the
     * current room and builds a new one without showing the waiting room again.
     */
    private fun connectLiveLesson() {
        if (isLiveLessonConnected) {
            leaveRoom()
            setUpRoom()
        } else {
            showWaitingRoom()
            setUpRoom()
            isLiveLessonConnected = true
        }
    }

    /**
     * A participant counts as on the main screen when their identity matches either the one the
     * view model holds or the teacher identity the main screen view reports.
     */
    private fun isMainScreenParticipant(participant: Participant): Boolean {
        val mainScreenParticipantIdentity = viewModel.liveKitConfig.mainScreenParticipant?.identity
        if (mainScreenParticipantIdentity != participant.identity && binding.mainScreen.teacherIdentity != participant.identity?.value) {
            return false
        }
        return true
    }

    /**
     * Hides the footer and blocks touches until showLayoutActionsAndAllowInteractions undoes both.
     */
    private fun hideLayoutActionsAndAvoidInteractions() {
        enterFullScreen()
        binding.layoutLiveLesson.isFreezeInteraction = true
    }

    /**
     * Asks for a new stream token with the admitted flag, so later reconnects use it.
     */
    private fun restoreAdmittedLiveLessonToken() {
        viewModel.prepareTokenLiveStream(true)
    }

    /**
     * Leaves for the camera preview with this lesson's config and finishes with RESULT_OK; does
     * nothing if already finishing.
     */
    private fun kickToCameraPreview() {
        if (isFinishing) return
        // Turns the boolean back into a status; only the post-quiz case survives, every other
        // original status becomes OL_QUIZ_INACTIVE.
        val quizStatus = if (viewModel.config.hasPostQuiz) QuizStatus.OL_QUIZ_POST_ACTIVE.ordinal else QuizStatus.OL_QUIZ_INACTIVE.ordinal
        startActivityForResult(
            CameraPreviewSmallLiveLessonActivity.instantiateIntent(
                this,
                viewModel.config.onlineLessonID,
                quizStatus,
                viewModel.config.className,
                viewModel.config.dateAndTime,
                viewModel.config.classDuration,
                viewModel.config.wsUrl,
                viewModel.config.meetingId,
                viewModel.config.subjectId
            ), 666
        )

        // The preview is started before this screen finishes, so the user goes straight into it.
        setResult(RESULT_OK, null)
        finish()
    }

    /**
     * On admission the footer shows the mic as muted and the camera is published.
     */
    private fun publishCameraAndMuteMicrophone() {
        if (!currentlyInLiveLesson) return
        binding.layoutActions.muteMicUi()
        setCameraEnabled(true)
    }

    /**
     * Camera toggling suspends, so it runs in lifecycleScope; a missing permission is ignored and
     * other failures are logged.
     */
    private fun setCameraEnabled(enabled: Boolean) {
        lifecycleScope.launch {
            try {
                room?.localParticipant?.setCameraEnabled(enabled)
            } catch (e: SecurityException) {
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Mirrors audio device changes into whichever settings UI this form factor uses, only while
     * admitted and when a device is selected.
     */
    private fun setAudioHandlerEvents(room: Room) {
        val audioSwitchHandler = room.audioHandler as AudioSwitchHandler
        // Speakerphone maps to Speaker; earpiece, wired and Bluetooth headsets and any other
        // device map to Phone.
        audioSwitchHandler.audioDeviceChangeListener = { _: List<AudioDevice>, selectedAudioDevice: AudioDevice? ->
            if (currentlyInLiveLesson && (selectedAudioDevice != null)) {
                var audioOutputDumdumAudio: AudioOutputType = AudioOutputType.Phone
                if (selectedAudioDevice is AudioDevice.Earpiece) {
                    audioOutputDumdumAudio = AudioOutputType.Phone
                } else if (selectedAudioDevice is AudioDevice.WiredHeadset) {
                    audioOutputDumdumAudio = AudioOutputType.Phone
                } else if (selectedAudioDevice is AudioDevice.BluetoothHeadset) {
                    audioOutputDumdumAudio = AudioOutputType.Phone
                } else if (selectedAudioDevice is AudioDevice.Speakerphone) {
                    audioOutputDumdumAudio = AudioOutputType.Speaker
                }
                if (isTablet()) {
                    settingsPopUp?.updateAudioSettingsView(audioOutputDumdumAudio)
                } else {
                    settingsBottomSheet?.updateAudioSettingsView(audioOutputDumdumAudio)
                }
            }
        }
    }

    /**
     * Cancels any earlier collection, then collects this room's events for as long as the
     * activity's lifecycle scope lives.
     */
    private fun observeRoomEvents(room: Room) {
        roomEventsJob?.cancel()
        roomEventsJob = null

        // The exception handler sits on the outer coroutine so a failure inside the collection is
        // logged instead of propagating.
        lifecycleScope.launch(liveKitCoroutineExceptionHandler) {
            // roomEventsJob is assigned only once the outer coroutine runs, so there is a short
            // window right after this call where it is still null.
            roomEventsJob = launch {
                room.events.events.collect { event: RoomEvent ->
                    observeRoomEvents(event)
                }
            }
        }
    }

    /**
     * Moves into the class when the local metadata already says admitted but the stream status has
     * not followed.
     */
    private fun checkAlreadyAdmittedButStillInWaitingRoom(room: Room) {
        // tvPing becomes visible on the first local quality update, so after that point this check
        // is skipped.
        if (binding.tvPing.visibility == View.VISIBLE) {
            return
        }
        val isLocalAdmitted = room.localParticipant.metadata().admitted
        if (isLocalAdmitted && !currentlyInLiveLesson) {
            viewModel.updateRoomStateToJoinClass()
        }
    }

    /**
     * Reports the current output as Speaker only for a speakerphone; any other device, no device
     * or no room gives Phone.
     */
    private fun getSelectedOutputAudioDevice(): AudioOutputType {
        val currentRoom = room ?: return AudioOutputType.Phone
        var dumdumOutputType = AudioOutputType.Phone
        val audioSwitchHandler = currentRoom.audioHandler as AudioSwitchHandler
        val selectedAudioDevice = audioSwitchHandler.selectedAudioDevice
        if (selectedAudioDevice !is AudioDevice.Earpiece) {
            if (selectedAudioDevice !is AudioDevice.WiredHeadset) {
                if (selectedAudioDevice !is AudioDevice.BluetoothHeadset) {
                    if (selectedAudioDevice is AudioDevice.Speakerphone) {
                        dumdumOutputType = AudioOutputType.Speaker
                    } else {
                        dumdumOutputType = AudioOutputType.Phone
                    }
                } else {
                    dumdumOutputType = AudioOutputType.Phone
                }
            } else {
                dumdumOutputType = AudioOutputType.Phone
            }
        } else {
            dumdumOutputType = AudioOutputType.Phone
        }
        return dumdumOutputType
    }

    /**
     * Fills in the main screen and the strip after admission: picks the main-screen teacher, adds
     * the local participant, then every other remote participant in sorted order.
     */
    private fun setAllParticipantsWhenJoinClass() {
        val currentRoom = room ?: return
        // A mutable copy so the main-screen teacher can be taken out without touching the room's
        // own collection.
        val sortedRemoteParticipants = getSortedRemoteParticipants(currentRoom).toMutableList()
        // Also records the chosen participant in the view model as a side effect.
        val newMainScreen = getNewMainScreenParticipant(sortedRemoteParticipants)
        // No teacher is in the lesson: reset the main screen content to its default state.
        if (newMainScreen == null) {
            binding.mainScreen.resetMainScreen()
            viewModel.resetMainScreenParticipant()
        }
        else {
            val mainScreenParticipant = newMainScreen.first
            val isScreenShareTrackSource = newMainScreen.second
            binding.mainScreen.updateTrackState(mainScreenParticipant)
            mainScreenParticipant.trackPublications.values.forEach {
                val rt = it as RemoteTrackPublication
                rt.setSubscribed(true)
            }
            // A teacher shown by camera leaves the strip, but a screen-sharing teacher stays in
            // it, since the share takes the main screen and their camera still shows in the strip.
            if (!isScreenShareTrackSource) {
                sortedRemoteParticipants.remove(mainScreenParticipant)
            }
            viewModel.updateMainScreenParticipant(mainScreenParticipant)
        }
        // The local participant is added without the primary-teacher flag.
        binding.layoutParticipants.addNewParticipant(currentRoom, currentRoom.localParticipant)
        sortedRemoteParticipants.forEach {
            setParticipant(it, currentRoom)
        }
    }

    /**
     * Picks a new main-screen teacher after the current one leaves; the leaving participant is
     * removed first so they can't be chosen again.
     */
    private fun setNewMainScreenParticipant(room: Room, participant: RemoteParticipant) {
        val sortedRemoteParticipants = getSortedRemoteParticipants(room).toMutableList()
        sortedRemoteParticipants.remove(participant)
        val newMainScreen = getNewMainScreenParticipant(sortedRemoteParticipants)
        // No other teacher is in the lesson: reset the main screen content to its default state.
        if (newMainScreen == null) {
            binding.mainScreen.resetMainScreen()
            viewModel.resetMainScreenParticipant()
        }
        else {
            // As in setAllParticipantsWhenJoinClass, only a camera-based choice is taken off the
            // strip.
            val isScreenShareTrackSource = newMainScreen.second
            val mainScreenParticipant = newMainScreen.first
            if (!isScreenShareTrackSource) {
                binding.layoutParticipants.removeParticipant(mainScreenParticipant)
            }
            // getNewMainScreenParticipant has already stored the choice in the view model, so
            // returning here leaves only the main screen view unchanged.
            val leavingRoom = leavingRoomDueToUnexpectedDisconnection(room)
            if (leavingRoom) return
            binding.mainScreen.updateTrackState(mainScreenParticipant)
            viewModel.updateMainScreenParticipant(mainScreenParticipant)
        }
    }

    /**
     * The earliest-joined teacher in the collection, or null when it has no teacher; example:
     * teachers joined at 5 and 3 gives the one at 3.
     */
    private fun getPrimaryTeacher(participants: Collection<RemoteParticipant>): RemoteParticipant? {
        for (participant in participants.sortedBy { it.joinedAt }) {
            if (participant.metadata().isTeacher) {
                return participant
            }
        }
        return null
    }

    /**
     * Same rule applied to all remote participants in the room.
     */
    private fun getPrimaryTeacher(room: Room): RemoteParticipant? {
        return getPrimaryTeacher(room.remoteParticipants.values)
    }

    // The second value tells whether the chosen teacher is sharing the screen.
    private fun getNewMainScreenParticipant(participants: List<RemoteParticipant>): Pair<RemoteParticipant, Boolean>? {
        // Preference order: a teacher sharing the screen, then the primary teacher, then a teacher
        // with an unmuted camera, then any teacher with a camera, then the first teacher; null
        // only when none of these finds anyone.
        val teachers = participants.filter { it.metadata().isTeacher }
        var newMainScreenParticipant: RemoteParticipant?
        var isScreenShareTrackSource = true
        // Screen share wins even over the earliest-joined teacher, and it keeps the flag true.
        newMainScreenParticipant = teachers.firstOrNull { it.getTrackPublication(Track.Source.SCREEN_SHARE) != null }
        if (newMainScreenParticipant == null) {
            newMainScreenParticipant = getPrimaryTeacher(participants)
            if (newMainScreenParticipant == null) {
                newMainScreenParticipant = teachers.firstOrNull {
                    it.getTrackPublication(Track.Source.CAMERA) != null && it.getTrackPublication(Track.Source.CAMERA)?.muted != true
                }
                if (newMainScreenParticipant == null) {
                    newMainScreenParticipant = teachers.firstOrNull { it.getTrackPublication(Track.Source.CAMERA) != null }
                    if (newMainScreenParticipant == null) {
                        newMainScreenParticipant = teachers.firstOrNull() ?: return null
                    }
                }
            }
            isScreenShareTrackSource = false
        }
        // Saves the choice in the view model before returning it, so callers that return early
        // still leave the view model updated.
        viewModel.updateMainScreenParticipant(newMainScreenParticipant)
        return Pair(newMainScreenParticipant, isScreenShareTrackSource)
    }

    /**
     * Toggles the local microphone and the footer icon; ignored until the first connect has
     * happened.
     */
    private fun setMicEnabled() {
        if (!this.isLiveLessonConnected) return

        lifecycleScope.launch {
            // With no room or no microphone publication the mic counts as off, so the first tap
            // turns it on.
            val isMicOn = !(room?.localParticipant?.getTrackPublication(Track.Source.MICROPHONE)?.muted ?: true)
            room?.localParticipant?.setMicrophoneEnabled(!isMicOn)
            viewModel.setMicEnabled(!isMicOn)
            if (isMicOn) {
                binding.layoutActions.muteMicUi()
            } else {
                binding.layoutActions.enableOrUnMuteMicUi()
            }
            Timber.d("Microphone toggled")
        }
    }

    /**
     * EXCELLENT shows strong, GOOD shows fair, and every other quality, including POOR and lost,
     * shows weak; the label is then shown and the warning state updated.
     */
    private fun updatePingUi(quality: ConnectionQuality) {
        val iconPing = when (quality) {
            ConnectionQuality.EXCELLENT -> R.drawable.gc_ic_connection_strong
            ConnectionQuality.GOOD -> R.drawable.gc_ic_connection_fair
            else -> R.drawable.gc_ic_connection_weak
        }

        val ping = when (quality) {
            ConnectionQuality.EXCELLENT -> "Strong"
            ConnectionQuality.GOOD -> "Fair"
            else -> "Weak"
        }

        binding.tvPing.apply {
            text = ping
            setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this@SmallLiveLessonLiveKitActivity, iconPing), null, null, null)
            if (visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
        }
        setCurrWebRtcNetworkState(quality)
    }

    /**
     * The old value is passed along before it is overwritten, so the warning logic can see the
     * change from previous to current.
     */
    private fun setCurrWebRtcNetworkState(value: ConnectionQuality) {
        updateWarningSnackbar(currWebRtcNetworkState, value)
        currWebRtcNetworkState = value
    }

    // Shows the weak connection warning at most once every 5 minutes and hides it after 10 seconds of better network.
    private fun updateWarningSnackbar(prevState: ConnectionQuality, currState: ConnectionQuality) {
        val currentTime = System.currentTimeMillis()
        var isFirstOccurrence = false
        // It counts as a first warning if none has been shown yet or the last one was more than
        // 300000 ms (5 minutes) ago.
        if (weakNetworkStartTime == 0L || (weakNetworkStartTime > 0 && currentTime - weakNetworkStartTime > 300000)) {
            isFirstOccurrence = true
        }

        if (currState == ConnectionQuality.POOR && isFirstOccurrence) {
            weakNetworkStartTime = System.currentTimeMillis()
        }

        // Entering POOR stops any recovery timer; leaving POOR starts one.
        if (currState == ConnectionQuality.POOR && prevState != ConnectionQuality.POOR) {
            betterNetworkStartTime = 0
        } else if (currState != ConnectionQuality.POOR && prevState == ConnectionQuality.POOR) {
            betterNetworkStartTime = System.currentTimeMillis()
        }

        // While betterNetworkStartTime is 0 this is the full epoch time, which is why the hide
        // branch also checks it is non-zero.
        val diffTime = System.currentTimeMillis() - betterNetworkStartTime

        // Example: POOR at t=0 shows the warning; GOOD at t=2 s starts the timer; a GOOD update at
        // t=13 s gives 11000 ms and hides it. Hiding only happens on a later quality update, not
        // on a timer.
        if (currState == ConnectionQuality.POOR && isFirstOccurrence) {
            showWeakConnectionInfo()
        } else if (diffTime >= 1000 * 10 && betterNetworkStartTime != 0L) {
            hideSnackbar(LiveLessonTopInfo.InfoType.WEAK_CONNECTION)
        }
    }

    /**
     * Hides only the first snackbar of this type; it returns right after hideSnackbar changes the
     * list, so the loop never continues over the changed list.
     */
    private fun hideSnackbar(infoType: LiveLessonTopInfo.InfoType) {
        listSnackbars.forEach {
            if (it.infoType == infoType) {
                hideSnackbar(it)
                return
            }
        }
    }

    /**
     * The return inside forEach leaves the whole method, so an existing weak-connection warning is
     * not added twice.
     */
    private fun showWeakConnectionInfo() {
        listSnackbars.forEach { info ->
            if (info.infoType == LiveLessonTopInfo.InfoType.WEAK_CONNECTION) {
                return
            }
        }

        // The new snackbar is the last in the list right after adding, which the type check
        // confirms before its callback is set.
        val typeWeakConnection = LiveLessonTopInfo.InfoType.WEAK_CONNECTION
        addNewRedInfoSnackbar(typeWeakConnection)
        val info = listSnackbars.last()
        if (info.infoType == typeWeakConnection) {
            info.callback = object : LiveLessonTopInfo.Callback {
                override fun onCloseButtonAction() {
                }

                override fun onDismissButtonAction() {
                    hideSnackbar(info)
                }
            }
        }
    }

    /**
     * Animates the snackbar back to no offset, drops it from the list, shifts the ones after it,
     * and removes the view half a second later so the animation can finish.
     */
    private fun hideSnackbar(snackbar: LiveLessonTopInfo) {
        snackbar.animate().translationY(0f).start()
        // The index is read before removal, so it points at the first snackbar that moved up into
        // the freed slot.
        val index = listSnackbars.indexOf(snackbar)
        listSnackbars.remove(snackbar)
        updateSnackbarsPosition(index)

        lifecycleScope.launch {
            delay(500)
            binding.layoutWrapInfo.removeView(snackbar)
        }
    }

    /**
     * Creates a red info snackbar, adds it to the list and the container, and moves it to its
     * stacked offset; errorLabel replaces the default text only when it is not null or empty.
     */
    private fun addNewRedInfoSnackbar(infoType: LiveLessonTopInfo.InfoType, errorLabel: String? = null) {
        val snackbarInfo = LiveLessonTopInfo(this)
        snackbarInfo.infoType = infoType
        if (!errorLabel.isNullOrEmpty()) {
            snackbarInfo.errorText = errorLabel
        }

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER_HORIZONTAL
        snackbarInfo.layoutParams = params

        // Added to the list before the offset is worked out, so the list size below includes this
        // snackbar.
        listSnackbars.add(snackbarInfo)
        binding.layoutWrapInfo.addView(snackbarInfo)

        // Stack the new snackbar above the ones already shown.
        val parentWrapInfo = (binding.layoutWrapInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin?.toFloat() ?: 0F
        // Example: with a top margin of 40 px and a bottom margin of 10 px, the second snackbar
        // gets -2 × 40 + 10 = -70 px.
        var currentY = -1 * (listSnackbars.size) * parentWrapInfo
        currentY += ((binding.layoutWrapInfo.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        listSnackbars.last().animate().translationY(currentY)
    }

    /**
     * Shifts each snackbar from currentIndex on by 46F.dp(this) toward the top; an empty list
     * needs no change.
     */
    private fun updateSnackbarsPosition(currentIndex: Int) {
        if (listSnackbars.isEmpty()) {
            return
        }
        val totalSnackbar = listSnackbars.size
        for (i in 0 until totalSnackbar) {
            if (i >= currentIndex) {
                val snackbar = listSnackbars.getOrNull(i)
                if (snackbar != null) {
                    val currentPos = snackbar.translationY - 46F.dp(this)
                    snackbar.animate().translationY(currentPos).start()
                }
            }
        }
    }

    /**
     * Moves from the waiting room into the class: lays out participants, shows the video area,
     * enables the footer, publishes the camera with the mic muted, routes audio to the speaker,
     * renews the token and starts RTC stats.
     */
    private fun startClassAndHideWaitingRoom() {
        setAllParticipantsWhenJoinClass()
        binding.layoutWaiting.visibility = View.GONE
        binding.layoutMainVideo.visibility = View.VISIBLE
        binding.layoutActions.enableAllActionButtons()
        publishCameraAndMuteMicrophone()
        // The speaker is selected on admission, whatever the user picked before.
        updateOutputAudio(AudioOutputType.Speaker)
        restoreAdmittedLiveLessonToken()
        viewModel.startTrackRTCStats()
    }

    /**
     * Keeps the video area laid out but invisible and the mic disabled until admission.
     */
    private fun showWaitingRoom() {
        binding.layoutWaiting.visibility = View.VISIBLE
        binding.layoutMainVideo.visibility = View.INVISIBLE
        binding.layoutActions.disableMicUi()
    }

    /**
     * Selects the first available device of the wanted kind, falling back to the first available
     * device; an empty device list selects null.
     */
    private fun updateOutputAudio(audioOutputType: AudioOutputType) {
        val currentRoom = room ?: return
        val audioSwitchHandler = currentRoom.audioHandler as AudioSwitchHandler
        val availableDevices = audioSwitchHandler.availableAudioDevices

        when (audioOutputType) {
            AudioOutputType.Phone -> {
                // For Phone an earpiece or headset counts, taking whichever of those the handler
                // lists first.
                val phoneSpeaker = availableDevices.firstOrNull {
                    it is AudioDevice.Earpiece || it is AudioDevice.WiredHeadset || it is AudioDevice.BluetoothHeadset
                }

                audioSwitchHandler.selectDevice(phoneSpeaker ?: availableDevices.firstOrNull())
            }
            AudioOutputType.Speaker -> {
                val speaker = availableDevices.firstOrNull {
                    it is AudioDevice.Speakerphone
                }

                audioSwitchHandler.selectDevice(speaker ?: availableDevices.firstOrNull())
            }
        }
    }

    /**
     * Connects with the URL and token from the view model config; failures go to
     * liveKitCoroutineExceptionHandler.
     */
    private fun connectToRoom(room: Room) {
        lifecycleScope.launch(liveKitCoroutineExceptionHandler) {
            room.connect(viewModel.config.wsUrl, viewModel.config.token)
        }
    }

    /**
     * Replaces any open leave pop-up with a new one whose main button leaves the class.
     */
    private fun triggerLeaveLesson() {
        if (isFinishing) return
        leavePopUp?.dismiss()
        val popUp = ClassPopUp(this)
        popUp.setOnPopUpPrimaryButtonAction { leaveClass() }
        leavePopUp = popUp
        popUp.show()
    }

    /**
     * Removes whatever fragment sits in the container, which is where showHelpPage puts the help
     * page.
     */
    private fun closeHelpPage() {
        val fragmentContainer = binding.containerFragment.id
        val fragment = supportFragmentManager.findFragmentById(fragmentContainer)
        if (fragment != null) {
            supportFragmentManager.beginTransaction().remove(fragment).commit()
        }
    }

    /**
     * Shows the help page in a web view fragment over the lesson; its close button removes it
     * again.
     */
    private fun showHelpPage() {
        val transaction = supportFragmentManager.beginTransaction()
        val containerId = binding.containerFragment.id
        val fragment = GBWebViewFragment.newInstance(HELP_GC_LIVELESSON_LINK, "Help")
        fragment.setOnWebActionListener(object : GBWebViewFragment.OnWebAction {
            override fun onCloseClicked() {
                closeHelpPage()
            }
        })
        transaction.replace(containerId, fragment, TAG_FRAGMENT_HELP).commit()
    }

    /**
     * The report pop-up is built once; a submitted report also rebuilds the room and shows the
     * refresh notice.
     */
    private fun showReportDialog() {
        if (reportDialog == null) {
            val dialog = ClassReportPopUp(this)
            dialog.onPopUpPrimaryButtonAction = ClassReportPopUp.OnPopUpButtonAction { report ->
                viewModel.submitIssueReport(report)
                triggerRefresh()
                showTopInfo(LiveLessonTopInfo.InfoType.REFRESH_CLASS)
            }
            reportDialog = dialog
        }
        reportDialog?.show()
    }

    /**
     * Finishes with RESULT_OK unless already finishing, so double taps do not finish twice.
     */
    private fun leaveClass() {
        if (isFinishing) return
        setResult(RESULT_OK, null)
        finish()
    }

    /**
     * Stops event collection before disconnecting, so the old room's events are not handled during
     * teardown; the main screen and strip views are cleared too.
     */
    private fun leaveRoom() {
        roomEventsJob?.cancel()
        lifecycleScope

        // room is read from the view model on each access, so both calls act on the room held at
        // that moment.
        room?.disconnect()
        room?.release()

        binding.mainScreen.destroy()
        binding.layoutParticipants.destroy()
    }

    /**
     * Shows the class-ended pop-up and leaves by itself if nobody dismisses it.
     */
    private fun triggerClassHasEnded() {
        if (isFinishing) return
        leavePopUp?.dismiss()
        // This local shares the field's name; the delayed check below reads the field through
        // this@ so it sees any pop-up shown later.
        val leavePopUp = ClassPopUp(this)
        leavePopUp.type = ClassPopUp.LeaveType.ClassEnded
        leavePopUp.setOnPopUpPrimaryButtonAction { leaveClass() }
        this.leavePopUp = leavePopUp
        leavePopUp.show()

        // Leave automatically if the pop-up is still shown after 3 seconds.
        lifecycleScope.launch {
            delay(3000)
            // If a different leave pop-up replaced this one and is showing, the class is still
            // left.
            val isPopUpShowing = this@SmallLiveLessonLiveKitActivity.leavePopUp?.isShowing
            if (isPopUpShowing == true) {
                leaveClass()
            }
        }
    }

    /**
     * Tablets get the pop-up, phones the bottom sheet, decided by the isTablet resource.
     */
    private fun triggerSettings() {
        if (isTablet()) {
            showSettingsPopUp()
        } else {
            showSettingsBottomSheet()
        }
    }

    /**
     * Dismisses an open sheet, builds one on first use, then shows it.
     */
    private fun showSettingsBottomSheet() {
        settingsBottomSheet?.dismiss()
        if (settingsBottomSheet == null) {
            val bottomDialog = LiveLessonSettingsBottomDialog(this)
            // The audio choice shown is read only at creation; later changes reach the sheet
            // through setAudioHandlerEvents.
            bottomDialog.updateAudioSettingsView(getSelectedOutputAudioDevice())
            bottomDialog.onSettingAction = object : LiveLessonSettingsBottomDialog.OnSettingAction {
                override fun onUpdateAudioOutputType(audioOutputType: AudioOutputType) {
                    updateOutputAudio(audioOutputType)
                }

                override fun onTriggerReport() {
                    showReportDialog()
                }

                override fun onTriggerHelp() {
                    triggerHelp()
                }
            }
            settingsBottomSheet = bottomDialog
        }
        settingsBottomSheet?.show()
    }

    /**
     * Same flow as showSettingsBottomSheet for the tablet pop-up.
     */
    private fun showSettingsPopUp() {
        settingsPopUp?.dismiss()
        if (settingsPopUp == null) {
            val popUp = LiveLessonSettingsPopUp(this)
            popUp.updateAudioSettingsView(getSelectedOutputAudioDevice())
            popUp.onSettingAction = object : LiveLessonSettingsBottomDialog.OnSettingAction {
                override fun onUpdateAudioOutputType(audioOutputType: AudioOutputType) {
                    updateOutputAudio(audioOutputType)
                }

                override fun onTriggerReport() {
                    showReportDialog()
                }

                override fun onTriggerHelp() {
                    triggerHelp()
                }
            }
            settingsPopUp = popUp
        }
        settingsPopUp?.show()
    }

    /**
     * Asks before opening help, since the help page covers the video; only Proceed opens it.
     */
    private fun triggerHelp() {
        confirmDialog?.dismiss()
        val dialog = GcSimpleDialog(
            this,
            true,
            "Redirecting to New Page",
            "Your video will be hidden, but you will still be able to listen to the lesson. Are you sure?",
            "Proceed",
            "Keep watching",
            object : SimpleDialog.OnDialogAction {
                override fun onDismiss() {
                }

                override fun onCloseButtonClick() {
                }

                override fun onPositiveButtonClick() {
                    confirmDialog?.dismiss()
                    showHelpPage()
                }

                override fun onNegativeButtonClick() {
                    confirmDialog?.dismiss()
                }
            }
        )
        dialog.isFullScreen = true
        confirmDialog = dialog
        dialog.show()
    }

    /**
     * Rebuilds the room unless it is already connecting or reconnecting; nothing happens before
     * the first connect.
     */
    internal fun triggerRefresh() {
        if (!isLiveLessonConnected) return
        // With no room the state reads as null, which passes this check and goes on to build one.
        if (room?.state != Room.State.CONNECTING && room?.state != Room.State.RECONNECTING) {
            binding.layoutActions.disableMicUi()
            leaveRoom()
            setUpRoom()
        }
    }

    /**
     * Cancels the pending auto-hide before hiding, so the timer does not try to hide it again.
     */
    internal fun hideTopInfo(infoType: LiveLessonTopInfo.InfoType) {
        jobFailedInfo?.cancel()
        hideSnackbar(infoType)
    }

    /**
     * Shows a banner of this type for four seconds unless one is already showing; the return
     * inside forEach leaves the method.
     */
    private fun showTopInfo(infoType: LiveLessonTopInfo.InfoType) {
        listSnackbars.forEach { info ->
            if (info.infoType == infoType) {
                return
            }
        }

        // The banner is added inside the coroutine, so it appears when the coroutine first runs,
        // not during this call.
        jobFailedInfo = lifecycleScope.launch {
            addNewRedInfoSnackbar(infoType)
            val info = listSnackbars.last()
            // A failed-send banner's dismiss button rebuilds the room, hides the banner and shows
            // the refresh notice.
            if (info.infoType == LiveLessonTopInfo.InfoType.FAILED_SEND_MSG) {
                info.callback = object : LiveLessonTopInfo.Callback {
                    override fun onCloseButtonAction() {
                    }

                    override fun onDismissButtonAction() {
                        triggerRefresh()
                        hideTopInfo(infoType)
                        showTopInfo(LiveLessonTopInfo.InfoType.REFRESH_CLASS)
                    }
                }
            }

            // After four seconds the banner hides itself; hideTopInfo cancels jobFailedInfo, which
            // at this point is this same job unless a later call replaced it.
            delay(4000)
            hideTopInfo(infoType)
        }
    }

    /**
     * Shows a question behind a one-second freeze: the footer hides, the quiz appears after 500
     * ms, and input comes back 500 ms later.
     */
    private fun initQuizData(quiz: SmallLiveLessonLiveKitViewModel.InClassQuizState) {
        if (!currentlyInLiveLesson) return
        // Interaction stays frozen until showLayoutActionsAndAllowInteractions runs at the end of
        // the coroutine.
        hideLayoutActionsAndAvoidInteractions()
        lifecycleScope.launch {
            delay(500)
            binding.layoutActions.showMcqQuiz(quiz)
            delay(500)
            showLayoutActionsAndAllowInteractions()
        }
    }

    /**
     * Takes the quiz down with the same 500 ms hide and 500 ms restore timing as initQuizData.
     */
    private fun hideQuiz() {
        if (!currentlyInLiveLesson) return
        hideLayoutActionsAndAvoidInteractions()
        lifecycleScope.launch {
            delay(500)
            binding.layoutActions.hideMcqQuiz()
            delay(500)
            showLayoutActionsAndAllowInteractions()
        }
    }

    /**
     * Undoes hideLayoutActionsAndAvoidInteractions: touches allowed again and the footer shown.
     */
    private fun showLayoutActionsAndAllowInteractions() {
        binding.layoutLiveLesson.isFreezeInteraction = false
        exitFullScreen()
    }

    /**
     * Retry asks the view model to check the quiz again when the failed quiz data is known; both
     * buttons close the pop-up.
     */
    private fun showUnableLoadQuiz(throwableMessage: String, inClassQuizData: LiveKitInClassQuiz?) {
        if (isFinishing) return
        errorPopUp?.dismiss()
        val errorPopUp = GBPopUp(
            this,
            null,
            "Oops",
            "Unable to load the quiz.\n $throwableMessage",
            getString(R.string.gc_action_retry),
            getString(R.string.gc_action_close)
        )
        // Without quiz data, retry only closes the pop-up.
        errorPopUp.setOnPopUpPrimaryButtonAction {
            if (inClassQuizData != null) {
                viewModel.checkDuplicateAnswerQuiz(inClassQuizData)
            }
            errorPopUp.dismiss()
        }
        errorPopUp.setOnPopUpSecondaryButtonAction {
            errorPopUp.dismiss()
        }
        this.errorPopUp = errorPopUp
        errorPopUp.show()
    }

    /**
     * Shows a blocking pop-up that can't be cancelled; refresh asks the view model to set up again
     * and back leaves the screen.
     */
    private fun showAuthenticationErrorDialog() {
        if (isFinishing) return
        // A pop-up that is already showing is left alone, so repeated auth errors don't stack.
        if (authErrorPopUp != null && authErrorPopUp?.isShowing == true) {
            return
        }
        val popUp = GBPopUp(
            this,
            null,
            "Uh-oh! Something went a bit wonky",
            "Our team is on it!\nRefresh the page and try again.",
            "Refresh page",
            "Back to schedule"
        )
        // Cancelable off and outside touches off, so only the two buttons can close it.
        popUp.setCancelable(false)
        popUp.setCanceledOnTouchOutside(false)
        // The pop-up is not dismissed here, so it stays until another path closes it or the screen
        // finishes.
        popUp.setOnPopUpPrimaryButtonAction {
            viewModel.clearErrorState()
            viewModel.resetup()
        }
        popUp.setOnPopUpSecondaryButtonAction {
            finish()
        }
        authErrorPopUp = popUp
        popUp.show()
    }

    /**
     * Hides the status and navigation bars; a swipe brings them back briefly and they hide again.
     * Nothing happens if no insets controller is available.
     */
    private fun hideNavBars() {
        val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView) ?: return
        // Transient bars by swipe are shown over the content for a short time and then hidden
        // again by the system.
        windowInsetsController.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
        windowInsetsController.hide(WindowInsetsCompat.Type.statusBars())
    }
}
