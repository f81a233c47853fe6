/*
 * Builds the footer bar of a small live lesson: a class title, a row of action buttons and an
 * embedded multiple-choice quiz widget. Button taps and quiz submissions are forwarded to one
 * OnFooterActionsListener set by the host. Chat, settings, expand and leave stay disabled until
 * enableAllActionButtons runs, while the mic button's state comes only from the three mic UI
 * methods. The isShowingMcqQuiz flag lets hideMcqQuiz restore the normal footer only after a quiz
 * layout was shown.
 */
package com.belritec.student.genieclass.widget.smalllivelesson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutFooterActionsSmallClassBinding
import com.belritec.student.genieclass.retrofit.model.inclassquiz.AnswerInClassQuiz
import com.belritec.student.genieclass.retrofit.model.inclassquiz.CheckDuplicateAnswerItem
import com.belritec.student.genieclass.viewmodel.smalllivelesson.SmallLiveLessonLiveKitViewModel
import com.belritec.student.genieclass.widget.inclassquiz.MCQWidget
import kotlin.properties.Delegates

class FooterActionsWidget @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    interface OnFooterActionsListener {
        fun onLeaveClass()
        fun onEnterExitFullScreen()
        fun onSetMicEnabled()
        fun onExpandCollapseParticipantsView()
        fun onShowSettings()
        fun onShowChat()
        fun sendMcqQuizAnswer(answer: ArrayList<Int>)
    }

    var onFooterActionListener : OnFooterActionsListener? = null
    /**
     * Set by showMcqQuiz and showUiQuizHasAnswered, cleared by hideMcqQuiz, and read only as that
     * method's early-return guard.
     */
    private var isShowingMcqQuiz = false

    private lateinit var binding: LayoutFooterActionsSmallClassBinding
    private fun initView(){
        // Runs once, just before the first draw when positions are known: the title may be no
        // wider than the gap up to the actions row minus that row's left margin, e.g. actions left
        // 600, title left 100, margin 16 gives 484 px. Later moves of the actions row do not
        // recompute it.
        OneShotPreDrawListener.add(binding.tvTitleClass) {
            binding.tvTitleClass.maxWidth = binding.layoutActions.left - binding.tvTitleClass.left - ((binding.layoutActions.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0)
        }

        // Mic is not in this list; its enabled state is set by the mic UI methods.
        binding.btnChat.isEnabled = false
        binding.btnSettings.isEnabled = false
        binding.btnExpand.isEnabled = false
        binding.btnLeaveLesson.isEnabled = false
    }

    private fun initEvents(){
        // A tap on any empty part of the footer toggles full screen.
        binding.root.setOnClickListener {
            onFooterActionListener?.onEnterExitFullScreen()
        }

        binding.btnMic.setOnClickListener {
            // Each handler returns early when its button is disabled, so no listener call is made
            // in that state.
            if (!it.isEnabled) return@setOnClickListener
            onFooterActionListener?.onSetMicEnabled()
        }

        binding.btnExpand.setOnClickListener {
            if (!it.isEnabled) return@setOnClickListener
            onFooterActionListener?.onExpandCollapseParticipantsView()
        }

        binding.btnSettings.setOnClickListener {
            if (!it.isEnabled) return@setOnClickListener
            onFooterActionListener?.onShowSettings()
        }

        binding.btnChat.setOnClickListener {
            if (!it.isEnabled) return@setOnClickListener
            onFooterActionListener?.onShowChat()
        }

        binding.btnLeaveLesson.setOnClickListener {
            if (!it.isEnabled) return@setOnClickListener
            onFooterActionListener?.onLeaveClass()
        }

        // Quiz answers go straight through to the footer listener unchanged.
        binding.widgetMcq.callback = object : MCQWidget.OnMCQWidgetAction {
            override fun onSubmitAnswerAction(answer: ArrayList<Int>) {
                onFooterActionListener?.sendMcqQuizAnswer(answer)
            }
        }
    }

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflating and attaching to this view must come first, since initView and initEvents read
        // the lateinit binding.
        binding = LayoutFooterActionsSmallClassBinding.inflate(layoutInflater, this, true)
        initView()
        initEvents()
    }

    /**
     * The initial empty value does not fire the callback; only later assignments set the title
     * text.
     */
    var className by Delegates.observable(""){ _, _, newValue ->
        binding.tvTitleClass.text = newValue
    }

    private fun slideActionsToCenter(){
        val param = binding.layoutActions.layoutParams as ConstraintLayout.LayoutParams
        // Set 0.5 to position the item in the center
        param.horizontalBias = 0.5f
        // Reassigning the params, not only editing them, makes the view lay out again with the new
        // bias.
        binding.layoutActions.layoutParams = param
    }

    private fun slideActionsToLeft(){
        val param = binding.layoutActions.layoutParams as ConstraintLayout.LayoutParams
        // Set 1.0 to position the item at the right
        param.horizontalBias = 1.0f
        binding.layoutActions.layoutParams = param
    }

    private fun updateUiToShowMcqQuizOnFooter(){
        // Logo and title use isInvisible, so they keep their space; the leave button is removed
        // from layout instead.
        binding.widgetMcq.isVisible = true
        binding.ivLogo.isInvisible = true
        binding.tvTitleClass.isInvisible = true
        binding.btnLeaveLesson.isVisible = false

        slideActionsToLeft()
    }

    /**
     * quizType is 1-based: 1 selects values()[0], 2 selects values()[1]. A null quizType becomes
     * 0, and a type outside 1..N falls back to NORMAL_MCQ.
     */
    fun showMcqQuiz(quizState: SmallLiveLessonLiveKitViewModel.InClassQuizState) {
        val type = MCQWidget.MCQType.values().getOrNull(
                ((quizState.quizData?.quizType?.toInt() ?: 0) - 1)
        ) ?: MCQWidget.MCQType.NORMAL_MCQ

        binding.widgetMcq.apply {
            // NORMAL_MCQ gets the 1234 option set; every other type gets ABCD.
            initMcqWidget(
                type,
                if (type == MCQWidget.MCQType.NORMAL_MCQ) MCQWidget.MCQ_OPTION_1234 else MCQWidget.MCQ_OPTION_ABCD
            )
        }

        updateUiToShowMcqQuizOnFooter()

        isShowingMcqQuiz = true
    }

    fun updateQuizTimer(remainingTime : Long){
        binding.widgetMcq.updateTimer(remainingTime)
    }

    fun quizTimesUp(){
        binding.widgetMcq.makeTimesUp()
    }

    fun hideMcqQuiz(){
        // Returns without touching views when no quiz is showing, so repeated calls are harmless.
        if(!isShowingMcqQuiz){
            return
        }
        binding.widgetMcq.isVisible = false
        binding.ivLogo.isInvisible = false
        binding.tvTitleClass.isInvisible = false

        slideActionsToCenter()

        binding.btnLeaveLesson.isVisible = true

        isShowingMcqQuiz = false
    }

    fun checkAfterSubmittedAnswer(response : AnswerInClassQuiz){
        with(binding.widgetMcq){
            // A null correctAnswer leaves the widget's correct answer as it was; a null
            // bubbleAmount counts as 0. Both are assigned before checkSubmitedAnswer runs.
            response.correctAnswer?.let {
                setCorrectAnswer(it)
            }
            bubbleAwarded = response.bubbleAmount?.toInt() ?: 0
            checkSubmitedAnswer()
        }
    }

    fun showUiQuizHasAnswered(response : CheckDuplicateAnswerItem){
        // Used when the answer was already given: the widget is not reinitialised here, only given
        // the award and the earlier result, then the footer switches to quiz layout.
        with(binding.widgetMcq){
            bubbleAwarded = response.bubbleAmount?.toInt() ?: 0
            response.correct?.let {
                showStudentAlreadySubmittedAnswer(it)
            }
        }

        updateUiToShowMcqQuizOnFooter()

        // Marks the quiz as showing so a later hideMcqQuiz restores the normal footer.
        isShowingMcqQuiz = true
    }

    fun enableAllActionButtons(){
        binding.btnChat.isEnabled = true
        binding.btnSettings.isEnabled = true
        binding.btnExpand.isEnabled = true
        binding.btnLeaveLesson.isEnabled = true
    }

    /**
     * Each mic method sets enabled state, icon and tint together; only disableMicUi turns the
     * button off, which also blocks onSetMicEnabled through the click guard.
     */
    fun muteMicUi(){
        binding.btnMic.apply {
            isEnabled = true
            setImageResource(R.drawable.gc_ic_muted_microphone)

            backgroundTintList = ContextCompat.getColorStateList(context, R.color.gc_light_red_error)
        }
    }

    fun disableMicUi(){
        binding.btnMic.apply {
            isEnabled = false
            setImageResource(R.drawable.gc_ic_microphone_solid)

            backgroundTintList = ContextCompat.getColorStateList(context, com.belritec.student.core.R.color.neutral_graphite)
        }
    }

    fun enableOrUnMuteMicUi(){
        binding.btnMic.apply {
            isEnabled = true
            setImageResource(R.drawable.gc_ic_microphone_solid)

            backgroundTintList = ContextCompat.getColorStateList(context, com.belritec.student.core.R.color.sky_blue)
        }
    }

    /**
     * Collapse icon while participants are expanded, expand icon otherwise.
     */
    fun updateExpandIcon(isExpandedToShowParticipants : Boolean){
        binding.btnExpand.setImageDrawable(ContextCompat.getDrawable(context,
            if(isExpandedToShowParticipants) R.drawable.gc_ic_collapse else R.drawable.gc_ic_expand
        ))
    }
}
