/*
 * Room row for one sticker collection, with Gson names mapping the remote JSON fields onto its
 * columns. Two helpers turn a GenieAskStickers object into this row and into StickerEntity rows
 * for its stickers, so one collection fills both tables.
 */
package com.belritec.android.model.microservices

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.belritec.android.model.genieask.view.GenieAskStickers
import com.google.gson.annotations.SerializedName

@Entity(tableName = "stickers_collection")
class StickerCollectionEntity{
    @SerializedName("collection_id")
    @PrimaryKey
    var id:String = ""
    @SerializedName("name")
    var name:String? = null
    @SerializedName("original_url")
    var originalUrl:String? = null
    @SerializedName("file_extension")
    var extension:String? = null
    @SerializedName("mime_type")
    var mimeType:String = ""
    @SerializedName("description")
    var description:String? = ""
    @SerializedName("is_public")
    var isPublic: Boolean = true

    /**
     * Ignores the receiver's fields and returns a new entity, and a null id becomes an empty
     * string.
     */
    fun fromGenieAskSticker(collection: GenieAskStickers): StickerCollectionEntity{
        return StickerCollectionEntity().apply {
            id = collection.id ?: ""
            name = collection.name
            originalUrl = collection.originalUrl
            extension = collection.extension
            mimeType = collection.mimeType
            description = collection.description
            isPublic = collection.is_public
        }
    }

    /**
     * Maps each sticker to a StickerEntity keyed by its own id and collectionId. Null text fields
     * become empty strings, and a null sticker list gives an empty list.
     */
    fun toGenieAskStickers(collection: GenieAskStickers):List<StickerEntity>{
        return collection.stickers?.map {
            StickerEntity().apply {
                id = it.id ?: ""
                collectionId = it.collectionId ?: ""
                code = it.code ?: ""
                fileExtension = it.extension ?: ""
                mimeType = it.mimeType?: ""
                // A missing variant at any level leaves its URL empty.
                largeUrl =  it.variants?.large?.url ?: ""
                mediumUrl = it.variants?.medium?.url ?: ""
                smallUrl = it.variants?.small?.url ?: ""
                originalUrl = it.originalUrl ?: ""
                originalWidth = it.originalWidth
                originalHeight = it.originalHeight
            }
        } ?: listOf()
    }
}
