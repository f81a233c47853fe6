/*
 * Parses, formats and compares dates for the app, turning strings, Date objects and epoch
 * timestamps into one another through SimpleDateFormat. It also builds display labels such as
 * relative "ago" texts, week ranges, countdown pieces and minute:second durations. The companion
 * object holds the pattern constants and nearly all of the logic, and the KotlinDateUtil instance
 * methods mostly forward to it with the Context the instance holds. Many helpers take month and
 * day names from the locale built from the language stored by KotlinUserPreferencesManager, treat
 * "server" time as UTC, and read "local" time as the device default zone afresh on each access.
 * Each call builds its own formatter and Calendar, and most helpers catch parse failures and
 * return a sentinel such as "", "-", "00 00", 0 or null instead of throwing.
 */
package com.belritec.android.util

import android.annotation.SuppressLint
import android.content.Context
import android.text.format.DateUtils
import com.belritec.android.R
import com.belritec.android.database.preferences.KotlinUserPreferencesManager
import com.belritec.android.model.Countdown
import timber.log.Timber
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt

/**
 * Instance wrapper that keeps a Context so callers can format, parse and check expiry without
 * passing one; its time-zone getters and current-time helpers do not use the Context.
 */
class KotlinDateUtil (private val app: Context) {

    /**
     * Goes through convertDateString, so empty input returns "" and input that does not match
     * oldFormat returns the fixed text "00 00 0000".
     */
    fun convertDateFormat(dateInput: String, oldFormat: String, newFormat: String): String {
        return convertDateString(app, dateInput, oldFormat, newFormat)
    }

    /**
     * Reads inputDateString as wall time in the given zone and returns its epoch milliseconds;
     * empty or unparseable input gives 0L, so a failure looks the same as the epoch itself.
     */
    fun convertDateToTimestamp(inputDateString: String, format: String, timeZone: TimeZone): Long {
        if (inputDateString.isEmpty())
            return 0L
        // Locale.US fixes the language of month and day names in the input, so English text such
        // as "Mar" parses whatever language the user picked in the app.
        val dateFormat: DateFormat = SimpleDateFormat(format, Locale.US)
        dateFormat.timeZone = timeZone
        return try {
            // DateFormat.parse reads from the start of the text and may leave trailing characters
            // unread, so extra text after a match still yields a timestamp; a mismatch throws
            // ParseException, which the catch turns into 0L.
            dateFormat.parse(inputDateString)?.time ?: 0L
        } catch (e: ParseException) {
            Timber.e(e)
            0L
        }
    }

    /**
     * Parses a "yyyy-MM-dd HH:mm:ss" string as device-local wall time and returns epoch
     * milliseconds, or null when the input is null, empty or unparseable; midnight on a device in
     * a UTC+8 zone becomes the instant of 16:00 UTC on the previous day.
     */
    fun convertTimeStamps(inputDateString: String?): Long? {
        var timestamp: Long? = null
        if (!inputDateString.isNullOrEmpty()) {
            val dateFormat: DateFormat = SimpleDateFormat(DATE_FORMAT_DEFAULT, Locale.US)
            dateFormat.timeZone = localTimezone
            try {
                timestamp = dateFormat.parse(inputDateString)?.time
            } catch (e: ParseException) {
                Timber.e(e)
            }
        }
        return timestamp
    }

    /**
     * Zero or negative timestamps return "" instead of a formatted epoch; other values are
     * formatted in the given zone with the app locale.
     */
    fun convertTimestampLongToDateFormat(timestamp: Long, format: String, timezone: TimeZone): String {
        return convertTimestampLongToDateString(app, timestamp, format, timezone)
    }

    /**
     * Epoch milliseconds, which do not depend on any time zone.
     */
    fun getCurrentTimestamp(): Long {
        return System.currentTimeMillis()
    }

    // Maps a DateFormatType ordinal to its pattern
    fun getDateFormat(type: Int): String {
        // Compares the argument with enum ordinals, so 0 to 38 pick DATE_FORMAT_DEFAULT and
        // DATE_FORMAT_1 to DATE_FORMAT_38, and any other value, negative or above 38, falls back
        // to the default pattern. DATE_FORMAT_39 to DATE_FORMAT_44 and DATE_FORMAT_25F have no
        // enum entry and cannot be chosen here. Inserting or reordering enum constants shifts
        // ordinals and changes which pattern a stored integer selects.
        return when (type) {
            DateFormatType.DATE_FORMAT_DEFAULT.ordinal -> DATE_FORMAT_DEFAULT
            DateFormatType.DATE_FORMAT_1.ordinal -> DATE_FORMAT_1
            DateFormatType.DATE_FORMAT_2.ordinal -> DATE_FORMAT_2
            DateFormatType.DATE_FORMAT_3.ordinal -> DATE_FORMAT_3
            DateFormatType.DATE_FORMAT_4.ordinal -> DATE_FORMAT_4
            DateFormatType.DATE_FORMAT_5.ordinal -> DATE_FORMAT_5
            DateFormatType.DATE_FORMAT_6.ordinal -> DATE_FORMAT_6
            DateFormatType.DATE_FORMAT_7.ordinal -> DATE_FORMAT_7
            DateFormatType.DATE_FORMAT_8.ordinal -> DATE_FORMAT_8
            DateFormatType.DATE_FORMAT_9.ordinal -> DATE_FORMAT_9
            DateFormatType.DATE_FORMAT_10.ordinal -> DATE_FORMAT_10
            DateFormatType.DATE_FORMAT_11.ordinal -> DATE_FORMAT_11
            DateFormatType.DATE_FORMAT_12.ordinal -> DATE_FORMAT_12
            DateFormatType.DATE_FORMAT_13.ordinal -> DATE_FORMAT_13
            DateFormatType.DATE_FORMAT_14.ordinal -> DATE_FORMAT_14
            DateFormatType.DATE_FORMAT_15.ordinal -> DATE_FORMAT_15
            DateFormatType.DATE_FORMAT_16.ordinal -> DATE_FORMAT_16
            DateFormatType.DATE_FORMAT_17.ordinal -> DATE_FORMAT_17
            DateFormatType.DATE_FORMAT_18.ordinal -> DATE_FORMAT_18
            DateFormatType.DATE_FORMAT_19.ordinal -> DATE_FORMAT_19
            DateFormatType.DATE_FORMAT_20.ordinal -> DATE_FORMAT_20
            DateFormatType.DATE_FORMAT_21.ordinal -> DATE_FORMAT_21
            DateFormatType.DATE_FORMAT_22.ordinal -> DATE_FORMAT_22
            DateFormatType.DATE_FORMAT_23.ordinal -> DATE_FORMAT_23
            DateFormatType.DATE_FORMAT_24.ordinal -> DATE_FORMAT_24
            DateFormatType.DATE_FORMAT_25.ordinal -> DATE_FORMAT_25
            DateFormatType.DATE_FORMAT_26.ordinal -> DATE_FORMAT_26
            DateFormatType.DATE_FORMAT_27.ordinal -> DATE_FORMAT_27
            DateFormatType.DATE_FORMAT_28.ordinal -> DATE_FORMAT_28
            DateFormatType.DATE_FORMAT_29.ordinal -> DATE_FORMAT_29
            DateFormatType.DATE_FORMAT_30.ordinal -> DATE_FORMAT_30
            DateFormatType.DATE_FORMAT_31.ordinal -> DATE_FORMAT_31
            DateFormatType.DATE_FORMAT_32.ordinal -> DATE_FORMAT_32
            DateFormatType.DATE_FORMAT_33.ordinal -> DATE_FORMAT_33
            DateFormatType.DATE_FORMAT_34.ordinal -> DATE_FORMAT_34
            DateFormatType.DATE_FORMAT_35.ordinal -> DATE_FORMAT_35
            DateFormatType.DATE_FORMAT_36.ordinal -> DATE_FORMAT_36
            DateFormatType.DATE_FORMAT_37.ordinal -> DATE_FORMAT_37
            DateFormatType.DATE_FORMAT_38.ordinal -> DATE_FORMAT_38
            else -> DATE_FORMAT_DEFAULT
        }
    }

    /**
     * Reads the device default zone at call time, so a zone change on the device is seen by the
     * next call.
     */
    fun getDefaultTimeZone(): TimeZone {
        return localTimezone
    }

