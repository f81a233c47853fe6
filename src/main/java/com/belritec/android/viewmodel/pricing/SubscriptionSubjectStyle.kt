package com.belritec.android.viewmodel.pricing

import com.belritec.android.R
import com.belritec.student.core.config.Constant
import com.belritec.student.core.config.Constant.SubjectType
import com.belritec.student.core.retrofit.model.SubscriptionSubject
import com.belritec.student.core.R as CoreR

// The plan screen's subject icon and colour, by subject type as the subscription list draws them
private val SubscriptionSubject.subjectType: SubjectType?
    get() = Constant.Subject.values().firstOrNull { it.index == subjectId }?.type

private val icons = mapOf(
    SubjectType.MATH to CoreR.drawable.core_ic_subject_orange, SubjectType.SCIENCE to CoreR.drawable.core_ic_subject_purple,
    SubjectType.CHINESE to CoreR.drawable.core_ic_subject_magenta, SubjectType.ENGLISH to CoreR.drawable.core_ic_subject_light_blue
)

private val colors = mapOf(
    SubjectType.MATH to R.color.subject_orange, SubjectType.SCIENCE to R.color.subject_purple,
    SubjectType.CHINESE to R.color.subject_magenta, SubjectType.ENGLISH to R.color.subject_light_blue
)

/** Unknown subjects get the light blue icon and the inactive colour. */
val SubscriptionSubject.smallIcon: Int get() = icons[subjectType] ?: CoreR.drawable.core_ic_subject_light_blue

val SubscriptionSubject.colorCode: Int get() = colors[subjectType] ?: R.color.subject_inactive
