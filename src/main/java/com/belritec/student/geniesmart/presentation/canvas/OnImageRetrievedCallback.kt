/*
 * Forwards a possibly null image stream to the owning canvas activity's image handler.
 */
package com.belritec.student.geniesmart.presentation.canvas

import java.io.InputStream

class OnImageRetrievedCallback(private val activity: CanvasActivity): (InputStream?) -> Unit {
    override fun invoke(stream: InputStream?) {
        activity.onImageRetrieved(stream)
    }
}
