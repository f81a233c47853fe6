/*
 * Builds the JSON body for an image attachment: create copies extension, size, MIME type and pixel
 * dimensions from a FileRequest, and the inherited service and domain fields are serialized with
 * them.
 */
package com.belritec.android.model.microservices.attachment

import com.belritec.android.model.microservices.FileRequest
import com.google.gson.annotations.SerializedName

/**
 * Description: 发送图片
 */
class AttachmentImageRequest : BaseAttachmentRequest() {

    @SerializedName("height")//图片高度
    var height = 0L
    @SerializedName("size")//图片大小
    var size = 0L
    @SerializedName("width")//图片宽度
    var width = 0L
    @SerializedName("extension")//图片扩展名，例如：jpg/png/gif, 不要前面带"."
    var extension = ""
    @SerializedName("mime_type")//MIME type，例如：jpg：image/jpeg、png：image/png
    var mime_type = ""

    companion object {
        fun create(fileRequest: FileRequest): AttachmentImageRequest {
            val request = AttachmentImageRequest()
            request.extension = fileRequest.ext
            request.size = fileRequest.size.toLong()
            // Height and width may be null on the FileRequest; a missing value is sent as 0
            // instead of being dropped, so both keys still appear in the JSON because the fields
            // themselves are non-null Longs.
            request.height = fileRequest.height?.toLong() ?: 0
            request.width = fileRequest.width?.toLong() ?: 0
            request.mime_type = fileRequest.mime_type

            return request
        }
    }

}
