/*
 * Holds one study tip read from the subject_id, tip_title and tip_description keys; all three are
 * nullable and have no defaults.
 */
package com.belritec.android.model

import com.belritec.student.core.retrofit.GeneralApiResponse
import com.google.gson.annotations.SerializedName

data class StudyTipResponse(
    @SerializedName("subject_id") var subjectId: String?,
    @SerializedName("tip_title") var tipTitle: String?,
    @SerializedName("tip_description") var tipDescription: String?
) : GeneralApiResponse()
