/*
 * Holds UI state for a drawing screen: a drawing mode and a display mode exposed as LiveData,
 * editor text, a delayed one-time first-image pick, and canvas sizing. The first call to
 * calculateCanvasDimension fixes the canvas size. Later calls reuse that size and recompute only
 * zoom against the new view size.
 */
package com.belritec.android.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.floor
import kotlin.math.max
import kotlin.math.min

class AnswerDrawingViewModel : ViewModel() {
    private val _drawingMode = MutableLiveData(0)
    private val _displayMode = MutableLiveData(0)
    val drawingMode: LiveData<Int> = _drawingMode
    val displayMode: LiveData<Int> = _displayMode
    private var _isPickImageFirstAllowed = true

    var textEditorData: MutableLiveData<String> = MutableLiveData("")

    fun pickFirstImage(callback: () -> Unit): Job {
        return viewModelScope.launch {
            // The flag is read once, before the delay. Calling disallowPickFirstImage during the
            // 1250ms wait does not stop the callback; cancelling the returned Job does.
            if (_isPickImageFirstAllowed) {
                delay(1250)
                callback()
            }
        }
    }

    private var mCanvasProperties: CanvasProperties? = null

    /**
     * Example: a first call with 500x800 gives a canvas of 1000x800; dx=2, dy=1, factor 1, so zoom
     * = max(1000/500, 800/800) = 2.0. A later call with 1000x1600 gives dx=1, dy=0.5, factor 2, so
     * zoom = max(2000/1000, 1600/1600) = 2.0.
     */
    fun calculateCanvasDimension(width: Int, height: Int): CanvasProperties {
        val canvasProperties = mCanvasProperties ?: (CanvasProperties(
                x = width * DESIRED_WIDTH,
                y = height
        ))
        this.mCanvasProperties = canvasProperties
        val (x, y) = canvasProperties

        val xm: Double = x.toDouble()
        val yv: Double = width.toDouble()
        val ym: Double = y.toDouble()
        val yc: Double = height.toDouble()

        // Define bitmap size
        // Find factor and multiply
        val dx: Double = xm / yv
        val dy: Double = ym / yc

        // scale up when the canvas is smaller than the view
        val minRatio = min(dx, dy)
        val factor = if (minRatio < 1) {
            1.0 / minRatio
        } else {
            1.0
        }

        canvasProperties.zoom =
            max(
                floor(factor * xm).toInt() / yv,
                floor(factor * ym).toInt() / yc
            )
        return canvasProperties
    }

    fun setDrawingMode(mode: Int) {
        val prevMode = _drawingMode.value

        // Selecting the current mode again switches it off to 0.
        _drawingMode.value = if (prevMode != null && prevMode == mode) {
            0
        } else {
            mode
        }
    }

    fun toggleDisplay() {
        val mode = _displayMode.value ?: 0
        // Alternates between 0 and 1. A null value counts as 0.
        _displayMode.value = (mode + 1) % 2
    }

    fun disallowPickFirstImage() {
        _isPickImageFirstAllowed = false
    }
}
