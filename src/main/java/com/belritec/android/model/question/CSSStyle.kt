/*
 * Holds mutable styling values for one table cell, defaulting to a black border, transparent
 * background, padding 6, text size 14 and left alignment.
 */
package com.belritec.android.model.question

import android.graphics.Color

data class CSSStyle(
    var borderColor: Int = Color.BLACK,
    var backgroundColor: Int = Color.TRANSPARENT,
    var padding: Float = 6f,
    var paddingLeft: Float = 0f,
    var paddingRight: Float = 0f,
    var paddingTop: Float = 0f,
    var paddingBottom: Float = 0f,
    var textIndentation: Float? = null,
    var textSize: Float = 14f,
    var textAlign: TextAlign = TextAlign.LEFT,
    var isUnderLine: Boolean = false
) {

}
