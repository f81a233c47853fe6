/*
 * Turns downloaded class schedule records into display-ready items by changing each one in place
 * in a single pass. For each record it reads the server timestamp as a Date, builds time labels
 * and adds a cache token to the thumbnail. It then works out the class state from the start's
 * distance to now, cleans the recording URL and builds the worksheet-generation data. getLevelName
 * and capitalizeWords supply the readable level and topic text.
 */
package com.belritec.student.genieclass.utils

import android.content.Context
import android.os.Build
import android.text.Html
import com.belritec.student.genieclass.model.livelesson.LevelFilter
import com.belritec.student.genieclass.retrofit.model.ClassSchedule
import com.belritec.student.genieclass.ui.model.class2smart.Class2SmartData
import com.belritec.student.genieclass.widget.cards.RecordedLessonCardWidget
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class LiveLessonUtils {
    companion object {
        /**
         * Format template: argument 1 is the thumbnail file name and argument 2 a cache token that
         * makes the URL differ between calls.
         */
        const val OL_THUMBNAIL = "https://storage.googleapis.com/example-bucket/images/online_lesson/%1\$s?cache=%2\$s"

        /**
         * Maps a level id to a name, with shorted choosing the prefix form, so "9" gives "S3" or
         * "Secondary 3". Any id not listed yields "Unknown Level" in both forms.
         */
        @JvmStatic
        fun getLevelName(levelId: String, shorted: Boolean): String {
            return when (levelId) {
                "small_class" -> "1v4"
                "-1" -> (if (shorted) "K" else "Kindergarten ") + "1"
                "0" -> (if (shorted) "K" else "Kindergarten ") + "2"
                "1" -> (if (shorted) "P" else "Primary ") + "1"
                "2" -> (if (shorted) "P" else "Primary ") + "2"
                "3" -> (if (shorted) "P" else "Primary ") + "3"
                "4" -> (if (shorted) "P" else "Primary ") + "4"
                "5" -> (if (shorted) "P" else "Primary ") + "5"
                "6" -> (if (shorted) "P" else "Primary ") + "6"
                "7" -> (if (shorted) "S" else "Secondary ") + "1"
                "8" -> (if (shorted) "S" else "Secondary ") + "2"
                "9" -> (if (shorted) "S" else "Secondary ") + "3"
                "10" -> (if (shorted) "S" else "Secondary ") + "4"
                "14" -> (if (shorted) "S" else "Secondary ") + "5"
                "11" -> (if (shorted) "JC" else "Junior College ") + "1"
                "12" -> (if (shorted) "JC" else "Junior College ") + "2"
                else -> "Unknown Level"
            }
        }

        /**
         * Splits on single spaces, so repeated spaces survive as empty words. Listed small words
         * are forced to lowercase even at the start. Other words only get their first character
         * title-cased, so "math and SCIENCE" becomes "Math and SCIENCE".
         */
        @JvmStatic
        fun String.capitalizeWords(): String {
            val conjunctions = listOf(
                "and",
                "but",
                "or",
                "nor",
                "for",
                "yet",
                "so",
                "of",
                "but",
                "at",
                "by",
                "until"
            )
            // Split the text into words
            val words = this.split(" ")

            // Capitalize each word with specified exceptions and join the words back with spaces
            return words.joinToString(" ") { word ->
                val lowercaseWord = word.lowercase()

                if (conjunctions.contains(lowercaseWord)) {
                    // If the word is a conjunction, keep it lowercase
                    word.lowercase()
                } else {
                    // Capitalize the first letter of other words
                    word.replaceFirstChar { it.titlecase(Locale.ROOT) }
                }
            }
        }

        const val CONS_ONLINE_LESSON_CLASS_TYPE_SMALL_CLASS = 20
        const val CONS_ONLINE_LESSON_CLASS_TYPE_WEBINAR_CLASS = 21
    }

    /**
     * Returns the signed calendar-day gap from today to originDate, positive for later days, or
     * null for a null date. In the same year it is the day-of-year difference: day 100 against
     * today's day 95 gives 5.
     */
    private fun countDifferentDays(originDate: Date?): Int? {
        if (originDate != null) {
            val originCal = Calendar.getInstance()
            originCal.setTime(originDate)
            val destCal = Calendar.getInstance()
            destCal.setTime(Date())
            val originYear: Int = originCal.get(Calendar.YEAR)
            val nowYear: Int = destCal.get(Calendar.YEAR)
            var daysDiff = 0
            if (originYear == nowYear) {
                daysDiff = originCal.get(Calendar.DAY_OF_YEAR) - destCal.get(Calendar.DAY_OF_YEAR)
            } else if (originYear > nowYear) {
                val compare2 = java.util.Calendar.getInstance()
                compare2[java.util.Calendar.MONTH] = java.util.Calendar.DECEMBER
                compare2[java.util.Calendar.DATE] = 31
                val remainDays = compare2[java.util.Calendar.DAY_OF_YEAR]
                daysDiff = originCal.get(Calendar.DAY_OF_YEAR) + remainDays -
                        destCal.get(Calendar.DAY_OF_YEAR)
            } else {
                // For an earlier year, the length of the origin's year is subtracted. Day 364 of a
                // 365-day year against today's day 2 gives 364 - 365 - 2 = -3, and any earlier
                // year comes out negative.
                val compare2 = java.util.Calendar.getInstance()
                compare2[originCal.get(Calendar.YEAR), java.util.Calendar.DECEMBER] = 31
                val remainDays = compare2[java.util.Calendar.DAY_OF_YEAR]
                daysDiff = originCal.get(Calendar.DAY_OF_YEAR) - remainDays -
                        destCal.get(Calendar.DAY_OF_YEAR)
            }
            return daysDiff
        } else {
            return null
        }
    }

    /**
     * API 24 and later take the compact-mode flag; older versions use the one-argument call.
     */
    private fun stripHtml(html: String?): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString()
        } else {
            Html.fromHtml(html).toString()
        }
    }


    /**
     * Reads the string as server-zone wall-clock time, then formats it in the local zone and
     * parses it back with the same formatter. The result is the same instant, cut down to the
     * fields in fromFormat, or null for null input or a ParseException.
     */
    fun convertStringToDateFromServerToLocal(fromDateString: String?, fromFormat: String): Date? {
        var result: Date? = null
        if (fromDateString != null) {
            val sdf = SimpleDateFormat(fromFormat, Locale.getDefault())
            sdf.timeZone = GcDateTimeUtil.serverTimezone
            try {
                val dateTmp = sdf.parse(fromDateString)
                sdf.timeZone = GcDateTimeUtil.localTimezone
                result = sdf.parse(sdf.format(dateTmp))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        return result
    }

    fun getLevelFilter(levelId: String): LevelFilter {
        val levelFilter = LevelFilter()
        levelFilter.levelId = levelId
        levelFilter.levelName = getLevelName(levelId, false)
        levelFilter.levelNameShort = getLevelName(levelId, true)

        return levelFilter
    }


    /**
     * Changes every element of downloadedData and returns that same list. updateTimeOnly skips the
     * thumbnail rewrite, useDateOnly drops the time from both labels, and a non-empty topicId
     * replaces each record's topic id.
     */
    fun onlineLessonConverter(
        app: Context, isLiveLesson: Boolean? = null,
        downloadedData: ArrayList<ClassSchedule>,
        useDateOnly: Boolean = false, updateTimeOnly: Boolean, topicId: String?,
        isClassToSmartEnabled: Boolean = false,
    ): ArrayList<ClassSchedule> {
        for (data in downloadedData) {
            // The date part is the text before the first space. With no dateTime it is "", whose
            // parse fails and leaves date null.
            val dateTimeSplit: List<String> = data.dateTime?.split(" ") ?: listOf()
            val date = dateTimeSplit.getOrNull(0)?.trim() ?: ""
            data.date = convertStringToDateFromServerToLocal(date, "yyyy-MM-dd")
            data.dateAndTime =
                convertStringToDateFromServerToLocal(data.dateTime, "yyyy-MM-dd HH:mm:ss")
            if (!updateTimeOnly) {
                if (data.thumbnail != null) {
                    // The current time, formatted as a token, is added to the thumbnail URL so
                    // that the URL changes over time.
                    val cachedUrl = GcDateTimeUtil.convertDateToString(app, Date(), "ymdhms")
                    val updateThumbnail = String.format(OL_THUMBNAIL, data.thumbnail, cachedUrl)
                    data.thumbnail = updateThumbnail
                }
            }
            // When dateAndTime is null the calendar keeps the current time, so the labels show
            // now.
            val dateTime = Calendar.getInstance()
            data.dateAndTime?.let { dateTime.time = it }
            val time = GcDateTimeUtil.convertDateToString(app, dateTime.time, "h:mm a")
                .replace(".00", "")
            var date_s = GcDateTimeUtil.convertDateToString(app, dateTime.time, "dd MMM yyyy")
            var date_s_short = GcDateTimeUtil.convertDateToString(app, dateTime.time, "dd MMM")
            // With time included, the labels follow "dd MMM yyyy, h:mm a" and "dd MMM, h:mm a",
            // with the time upper-cased in the default locale.
            if (!useDateOnly) {
                date_s = "$date_s, ${time.uppercase(Locale.getDefault())}"
            }
            data.recordedTimeLabel = date_s
            if (!useDateOnly) {
                date_s_short = "$date_s_short, ${time.uppercase(Locale.getDefault())}"
            }
            data.liveTimeLabel = date_s_short


            if (!topicId.isNullOrEmpty()) {
                data.topicId = topicId
            }

            // The live flag comes first, then an explicit isLiveLesson of false means finished.
            // Otherwise the day gap decides, and a null dateAndTime counts as today.
            data.classState = if (data.isLive) {
                ClassSchedule.ClassState.ON_GOING
            } else if (isLiveLesson == false) {
                ClassSchedule.ClassState.FINISHED
            } else {
                // maybe not live
                val diffDays = countDifferentDays(data.dateAndTime) ?: 0
                when {
                    diffDays > 0 -> {
                        ClassSchedule.ClassState.NOT_STARTED
                    }

                    diffDays < 0 -> {
                        ClassSchedule.ClassState.FINISHED
                    }

                    else -> {
                        // withinDay
                        val startDiff = kotlin.math.floor(
                            ((Calendar.getInstance().timeInMillis / 1000).toDouble() -
                                    Calendar.getInstance()
                                        .apply {
                                            data.dateAndTime?.let { setTime(it) }
                                        }.timeInMillis / 1000
                                    ) / 60
                        ).toInt()

                        // startDiff is whole minutes since the start, floored. A start 10 minutes
                        // away gives -10 and ON_GOING, while 20 minutes away gives -20 and
                        // NOT_STARTED.
                        when {
                            startDiff < -15 -> {
                                ClassSchedule.ClassState.NOT_STARTED
                            }

                            startDiff in -15..0 -> {
                                ClassSchedule.ClassState.ON_GOING
                            }

                            else -> {
                                // Once the start has passed, the class counts as finished when the
                                // minutes exceed duration read as an integer. 45 minutes in with
                                // duration "30" is FINISHED, and a blank or null duration counts
                                // as 0.
                                if (startDiff > (if (data.duration
                                        ?.trim(' ')
                                        .isNullOrEmpty()
                                ) 0 else data.duration!!.trim().toInt())
                                ) {
                                    ClassSchedule.ClassState.FINISHED
                                } else {
                                    ClassSchedule.ClassState.ON_GOING
                                }
                            }
                        }
                    }
                }
            }

            // HTML markup and entities are decoded, then each pair of backslashes is collapsed to
            // one.
            val urlRecording = stripHtml(data.urlRecording).replace("\\\\", "\\")
            data.urlRecording = urlRecording
            // generateWsStatus is checked before generateWs, and with the feature off the state is
            // None.
            data.createWsState = if (!isClassToSmartEnabled) {
                RecordedLessonCardWidget.WsButtonState.None
            } else if (data.generateWsStatus) {
                RecordedLessonCardWidget.WsButtonState.Active
            } else if (data.generateWs) {
                RecordedLessonCardWidget.WsButtonState.Disable
            } else {
                RecordedLessonCardWidget.WsButtonState.None
            }
            // Id lists are joined with commas, and a missing list gives "". The worksheet name is
            // the short level name plus the title-cased topic, so level 3 with topic "fractions
            // and decimals" gives "P3 Fractions and Decimals".
            data.class2SmartData = Class2SmartData(
                subjectIds = data.subjectId.joinToString(","),
                lessonTopicIds = data.lessonPlanTopics?.map { it.lessonPlanId }?.joinToString(",") ?: "",
                lessonKnowledgeIds = data.lessonPlanKnowledges?.map { it.lessonPlanId }?.joinToString(",") ?: "",
                worksheetName = "${
                    getLevelName(
                        data.level.toString(), true)} ${data.topic?.capitalizeWords() ?: ""}",
                generateMode = data.generateWsMode,
                onlineLessonId = data.onlineLessonId ?: "",
                timeLimit = data.timeLimit,
                generatedWsId = data.generatedWsId,
                topicsName = data.lessonPlanTopics?.map { it.lessonPlanName?.capitalizeWords() }
                    ?.joinToString(",") ?: ""
            )
        }
        return downloadedData
    }
}
