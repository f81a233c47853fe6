/*
 * Shows a popup beside an anchor view with either a colour palette or a line-thickness list, and
 * reports which entry was tapped. The content is measured once when the popup is built, and that
 * measured width is reused every time the popup is placed. Each call to show() switches the tool
 * type and rebuilds the visibility, highlight state and click handlers of the entries. A tap
 * records the selected entry, reports its child index to the listener and dismisses the popup, so
 * the next rebuild highlights that entry.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.view.children
import com.belritec.student.core.R
import com.belritec.student.core.util.dp
import com.belritec.student.core.util.dpFloat
import com.belritec.student.core.view.RoundedFrameLayout
import com.belritec.student.geniesmart.databinding.LayoutCanvasToolsBinding
import com.belritec.student.geniesmart.util.isClicked
import com.belritec.student.geniesmart.util.isCustomClicked

class CanvasSideBarPopupWindow(private val context: Context) : PopupWindow() {
    enum class ToolsType { COLORS, THICKNESS }

    private var mSelectedColors: RoundedFrameLayout? = null
    private var mSelectedThickness: RoundedFrameLayout? = null
    /**
     * Receives the child index of the tapped entry within its layout.
     */
    var mActionListener: OnPopupDialogAction? = null
    var toolsType = ToolsType.COLORS
    private val binding = LayoutCanvasToolsBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
    /**
     * Set when show() displays the popup. Nothing else clears it except show() itself.
     */
    var isvisible = false


    interface OnPopupDialogAction {
        fun onThicknessClicked(position: Int)
        fun onColorToolsClicked(position: Int)
    }

    init {
        // Measures with UNSPECIFIED specs so that measuredWidth is available to show() before the
        // popup is ever laid out on screen.
        binding.root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                             View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))

        setupViews()

        contentView = binding.root

        width = LinearLayout.LayoutParams.WRAP_CONTENT
        height = LinearLayout.LayoutParams.WRAP_CONTENT
    }

    /**
     * Runs on every show() and replaces each entry's click listener each time.
     */
    @SuppressLint("ResourceType")
    private fun setupViews() {
        if (toolsType == ToolsType.COLORS) {
            binding.layoutColorTools.visibility = View.VISIBLE
            binding.layoutThicknessTools.visibility = View.GONE

            // Children that are not RoundedFrameLayouts, or whose first child is not one, are
            // skipped, but the index still counts them, so reported positions match the layout's
            // child order.
            binding.layoutColorTools.children.forEachIndexed { index, view ->
                (view as? RoundedFrameLayout)?.let { root ->
                    (root.children.firstOrNull() as? RoundedFrameLayout)?.let { firstChild ->

                        root.isCustomClicked = root == mSelectedColors


                        // Only the remembered selection gets the neutral_chalk border; every other
                        // colour gets apricot_orange.
                        if (root.isCustomClicked)
                            firstChild.setRoundBorderColor(R.color.neutral_chalk)
                        else
                            firstChild.setRoundBorderColor(R.color.apricot_orange)


                        root.setOnClickListener {
                            mSelectedColors = root

                            // The flag is toggled after the selection is stored, and the border
                            // colours are recomputed on the next setupViews.
                            root.isCustomClicked = !root.isCustomClicked

                            mActionListener?.onColorToolsClicked(index)
                            this.dismiss()
                        }
                    }
                }
            }
        } else {
            binding.layoutColorTools.visibility = View.GONE
            binding.layoutThicknessTools.visibility = View.VISIBLE

            // Follows the same selection scheme as the colours, but the highlight comes from the
            // isClicked flag on the entry itself.
            binding.layoutThicknessTools.children.forEachIndexed { index, view ->
                (view as? RoundedFrameLayout)?.let { root ->
                    root.isClicked = root == mSelectedThickness

                    root.setOnClickListener {
                        mSelectedThickness = root
                        root.isClicked = !root.isClicked
                        mActionListener?.onThicknessClicked(index)
                        this@CanvasSideBarPopupWindow.dismiss()
                    }
                }
            }
        }
    }

    fun show(
            view: View,
            toolsType: ToolsType
    ) {

        // A call made while the flag is set only clears it and returns, so successive calls
        // alternate between showing and doing nothing.
        if (isvisible) {
            isvisible = false
            return
        }
        isOutsideTouchable = true
        elevation = 4.dpFloat(context)

        this.toolsType = toolsType
        setupViews()
        isvisible = true
        // Width comes from the single measure in init, while height is a fixed value per tool
        // type. A zero width means the content was never measured, and the popup is not shown.
        val width = contentView?.measuredWidth ?: 0
        val height = if (toolsType == ToolsType.COLORS) 96.dp(context) else 64.dp(context)

        if (width != 0 && height != 0) {
            // Place the popup to the left of the anchor, vertically centred on it
            val correctionX = -(width + 16.dp(context))
            // For example, at density 2 with width 200px: correctionX = -(200+32) = -232, and for
            // COLORS the height is 192px, so correctionY = -(96+24) = -120.
            val correctionY = -(height / 2 + 12.dp(context))

            this.showAsDropDown(view, correctionX, correctionY)
        }
    }
}
