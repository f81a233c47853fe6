/*
 * A Glide transformation that cuts the largest centred square out of the source and paints it as
 * an anti-aliased circle onto a pooled ARGB_8888 bitmap. transform ignores the requested output
 * size and hands the work to circleCrop. updateDiskCacheKey feeds in only the class name, so Glide
 * keys cached results by this transformation type.
 */
package com.belritec.android.component

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CircleTransform(context: Context?) : BitmapTransformation() {

    override fun transform(
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        return circleCrop(pool, toTransform)!!
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key holds no per-instance data, so every CircleTransform produces the same cache
        // key.
        messageDigest.update(CircleTransform::class.java.name.toByteArray(Charsets.UTF_8))
    }

    companion object {

        private fun circleCrop(pool: BitmapPool, source: Bitmap?): Bitmap? {
            if (source == null) return null
            // The square's side is the shorter edge, centred along the longer one; e.g. a 300x200
            // source gives size 200, x 50 and y 0, so columns 50 to 249 are kept.
            val size = Math.min(source.width, source.height)
            val x = (source.width - size) / 2
            val y = (source.height - size) / 2

            val squaredBitmap = Bitmap.createBitmap(source, x, y, size, size)
            // The result bitmap is exactly size by size, so it matches the cropped square that the
            // shader samples.
            val result = pool[size, size, Bitmap.Config.ARGB_8888]

            result?.let {
                val canvas = Canvas(it)
                val paint = Paint()
                val shader = BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                paint.shader = shader
                paint.isAntiAlias = true
                // The circle is centred at (r, r) with radius r, so it touches all four edges;
                // size 200 gives centre (100, 100) and radius 100.
                val r = size / 2f
                canvas.drawCircle(r, r, r, paint)
            }
            return result
        }

    }
}
