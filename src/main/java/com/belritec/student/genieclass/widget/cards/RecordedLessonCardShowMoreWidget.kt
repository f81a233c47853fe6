/*
 * Builds a catalog card for a recorded lesson and sizes it from the screen width: one card per row
 * on phones, and half a row on devices whose isTablet resource flag is set. The init block works
 * out the card and thumbnail sizes, passes them to the thumbnail view, and then wires the click
 * listeners. Each property setter pushes its value straight into the bound views. Clicks go out
 * through an optional Callback, and all of them are dropped while the card is locked.
 */
package com.belritec.student.genieclass.widget.cards

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.belritec.student.core.R
import com.belritec.student.core.util.dp
import com.belritec.student.genieclass.databinding.LayoutRecordedLessonCardShowMoreWidgetBinding
import com.belritec.student.genieclass.utils.RecordedLessonUtils
import kotlin.jvm.JvmOverloads

class RecordedLessonCardShowMoreWidget @JvmOverloads constructor(context : Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    /**
     * Receives user actions from the card. No method here is called while isLocked is true, and
     * nothing happens if no callback is set.
     */
    interface Callback {
        fun onCardClick()

        fun onQuizClick()

        fun onCreateWorksheetButtonClicked()
    }

    private val binding = LayoutRecordedLessonCardShowMoreWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    var callback : Callback? = null

    var dateTime = ""
        set(value) {
            field = value
            binding.tvDateTime.text = value
        }

    var title = ""
        set(value) {
            field = value
            updateTitleView()
        }

    var description = ""
        set(value) {
            field = value
            // An empty description hides the text view entirely, so it takes up no space in the
            // layout.
            binding.tvDescription.visibility = if (value.isEmpty()) View.GONE else VISIBLE
            binding.tvDescription.text = value
        }

    var thumbnail : String? = null
        set(value) {
            field = value
            binding.bgThumbnail.loadThumbnail(value)
        }

    var isLocked = false
        set(value) {
            field = value
            binding.ivLock.visibility = if (field) VISIBLE else GONE
        }

    var isPostQuizEligible = false
        set(value) {
            field = value
            binding.btnQuiz.visibility = if (field) VISIBLE else GONE
        }

    /**
     * Sets both visibility and the button's isActive flag through updateCreateWsButton. The
     * default, None, hides the button.
     */
    var createWsStatus = RecordedLessonCardWidget.WsButtonState.None
        set(value) {
            field = value
            updateCreateWsButton(value)
        }

    var wsBtnContentType: RecordedLessonCardWidget.WsButtonContentType =
        RecordedLessonCardWidget.WsButtonContentType.CreateWs
        set(value) {
            field = value
            updateWsButtonContent()
        }

    /**
     * Has no setter, so changing it does not redraw the title. Set it before title for the icon to
     * show.
     */
    var isSmallClass = false

    private var cardWidth = 0
    private var thumbnailHeight = 0

    /**
     * The order matters: calculateSize fills cardWidth and thumbnailHeight, and initViews reads
     * them. Swapped, initViews would pass zeros.
     */
    init {
        calculateSize()
        initViews()
        initEvents()
    }


    private fun calculateSize() {
        binding.bgThumbnail.setCardType(ThumbnailRecordedView.RecordedLessonCardType.ShowMoreCatalog)
        val displayMetrics = DisplayMetrics()
        val isTablet = isTablet
        val margin = if(!isTablet) dp(16, context) else dp(24, context)
        // Only an Activity context supplies a display. For any other context the metrics keep
        // their defaults.
        val display = (context as? Activity)?.windowManager?.defaultDisplay
        display?.getMetrics(displayMetrics)
        // Example: with a 1080 px wide screen on a phone, and dp(16, context) giving 48 px,
        // cardWidth is 1080 - 96 = 984 and thumbnailHeight is 984 * 9 / 16 = 553, using integer
        // division.
        val width = displayMetrics.widthPixels
        // Tablets show two cards per row
        cardWidth = if(!isTablet) width - margin - margin else  (width - margin - margin)/2
        // 16:9 thumbnail
        thumbnailHeight = cardWidth * 9 / 16
    }

    private fun initEvents() {
        binding.rootLayout.setOnClickListener {
            if (isLocked) return@setOnClickListener
            callback?.onCardClick()
        }
        binding.btnQuiz.setOnClickListener {
            if (isLocked) return@setOnClickListener
            callback?.onQuizClick()
        }
        binding.btnCreateWs.setOnClickListener {
            if (isLocked) return@setOnClickListener
            // A visible but Disable-state button still gets clicks. This check stops them from
            // reaching the callback.
            if (!binding.btnCreateWs.isActive) return@setOnClickListener
            callback?.onCreateWorksheetButtonClicked()
        }
    }

    private fun initViews() {
        binding.bgThumbnail.setCatalogCardSize(cardWidth, thumbnailHeight)
    }

    private val isTablet
        get() = resources.getBoolean(R.bool.isTablet)

    private fun updateCreateWsButton(createWsStatus: RecordedLessonCardWidget.WsButtonState) {
        binding.btnCreateWs.visibility = when (createWsStatus) {
            RecordedLessonCardWidget.WsButtonState.Active -> {
                binding.btnCreateWs.isActive = true
                VISIBLE
            }
            RecordedLessonCardWidget.WsButtonState.Disable -> {
                binding.btnCreateWs.isActive = false
                VISIBLE
            }
            // Leaves isActive unchanged, so the previous state carries over if the button is shown
            // again later.
            RecordedLessonCardWidget.WsButtonState.None -> {
                GONE
            }
        }
    }

    private fun updateWsButtonContent(){
        when(wsBtnContentType){
            RecordedLessonCardWidget.WsButtonContentType.AttemptWs -> {
                binding.btnCreateWs.label = context.getString(com.belritec.student.genieclass.R.string.gc_attempt_ws)
                binding.btnCreateWs.setImageDrawable(ContextCompat.getDrawable(context, com.belritec.student.genieclass.R.drawable.gc_ic_attempt_ws))
            }
            RecordedLessonCardWidget.WsButtonContentType.CreateWs -> {
                binding.btnCreateWs.label = context.getString(com.belritec.student.genieclass.R.string.gc_create_ws)
                binding.btnCreateWs.setImageDrawable(ContextCompat.getDrawable(context, com.belritec.student.genieclass.R.drawable.gc_ic_create_ws))
            }
        }
    }

    /**
     * With isSmallClass set, the title is prefixed by an icon sized to the height of 14sp text.
     * Otherwise it is shown as plain text.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun updateTitleView(){
        if(isSmallClass){
            val textPaint = Paint()
            textPaint.textSize = RecordedLessonUtils.spFloat(14, context)
            textPaint.measureText(title)
            // The line height, from ascent to descent, becomes the icon height, so the icon
            // matches the text.
            val fontHeight = ((textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent).toInt())
            // Gives the icon a 16:9 width. For example, a fontHeight of 36 gives a width of 36 *
            // 16 / 9 = 64.
            val width = (fontHeight*16).div(9)
            val smallClassIcon = context.getDrawable(com.belritec.student.genieclass.R.drawable.gc_ic_small_class_1v4)
            smallClassIcon?.setBounds(0, 0, width, fontHeight)
            // ALIGN_CENTER centres the icon vertically against the surrounding text line.
            val imageSpan = smallClassIcon?.let { ImageSpan(smallClassIcon, ImageSpan.ALIGN_CENTER) }
            // The leading character is replaced by the small class icon
            val spannableString = SpannableStringBuilder("- $title")
            // The span covers only index 0, which is the hyphen, so the space that follows stays
            // as the gap between the icon and the title.
            spannableString.setSpan(
                imageSpan,
                0, 1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            ) ;
            binding.tvTitle.text = spannableString
        }
        else {
            binding.tvTitle.text = title
        }
    }
}
