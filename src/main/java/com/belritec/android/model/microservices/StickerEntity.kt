/*
 * Room row for one sticker, keyed by id and collectionId together, with converters to and from
 * GenieAskSticker. Variant sizes are flattened into three URL columns on the way in and rebuilt as
 * VariantStickers on the way out.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import com.belritec.android.model.genieask.GenieAskSticker
import com.belritec.android.model.genieask.VariantStickers
import com.belritec.android.model.genieask.WidthHeightUrl

@Entity(tableName = "stickers",primaryKeys = ["id","collectionId"])
class StickerEntity{
    var id:String = ""
    var collectionId:String = ""
    var code:String = ""
    var mimeType:String = ""
    var fileExtension:String = ""
    var originalUrl:String = ""
    var originalWidth:Int = 0
    var originalHeight:Int = 0
    var largeUrl:String = ""
    var mediumUrl:String = ""
    var smallUrl:String = ""

    /**
     * Returns a new entity without touching the receiver. Null text fields and missing variants
     * become empty strings.
     */
    fun fromGenieAskSticker(sticker:GenieAskSticker):StickerEntity{
        return StickerEntity().apply {
            // id is taken from the sticker's code, so two stickers that share a code in one
            // collection share a primary key.
            id = sticker.code ?: ""
            code = sticker.code ?: ""
            collectionId = sticker.collectionId ?: ""
            mimeType = sticker.mimeType ?: ""
            fileExtension = sticker.extension ?: ""
            originalUrl = sticker.originalUrl ?: ""
            originalHeight = sticker.originalHeight
            originalWidth = sticker.originalWidth
            largeUrl = sticker.variants?.large?.url ?: ""
            mediumUrl = sticker.variants?.medium?.url ?: ""
            smallUrl = sticker.variants?.small?.url ?: ""
        }
    }

    /**
     * Only the variant URLs are stored, so each rebuilt variant gets -1 for its width and height.
     */
    fun toGenieAskStickers():GenieAskSticker{
        return GenieAskSticker(
            id = id,
            collectionId = collectionId,
            code = code,
            mimeType = mimeType,
            extension = fileExtension,
            originalUrl = originalUrl,
            originalWidth = originalWidth,
            originalHeight = originalHeight,
            variants = VariantStickers(
                large = WidthHeightUrl(
                    -1, -1, largeUrl
                ),
                medium = WidthHeightUrl(
                    -1, -1, mediumUrl
                ),
                small = WidthHeightUrl(
                    -1, -1, smallUrl
                )
            )
        )
    }
}
