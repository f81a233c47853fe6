/*
 * Describes one entry inside a question structure, with ordering, value, part and type read by
 * Gson from snake_case JSON keys.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * A plain class, not a data class, so it gets no generated equality or copy; flag1 and flag2 lack
 * SerializedName, so Gson matches them by field name.
 */
@Parcelize
class QuestionStructureItem(
    @SerializedName("part_id") var partId : String? = null,
    @SerializedName("q_order") var qOrder : String? = null,
    @SerializedName("value") var value : String? = null,
    @SerializedName("part") var part : String? = null,
    @SerializedName("type") var type : String? = null,
    var flag1 : String = "",
    var flag2 : Boolean = false,
) : Parcelable
