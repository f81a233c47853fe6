/*
 * Gson-mapped tooltip entry listed under a BadgeData's tooltip_details; its id is a string that
 * starts as "0".
 */
package com.belritec.student.geniesmart.data.store.remote.model.badge

import com.google.gson.annotations.SerializedName

class BadgeTooltip {
    @SerializedName("id")
    var id: String = "0"

    @SerializedName("description")
    var description: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("text")
    var text: String? = null
}
