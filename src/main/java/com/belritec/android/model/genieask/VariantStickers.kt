/*
 * Groups the large, medium and small sticker variants that Gson reads from fix_width_height_*
 * keys.
 */
package com.belritec.android.model.genieask

import com.google.gson.annotations.SerializedName

/**
 * All three fields are non-null types with no defaults.
 */
data class VariantStickers(
        @SerializedName("fix_width_height_large")
        var large: WidthHeightUrl,
        @SerializedName("fix_width_height_medium")
        var medium: WidthHeightUrl,
        @SerializedName("fix_width_height_small")
        var small: WidthHeightUrl
)
