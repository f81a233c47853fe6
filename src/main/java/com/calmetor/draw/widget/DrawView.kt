package com.calmetor.draw.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.draw.history.ShapeAction
import com.calmetor.draw.widget.contract.IMode
import com.calmetor.draw.widget.mode.DoubleHeadArrowMode
import com.calmetor.draw.widget.mode.EraserMode
import com.calmetor.draw.widget.mode.FilledEllipseMode
import com.calmetor.draw.widget.mode.FilledRectangleMode
import com.calmetor.draw.widget.mode.FilledTriangleMode
import com.calmetor.draw.widget.mode.ImageMode
import com.calmetor.draw.widget.mode.LineMode
import com.calmetor.draw.widget.mode.OutlineEllipseMode
import com.calmetor.draw.widget.mode.OutlineRectangleMode
import com.calmetor.draw.widget.mode.OutlineTriangleMode
import com.calmetor.draw.widget.mode.PathMode
import com.calmetor.draw.widget.mode.SingleHeadArrowMode
import com.calmetor.draw.widget.mode.SingleShapeMode
import com.calmetor.draw.widget.mode.TextMode
import draw.DrawTool
import draw.DrawingSurface
import draw.ToolType
import draw.callback.TextToolCallback
import draw.text.ImageModeTool
import draw.text.ShapeTool
import draw.text.StrokeModeTool
import draw.text.TextDrawTool
import java.util.Stack

/**
 * The drawing canvas: keeps the finished drawings with their undo history and hands touches to
 * the tool of the current drawing mode.
 */
class DrawView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs), DrawingSurface {

    // Finished drawings, oldest first
    val drawnItems = ArrayList<Any>()

    // Done actions (recordB) and undone ones (recordF)
    val recordB = Stack<Any>()
    val recordF = Stack<Any>()

    var activeTool: DrawTool? = null
        private set

    private var listener: TextToolCallback? = null

    // Tools that draw the finished items of their kind
    private val penPainter = StrokeModeTool(context, this, 1)
    private val eraserPainter = StrokeModeTool(context, this, 0)
    private val shapePainter = shapeTool(ToolType.SHAPE_LINE)
    private val imagePainter = ImageModeTool(context, this)
    private val textPainter = TextDrawTool(context, this)

    // Setting a mode drops the stroke in progress and picks the tool for it; null stops drawing
    var drawingMode: ToolType? = null
        set(value) {
            activeTool?.cancelStroke()
            field = value
            activeTool = when (value) {
                null -> null
                ToolType.TEXT -> TextDrawTool(context, this)
                ToolType.LINE -> StrokeModeTool(context, this, 1)
                ToolType.ERASE -> StrokeModeTool(context, this, 0)
                ToolType.IMAGE -> ImageModeTool(context, this)
                else -> shapeTool(value)
            }
            attachListener()
            invalidate()
        }

    // The whole drawing as a bitmap of the view's size
    val bitmap: Bitmap
        get() = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }

    fun setInteractionListener(listener: TextToolCallback?) {
        this.listener = listener
        attachListener()
    }

    // Adds a finished drawing as one undoable step
    fun addItem(mode: IMode) {
        val action = ShapeAction(drawnItems, mode)
        action.redo()
        recordB.push(action)
        recordF.clear()
    }

    // Takes the tool's finished stroke or shape, so the tool can start the next one
    fun addMode(mode: IMode) {
        addItem(mode)
        activeTool?.cancelStroke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The eraser clears pixels, so drawings go on their own layer over the background
        val layer = canvas.saveLayer(null, null)
        for (item in drawnItems) {
            when (item) {
                is PathMode -> penPainter.drawMode(canvas, item)
                is EraserMode -> eraserPainter.drawMode(canvas, item)
                is SingleShapeMode -> shapePainter.drawShape(canvas, item)
                is ImageMode -> imagePainter.drawImage(canvas, item)
                is TextMode -> textPainter.drawTextMode(canvas, item)
            }
        }
        activeTool?.draw(canvas)
        canvas.restoreToCount(layer)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val tool = activeTool ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> tool.pressAt(event.x, event.y)
            MotionEvent.ACTION_MOVE -> tool.dragTo(event.x, event.y, event)
        }
        return tool.onTouchEvent(event)
    }

    private fun attachListener() {
        when (val tool = activeTool) {
            is StrokeModeTool -> tool.component = listener
            is ShapeTool -> tool.component = listener
            is ImageModeTool -> tool.component = listener
            is TextDrawTool -> tool.callback = listener
        }
    }

    private fun shapeTool(type: ToolType): ShapeTool = object : ShapeTool() {
        override fun getDrawView(): DrawingSurface = this@DrawView

        // A shape is drawn in one go, so there is none to take up again
        override fun setMode(mode: IMode, drawingSurface: DrawingSurface) {}

        override fun createShape(): SingleShapeMode = when (type) {
            ToolType.SHAPE_SINGLE_ARROW -> SingleHeadArrowMode()
            ToolType.SHAPE_DOUBLE_ARROW -> DoubleHeadArrowMode()
            ToolType.SHAPE_OUTLINE_RECTANGLE -> OutlineRectangleMode(type)
            ToolType.SHAPE_FILLED_RECTANGLE -> FilledRectangleMode()
            ToolType.SHAPE_OUTLINE_ELLIPSE -> OutlineEllipseMode(type)
            ToolType.SHAPE_FILLED_ELLIPSE -> FilledEllipseMode()
            ToolType.SHAPE_TRIANGLE -> OutlineTriangleMode(type)
            ToolType.SHAPE_FILELD_TRIANGLE -> FilledTriangleMode()
            else -> LineMode()
        }
    }
}
