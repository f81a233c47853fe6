/*
 * Shows a recorded lesson as a fixed-width card with a thumbnail, title, description, date, lock
 * icon and two optional buttons, and forwards taps to a Callback. Construction inflates the
 * binding, sizes the card from the display width, passes that size to the thumbnail and wires the
 * click listeners, in that order. Most properties push their value into the bound views from their
 * setters. isSmallClass, isPostQuizEligible and createWsStatus have no setters, so they only take
 * effect when title or hasVisibleButton is assigned afterwards.
 */
package com.belritec.student.genieclass.widget.cards

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.R
import com.belritec.student.genieclass.databinding.LayoutRecordedLessonCardWidgetBinding
import com.belritec.student.genieclass.utils.RecordedLessonUtils

class RecordedLessonCardWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * For a small class, the title is prefixed with a badge image sized to one line of the title
     * paint at a 16:9 ratio; otherwise the plain title is shown. It runs only from the title
     * setter, so isSmallClass must be set before title.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun applyTitle() {
        binding.tvTitle.text = if (isSmallClass) {
            val textPaint = Paint().apply {
                textSize = RecordedLessonUtils.spFloat(14, context)
            }
            val wSmallClass = textPaint.measureText(title)
            // Ascent is negative, so descent minus ascent is the full line height, truncated to
            // whole pixels.
            val hSmallClass = (textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent).toInt()
            // Integer arithmetic: a line height of 18 px gives a badge 18 * 16 / 9 = 32 px wide.
            val smallClassWidth = hSmallClass * 16 / 9
            val drawable = context.getDrawable(R.drawable.gc_ic_small_class_1v4)
            drawable?.setBounds(0, 0, smallClassWidth, hSmallClass)
            val image = drawable?.let { ImageSpan(it, ImageSpan.ALIGN_CENTER) }
            // The span covers index 0 to 1 and replaces the leading dash with the badge; the space
            // after it keeps a gap before the title text.
            val spannableString = SpannableStringBuilder("- $title")
            spannableString.setSpan(image, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString
        } else {
            title
        }
    }

    var isSmallClass: Boolean = false

    /**
     * Set once by calculateSize during construction, then handed to the thumbnail by initViews.
     */
    private var cardWidth: Int = 0

    private var thumbnailHeight: Int = 0

    /**
     * None hides the worksheet button but keeps its space, Disable shows it inactive, and Active
     * shows it clickable.
     */
    enum class WsButtonState {
        None, Disable, Active
    }

    enum class WsButtonContentType {
        CreateWs, AttemptWs
    }

    /**
     * The setter swaps the label and icon together. The default value is stored without running
     * the setter, so the content is refreshed only after the first assignment.
     */
    var wsBtnContentType = WsButtonContentType.CreateWs
        set(value) {
            field = value
            updateWsButtonContent()
        }

    var title: String = ""
        set(value) {
            field = value
            applyTitle()
        }

    var description: String = ""
        set(value) {
            field = value
            binding.tvDescription.text = value
        }

    var dateTime: String = ""
        set(value) {
            field = value
            binding.tvDateTime.text = value
        }

    var thumbnail: String? = null
        set(value) {
            field = value
            binding.bgThumbnail.loadThumbnail(value)
        }

    /**
     * Read only inside updateButtonsVisibility, which runs only when hasVisibleButton is assigned,
     * so set this and createWsStatus before that.
     */
    var isPostQuizEligible: Boolean = false

    var createWsStatus: WsButtonState = WsButtonState.None

    /**
     * Also makes all three click handlers return early while true.
     */
    var isLocked: Boolean = false
        set(value) {
            field = value
            binding.ivLock.visibility = if (value) View.VISIBLE else View.GONE
        }

    var hasVisibleButton: Boolean = false
        set(value) {
            field = value
            updateButtonsVisibility()
        }

    interface Callback {
        fun onCardClick()
        fun onQuizClick()
        fun onCreateWorksheetButtonClicked()
    }

    /**
     * While null, every click is ignored.
     */
    var callback: Callback? = null

    /**
     * Example on a 1080 px wide display where 24.dp gives 72 px and 286.dp gives 858 px: 1080 * 72
     * / 100 = 777, minus 72 gives 705. That is under the 858 cap, so the card is 705 px wide and
     * the thumbnail 705 * 9 / 16 = 396 px tall.
     */
    private fun calculateSize() {
        // width: 72%
        binding.bgThumbnail.setCardType(ThumbnailRecordedView.RecordedLessonCardType.MainCatalog)
        val metrics = DisplayMetrics()
        val marginContent = 24.dp(context)
        val cardContentDefault = 286.dp(context)
        (context as? Activity)?.windowManager?.defaultDisplay?.getMetrics(metrics)
        val cardContentWidth = metrics.widthPixels * 72 / 100 - marginContent
        cardWidth = if (cardContentWidth <= cardContentDefault) cardContentWidth else cardContentDefault
        thumbnailHeight = cardWidth * 9 / 16
        // The inner root gets the exact card width, while this view wraps that width and fills the
        // parent's height.
        binding.root.layoutParams = FrameLayout.LayoutParams(cardWidth, FrameLayout.LayoutParams.MATCH_PARENT)
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * With 8 on each side, neighbouring cards sit 16 apart; the first and last variants widen the
     * outer edge to 16. Each one casts root's params, which calculateSize set as
     * FrameLayout.LayoutParams.
     */
    fun setCardMargin() {
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(8.dp(context), 0, 8.dp(context), 0)
        binding.root.layoutParams = layoutParams
    }

    fun setFirstCardMargin() {
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(16.dp(context), 0, 8.dp(context), 0)
        binding.root.layoutParams = layoutParams
    }

    fun setLastCardMargin() {
        val layoutParams = binding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(8.dp(context), 0, 16.dp(context), 0)
        binding.root.layoutParams = layoutParams
    }

    private fun initEvents() {
        binding.rootLayout.setOnClickListener { handleCardClick(it) }
        binding.btnQuiz.setOnClickListener { handleQuizClick(it) }
        binding.btnCreateWs.setOnClickListener { handleCreateWorksheetClick(it) }
    }

    private fun initViews() {
        binding.bgThumbnail.setCatalogCardSize(cardWidth, thumbnailHeight)
    }

    private fun handleCardClick(view: View) {
        if (isLocked) return
        callback?.onCardClick()
    }

    private fun handleQuizClick(view: View) {
        if (isLocked) return
        callback?.onQuizClick()
    }

    /**
     * Besides the lock check, the button must be active, and updateButtonsVisibility sets that
     * only for WsButtonState.Active.
     */
    private fun handleCreateWorksheetClick(view: View) {
        if (isLocked) return
        if (!binding.btnCreateWs.isActive) return
        callback?.onCreateWorksheetButtonClicked()
    }

    private fun updateWsButtonContent() {
        when (wsBtnContentType) {
            WsButtonContentType.CreateWs -> {
                binding.btnCreateWs.label = context.getString(R.string.gc_create_ws)
                binding.btnCreateWs.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.gc_ic_create_ws
                    )
                )
            }
            WsButtonContentType.AttemptWs -> {
                binding.btnCreateWs.label = context.getString(R.string.gc_attempt_ws)
                binding.btnCreateWs.setImageDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.gc_ic_attempt_ws
                    )
                )
            }
        }
    }

    /**
     * The quiz button uses GONE, but a None worksheet state uses INVISIBLE, so the worksheet slot
     * still reserves space. In that case isActive keeps its previous value.
     */
    private fun updateButtonsVisibility() {
        if (!hasVisibleButton) {
            binding.btnQuiz.visibility = View.GONE
            binding.btnCreateWs.visibility = View.GONE
            return
        }
        binding.btnQuiz.visibility = if (isPostQuizEligible) View.VISIBLE else View.GONE

        binding.btnCreateWs.apply {
            if (createWsStatus != WsButtonState.None) {
                visibility = View.VISIBLE
                isActive = (createWsStatus == WsButtonState.Active)
            } else {
                visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Declared after the setters that use it, but assigned first in init, before any caller can
     * reach a setter.
     */
    private lateinit var binding: LayoutRecordedLessonCardWidgetBinding

    /**
     * Order matters: calculateSize needs binding, and initViews needs the sizes that calculateSize
     * computes.
     */
    init {
        binding = LayoutRecordedLessonCardWidgetBinding.inflate(
            LayoutInflater.from(context), this, true
        )
        calculateSize()
        initViews()
        initEvents()
    }
}
