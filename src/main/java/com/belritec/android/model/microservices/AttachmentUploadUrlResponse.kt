/*
 * Holds the reply that says where to upload a file: a public URL, an upload URL, the file id and
 * thumbnail entries.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * thumbnails has no SerializedName, so Gson matches it by its property name.
 */
data class AttachmentUploadUrlResponse(
    @SerializedName("public_url") val public_url: String = "",
    @SerializedName("upload_url") val upload_url: String = "",
    @SerializedName("file_id") val file_id: String = "",
    val thumbnails: ArrayList<ThumbnailType> = arrayListOf()
)
