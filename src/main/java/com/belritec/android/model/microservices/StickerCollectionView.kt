/*
 * Room result that joins a collection view row with its sticker rows and turns them back into a
 * GenieAskStickers object.
 */
package com.belritec.android.model.microservices

import androidx.room.Embedded
import androidx.room.Relation
import com.belritec.android.model.genieask.GenieAskSticker
import com.belritec.android.model.genieask.view.GenieAskStickers

/**
 * Room fills stickers from the rows whose collectionId equals the collection's id.
 */
data class StickerCollectionView(
    @Embedded
    val collectionSticker:StickerCollection,
    @Relation(
        parentColumn = "id",
        entityColumn = "collectionId"
    )
    var stickers:List<StickerView>?
){
    /**
     * A null original URL becomes empty, and a null sticker list becomes an empty ArrayList.
     */
    fun toGenieAskStickers():GenieAskStickers{
        return GenieAskStickers(
            id = collectionSticker.id,
            name = collectionSticker.name,
            originalUrl = collectionSticker.originalUrl ?: "",
            extension = collectionSticker.fileExtension,
            mimeType = collectionSticker.mimeType,
            description = collectionSticker.description,
            is_public = collectionSticker.isPublic,
            stickers = stickers?.map {
                GenieAskSticker.fromStickerView(it)
            }?.let { ArrayList(it) } ?: arrayListOf()
        )
    }
}
