/*
 * Data class holding a single mutable Uri, which may be null.
 */
package com.belritec.student.core.model

import android.net.Uri

data class VideoResultBus (
    var uri: Uri?
)
