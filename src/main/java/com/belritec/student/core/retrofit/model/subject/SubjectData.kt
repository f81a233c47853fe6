/*
 * Gson maps one subject object from an API response onto this data class by its SerializedName
 * keys. The last two fields carry no annotation, so under Gson's default naming they match keys
 * spelled exactly like the field names.
 */
package com.belritec.student.core.retrofit.model.subject

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor,
 * letting Gson keep these defaults for keys absent from the JSON.
 */
data class SubjectData (
    @SerializedName("subject_id")
    var subjectId: String = "0",

    @SerializedName("subject")
    var subjectName: String? = null,

    @SerializedName("display_name")
    var subjectDisplayName: String? = null,

    @SerializedName("order")
    var order: Int = 0,

    @SerializedName("exam_date_id")
    var examDateId: String? = "",

    @SerializedName("show_exam_result_popup")
    var isShowExamResultPopup: Boolean = false,

    @SerializedName("is_eligible_for_dictionary")
    var isEligibleForDictionary: Boolean = false,

    @SerializedName("menu_list")
    var menus: ArrayList<Int> = arrayListOf(),

    @SerializedName("features")
    var features: ArrayList<Int> = arrayListOf(),

    var expiredDate: String ?= null,
    var subscriptionPlanId: Int ?= null
)
