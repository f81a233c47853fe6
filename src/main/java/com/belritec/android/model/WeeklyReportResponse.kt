package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

/**
 * Reply of student/progress_report_view/json: the address of the weekly progress page.
 */
class WeeklyReportResponse : GeneralApiResponse() {
    @SerializedName("data") var data: Data? = null

    class Data(@SerializedName("url") var url: String? = null)
}
