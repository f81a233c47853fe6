/*
 * Holds one attachment record read from JSON, with fields matched by the Gson names, and turns it
 * into an AttachmentEntity tied to a channel that the caller supplies.
 */
package com.belritec.android.model.microservices

import com.belritec.android.util.KotlinDateUtil
import com.google.gson.annotations.SerializedName

/**
 * Every field except fileDuration has a default of an empty string, so code that builds one
 * directly must always pass fileDuration.
 */
data class AttachmentItem(
    @SerializedName("type") var type: String = "",
    @SerializedName("message_id") var messageId: String = "",
    @SerializedName("file_id") var fileId: String = "",
    @SerializedName("file_url") var fileUrl: String = "",
    @SerializedName("file_thumbnail_url") var fileThumbnailUrl: String = "",
    @SerializedName("file_name") var fileName: String = "",
    @SerializedName("file_mime_type") var fileMimeType: String = "",
    @SerializedName("file_size") var fileSize: String = "",
    @SerializedName("file_duration") var fileDuration: Float,
    @SerializedName("file_ext") var fileExtension: String = "",
    @SerializedName("sent_by") var sent_by: String = "",
    @SerializedName("sent_at") var sentAt: String = "",
    ) {
        /**
         * Copies each field one to one, renaming messageId to msgId and taking channelId from the
         * caller because the record carries none; sentAt is parsed with DATE_FORMAT_42 in the UTC
         * zone into a millisecond timestamp.
         */
        fun toEntity(channelId:String): AttachmentEntity = AttachmentEntity(
            msgId = messageId,
            channelId = channelId,
            type = type,
            fileId = fileId,
            fileUrl = fileUrl,
            fileThumbnailUrl = fileThumbnailUrl,
            fileName = fileName,
            fileMimeType = fileMimeType,
            fileSize = fileSize,
            fileDuration = fileDuration,
            fileExtension = fileExtension,
            sent_by = sent_by,
            sentAt = KotlinDateUtil.convertDateStringToTimestampInMilliseconds(sentAt,KotlinDateUtil.DATE_FORMAT_42,KotlinDateUtil.UTCTimezone)
        )
}
