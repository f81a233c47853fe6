/*
 * A FrameLayout quiz card with four answer buttons that runs a single-choice, multi-choice or
 * drag-to-reorder question. initMcqWidget loads the mode and option data, records each button's x
 * position before its next draw, and wires the listeners for that mode. Taps or drags update
 * selectedAnswers and the submit button's enabled state. The submit click passes selectedAnswers
 * to callback and disables the button. The host then calls setCorrectAnswer before
 * checkSubmitedAnswer, which marks every button and shows the result panel. isEligibleToAnswer
 * gates all input between those steps.
 */
package com.belritec.student.genieclass.widget.inclassquiz

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.children
import com.belritec.student.core.util.dpFloat
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutMcqWidgetBinding
import timber.log.Timber

class MCQWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Read only when a result is shown: a positive value widens the result row and shows it as
     * "+n".
     */
    var bubbleAwarded = 0
    private var backgroundColor: Drawable? = null
    /**
     * Inflated with attachToParent true, so binding.root is a child of this FrameLayout rather
     * than the widget itself.
     */
    private val binding = LayoutMcqWidgetBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Holds the buttons in display order. The drag handler reorders this list, and
     * checkCorrectnessSequenceMcq compares by index against it.
     */
    private var answerButtons = arrayListOf<MCQButtonView>()
    /**
     * Holds answerIndex values, for example 1 to 4 for the companion option sets, not list
     * positions. This is the list handed to the callback.
     */
    private var selectedAnswers = arrayListOf<Int>()
    /**
     * Filled only by setCorrectAnswer, and read by the three correctness checks.
     */
    private var correctAnswers = arrayListOf<Int>()
    /**
     * Every click and touch handler returns early while this is false. initMcqWidget sets it true,
     * and a check or the already-submitted view sets it false.
     */
    private var isEligibleToAnswer = false
    private var mcqType = MCQType.NORMAL_MCQ

    //only used for SEQUENTIAL_MCQ
    var btnsPosition = arrayListOf<Float>()

    init {
        // This default stays in place when the backgroundColor attribute is absent.
        backgroundColor = ContextCompat.getDrawable(context, com.belritec.student.core.R.color.navy_blue)

        context.theme.obtainStyledAttributes(attrs, R.styleable.MCQWidget, 0, 0).apply {
            try {
                backgroundColor = getDrawable(R.styleable.MCQWidget_backgroundColor) ?: backgroundColor
            } catch (e: Exception) {
                Timber.e(e)
            } finally {
                // Recycling in finally returns the TypedArray even when reading the attribute
                // throws.
                recycle()
            }
        }

        binding.root.background = backgroundColor
        // Each child of llBtnAnswer is cast to MCQButtonView, so any other child type throws here.
        // Child order becomes the initial answerButtons order.
        binding.llBtnAnswer.children.map { it as MCQButtonView }.toList().map {
            answerButtons.add(it)
        }
        binding.btnSubmit.setOnClickListener(::onSubmitClick)
    }

    /**
     * Resets and arms the widget for a new question. zip pairs buttons and options only up to the
     * shorter list, so a button with no option keeps its previous mcqData.
     */
    fun initMcqWidget(type: MCQType, mcqOption: ArrayList<MCQButtonView.McqData>) {
        mcqType = type
        selectedAnswers.clear()
        answerButtons.forEach { it.clearState() }
        answerButtons.zip(mcqOption).forEach { it.first.mcqData = it.second }
        // Positions are not available yet; they arrive when each button is about to draw.
        getButtonsPositions()
        isEligibleToAnswer = true
        updateBtnSubmit()
        setListenerMcqButton()
        // Runs after the listeners are set, so sequential mode starts with the current button
        // order already selected.
        setDefaultAnswerSequentialMcq()
        binding.btnSubmit.visibility = View.VISIBLE
        binding.rlQuizResult.visibility = View.GONE
        binding.llInfo.visibility = View.GONE
        binding.llBtnAnswer.visibility = View.VISIBLE
        Timber.d("test init mcq mcqType: $mcqType")
    }

    /**
     * Clears btnsPosition, then appends each button's x as its one-shot pre-draw listener fires.
     * The drag handler reads indexes 0 and 1, so dragging relies on these having fired.
     */
    private fun getButtonsPositions() {
        btnsPosition.clear()
        for (item in answerButtons) {
            OneShotPreDrawListener.add(item) {
                btnsPosition.add(item.x)
            }
        }
    }

    /**
     * In sequential mode the current order is itself an answer, which lets the student submit
     * without dragging.
     */
    private fun setDefaultAnswerSequentialMcq() {
        if (mcqType == MCQType.SEQUENTIAL_MCQ) {
            answerButtons.forEach {
                selectedAnswers.add(it.mcqData.answerIndex)
            }
        }
    }

    /**
     * Each branch replaces both the touch and the click listener, so a reused widget does not keep
     * the previous mode's handler.
     */
    private fun setListenerMcqButton() {
        when (mcqType) {
            MCQType.NORMAL_MCQ -> setMcqListenerForDefaultMcq()
            MCQType.COMBINED_MCQ -> setMcqListenerForMultipleMcq()
            MCQType.SEQUENTIAL_MCQ -> setMcqListenerForSequentialMcq()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setMcqListenerForSequentialMcq() {
        for (button in answerButtons) {
            button.setOnTouchListener(onTouchButtonQuiz)
            button.setOnClickListener(null)
        }
    }

    private fun setMcqListenerForMultipleMcq() {
        // Toggles the tapped option in or out of the selection
        val mcqListener = View.OnClickListener { view ->
            if (!isEligibleToAnswer) return@OnClickListener
            // A view that is not an MCQButtonView is ignored by the safe cast.
            val button = view as? MCQButtonView ?: return@OnClickListener
            // Toggles a single option. Example: tapping 2 and then 4 gives [2, 4]; tapping 2 again
            // removes that value and leaves [4].
            if (button.buttonState == MCQButtonView.MCQButtonState.SELECTED) {
                button.buttonState = MCQButtonView.MCQButtonState.DEFAULT
                selectedAnswers.remove(button.mcqData.answerIndex)
            } else {
                button.buttonState = MCQButtonView.MCQButtonState.SELECTED
                selectedAnswers.add(button.mcqData.answerIndex)
            }
            updateBtnSubmit()
        }
        for (button in answerButtons) {
            button.setOnTouchListener(null)
            button.setOnClickListener(mcqListener)
        }
    }

    private fun setMcqListenerForDefaultMcq() {
        // Single choice: only the tapped option stays selected
        val mcqListener = View.OnClickListener { view ->
            if (!isEligibleToAnswer) return@OnClickListener
            val button = view as? MCQButtonView ?: return@OnClickListener
            for (item in answerButtons) {
                // Matches by answerIndex, so every button sharing the tapped button's answerIndex
                // becomes SELECTED.
                if (button.mcqData.answerIndex == item.mcqData.answerIndex) {
                    item.buttonState = MCQButtonView.MCQButtonState.SELECTED
                } else {
                    item.buttonState = MCQButtonView.MCQButtonState.DEFAULT
                }
            }
            // After any tap the list holds exactly one value.
            selectedAnswers.clear()
            selectedAnswers.add(button.mcqData.answerIndex)
            updateBtnSubmit()
        }
        for (button in answerButtons) {
            button.setOnTouchListener(null)
            button.setOnClickListener(mcqListener)
        }
    }

    // Drag-to-reorder handling for the sequential MCQ buttons
    private val onTouchButtonQuiz = object : View.OnTouchListener {
        var initialX = 0f
        var initialY = 0f
        var viewY = 0f
        var newX = 0f
        var newY = 0f
        var xDistance = 0f
        var xBoundary = 0f
        // Tracks the translationX each button should settle at, keyed by view id. This initializer
        // runs after the init block because it appears later in the class body, so construction
        // needs at least four buttons.
        var transXValue = mutableMapOf(
            answerButtons[0].id to 0f,
            answerButtons[1].id to 0f,
            answerButtons[2].id to 0f,
            answerButtons[3].id to 0f
        )
        // currentPosition is the slot the dragged button occupies in answerButtons. movedTo is the
        // slot its x is currently snapped to.
        var currentPosition: Int = 0
        var movedTo: Int = -1
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (isEligibleToAnswer) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // Slot spacing comes from the first two recorded positions. The snap
                        // window is 60% of a button's width. Example: buttons 80px wide at x 0,
                        // 100, 200, 300 give xDistance 100 and xBoundary 48.
                        xDistance = btnsPosition[1] - btnsPosition[0]
                        xBoundary = answerButtons[0].width * 0.6f
                        movedTo = answerButtons.indexOf(view)
                        currentPosition = answerButtons.indexOf(view)

                        viewY = view.y
                        // Stores the offset between the view and the finger, so the view keeps its
                        // grab point while it moves.
                        initialX = view.x - event.rawX
                        initialY = view.y - event.rawY
                    }

                    MotionEvent.ACTION_MOVE -> {
                        newX = event.rawX + initialX
                        newY = event.rawY + initialY
                        // The x and y values are relative to llBtnAnswer, the buttons' parent, so
                        // the clamp keeps the whole button inside that container.
                        if (newX < 0) newX = 0f
                        if (newY < 0) newY = 0f
                        if (newX + view.width > binding.llBtnAnswer.width) newX =
                            binding.llBtnAnswer.width.toFloat() - view.width
                        if (newY + view.height > binding.llBtnAnswer.height) newY =
                            binding.llBtnAnswer.height.toFloat() - view.height


                        view.y = newY
                        view.x = newX

                        // A slot matches when newX is within xBoundary of it. With the numbers
                        // above, newX 150 matches no slot and movedTo is unchanged, while newX 160
                        // matches slot 2 (200 − 48 = 152 ≤ 160).
                        btnsPosition.forEachIndexed { _, it ->
                            if (it - xBoundary <= newX && it + xBoundary >= newX) {
                                movedTo = btnsPosition.indexOf(it)
                            }
                        }

                        // Dragging right moves the buttons between the old slot and the new one
                        // left by one slot. Example: dragging slot 0 to slot 2 shifts the buttons
                        // at indexes 1 and 2 by −xDistance.
                        if (currentPosition < movedTo) {
                            Timber.d("")
                            answerButtons.forEachIndexed { i, it ->
                                val checkX = transXValue[it.id] ?: 0f
                                if (i <= movedTo && currentPosition + 1 <= i && it != view) {
                                    animatePosition(it, checkX, checkX - xDistance)
                                    transXValue[it.id] = checkX - xDistance
                                }
                            }
                        } else if (currentPosition > movedTo) {
                            Timber.d("")
                            answerButtons.forEachIndexed { i, it ->
                                val checkX = transXValue[it.id] ?: 0f
                                if (i < currentPosition && movedTo <= i && it != view) {
                                    animatePosition(it, checkX, checkX + xDistance)
                                    transXValue[it.id] = checkX + xDistance
                                }
                            }
                        }
                        if (currentPosition != movedTo) {
                            // Records where the dragged button will sit once it settles, so a
                            // later shift of it starts from the right offset.
                            transXValue[view.id] =
                                transXValue[view.id]?.plus((movedTo - currentPosition) * xDistance) ?: 0f

                            // Reordering the list mirrors the visual order, and selectedAnswers is
                            // rebuilt from it so that a submit sends the current sequence.
                            answerButtons.remove(view as MCQButtonView)
                            answerButtons.add(movedTo, view)

                            selectedAnswers.clear()
                            answerButtons.forEach { selectedAnswers.add(it.mcqData.answerIndex) }
                        }
                        // The next ACTION_MOVE compares against the slot just taken.
                        currentPosition = movedTo
                    }

                    MotionEvent.ACTION_UP -> {
                        // On release the button snaps to its slot's recorded x and returns to the
                        // y it had when the drag began.
                        view.x = btnsPosition[currentPosition]
                        view.y = viewY
                    }

                    else -> {}
                }
                // Consuming ACTION_DOWN is what makes the later MOVE and UP events arrive.
                // Returning false while ineligible lets the gesture pass through.
                return true
            } else return false
        }
    }

    /**
     * Animates translationX over 300 ms. It starts from the stored target value, not from the
     * button's live translation.
     */
    private fun animatePosition(view: View, sourceX: Float, destX: Float) {
        val animation = ValueAnimator.ofFloat(sourceX, destX)
        animation.duration = 300
        animation.addUpdateListener { valueAnimator: ValueAnimator ->
            view.translationX = valueAnimator.animatedValue as Float
        }
        animation.start()
    }

    /**
     * Shows the panel for each state. The bubble row appears only for WELL_DONE with a positive
     * bubbleAwarded.
     */
    private fun setAfterAnswerUi(state: ActionState, bubbleAwarded: Int) {
        when (state) {
            ActionState.DEFAULT -> {
                binding.btnSubmit.visibility = View.VISIBLE
                binding.rlQuizResult.visibility = View.GONE
            }

            ActionState.WELL_DONE -> {
                binding.btnSubmit.visibility = View.GONE
                binding.rlQuizResult.visibility = View.VISIBLE
                binding.tvResult.visibility = View.VISIBLE
                binding.tvResult.text = "Well done!"
                binding.tvResult.textSize = 12f

                if (bubbleAwarded > 0) {
                    // When the bubble count is shown, the action row and the result panel are both
                    // set to 198dp wide.
                    binding.llBtnAction.layoutParams.width = 198.dpFloat(binding.rlQuizResult.context).toInt()
                    binding.rlQuizResult.layoutParams.width = 198.dpFloat(binding.rlQuizResult.context).toInt()
                    binding.tvBubble.visibility = View.VISIBLE
                    binding.tvBubble.text = "+${bubbleAwarded}"
                    binding.tvBubble.textSize = 14f
                    binding.ivBubble.visibility = View.VISIBLE
                } else {
                    binding.tvBubble.visibility = View.GONE
                    binding.ivBubble.visibility = View.GONE
                }

                binding.lottieQuizResult.let { lottie ->
                    lottie.visibility = View.VISIBLE
                    lottie.setAnimation(R.raw.robot_well_done_anim)
                    lottie.repeatMode = ValueAnimator.RESTART
                    lottie.playAnimation()
                }
                binding.ivNiceTry.visibility = View.GONE
            }

            ActionState.NICE_TRY -> {
                binding.btnSubmit.visibility = View.GONE
                binding.rlQuizResult.visibility = View.VISIBLE
                binding.tvResult.visibility = View.VISIBLE
                binding.tvResult.text = "Nice Try!"
                binding.tvResult.textSize = 12f
                binding.ivNiceTry.visibility = View.VISIBLE
                binding.lottieQuizResult.visibility = View.GONE
                binding.tvBubble.visibility = View.GONE
                binding.ivBubble.visibility = View.GONE
            }

            ActionState.TIMES_UP -> {
                binding.btnSubmit.visibility = View.GONE
                binding.rlQuizResult.visibility = View.VISIBLE
                binding.tvResult.visibility = View.VISIBLE
                binding.tvResult.text = "Time's Up!"
                binding.tvResult.textSize = 12f

                binding.lottieQuizResult.let { lottie ->
                    lottie.visibility = View.VISIBLE
                    lottie.setAnimation(R.raw.times_up_alarm_anim)
                    lottie.repeatMode = ValueAnimator.RESTART
                    lottie.playAnimation()
                }
                binding.ivNiceTry.visibility = View.GONE
                binding.tvBubble.visibility = View.GONE
                binding.ivBubble.visibility = View.GONE
            }
        }
    }

    /**
     * Call setCorrectAnswer first: the checks compare against correctAnswers, and an empty list
     * makes every mode report incorrect.
     */
    fun checkSubmitedAnswer() {
        val isCorrect = when (mcqType) {
            MCQType.NORMAL_MCQ -> {
                checkCorrectnessDefaultMcq()
            }

            MCQType.COMBINED_MCQ -> {
                checkCorrectnessMultipleMcq()
            }

            MCQType.SEQUENTIAL_MCQ -> {
                checkCorrectnessSequenceMcq()
            }
        }

        setAfterAnswerUi(
            if (isCorrect) ActionState.WELL_DONE else ActionState.NICE_TRY,
            bubbleAwarded
        )
        binding.btnSubmit.visibility = View.GONE
        binding.rlQuizResult.visibility = View.VISIBLE
        isEligibleToAnswer = false
    }

    /**
     * Returns false without marking any button when nothing is selected or no correct answer is
     * set. Example: selected 2 and correct 3 mark button 2 incorrect, button 3 correct, and
     * buttons 1 and 4 disabled.
     */
    private fun checkCorrectnessDefaultMcq(): Boolean {
        var isCorrect = false
        val selectedIndex = selectedAnswers.getOrNull(0)
        selectedIndex?.let { selectedAnswer ->
            val correctAnswer =
                correctAnswers.getOrNull(0) ?: return false
            isCorrect = selectedAnswer == correctAnswer
            answerButtons.forEach {
                when {
                    it.mcqData.answerIndex == selectedAnswer && !isCorrect -> {
                        it.buttonState = MCQButtonView.MCQButtonState.INCORRECT_ANSWER
                        it.solutionState = MCQButtonView.MCQSolutionState.INCORRECT_SOLUTION
                    }

                    it.mcqData.answerIndex == correctAnswer -> {
                        it.buttonState = MCQButtonView.MCQButtonState.CORRECT_ANSWER
                        it.solutionState = MCQButtonView.MCQSolutionState.CORRECT_SOLUTION
                    }

                    else -> {
                        it.buttonState = MCQButtonView.MCQButtonState.DISABLED
                        it.solutionState = MCQButtonView.MCQSolutionState.DEFAULT
                    }
                }
            }
        }
        return isCorrect
    }

    /**
     * Passes only when the selected set equals the correct set, since duplicates collapse in the
     * maps. Example: correct [1, 3] and selected [1] marks button 3 as CORRECT_SOLUTION while
     * DISABLED, and returns false.
     */
    private fun checkCorrectnessMultipleMcq(): Boolean {
        var isCorrect = true
        val hashSelectedAnswers = selectedAnswers.associateWith { true }
        val hashCorrectAnswer = correctAnswers.associateWith { true }
        answerButtons.forEach {
            val answerIndex = it.mcqData.answerIndex
            if (hashSelectedAnswers[answerIndex] == true) {
                if (hashCorrectAnswer[answerIndex] == true) {
                    it.buttonState = MCQButtonView.MCQButtonState.CORRECT_ANSWER
                    it.solutionState = MCQButtonView.MCQSolutionState.CORRECT_SOLUTION
                } else {
                    isCorrect = false
                    it.buttonState = MCQButtonView.MCQButtonState.INCORRECT_ANSWER
                    it.solutionState = MCQButtonView.MCQSolutionState.INCORRECT_SOLUTION
                }
            } else {
                it.buttonState = MCQButtonView.MCQButtonState.DISABLED
                if (hashCorrectAnswer[answerIndex] == true) {
                    it.solutionState = MCQButtonView.MCQSolutionState.CORRECT_SOLUTION
                    isCorrect = false
                } else {
                    it.solutionState = MCQButtonView.MCQSolutionState.DEFAULT
                }
            }
        }
        return isCorrect
    }

    /**
     * Compares position by position. Example: correct [2, 1, 3, 4] against order 1, 2, 3, 4 marks
     * the first two incorrect. If correctAnswers is shorter than the button list, it returns false
     * at the first missing entry, and the later buttons stay unmarked.
     */
    private fun checkCorrectnessSequenceMcq(): Boolean {
        var isCorrect = true
        for (i in 0 until answerButtons.size) {
            val correctAnswer = correctAnswers.getOrNull(i) ?: return false
            if (answerButtons[i].mcqData.answerIndex == correctAnswer) {
                answerButtons[i].buttonState = MCQButtonView.MCQButtonState.CORRECT_ANSWER
                answerButtons[i].solutionState = MCQButtonView.MCQSolutionState.CORRECT_SOLUTION
            } else {
                isCorrect = false
                answerButtons[i].buttonState = MCQButtonView.MCQButtonState.INCORRECT_ANSWER
                answerButtons[i].solutionState = MCQButtonView.MCQSolutionState.INCORRECT_SOLUTION
            }
        }
        return isCorrect
    }

    /**
     * The callback receives the widget's own selectedAnswers list. Disabling the button blocks a
     * second submit until updateBtnSubmit runs again.
     */
    private fun onSubmitClick(view: View) {
        if (view.isEnabled) {
            callback?.onSubmitAnswerAction(selectedAnswers)
            binding.btnSubmit.isEnabled = false
        }
    }

    var callback: OnMCQWidgetAction? = null

    interface OnMCQWidgetAction {
        fun onSubmitAnswerAction(answer: ArrayList<Int>)
    }

    /**
     * Sequential mode is always submittable because the order itself is the answer. The other
     * modes need at least one selection.
     */
    private fun updateBtnSubmit() {
        binding.btnSubmit.isEnabled =
            mcqType == MCQType.SEQUENTIAL_MCQ || selectedAnswers.isNotEmpty()
    }

    /**
     * Shows the time's-up panel and disables every button without evaluating the answer.
     */
    fun makeTimesUp() {
        answerButtons.forEach {
            it.buttonState = MCQButtonView.MCQButtonState.DISABLED
            it.solutionState = MCQButtonView.MCQSolutionState.DEFAULT
        }
        setAfterAnswerUi(
            ActionState.TIMES_UP,
            bubbleAwarded
        )
    }

    /**
     * Each character left after removing '|' becomes one answerIndex, and a non-digit becomes 0.
     * Example: "1|3" gives [1, 3] and "2413" gives [2, 4, 1, 3].
     */
    fun setCorrectAnswer(answer: String) {
        correctAnswers.clear()
        answer.replace("|", "").forEach {
            correctAnswers.add(it.digitToIntOrNull() ?: 0)
        }
    }

    /**
     * Hides the answer buttons and shows the info row with the result from the given flag, without
     * marking any button.
     */
    fun showStudentAlreadySubmittedAnswer(correct: Boolean) {
        binding.llInfo.visibility = View.VISIBLE
        binding.llBtnAnswer.visibility = View.GONE
        binding.btnSubmit.visibility = View.GONE
        binding.rlQuizResult.visibility = View.VISIBLE
        isEligibleToAnswer = false
        setAfterAnswerUi(
            if (correct) ActionState.WELL_DONE else ActionState.NICE_TRY,
            bubbleAwarded
        )
    }

    /**
     * Converts milliseconds to m:ss with a zero-padded second. Example: 65500 gives 65 s, shown as
     * "1:05". A negative value shows "0:00", and any value ≤ 0 switches to the warning color.
     */
    fun updateTimer(remainingTime: Long) {
        val totalTime = (remainingTime.coerceAtLeast(0) / 1000).toLong()
        val minutes = totalTime / 60
        val second = totalTime % 60
        val time = "$minutes:${if (second < 10) "0$second" else second}"

        val acceptColor = com.belritec.student.core.R.color.white
        val rejectColor = com.belritec.student.core.R.color.GBWarning
        var finalColor =
            if (remainingTime <= 0L) rejectColor else acceptColor

        binding.tvTimer.setTextColor(ContextCompat.getColor(context, finalColor))
        binding.imgTimer.setColorFilter(ContextCompat.getColor(context, finalColor))
        binding.tvTimer.text = time
    }

    enum class ActionState {
        DEFAULT, NICE_TRY, TIMES_UP, WELL_DONE
    }

    enum class MCQType {
        NORMAL_MCQ, COMBINED_MCQ, SEQUENTIAL_MCQ
    }

    companion object {
        /**
         * The answerIndex values 1 to 4 are the single digits that setCorrectAnswer can parse.
         */
        val MCQ_OPTION_ABCD = arrayListOf(
            MCQButtonView.McqData("A", 1),
            MCQButtonView.McqData("B", 2),
            MCQButtonView.McqData("C", 3),
            MCQButtonView.McqData("D", 4),
        )
        val MCQ_OPTION_1234 = arrayListOf(
            MCQButtonView.McqData("1", 1),
            MCQButtonView.McqData("2", 2),
            MCQButtonView.McqData("3", 3),
            MCQButtonView.McqData("4", 4),
        )
    }
}
