/*
 * Carries a worksheet deserialized by Gson, which maps the snake_case JSON keys onto these
 * properties; because every parameter has a default, any key missing from the JSON keeps its
 * default value.
 */
package com.belritec.student.geniesmart.data.store.remote.model.topic

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GenieWorksheetResponse(
    @SerializedName("worksheet_id")
    var worksheetId: String? = "",
    @SerializedName("worksheet_name")
    var worksheetName: String? = "",
    @SerializedName("topics")
    val topics: ArrayList<TopicItem> = arrayListOf()
) {

    override fun toString(): String = "GenieWorksheetResponse(worksheetId=$worksheetId, worksheetName=$worksheetName, topics=$topics)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GenieWorksheetResponse) return false

        if (worksheetId != other.worksheetId) return false
        if (worksheetName != other.worksheetName) return false
        if (topics != other.topics) return false

        return true
    }

    /**
     * A null id or name hashes as 0, which matches equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        var result = worksheetId?.hashCode() ?: 0
        result = 31 * result + (worksheetName?.hashCode() ?: 0)
        result = 31 * result + topics.hashCode()
        return result
    }


}
