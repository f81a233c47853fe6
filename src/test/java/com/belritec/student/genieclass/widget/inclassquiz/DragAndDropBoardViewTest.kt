/*
 * Checks that dragging a shape already placed on the board only moves it: the private palette list
 * keeps its three shapes and checkButtonsQuadrant lists just the one shape, in quadrant 2. The
 * test sets the board's button width, palette row origin, board rect and mode directly, then draws
 * it once into a 400x600 bitmap before any touch. drag sends down, move and up events that share
 * one timestamp.
 */
package com.belritec.student.genieclass.widget.inclassquiz

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The in-class drag-and-drop board: shapes dragged from the palette row onto the two quadrants. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DragAndDropBoardViewTest {

    private fun DragAndDropBoardView.drag(fromX: Int, fromY: Int, toX: Int, toY: Int) {
        val t = SystemClock.uptimeMillis()
        for ((action, x, y) in listOf(Triple(MotionEvent.ACTION_DOWN, fromX, fromY), Triple(MotionEvent.ACTION_MOVE, toX, toY), Triple(MotionEvent.ACTION_UP, toX, toY))) {
            dispatchTouchEvent(MotionEvent.obtain(t, t, action, x.toFloat(), y.toFloat(), 0))
        }
    }

    @Test
    fun movingAShapeAlreadyOnTheBoardLeavesThePaletteAsItIs() {
        val board = DragAndDropBoardView(RuntimeEnvironment.getApplication())
        // 50px buttons in a palette row at y 500 below a 400x560 board: the circle sits at 16..66.
        board.buttonWidth = 50
        board.layoutButtonsPosition = intArrayOf(0, 500)
        board.boardRect = Rect(0, 0, 400, 560)
        board.visibilityMode = DragAndDropBoardView.VisibilityMode.INITIATE
        board.draw(Canvas(Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888)))

        // From the circle in the palette row into the board, then from that placed shape across
        // the board's midline at x 200.
        board.drag(40, 525, 100, 200)
        board.drag(100, 200, 250, 200)

        // listInitialBtns is private, so it is read by reflection.
        val palette = DragAndDropBoardView::class.java.getDeclaredField("listInitialBtns").apply { isAccessible = true }.get(board) as List<*>
        assertEquals(3, palette.size)
        assertEquals(listOf(2), board.checkButtonsQuadrant())
    }
}
