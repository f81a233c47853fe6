/*
 * Holds a nullable Double duration for each quality-limitation reason.
 */
package com.belritec.student.genieclass.model.livelesson

data class QualityLimitationDurations(
    val bandwidth: Double?,
    val cpu: Double?,
    val none: Double?,
    val other: Double?
)
