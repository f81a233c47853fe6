/*
 * Describes one item of a question's solution structure, parsed from JSON and made Parcelable so
 * it can be passed through an Intent or Bundle.
 */
package com.belritec.student.geniesmart.data.store.remote.model.question

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * flag1 has no wire name and starts false, yet Parcelize still writes it with the other
 * constructor properties.
 */
@Parcelize
class QuestionSolutionStructureItem(

    @SerializedName("value")
    var value: String? = null,

    @SerializedName("explanation")
    var explanation: String? = null,

    @SerializedName("explanation_show")
    var explanationValue: String? = null,

    @SerializedName("s_order")
    var sOrder: String? = null,

    @SerializedName("type")
    var type: String? = null,

    var flag1: Boolean = false
) : Parcelable
