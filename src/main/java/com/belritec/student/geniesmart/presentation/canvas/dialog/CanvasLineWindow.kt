/*
 * Popup offering two line tools, a plain line and a single arrow, on top of the shared anchored
 * popup base. Tapping one stores the matching ToolType in selectedDrawingMode and dismisses the
 * window. The next show calls onReopen, which highlights the stored choice again.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.children
import com.belritec.student.core.view.RoundedFrameLayout
import com.belritec.student.geniesmart.databinding.LayoutCanvasLineWindowBinding
import com.belritec.student.geniesmart.util.isClicked
import draw.ToolType

class CanvasLineWindow(context: Context) : CanvasBaseWindow(context) {
    private val binding =
        LayoutCanvasLineWindowBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    /**
     * Setting this also clears isVisible, so the next show opens the popup instead of treating the
     * tap as a close.
     */
    var selectedDrawingMode: ToolType? = null
        set(value) {
            field = value
            isVisible = false
        }

    init {
        binding.ivNormalLineTools.setOnClickListener { onLineClick(it) }
        binding.ivArrowLineTools.setOnClickListener { onArrowClick(it) }
        // Measuring with unspecified specs fills measuredWidth and measuredHeight, which the base
        // uses to place the popup above its anchor.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    internal fun onLineClick(v: View) {
        selectedDrawingMode = ToolType.SHAPE_LINE
        dismiss()
    }

    internal fun onArrowClick(v: View) {
        selectedDrawingMode = ToolType.SHAPE_SINGLE_ARROW
        dismiss()
    }

    private fun setActiveTools() {
        // Every RoundedFrameLayout child is cleared first, so only the stored tool stays
        // highlighted; null or other tool types leave none marked.
        binding.clRootTools.children.forEach {
            if (it !is RoundedFrameLayout) return@forEach
            it.isClicked = false
        }

        when (selectedDrawingMode) {
            ToolType.SHAPE_LINE -> {
                binding.ivNormalLineTools.isClicked = true
            }
            ToolType.SHAPE_SINGLE_ARROW -> {
                binding.ivArrowLineTools.isClicked = true
            }
            else -> {}
        }
    }

    override fun onReopen() {
        setActiveTools()
    }
}
