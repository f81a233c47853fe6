/*
 * Converts between date strings, epoch-millisecond timestamps and Date objects, building a new
 * SimpleDateFormat from a pattern, zone and locale on every call. Parsing methods signal failure
 * with 0, an empty string or null instead of throwing. convertTimestampToDateString turns
 * timestamps of 0 or less into an empty string, so a failed parse passed through it yields "". The
 * companion holds the pattern constants and the local and server time zones used by the
 * current-time and expiry helpers.
 */
package com.belritec.student.core.util

import timber.log.Timber
import android.annotation.SuppressLint
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateTimeUtil {

    /**
     * Captured once when the instance is created and never advances; getCurrentTimeStamps reads
     * the present moment instead.
     */
    val currentTimestamp: Long = System.currentTimeMillis()
    val sgpTimezone: TimeZone = TimeZone.getTimeZone("Asia/Singapore")
    val defaultTimezone = TimeZone.getDefault()

    @SuppressLint("SimpleDateFormat")
    fun convertDateStringTimezone(
        fromDateString: String,
        fromFormat: String,
        toFormat: String,
        fromTimezone: TimeZone,
        toTimezone: TimeZone
    ): String {
        // No locale is passed, so month and weekday names follow the device default. Example:
        // "10:00" read with HH:mm in Asia/Singapore and written in UTC gives "02:00".
        val inputFormat = SimpleDateFormat(fromFormat).apply { timeZone = fromTimezone }
        val outputFormat = SimpleDateFormat(toFormat).apply { timeZone = toTimezone }
        return try {
            val formattedDate = inputFormat.parse(fromDateString)
            outputFormat.format(formattedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
            ""
        }
    }

    fun convertDateTZtoTimeStamp(inputDateString: String?): Long {
        // Null, empty and unparsable input all give 0, which convertTimestampToDateString renders
        // as an empty string.
        if (inputDateString.isNullOrEmpty()) return 0
        // The quoted 'T' and 'Z' in DATE_FORMAT_TZ are literals, so no offset is read from the
        // text; setting UTC here is what makes the trailing Z mean UTC.
        val dateFormat = SimpleDateFormat(DATE_FORMAT_TZ, Locale.US).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        return try {
            val date = dateFormat.parse(inputDateString)
            date?.time ?: 0
        } catch (ex: ParseException) {
            Timber.e(ex)
            0
        }
    }

    fun convertDateToTimestamp(
        inputDateString: String,
        format: String,
        timeZone: TimeZone,
        locale: Locale = Locale.US
    ): Long {
        // Empty or unparsable input returns 0.
        if (inputDateString.isEmpty()) return 0
        val dateFormat = SimpleDateFormat(format, locale).apply {
            this.timeZone = timeZone
        }
        return try {
            val date = dateFormat.parse(inputDateString)
            date?.time ?: 0
        } catch (ex: ParseException) {
            Timber.e(ex)
            0
        }
    }

    fun convertMinutes(millisecond: Long): String {
        // Integer division truncates: 125000 ms becomes 125 s, then 2 minutes, printed as "02".
        // The total is not wrapped at 60.
        val sec = (millisecond / 1000).toInt()
        val minutes = sec / 60
        return String.format("%02d", minutes)
    }

    fun convertMinutesAndSecond(millisecond: Long): String {
        val sec = millisecond / 1000
        val minutes = sec.toInt() / 60
        // Example: 125000 ms gives "02:05", and 3725000 ms gives "62:05", because hours are folded
        // into the minutes.
        return String.format("%02d:%02d", minutes, sec % 60)
    }

    fun convertStringToDate(dateString: String, format: String): Date? {
        if (dateString.isEmpty()) return null
        // No time zone is set, so the string is read in the device default zone; empty or
        // unparsable input returns null.
        val simpleFormat = SimpleDateFormat(format, Locale.getDefault())
        try {
            val date = simpleFormat.parse(dateString)
            return date ?: null
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    fun convertTimestampToDateString(
        timestamp: Long,
        format: String,
        timezone: TimeZone,
        locale: Locale = Locale.US
    ): String {
        // Zero and negative timestamps, including the 0 the parsing methods return on failure,
        // produce an empty string.
        if (timestamp <= 0) return ""

        // The formatter is built inside the try, so an invalid pattern, which makes the
        // constructor throw, also returns an empty string.
        return try {
            val date = Date(timestamp)
            val dateFormat = SimpleDateFormat(format, locale).apply {
                this.timeZone = timezone
            }
            dateFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    fun countDifferenceTime(date: Date?, dateInput: Date? = null): String {
        if (date == null) return ""
        val inputDate = dateInput ?: Date()
        return try {
            val diffInMs: Long = inputDate.time - date.time
            // Minutes are taken modulo 60, so they count only the part below a full hour. They are
            // reached only when the hour count is 0.
            val diffInMins = diffInMs / (60 * 1000) % 60
            val diffInHours = diffInMs / (60 * 60 * 1000)
            val diffInDays = ((inputDate.time - date.time) / (1000 * 60 * 60 * 24)).toInt()
            val weeksLong = 7
            // Units are tried from largest to smallest. Example: 10 days gives "1 weeks ago", 90
            // minutes gives "1 hours ago", and 45 minutes gives "45 minutes ago". A date later
            // than the reference gives negative counts and falls through to "Just now".
            when {
                diffInDays >= weeksLong -> {
                    val weeksAgo: Int = (diffInDays / weeksLong)
                    "$weeksAgo weeks ago"
                }

                diffInDays >= 1 -> {
                    "$diffInDays days ago"
                }

                diffInHours >= 1 -> {
                    "$diffInHours hours ago"
                }

                diffInMins >= 1 -> {
                    "$diffInMins minutes ago"
                }

                else -> {
                    "Just now"
                }
            }
        } catch (e: java.lang.Exception) {
            ""
        }
    }

    companion object {
        const val DATE_FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss"
        const val DATE_FORMAT_1 = "yyyy-MM-dd"
        const val DATE_FORMAT_2 = "yyyy-MM-dd HH:mm:ss"
        const val DATE_FORMAT_3 = "yyyy/MM/dd"
        const val DATE_FORMAT_4 = "yyyy/MM/dd HH:mm:ss"
        const val DATE_FORMAT_5 = "EEE, d MMM yyyy HH:mm"
        const val DATE_FORMAT_6 = "dd MMM"
        const val DATE_FORMAT_7 = "EEE, d MMM yyyy"
        const val DATE_FORMAT_8 = "dd/MM/yyyy"
        const val DATE_FORMAT_9 = "dd MMM yy"
        const val DATE_FORMAT_10 = "dd/MM/yyyy HH:mm"
        const val DATE_FORMAT_11 = "yyyy-MM-dd HH:mm:ss z"
        const val DATE_FORMAT_12 = "EEE"
        const val DATE_FORMAT_13 = "MMMM yy"
        const val DATE_FORMAT_14 = "MMM yy"
        const val DATE_FORMAT_15 = "MMMM"
        const val DATE_FORMAT_16 = "MMM"
        const val DATE_FORMAT_17 = "HH:mm"
        const val DATE_FORMAT_18 = "yyyyww"
        const val DATE_FORMAT_19 = "MM/dd/yyyy"
        const val DATE_FORMAT_20 = "EEEE, dd MMMM yyyy"
        const val DATE_FORMAT_21 = "dd MMMM yyyy"
        const val DATE_FORMAT_22 = "dd MMMM"
        const val DATE_FORMAT_23 = "dd-MM-yyyy HH:mm:ss"
        const val DATE_FORMAT_24 = "h:mma"
        const val DATE_FORMAT_25 = "h:mm a"
        const val DATE_FORMAT_26 = "dd MMMM yyyy, EEE"
        const val DATE_FORMAT_27 = "dd MMMM, EEE"
        const val DATE_FORMAT_28 = "h.mma"
        const val DATE_FORMAT_29 = "dd MMM yyyy"
        const val DATE_FORMAT_30 = "EEEEE"
        const val DATE_FORMAT_31 = "yMdhms"
        const val DATE_FORMAT_32 = "h.mma"
        const val DATE_FORMAT_33 = "d MMM yy"
        const val DATE_FORMAT_34 = "yy"
        const val DATE_FORMAT_35 = "HH:mm:ss"
        const val DATE_FORMAT_36 = "dd MMM h.mma"
        const val DATE_FORMAT_37 = "MM/yyyy"
        const val DATE_FORMAT_38 = "y-MM-dd HH:mm:ss"
        const val DATE_FORMAT_39 = "yyyy-MM-dd HH:mm"
        const val DATE_FORMAT_40 = "dd/MM"
        const val DATE_FORMAT_TZ = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        /**
         * This getter re-reads the device default on every access, unlike the instance field
         * captured at construction.
         */
        val localTimeZone: TimeZone
            get() = TimeZone.getDefault()

        val serverTimeZone: TimeZone
            get() = TimeZone.getTimeZone("Asia/Singapore")
    }

    fun getCurrentTimeStamps(): Long {
        // A Calendar's epoch milliseconds do not depend on its zone, so this and
        // getUnixTimestampMillis both yield the current instant.
        return Calendar.getInstance(serverTimeZone).timeInMillis
    }

    fun getUnixTimestampMillis(): Long {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
    }

    fun getNowExpiryDate(): String {
        // Adds 300000 ms, which is five minutes, to now and formats the result in the server zone
        // as yyyy-MM-dd HH:mm:ss.
        val now = convertTimestampToDateString(
            getCurrentTimeStamps() + 300000,
            DATE_FORMAT_2,
            serverTimeZone
        )
        return now
    }

    fun isToday(date: Date): Boolean {
        // Both calendars use the device default zone, so "today" means the local calendar day.
        // Era, year and day of year together rule out the same day in another year.
        val today = Calendar.getInstance()
        val dateCalendar = Calendar.getInstance()
        dateCalendar.time = date
        return (today[Calendar.ERA] == dateCalendar[Calendar.ERA]
                && today[Calendar.YEAR] == dateCalendar[Calendar.YEAR]
                && today[Calendar.DAY_OF_YEAR] == dateCalendar[Calendar.DAY_OF_YEAR])
    }
}
