/*
 * Lays out a question screen with a header at the top, an answer form pinned to the bottom and
 * question content filling the space between. Any other children are placed by FrameLayout-style
 * gravity. onMeasure first picks out the three role views by id (header_view, answer_form,
 * content) and measures the rest. measureQuestionLayout then sizes the roles, giving content
 * exactly the height left over. onLayout uses those measured sizes and places answerForm before
 * questionContent, because the content's bottom is read from answerForm.top. A large rise in
 * available height is also reported to an OnKeyboardListener.
 */
package com.belritec.student.geniesmart.presentation.template.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.belritec.student.core.view.template.FrameCalculateLayout
import com.belritec.student.geniesmart.R

class QuestionMeasureLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defAttr: Int = 0
) : FrameCalculateLayout(context, attrs, defAttr) {

    fun setListener(listener: OnKeyboardListener) {
        mListener = listener
    }
    /**
     * Parent height from the previous measure pass; it starts at 0, so a first pass of at least
     * 260.dp also calls dismiss.
     */
    private var oldHeight :Int = 0;
    private var answerForm: View? = null
    private var toolbar: View? = null
    private var questionContent: View? = null
    private var mListener: OnKeyboardListener? = null

    private fun measureQuestionLayout(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        // A growth of at least 260.dp since the last pass calls dismiss; for example, 1100 to 1900
        // px is a rise of 800, which fires whenever 260.dp is at most 800 px. A shrink calls
        // nothing.
        if( parentHeight - oldHeight >= 260.dp){
            mListener?.dismiss()
        }

        oldHeight = parentHeight


        // An absent or GONE answer form takes no height, so content can reach the bottom.
        val answerHeight = if (answerForm != null && answerForm?.visibility != View.GONE) {
            measureChild(answerForm, widthMeasureSpec, heightMeasureSpec)
            answerForm!!.measuredHeight
        } else 0

        if (toolbar != null) {
            measureChild(toolbar, widthMeasureSpec, heightMeasureSpec)
        }
        // Content gets exactly the remainder: a parent of 2000 minus an answer of 400 and a header
        // of 150 gives 1450; the header is measured just above so its measuredHeight is current
        // here.
        if (questionContent != null) {
            measureChild(
                questionContent,
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(
                    parentHeight - (answerHeight + (toolbar?.measuredHeight ?: 0)),
                    MeasureSpec.EXACTLY
                )
            )
        }
    }



    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val parentLeft = paddingLeft
        val parentRight = right - left - paddingRight
        val parentTop = paddingTop
        val parentBottom = bottom - top - paddingBottom

        // Children without one of the three roles are placed like FrameLayout children; each must
        // carry FrameLayout.LayoutParams or the cast throws.
        children.forEach { view ->
            if (view != answerForm && view != toolbar && view != questionContent) {
                val lp = view.layoutParams as FrameLayout.LayoutParams

                var gravity = lp.gravity
                // -1 is FrameLayout's unspecified gravity, treated here as top-left.
                if (gravity == -1) {
                    gravity = Gravity.TOP or Gravity.LEFT
                }

                val horizontalGravity = gravity and Gravity.HORIZONTAL_GRAVITY_MASK
                val verticalGravity = gravity and Gravity.VERTICAL_GRAVITY_MASK

                val width = view.measuredWidth
                val height = view.measuredHeight
                var childLeft: Int
                var childTop: Int

                // Values other than the three matched ones, such as START or END, fall to the else
                // branch, which uses only the margin and ignores padding; the vertical check below
                // works the same way.
                when (horizontalGravity) {
                    Gravity.CENTER_HORIZONTAL -> {
                        childLeft = ((parentRight - parentLeft - width) / 2 + parentLeft
                                + lp.leftMargin - lp.rightMargin)
                    }
                    Gravity.RIGHT -> {
                        childLeft = parentRight - width - lp.rightMargin
                    }
                    Gravity.LEFT -> {
                        childLeft = parentLeft + lp.leftMargin
                    }
                    else -> childLeft = lp.leftMargin
                }

                when (verticalGravity) {
                    Gravity.CENTER_VERTICAL -> {
                        childTop = ((parentBottom - parentTop - height) / 2 + parentTop
                                + lp.topMargin - lp.bottomMargin)
                    }
                    Gravity.BOTTOM -> {
                        childTop = parentBottom - height - lp.bottomMargin
                    }
                    Gravity.TOP -> {
                        childTop = parentTop + lp.topMargin
                    }
                    else -> childTop = lp.topMargin
                }

                view.layout(childLeft, childTop, childLeft + width, childTop + height)
            }
        }

        toolbar?.apply {
            layout(parentLeft, parentTop, parentRight, parentTop + measuredHeight)
        }
        answerForm?.apply {
            // A GONE form is laid out with zero height at the bottom edge, so its top equals
            // parentBottom and the content reaches the bottom.
            val topBottom = if (visibility == View.GONE) {
                parentBottom to parentBottom
            } else {
                // Here paddingBottom is the form's own padding; with parentBottom 2000, padding 0,
                // height 400 and bottom margin 20, the form spans 1580 to 1980.
                val bottom = parentBottom - (paddingBottom + (measuredHeight +
                        ((this.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0)))
                bottom to bottom + measuredHeight
            }
            layout(parentLeft, topBottom.first, parentRight, topBottom.second)
        }
        questionContent?.apply {
            // Runs after answerForm is placed, so answerForm.top is the value just set.
            layout(parentLeft, parentTop + (toolbar?.measuredHeight ?: 0), parentRight, answerForm?.top ?: parentBottom)
        }
    }


    /**
     * Both sides are forced to EXACTLY at the sizes offered, so this layout always fills the space
     * it is given.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val width = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY)
        val height = MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY)
        // Role fields are set here, before measureQuestionLayout reads them; a child with a role
        // id is skipped in this loop and measured there instead.
        children.forEach { view ->
            when (view.id) {
                R.id.answer_form -> {
                    answerForm = view
                }
                R.id.content -> {
                    questionContent = view
                }
                R.id.header_view -> {
                    toolbar = view
                }
                else -> {
                    if (view.visibility != View.GONE) {
                        measureChildWithMargins(view, width, 0, height, 0)
                    }
                }
            }
        }
        measureQuestionLayout(width, height)

        setMeasuredDimension(width, height)

    }

    /**
     * Receiver for the height-rise signal that measureQuestionLayout sends by calling dismiss.
     */
    interface OnKeyboardListener {
        fun show()
        fun dismiss()
    }
}
