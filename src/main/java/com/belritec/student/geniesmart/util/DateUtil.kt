/*
 * Formats, parses and compares dates and times, using the server clock when TimeManager supplies
 * one and a fixed Asia/Singapore zone as the default for parsing and formatting. Each instance
 * keeps a Context, which supplies both the locale built from the user's stored language and the
 * string resources used in every label. Epoch seconds are the common unit: the parse helpers
 * return seconds, and the format helpers take seconds and multiply by 1000 before building a Date.
 * The countdown helpers split a millisecond or second difference into days, hours, minutes and
 * seconds by integer division and remainder. The worksheet and display helpers turn those spans
 * into localized phrases, paired with a flag where the caller needs one.
 */
package com.belritec.student.geniesmart.util

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.belritec.student.core.config.TimeManager
import com.belritec.student.geniesmart.R
import com.belritec.student.geniesmart.data.store.local.preferences.UserPreferences
import timber.log.Timber
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Holds no mutable state after construction, and each method creates its own SimpleDateFormat, so
 * no formatter instance is reused between calls.
 */
class DateUtil {

    /**
     * Nullable; when it is null, getServerTimeMillis falls back to the current device instant.
     */
    private val timeManager: TimeManager?
    private val context: Context

    constructor(context: Context) {
        this.context = context
        // Obtained through the getTimeManager extension on Context rather than created here,
        // unlike the Application constructor below.
        timeManager = context.getTimeManager()
    }

    constructor(app: Application) {
        // Keeps the application context rather than the Application object itself, so string
        // lookups and locale() work the same as with the other constructor.
        this.context = app.applicationContext
        timeManager = TimeManager.create(app)
    }

    /**
     * Returns the current instant in epoch milliseconds; Calendar.timeInMillis is an instant, so
     * the zone only sets how the Calendar's fields would read. getTimeStampsRemaining subtracts
     * this value from a parsed target.
     */
    fun getTimeZoneMillis(timeZone: TimeZone? = null): Long {
        val cal = Calendar.getInstance(timeZone ?: serverTimeZone())
        return cal.timeInMillis
    }

    /**
     * Prefers the server time held by TimeManager, so values line up with the server; the device
     * instant is used only when timeManager is null. The result is in milliseconds, and
     * getServerTime divides it down to seconds.
     */
    fun getServerTimeMillis(): Long {
        val cal = Calendar.getInstance(serverTimeZone())
        return timeManager?.serverTime ?: cal.timeInMillis
    }

    /**
     * Parses inputDateString with format in timeZone (the server zone by default) and splits the
     * span from now until that moment into whole days, hours, minutes and seconds. Null, empty,
     * unparseable or already past input yields a default TimeRemaining().
     */
    fun getTimeStampsRemaining(
        inputDateString: String?,
        format: String,
        timeZone: TimeZone? = null
    ): TimeRemaining {
        if (inputDateString.isNullOrEmpty()) return TimeRemaining()
        val simpleDateFormat = SimpleDateFormat(format, locale())
        simpleDateFormat.timeZone = timeZone ?: serverTimeZone()
        // A parse failure is logged and becomes 0, which makes the difference below negative and
        // so returns the empty result.
        val inputDateTimestamp = try {
            val date = simpleDateFormat.parse(inputDateString)
            date?.time ?: 0L
        } catch (e: ParseException) {
            e.printStackTrace()
            // log the parse failure
            Timber.e(e)
            0L
        }
        // Worked example: a target 90,061,000 ms ahead gives 90,061 seconds, 1,501 minutes, 25
        // hours and 1 day, and the remainders then give 1 hour, 1 minute and 1 second.
        val miliTimeStamp = inputDateTimestamp - getTimeZoneMillis(timeZone)
        // A target that has already passed returns TimeRemaining() instead of negative fields.
        if (miliTimeStamp < 0) return TimeRemaining()
        val seconds = miliTimeStamp / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days: Long = hours / 24
        val hour = hours % 24
        val minute = minutes % 60
        val second = seconds % 60
        return TimeRemaining(
            days.toInt(),
            hour.toInt(),
            minute.toInt(),
            second.toInt()
        )
    }

    /**
     * Fixed regardless of device settings; every helper that takes an optional zone falls back to
     * this one.
     */
    fun serverTimeZone(): TimeZone = TimeZone.getTimeZone("Asia/Singapore")

