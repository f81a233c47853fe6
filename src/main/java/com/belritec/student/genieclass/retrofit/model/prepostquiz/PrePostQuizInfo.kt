package com.belritec.student.genieclass.retrofit.model.prepostquiz

import com.google.gson.annotations.SerializedName

// this class contains info of pre post quiz status and class name
class PrePostQuizInfo {

    /**
     * Both fields are nullable. Their defaults apply only when the keys are absent.
     */
    @SerializedName("status")
    var status: Int? = 0

    @SerializedName("class_name")
    var className: String? = ""
}
