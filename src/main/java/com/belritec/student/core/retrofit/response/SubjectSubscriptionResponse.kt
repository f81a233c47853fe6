/*
 * Gson reads the JSON "data" array of SubscriptionSubject into data, which starts as an empty
 * list, so an absent key leaves it empty rather than null.
 */
package com.belritec.student.core.retrofit.response

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SubjectSubscriptionResponse : GeneralApiResponse() {
    @SerializedName("data")
    var data: ArrayList<SubscriptionSubject> = ArrayList()
}
