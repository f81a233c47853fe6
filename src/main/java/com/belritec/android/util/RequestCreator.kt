package com.belritec.android.util

import android.net.Uri
import bd.a0_2
import bd.b0_2
import bd.d0_2
import bd.e0_2
import bd.k0_2
import bd.m0_2
import bd.n0_2
import bd.w_2
import com.belritec.android.config.BelritecApplication
import com.belritec.student.core.exception.FileMultipartError
import java.io.File

class RequestCreator(private val app: BelritecApplication) {

    /**
     * Throws FileMultipartError when the uri cannot be resolved to a local file.
     */
    fun createFileMultipartRequest(uri: Uri, fieldName: String): d0_2 {
        val file: File = KotlinFileUtils.getFileFromUriSafe(app, uri)
            ?: throw FileMultipartError()
        // The media type comes from the content resolver and is null when the resolver reports
        // none.
        val mediaType: b0_2? = app.contentResolver.getType(uri)?.let { a0_2.b(it) }
        val requestFile: k0_2 = m0_2.a(file, mediaType)
        // the form part also carries the actual file name
        return w_2.f(fieldName, file.name, requestFile)
    }

    fun createImageMultipartRequest(uri: Uri, fieldName: String): d0_2 {
        val file: File = KotlinFileUtils.getFileFromUriSafe(app, uri)
            ?: throw FileMultipartError()
        val mediaType: b0_2? = a0_2.b("image/*")
        val requestFile: k0_2 = m0_2.a(file, mediaType)
        // the form part also carries the actual file name
        return w_2.f(fieldName, file.name, requestFile)
    }

    /**
     * The value is sent as decimal text, so 42L becomes "42".
     */
    fun createRequestBody(value: Long): n0_2 {
        return m0_2.b(value.toString(), e0_2.f)
    }

    fun createStringRequestBody(strData: String): n0_2 {
        return m0_2.b(strData, e0_2.f)
    }
}
