/*
 * Builds the JSON body for a generic file attachment; create copies extension, size and MIME type
 * from a FileRequest as they are, and Gson writes them under the snake_case keys beside the
 * inherited service and domain.
 */
package com.belritec.android.model.microservices.attachment

import com.belritec.android.model.microservices.FileRequest
import com.google.gson.annotations.SerializedName

/**
 * file message
 */
class AttachmentFileRequest : BaseAttachmentRequest() {
    @SerializedName("size")//文件大小
    var size = 0L
    @SerializedName("extension")//文件扩展名，例如：docx、xlsx、pdf，不要前面带"."
    var extension = ""
    @SerializedName("mime_type")//MIME type，例如：pdf：application/pdf、MS Word：application/msword
    var mime_type = ""

    companion object {
        fun create(fileRequest: FileRequest): AttachmentFileRequest {
            val request = AttachmentFileRequest()
            request.extension = fileRequest.ext
            // Converted with toLong so the value fits the Long field.
            request.size = fileRequest.size.toLong()
            request.mime_type = fileRequest.mime_type
            return request
        }
    }
}
