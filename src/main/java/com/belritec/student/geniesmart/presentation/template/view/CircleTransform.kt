/*
 * This Glide transformation crops an image to its centered square and then paints that square as
 * an anti-aliased circle. The output size comes from the source's shorter side, not from outWidth
 * or outHeight.
 */
package com.belritec.student.geniesmart.presentation.template.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest
import kotlin.math.min

class CircleTransform(context: Context?) : BitmapTransformation() {
    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int,
    ): Bitmap {
        // circleCrop returns null only for a null source, and Glide always passes a non-null
        // bitmap here, so the !! does not throw.
        return circleCrop(pool, toTransform)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The cache key holds only the class name, so every instance shares the same cached
        // result.
        messageDigest.update(CircleTransform::class.java.name.toByteArray(Charsets.UTF_8))
    }

    companion object {
        private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
            if (source == null) return null
            // For a 300x200 source, size is 200, x is 50 and y is 0, so the middle 200x200 square
            // is kept.
            val size = min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2
            val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
            // The target bitmap is taken from Glide's pool at the square's size rather than newly
            // allocated.
            val result = pool[size, size, Bitmap.Config.ARGB_8888]
            val canvas = Canvas(result)
            val paint = Paint()
            paint.shader = BitmapShader(
                squaredBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP
            )
            paint.isAntiAlias = true
            // A radius of half the side, centered at (r, r), makes the circle touch all four edges
            // of the result.
            val r = size / 2f
            canvas.drawCircle(r, r, r, paint)
            return result
        }
    }

}
