/*
 * Checks that AnswerDrawingViewModel fixes the canvas size from the first view size and afterwards
 * recomputes only the zoom.
 */
package com.belritec.android.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Test

class AnswerDrawingViewModelTest {

    @Test
    fun theFirstViewSizeFixesTheCanvasAndLaterSizesOnlyChangeTheZoom() {
        val viewModel = AnswerDrawingViewModel()

        val first = viewModel.calculateCanvasDimension(1000, 800)
        assertEquals(CanvasProperties(2000, 800, 2.0), first)

        // A taller view: the same canvas, scaled up by 1.25 to cover it
        val second = viewModel.calculateCanvasDimension(1200, 1000)
        assertEquals(2000, second.x)
        assertEquals(800, second.y)
        // A view of 1000x800 first gives a 2000x800 canvas at zoom 2.0. Zoom is a double, so it is
        // compared within 1e-9.
        assertEquals(2500 / 1200.0, second.zoom, 1e-9)
    }
}
