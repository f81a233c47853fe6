/*
 * Room entity holding one attachment row per message in table ga_attachment, with a converter to
 * the AttachmentView display model. msgId is both primary key and unique index, so each message
 * has at most one attachment row.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "ga_attachment",
    indices = [
        Index(value = ["msgId"], unique = true)
    ]
)
/**
 * fileDuration is the only parameter without a default, so every construction must supply it.
 */
data class AttachmentEntity(
    @PrimaryKey
    var msgId: String = "",

    var channelId: String = "",

    var type: String = "",

    var fileId: String = "",

    var fileUrl: String = "",

    var fileThumbnailUrl: String = "",

    var fileName: String = "",

    var fileMimeType: String = "",

    var fileSize: String = "",

    var fileDuration: Float,

    var fileExtension: String = "",

    var sent_by: String = "",

    var sentAt: Long = 0
) {


    /**
     * Copies each column field by field into a new AttachmentView; a column added to the entity
     * must also be copied here or it never reaches the view.
     */
    fun toAttachmentView(): AttachmentView {
        return AttachmentView().also {
            it.msgId = this.msgId
            it.fileId = this.fileId
            it.fileUrl = this.fileUrl
            it.fileThumbnailUrl = this.fileThumbnailUrl
            it.fileName = this.fileName
            it.fileMimeType = this.fileMimeType
            it.fileSize = this.fileSize
            it.fileDuration = this.fileDuration
            it.fileExtension = this.fileExtension
            it.sent_by = this.sent_by
            it.sentAt = this.sentAt
            it.type = this.type
            it.channelId = this.channelId
        }
    }
}
