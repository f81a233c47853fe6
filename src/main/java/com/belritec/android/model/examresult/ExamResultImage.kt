/*
 * Gson-mapped record of one exam result image; it can also hold a local Uri, with type telling a
 * link apart from a resource.
 */
package com.belritec.android.model.examresult

import android.net.Uri

import com.google.gson.annotations.SerializedName

class ExamResultImage {
    @SerializedName("id")
    var id : String = ""

    @SerializedName("student_exam_score_id")
    var examScoreId : String = ""

    /**
     * The JSON filename key is mapped onto url.
     */
    @SerializedName("filename")
    var url : String = ""

    var uri : Uri?= null

    /**
     * 0 = link
     * 1 = resource
     */
    var type : Int = TYPE_LINK

    companion object {
        const val TYPE_LINK = 0
        const val TYPE_RESOURCE = 1
    }
}
