package com.belritec.student.geniesmart.util

import android.app.Application
import android.net.Uri

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType as b0_2
import okhttp3.MultipartBody.Part as d0_2
import okhttp3.MultipartBody as e0_2
import okhttp3.RequestBody as k0_2
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.RequestBody as n0_2

import com.belritec.student.core.exception.FileMultipartError

class RequestCreator(private val app: Application) {

    @Throws(FileMultipartError::class)
    fun createFileMultipartRequest(uri: Uri, fieldName: String): d0_2 {
        val file = FileUtil.getFileFromUriSafe(app, uri)?:throw FileMultipartError()
        val mimeType = app.contentResolver.getType(uri)
        val mediaType: b0_2? = mimeType?.toMediaTypeOrNull()
        val requestFile: k0_2 = file.asRequestBody(mediaType)
        val partData = d0_2.createFormData(fieldName, file.name, requestFile)
        return partData
    }

    @Throws(FileMultipartError::class)
    fun createImageMultipartRequest(uri: Uri, fieldName: String): d0_2 {
        val file = FileUtil.getFileFromUriSafe(app, uri)?:throw FileMultipartError()
        val mediaType: b0_2 = "image/*".toMediaType()
        val requestFile: k0_2 = file.asRequestBody(mediaType)
        val partData = d0_2.createFormData(fieldName, file.name, requestFile)
        return partData
    }

    fun createRequestBody(value: Long): n0_2 {
        return value.toString().toRequestBody(e0_2.FORM)
    }


    fun createStringRequestBody(strData: String): n0_2 {
        return strData.toRequestBody(e0_2.FORM)
    }

}
