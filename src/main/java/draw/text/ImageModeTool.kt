/*
 * Manages one image placed on the drawing: it creates or adopts an ImageMode, asks the callback
 * component for a bitmap or for its custom tool, draws the bitmap into the image's bounds and
 * routes single-finger touches to the image so it can be moved. The imageRequested flag and
 * currentImage field together gate creation, and cancelStroke clears both so another image can be
 * started. The surface is cast to DrawView to request redraws, so it must be one.
 */
package draw.text

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.Log
import android.view.MotionEvent
import com.calmetor.draw.widget.DrawView
import com.calmetor.draw.widget.contract.IMode
import com.calmetor.draw.widget.mode.ImageMode
import draw.DrawTool
import draw.DrawingSurface
import draw.ImageSupport
import draw.ToolType
import draw.callback.TextToolCallback

/**
 * Tool that places an image on the drawing and lets it be moved by touch.
 */
class ImageModeTool(
    val context: Context,
    val drawing: DrawingSurface,
) : DrawTool, ImageSupport {

    var component: TextToolCallback? = null
    /**
     * Set when an image is started or adopted and cleared only by cancelStroke; while set, setMode
     * ignores new modes and press or drag create no new image.
     */
    var imageRequested = false
    var currentImage: ImageMode? = null

    private val paint: Paint = Paint()

    fun drawImage(canvas: Canvas, draw: IMode) {
        if (draw !is ImageMode) return
        // A null source rectangle draws the whole bitmap scaled into the image's bounds; an image
        // without a bitmap draws nothing.
        draw.bitmap?.let { canvas.drawBitmap(it, null, draw.bounds, paint) }
    }

    override fun setMode(draw: IMode, surface: DrawingSurface) {
        if (draw is ImageMode && surface == drawing) {
            // Once an image has been requested, later modes are ignored until cancelStroke resets
            // the flag.
            if (imageRequested) return
            imageRequested = true
            release()
            currentImage = draw
            (drawing as DrawView).invalidate()

            // An adopted image with no bitmap still needs one picked, so the component is asked
            // for it; otherwise the component is asked to show its own tool.
            if (currentImage!!.bitmap == null) {
                component?.requestImage()
            } else {
                component?.showCustomTool()
            }
        }
    }

    override fun saveState(): Any? {
        return currentImage
    }

    override fun pressAt(x: Float, y: Float) {
        // An image already in place is kept and no new request is made.
        if (currentImage != null) return
        if (!imageRequested) {
            imageRequested = true
            release()
            // The touch point is set before updateBounds is called, so the bounds are computed
            // after the anchor is known.
            currentImage = ImageMode(ToolType.IMAGE).apply {
                this.touchX = x
                this.touchY = y
                updateBounds()
            }
        }
        component?.requestImage()
    }

    override fun release() {
        component?.attachComponent(this)
    }

    override fun cancelStroke() {
        currentImage = null
        imageRequested = false
        detachComponent()
    }

    override fun dragTo(x: Float, y: Float, event: MotionEvent) {
        // Same creation as pressAt, but a touch with two or more fingers starts nothing.
        if (currentImage == null && event.pointerCount <= 1) {
            if (!imageRequested) {
                imageRequested = true
                release()
                currentImage = ImageMode(ToolType.IMAGE).apply {
                    this.touchX = x
                    this.touchY = y
                    updateBounds()
                }
            }
            component?.requestImage()
        }
    }

    override fun draw(canvas: Canvas) {
        currentImage?.let { drawImage(canvas, it) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val image = currentImage
        // With no image or no bitmap yet, every touch is consumed and ignored.
        if (image?.bitmap == null) {
            return true
        }
        // Multi-finger events return false, so this tool does not consume them.
        if (event.pointerCount > 1) {
            return false
        }
        val x = event.x
        val y = event.y
        Log.e("@@@@", "Debug pointer flow " + event.getPointerId(0))
        // Only down, move and up are handled, each passing the first pointer's id along with the
        // coordinates.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                currentImage?.onDown(x, y, event.getPointerId(0))
            }
            MotionEvent.ACTION_MOVE -> {
                currentImage?.onMove(x, y,event.getPointerId(0))
            }
            MotionEvent.ACTION_UP -> {
                // end the drag and forget the pointer
                currentImage?.let {
                    event.getPointerId(0)
                    it.dragging = false
                    it.activePointerId = -1
                }
            }
        }
        (drawing as DrawView).invalidate()
        return true
    }

    override fun detachComponent() {
        component?.detachComponent()
    }
}
