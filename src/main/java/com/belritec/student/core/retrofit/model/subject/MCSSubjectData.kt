/*
 * Gson model of one subject, with its expiry and effective dates kept as raw strings and a list of
 * per-component access entries.
 */
package com.belritec.student.core.retrofit.model.subject

import com.google.gson.annotations.SerializedName

data class MCSSubjectData(
	@SerializedName("subject_id")
    var subjectId: String = "0",
    @SerializedName("subject_name")
    var subjectName: String?= null,
    @SerializedName("subject_display_name")
    var subjectDisplayName: String?= null,
    @SerializedName("expired_date")
    var expiryDate: String?= null,
    @SerializedName("effective_date")
    var effectiveDate: String?= null,
    @SerializedName("is_trial")
    var isTrial: Boolean = false,
    @SerializedName("grace_period")
    var gracePeriod: Int = 0,
    @SerializedName("access")
    var access: ArrayList<SubjectAccessData> = arrayListOf(),
	var subscriptionPlanId: Int?= null
)
