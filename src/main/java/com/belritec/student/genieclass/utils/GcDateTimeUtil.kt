/*
 * Formats date strings and Date values for display, moving times between zones with
 * SimpleDateFormat. convertDateStringTimezone re-renders a string from one zone into another, and
 * convertDateToString formats in the device defaults. displayDate chains both to pick a label:
 * "Today", a weekday, or day and month, with or without a short year. The properties at the end
 * give epoch time, the device zone and the fixed server zone.
 */
package com.belritec.student.genieclass.utils

import android.annotation.SuppressLint
import android.content.Context
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

object GcDateTimeUtil {
    /**
     * Reads the string as wall-clock time in fromTimezone and formats that instant in toTimezone,
     * so "10:00" read in UTC+8 becomes "02:00" in UTC+0. A ParseException prints its trace and
     * leaves the empty string as the result.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateStringTimezone(
        fromDateString: String?,
        fromFormat: String,
        toFormat: String,
        fromTimezone: TimeZone,
        toTimezone: TimeZone
    ): String? {
        var result = ""
        val sdf = SimpleDateFormat(fromFormat)
        sdf.timeZone = fromTimezone
        val sdfResult = SimpleDateFormat(toFormat)
        sdfResult.timeZone = toTimezone
        try {
            val date = sdf.parse(fromDateString)
            result = sdfResult.format(date)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return result
    }


    /**
     * Neither zone nor locale is set on the formatter, so the device default zone and locale
     * apply.
     */
    @SuppressLint("SimpleDateFormat")
    fun convertDateToString(
        context: Context?,
        date: Date,
        format: String
    ): String {
        val sdf = SimpleDateFormat(format)
        return sdf.format(date)
    }

    /**
     * Returns "-" for null or blank input and "00 00" when any step throws. Otherwise the date is
     * measured against Sunday midnight of this week. With convertDayThisWeek, a date this Monday
     * gives "Mon" and today gives "Today". An older date in this year gives "dd MMM", and one from
     * an earlier year gives "dd MMM yy" only when showYear is set.
     */
    @SuppressLint("SimpleDateFormat")
    fun displayDate(
        context: Context?, originTimeInputString: String?, originTimeFormat: String,
        originTimezone: TimeZone, convertDayThisWeek: Boolean, showYear: Boolean
    ): String {
        if (originTimeInputString != null) {
            var startTime = 0
            var endTime: Int = originTimeInputString.length - 1
            var startPosFound = false
            // Walks in from both ends past characters at or below a space, the String.trim rule.
            // For an all-blank string startTime passes endTime and the slice is empty.
            while (startTime <= endTime) {
                val match: Boolean = originTimeInputString.get(if (!startPosFound) startTime else endTime) <= ' '
                if (!startPosFound) {
                    if (!match) {
                        startPosFound = true
                    } else {
                        startTime++
                    }
                } else {
                    if (!match) break
                    endTime--
                }
            }
            val timeInputTrim: String = originTimeInputString.subSequence(startTime, endTime + 1).toString()
            if (timeInputTrim != "") {
                try {
                    // Both sides use originTimeFormat, so only wall-clock values shift. An empty
                    // result from a failed conversion makes the next parse throw, which lands in
                    // the catch.
                    var dateString: String?
                    dateString = if (originTimezone !== localTimezone) {
                        convertDateStringTimezone(
                            originTimeInputString,
                            originTimeFormat,
                            originTimeFormat,
                            originTimezone,
                            localTimezone
                        )
                    } else {
                        originTimeInputString
                    }
                    val date: Date = SimpleDateFormat(originTimeFormat).parse(dateString)
                    val convertDate = Calendar.getInstance()
                    convertDate.time = date
                    val now = Date()
                    val nowTime = Calendar.getInstance()
                    nowTime.setTime(now)
                    val daysToReduct = Calendar.getInstance()
                    // Goes back (DAY_OF_WEEK - 1) days, where Sunday is 1. On a Wednesday (4) that
                    // is 3 days, landing on Sunday at midnight.
                    daysToReduct.add(Calendar.DAY_OF_MONTH, (nowTime.get(Calendar.DAY_OF_WEEK) - 1) * -1)
                    daysToReduct.set(Calendar.HOUR_OF_DAY, 0)
                    daysToReduct.set(Calendar.MINUTE, 0)
                    daysToReduct.set(Calendar.SECOND, 0)
                    daysToReduct.set(Calendar.MILLISECOND, 0)
                    // Everything after Sunday midnight counts as this week, future dates included.
                    // "Today" is decided by day of month alone.
                    if (convertDate.timeInMillis > daysToReduct.timeInMillis) {
                        if (convertDayThisWeek) {
                            return if (convertDate[Calendar.DAY_OF_MONTH] == nowTime[Calendar.DAY_OF_MONTH]) "Today" else convertDateToString(
                                context,
                                date,
                                "EEE"
                            )
                        } else {
                            return convertDateToString(context, date, "dd MMM")
                        }
                    } else {
                        return if (convertDate[Calendar.YEAR] == nowTime[Calendar.YEAR]) {
                            convertDateToString(context, date, "dd MMM")
                        } else {
                            if (showYear) {
                                convertDateToString(
                                    context,
                                    date,
                                    "dd MMM yy"
                                )
                            } else {
                                convertDateToString(
                                    context,
                                    date,
                                    "dd MMM"
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    return "00 00"
                }
            } else {
                return "-"
            }
        } else {
            return "-"
        }
    }

    /**
     * Epoch milliseconds; the UTC calendar does not change this value, which is the same in every
     * zone.
     */
    val unixTimestampMillis: Long
        get() = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis

    /**
     * Read again on each access, so it follows changes to the device default zone.
     */
    val localTimezone: TimeZone
        get() = TimeZone.getDefault()

    val serverTimezone: TimeZone
        get() = TimeZone.getTimeZone("Asia/Singapore")

}
