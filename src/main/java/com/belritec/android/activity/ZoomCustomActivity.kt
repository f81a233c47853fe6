/*
 * Runs the custom in-meeting screen over the Zoom SDK meeting. onCreate injects the factory,
 * publishes the view model in the static chatVM, fills its config from the active lesson's
 * preferences, restores or sets the join time, wires views and observers, and connects the quiz
 * listener. The join event goes out only on a fresh start, not after recreation. isChatShown
 * decides whether new messages fill the banner and what back does. Leaving logs attendance from
 * startJoinTime to now, then leaves the meeting and finishes.
 */
package com.belritec.android.activity

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.belritec.android.R
import com.belritec.android.component.QuizAnswerWidget
import com.belritec.android.config.BelritecApplication
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.database.preferences.OnlineLessonPreferenceManager
import com.belritec.android.databinding.ActivityZoomCustomBinding
import com.belritec.android.dialog.CustomAlertZoomVideoProhibitedDialog
import com.belritec.android.fragment.ChatFragment
import com.belritec.android.model.ChatMessage
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModel
import com.belritec.android.viewmodel.onlineLesson.ChatOLViewModelImpl
import com.belritec.student.genieclass.dialog.ClassPopUp
import com.google.firebase.database.FirebaseDatabase
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import us.zoom.sdk.ZoomSDK

/**
 * The in-meeting screen that ZoomActivity hands to the Zoom SDK: toolbars over the meeting, the
 * lesson chat, the new-message banner and the in-class quiz.
 */
class ZoomCustomActivity : AppCompatActivity(), ChatFragment.OnFragmentAction {
    companion object {
        /** The running lesson's chat view model; ChatFragment and SendEventJoinLiveLesson read it. */
        @JvmStatic
        var chatVM: ChatOLViewModel? = null
    }

    lateinit var binding: ActivityZoomCustomBinding

    /** Whether the toolbars show; the hide animators clear it when they end. */
    var mToolbarShowStatus = true

    /**
     * Injected in onCreate; the lazy viewModel reads it on first use, which must come after the
     * inject call.
     */
    @Inject
    lateinit var chatOLViewModelFactory: ViewModelProvider.Factory

    private val viewModel: ChatOLViewModel by viewModels { chatOLViewModelFactory }
    /**
     * Empty until onCreate reads the active lesson id; it is then used for the config, the join
     * event, the chat fragment and the attendance log.
     */
    private var onlineLessonID = ""
    /**
     * Join time in epoch milliseconds, kept across recreation through the saved state so the
     * logged attendance spans the whole stay.
     */
    private var startJoinTime = 0L
    /**
     * True while the chat fragment is open: the banner stays hidden and back closes the chat
     * instead of asking to leave.
     */
    private var isChatShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityZoomCustomBinding.inflate(layoutInflater)
        setContentView(binding.root)
        (application as BelritecApplication).appComponent.chatOLTaskComponent().create().inject(this)
        // Published only after injection; onDestroy clears it only when this activity finishes and
        // still owns it.
        chatVM = viewModel
        onlineLessonID = OnlineLessonPreferenceManager.getActiveOnlineLessonID(this)
        viewModel.config.onlineLessonID = onlineLessonID
        viewModel.config.meetingId = OnlineLessonPreferenceManager.getActiveOnlineLessonMeetingID(this)
        viewModel.config.className = OnlineLessonPreferenceManager.getActiveOnlineLessonClassName(this)
        viewModel.config.hasPostQuiz = OnlineLessonPreferenceManager.getPostQuizStatus(this)
        // A saved state keeps the first join time, so a rotation does not restart the attendance
        // clock; a fresh start uses now.
        startJoinTime = savedInstanceState?.getLong("startJoinTime") ?: System.currentTimeMillis()
        initViews()
        initViewModel()
        // Called after initViewModel, so the quiz observers are attached before any quiz state
        // arrives.
        viewModel.connectInClassQuizListener()
        // Skipped when a saved state exists, so a rotation does not send a second join event.
        if (savedInstanceState == null) lifecycleScope.launch { SendEventJoinLiveLesson(onlineLessonID)(this) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key must match the one read back in onCreate.
        outState.putLong("startJoinTime", startJoinTime)
    }

