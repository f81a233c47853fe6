/*
 * Feeds synthetic MotionEvents to DrawView and checks what it keeps in drawnItems and recordB.
 * gesture turns a flat list of x,y pairs into one down for the first pair, a move for each pair in
 * the middle, and an up for the last pair.
 */
package com.calmetor.draw.widget

import android.app.Application
import android.os.SystemClock
import android.view.MotionEvent
import actions.UndoableAction
import com.calmetor.draw.widget.mode.OutlineRectangleMode
import com.calmetor.draw.widget.mode.PathMode
import draw.ToolType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DrawViewTest {

    private val view = DrawView(RuntimeEnvironment.getApplication())

    private fun touch(action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun gesture(vararg points: Float) {
        touch(MotionEvent.ACTION_DOWN, points[0], points[1])
        // With six floats the loop visits only index 2, sending one move at 20,20. With four
        // floats it sends no move.
        for (i in 2 until points.size - 2 step 2) touch(MotionEvent.ACTION_MOVE, points[i], points[i + 1])
        touch(MotionEvent.ACTION_UP, points[points.size - 2], points[points.size - 1])
    }

    @Test
    fun penStrokeIsKeptAndCanBeUndoneAndRedone() {
        view.drawingMode = ToolType.LINE
        gesture(10f, 10f, 20f, 20f, 30f, 30f)

        val stroke = view.drawnItems.single() as PathMode
        // The stroke keeps all three points, down, move and up, in order.
        assertEquals(listOf(10f, 10f, 20f, 20f, 30f, 30f), stroke.points.toList())

        // Popping the action removes it from recordB; its undo and redo then act on drawnItems
        // directly.
        val action = view.recordB.pop() as UndoableAction
        action.undo()
        assertTrue(view.drawnItems.isEmpty())
        action.redo()
        // Redo restores the very same PathMode object.
        assertSame(stroke, view.drawnItems.single())
    }

    @Test
    fun eachShapeGestureAddsItsOwnShape() {
        view.drawingMode = ToolType.SHAPE_OUTLINE_RECTANGLE
        gesture(0f, 0f, 50f, 40f, 60f, 80f)
        gesture(5f, 5f, 15f, 25f)

        assertEquals(2, view.drawnItems.size)
        val first = view.drawnItems[0] as OutlineRectangleMode
        // The rectangle spans from the down point to the up point; the move at 50,40 does not set
        // its end.
        assertEquals(listOf(0f, 0f, 60f, 80f), listOf(first.startX, first.startY, first.endX, first.endY))
        // Each shape gesture adds one record.
        assertEquals(2, view.recordB.size)
    }

    @Test
    fun secondFingerDropsTheStroke() {
        view.drawingMode = ToolType.LINE
        touch(MotionEvent.ACTION_DOWN, 10f, 10f)
        val now = SystemClock.uptimeMillis()
        val props = Array(2) { MotionEvent.PointerProperties().apply { id = it } }
        val coords = Array(2) { MotionEvent.PointerCoords().apply { x = 20f * it; y = 20f } }
        // One move carries two pointers, the first at 0,20 and the second at 20,20.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0))
        touch(MotionEvent.ACTION_UP, 30f, 30f)

        // Nothing is kept after the up, so the second pointer dropped the stroke that was in
        // progress.
        assertTrue(view.drawnItems.isEmpty())
    }
}
