package com.belritec.android.util

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Builds Glide requests that call back once the resource is ready. The caller finishes each
 * request (into, preload, more options).
 */
object GlideUtil {

    fun loadGif(context: Context, url: String?, onReady: () -> Unit): RequestBuilder<GifDrawable> =
        Glide.with(context).asGif().load(url).addListener(listener { onReady() })

    fun loadImage(context: Context, url: String?, onReady: (Drawable) -> Unit): RequestBuilder<Drawable> =
        Glide.with(context).load(url).addListener(listener(onReady))

    // Runs onReady with the loaded resource and lets Glide go on with its own handling
    private fun <T : Any> listener(onReady: (T) -> Unit) = object : RequestListener<T> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<T>, isFirstResource: Boolean) = false

        override fun onResourceReady(resource: T, model: Any, target: Target<T>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onReady(resource)
            return false
        }
    }
}
