/*
 * A read-only Room view that selects every column of the stickers table, with the sticker id as
 * the key and four size variants of its URL.
 */
package com.belritec.android.model.microservices

import androidx.room.DatabaseView
import androidx.room.PrimaryKey

@DatabaseView("SELECT * FROM stickers")
class StickerView {
    var originalHeight: Int = 0
    var originalWidth: Int = 0
    @PrimaryKey
    var id: String = ""
    var collectionId: String = ""
    var code: String = ""
    var mimeType: String = ""
    var fileExtension: String = ""
    var originalUrl: String = ""
    var largeUrl: String = ""
    var mediumUrl: String = ""
    var smallUrl: String = ""
}
