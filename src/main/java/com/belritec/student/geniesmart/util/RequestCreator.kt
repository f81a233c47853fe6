/*
 * Builds OkHttp multipart parts and form bodies for uploads. The file and image builders turn a
 * content Uri into a file through FileUtil and the Application context, and throw
 * FileMultipartError when no file comes back. The Long and String builders send plain values with
 * the form media type, for use next to those parts.
 */
package com.belritec.student.geniesmart.util

import android.app.Application
import android.net.Uri

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import com.belritec.student.core.exception.FileMultipartError

class RequestCreator(private val app: Application) {

    @Throws(FileMultipartError::class)
    fun createFileMultipartRequest(uri: Uri, fieldName: String): MultipartBody.Part {
        val file = FileUtil.getFileFromUriSafe(app, uri)?:throw FileMultipartError()
        val mimeType = app.contentResolver.getType(uri)
        // When the resolver knows no MIME type for the Uri, mediaType is null and the part has no
        // content type.
        val mediaType: MediaType? = mimeType?.toMediaTypeOrNull()
        val requestFile: RequestBody = file.asRequestBody(mediaType)
        val partData = MultipartBody.Part.createFormData(fieldName, file.name, requestFile)
        return partData
    }

    @Throws(FileMultipartError::class)
    fun createImageMultipartRequest(uri: Uri, fieldName: String): MultipartBody.Part {
        val file = FileUtil.getFileFromUriSafe(app, uri)?:throw FileMultipartError()
        val mediaType: MediaType = "image/*".toMediaType()
        val requestFile: RequestBody = file.asRequestBody(mediaType)
        val partData = MultipartBody.Part.createFormData(fieldName, file.name, requestFile)
        return partData
    }

    fun createRequestBody(value: Long): RequestBody {
        return value.toString().toRequestBody(MultipartBody.FORM)
    }


    fun createStringRequestBody(strData: String): RequestBody {
        return strData.toRequestBody(MultipartBody.FORM)
    }

}
