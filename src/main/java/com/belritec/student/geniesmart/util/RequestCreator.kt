package com.belritec.student.geniesmart.util

import android.app.Application
import android.net.Uri

import bd.a0_2
import bd.b0_2
import bd.d0_2
import bd.e0_2
import bd.k0_2
import bd.m0_2
import bd.n0_2
import bd.w_2

import com.belritec.student.core.exception.FileMultipartError

class RequestCreator(private val app: Application) {

    @Throws(FileMultipartError::class)
    fun createFileMultipartRequest(uri: Uri, fieldName: String): d0_2 {
        val file = FileUtil.getFileFromUriSafe(app, uri)?:throw FileMultipartError()
        val mimeType = app.contentResolver.getType(uri)
        val mediaType: b0_2? = mimeType?.let { a0_2.b(it) }
        val requestFile: k0_2 = m0_2.a(file, mediaType)
        val partData = w_2.f(fieldName, file.name, requestFile)
        return partData
    }

    @Throws(FileMultipartError::class)
    fun createImageMultipartRequest(uri: Uri, fieldName: String): d0_2 {
        val file = FileUtil.getFileFromUriSafe(app, uri)?:throw FileMultipartError()
        val mediaType: b0_2 = a0_2.b("image/*")
        val requestFile: k0_2 = m0_2.a(file, mediaType)
        val partData = w_2.f(fieldName, file.name, requestFile)
        return partData
    }

    fun createRequestBody(value: Long): n0_2 {
        return m0_2.b(value.toString(), e0_2.f)
    }


    fun createStringRequestBody(strData: String): n0_2 {
        return m0_2.b(strData, e0_2.f)
    }

}
