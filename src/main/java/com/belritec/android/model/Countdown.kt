/*
 * Keeps each time unit both as a Long and as a string, starting at 0 and "00".
 */
package com.belritec.android.model

data class Countdown(
    var intDays: Long = 0,
    var days: String = "00",
    var intHours: Long = 0,
    var hours: String = "00",
    var intMinutes: Long = 0,
    var minutes: String = "00",
    var intSeconds: Long = 0,
    var seconds: String = "00"
)
