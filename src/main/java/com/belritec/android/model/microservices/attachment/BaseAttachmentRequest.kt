/*
 * Supplies fixed service and domain values that each attachment request class here serializes
 * along with its own fields.
 */
package com.belritec.android.model.microservices.attachment

import com.google.gson.annotations.SerializedName

/**
 * @Description 基础请求体
 */
open class BaseAttachmentRequest {

    @SerializedName("service")
    val service = "chat"
    @SerializedName("domain")
    val domain = "GenieAsk"

}
