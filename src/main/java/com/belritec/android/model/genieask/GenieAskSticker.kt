/*
 * Describes a sticker that Gson reads from snake_case JSON: its ids, code, MIME type, extension,
 * original image URL and size, plus large, medium and small variants. The companion builds one
 * from a StickerView by copying its fields one to one and wrapping the view's three variant URLs
 * in WidthHeightUrl entries.
 */
package com.belritec.android.model.genieask

import com.belritec.android.model.microservices.StickerView
import com.google.gson.annotations.SerializedName

/**
 * Only id, collectionId and originalUrl have defaults, so every other parameter must be passed
 * when constructing directly.
 */
data class GenieAskSticker(
        @SerializedName("id")
        var id: String? = "",
        @SerializedName("collection_id")
        var collectionId: String? = null,
        @SerializedName("code")
        var code: String?,
        @SerializedName("mime_type")
        var mimeType: String?,
        @SerializedName("file_extension")
        var extension: String?,
        @SerializedName("original_url")
        var originalUrl: String? = null,
        @SerializedName("original_width")
        var originalWidth: Int,
        @SerializedName("original_height")
        var originalHeight: Int,
        @SerializedName("variants")
        var variants: VariantStickers?
) {
    /**
     * fromStickerView never leaves variants null, because it always wraps all three sizes, even
     * when the view's URLs are null.
     */
    companion object {

        /**
         * These are MIME type strings, and nothing in this class compares mimeType against them.
         */
        const val PNG = "image/png"
        const val JPEG = "image/jpeg"
        const val JSON = "application/json"
        const val WEBP = "image/webp"

        // Variant sizes are unknown here, so width and height are set to -1
        fun fromStickerView(stickerView: StickerView) = GenieAskSticker(
                id = stickerView.id,
                collectionId = stickerView.collectionId,
                code = stickerView.code,
                mimeType = stickerView.mimeType,
                extension = stickerView.fileExtension,
                originalUrl = stickerView.originalUrl,
                originalWidth = stickerView.originalWidth,
                originalHeight = stickerView.originalHeight,
                variants = VariantStickers(
                        large = WidthHeightUrl(-1, -1, stickerView.largeUrl),
                        medium = WidthHeightUrl(-1, -1, stickerView.mediumUrl),
                        small = WidthHeightUrl(-1, -1, stickerView.smallUrl)
                ))
    }
}
