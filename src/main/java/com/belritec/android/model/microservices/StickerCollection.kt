package com.belritec.android.model.microservices

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import androidx.room.PrimaryKey

/**
 * Room fills this from stickers_collection, so each property must match a column in that table
 * (fileExtension reads the extension column).
 */
@DatabaseView(value = "SELECT * FROM stickers_collection")
data class StickerCollection(
        @PrimaryKey
        var id:String = "",
        var name:String? = null,
        var originalUrl:String? = null,
        @ColumnInfo(name = "extension")
        var fileExtension:String? = null,
        var mimeType:String = "",
        var description:String? = "",
        var isPublic: Boolean
)