    private fun initViews() {
        // A tap anywhere on the content shows or hides both toolbars.
        binding.vContent.setOnClickListener { toggleActionBar() }
        binding.tvChat.setOnClickListener { openChatFragment() }
        binding.llListenMsg.setOnClickListener { openChatFragment() }
        binding.tvLeave.setOnClickListener { showLeavePopUp() }
        // The class joins with video off (ZoomActivity's options): the camera button only says so.
        binding.tvVideo.setOnClickListener { CustomAlertZoomVideoProhibitedDialog(this).show() }
        binding.btnTestTrigger.setOnClickListener {
            // The first test button's visibility stands for all four, which always switch
            // together.
            val show = binding.btnTest1.visibility != View.VISIBLE
            listOf(binding.btnTest1, binding.btnTest2, binding.btnTest3, binding.btnTest4)
                .forEach { it.visibility = if (show) View.VISIBLE else View.GONE }
        }
        // Test buttons: chat socket on and off line, and sends that fail on purpose.
        binding.btnTest1.setOnClickListener { FirebaseDatabase.getInstance().goOnline() }
        binding.btnTest2.setOnClickListener { FirebaseDatabase.getInstance().goOffline() }
        // The safe cast makes these two buttons do nothing for any other view model
        // implementation.
        binding.btnTest3.setOnClickListener { (viewModel as? ChatOLViewModelImpl)?.makeFailedSend = true }
        binding.btnTest4.setOnClickListener { (viewModel as? ChatOLViewModelImpl)?.makeFailedSend = false }
        binding.quizAnswer.onClickAnswerListener = object : QuizAnswerWidget.OnClickAnswer {
            override fun onClick(mcqOption: QuizAnswerWidget.MCQ_OPTION) {
                // The buttons are disabled before sending so an answer goes only once; the
                // errorState observer enables them again if the send fails.
                binding.quizAnswer.disableAllButton()
                // Options are sent as 1-based numbers: the first option sends "1", the third sends
                // "3".
                viewModel.sendQuizAnswer((mcqOption.ordinal + 1).toString())
            }
        }
    }