    /**
     * Moves today's date in the device zone by day days, negative values going back, and formats
     * it with the app locale. Calendar.add carries across month and year ends, so adding 1 on the
     * last day of December gives the first of January. The time of day stays the current one and
     * shows only if format has time fields.
     */
    fun getNextDay(day: Int, format: String): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        return SimpleDateFormat(format, getLocale(app)).format(calendar.time)
    }

    /**
     * Same fixed zone as getSingaporeTimeZone in the companion.
     */
    fun getSgpTimezone(): TimeZone {
        return TimeZone.getTimeZone("Asia/Singapore")
    }

    /**
     * The UTC Calendar does not change the value: timeInMillis is the current epoch millisecond
     * count, the same as System.currentTimeMillis, whatever zone the Calendar carries.
     */
    fun getUnixTimestampMillisSec(): Long {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
    }

    /**
     * True when date is null, fails to parse as "yyyy-MM-dd HH:mm:ss" in UTC, or names an instant
     * already past; see isExpired.
     */
    fun isDateExpired(date: String?): Boolean {
        return isExpired(app, date)
    }

    /**
     * Same check as isDateExpired; both forward to isExpired with the held Context.
     */
    fun isSubscriptionExpired(expiredDate: String?): Boolean {
        return isExpired(app, expiredDate)
    }

    companion object {
        /**
         * A single y prints the full year when formatting and is read literally when parsing, so
         * for four-digit years this behaves like DATE_FORMAT_2.
         */
        @JvmField
        val DATE_FORMAT_38: String = "y-MM-dd HH:mm:ss"

        @JvmField
        val DATE_FORMAT_37: String = "MM/yyyy"

        /**
         * A 12-hour hour without padding, a dot, minutes and the AM/PM marker with no space before
         * it, such as "9.05AM" in English.
         */
        @JvmField
        val DATE_FORMAT_36: String = "dd MMM h.mma"

        @JvmField
        val DATE_FORMAT_35: String = "HH:mm:ss"

        /**
         * Two-digit year; getDateRange prints it and convertTimeStampToDateGenieAsk compares years
         * through it.
         */
        @JvmField
        val DATE_FORMAT_34: String = "yy"

        @JvmField
        val DATE_FORMAT_33: String = "d MMM yy"

        /**
         * Same pattern text as DATE_FORMAT_28.
         */
        @JvmField
        val DATE_FORMAT_32: String = "h.mma"

        /**
         * Fields run together with no separators, and h is a 12-hour hour with no AM/PM marker, so
         * the text alone does not tell morning from afternoon.
         */
        @JvmField
        val DATE_FORMAT_31: String = "yMdhms"

        /**
         * Four or more E letters give the full day name, so five act like "EEEE", for example
         * "Monday" in English.
         */
        @JvmField
        val DATE_FORMAT_30: String = "EEEEE"

        @JvmField
        val DATE_FORMAT_29: String = "dd MMM yyyy"

        @JvmField
        val DATE_FORMAT_28: String = "h.mma"

        @JvmField
        val DATE_FORMAT_27: String = "dd MMMM, EEE"

        @JvmField
        val DATE_FORMAT_26: String = "dd MMMM yyyy, EEE"

        /**
         * convertTimeStampToDateGenieAsk picks this unpadded hour in the afternoon and the padded
         * DATE_FORMAT_25F in the morning: "3:05 PM" versus "09:05 AM".
         */
        @JvmField
        val DATE_FORMAT_25: String = "h:mm a"

        @JvmField
        val DATE_FORMAT_25F: String = "hh:mm a"

        @JvmField
        val DATE_FORMAT_24: String = "h:mma"

        @JvmField
        val DATE_FORMAT_23: String = "dd-MM-yyyy HH:mm:ss"

        @JvmField
        val DATE_FORMAT_22: String = "dd MMMM"

        @JvmField
        val DATE_FORMAT_21: String = "dd MMMM yyyy"

        @JvmField
        val DATE_FORMAT_20: String = "EEEE, dd MMMM yyyy"

        @JvmField
        val DATE_FORMAT_19: String = "MM/dd/yyyy"

        /**
         * Calendar year followed by the two-digit week of the year, numbered by the formatter
         * locale's week rules.
         */
        @JvmField
        val DATE_FORMAT_18: String = "yyyyww"

        @JvmField
        val DATE_FORMAT_17: String = "HH:mm"

        @JvmField
        val DATE_FORMAT_16: String = "MMM"

        @JvmField
        val DATE_FORMAT_15: String = "MMMM"

        @JvmField
        val DATE_FORMAT_14: String = "MMM yy"

        @JvmField
        val DATE_FORMAT_13: String = "MMMM yy"

        @JvmField
        val DATE_FORMAT_12: String = "EEE"

        /**
         * The trailing z prints or reads a zone name, which lets getCurrentTimeStampOfServerTime
         * carry the zone inside the text it formats and parses back.
         */
        @JvmField
        val DATE_FORMAT_11: String = "yyyy-MM-dd HH:mm:ss z"

        @JvmField
        val DATE_FORMAT_10: String = "dd/MM/yyyy HH:mm"

        /**
         * Four-digit year, compared as text in formatGAAttachmentTime.
         */
        @JvmField
        val DATE_FORMAT_44: String = "yyyy"

        @JvmField
        val DATE_FORMAT_43: String = "MMMM yyyy"

        /**
         * The quoted Z is matched as a literal letter and carries no zone, so the instant comes
         * from the zone set on the formatter; a formatter left in the device zone reads the digits
         * as local time.
         */
        @JvmField
        val DATE_FORMAT_42: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"

        @JvmField
        val DATE_FORMAT_41: String = "MMMM dd, yyyy"

        @JvmField
        val DATE_FORMAT_40: String = "dd/MM"

        @JvmField
        val DATE_FORMAT_39: String = "yyyy-MM-dd HH:mm"

        /**
         * Differs from DATE_FORMAT_33 only in padding days below 10 with a leading zero.
         */
        @JvmField
        val DATE_FORMAT_9: String = "dd MMM yy"

        @JvmField
        val DATE_FORMAT_8: String = "dd/MM/yyyy"

        @JvmField
        val DATE_FORMAT_7: String = "EEE, d MMM yyyy"

        @JvmField
        val DATE_FORMAT_6: String = "dd MMM"

        @JvmField
        val DATE_FORMAT_5: String = "EEE, d MMM yyyy HH:mm"

        @JvmField
        val DATE_FORMAT_4: String = "yyyy/MM/dd HH:mm:ss"

        @JvmField
        val DATE_FORMAT_3: String = "yyyy/MM/dd"

        /**
         * Same pattern text as DATE_FORMAT_DEFAULT; isExpired reads expiry strings with this one.
         */
        @JvmField
        val DATE_FORMAT_2: String = "yyyy-MM-dd HH:mm:ss"

        @JvmField
        val DATE_FORMAT_1: String = "yyyy-MM-dd"

        @JvmField
        val DATE_FORMAT_DEFAULT: String = "yyyy-MM-dd HH:mm:ss"

        /**
         * Short English day names starting on Monday, index 0 to 6.
         */
        @JvmField
        val dayNamesShort: Array<String> = arrayOf("Mon", "Tue", "Wed", "Thu", "Fri", "Sat", "Sun")

        /**
         * Three rows of short month names indexed [row][month], month 0 to 11 as in
         * Calendar.MONTH; row 0 is English, and rows 1 and 2 match the short names getMonthName
         * returns for the "in" and "vi" language codes.
         */
        @JvmField
        val monthNamesShort: Array<Array<String>> = arrayOf(arrayOf("Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"), arrayOf("Jan", "Feb", "Mar", "Apr", "Mei", "Jun", "Jul", "Agu", "Sep", "Okt", "Nov", "Des"), arrayOf("Một", "Hai", "Ba", "Tư", "Năm", "Sáu", "Bảy", "Tám", "Chín", "Mười", "Mmột", "Mhai"))

        /**
         * Full English month names, index 0 for January as in Calendar.MONTH.
         */
        @JvmField
        val monthNames: Array<String> = arrayOf("January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December")

        /**
         * Computed on each access in the device zone, so it follows the year change without a
         * restart.
         */
        private val currentYear: Int
            get() = Calendar.getInstance().get(Calendar.YEAR)

        /**
         * Pads single-digit counts to two characters for countdown fields: 7 gives "07", while
         * values of 10 and above are unchanged, so 123 days stays "123".
         */
        private fun timeConvert(value: Long): String {
            return if (value < 10) {
                "0$value"
            } else {
                "$value"
            }
        }

        // Upper-cases the first letter of every whitespace-separated word
        fun capitalize(src: String): String {
            // Splitting on runs of whitespace collapses tabs and repeated spaces into single
            // spaces, and only the first letter of each word changes, so "  hello   wORLD "
            // becomes "Hello WORLD". Blank input splits into one empty word and comes back as "".
            return try {
                src.trim().split(Regex("\\s+")).map { s ->
                    if (s.isNotEmpty()) {
                        (if (Character.isLowerCase(s[0])) s[0].titlecase(Locale.ROOT) else s[0].toString()) + s.substring(1)
                    } else {
                        s
                    }
                }.joinToString(" ")
            } catch (e: Exception) {
                // Any exception returns src unchanged.
                src
            }
        }

        /**
         * Builds a language-only Locale from the stored language code, so month and day names
         * follow the app setting, not the device; a null context throws at the !! before any
         * lookup.
         */
        @JvmStatic
        fun getLocale(context: Context?): Locale {
            return Locale(KotlinUserPreferencesManager.getLanguage(context!!))
        }


        /**
         * No zone is set on the formatter, so the date is printed in the device default zone, with
         * names in the app locale.
         */
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertDateToString(context: Context?, date: Date, format: String): String {
            val resultFormat: DateFormat = SimpleDateFormat(format, getLocale(context))
            return resultFormat.format(date)
        }

        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertStringToDate(context: Context?, dateString: String?, format: String): Date? {
            // Input that TextUtil.isEmpty reports as empty returns null without parsing; an
            // unparseable string is logged and also gives null.
            if (TextUtil.isEmpty(dateString))
                return null
            // Parses in the device default zone with the app locale, so month or day names in the
            // text must be in the app's language.
            val dateFormat: DateFormat = SimpleDateFormat(format, getLocale(context))
            return try {
                dateFormat.parse(dateString)
            } catch (e: ParseException) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Reads fromDateString as UTC wall time, then switches the same formatter to the device
         * zone and formats and parses the instant there, which in general gives back the same
         * instant, so the result is the UTC reading of the string. For example "12:00:00" means
         * 12:00 UTC, shown as 19:00 on a UTC+7 device. Null input returns null, and empty or
         * unparseable text is logged and returns null.
         */
        @JvmStatic
        fun convertStringToDateFromServerToLocal(context: Context?, fromDateString: String?, fromFormat: String): Date? {
            var convertDate: Date? = null
            if (fromDateString != null) {
                val inputFormat: DateFormat = SimpleDateFormat(fromFormat, getLocale(context))
                inputFormat.timeZone = serverTimezone
                try {
                    val date = inputFormat.parse(fromDateString)
                    // The switch has to come after the first parse: that parse must read UTC,
                    // while the round trip below runs in the device zone.
                    inputFormat.timeZone = localTimezone

                    convertDate = inputFormat.parse(inputFormat.format(date))
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
            return convertDate
        }

        /**
         * Changes only the pattern, not the zone: the old formatter keeps the device default zone
         * and the new one is set to localTimezone, the same zone. With "HH:mm" to "h:mm a" and
         * English as the app language, "13:45" becomes "1:45 PM". Empty input returns "", and text
         * not matching oldFormat returns "00 00 0000".
         */
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertDateString(context: Context?, dateString: String?, oldFormat: String, newFormat: String): String {
            if (TextUtil.isEmpty(dateString))
                return ""
            val oldDateFormat: DateFormat = SimpleDateFormat(oldFormat, getLocale(context))
            val newDateFormat: DateFormat = SimpleDateFormat(newFormat, getLocale(context))
            newDateFormat.timeZone = localTimezone
            return try {
                newDateFormat.format(oldDateFormat.parse(dateString))
            } catch (e: ParseException) {
                e.printStackTrace()
                "00 00 0000"
            }
        }

        /**
         * Returns the day of month with an English ordinal suffix and the full month name, such as
         * "22nd March", when the app language is English, or the day, a space and the month name
         * otherwise. The input parser uses the device default locale and zone, not the app locale.
         * Empty input or a parse failure returns "", and a null context throws at the !! below.
         */
        @JvmStatic
        fun convertDateStringToDateWithSuffix(context: Context?, dateString: String?, oldFormat: String): String {
            if (TextUtil.isEmpty(dateString))
                return ""
            val oldDateFormat: DateFormat = SimpleDateFormat(oldFormat)
            return try {
                val date = oldDateFormat.parse(dateString)
                val c = Calendar.getInstance()
                c.time = date
                val day: Int = c.get(Calendar.DATE)
                c.get(Calendar.MONTH)
                var dayInMonth: String = day.toString()
                // Days 11 to 13 take "th" before the last-digit rule runs, so 11 gives "11th"
                // while 21, 22 and 23 give "21st", "22nd" and "23rd".
                dayInMonth += if(Locale(KotlinUserPreferencesManager.getLanguage(context!!)).language == Locale.ENGLISH.language) {
                    when {
                        day in 11..13 -> "th "
                        day % 10 == 1 -> "st "
                        day % 10 == 2 -> "nd "
                        day % 10 == 3 -> "rd "
                        else -> "th "
                    }
                } else " "
                // The month name is written in the app locale, whatever the device locale used for
                // parsing.
                dayInMonth += convertDateToString(context, date!!, DATE_FORMAT_15)
                dayInMonth
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Reads fromDateString as wall time in fromTimezone and writes the same instant as wall
         * time in toTimezone, both formatters using the device default locale. For example "10:00"
         * with pattern "HH:mm" read in UTC and written for Asia/Singapore gives "18:00". Text that
         * does not match fromFormat is logged and returns "".
         */
        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        fun convertDateStringTimezone(fromDateString: String?, fromFormat: String, toFormat: String, fromTimezone: TimeZone, toTimezone: TimeZone): String? {
            val inputFormat: DateFormat = SimpleDateFormat(fromFormat)
            inputFormat.timeZone = fromTimezone

            val outputFormat: DateFormat = SimpleDateFormat(toFormat)
            outputFormat.timeZone = toTimezone

            return try {
                outputFormat.format(inputFormat.parse(fromDateString))
            } catch (e: ParseException) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Reads device-local wall time and writes it as UTC wall time.
         */
        @JvmStatic
        fun convertDateStringFromLocalToServer(fromDateString: String, fromFormat: String, toFormat: String): String? {
            return convertDateStringTimezone(fromDateString, fromFormat, toFormat, localTimezone, serverTimezone)
        }

        /**
         * Reads UTC wall time and writes it as device-local wall time.
         */
        @JvmStatic
        fun convertDateStringFromServerToLocal(fromDateString: String, fromFormat: String, toFormat: String): String? {
            return convertDateStringTimezone(fromDateString, fromFormat, toFormat, serverTimezone, localTimezone)
        }

        /**
         * Any timestamp of zero or below returns "", so the epoch and earlier instants are never
         * formatted; other values use the app locale and the given zone.
         */
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertTimestampLongToDateString(context: Context?, timestamp: Long, format: String, timezone: TimeZone): String {
            if (timestamp <= 0)
                return ""
            val date = Date(timestamp)
            val outputFormat: DateFormat = SimpleDateFormat(format, getLocale(context))
            outputFormat.timeZone = timezone
            return outputFormat.format(date)
        }

        /**
         * Takes epoch seconds as Int; the value is widened to Long before multiplying by 1000, so
         * 1,000,000,000 seconds become 1,000,000,000,000 ms without Int overflow. Zero or negative
         * input returns "".
         */
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertTimestampToDateString(context: Context?, timestamp: Int, format: String, timezone: TimeZone): String {
            if (timestamp <= 0)
                return ""
            val timestampMilliSeconds = "" + timestamp
            val date = Date(timestampMilliSeconds.toLong() * 1000L)
            val outputFormat: DateFormat = SimpleDateFormat(format, getLocale(context))
            outputFormat.timeZone = timezone
            return outputFormat.format(date)
        }

        /**
         * Parses in the given zone with the device default locale and returns epoch seconds as
         * Int, dividing milliseconds by 1000 and dropping the remainder. Empty input or a parse
         * failure returns 0. Instants past 2,147,483,647 seconds do not fit and wrap in toInt.
         */
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertDateStringToTimestamp(inputDateString: String?, format: String, timeZone: TimeZone): Int {
            if (TextUtil.isEmpty(inputDateString))
                return 0
            val dateFormat: DateFormat = SimpleDateFormat(format)
            var timestamp = 0
            dateFormat.timeZone = timeZone
            try {
                val date: Date = dateFormat.parse(inputDateString)
                timestamp = (date.time / 1000).toInt()

            } catch (e: ParseException) {
                e.printStackTrace()
                Timber.d(e)
            }

            return timestamp
        }

        /**
         * Like convertDateStringToTimestamp but keeps full milliseconds as Long; empty or
         * unparseable input gives 0L.
         */
        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun convertDateStringToTimestampInMilliSeconds(inputDateString: String?, format: String, timeZone: TimeZone): Long {
            if (TextUtil.isEmpty(inputDateString))
                return 0L
            val dateFormat: DateFormat = SimpleDateFormat(format)
            var timestamp: Long = 0
            dateFormat.timeZone = timeZone
            try {
                val date: Date = dateFormat.parse(inputDateString)
                timestamp = date.time

            } catch (e: ParseException) {
                e.printStackTrace()
                Timber.d(e)
            }

            return timestamp
        }

        /**
         * Body matches convertDateStringToTimestampInMilliSeconds; the two names differ only in
         * the case of "Seconds".
         */
        @JvmStatic
        fun convertDateStringToTimestampInMilliseconds(inputDateString: String?, format: String, timeZone: TimeZone): Long {
            if (TextUtil.isEmpty(inputDateString))
                return 0L
            val dateFormat: DateFormat = SimpleDateFormat(format)
            var timestamp: Long = 0
            dateFormat.timeZone = timeZone
            try {
                val date: Date = dateFormat.parse(inputDateString)
                timestamp = date.time

            } catch (e: ParseException) {
                e.printStackTrace()
                Timber.d(e)
            }

            return timestamp
        }

        /**
         * Reads the input in timeZone with the device default locale and writes it in the same
         * zone with the app locale, so the wall time stays and only the pattern and the language
         * of names change. Empty input or a parse failure gives "".
         */
        @JvmStatic
        fun convertToAnotherFormat(context: Context, inputDateString: String?, format: String, timeZone: TimeZone, toFormat: String): String {
            if (TextUtil.isEmpty(inputDateString))
                return ""

            val dateFormat: DateFormat = SimpleDateFormat(format)
            dateFormat.timeZone = timeZone
            return try {
                val d: Date = dateFormat.parse(inputDateString)
                val date = Date(d.time)
                val outputFormat: DateFormat = SimpleDateFormat(toFormat, getLocale(context))
                outputFormat.timeZone = timeZone

                outputFormat.format(date)
            } catch (e: ParseException) {
                e.printStackTrace()
                Timber.d(e)
                ""
            }
        }

        /**
         * Milliseconds between the two dates, negative when dateTo is earlier. A Float holds whole
         * numbers exactly only up to 16,777,216, about 4.66 hours in milliseconds, so longer spans
         * lose millisecond precision.
         */
        @JvmStatic
        fun calculateDiffDates(dateFrom: Date, dateTo: Date): Float {
            return (dateTo.time - dateFrom.time).toFloat()
        }

        @JvmStatic
        fun calculateDiffDatesDay(dateFrom: Date, dateTo: Date): Float {
            // Fractional days: a 36-hour gap gives 1.5.
            return (dateTo.time - dateFrom.time).toFloat() / (24 * 60 * 60 * 1000)
        }

        @JvmStatic
        fun calculateDiffDatesHour(dateFrom: Date, dateTo: Date): Float {
            // Fractional hours: a 90-minute gap gives 1.5.
            return (dateTo.time - dateFrom.time).toFloat() / (60 * 60 * 1000)
        }

        @JvmStatic
        fun calculateDiffDatesMinute(dateFrom: Date, dateTo: Date): Float {
            // Total minutes reduced modulo 60, giving the minutes past the whole hour with
            // fractions: 125.5 minutes gives 5.5. Kotlin's % keeps the sign of the dividend, so a
            // negative gap gives a negative result.
            return ((dateTo.time - dateFrom.time).toFloat() / (60 * 1000)) % 60
        }

        @JvmOverloads
        fun getTimeCountdownRemaining(timestamp: Long): Countdown {
            // Splits a millisecond duration by integer division into days, hours within the day,
            // minutes within the hour and seconds within the minute, and fills only the string
            // fields of Countdown through timeConvert. For 90,061,000 ms: 90,061 s, 1,501 minutes,
            // 25 hours and 1 day, so days, hours, minutes and seconds are all "01".
            val seconds = timestamp / 1000
            val mins = seconds / 60
            val hours = mins / 60
            val days = hours / 24
            val remainMins = mins % 60
            val remainHours = hours % 24

            val countDown = Countdown().apply {
                this.hours = timeConvert(remainHours)
                this.seconds = timeConvert(seconds % 60)
                this.minutes = timeConvert(remainMins)
                this.days = timeConvert(days)
            }

            return countDown
        }

        @JvmOverloads
        fun getTimeCountdownFinishRemaining(timestamp: Long): Countdown {
            // Like getTimeCountdownRemaining but with no day field: hours keep the whole total, so
            // 90,061,000 ms gives 25 hours, 1 minute and 1 second. Both the numeric and the
            // zero-padded string fields are set.
            val seconds = timestamp / 1000
            val mins = seconds / 60
            val hours = mins / 60
            val remainMins = mins % 60

            val countDown = Countdown().apply {
                this.intHours = hours
                this.hours = timeConvert(hours)
                this.intSeconds = seconds % 60
                this.seconds = timeConvert(seconds % 60)
                this.intMinutes = remainMins
                this.minutes = timeConvert(remainMins)
            }

            return countDown
        }


        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun <T> getDateRangeMap(context: Context?, dateFormat: String, dateString1: String, dateString2: String, item : T): Map<String, T> {

            // Maps the "yyyy-MM-dd" key of every day from the first date through the second, both
            // included, to the same item object; a range from the 8th to the 10th of one month
            // yields three keys. Both strings are parsed with the device default locale and zone,
            // and a parse failure or a start after the end returns an empty map.
            val dateItemMap = HashMap<String, T>()
            val formatter = SimpleDateFormat(dateFormat)
            var startDate: Date? = null
            var endDate: Date? = null
            try {
                startDate = formatter.parse(dateString1)
                endDate = formatter.parse(dateString2)
            } catch (e: ParseException) {
                e.printStackTrace()
                return dateItemMap
            }

            val startDateCalendar = Calendar.getInstance()
            startDateCalendar.time = startDate

            val endDateCalendar = Calendar.getInstance()
            endDateCalendar.time = endDate

            // Compares full instants, so when the pattern carries times and the start's time of
            // day is later than the end's, the end day itself is not added.
            while (!startDateCalendar.after(endDateCalendar)) {
                val date = startDateCalendar.time
                // Keys are formatted with the app locale; Calendar.add on DATE keeps the time of
                // day and carries over month ends.
                dateItemMap[KotlinDateUtil.convertDateToString(context, date, DATE_FORMAT_1)] = item
                startDateCalendar.add(Calendar.DATE, 1)
            }

            return dateItemMap
        }


        @JvmStatic
        fun getDateRange(context: Context, date: Date, dateRangeType: DateRangeType): String {
            // Labels the Monday-to-Sunday week that holds date, taking day numbers, month names
            // and two-digit years from convertDateToString in the app locale and comparing years
            // with the current one.
            val curYearCal = Calendar.getInstance()
            val curYear = curYearCal.get(Calendar.YEAR)

            val customCalendar = Calendar.getInstance()
            customCalendar.time = date

            // Setting DAY_OF_WEEK stays inside the week as the Calendar's default locale defines
            // it, so with weeks starting on Sunday a Sunday date moves forward to the next day.
            customCalendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
            val startWeek = customCalendar.get(Calendar.DAY_OF_MONTH)
            val startMonth = customCalendar.get(Calendar.MONTH)
            val startYear = customCalendar.get(Calendar.YEAR)

            val startDateShortMonthString = convertDateToString(context, customCalendar.time, DATE_FORMAT_16)
            val startDateLongMonthString = convertDateToString(context, customCalendar.time, DATE_FORMAT_15)
            val startDateYear = convertDateToString(context, customCalendar.time, DATE_FORMAT_34)

            customCalendar.add(Calendar.DAY_OF_MONTH, 6) // add 6 days after monday to get sunday
            val endWeek = customCalendar.get(Calendar.DAY_OF_MONTH)
            val endMonth = customCalendar.get(Calendar.MONTH)
            val endYear = customCalendar.get(Calendar.YEAR)

            val endDateShortMonthString = convertDateToString(context, customCalendar.time, DATE_FORMAT_16)
            val endDateLongMonthString = convertDateToString(context, customCalendar.time, DATE_FORMAT_15)
            val endDateYear = convertDateToString(context, customCalendar.time, DATE_FORMAT_34)

            // SHORT always uses short month names, LONG always full names, and AUTO uses short
            // names only when the Monday or the Sunday falls outside the current year.
            val isShowFullDate = when (dateRangeType) {
                DateRangeType.SHORT -> true
                DateRangeType.LONG -> false
                DateRangeType.AUTO -> !(startYear == curYear && endYear == curYear)
            }

            // A week inside one month names the month once, as "3 - 9 Mar"; a week spanning two
            // months names both, as "29 Sep - 5 Oct". A side gets its two-digit year appended only
            // when its year differs from the current one, and in the one-month form only the start
            // year is checked.
            return if (isShowFullDate) {
                if (startMonth == endMonth && endYear == startYear) {
                    "$startWeek - $endWeek $startDateShortMonthString" + if (startYear != curYear) " ${startDateYear}" else ""
                } else {
                    "$startWeek $startDateShortMonthString" + (if (startYear != curYear) " ${startDateYear}" else "") + " - $endWeek $endDateShortMonthString" + (if (endYear != curYear) " ${endDateYear}" else "")
                }

            } else {
                if (startMonth == endMonth && endYear == startYear) {
                    "$startWeek - $endWeek $startDateLongMonthString" + if (startYear != curYear) " ${startDateYear}" else ""
                } else {
                    "$startWeek $startDateLongMonthString" + (if (startYear != curYear) " ${startDateYear}" else "") + " - $endWeek $endDateLongMonthString" + (if (endYear != curYear) " ${endDateYear}" else "")
                }
            }
        }

        @JvmStatic
        fun isToday(originDate: Date?): Boolean {
            if (originDate != null) {
                val cal1 = Calendar.getInstance()
                cal1.time = originDate
                val now = Calendar.getInstance()
                now.time = getNow()
                // Indexes 0, 1 and 6 are Calendar.ERA, YEAR and DAY_OF_YEAR, so this means the
                // same calendar day in the device zone; a null date gives false.
                return cal1[0] == now[0] && cal1[1] == now[1] && cal1[6] == now[6]
            }
            return false
        }

        @JvmStatic
        fun countDifferentDays(originDate: Date?): Int? {
            // Counts calendar days from today to originDate in the device zone, positive in the
            // future and negative in the past, with null for a null date; within one year it is
            // the plain day-of-year difference.
            if (originDate != null) {
                val cal1 = Calendar.getInstance()
                cal1.time = originDate
                val now = Calendar.getInstance()
                now.time = getNow()

                return if (cal1[Calendar.YEAR] == now[Calendar.YEAR]) {
                    cal1[Calendar.DAY_OF_YEAR] - now[Calendar.DAY_OF_YEAR]
                } else if (cal1[Calendar.YEAR] > now[Calendar.YEAR]) {
                    // For a later year it adds the length of the current year, read as the day of
                    // year of its 31 December: on day 360 of a 365-day year, a date on day 5 of
                    // the next year gives 365 + 5 - 360 = 10.
                    val maxDays = Calendar.getInstance()
                    maxDays[Calendar.MONTH] = Calendar.DECEMBER
                    maxDays[Calendar.DAY_OF_MONTH] = 31
                    val maxDateOfYear = maxDays[Calendar.DAY_OF_YEAR]
                    maxDateOfYear + cal1[Calendar.DAY_OF_YEAR] - now[Calendar.DAY_OF_YEAR]
                } else {
                    val maxDays = Calendar.getInstance()
                    // The two-index assignment calls Calendar.set(year, month, date), moving to 31
                    // December of originDate's year so its day of year is that year's length; on
                    // day 3, a date on day 363 of a previous 365-day year gives -365 + 363 - 3 =
                    // -5.
                    maxDays[cal1[Calendar.YEAR], Calendar.DECEMBER] = 31
                    val maxDateOfYear = maxDays[Calendar.DAY_OF_YEAR]
                    -maxDateOfYear + cal1[Calendar.DAY_OF_YEAR] - now[Calendar.DAY_OF_YEAR]
                }
            }
            return null
        }

        @JvmStatic
        fun countDifferenceTime(dt1: Date?, dt2Input: Date?, now: Boolean): String {
            // Measures from dt1 to dt2, or to the current time when now is true, and names only
            // the largest whole unit: 10 days gives "1w", 3 days 5 hours "3d", 2 hours 40 minutes
            // "2h", 7 minutes "7m", under a minute "Just now". A null dt1 returns "".
            val dt2 = if (now) {
                Date()
            } else {
                dt2Input
            }
            if (dt1 != null) {
                // The modulo 60 does not change the result, since the minutes branch runs only
                // when hours is below 1. A negative span, with dt1 in the future, falls through
                // every branch to "Just now".
                val minutes = (dt2!!.time - dt1.time) / (60 * 1000) % 60
                val hours = (dt2.time - dt1.time) / (60 * 60 * 1000)
                val days = ((dt2.time - dt1.time) / (24 * 60 * 60 * 1000)).toInt()
                val weeks = days / 7
                return when {
                    weeks >= 1 -> {
                        "${weeks}w"
                    }
                    days >= 1 -> {
                        "${days}d"
                    }
                    hours >= 1 -> {
                        "${hours}h"
                    }
                    minutes >= 1 -> {
                        "${minutes}m"
                    }
                    else -> {
                        "Just now"
                    }
                }
            }
            return ""
        }

        /**
         * UTC is the zone every "server" conversion here uses.
         */
        @JvmStatic
        val serverTimezone: TimeZone
            get() = TimeZone.getTimeZone("UTC")

        /**
         * Read on each access, so conversions follow the device zone as it is at call time.
         */
        @JvmStatic
        val localTimezone: TimeZone
            get() = TimeZone.getDefault()

        /**
         * Same zone as serverTimezone under another name.
         */
        @JvmStatic
        val UTCTimezone: TimeZone get() {
            return TimeZone.getTimeZone("UTC")
        }

        @JvmStatic
        fun convertUTCDateToLocalTime(fromFormatDateString: String?, toFormatDateString: String, fromDateString: String?): String? {
            // Parses in UTC, then takes the year from a UTC Calendar; the output formatter has no
            // zone set, so it prints in the device zone and default locale.
            val inputFormat: DateFormat = SimpleDateFormat(fromFormatDateString)
            inputFormat.timeZone = serverTimezone

            var date = Date()
            // On a parse failure date keeps the current time, so the output shows now instead of
            // an error value.
            try {
                date = inputFormat.parse(fromDateString)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val cal = Calendar.getInstance()
            cal.timeZone = serverTimezone
            cal.time = date
            val dateLocal = cal.time
            val year = cal[Calendar.YEAR]
            var dateOutputFormat: SimpleDateFormat = SimpleDateFormat(toFormatDateString)
            // When the parsed date's UTC year equals the current year, the short "dd MMM" pattern
            // replaces toFormatDateString.
            if (year == currentYear) {
                dateOutputFormat = SimpleDateFormat(DATE_FORMAT_6)
            }
            return dateOutputFormat.format(dateLocal)
        }

        @JvmStatic
        fun getDateFromOW(strOW: String?): Date? {
            // Turns a "yyyyww" string into the Monday of that week under German calendar rules,
            // where weeks start on Monday and week 1 is the first with at least four days. The
            // first four characters must be the year and the next two the week, so week "05" gives
            // the Monday of week 5; shorter or non-numeric text throws from substring or toInt.
            // The time of day stays the current time.
            var date: Date? = null
            try {
                if (strOW != null && !strOW.isEmpty()) {
                    val cal: Calendar = Calendar.getInstance(Locale.GERMANY)
                    val year: Int = strOW.substring(0, 4).toInt()
                    val week: Int = strOW.substring(4, 6).toInt()

                    cal[Calendar.YEAR] = year
                    cal[Calendar.WEEK_OF_YEAR] = week
                    val oCalender: Calendar = Calendar.getInstance(Locale.GERMANY)
                    // Reading cal.time resolves year and week into an instant before DAY_OF_WEEK
                    // is set.
                    oCalender.time = cal.time
                    cal[Calendar.DAY_OF_WEEK] = Calendar.MONDAY
                    date = cal.time
                }
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return date
        }

        @JvmStatic
        fun getOWString(date: Date): String {
            // Builds the "yyyyww" week string for date under the same German week rules
            // getDateFromOW reads, padding weeks below 10 with a zero.
            var result = ""

            try {
                val oCalender: Calendar = Calendar.getInstance(Locale.GERMANY)
                oCalender.time = date

                var year: Int = oCalender.get(Calendar.YEAR)
                val month: Int = oCalender.get(Calendar.MONTH) + 1
                val week: Int = oCalender.get(Calendar.WEEK_OF_YEAR)

                // Late December days can fall in week 1 of the next year, so a December day in
                // week 1 of year Y gives Y + 1 followed by "01".
                if (month == 12 && week == 1) {
                    year++
                }

                var owYear: Int = year
                // Early January days in week 52 or 53 belong to the previous year's last week, so
                // the year drops by one.
                if (month == 1 && (week == 52 || week == 53)) {
                    owYear = year - 1
                }

                result = owYear.toString() + if (week < 10) "0" + week else week.toString()
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            return result
        }

        @JvmStatic
        fun displayTime(originTimeInputString: String?, originTimeFormat: String, originTimezone: TimeZone, isPastTime: Boolean, showOriginal: Boolean, context: Context?): String {
            // Returns a relative label for a time within seven days of now, in the past or future
            // as isPastTime says, or a short date otherwise, with the label words taken from
            // string resources; showOriginal skips the relative labels. Empty input gives "-" and
            // any exception "00 00".
            if (TextUtil.isEmpty(originTimeInputString))
                return "-"

            try {
                // Rewrites the input as device-zone text so the parse below, which uses the device
                // zone, reads the right instant.
                val dateServerTimezoneString: String? =
                        if (originTimezone !== localTimezone) convertDateStringTimezone(originTimeInputString, originTimeFormat, originTimeFormat, originTimezone, localTimezone)
                        else originTimeInputString

                val dateFormatter = SimpleDateFormat(originTimeFormat, getLocale(context))
                val dateTaskCreation = dateFormatter.parse(dateServerTimezoneString)

                val dateStartTemp = Calendar.getInstance()
                dateStartTemp.time = dateTaskCreation

                val now = getNow()
                val dateEndTemp = Calendar.getInstance()
                dateEndTemp.time = now

                if (!showOriginal) {
                    if (isPastTime) {
                        // Past branch: for a gap over one day the day count is floored, 1.5 days
                        // giving the yesterday text and 3.2 days "3" with the days-ago text; gaps
                        // over seven days, or times in the future, go on to the date format below.
                        val diffDays = calculateDiffDatesDay(dateTaskCreation, now)
                        if (diffDays > 0 && diffDays <= 7) {
                            var strDiffDays = ""
                            if (diffDays > 1) {
                                val day = Math.floor(diffDays.toDouble()).toInt()
                                if (day == 1) {
                                    strDiffDays += " " + context?.getString(R.string.time_yesterday_display)
                                } else {
                                    strDiffDays += "$day " + context?.getString(R.string.time_days_ago_display)
                                }

                            } else {
                                // Within a day, hours above 1 are rounded up, 2.3 hours giving
                                // "3"; otherwise minutes past the hour above 1 are rounded, 45.6
                                // giving "46"; anything smaller is "just now", including a gap of
                                // exactly one hour, whose minutes past the hour are 0.
                                val diffHours = calculateDiffDatesHour(dateTaskCreation, now)
                                val diffMinutes = calculateDiffDatesMinute(dateTaskCreation, now)
                                strDiffDays += if (diffHours > 1) {
                                    "${Math.ceil(diffHours.toDouble()).toInt()} " + context?.getString(R.string.time_hours_ago_display)
                                } else if (diffMinutes > 1) {
                                    "${Math.round(diffMinutes)} " + context?.getString(R.string.time_minutes_ago_display)
                                } else {
                                    " " + context?.getString(R.string.time_just_now_display)
                                }
                            }

                            return strDiffDays
                        }
                    } else {
                        // Future branch mirrors the past one with the arguments swapped and its
                        // own resource texts; it shows any positive minute count, where the past
                        // branch needs more than 1.
                        val diffDays = calculateDiffDatesDay(now, dateTaskCreation)
                        if (diffDays > 0 && diffDays <= 7) {
                            var strDiffDays = ""
                            if (diffDays > 1) {
                                val day = Math.floor(diffDays.toDouble()).toInt()
                                if (day == 1) {
                                    strDiffDays += " " + context?.getString(R.string.time_tomorrow_display)
                                } else {
                                    strDiffDays += "$day " + context?.getString(R.string.time_day_display)
                                }

                            } else {
                                val diffHours = calculateDiffDatesHour(now, dateTaskCreation)
                                val diffMinutes = calculateDiffDatesMinute(now, dateTaskCreation)

                                strDiffDays += if (diffHours > 1) {
                                    "${Math.ceil(diffHours.toDouble()).toInt()} " + context?.getString(R.string.time_hours_display)
                                } else if (diffMinutes > 0) {
                                    "${Math.round(diffMinutes)} " + context?.getString(R.string.time_minute_display)

                                } else {
                                    " " + context?.getString(R.string.time_in_a_minute_display)
                                }
                            }

                            return strDiffDays
                        }
                    }
                }

                var outputString: String
                // Outside the relative window, a date in the current year in the device zone gives
                // "dd MMM" and any other year "dd MMM yy", both in the app locale.
                if (dateStartTemp[Calendar.YEAR] == dateEndTemp[Calendar.YEAR]) {
                    outputString = convertDateToString(context, dateTaskCreation, DATE_FORMAT_6)
                } else {
                    outputString = convertDateToString(context, dateTaskCreation, DATE_FORMAT_9)
                }
                return outputString
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "00 00"
        }

        /**
         * Current time as a Date, read by isToday, countDifferentDays, displayTime, displayDate,
         * displayMonth and isExpired.
         */
        @JvmStatic
        fun getNow(): Date {
            return Date()
        }

        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun displayDate(context: Context?, originTimeInputString: String?, originTimeFormat: String, originTimezone: TimeZone, convertDayThisWeek: Boolean, showYear: Boolean): String {
            // Labels a date against the current week: inside it, "Today" or the short day name
            // when convertDayThisWeek is set and "dd MMM" otherwise; before it, "dd MMM", or "dd
            // MMM yy" for another year when showYear is set. Empty input gives "-" and any
            // exception "00 00".
            if (TextUtil.isEmpty(originTimeInputString))
                return "-"

            try {
                // Same device-zone rewrite as in displayTime.
                val dateServerTimezoneString: String? =
                        if (originTimezone !== localTimezone) convertDateStringTimezone(originTimeInputString, originTimeFormat, originTimeFormat, originTimezone, localTimezone)
                        else originTimeInputString

                val dateFormatter = SimpleDateFormat(originTimeFormat, getLocale(context))
                val dateTaskCreation = dateFormatter.parse(dateServerTimezoneString)

                val dateStartTemp = Calendar.getInstance()
                dateStartTemp.time = dateTaskCreation

                val dateEndTemp = Calendar.getInstance()
                dateEndTemp.time = getNow()

                var firstDayThisWeek = Calendar.getInstance()
                // DAY_OF_WEEK counts Sunday as 1, so stepping back DAY_OF_WEEK - 1 days lands on
                // this week's Sunday: on a Wednesday, value 4, it goes back three days. The clock
                // time stays the current one, so an earlier hour on that Sunday counts as the
                // previous week.
                firstDayThisWeek.add(Calendar.DAY_OF_MONTH, (dateEndTemp.get(Calendar.DAY_OF_WEEK) - 1) * -1)

                var outputString: String
                if (dateStartTemp.timeInMillis > firstDayThisWeek.timeInMillis) {
                    // THIS WEEK
                    if (convertDayThisWeek) {
                        // Only the day of month is compared, and the "Today" text is fixed rather
                        // than taken from resources.
                        if (dateStartTemp[Calendar.DATE] == dateEndTemp[Calendar.DATE]) {
                            // TODAY
                            outputString = "Today"
                        } else {
                            outputString = convertDateToString(context, dateTaskCreation, DATE_FORMAT_12)
                        }
                    } else {
                        outputString = convertDateToString(context, dateTaskCreation, DATE_FORMAT_6)
                    }
                } else {
                    // DIFFERENT WEEK
                    if (dateStartTemp[Calendar.YEAR] == dateEndTemp[Calendar.YEAR]) {
                        outputString = convertDateToString(context, dateTaskCreation, DATE_FORMAT_6)
                    } else {
                        if (showYear) {
                            outputString = convertDateToString(context, dateTaskCreation, DATE_FORMAT_9)
                        } else {
                            outputString = convertDateToString(context, dateTaskCreation, DATE_FORMAT_6)
                        }
                    }
                }
                return outputString
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return "00 00"
        }

        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun displayMonth(context: Context?, originTimeInputString: String?, originTimeFormat: String, originTimezone: TimeZone): String {
            // Gives the full month name for a date in the current year and "MMMM yy" for other
            // years, in the app locale; empty input and any failure both return "-".
            if (TextUtil.isEmpty(originTimeInputString))
                return "-"

            try {
                val dateServerTimezoneString: String? =
                        if (originTimezone !== localTimezone) convertDateStringTimezone(originTimeInputString, originTimeFormat, originTimeFormat, originTimezone, localTimezone)
                        else originTimeInputString


                val dateFormatter = SimpleDateFormat(originTimeFormat, getLocale(context))
                val dateTaskCreation = dateFormatter.parse(dateServerTimezoneString)

                val dateStartTemp = Calendar.getInstance()
                dateStartTemp.time = dateTaskCreation

                val dateEndTemp = Calendar.getInstance()
                dateEndTemp.time = getNow()

                val outputString: String
                if (dateStartTemp[Calendar.YEAR] == dateEndTemp[Calendar.YEAR]) {
                    outputString = convertDateToString(context, dateTaskCreation, DATE_FORMAT_15)
                } else {
                    outputString = convertDateToString(context, dateTaskCreation, DATE_FORMAT_13)
                }

                return outputString
            } catch (e: Exception) {
                Timber.d(e)
            }
            return "-"
        }

        @JvmStatic
        fun getServerTimeStampMillis(): Long {
            // The zone does not change timeInMillis, so this and the three helpers below all
            // return the current epoch time; getUnixTimestamp divides it into whole seconds as
            // Int.
            return Calendar.getInstance(serverTimezone).timeInMillis
        }

        @JvmStatic
        fun getUTCTimeStampMillis(): Long {
            return Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        }


        @JvmStatic
        fun getUnixTimestampMillis(): Long {
            return Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        }

        @JvmStatic
        fun getUnixTimestamp(): Int {
            return (Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000L).toInt()
        }

        @JvmStatic
        fun isExpired(context: Context, expiredDate: String?): Boolean {
            // Reads expiredDate as UTC "yyyy-MM-dd HH:mm:ss"; null, empty or unparseable text
            // counts as expired, and an instant equal to now does not, since only a strictly
            // earlier date is expired.
            val date = convertStringToDateFromServerToLocal(context, expiredDate, DATE_FORMAT_2)
            return date == null || date < getNow()
        }

        @JvmStatic
        fun convertTimeStampToDateGenieAsk(context: Context, timestamp: Long, isForDivider: Boolean = false): String {
            // Builds a chat-style label: a date from an earlier year as "dd MMM yyyy", yesterday
            // as a resource text, today as a time or the today label when isForDivider, and any
            // other day as "dd MMM". Years are compared as two-digit numbers, and text that fails
            // toIntOrNull, such as "" for a timestamp of zero or below, counts as 0.
            val mSdfYY = DATE_FORMAT_34
            val currentYY = convertTimestampLongToDateString(context, System.currentTimeMillis(), mSdfYY, localTimezone).toIntOrNull() ?: 0
            val msgYY = convertTimestampLongToDateString(context, timestamp, mSdfYY, localTimezone).toIntOrNull() ?: 0

            if (msgYY < currentYY) {
                return convertTimestampLongToDateString(context, timestamp, DATE_FORMAT_29, localTimezone)
            }
            return when {
                // Adding one day and asking DateUtils.isToday tests whether timestamp falls on
                // yesterday; this runs before the today check. The product 24 * 3600 * 1000 =
                // 86,400,000 fits in Int before being added to the Long.
                DateUtils.isToday(timestamp + 24 * 3600 * 1000) -> {
                    context.getString(R.string.time_yesterday)
                }
                DateUtils.isToday(timestamp) -> {
                    if (isForDivider) {
                        context.getString(R.string.genieask_label_today)
                    } else {
                        val calToday = Calendar.getInstance(localTimezone)
                        calToday.timeInMillis = timestamp
                        // Hours from 12 on use the unpadded "h:mm a" and earlier hours the padded
                        // "hh:mm a".
                        convertTimestampLongToDateString(context, timestamp, if (calToday[Calendar.HOUR_OF_DAY] >= 12) DATE_FORMAT_25 else DATE_FORMAT_25F, localTimezone)
                    }
                }
                else -> {
                    convertTimestampLongToDateString(context, timestamp, DATE_FORMAT_6, localTimezone)
                }
            }
        }

        @JvmStatic
        fun showOnlyTimeForLastMessage(context: Context, timestamp: Long): String {
            // Time only, as "h:mm a" in the device zone and app locale; zero or negative
            // timestamps give "".
            return convertTimestampLongToDateString(context, timestamp, DATE_FORMAT_25, localTimezone)
        }

        @JvmStatic
        fun getMonthName(context: Context?, month: Int, shortName: Boolean): String{
            // The month index follows Calendar.MONTH, 0 for January, and any other value returns
            // "". The "in" and "vi" language codes have their own tables and every other language
            // gets English; index 4 gives the same text for short and long names in the "in" and
            // English tables. A null context throws at the !!.
            var strMonth : String = ""
            if(KotlinUserPreferencesManager.getLanguage(context!!) == "in"){
                 when (month) {
                    0 -> strMonth = if(shortName) "Jan" else "Januari"
                    1 -> strMonth = if(shortName) "Feb" else "Februari"
                    2 -> strMonth = if(shortName) "Mar" else "Maret"
                    3 -> strMonth = if(shortName) "Apr" else "April"
                    4 -> strMonth = "Mei"
                    5 -> strMonth = if(shortName) "Jun" else "Juni"
                    6 -> strMonth = if(shortName) "Jul" else "Juli"
                    7 -> strMonth = if(shortName) "Agu" else "Agustus"
                    8 -> strMonth = if(shortName) "Sep" else "September"
                    9 -> strMonth = if(shortName) "Okt" else "Oktober"
                    10 -> strMonth = if(shortName) "Nov" else "November"
                    11 -> strMonth = if(shortName) "Des" else "Desember"
                }
            }else if(KotlinUserPreferencesManager.getLanguage(context!!) == "vi"){
                when (month) {
                    0 -> strMonth = if(shortName) "Một" else "Tháng một"
                    1 -> strMonth = if(shortName) "Hai" else "Tháng hai"
                    2 -> strMonth = if(shortName) "Ba" else "Tháng ba"
                    3 -> strMonth = if(shortName) "Tư" else "Tháng Tư"
                    4 -> strMonth = if(shortName) "Năm" else "Tháng Năm"
                    5 -> strMonth = if(shortName) "Sáu" else "Tháng Sáu"
                    6 -> strMonth = if(shortName) "Bảy" else "Tháng Bảy"
                    7 -> strMonth = if(shortName) "Tám" else "Tháng Tám"
                    8 -> strMonth = if(shortName) "Chín" else "Tháng Chín"
                    9 -> strMonth = if(shortName) "Mười" else "Tháng Mười"
                    10 -> strMonth = if(shortName) "Mmột" else "Tháng mười một"
                    11 -> strMonth = if(shortName) "Mhai" else "Tháng mười hai"
                }
            } else{
                when (month) {
                    0 -> strMonth = if(shortName) "Jan" else "January"
                    1 -> strMonth = if(shortName) "Feb" else "February"
                    2 -> strMonth = if(shortName) "Mar" else "March"
                    3 -> strMonth = if(shortName) "Apr" else "April"
                    4 -> strMonth = "May"
                    5 -> strMonth = if(shortName) "Jun" else "June"
                    6 -> strMonth = if(shortName) "Jul" else "July"
                    7 -> strMonth = if(shortName) "Aug" else "August"
                    8 -> strMonth = if(shortName) "Sep" else "September"
                    9 -> strMonth = if(shortName) "Oct" else "October"
                    10 -> strMonth = if(shortName) "Nov" else "November"
                    11 -> strMonth = if(shortName) "Dec" else "December"
                }
            }
            return strMonth
        }


        @JvmStatic
        fun getSingaporeTimeZone(): TimeZone {
            // Fixed Asia/Singapore zone, independent of the device setting.
            return TimeZone.getTimeZone("Asia/Singapore")
        }

        @JvmStatic
        @SuppressLint("SimpleDateFormat")
        fun printDateInSingaporeTimezone(timestamp: Int, showTime: Boolean, showTimezone: Boolean): String {
            // Takes epoch seconds, widened to Long before multiplying, and builds "yyyy-MM-dd",
            // adding " HH:mm:ss" and then " z" as the flags ask, so both flags give "yyyy-MM-dd
            // HH:mm:ss z". The formatter uses the device default locale, and 0 prints the epoch in
            // Singapore time.
            val timestampMilliSeconds = "" + timestamp
            val date = Date(timestampMilliSeconds.toLong() * 1000L)
            var dateFormat = "yyyy-MM-dd"
            if (showTime)
                dateFormat += " HH:mm:ss"

            if (showTimezone)
                dateFormat += " z"

            val outputFormat: DateFormat = SimpleDateFormat(dateFormat)
            outputFormat.timeZone = getSingaporeTimeZone()
            return outputFormat.format(date)
        }

        @JvmStatic
        fun showCurrentTimesInPlainText(context: Context): String {
            // The output holds only digits and hyphens, in the device zone.
            val date = Date(System.currentTimeMillis())
            // yyyy is the calendar year, and hh is a 1 to 12 hour with no AM/PM marker.
            val outputFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd-hh-mm", getLocale(context))
            outputFormat.timeZone = localTimezone
            return outputFormat.format(date).toString()
        }

        /**
         * Returns the "this month" label for the current month, the month name for another month
         * of this year, and month with year otherwise.
         */
        fun formatGAAttachmentTime(context: Context, timestamp: Long): String {
            // Years and months are compared as formatted text, both sides using the app locale and
            // device zone, so equal strings mean the same year or the same month name.
            val currentTime = System.currentTimeMillis()

            // Find Year of timestamp and current time
            val mSdfYY = DATE_FORMAT_44
            val currentYY = convertTimestampLongToDateString(context, currentTime, mSdfYY, localTimezone)
            val msgYY = convertTimestampLongToDateString(context, timestamp, mSdfYY, localTimezone)

            // Find month of timestamp and current time
            val mSdfMonth = DATE_FORMAT_15
            val currentMonth = convertTimestampLongToDateString(context, currentTime, mSdfMonth, localTimezone)
            val msgMonth = convertTimestampLongToDateString(context, timestamp, mSdfMonth, localTimezone)

            if (msgYY == currentYY) {
                if (msgMonth == currentMonth) {
                    return context.getString(R.string.this_month)
                } else {
                    return convertTimestampLongToDateString(context, timestamp, DATE_FORMAT_15, localTimezone)
                }
            } else {
                return convertTimestampLongToDateString(context, timestamp, DATE_FORMAT_43, localTimezone)
            }
        }

        /**
         * Formats given [millis] to a string in minutes:seconds format.
         *
         * @param millis The time in milliseconds to be formatted.
         * @return The formatted time string in minutes:seconds format.
         */
        fun formatMillisecondsToMinutesAndSecond(millis: Long): String {
            // Minutes are not wrapped at 60: 3,725,000 ms is 3,725 s and gives "62:05".
            val timeInSeconds = millis / 1000
            val minutes: Int = timeInSeconds.toInt() / 60
            val seconds = timeInSeconds % 60
            return String.format("%02d:%02d", minutes, seconds)
        }

        fun formatSecondsToMinutesAndSecond(second: String?): String {
            return if (second.isNullOrEmpty()) {
                "00:00"
            } else {
                try {
                    // Accepts fractional seconds as text and rounds to the nearest whole second;
                    // minutes are taken modulo 60, so whole hours drop out: "3725.4" rounds to
                    // 3,725 and gives "02:05". Null, empty or non-numeric input gives "00:00".
                    val durationTimestampFloat: Float = second.toFloat()
                    val durationTimestampInt = durationTimestampFloat.roundToInt()
                    val min = durationTimestampInt / 60 % 60
                    val sec = durationTimestampInt % 60
                    String.format("%02d:%02d", min, sec)
                } catch (e: Exception) {
                    Timber.e(e)
                    "00:00"
                }
            }
        }


        /**
         * Returns minutes and seconds as two separate two-digit strings.
         */
        fun formatSecondsToMinutesAndSecondList(second: String?): List<String> {
            // Same rounding and modulo-60 minutes as formatSecondsToMinutesAndSecond, returned as
            // [minutes, seconds]: "90.6" rounds to 91 and gives ["01", "31"]. Null, empty or
            // non-numeric input gives an empty list.
            return if (second.isNullOrEmpty()) {
                ArrayList<String>()
            } else {
                try {
                    val durationTimestampFloat: Float = second.toFloat()
                    val durationTimestampInt = durationTimestampFloat.roundToInt()
                    val min = String.format("%02d", durationTimestampInt / 60 % 60)
                    val sec = String.format("%02d", durationTimestampInt % 60)

                    return listOf(min, sec)
                } catch (e: Exception) {
                    Timber.e(e)
                    ArrayList<String>()
                }
            }
        }

        @JvmStatic
        fun getCurrentTimeStampOfServerTime(context: Context?, timestamp: Long): Long {
            // Negative timestamps return 0, while 0 itself goes on to be formatted.
            if (timestamp < 0) {
                return 0
            }
            // Formats the timestamp in the device zone with the zone name appended, then parses
            // that text back through convertStringToDate; the z field carries the zone, so the
            // result is the same instant cut to whole seconds, as the pattern has no milliseconds:
            // 1,500 ms comes back as 1,000. A parse failure gives 0.
            val date = Date(timestamp)
            val simpleDateFormat = SimpleDateFormat(DATE_FORMAT_11, getLocale(context))
            simpleDateFormat.timeZone = localTimezone
            return convertStringToDate(context, simpleDateFormat.format(date), DATE_FORMAT_11)?.time ?: 0
        }

    }

    /**
     * Its ordinals are the integers getDateFormat maps to patterns, so the order of the constants
     * fixes which pattern each stored integer selects.
     */
    enum class DateFormatType {
        DATE_FORMAT_DEFAULT,
        DATE_FORMAT_1,
        DATE_FORMAT_2,
        DATE_FORMAT_3,
        DATE_FORMAT_4,
        DATE_FORMAT_5,
        DATE_FORMAT_6,
        DATE_FORMAT_7,
        DATE_FORMAT_8,
        DATE_FORMAT_9,
        DATE_FORMAT_10,
        DATE_FORMAT_11,
        DATE_FORMAT_12,
        DATE_FORMAT_13,
        DATE_FORMAT_14,
        DATE_FORMAT_15,
        DATE_FORMAT_16,
        DATE_FORMAT_17,
        DATE_FORMAT_18,
        DATE_FORMAT_19,
        DATE_FORMAT_20,
        DATE_FORMAT_21,
        DATE_FORMAT_22,
        DATE_FORMAT_23,
        DATE_FORMAT_24,
        DATE_FORMAT_25,
        DATE_FORMAT_26,
        DATE_FORMAT_27,
        DATE_FORMAT_28,
        DATE_FORMAT_29,
        DATE_FORMAT_30,
        DATE_FORMAT_31,
        DATE_FORMAT_32,
        DATE_FORMAT_33,
        DATE_FORMAT_34,
        DATE_FORMAT_35,
        DATE_FORMAT_36,
        DATE_FORMAT_37,
        DATE_FORMAT_38
    }
}
