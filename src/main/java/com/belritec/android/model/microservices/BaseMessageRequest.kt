/*
 * Holds the shared fields and helpers for outgoing chat message requests, which Gson serializes
 * under snake_case keys.
 */
package com.belritec.android.model.microservices

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.util.UUID
import org.json.JSONObject

open class BaseMessageRequest {

    @SerializedName("req_id")
    var requestId: String = ""

    @SerializedName("channel_id")
    var channelId: String = ""

    @SerializedName("reply_message_id")
    var reply_message_id: String? = null

    /**
     * Maps the runtime subclass to its wire type string; the base class itself and any unlisted
     * subclass fall back to TEXT.
     */
    fun getType(): String {
        return when (this) {
            is TextMessageRequest -> {
                "TEXT"
            }

            is StickerMessageRequest -> {
                "STICKER"
            }

            is ImageMessageRequest -> {
                "IMAGE"
            }

            is VideoMessageRequest -> {
                "VIDEO"
            }

            is AudioMessageRequest -> {
                "AUDIO"
            }

            is FileMessageRequest -> {
                "FILE"
            }

            is GSGAMessageRequest -> {
                "GS-GA"
            }

            else -> {
                "TEXT"
            }
        }
    }

    /**
     * Gson serializes the runtime class, so subclass fields appear under their serialized names,
     * and null fields are left out by default.
     */
    fun toRequestParams(): JSONObject = JSONObject(Gson().toJson(this).toString())

    companion object {
        // Gives a random UUID, then a hyphen and the epoch milliseconds, unless isWithTimeStamp is
        // false.
        fun generateUUID(isWithTimeStamp: Boolean = true): String {
            return "${UUID.randomUUID()}${if (isWithTimeStamp) "-${System.currentTimeMillis()}" else ""}"
        }
    }
}
