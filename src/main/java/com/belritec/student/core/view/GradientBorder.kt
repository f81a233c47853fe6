package com.belritec.student.core.view

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import com.belritec.student.core.view.roundView.RoundViewData
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Create outline for panel, card
 * @param mData data for outline
 * */
class GradientBorder(private val mData: RoundViewData) {
    /**
     * The outside rect starts shadowPadding from the left and ends shadowPadding above the bottom,
     * leaving room for the shadow.
     */
    private var outsideRect = RectF()
    private var insideRect = RectF()
    private var dCorner = 0f
    private var dSmallCorner = 0f

    init {
        //calculate two rectancle of outside and inside mData
        //calculate padding because having shadow
        outsideRect = RectF(
            mData.shadowPadding,
            0F,
            mData.width,
            mData.height - mData.shadowPadding,
        )


        // The inside rect is the outside one inset by border on every side; the ring between them
        // is the visible outline.
        insideRect = RectF(
            outsideRect.left + mData.border,
            outsideRect.top + mData.border,
            outsideRect.right - mData.border,
            outsideRect.bottom - mData.border
        )


        // dCorner is a diameter, because each arcTo rect is corner wide. For example, a radius of
        // 12 in a 100x40 rect gives 24, while a radius of 30 is clamped to 20 and gives 40.
        dCorner = 2 * overWriteCorner(mData.cornerRadius, outsideRect)
        dSmallCorner = findNewCorner(dCorner)
    }

    /**
     * Find corner of inside rect by the ratio of the inside and outside diagonals
     * @param corner conner of outside mData
     * @return corner of inside mData
     * */
    private fun findNewCorner(corner: Float): Float {
        // For example, an outside rect of 100x40 with border 4 gives an inside rect of 92x32. Then
        // d1 is about 53.85 and d2 about 48.70, so a corner of 24 scales to about 21.7.
        val d1 = sqrt(
            outsideRect.height().div(2).pow(2) +
                    outsideRect.width().div(2).pow(2)
        )
        val d2 = sqrt(
            insideRect.height().div(2).pow(2) +
                    insideRect.width().div(2).pow(2)
        )
        return (d2 / d1) * corner
    }

    /**
     * Create banner notification for panel
     * @param corner corner of panel
     * @param  mainRect inside rect
     * @return path with banner notification
     * */
    private fun insideBanner(corner: Float, mainRect: RectF): Path {
        val mPath = Path()
        var mRectF = RectF()


        // The path starts on the left edge at bannerHeight, so the top-left area down to the
        // banner stays outside the cleared shape.
        mPath.moveTo(
            mainRect.left,
            mainRect.top + mData.bannerHeight
        )


        //bottom to top
        mPath.lineTo(
            mainRect.left + mData.bannerMinWidth,
            mainRect.top + mData.bannerHeight
        )

        //bottom to right
        mRectF.set(
            mainRect.left + mData.bannerMinWidth,
            mainRect.top + mData.bannerMinHeight, mainRect.left + mData.bannerWidth,
            mainRect.top + mData.bannerHeight
        )
        // The negative sweep runs from the bottom of the arc rect to its right side, curving the
        // banner edge up towards the top.
        mPath.arcTo(mRectF, 90f, -90f, false)

        mPath.lineTo(
            mainRect.left + mData.bannerWidth,
            mainRect.top
        )

        //bottom to right
        mPath.lineTo(mainRect.right - corner, mainRect.top)

        //right to bottom
        mRectF.set(
            mainRect.right - corner,
            mainRect.top,
            mainRect.right,
            mainRect.top + corner
        )
        // With forceMoveTo false, each arc is joined to the previous point by a straight segment,
        // keeping the outline as one contour.
        mPath.arcTo(mRectF, 270f, 90f, false)

        //right to bottom
        mPath.lineTo(mainRect.right, mainRect.bottom - corner)

        //bottom to left
        mRectF.set(
            mainRect.right - corner, mainRect.bottom - corner, mainRect.right, mainRect.bottom,
        )
        mPath.arcTo(mRectF, 0f, 90f, false)

        //bottom
        mPath.lineTo(mainRect.left + corner, mainRect.bottom)

        //bottom to left
        mRectF.set(
            mainRect.left,
            mainRect.bottom - corner,
            corner + mainRect.left,
            mainRect.bottom
        )
        mPath.arcTo(mRectF, 90f, 90f, false)

        //bottom to top
        mPath.lineTo(mainRect.left, mainRect.top + mData.bannerHeight)

        mPath.close()

        return mPath
    }

