/*
 * Popup offering six shape tools: filled and outline ellipse, rectangle and triangle. Each tap
 * records the matching ToolType in selectedDrawingMode, marks its icon and dismisses the window.
 * Assigning the mode also clears the base isVisible flag, so the next anchor tap reopens the
 * window. When the base show runs, onReopen clears all RoundedFrameLayout highlights and marks the
 * icon for the stored mode.
 */
package com.belritec.student.geniesmart.presentation.canvas.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.view.children
import com.belritec.student.core.view.RoundedFrameLayout
import com.belritec.student.geniesmart.databinding.LayoutCanvasShapeWindowBinding
import com.belritec.student.geniesmart.util.isClicked
import draw.ToolType

class CanvasShapeWindow(context: Context) : CanvasBaseWindow(context) {
    private val binding =
        LayoutCanvasShapeWindowBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    /**
     * Setting this resets isVisible, so the base show treats the following tap as an open, not a
     * close.
     */
    var selectedDrawingMode: ToolType? = null
        set(value) {
            field = value
            isVisible = false
        }

    internal fun onCircleOutlineClick(v: View) {
        selectedDrawingMode = ToolType.SHAPE_OUTLINE_ELLIPSE
        // The icon is marked here as well as in setActiveTools, so it looks selected even before
        // the next reopen refresh.
        binding.ivToolsCircleOutline.isClicked = true
        dismiss()
    }

    internal fun onCircleClick(v: View) {
        selectedDrawingMode = ToolType.SHAPE_FILLED_ELLIPSE
        binding.ivToolsCircle.isClicked = true
        dismiss()
    }

    internal fun onRectangleClick(v: View) {
        selectedDrawingMode = ToolType.SHAPE_FILLED_RECTANGLE
        binding.ivToolsRectangle.isClicked = true
        dismiss()
    }

    internal fun onRectangleOutlineClick(v: View) {
        selectedDrawingMode = ToolType.SHAPE_OUTLINE_RECTANGLE
        binding.ivToolsRectangleOutline.isClicked = true
        dismiss()
    }

    internal fun onTriangleClick(v: View) {
        selectedDrawingMode = ToolType.SHAPE_FILELD_TRIANGLE
        binding.ivToolsTriangle.isClicked = true
        dismiss()
    }

    internal fun onTriangleOutlineClick(v: View) {
        selectedDrawingMode = ToolType.SHAPE_TRIANGLE
        binding.ivToolsTriangleOutline.isClicked = true
        dismiss()
    }

    init {
        binding.ivToolsCircleOutline.setOnClickListener { onCircleOutlineClick(it) }
        binding.ivToolsCircle.setOnClickListener { onCircleClick(it) }
        binding.ivToolsRectangle.setOnClickListener { onRectangleClick(it) }
        binding.ivToolsRectangleOutline.setOnClickListener { onRectangleOutlineClick(it) }
        binding.ivToolsTriangle.setOnClickListener { onTriangleClick(it) }
        binding.ivToolsTriangleOutline.setOnClickListener { onTriangleOutlineClick(it) }
        // Measuring before assigning contentView gives the base window the sizes it needs to
        // centre the popup above the anchor.
        binding.root.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        contentView = binding.root
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT
    }

    private fun setActiveTools() {
        // Clearing every RoundedFrameLayout child first makes the stored mode the only highlighted
        // tool; children of other types are left as they are.
        binding.clRootTools.children.forEach {
            if (it !is RoundedFrameLayout) return@forEach
            it.isClicked = false
        }

        when (selectedDrawingMode) {
            ToolType.SHAPE_FILLED_ELLIPSE -> {
                binding.ivToolsCircle.isClicked = true
            }
            ToolType.SHAPE_OUTLINE_RECTANGLE -> {
                binding.ivToolsRectangleOutline.isClicked = true
            }
            ToolType.SHAPE_FILLED_RECTANGLE -> {
                binding.ivToolsRectangle.isClicked = true
            }
            ToolType.SHAPE_OUTLINE_ELLIPSE -> {
                binding.ivToolsCircleOutline.isClicked = true
            }
            // SHAPE_TRIANGLE maps to the outline triangle icon, and SHAPE_FILELD_TRIANGLE below
            // maps to the filled one, matching the click handlers.
            ToolType.SHAPE_TRIANGLE -> {
                binding.ivToolsTriangleOutline.isClicked = true
            }
            ToolType.SHAPE_FILELD_TRIANGLE -> {
                binding.ivToolsTriangle.isClicked = true
            }
            else -> {}
        }
    }

    override fun onReopen() {
        setActiveTools()
    }
}
