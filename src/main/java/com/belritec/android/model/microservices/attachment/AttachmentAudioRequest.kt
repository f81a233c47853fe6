/*
 * Builds the JSON body for an audio attachment: create copies extension, duration, size and MIME
 * type from a FileRequest, and Gson writes them under the annotated keys next to the inherited
 * service and domain fields.
 */
package com.belritec.android.model.microservices.attachment

import com.belritec.android.model.microservices.FileRequest
import com.google.gson.annotations.SerializedName

class AttachmentAudioRequest : BaseAttachmentRequest() {

    @SerializedName("duration")
    var duration = 0L
    @SerializedName("size")
    var size = 0L
    @SerializedName("extension")
    var extension = ""
    @SerializedName("mime_type")
    var mime_type = ""

    companion object {
        fun create(fileRequest: FileRequest): AttachmentAudioRequest {
            val request = AttachmentAudioRequest()
            request.extension = fileRequest.ext
            request.duration = fileRequest.duration.toLong()
            request.size = fileRequest.size.toLong()
            // Every "x-wav" substring is rewritten, so "audio/x-wav" is sent as "audio/wav"; other
            // MIME types pass through unchanged.
            request.mime_type = fileRequest.mime_type.replace("x-wav", "wav")

            return request
        }
    }
}
