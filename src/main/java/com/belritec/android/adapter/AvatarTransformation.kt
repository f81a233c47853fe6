/*
 * Glide bitmap transformation that circle-crops the image and then draws a stroked ring onto that
 * same bitmap. Equality, hash and disk cache key are all built from the border width and colour,
 * so Glide caches each border variant separately.
 */
package com.belritec.android.adapter

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops the avatar to a circle and rings it with a border of the given width and colour. */
class AvatarTransformation(private val borderWidth: Int, private val borderColor: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val canvas = Canvas(circle)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = borderWidth.toFloat()
            color = borderColor
        }
        // A stroke is centred on its circle, so the radius is cut by half the width to keep the
        // ring inside: a 100 px bitmap with a 4 px border gives radius 48, and the stroke spans 46
        // to 50.
        val radius = (minOf(circle.width, circle.height) - borderWidth) / 2f
        canvas.drawCircle(circle.width / 2f, circle.height / 2f, radius, paint)
        return circle
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key includes both parameters, so changing the width or colour gives a new cache
        // entry.
        messageDigest.update("AvatarTransformation-$borderWidth-$borderColor".toByteArray())
    }

    override fun equals(other: Any?): Boolean =
        other is AvatarTransformation && other.borderWidth == borderWidth && other.borderColor == borderColor

    /**
     * Uses the same two fields as equals, keeping hash and equality consistent.
     */
    override fun hashCode(): Int = 31 * borderWidth + borderColor
}
