/*
 * Glide bitmap transformation that darkens an image by painting a translucent black layer over a
 * mutable copy of it. Equality and the disk cache key are the same for every instance, so Glide
 * treats them all as one transformation.
 */
package com.belritec.android.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Dims the list screenshot that stands behind the channel action dialog. */
class BackgroundTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val result = toTransform.copy(Bitmap.Config.ARGB_8888, true)
        // Alpha 153 of 255 is 60% opacity, so each pixel keeps about 40% of its brightness.
        Canvas(result).drawColor(Color.argb(153, 0, 0, 0))
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BackgroundTransformation".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BackgroundTransformation

    override fun hashCode(): Int = "BackgroundTransformation".hashCode()
}
