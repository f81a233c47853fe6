/*
 * Builds the JSON body for a video attachment, carrying the video's own extension, MIME type,
 * duration and size plus a matching set of thumbnail fields. create fills all of them from a
 * single FileRequest, and Gson serializes the result together with the inherited service and
 * domain.
 */
package com.belritec.android.model.microservices.attachment

import com.belritec.android.model.microservices.FileRequest
import com.google.gson.annotations.SerializedName

/**
 * @Description 视频文件类型请求体
 */
class AttachmentVideoRequest : BaseAttachmentRequest() {

    @SerializedName("duration")
    var duration = 0L
    @SerializedName("size")
    var size = 0L
    /**
     * Thumbnail width, height and size are declared as strings, so create converts each value with
     * toString before assigning it.
     */
    @SerializedName("thumbnail_width")
    var thumbnail_width = ""
    @SerializedName("thumbnail_extension")
    var thumbnail_extension = ""
    @SerializedName("thumbnail_mime_type")
    var thumbnail_mime_type = ""
    @SerializedName("thumbnail_height")
    var thumbnail_height = ""
    @SerializedName("thumbnail_size")
    var thumbnail_size = ""
    @SerializedName("extension")
    var extension = ""
    @SerializedName("mime_type")
    var mime_type = ""

    companion object {
        fun create(fileRequest: FileRequest): AttachmentVideoRequest {
            val request = AttachmentVideoRequest()
            request.extension = fileRequest.ext
            request.thumbnail_extension = fileRequest.thumbnailExt
            request.duration = fileRequest.duration.toLong()
            request.size = fileRequest.size.toLong()
            request.thumbnail_size = fileRequest.thumbnailSize.toString()
            // The thumbnail dimensions are taken from the FileRequest's height and width. A null
            // dimension becomes the string "0", and a width of 640 is sent as "640".
            request.thumbnail_height = (fileRequest.height ?: 0).toString()
            request.thumbnail_width = (fileRequest.width ?: 0).toString()

            request.mime_type = fileRequest.mime_type
            request.thumbnail_mime_type = fileRequest.thumbnailMimeType

            return request
        }
    }

}
