/*
 * Holds the reply to an attachment upload: an item string, a message and a numeric status.
 */
package com.belritec.android.model.microservices

import com.google.gson.annotations.SerializedName

data class AttachmentUploadResponse(
    @SerializedName("item") val item: String? = "",
    @SerializedName("message") val message: String? = "",
    @SerializedName("status") val status: Int? = 0
) {
    /**
     * True only when status is exactly 200; null, or any other code such as 201, counts as
     * failure.
     */
    fun isSuccess(): Boolean {
        return status != null && status == 200
    }
}