    fun getLocalTimezone(): TimeZone = TimeZone.getDefault()

    /**
     * Built from the stored language code alone, with no country part; most formatters here use
     * it, so month and day names follow the user's language setting.
     */
    fun locale(): Locale {
        return Locale(UserPreferences.getLanguage(context))
    }

    /**
     * Formats the current server time as a short month name in the server zone; the milliseconds
     * are divided by 1000 because the timestamp formatter expects seconds.
     */
    fun getNowMonth(): String {
        val today = Calendar.getInstance()
        today.timeInMillis = getServerTimeMillis()
        return convertTimestampToDateString(today.timeInMillis / 1000, DATE_FORMAT_16)
    }

    /**
     * Adds day calendar days, which may be negative, to server time and formats the result as
     * yyyy-MM-dd. The Calendar and the formatter both use the device zone, so day = 1 gives
     * tomorrow's date as the device reads it.
     */
    fun getNextDay(day: Int): String {
        val cal = Calendar.getInstance()
        cal.timeInMillis = getServerTimeMillis()
        cal.add(Calendar.DATE, day)
        val dateFormat = SimpleDateFormat(DATE_FORMAT_1, locale())
        return dateFormat.format(cal.time)
    }

    /**
     * Signed difference dateTo minus dateFrom in milliseconds, as a Float; it is negative when
     * dateTo is earlier.
     */
    fun calculateDiffDates(dateFrom: Date, dateTo: Date): Float {
        return (dateTo.time - dateFrom.time).toFloat()
    }

    /**
     * Fractional days; for example, 36 hours gives 1.5. The Int divisor 86,400,000 fits without
     * overflow.
     */
    fun calculateDiffDatesDay(dateFrom: Date, dateTo: Date): Float {
        return calculateDiffDates(dateFrom, dateTo) / (24 * 60 * 60 * 1000)
    }

    /**
     * Total fractional hours, not an hour-of-day remainder; for example, 90 minutes gives 1.5.
     */
    fun calculateDiffDatesHour(dateFrom: Date, dateTo: Date): Float {
        return calculateDiffDates(dateFrom, dateTo) / (60 * 60 * 1000)
    }

    /**
     * Only the minutes part: total minutes modulo 60, keeping the fraction and the sign. For
     * example, 125.5 gives 5.5, and -125.5 gives -5.5 because Float % takes the sign of the
     * dividend.
     */
    fun calculateDiffDatesMinute(dateFrom: Date, dateTo: Date): Float {
        return (calculateDiffDates(dateFrom, dateTo) / (60 * 1000)) % 60
    }

    /**
     * Minutes within the hour for a count of seconds; for example, 3,725 seconds is 62 minutes,
     * which gives 2.
     */
    fun getMinutes(dataSecond: Int): Int {
        val minutes = dataSecond / 60
        return minutes % 60
    }

    /**
     * Builds the due-date label for an active worksheet from epoch seconds. It returns true with a
     * countdown when the due time is from now to under three days ahead, and false with the dd MMM
     * date or the no-due-date text otherwise. It measures from the device clock, Date(), not from
     * server time.
     */
    fun convertActiveWorksheetDate(timestamp: Long): Pair<Boolean, String> {
        // Zero means the worksheet has no due date.
        if (timestamp == 0L) {
            return Pair(false, context.getString(R.string.gsm_ws_no_due_date))
        }
        try {
            val date: Date = Date(timestamp * 1000)
            val now: Date = Date()
            // floor rounds down. For example, 2.7 days gives 2, while a date half a day in the
            // past gives floor(-0.5) = -1 and shows the due date.
            val days = floor(calculateDiffDatesDay(now, date).toDouble()).toInt()
            // After floor, 0..2 covers any time from now up to just under three days ahead; for
            // example, 2.9 days gives 2.
            if (days in 0..2) {
                if (days == 0) {
                    val hours = calculateDiffDatesHour(now, date)
                    val minutes = calculateDiffDatesMinute(now, date)
                    // Hours is the total fractional span, so only more than one hour shows hours,
                    // truncated: 5.8 hours shows 5. Otherwise the minutes part is shown; for
                    // example, 0.75 hours gives 45.
                    if (hours > 1) {
                        return Pair(
                            true,
                            context.getString(
                                R.string.gsm_worksheet_hour_left,
                                hours.toInt().toString()
                            )
                        )
                    } else {
                        return Pair(
                            true,
                            context.getString(
                                R.string.gsm_worksheet_minute_left,
                                minutes.toInt().toString()
                            )
                        )
                    }
                } else if (days == 1) {
                    return Pair(
                        true,
                        context.getString(R.string.gsm_worksheet_day_left, "1")
                    )
                } else {
                    return Pair(
                        true,
                        context.getString(R.string.gsm_worksheet_days_left, days.toString())
                    )
                }
            } else {
                // Past dates, with days of -1 or less, and dates three or more days ahead both
                // land here and show the plain date.
                val dueDateStr = convertDateToString(date, DATE_FORMAT_6)
                return Pair(
                    false,
                    context.getString(
                        R.string.gsm_worksheet_due_date,
                        dueDateStr
                    )
                )
            }
        } catch (e: Exception) {
            // Any exception inside the try, such as a formatting failure, falls back to the
            // no-due-date text with a false flag.
            return Pair(false, context.getString(R.string.gsm_ws_no_due_date))
        }
    }

