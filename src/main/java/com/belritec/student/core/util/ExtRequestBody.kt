package com.belritec.student.core.util

import bd.n0_2
import okio.k

// Converts a request body to its string form; returns an empty string on failure
fun n0_2.toBodyString(): String {
    var body = ""
    // Any failure while writing leaves the result as an empty string.
    try {
        val saveBuffer = k()
        this.writeTo(saveBuffer)
        body = saveBuffer.K()
    } catch (e: Exception) {
    }
    return body
}