    /**
     * To create path in inside mData
     * @param corner corner of inside mData
     * @param  mainRect inside mData
     * @return path inside
     * */
    private fun insidePath(corner: Float, mainRect: RectF): Path {
        val mPath = Path()
        var mRectF = RectF()

        mPath.moveTo(mainRect.left, mainRect.top + corner)

        //bottom to right
        mRectF.set(
            mainRect.left,
            mainRect.top,
            mainRect.left + corner,
            mainRect.top + corner,
        )

        //draw left - top
        mPath.arcTo(mRectF, 180f, 90f, false)

        //bottom to right
        mPath.lineTo(mainRect.right - corner, mainRect.top)

        //right to bottom
        mRectF.set(
            mainRect.right - corner, mainRect.top, mainRect.right, mainRect.top + corner,
        )
        // draw top - right
        mPath.arcTo(mRectF, 270f, 90f, false)

        //right to bottom
        mPath.lineTo(mainRect.right, mainRect.bottom - corner)

        //bottom to left
        mRectF.set(
            mainRect.right - corner, mainRect.bottom - corner, mainRect.right, mainRect.bottom,
        )

        // draw right - bottom
        mPath.arcTo(mRectF, 0f, 90f, false)

        mPath.lineTo(mainRect.left + corner, mainRect.bottom)

        //bottom to left
        mRectF.set(
            mainRect.left,
            mainRect.bottom - corner,
            mainRect.left + corner,
            mainRect.bottom,
        )

        //draw bottom - left
        mPath.arcTo(mRectF, 90f, 90f, false)

        mPath.lineTo(mainRect.left, mainRect.top + corner)

        mPath.close()


        return mPath
    }

    /**
     * To create path in outside mData
     * @param corner corner of outside mData
     * @param  mainRect outside mData
     * @return path outside
     * */
    private fun outsidePath(corner: Float, mainRect: RectF): Path {
        val mPath = Path()
        var mRectF = RectF()

        mPath.moveTo(mainRect.left, mainRect.top + corner)

        mRectF.set(
            mainRect.left,
            mainRect.top,
            mainRect.left + corner,
            mainRect.top + corner,
        )
        // draw left - top corner
        mPath.arcTo(mRectF, 180f, 90f, false)

        mPath.lineTo(mainRect.right - corner, mainRect.top)
        mRectF.set(
            mainRect.right - corner, mainRect.top, mainRect.right, mainRect.top + corner,
        )

        // draw top - right corner
        mPath.arcTo(mRectF, 270f, 90f, false)
        mPath.lineTo(mainRect.right, mainRect.bottom - corner)
        mRectF.set(
            mainRect.right - corner,
            mainRect.bottom - corner,
            mainRect.right,
            mainRect.bottom
        )


        // draw right - bottom corner
        mPath.arcTo(mRectF, 0f, 90f, false)
        mPath.lineTo(mainRect.left + corner, mainRect.bottom)
        mRectF.set(
            mainRect.left,
            mainRect.bottom - corner,
            mainRect.left + corner,
            mainRect.bottom
        )
        mPath.arcTo(mRectF, 90f, 90f, false)

        //left - bottom corner
        mPath.lineTo(mainRect.left, mainRect.top + corner)

        mPath.close()

        return mPath
    }

