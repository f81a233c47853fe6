/*
 * Builds a lesson card whose public properties push their value into the inflated layout as soon
 * as they are assigned: text fields, visibility of the status and lock icons, and the quiz and
 * reminder button states. In init the card sizes its inner root to the screen width minus 16 dp on
 * each side on phones, or MATCH_PARENT (-1) on tablets, with 8 dp margins all round. Taps on the
 * card and on the reminder and quiz buttons go to the optional Callback, but only while isLocked
 * is false. The title gets a leading image span when isSmallClass is true, so isSmallClass must be
 * set before title for the icon to appear.
 */
package com.belritec.student.genieclass.widget.cards

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.belritec.student.core.R
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.databinding.LayoutLiveLessonCardWidgetBinding
import com.belritec.student.genieclass.utils.RecordedLessonUtils

class LiveLessonCardWidget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutLiveLessonCardWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Disable keeps the quiz button shown but sets its isActive to false. Gone hides it without
     * touching isActive.
     */
    enum class QuizButtonState {
        Gone, Visible, Disable
    }

    // Card properties
    var quizBtnState: QuizButtonState = QuizButtonState.Gone
        set(value) {
            field = value
            updateQuizButton(value)
        }

    enum class ReminderButtonState {
        Gone, Visible, Activated
    }

    /**
     * Assigning any state, even the current one, reapplies the icon and visibility through
     * updateUiReminderButton.
     */
    var reminderBtnState: ReminderButtonState = ReminderButtonState.Gone
        set(value) {
            field = value
            updateUiReminderButton(value)
        }

    // Other fields
    var dateTime: String = ""
        set(value) {
            field = value
            binding.tvDate.text = value
        }

    /**
     * Only setTitle reads this, so changing it after title has been set does not redraw the title.
     */
    var isSmallClass = false

    var title: String = ""
        set(value) {
            field = value
            setTitle()
        }

    var description: String = ""
        set(value) {
            field = value
            binding.tvDescription.text = value
            // Empty text hides the description view entirely instead of leaving a blank line.
            binding.tvDescription.isVisible = !value.isNullOrEmpty()
        }

    var isClassOnGoing: Boolean = false
        set(value) {
            field = value
            binding.tvStatus.isVisible = value
        }

    var isLocked: Boolean = false
        set(value) {
            field = value
            binding.ivLock.isVisible = value
        }

    private var cardWidth: Int = 0

    init {

        val displayMetrics = DisplayMetrics()
        val margin = 16.dp(context)
        if (context is Activity) {
            // Metrics are read from an Activity context when available; otherwise from resources.
            context.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        } else {
            displayMetrics.setTo(resources.displayMetrics)
        }
        val screenWidth = displayMetrics.widthPixels
        val cardMarginHorizontal = 8.dp(context)
        // Example: if 16.dp gives 48 px on a 1080 px wide phone, the card is 1080 - 48 - 48 = 984
        // px wide.
        cardWidth = if (isTablet()) {
            -1
        } else {
            screenWidth - margin - margin
        }
        // The outer frame fills its parent's width, and only the inner root gets the computed card
        // width.
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        this.layoutParams = params

        binding.root.run {
            // Height -1 makes the inner root match the frame's height.
            val params = LayoutParams(cardWidth, -1)
            params.gravity = Gravity.CENTER
            params.leftMargin = cardMarginHorizontal
            params.rightMargin = cardMarginHorizontal
            params.topMargin = cardMarginHorizontal
            params.bottomMargin = cardMarginHorizontal
            layoutParams = params
        }

        initEvents()
    }

    /**
     * Each listener ignores the clicked view and checks isLocked at tap time, so locking or
     * unlocking affects later taps without rebinding the listeners.
     */
    private fun initEvents() {
        binding.bgCardView.setOnClickListener { handleCardClick(it) }
        binding.btnReminder.setOnClickListener { handleReminderClick(it) }
        binding.btnQuiz.setOnClickListener { handleQuizClick(it) }
    }

    /**
     * A locked card swallows the tap, and no callback method is called.
     */
    private fun handleCardClick(view: View) {
        if (isLocked) return
        callback?.onCardClick()
    }

    private fun handleReminderClick(view: View) {
        if (isLocked) return
        callback?.onReminderClick()
    }

    private fun handleQuizClick(view: View) {
        if (isLocked) return
        callback?.onQuizClick()
    }

    interface Callback {
        fun onCardClick()
        fun onReminderClick()
        fun onQuizClick()
    }

    var callback: Callback? = null


    // UI update methods
    private fun updateQuizButton(state: QuizButtonState) {
        when (state) {
            QuizButtonState.Gone -> {
                binding.btnQuiz.visibility = GONE
            }

            QuizButtonState.Visible -> {
                binding.btnQuiz.isActive = true
                binding.btnQuiz.visibility = VISIBLE
            }

            QuizButtonState.Disable -> {
                binding.btnQuiz.isActive = false
                binding.btnQuiz.visibility = VISIBLE
            }
        }
    }

    /**
     * Gone only hides the button. The icon set by the last Visible or Activated state stays in
     * place until the button is shown again.
     */
    private fun updateUiReminderButton(state: ReminderButtonState) {
        when (state) {
            ReminderButtonState.Gone -> {
                binding.btnReminder.visibility = View.GONE
            }

            ReminderButtonState.Visible -> {
                binding.ivReminder.setImageResource(com.belritec.student.genieclass.R.drawable.gc_ic_reminder)
                binding.btnReminder.visibility = View.VISIBLE
            }

            ReminderButtonState.Activated -> {
                binding.ivReminder.setImageResource(com.belritec.student.genieclass.R.drawable.gc_ic_reminder_activated)
                binding.btnReminder.visibility = View.VISIBLE
            }
        }
    }

    private fun isTablet(): Boolean {
        return resources.getBoolean(R.bool.isTablet)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun setTitle() {
        if (isSmallClass) {
            val fontSize = RecordedLessonUtils.spFloat(14, context)
            val paint = Paint()
            paint.textSize = fontSize
            paint.measureText(title)
            val height =
                (paint.fontMetrics.descent - paint.fontMetrics.ascent).toInt()

            // The icon is scaled to the height of a 14 sp line at a 16:9 ratio. For example, a 40
            // px line height gives a 40*16/9 = 71 px wide icon after integer division.
            val width = height * 16 / 9
            val d: Drawable? = context.getDrawable(com.belritec.student.genieclass.R.drawable.gc_ic_small_class_1v4)
            d?.setBounds(0, 0, width, height)
            val span: ImageSpan? = d?.let { ImageSpan(it, DynamicDrawableSpan.ALIGN_CENTER) }
            // The leading '-' is the one character the image span at index 0..1 covers, so the
            // icon is drawn in its place before the title.
            val ssBuilder = SpannableStringBuilder("- $title")

            ssBuilder.setSpan(
                span, // Span to add
                0, // Start of the span (inclusive)
                1, // End of the span (exclusive)
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.tvTitle.setText(ssBuilder)
        } else
            binding.tvTitle.text = title
    }
}
