/*
 * Holds one tooltip entry of a badge as parsed by Gson; id stays "0" when the JSON omits it.
 */
package com.belritec.student.core.retrofit.model.badge

import com.google.gson.annotations.SerializedName

class BadgeTooltip {

    @SerializedName("description")
    var description: String? = null

    @SerializedName("text")
    var text: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("id")
    var id: String = "0"

}
