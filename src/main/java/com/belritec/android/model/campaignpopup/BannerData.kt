/*
 * Gson-mapped banner record from JSON: an id, integer banner and action type codes, and a content
 * string.
 */
package com.belritec.android.model.campaignpopup

import com.google.gson.annotations.SerializedName

data class BannerData(

    @SerializedName("banner_id")
    var bannerId : String = "",

    @SerializedName("banner_type")
    var bannerType: Int,

    @SerializedName("action_type")
    var actionType : Int,

    @SerializedName("content")
    var content : String = ""

)
