/*
 * Draws freehand strokes in one of two behaviors chosen by variant: 0 builds EraserMode strokes
 * and any other value builds PathMode strokes. A stroke starts in pressAt or dragTo, or is adopted
 * through setMode, then grows in onTouchEvent as a chain of smoothed quadratic segments and on
 * lift is handed to the DrawView. The single mode field holds the stroke in progress and is only
 * ever assigned a type matching the variant, or null, which keeps the casts in saveState, draw and
 * onTouchEvent from failing. Color and stroke width are stored here, copied into new strokes and
 * pushed into the current one when changed.
 */
package draw.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.view.MotionEvent
import androidx.core.graphics.ColorUtils
import com.calmetor.draw.widget.DrawView
import com.calmetor.draw.widget.contract.IMode
import com.calmetor.draw.widget.mode.EraserMode
import com.calmetor.draw.widget.mode.PathMode
import draw.BrushSettings
import draw.DrawTool
import draw.DrawingSurface
import draw.ToolType
import draw.callback.TextToolCallback

class StrokeModeTool(context: Context,
                     private val drawing: DrawingSurface,
                     private val variant: Int) : DrawTool, BrushSettings {
    
    private var color: Int = 0
    private var strokeWidth: Float = 0f
    private var alpha: Int = 0
    var component: TextToolCallback? = null
    /**
     * Holds the stroke in progress; null means the next press or drag starts a new one.
     */
    private var mode: IMode? = null

    /**
     * One paint is shared by all draws; drawMode sets its width and color from the stroke before
     * each drawPath.
     */
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
    }

    init {
        if (variant != 1) { // eraser paint clears what it is drawn over
             // Applies to every variant other than 1, so variant 0 gets this paint; the stored
             // color starts at 255.
             color = 255
             paint.maskFilter = null
             paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        }
    }

    /**
     * Variant 0 only sets alpha to 100, which its setColor never applies; other variants set
     * opaque alpha and re-run setColor so the stored color picks it up.
     */
    override fun reset() {
        if (variant == 0) { // Eraser
            alpha = 100
        } else { // Path
            alpha = 0xFF
            setColor(if (variant == 0) color else color)
        }
    }

    /**
     * An existing stroke is adopted only when its type matches the variant and it belongs to this
     * tool's surface; anything else is ignored.
     */
    override fun setMode(mode: IMode, surface: DrawingSurface) {
        when (variant) {
            0 -> {
                if (mode is EraserMode && surface == drawing) {
                    // The tool is attached to the component before the stroke is taken over.
                    release()
                    this.mode = mode
                    (drawing as DrawView).invalidate()
                }
            }
            else -> {
                if (mode is PathMode && surface == drawing) {
                    release()
                    this.mode = mode
                    (drawing as DrawView).invalidate()
                }
            }
        }
    }

    override fun saveState(): Any? {
        return when (variant) {
            0 -> mode as EraserMode?
            else -> mode as PathMode?
        }
    }

    /**
     * A stroke starts at the press point only when none is in progress, taking the current color
     * and width.
     */
    override fun pressAt(x: Float, y: Float) {
        when (variant) {
            0 -> {
                if (mode as EraserMode? == null) {
                    release()
                    val eraserMode = EraserMode(ToolType.ERASE)
                    eraserMode.color = if (variant == 0) color else color
                    eraserMode.strokeWidth = if(variant == 0) strokeWidth else strokeWidth
                    eraserMode.startStroke(x, y)
                    mode = eraserMode
                    (drawing as DrawView).invalidate()
                }
            }
            else -> {
                if (mode as PathMode? == null) {
                    release()
                    val pathMode = PathMode(ToolType.LINE)
                    pathMode.color = if (variant == 0) color else color
                    pathMode.strokeWidth = if (variant == 0) strokeWidth else strokeWidth
                    pathMode.startStroke(x, y)
                    mode = pathMode
                    (drawing as DrawView).invalidate()
                }
            }
        }
    }

    override fun release() {
        when(variant) {
            0 -> component?.attachComponent(this)
            else -> component?.attachComponent(this)
        }
    }

    /**
     * The stroke is dropped without being added to the surface, and the component is then detached
     * through detachComponent.
     */
    override fun cancelStroke() {
        // Clearing mode lets the next press or drag start a fresh stroke.
        when(variant) {
            0 -> {
                mode = null
                detachComponent()
            }
            else -> {
                mode = null
                detachComponent()
            }
        }
    }

    override fun dragTo(x: Float, y: Float, event: MotionEvent) {
        when (variant) {
            0 -> {
                // Like pressAt, but a touch with more than one finger starts nothing.
                if (mode as EraserMode? == null && event.pointerCount <= 1) {
                    release()
                    val eraserMode = EraserMode(ToolType.ERASE)
                    eraserMode.color = color
                    eraserMode.strokeWidth = strokeWidth
                    eraserMode.startStroke(x, y)
                    mode = eraserMode
                    (drawing as DrawView).invalidate()
                }
            }
            else -> {
                if (mode as PathMode? == null && event.pointerCount <= 1) {
                    release()
                    val pathMode = PathMode(ToolType.LINE)
                    pathMode.color = color
                    pathMode.strokeWidth = strokeWidth
                    pathMode.startStroke(x, y)
                    mode = pathMode
                    (drawing as DrawView).invalidate()
                }
            }
        }
    }

    /**
     * Nothing is drawn while no stroke is in progress.
     */
    override fun draw(canvas: Canvas) {
        when (variant) {
            0 -> {
                val eraserMode = mode as EraserMode?
                if (eraserMode != null) {
                    drawMode(canvas, eraserMode)
                }
            }
            else -> {
                val pathMode = mode as PathMode?
                if (pathMode != null) {
                    drawMode(canvas, pathMode)
                }
            }
        }
    }

    /**
     * Only move and up are handled; the stroke's start already comes from startStroke in pressAt,
     * dragTo or an adopted mode.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (variant) {
            0 -> {
                val eraserMode = mode as EraserMode?
                if (eraserMode != null) {
                     // A second finger drops the stroke through cancelStroke, and the event is
                     // still reported as handled.
                     if (event.pointerCount > 1) {
                         cancelStroke()
                     } else {
                        val touchX = event.x
                        val touchY = event.y
                        when (event.action) {
                            MotionEvent.ACTION_MOVE -> {
                                val mMode = mode as EraserMode?
                                if (mMode != null) {
                                     with(mMode) {
                                         points.add(touchX)
                                         points.add(touchY)
                                         // Each move records the raw point and curves from the
                                         // last end point to the midpoint, with that end point as
                                         // control: last (10, 10) and touch (20, 30) give
                                         // quadTo(10, 10, 15, 20), then the end becomes (20, 30).
                                         val lastX = endX
                                         val lastY = endY
                                         quadTo(lastX, lastY, (touchX + lastX) / 2, (touchY + lastY) / 2)
                                         endX = touchX
                                         endY = touchY
                                     }
                                }
                            }
                            // On lift the final point is added and the stroke passed to the
                            // DrawView; mode stays set, so pressAt and dragTo start nothing until
                            // cancelStroke clears it or setMode replaces it.
                            MotionEvent.ACTION_UP -> {
                                (mode as EraserMode?)?.addStrokePoint(touchX, touchY)
                                (mode as EraserMode?)?.let { (drawing as DrawView).addMode(it) }
                            }
                        }
                        (drawing as DrawView).invalidate()
                     }
                }
                // The event counts as handled even when no stroke is in progress.
                return true
            }
            else -> {
                val pathMode = mode as PathMode?
                if (pathMode != null) {
                    if (event.pointerCount > 1) {
                         cancelStroke()
                    } else {
                        val touchX = event.x
                        val touchY = event.y
                        when (event.action) {
                            MotionEvent.ACTION_MOVE -> {
                                val mPathMode = mode as PathMode?
                                if (mPathMode != null) {
                                    // Same smoothing as the eraser branch: the raw point is
                                    // recorded and the path curves toward the midpoint of the last
                                    // end and the touch.
                                    val points = mPathMode.points
                                    points.add(touchX)
                                    points.add(touchY)
                                    val endX = mPathMode.endX
                                    val endY = mPathMode.endY
                                    mPathMode.quadTo(endX, endY, (touchX + endX) / 2, (touchY + endY) / 2)
                                    mPathMode.endX = touchX
                                    mPathMode.endY = touchY
                                }
                            }
                            // As in the eraser branch, the final point is added and the stroke is
                            // handed to the DrawView.
                            MotionEvent.ACTION_UP -> {
                                (mode as PathMode?)?.addStrokePoint(touchX, touchY)
                                (mode as PathMode?)?.let { (drawing as DrawView).addMode(it) }
                            }
                        }
                        (drawing as DrawView).invalidate()
                    }
                }
                return true
            }
        }
    }

    override fun detachComponent() {
         when(variant) {
             0 -> component?.detachComponent()
             else -> component?.detachComponent()
         }
    }

    /**
     * The runtime type is checked again, so a mode of the other kind is skipped; the stroke itself
     * is the Path that gets drawn.
     */
    fun drawMode(canvas: Canvas, mode: IMode) {
        when(variant) {
            0 -> {
                if (mode is EraserMode) {
                    paint.strokeWidth = mode.strokeWidth
                    paint.setColor(mode.color)
                    canvas.drawPath(mode, paint)
                }
            }
            else -> {
                if (mode is PathMode) {
                    paint.strokeWidth = mode.strokeWidth
                    paint.color = mode.color
                    canvas.drawPath(mode, paint)
                }
            }
        }
    }
    
    // BrushSettings
    override fun setColor(color: Int) {
        // Variant 0 stores the color as given and leaves the stroke untouched; other variants
        // replace its alpha byte, e.g. 0x80FF0000 with alpha 0xFF gives 0xFFFF0000, and push the
        // result into the stroke in progress.
        when(variant) {
            0 -> this.color = color
            else -> { 
                this.color = ColorUtils.setAlphaComponent(color, alpha)
                (mode as PathMode?)?.color = this.color
            }
        }
    }

    /**
     * The width is stored for later strokes and also applied to the one in progress.
     */
    override fun setStrokeWidth(strokeWidth: Float) {
        when(variant) {
            0 -> {
                this.strokeWidth = strokeWidth
                (mode as EraserMode?)?.strokeWidth = strokeWidth
            }
            else -> {
                this.strokeWidth = strokeWidth
                (mode as PathMode?)?.strokeWidth = strokeWidth
            }
        }
    }
}
