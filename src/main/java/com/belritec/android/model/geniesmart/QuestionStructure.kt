/*
 * Parcelable, Gson-mapped structure of one question part. Unlike QuestionBatchStructure, it keeps
 * partId exactly as received and stores sectionId as a String, and its items form a mutable
 * ArrayList.
 */
package com.belritec.android.model.geniesmart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuestionStructure(
        @SerializedName("part_id")
        var partId : String? = null,
        @SerializedName("mark")
        var mark : String? = null,
        @SerializedName("status")
        var status : String? = null,
        @SerializedName("section_id")
        var sectionId : String? = null,
        @SerializedName("items")
        var items : ArrayList<QuestionStructureItem>? = null) : Parcelable
