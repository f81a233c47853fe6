/*
 * Text view for plain runs of math content, set up from the root MathView's settings. absoluteLeft
 * and absoluteTop give a view's offset by adding up positions along its parent chain.
 */
package com.lorlalin.jlatexmath.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.lorlalin.jlatexmath.MathView
import kotlin.math.roundToInt
import dimension.DimensionUtils
import app.wrappers.CallbackWrapper

class MathTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SelectableTextView(context, attrs) {
    lateinit var mRootView: MathView
    lateinit var renderer: CallbackWrapper

    /**
     * Must be called before mRootView or renderer are read, since both are lateinit.
     */
    fun setRootView(rootView: MathView) {
        this.mRootView = rootView
        renderer = CallbackWrapper(context, rootView.settings)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Bottom padding is 0.8 of the line spacing, rounded, in dp: a line spacing of 10 gives
        // 8dp.
        val linePadding = (rootView.settings.lineSpacing * 0.8f).roundToInt()
        setPadding(0, 0, 0, DimensionUtils.dpToPx(linePadding, context))
        layoutParams = params
        setLineSpacing(DimensionUtils.dimenToPxFloat(context, rootView.settings.lineSpacing), 1f)
        selectable = rootView.settings.isSelectable
    }

    override fun toString(): String {
        return text.toString()
    }

    companion object {
        fun absoluteLeft(view: View): Int {
            val toView: Boolean = view is MathView
                    || view is MathTextView
                    || view is MathTableView
            // Views of other types return only their own left, which ends the recursion.
            return if (!toView) {
                return view.left
            } else {
                // Adds each view's left up the chain. A text view at 10 inside a MathView at 20
                // inside a plain layout at 5 gives 35.
                if (view.parent == view.rootView) {
                    view.left
                } else {
                    absoluteLeft(view.parent as View) + view.left
                }
            }
        }

        /**
         * Same walk as absoluteLeft, using top offsets.
         */
        fun absoluteTop(view: View): Int {
            val toView: Boolean = view is MathView
                    || view is MathTextView
                    || view is MathTableView
            return if (!toView) {
                return view.top
            } else {
                if (view.parent == view.rootView) {
                    view.top
                } else {
                    absoluteTop(view.parent as View) + view.top
                }
            }
        }
    }


}
