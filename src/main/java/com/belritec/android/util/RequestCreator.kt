/*
 * Builds OkHttp multipart pieces for uploads: file parts read from a content Uri and plain
 * form-text bodies for the other fields.
 */
package com.belritec.android.util

import android.net.Uri
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.belritec.android.config.BelritecApplication
import com.belritec.student.core.exception.FileMultipartError
import java.io.File

class RequestCreator(private val app: BelritecApplication) {

    /**
     * Throws FileMultipartError when the Uri cannot be turned into a File; the media type comes
     * from the content resolver and is null when unknown, giving a part with no content type.
     */
    fun createFileMultipartRequest(uri: Uri, fieldName: String): MultipartBody.Part {
        val file: File = KotlinFileUtils.getFileFromUriSafe(app, uri)
            ?: throw FileMultipartError()
        val mediaType: MediaType? = app.contentResolver.getType(uri)?.toMediaTypeOrNull()
        val requestFile: RequestBody = file.asRequestBody(mediaType)
        // the form part also carries the actual file name
        return MultipartBody.Part.createFormData(fieldName, file.name, requestFile)
    }

    fun createImageMultipartRequest(uri: Uri, fieldName: String): MultipartBody.Part {
        val file: File = KotlinFileUtils.getFileFromUriSafe(app, uri)
            ?: throw FileMultipartError()
        val mediaType: MediaType? = "image/*".toMediaTypeOrNull()
        val requestFile: RequestBody = file.asRequestBody(mediaType)
        // the form part also carries the actual file name
        return MultipartBody.Part.createFormData(fieldName, file.name, requestFile)
    }

    /**
     * Sends the number as decimal text, so 42 becomes "42", typed as multipart/form-data.
     */
    fun createRequestBody(value: Long): RequestBody {
        return value.toString().toRequestBody(MultipartBody.FORM)
    }

    fun createStringRequestBody(strData: String): RequestBody {
        return strData.toRequestBody(MultipartBody.FORM)
    }
}
