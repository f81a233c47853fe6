/*
 * Holds a reply that Gson maps from snake_case JSON keys, giving separate upload and public URLs,
 * plus IDs, for a video and its thumbnail.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin generates a no-argument constructor, and a key absent
 * from the JSON leaves that field as an empty string.
 */
data class AttachmentVideoUploadUrlResponse (
    @SerializedName("public_video_url") val publicVideoUrl: String = "",
    @SerializedName("upload_video_url") val uploadVideoUrl: String = "",
    @SerializedName("upload_thumbnail_url") val uploadThumbnailUrl: String = "",
    @SerializedName("video_id") val videoId: String = "",
    @SerializedName("thumbnail_id") val thumbnailId: String = "",
    @SerializedName("public_thumbnail_url") val publicThumbnailUrl: String = ""
)
