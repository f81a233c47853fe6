/*
 * Adapts a Glide load of raw image bytes into a single callback: success wraps the bytes in an
 * in-memory stream, and failure passes null.
 */
package com.belritec.student.geniesmart.presentation.canvas

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.ByteArrayInputStream
import java.io.InputStream

class ImageUriInputStreamTarget(private val callback: ((InputStream?) -> Unit)?): CustomTarget<ByteArray>() {
    override fun onLoadCleared(placeholder: Drawable?) {}

    /**
     * The callback gets null here, so receivers must handle a missing stream.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        callback?.invoke(null)
    }

    override fun onResourceReady(resource: ByteArray, transition: Transition<in ByteArray>?) {
        callback?.invoke(ByteArrayInputStream(resource))
    }
}
