/*
 * Describes one uploaded answer image by its counter, URL and id; the URL and id may be null.
 */
package com.belritec.android.model.response.api

import com.google.gson.annotations.SerializedName

class UploadImageAnswerData(
    @SerializedName("image_ctr")
    var imageCounter: Int = 0,
    @SerializedName("image_url")
    var imageUrl:String? = null,
    @SerializedName("image_id")
    var imageId:String? = null
)
