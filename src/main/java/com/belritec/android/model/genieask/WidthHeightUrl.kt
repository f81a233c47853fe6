/*
 * Gson fills a width, height and URL from JSON keys of the same names.
 */
package com.belritec.android.model.genieask

import com.google.gson.annotations.SerializedName

data class WidthHeightUrl(
    @SerializedName("width")
    var width: Int,
    @SerializedName("height")
    var height: Int,
    @SerializedName("url")
    var url: String
)
