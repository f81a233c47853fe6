/*
 * Models one question part read by Gson from JSON, grouping its item list under part and section
 * ids.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, and items starts as an empty list rather than null when
 * the default is used.
 */
@Parcelize
data class QuestionStructure(
    @SerializedName("part_id") var partId : String? = null,
    @SerializedName("mark") var mark : String? = null,
    @SerializedName("status") var status : String? = null,
    @SerializedName("section_id") var sectionId : String? = null,
    @SerializedName("items") var items : ArrayList<QuestionStructureItem> = arrayListOf()
) : Parcelable
