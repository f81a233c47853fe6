/*
 * Gson-mapped record of one exam result as read from JSON. Every property has an initial value, so
 * keys missing from the payload keep these defaults. Nullable fields stay null when absent.
 */
package com.belritec.android.model.examresult

import com.google.gson.annotations.SerializedName

class ExamResult {
    @SerializedName("id")
    var id: String = ""

    @SerializedName("exam_grade_id")
    var gradeId: Int = -1

    @SerializedName("student_id")
    var studentId: String = ""

    /**
     * The JSON remarks key fills the property called name.
     */
    @SerializedName("remarks")
    var name: String = ""

    @SerializedName("subject")
    var subject: String = ""

    /**
     * The JSON exam_name key fills the property called type.
     */
    @SerializedName("exam_name")
    var type: String = ""

    @SerializedName("marks")
    var marks: Int = 0

    @SerializedName("max_marks")
    var maxMarks: Int = 0

    @SerializedName("status")
    var status: Int = 0

    @SerializedName("create_date")
    var createDate: String? = null

    @SerializedName("image_files")
    var images: ArrayList<ExamResultImageData>? = null

    @SerializedName("exam_grade_name")
    var gradeName: String? = null

    @SerializedName("approved")
    var approved: Int = 0

    @SerializedName("exam_date")
    var date: String? = null
}
