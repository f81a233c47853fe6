/*
 * Gson-mapped exam type, mapping exam_type_id and exam_name onto id and name.
 */
package com.belritec.android.model.examresult

import com.google.gson.annotations.SerializedName

class ExamResultType {
    @SerializedName("exam_type_id")
    var id : String = ""

    @SerializedName("exam_name")
    var name : String = ""
}