    /**
     * Label for a mock exam time measured against server time. It returns the ongoing text once
     * the server time reaches the timestamp; otherwise it returns a days-left string or a
     * time-left string in hours or minutes.
     */
    fun convertMockExamWorksheetDate(timestamp: Long): Pair<Boolean, String> {
        val context: Context = context
        if (timestamp == 0L) {
            return Pair(false, context.getString(R.string.gsm_ws_no_due_date))
        }
        try {
            val date = Date(timestamp * 1000)
            val today = Calendar.getInstance()
            today.timeInMillis = getServerTimeMillis()
            val todayDate = today.time
            val compared = todayDate.compareTo(date)
            // A compareTo result of zero or more means the server time is at or after the target.
            if (compared >= 0) {
                return Pair(true, context.getString(R.string.gsm_ongoing))
            }

            // From here the target lies in the future, so the difference is positive and floor
            // gives whole days; for example, 1.9 days shows 1 day, and 0.4 days gives 0 and falls
            // through to hours.
            val days = abs(floor(calculateDiffDatesDay(todayDate, date).toDouble()).toInt())
            if (days > 0) {
                return Pair(
                    true,
                    context.getString(
                        if (days > 1) R.string.gsm_worksheet_days_left else R.string.gsm_worksheet_day_left,
                        days.toString()
                    )
                )
            }
            // Under one day, whole hours are shown alone when there is at least one; for example,
            // 3.4 hours gives 3 with the plural hours resource.
            val hours = abs(floor(calculateDiffDatesHour(todayDate, date).toDouble()).toInt())
            var result = ""
            if (hours > 0) {
                result += "$hours ${context.getString(if (hours > 1) R.string.gsm_hours else R.string.gsm_hour)}"
            } else {
                // Under one hour, the floored minutes part is used, and zero minutes means less
                // than a minute remains.
                val minutes = abs(floor(calculateDiffDatesMinute(todayDate, date).toDouble()).toInt())
                if (minutes > 0) {
                    result += " $minutes ${context.getString(if (minutes > 1) R.string.gsm_mins else R.string.gsm_min)}"
                } else {
                    result += "<1 min"
                }
            }

            // Trimming removes the leading space that the minutes branch adds.
            result = result.trim()

            return Pair(true, context.getString(R.string.gsm_time_left, result))
        } catch (e: Exception) {
            return Pair(false, context.getString(R.string.gsm_ws_no_due_date))
        }
    }