    /**
     * Limit the corner if it is bigger than half of the rect
     * @param mainRect rect the corner must fit in
     * @param corner corner to check
     * @return corner limited to half of the rect's width and height
     * */
    private fun overWriteCorner(corner: Float, mainRect: RectF): Float {
        val w = abs(mainRect.left - mainRect.right)
        val h = abs(mainRect.top - mainRect.bottom)

        // The corner is clamped to half of the shorter side; for example, in a 100x40 rect a
        // corner of 30 becomes 20.
        if (corner > (w / 2) || corner > (h / 2)) {
            return min(w / 2, h / 2)
        }

        return corner
    }

    /**
     * Getter
     * @param colorLeft left color
     * @param  colorRight right color
     * @return bitmap of mData
     * */
    fun getBitmap(colorLeft: Int, colorRight: Int): Bitmap {

        //create bitmap with size calculated
        val bitmaps = Bitmap.createBitmap(
            (outsideRect.width() + mData.shadowPadding).roundToInt(),
            outsideRect.height().roundToInt(),
            Bitmap.Config.ARGB_8888
        )
        // The bitmap width equals mData.width because outsideRect starts at shadowPadding, and the
        // height excludes the bottom shadowPadding. The bitmap is made transparent first so only
        // the painted ring shows.
        bitmaps.eraseColor(Color.TRANSPARENT)

        val canvas = Canvas(bitmaps)

        //create and draw outside path
        val paint = Paint()
        val path = outsidePath(dCorner, outsideRect)

        paint.shader = gradient(colorLeft, colorRight)
        paint.style = Paint.Style.FILL
        // The whole outside shape is filled first; the inside shape is then cleared from it, so
        // this order must be kept.
        canvas.drawPath(path, paint)


        //check show banner or not and draw inside path
        if (mData.bannerWidth > 0f && insideRect.width() > mData.bannerWidth && mData.bannerHeight > 0f && insideRect.height() > mData.bannerHeight) {
            //banner
            val mPathBorder = insideBanner(dSmallCorner, insideRect)
            // The banner shape is used only when the banner width and height are positive and both
            // fit inside the inside rect; otherwise the plain rounded inside shape is cleared.
            val paint = Paint()
            paint.color = Color.TRANSPARENT
            paint.style = Paint.Style.FILL
            // CLEAR erases every pixel under the inside path, leaving only the gradient border
            // opaque.
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            canvas.drawPath(mPathBorder, paint)

        } else {
            //normal
            val mPathBorder = insidePath(dSmallCorner, insideRect)
            val paint = Paint()
            paint.color = Color.TRANSPARENT
            paint.style = Paint.Style.FILL
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            canvas.drawPath(mPathBorder, paint)
        }
        return bitmaps
    }

    /**
     * Create and set gradient for mData
     * @param colorLeft left color
     * @param  colorRight right color
     * @return gradient of mData
     * */
    fun gradient(colorLeft: Int, colorRight: Int): LinearGradient {
        return when (mData.gradientType) {
            // Type 1 runs diagonally from the top-left to half of the right and bottom
            // coordinates; CLAMP keeps colorRight beyond that point. Any other type runs
            // horizontally across the full width.
            1 -> LinearGradient(
                outsideRect.left,
                outsideRect.top,
                (outsideRect.right) / 2,
                (outsideRect.bottom) / 2,
                colorLeft,
                colorRight,
                Shader.TileMode.CLAMP
            )
            //normal
            else -> LinearGradient(
                outsideRect.left,
                outsideRect.bottom / 2,
                outsideRect.right,
                outsideRect.bottom / 2,
                colorLeft,
                colorRight,
                Shader.TileMode.CLAMP
            )

        }
    }

    /**
     * Getter
     * @return corner of inside mData
     * */
    val smallCorner
        get() = (dSmallCorner / 2)

}