    private fun initViewModel() {
        // Null messages are dropped before reaching the banner.
        viewModel.liveDataNewMessage.observe(this) { it?.let { onChatMessageNotify(it) } }
        viewModel.inClassQuizState.observe(this) { onInClassQuizStateChanged(it) }
        viewModel.errorState.observe(this) {
            if (it.errorSendQuizAnswer) binding.quizAnswer.enableAllButton()
            if (it.inClassQuizError || it.errorSendQuizAnswer) {
                Toast.makeText(this, getString(com.belritec.student.core.R.string.core_error_general), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /** Shows the quiz while it runs, its time left, and whether the sent answer was right. */
    private fun onInClassQuizStateChanged(state: ChatOLViewModel.InClassQuizState) {
        val quiz = binding.quizAnswer
        // No quiz data hides the widget and skips the rest.
        if (state.quizData == null) {
            quiz.visibility = View.GONE
            return
        }
        // Buttons and timer are reset only when the widget first appears, so a later state cannot
        // re-enable buttons after an answer or a timeout.
        if (quiz.visibility != View.VISIBLE) {
            quiz.visibility = View.VISIBLE
            quiz.updateAllButtonToNormal()
            quiz.enableAllButton()
            quiz.showTimer()
        }
        val answer = state.responseAnswerQuizData
        when {
            // A received answer wins over a timeout: once the result is in, the timer hides and
            // right or wrong is shown even if time also ran out.
            answer != null -> {
                quiz.hideTimer()
                quiz.disableAllButton()
                if (answer.correct) quiz.changeInfoToCorrect() else quiz.changeInfoToWrong()
            }
            state.isTimesUp -> {
                quiz.disableAllButton()
                quiz.changeInfoToTimeOut()
            }
            else -> quiz.updateTimer(state.remainingTime)
        }
    }

    /** Slides both toolbars out, or brings them back. */
    private fun toggleActionBar() {
        val top = binding.rvTopToolbar
        val bottom = binding.llBottomToolbar
        // Hiding moves the top bar up by its height and the bottom bar down by its height; the
        // flag stays true until the hide listeners end.
        if (mToolbarShowStatus) {
            top.animate().translationY(-top.height.toFloat())
                .setListener(HideTopToolbarAnimatorListener(top, this))
            bottom.animate().translationY(bottom.height.toFloat())
                .setListener(HideBottomToolbarAnimatorListener(bottom, this))
        } else {
            // Showing sets the flag at once and replaces the hide listeners with null, so an
            // earlier hide listener does not act on this animation.
            mToolbarShowStatus = true
            top.visibility = View.VISIBLE
            bottom.visibility = View.VISIBLE
            top.animate().translationY(0f).setListener(null)
            bottom.animate().translationY(0f).setListener(null)
        }
    }

    /** While the chat is closed, a new message shows in the banner for three seconds. */
    private fun onChatMessageNotify(message: ChatMessage) {
        // While the chat is open, messages are not shown in the banner.
        if (isChatShown) return
        binding.tvSenderListenMsg.text = message.senderName
        binding.tvContentListenMsg.text = message.content
        // Clearing the running fade lets each new message restart the timing: it stays fully
        // visible 3000 ms, then fades over 500 ms, so it is gone about 3.5 s after arriving.
        binding.llListenMsg.clearAnimation()
        binding.llListenMsg.visibility = View.VISIBLE
        binding.llListenMsg.startAnimation(AlphaAnimation(1f, 0f).apply {
            startOffset = 3000
            duration = 500
            setAnimationListener(HideListenMsgAnimationListener(this@ZoomCustomActivity))
        })
    }

    private fun openChatFragment() {
        // The banner is cleared and the flag set before the fragment goes in; replace keeps one
        // chat fragment in the container however often it is opened.
        isChatShown = true
        binding.llListenMsg.clearAnimation()
        binding.llListenMsg.visibility = View.GONE
        binding.flChat.visibility = View.VISIBLE
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_chat, ChatFragment.newInstance(onlineLessonID)).commit()
    }

    /**
     * Called from ChatFragment through its action interface and from onBackPressed; it removes
     * whatever fragment sits in the chat container.
     */
    override fun onRequestHideFragment() {
        isChatShown = false
        supportFragmentManager.findFragmentById(R.id.fl_chat)?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
        binding.flChat.visibility = View.GONE
    }

    private fun showLeavePopUp() {
        // The meeting is left only from the pop-up's primary button.
        ClassPopUp(this).apply {
            className = OnlineLessonPreferenceManager.getActiveOnlineLessonClassName(this@ZoomCustomActivity)
            setOnPopUpPrimaryButtonAction { leaveMeeting() }
        }.show()
    }

    /** Logs the time spent in the lesson, then leaves the meeting. */
    private fun leaveMeeting() {
        // Logs from the join time to now; without saved user data the user id is sent as an empty
        // string.
        viewModel.logAttendance(
            "", startJoinTime, System.currentTimeMillis(), onlineLessonID,
            KotlinUserPreferencesManager.getSavedUserData(this)?.userId ?: ""
        )
        lifecycleScope.launch {
            // Gives the attendance log time to go out before the view model is cleared.
            delay(500)
            ZoomSDK.getInstance().meetingService.leaveCurrentMeeting(false)
            // The screen finishes only after the 500 ms wait and the leave call.
            finish()
        }
    }

    /**
     * Back first closes an open chat; otherwise it asks before leaving rather than finishing at
     * once.
     */
    override fun onBackPressed() {
        if (isChatShown) onRequestHideFragment() else showLeavePopUp()
    }

    override fun onDestroy() {
        // A rotation keeps the view model, so only leaving the screen lets go of it.
        if (isFinishing && chatVM === viewModel) chatVM = null
        super.onDestroy()
    }
}
