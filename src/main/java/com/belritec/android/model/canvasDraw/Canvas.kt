/*
 * Groups a canvas display-mode enum with a position-and-zoom holder whose fields all start at -1.
 */
package com.belritec.android.model.canvasDraw

class Canvas {
    enum class DisplayMode {
        FullScreen,
        MinimizeScreen,
        QuestionVScreen
    }
    class Dimension {
        var x: Int = -1
        var y: Int = -1
        var zoom: Double = -1.0
    }
}
