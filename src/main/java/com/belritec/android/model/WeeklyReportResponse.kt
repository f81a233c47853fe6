package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse

/**
 * Reply of student/progress_report_view/json.
 */
class WeeklyReportResponse : GeneralApiResponse()
