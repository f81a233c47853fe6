/*
 * Gson-mapped record for a set of stickers. Each SerializedName key ties a property to its JSON
 * field, and the stickers list carries the nested GenieAskSticker items.
 */
package com.belritec.android.model.genieask.view

import com.belritec.android.model.genieask.GenieAskSticker
import com.google.gson.annotations.SerializedName

/**
 * Only extension, mimeType, description and is_public lack defaults, so any Kotlin caller building
 * one must pass those four arguments.
 */
class GenieAskStickers (
    @SerializedName("id")        var id      : String?  = "",
    @SerializedName("name")          var name        : String?             = null,
    @SerializedName("original_url")        var originalUrl      : String?             = null,
    @SerializedName("file_extension")         var extension       : String?,
    @SerializedName("mime_type")       var mimeType      : String,
    @SerializedName("description")           var description       : String?,
    @SerializedName("is_public")           var is_public       : Boolean,
    @SerializedName("stickers")           var stickers       : ArrayList<GenieAskSticker>? = null
)
