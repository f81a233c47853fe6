/*
 * Plain value holding a codec's MIME type, which may be null.
 */
package com.belritec.student.genieclass.model.livelesson

data class Codec(
    val mimeType: String?
)