    /**
     * Label for recommended items, prefixed with the limited-only text and measured against server
     * time. It is built from the absolute floored day difference, so there is no date fallback and
     * every branch returns true. For example, 2.5 days gives 2 and uses the days-left string.
     */
    fun convertRecommendedDate(timestamp: Long): Pair<Boolean, String> {
        if (timestamp == 0L) {
            return Pair(false, context.getString(R.string.gsm_ws_no_due_date))
        }
        // Read once before the try so that every branch can use it as a prefix.
        val limitedOnly = context.getString(R.string.gsm_limited_only)
        try {
            val date: Date = Date(timestamp * 1000)
            val today = Calendar.getInstance()
            today.timeInMillis = getServerTimeMillis()
            val now = today.time
            val days = abs(floor(calculateDiffDatesDay(now, date).toDouble()).toInt())
            if (days == 0) {
                // For the same-day case the rules match convertActiveWorksheetDate: hours are
                // shown above one hour, and the minutes part is shown otherwise.
                val hours = calculateDiffDatesHour(now, date)
                val minutes = calculateDiffDatesMinute(now, date)
                if (hours > 1) {
                    return Pair(
                        true,
                        "$limitedOnly ${
                            context.getString(
                                R.string.gsm_worksheet_hour_left,
                                hours.toInt().toString()
                            )
                        }"
                    )
                } else {
                    return Pair(
                        true,
                        "$limitedOnly ${
                            context.getString(
                                R.string.gsm_worksheet_minute_left,
                                minutes.toInt().toString()
                            )
                        }"
                    )
                }
            } else if (days == 1) {
                return Pair(
                    true,
                    "$limitedOnly ${context.getString(R.string.gsm_worksheet_day_left, "1")}"
                )
            } else {
                return Pair(
                    true,
                    "$limitedOnly ${
                        context.getString(
                            R.string.gsm_worksheet_days_left,
                            days.toString()
                        )
                    }"
                )
            }
        } catch (e: Exception) {
            return Pair(false, context.getString(R.string.gsm_ws_no_due_date))
        }
    }

    /**
     * The formatter's zone is not set, so the date is shown in the device default zone, using the
     * user's locale.
     */
    fun convertDateToString(date: Date, format: String): String {
        val sdf = SimpleDateFormat(format, locale())
        return sdf.format(date)
    }

    /**
     * Splits a second count into a colon-separated, zero-padded clock string and drops leading
     * units that are zero. For example, 90,061 gives 01:01:01:01, 3,725 gives 01:02:05 and 125
     * gives 02:05. The field count tells getTimeStampsRemainingDetails which units are present.
     */
    fun convertTime(dataSecond: Int): String {
        val seconds = dataSecond % 60
        val minutes = (dataSecond / 60) % 60
        val hours = dataSecond / 60 / 60 % 24
        val days = dataSecond / 60 / 60 / 24

        val remainingStr: String
        if (days > 0) {
            remainingStr = String.format("%02d:%02d:%02d:%02d", days, hours, minutes, seconds)
        } else {
            if (hours > 0) {
                remainingStr = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            } else {
                remainingStr = String.format("%02d:%02d", minutes, seconds)
            }
        }
        return remainingStr
    }

    /**
     * Formats epoch seconds with format; zero or negative input returns an empty string, and the
     * zone defaults to the server zone.
     */
    fun convertTimestampToDateString(
        timestamp: Long,
        format: String,
        timezone: TimeZone? = null
    ): String {
        if (timestamp <= 0) return ""
        val str = "$timestamp"
        // Multiplying by 1000 converts seconds to the milliseconds that Date expects.
        val convertedTimestamp = str.toLong() * 1000
        val convertedDate = Date(convertedTimestamp)
        val sdf = SimpleDateFormat(format, locale())
        sdf.timeZone = timezone ?: serverTimeZone()
        return sdf.format(convertedDate)
    }

    /**
     * Same as the overload above, but it shifts the date by adjust calendar days before
     * formatting; for example, adjust = -1 formats the day before. The shift is applied in a
     * Calendar in the device zone, while formatting uses the target zone.
     */
    fun convertTimestampToDateString(
        timestamp: Long,
        format: String,
        timezone: TimeZone? = null,
        adjust: Int = 0
    ): String {
        if (timestamp <= 0) return ""
        val str = "$timestamp"
        val convertedTimestamp = str.toLong() * 1000
        val date = Date(convertedTimestamp)
        val cal = Calendar.getInstance()
        cal.time = date
        cal.add(Calendar.DATE, adjust)
        val sdf = SimpleDateFormat(format, locale())
        sdf.timeZone = timezone ?: serverTimeZone()
        return sdf.format(cal.time)
    }

    /**
     * Reverse of convertTimestampToDateString: it parses in timeZone (the server zone by default)
     * and returns epoch seconds, truncated by integer division. Null, empty or unparseable input
     * returns 0, the same value as epoch zero.
     */
    fun convertDateStringToTimestamp(
        inputDateString: String?,
        format: String,
        timeZone: TimeZone? = null
    ): Long {
        if (inputDateString.isNullOrEmpty()) return 0
        val simpleDateFormat = SimpleDateFormat(format, locale())
        simpleDateFormat.timeZone = timeZone ?: serverTimeZone()
        try {
            val date = simpleDateFormat.parse(inputDateString)
            return (date?.time ?: 0L) / 1000
        } catch (e: ParseException) {
            e.printStackTrace()
            // log the parse failure
            Timber.e(e)
            return 0
        }
    }

    /**
     * Reformats a date string from one pattern to another. Both formatters use the device default
     * zone, so the wall-clock fields carry over unchanged. Empty input, as judged by
     * TextUtil.isEmpty, returns "", and a ParseException returns the fixed placeholder below.
     */
    fun convertDateString(dateString: String?, oldFormat: String, newFormat: String): String {
        if (TextUtil.isEmpty(dateString)) return ""
        val oldDateFormat = SimpleDateFormat(oldFormat, locale())
        val newDateFormat = SimpleDateFormat(newFormat, locale())

        val newDateString: String
        try {
            newDateString = newDateFormat.format(oldDateFormat.parse(dateString))
        } catch (e: ParseException) {
            e.printStackTrace()
            return "00 00 0000"
        }

        return newDateString
    }

    /**
     * Parsing in fromTimezone fixes the instant, and formatting in toTimezone gives how that
     * instant reads there. For example, 2017-08-15 15:09:40 in Asia/Singapore, which is UTC+8,
     * reads 07:09:40 in UTC. Null input, a null parse result and a ParseException all produce "",
     * so the shown paths never return null.
     */
    fun convertDateStringTimezone(
        fromDateString: String?,
        fromFormat: String,
        toFormat: String,
        fromTimezone: TimeZone,
        toTimezone: TimeZone
    ): String? {
        val locale = locale()
        val oldDateFormat = SimpleDateFormat(fromFormat, locale)
        oldDateFormat.timeZone = fromTimezone
        val newDateFormat = SimpleDateFormat(toFormat, locale)
        newDateFormat.timeZone = toTimezone
        try {
            val newDateString = fromDateString?.let {
                oldDateFormat.parse(it)?.let { date -> newDateFormat.format(date) } ?: ""
            }
            return newDateString ?: ""
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * Current server time as a date, optionally with the time and a zone name, always shown in the
     * server zone. The formatter is built without a locale, so it uses the device default locale
     * rather than locale(); the annotation silences the lint warning about that.
     */
    @SuppressLint("SimpleDateFormat")
    fun getCurrentAnswerDate(isShowTime: Boolean, isShowTimezone: Boolean): String {
        val date = Date(getServerTimeMillis())
        var pattern =
            if (isShowTime) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
        if (isShowTimezone) pattern = "$pattern z"
        val sdf = SimpleDateFormat(pattern)
        sdf.timeZone = serverTimeZone()
        return sdf.format(date)
    }

    /**
     * Formats epoch seconds in the Singapore zone, optionally with the time and zone name; unlike
     * convertTimestampToDateString, it does not reject zero or negative input.
     */
    fun printDateInSingaporeTimezone(
        timestamp: Long,
        showTime: Boolean,
        showTimezone: Boolean
    ): String {
        val str = "$timestamp"
        val convertedTimestamp = str.toLong() * 1000
        val convertedDate = Date(convertedTimestamp)
        var pattern = if (showTime) "yyyy-MM-dd HH:mm:ss" else "yyyy-MM-dd"
        if (showTimezone) {
            pattern = "$pattern z"
        }
        val sdf = SimpleDateFormat(pattern, locale())
        sdf.timeZone = TimeZone.getTimeZone("Asia/Singapore")
        return sdf.format(convertedDate)
    }

    /**
     * Shows a time string as a relative phrase when it lies within seven days in the requested
     * direction, and as a short date otherwise. It returns "-" for empty input and "00 00" if
     * anything throws. The input is first moved into the device zone so that it can be compared
     * with Date(), the device clock.
     */
    fun displayTime(
        originTimeInputString: String?,
        originTimeFormat: String,
        originTimezone: TimeZone,
        isPastTime: Boolean,
        showOriginal: Boolean
    ): String {
        if (TextUtil.isEmpty(originTimeInputString)) return "-"
        var result = "00 00"
        try {
            // Converts only when originTimezone is not the very same TimeZone object as the local
            // default. The conversion keeps the original pattern, so the parse below still
            // matches.
            val convertedTime = if (originTimezone !== getLocalTimezone()) convertDateStringTimezone(
                originTimeInputString,
                originTimeFormat,
                originTimeFormat,
                originTimezone,
                getLocalTimezone()
            ) else originTimeInputString

            // Parsing in the device default zone matches the converted string.
            val sdf = SimpleDateFormat(originTimeFormat, locale())
            val date = convertedTime?.let { sdf.parse(it) }
            val cal = Calendar.getInstance()
            // A null date makes Calendar.setTime throw, and the catch then returns the
            // placeholder.
            cal.time = date
            val currentDate = Date()
            val currentCal = Calendar.getInstance()
            currentCal.time = currentDate

            if (!showOriginal) {
                if (isPastTime) {
                    // past time
                    val diffInDay = calculateDiffDatesDay(date!!, currentDate)
                    // Only a past span greater than 0 and up to 7 days gets a relative phrase;
                    // anything else falls through to the date format below.
                    if (diffInDay > 0 && diffInDay <= 7) {
                        // Above one day, floor gives whole days, so 1.5 days shows yesterday and
                        // 3.2 days shows 3 days ago.
                        if (diffInDay > 1) {
                            val days = floor(diffInDay.toDouble()).toInt()
                            if (days == 1) {
                                result = " ${context.getString(R.string.gsm_yesterday)}"
                            } else {
                                result = "$days ${context.getString(R.string.gsm_days_ago)}"
                            }
                        } else {
                            val diffInHour = calculateDiffDatesHour(date, currentDate)
                            val diffInMinute = calculateDiffDatesMinute(date, currentDate)
                            // Within a day, spans above one hour round up, so 1.2 hours shows 2.
                            // Otherwise the minutes part is rounded to the nearest value, so 45.6
                            // shows 46. A minute or less shows just now.
                            if (diffInHour > 1) {
                                val hours = ceil(diffInHour.toDouble()).toInt()
                                result = "$hours ${context.getString(R.string.gsm_hours_ago)}"
                            } else if (diffInMinute > 1) {
                                val minutes = Math.round(diffInMinute)
                                result = "$minutes ${context.getString(R.string.gsm_minutes_ago)}"
                            } else {
                                result = " ${context.getString(R.string.gsm_just_now)}"
                            }
                        }
                        return result
                    }
                } else {
                    // future time
                    val diffInDay = calculateDiffDatesDay(currentDate, date!!)
                    // Mirrors the past branch for future times; here any positive minutes part
                    // shows minutes, while in the past branch it must be above one.
                    if (diffInDay > 0 && diffInDay <= 7) {
                        if (diffInDay > 1) {
                            val days = floor(diffInDay.toDouble()).toInt()
                            if (days == 1) {
                                result = " ${context.getString(R.string.gsm_tommorrow)}"
                            } else {
                                result = "$days ${context.getString(R.string.gsm_days)}"
                            }
                        } else {
                            val diffInHour = calculateDiffDatesHour(currentDate, date)
                            val diffInMinute = calculateDiffDatesMinute(currentDate, date)
                            if (diffInHour > 1) {
                                val hours = ceil(diffInHour.toDouble()).toInt()
                                result = "$hours ${context.getString(R.string.gsm_hours)}"
                            } else if (diffInMinute > 0) {
                                val minutes = Math.round(diffInMinute)
                                result = "$minutes ${context.getString(R.string.gsm_minutes)}"
                            } else {
                                result = " ${context.getString(R.string.gsm_in_a_minute)}"
                            }
                        }
                        return result
                    }
                }
            }

            // The year comparison uses device-zone Calendars: the same year as today shows dd MMM,
            // and any other year shows dd MMM yy.
            result = if (cal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR)) {
                convertDateToString(date!!, DATE_FORMAT_6)
            } else {
                convertDateToString(date!!, DATE_FORMAT_9)
            }

            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return result
        }
    }

    /**
     * Converts a string from the device zone to the server zone with convertDateStringTimezone,
     * mapping a null result to "".
     */
    fun convertTimezone(fromDateString: String, fromFormat: String, toFormat: String): String {
        val currenTimezone = getLocalTimezone()
        val serverTimeZone = serverTimeZone()

        return convertDateStringTimezone(
            fromDateString,
            fromFormat,
            toFormat,
            currenTimezone,
            serverTimeZone
        ) ?: ""
    }

    /**
     * Puts a second count into words by splitting the convertTime string, and the number of fields
     * picks the branch. For example, 125 gives "02 minutes" and 45 gives "45 seconds". Hour words
     * come from resources, while the other unit words are fixed English. Negative input returns
     * "".
     */
    fun getTimeStampsRemainingDetails(remainingInSeconds: Int): String {
        if (remainingInSeconds < 0) return ""
        var result = ""
        val times = convertTime(remainingInSeconds).split(":", ignoreCase = true)
        when (times.size) {
            2 -> {
                // minutes and seconds
                val seconds = times[0].toInt()
                if (seconds > 0) {
                    result = "${times[0]} ${if (seconds > 1) "minutes" else "minute"}"
                } else {
                    result = "${times[1]} ${if (times[1].toInt() > 1) "seconds" else "second"}"
                }
            }
            3 -> {
                // hours, minutes, seconds
                result = "${times[0]} ${if (times[0].toInt() > 1) context.getString(R.string.gsm_hours) else context.getString(R.string.gsm_hour)}"

                val minutes = times[1].toInt()
                if (minutes > 0) {
                    result += " ${times[1]} ${if (minutes > 1) "minutes" else "minute"}"
                }
            }
            4 -> {
                // days, hours, minutes, seconds
                result = "${times[0]} ${if (times[0].toInt() > 1) "days" else "day"}"
                result += " ${times[1]} ${if (times[1].toInt() > 1) context.getString(R.string.gsm_hours) else context.getString(R.string.gsm_hour)}"

                val seconds = times[2].toInt()
                if (seconds > 0) {
                    result += " $seconds ${if (seconds > 1) "minutes" else "minute"}"
                }
            }
        }
        return result
    }

    /**
     * Server time in epoch seconds, the unit the timestamp helpers use.
     */
    fun getServerTime(): Long {
        return getServerTimeMillis() / 1000
    }

    fun isBefore(timestamp: Long): Boolean {
        // True while server time is still earlier than timestamp, given in epoch seconds; equal
        // values count as not before.
        return getServerTime() < timestamp
    }

    /**
     * Countdown in words that shows at most two adjacent units, each zero-padded, with a singular
     * or plural English word. For example, 90,061 gives "01 day 01 hour ", 3,725 gives "01 hour 02
     * minutes " and 125 gives "02 minutes 05 seconds". Zero or negative input gives "".
     */
    fun getTimeStampsRemaining(remainingInSeconds: Int): String {
        val seconds = remainingInSeconds % 60
        val minutes = (remainingInSeconds / 60) % 60
        val hours = remainingInSeconds / 60 / 60 % 24
        val days = remainingInSeconds / 60 / 60 / 24

        var remainingStr = ""

        if (days > 0) {
            remainingStr += "${if (days > 1) String.format("%02d", days) + " days " else String.format(
                "%02d",
                days
            ) + " day "}"
        }
        if (hours > 0) {
            remainingStr += "${if (hours > 1) String.format("%02d", hours) + " hours " else String.format(
                "%02d",
                hours
            ) + " hour "}"
        }
        // Returning here when days are shown limits the output to days and hours.
        if (days > 0) return remainingStr
        if (minutes > 0) {
            remainingStr += "${if (minutes > 1) String.format("%02d", minutes) + " minutes " else String.format(
                "%02d",
                minutes
            ) + " minute "}"
        }
        // Returning here when hours are shown limits the output to hours and minutes.
        if (hours > 0) return remainingStr
        if (seconds > 0) {
            remainingStr += "${if (seconds > 1) String.format("%02d", seconds) + " seconds" else String.format(
                "%02d",
                seconds
            ) + " second"}"
        }

        return remainingStr
    }

    companion object {
        @JvmField val DATE_FORMAT_DEFAULT = "yyyy-MM-dd HH:mm:ss"
        @JvmField val DATE_FORMAT_1 = "yyyy-MM-dd"                           //2017-08-15
        @JvmField val DATE_FORMAT_2 = "yyyy-MM-dd HH:mm:ss"                  //2017-08-15 15:09:40
        @JvmField val DATE_FORMAT_3 = "yyyy/MM/dd"                           //2017/08/15
        @JvmField val DATE_FORMAT_4 = "yyyy/MM/dd HH:mm:ss"                  //2017/08/15 15:09:40
        @JvmField val DATE_FORMAT_5 = "EEE, d MMM yyyy HH:mm"                //Tue, 15 Aug 2017 15:09
        @JvmField val DATE_FORMAT_6 = "dd MMM"                               //15 Aug
        @JvmField val DATE_FORMAT_7 = "EEE, d MMM yyyy"                      //Tue, 15 Aug 2017
        @JvmField val DATE_FORMAT_8 = "dd/MM/yyyy"                           //15/08/2017
        @JvmField val DATE_FORMAT_9 = "dd MMM yy"                            //15 Aug 17
        @JvmField val DATE_FORMAT_10 = "dd/MM/yyyy HH:mm"                    //15/08/2017 15:09
        @JvmField val DATE_FORMAT_11 = "yyyy-MM-dd HH:mm:ss z"
        @JvmField val DATE_FORMAT_12 = "EEE"
        @JvmField val DATE_FORMAT_13 = "MMMM yy"
        @JvmField val DATE_FORMAT_14 = "MMM yy"
        @JvmField val DATE_FORMAT_15 = "MMMM"
        @JvmField val DATE_FORMAT_16 = "MMM"
        @JvmField val DATE_FORMAT_17 = "HH:mm"
        @JvmField val DATE_FORMAT_18 = "yyyyww"
        @JvmField val DATE_FORMAT_19 = "MM/dd/yyyy"
        @JvmField val DATE_FORMAT_20 = "EEEE, dd MMMM yyyy" // Tuesday, 15 August 2017
        @JvmField val DATE_FORMAT_21 = "dd MMMM yyyy"
        @JvmField val DATE_FORMAT_22 = "dd MMMM"
        @JvmField val DATE_FORMAT_23 = "dd-MM-yyyy HH:mm:ss"
        /**
         * h:mma is a 12-hour time with the AM/PM marker and no space before it; DATE_FORMAT_25
         * adds the space, and DATE_FORMAT_28 uses a dot as the separator.
         */
        @JvmField val DATE_FORMAT_24 = "h:mma"
        @JvmField val DATE_FORMAT_25 = "h:mm a"
        @JvmField val DATE_FORMAT_26 = "dd MMMM yyyy, EEE" // 08 June 2017, Thu
        @JvmField val DATE_FORMAT_27 = "dd MMMM, EEE" // 08 June, Thu
        @JvmField val DATE_FORMAT_28 = "h.mma"
        @JvmField val DATE_FORMAT_29 = "dd MMM yyyy"
        @JvmField val DATE_FORMAT_30 = "EEEEE"
        @JvmField val DATE_FORMAT_31 = "yMdhms"
        @JvmField val DATE_FORMAT_32 = "h.mma"
        @JvmField val DATE_FORMAT_33 = "d MMM yy"
        @JvmField val DATE_FORMAT_34 = "yy"
        @JvmField val DATE_FORMAT_35 = "HH:mm:ss"
        @JvmField val DATE_FORMAT_36 = "dd MMM h.mma"
        @JvmField val DATE_FORMAT_37 = "MM/yyyy"
        /**
         * y is the calendar year, matching the calendar month and day.
         */
        @JvmField val DATE_FORMAT_38 = "y-MM-dd HH:mm:ss"

        /**
         * Same as DATE_FORMAT_DEFAULT but without seconds.
         */
        @JvmField val DATE_FORMAT_39 = "yyyy-MM-dd HH:mm"
        @JvmField val DATE_FORMAT_40 = "dd/MM"

        @JvmField val DATE_FORMAT_41 = "MMMM dd, yyyy"

        @JvmField val DATE_FORMAT_42 = "dd MMMM, h:mm a"
    }
}
