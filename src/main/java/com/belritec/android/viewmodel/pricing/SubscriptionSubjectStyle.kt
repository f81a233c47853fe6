package com.belritec.android.viewmodel.pricing

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.belritec.android.R
import com.belritec.student.core.config.Constant
import com.belritec.student.core.config.Constant.SubjectType
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.R as CoreR

// A subject's icon and colour by its type, as the subscription list and the plan screen draw them

private fun subjectType(subjectId: String?): SubjectType? = Constant.Subject.values().firstOrNull { it.index == subjectId }?.type

/** A subject id with no matching subject gives the light blue icon. */
@DrawableRes
fun subjectIconRes(subjectId: String?): Int = when (subjectType(subjectId)) {
    SubjectType.MATH -> CoreR.drawable.core_ic_subject_orange
    SubjectType.SCIENCE -> CoreR.drawable.core_ic_subject_purple
    SubjectType.CHINESE -> CoreR.drawable.core_ic_subject_magenta
    else -> CoreR.drawable.core_ic_subject_light_blue
}

/** Unknown subjects get the inactive colour, unlike the icon, which falls back to light blue. */
@ColorRes
fun subjectColorRes(subjectId: String?): Int = when (subjectType(subjectId)) {
    SubjectType.MATH -> R.color.subject_orange
    SubjectType.SCIENCE -> R.color.subject_purple
    SubjectType.CHINESE -> R.color.subject_magenta
    SubjectType.ENGLISH -> R.color.subject_light_blue
    else -> R.color.subject_inactive
}

val SubscriptionSubject.smallIcon: Int get() = subjectIconRes(subjectId)

val SubscriptionSubject.colorCode: Int get() = subjectColorRes(subjectId)
