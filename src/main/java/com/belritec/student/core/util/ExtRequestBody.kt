package com.belritec.student.core.util

import okhttp3.RequestBody
import okio.Buffer

// Converts a request body to its string form; returns an empty string on failure
fun RequestBody.toBodyString(): String {
    var body = ""
    // Any failure while writing leaves the result as an empty string.
    try {
        val saveBuffer = Buffer()
        this.writeTo(saveBuffer)
        body = saveBuffer.readUtf8()
    } catch (e: Exception) {
    }
    return body
}
