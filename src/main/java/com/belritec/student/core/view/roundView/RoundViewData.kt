/*
 * Holds the size, colors and derived rectangles of a rounded, shadowed box and paints it onto a
 * Canvas. When isActive is set, draw paints shadowRect with shadowPaint, then backgroundRect with
 * a flat fill or two-color gradient, then overlays a border bitmap from a GradientBorder built
 * from this instance. When inactive it only fills width by height with a neutral_eraser rounded
 * rectangle. The rectangles are recomputed from width, height, border and shadowPadding on every
 * access, so those must be set before draw.
 */
package com.belritec.student.core.view.roundView

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader

import androidx.core.content.ContextCompat

import com.belritec.student.core.R
import com.belritec.student.core.util.dpFloat
import com.belritec.student.core.view.GradientBorder

class RoundViewData(private val context: Context) {
    var width = 0f
    var height = 0f
    var border = 0f
    var backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.neutral_chalk)
        style = Paint.Style.FILL
    }
    var backgroundPaint2 = Paint().apply {
        color = ContextCompat.getColor(context, R.color.neutral_chalk)
        style = Paint.Style.FILL
    }
    var borderColor = ContextCompat.getColor(context, R.color.transparent)
    var borderColor2 = ContextCompat.getColor(context, R.color.transparent)
    var shadowPadding = 0.dpFloat(context)
    var shadowPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.transparent)
        style = Paint.Style.FILL
    }

    var isActive = false
    var cornerRadius = 16.dpFloat(context)
    var bannerRadius = 16.dpFloat(context)
    var bannerWidth = 0f
    val bannerMinWidth get() = bannerWidth - 2 * bannerRadius
    var bannerHeight = 0f
    val bannerMinHeight get() = bannerHeight - 2 * bannerRadius
    var gradientType = 1
    /**
     * Type 1 runs diagonally from backgroundRect's top-left to half its right and bottom values,
     * so right 200 and bottom 100 end at (100, 50). Any other value runs horizontally across the
     * full width at half the bottom. CLAMP holds the end colors beyond the line.
     */
    private fun createGradient(): LinearGradient {
        return if (gradientType == 1) LinearGradient(
            backgroundRect.left,
            backgroundRect.top,
            backgroundRect.right / 2,
            backgroundRect.bottom / 2,
            backgroundPaint.color,
            backgroundPaint2.color,
            Shader.TileMode.CLAMP
        )
        else LinearGradient(
            0f,
            backgroundRect.bottom / 2,
            backgroundRect.right,
            backgroundRect.bottom / 2,
            backgroundPaint.color,
            backgroundPaint2.color,
            Shader.TileMode.CLAMP
        )
    }

    fun draw(canvas: Canvas) {
        if (isActive) {
            val gradientBorder = GradientBorder(this)
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint)
            // Equal colors leave the paint as a flat fill, while differing colors install a
            // freshly built gradient shader on backgroundPaint.
            if (backgroundPaint2.color != backgroundPaint.color) {
                backgroundPaint.setShader(createGradient())
            }
            canvas.drawRoundRect(
                backgroundRect,
                gradientBorder.smallCorner,
                gradientBorder.smallCorner,
                backgroundPaint
            )
            canvas.drawBitmap(
                gradientBorder.getBitmap(borderColor, borderColor2),
                0f,
                0f,
                null
            )
        } else {
            val _backgroundPaint = Paint().apply {
                color = ContextCompat.getColor(context, R.color.neutral_eraser)
                style = Paint.Style.FILL
            }
            canvas.drawRoundRect(
                RectF(0f, 0f, width, height),
                cornerRadius,
                cornerRadius,
                _backgroundPaint
            )
        }
    }

    val halfBorder get() = border / 2
    val adjust get() = halfBorder + shadowPadding
    val adjustTop get() = border
    val adjustLeft get() = border + shadowPadding
    val adjustRight get() = border
    val adjustBottom get() = border + shadowPadding

    /**
     * With border 4 and shadowPadding 8, adjust is 10 and the rect is (10, 2, width-2, height-10),
     * leaving room on the left and below for the shadow.
     */
    val backgroundRect
        get() = RectF(
            adjust,
            halfBorder,
            width - halfBorder,
            height - adjust
        )
    val shadowRect get() = RectF(0f, shadowPadding, width - shadowPadding, height)
}
