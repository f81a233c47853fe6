/*
 * Mutable days, hours, minutes and seconds, each defaulting to zero.
 */
package com.belritec.student.geniesmart.util

data class TimeRemaining(
    var days: Int = 0,
    var hours: Int = 0,
    var minutes: Int = 0,
    var seconds: Int = 0
)
