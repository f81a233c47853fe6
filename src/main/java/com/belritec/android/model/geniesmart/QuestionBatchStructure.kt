/*
 * Holds one part of a question batch as Gson reads it from JSON, and is Parcelable so it can
 * travel in a Bundle. The raw part id is stored unchanged, while readers use the lower-cased
 * partId, which is null when no id was given.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcelable
import com.belritec.student.geniesmart.data.store.remote.model.question.QuestionBatchStructureItem
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionBatchStructure(

        @SerializedName("part_id")
        var originalPartId : String? = null,
        @SerializedName("date_updated")
        var updateTime : String? = null,
        @SerializedName("mark")
        var marks : String? = null,
        @SerializedName("items")
        var items : List<QuestionBatchStructureItem>? = null,
        @SerializedName("section_id")
        var sectionId : Int? = null,

        @SerializedName("num_of_options")
        var numberOfOptions: String?=null) : Parcelable {

    // Part id in lower case, as it is compared elsewhere
    val partId : String?
        get() = originalPartId?.toLowerCase()

    /**
     * Builds a part locally from an id and items only, with every other field left null.
     */
    constructor(partId: String, items: List<QuestionBatchStructureItem>) : this(originalPartId = partId, items = items, updateTime = null, marks = null, sectionId = null)
}
