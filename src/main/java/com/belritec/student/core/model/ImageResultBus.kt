/*
 * Data class wrapping one mutable Uri, which may be null.
 */
package com.belritec.student.core.model

import android.net.Uri

data class ImageResultBus (
    var uri: Uri?
)
